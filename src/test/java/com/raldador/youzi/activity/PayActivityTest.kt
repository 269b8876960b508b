package com.raldador.youzi.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.raldador.youzi.R
import com.tencent.smtt.sdk.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The H5 pay page: nothing in the tree calls it, so it starts through its own PayActivity.startSelf. */
@RunWith(RobolectricTestRunner::class)
class PayActivityTest {
    @Test
    fun payPageLoadsTheOrderWithItsRefererAndHandsAPaymentAppLinkToTheSystem() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        PayActivity.startSelf(caller, "http://pay.example/h5?order=7")
        val start = shadowOf(caller).nextStartedActivity
        val pay = Robolectric.buildActivity(PayActivity::class.java, start).setup().get()
        // Without the X5 core the X5 WebView runs on the system WebView.
        val web = pay.findViewById<WebView>(R.id.pay_content).view as android.webkit.WebView
        val shadow = shadowOf(web)
        assertEquals("http://pay.example/h5?order=7", shadow.lastLoadedUrl)
        assertEquals(mapOf("Referer" to "https://play.11h5.com"), shadow.lastAdditionalHttpHeaders)

        assertFalse(shadow.webViewClient.shouldOverrideUrlLoading(web, "https://pay.example/next"))
        assertFalse(pay.isFinishing)
        assertTrue(shadow.webViewClient.shouldOverrideUrlLoading(web, "weixin://wap/pay?prepayid=7"))
        val handOff = shadowOf(pay).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, handOff.action)
        assertEquals(Uri.parse("weixin://wap/pay?prepayid=7"), handOff.data)
        assertTrue(pay.isFinishing)
    }
}

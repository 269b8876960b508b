package com.raldador.youzi.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.raldador.commercialization.adn.FuseAdManager
import com.raldador.commercialization.bean.AdId
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ForegroundAdActivityTest {
    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun hotSplashShowsTheAdAndClosesBackToTheScreenUnderIt() {
        MMKV.defaultMMKV().encode("adId", AdId().apply {
            adPlate = 1; adAppId = "topon-app"; topOnAppKey = "topon-key"; splashAd = "topon-splash"
        })
        FuseAdManager.topOnAdId = null
        FuseAdManager.groMoreAdId = null
        val under = Robolectric.buildActivity(Activity::class.java).setup().get()
        under.startActivity(Intent(under, ForegroundAdActivity::class.java))
        val splash = Robolectric.buildActivity(ForegroundAdActivity::class.java,
                shadowOf(under).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val shown = texts(splash.mSplashContainer)
        assertEquals("开屏广告 topon-splash", shown[0].text)
        splash.onBackPressed()
        assertFalse("back is blocked while the ad shows", splash.isFinishing)

        shown.single { it.text == "跳过" }.performClick()
        assertTrue(splash.isFinishing)
        assertFalse(under.isFinishing)
    }
}

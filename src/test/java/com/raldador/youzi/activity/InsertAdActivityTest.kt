package com.raldador.youzi.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.raldador.commercialization.adn.FuseAdManager
import com.raldador.commercialization.bean.AdId
import com.raldador.commercialization.bean.VipStateUtils
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InsertAdActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun startInterstitial(isLoop: Boolean): InsertAdActivity? {
        InsertAdActivity.start(app, isLoop, "AfterGameReward")
        val intent = shadowOf(app).nextStartedActivity ?: return null
        val activity = Robolectric.buildActivity(InsertAdActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Before
    fun topOnAdIds() {
        MMKV.defaultMMKV().encode("adId", AdId().apply {
            adPlate = 1; adAppId = "topon-app"; topOnAppKey = "topon-key"; insertAdAfterGameReward = "topon-insert"
        })
        FuseAdManager.getInstance().initAdSDK(app)
    }

    @Test
    fun interstitialShowsForANonVipUserAndNotAfterVipIsBought() {
        val activity = startInterstitial(false)!!
        assertEquals(View.GONE, activity.binding.llLoading.visibility)
        val dialog = ShadowDialog.getLatestDialog()
        val ad = texts(dialog.window!!.decorView)
        assertEquals("插屏广告 topon-insert", ad[0].text)
        ad.single { it.text == "关闭" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)

        VipStateUtils.setVip(true)
        assertNull(startInterstitial(false))
    }

    @Test
    fun aLoopingInterstitialClosesItselfAfterAppInsertNoGameDelay() {
        MMKV.defaultMMKV().encode("appInsertNoGameDelay", 3L)
        val activity = startInterstitial(true)!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(activity.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(activity.isFinishing)
    }
}

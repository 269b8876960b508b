package com.raldador.commercialization.adn

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.raldador.commercialization.bean.AdId
import com.seldenix.ssp.ad.core.internal.SDKManager
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GroMoreCustomNetworkTest {
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun initAdSdkStartsTheYoutuiNetworkAndAForumFeedRequestRendersItsExpressAd() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.defaultMMKV().encode("adId", AdId().apply {
            adPlate = FuseAdManager.AD_PLATE_GROMORE; adAppId = "yt-app"; nativeAdForumSquare = "forum-slot"
        })

        // GroMore loads TestSDKInit by class name; it starts the SDK, SDKManager finishes its init
        assertTrue(FuseAdManager.getInstance().initAdSDK(app))
        waitFor("sdk init") { SDKManager.getInstance().initStatus == SDKManager.InitStatus.Finish }
        assertEquals("yt-app", SDKManager.getInstance().appId)
        assertEquals("4.2.1", SDKManager.getInstance().basicInfo["sdkver"])
        // only a valid init goes on to the config request, whose answer is kept per app id
        val sdkStore = app.getSharedPreferences("yt_ad_sdk_sp", 0)
        waitFor("init config") { sdkStore.contains("canUseInstallList.yt-app") }

        // a forum row's ad slot: TestFeedAd loads, NMFeedExpressAd renders, the view lands in the slot
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val slot = FrameLayout(activity)
        activity.setContentView(slot)
        var shown: String? = null
        FuseAdManager.getInstance().showNativeADForumSquare(activity, slot, object : FuseAdManager.AdListener {
            override fun onLoadSuccess(view: View) = slot.addView(view)
            override fun onAdShow(adInfo: String) { shown = adInfo }
            override fun onAdShow() = fail("show without info")
            override fun onAdClose() = Unit
            override fun onAdSkip() = Unit
            override fun onAdClick() = Unit
            override fun onError(code: String, msg: String) = fail("$code $msg")
            override fun onError(adErrorInfo: String, code: String, msg: String) = fail(adErrorInfo)
        })
        waitFor("ad shown") { shown != null }
        val ad = slot.getChildAt(0) as FrameLayout
        assertEquals("广告 forum-slot", (ad.getChildAt(0) as TextView).text)
        // the bid price that NMFeedExpressAd handed on
        assertTrue(shown, shown!!.contains("\"ecpm\":\"100.0\""))
    }
}

package com.raldador.youzi.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.raldador.commercialization.adn.FuseAdManager
import com.raldador.commercialization.bean.AdId
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TestWebActivityTest {
    private fun texts(view: View): List<CharSequence> = when (view) {
        is TextView -> listOf(view.text)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theTestInterstitialShowsThePortraitGameLoadedAd() {
        MMKV.defaultMMKV().encode("adId", AdId().apply {
            adPlate = 1; adAppId = "topon-app"; topOnAppKey = "topon-key"
            insertAdGamaLoadSuccess = "topon-loaded"; insertAdGamaLoadSuccessHor = "topon-loaded-hor"
        })
        FuseAdManager.getInstance().initAdSDK(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(TestWebActivity::class.java).setup().get()
        activity.showInsertADGamaLoadSuccess()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("插屏广告 topon-loaded", texts(ShadowDialog.getLatestDialog().window!!.decorView)[0])
    }
}

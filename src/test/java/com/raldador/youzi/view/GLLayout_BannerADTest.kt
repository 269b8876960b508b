package com.raldador.youzi.view

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.raldador.commercialization.adn.FuseAdManager
import com.raldador.commercialization.bean.AdId
import com.raldador.youzi.R
import com.raldador.youzi.bean.Plate
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GLLayout_BannerADTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun texts(view: View): List<CharSequence> = when (view) {
        is TextView -> listOf(view.text)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun banner(): GLLayout_BannerAD {
        val banner = GLLayout_BannerAD(activity, Plate().apply { id = 7 })
        activity.setContentView(banner)
        shadowOf(Looper.getMainLooper()).idle()
        return banner
    }

    @Before
    fun topOnAdIds() {
        MMKV.defaultMMKV().encode("adId", AdId().apply {
            adPlate = 1; adAppId = "topon-app"; topOnAppKey = "topon-key"; nativeAdDialogBottom = "topon-native"
        })
        FuseAdManager.getInstance().initAdSDK(RuntimeEnvironment.getApplication())
    }

    @Test
    fun theBannerSlotShowsANativeAdOrTheOfferWallEntryWhenIsXW() {
        val slot = banner().findViewById<FrameLayout>(R.id.adContainerBanner)
        assertEquals(listOf("广告 topon-native", "查看详情"), texts(slot).filter { it.isNotEmpty() }.take(2))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.xw_banner_ad).visibility)

        MMKV.defaultMMKV().encode("isXW", true)
        val xw = banner()
        assertEquals(0, xw.findViewById<FrameLayout>(R.id.adContainerBanner).childCount)
        assertEquals(View.VISIBLE, xw.findViewById<View>(R.id.xw_banner_ad).visibility)
    }
}

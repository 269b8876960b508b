package com.raldador.youzi.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.gson.JsonObject
import com.raldador.commercialization.adn.FuseAdManager
import com.raldador.server.ServerRule
import com.raldador.youzi.R
import com.raldador.youzi.bean.UserInfo
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The default home's ad jobs against the replacement server, with the seed's interstitial on. */
@RunWith(RobolectricTestRunner::class)
class HomeAdsTest {
    @get:Rule
    val rule = ServerRule(interstitial = true)

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theDefaultHomeFetchesItsAdIdsShowsTheBannerAndLoopsTheInterstitial() {
        FuseAdManager.topOnAdId = null
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val controller = rule.home()
        val home = controller.get()
        val mmkv = MMKV.defaultMMKV()
        rule.until { mmkv.decodeParcelable("userInfo", UserInfo::class.java) != null && FuseAdManager.topOnAdId != null }
        assertEquals(30L, mmkv.decodeLong("appInsertNoGameDelay"))
        assertFalse(mmkv.decodeBool("isXW", true))
        // the banner slot holds the placeholder ad of the server's TopOn id
        val banner = home.findViewById<FrameLayout>(R.id.adContainerBanner)
        rule.until { "广告 topon-native-bottom" in texts(banner) }

        // the leaderboard names me by the visitor's nickname
        val rank = Robolectric.buildActivity(UserRankActivity::class.java).setup()
        assertEquals(mmkv.decodeParcelable("userInfo", UserInfo::class.java)!!.nickName,
            rank.get().findViewById<View>(R.id.infoLayout).findViewById<TextView>(R.id.userName).text.toString())
        rank.destroy()

        // the looping interstitial closes after appInsertNoGameDelay and the next one follows
        var next: Intent? = null
        rule.until { next = app.nextStartedActivity; next?.component?.className == InsertAdActivity::class.java.name }
        assertTrue(next!!.getBooleanExtra("isLoop", false))
        val ad = Robolectric.buildActivity(InsertAdActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29))
        assertFalse(ad.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(ad.isFinishing)
        assertEquals(InsertAdActivity::class.java.name, app.nextStartedActivity.component!!.className)

        // its reports carry the TopOn id that showed it
        fun reports() = rule.server.state("logs").map { it as JsonObject }.filter { it["adt"]?.asString == "i" }
        rule.until { reports().any { it["ada"].asString == "o" } }
        assertEquals(setOf("topon-insert"), reports().map { it["adid"].asString }.toSet())
        controller.destroy()
    }
}

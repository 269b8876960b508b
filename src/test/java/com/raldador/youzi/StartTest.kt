package com.raldador.youzi

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.raldador.sdsg.ui.tabmain.activity.TabBarActivity
import com.raldador.server.ServerRule
import com.raldador.youzi.activity.AboutUsActivity
import com.raldador.youzi.activity.FeedbackActivity
import com.raldador.youzi.activity.ForegroundAdActivity
import com.raldador.youzi.activity.MainActivity
import com.raldador.youzi.activity.SplashActivity
import com.raldador.youzi.activity.WebComActivity
import com.raldador.youzi.util.Util
import com.raldador.youzi.view.GLLayout_Banner
import com.raldador.youzi.view.GLLayout_BannerAD
import com.raldador.youzi.view.GLLayout_Recent_Vertical
import com.raldador.youzi.view.GLLayout_SearchClassify
import com.raldador.youzi.view.GLLayout_SingleLine_4_Big
import com.raldador.youzi.view.GLLayout_Vertical_VideoList
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The next activity the app starts. The launcher's update check may first offer the server's newer
 * version; its "close" (ignore) goes on to the home, as a person would.
 */
fun ServerRule.nextStarted(): Intent {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    var next: Intent? = null
    until {
        ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { it.findViewById<View>(R.id.closeBtn) }?.performClick()
        next = app.nextStartedActivity
        next != null
    }
    return next!!
}

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val server = ServerRule()

    private fun launch(): Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    @Test
    fun consentLeadsToTheDefaultHomeWithItsPanelsFilledFromTheServer() {
        val splash = launch()
        splash.findViewById<View>(R.id.agreeCheckBox).performClick()
        splash.findViewById<View>(R.id.agreePrivacyPolicyBt).performClick()
        val home = server.nextStarted()
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, home).setup().get()
        val recommend = main.findViewById<LinearLayout>(R.id.lyContentRecommend)
        server.until { recommend.childCount > 1 }
        assertEquals(listOf(GLLayout_SearchClassify::class.java, GLLayout_SingleLine_4_Big::class.java,
            GLLayout_Banner::class.java, GLLayout_Recent_Vertical::class.java, GLLayout_BannerAD::class.java),
            (0 until 5).map { recommend.getChildAt(it).javaClass })
        // the recent-games list shows the server's games
        val names = mutableListOf<String>()
        fun collect(v: View) {
            if (v is TextView && v.id == R.id.appName) names += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(recommend.getChildAt(3))
        assertEquals(listOf("消消乐", "跳一跳", "成语接龙", "台球大师"), names)

        // the discover tab fills with the server's first discover plate
        main.findViewById<View>(R.id.radioButton3).performClick()
        val find = main.findViewById<LinearLayout>(R.id.lyContentFind)
        server.until { find.childCount > 0 }
        assertTrue(find.getChildAt(0) is GLLayout_Vertical_VideoList)
        assertEquals(1, GLLayout_Vertical_VideoList.pageNum)
        // its footer shows at the bottom of the tab, above the tab bar
        shadowOf(Looper.getMainLooper()).idle()
        val footer = find.findViewById<View>(R.id.findBottomLayout)
        fun bottom(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1] + v.height
        assertTrue(footer.isShown && footer.height > 0 && bottom(footer) == bottom(find))

        // a later run skips the consent screen
        launch()
        assertEquals(MainActivity::class.java.name, server.nextStarted().component!!.className)
    }

    @Test
    fun agreeWithoutTheTickIsRefusedOnScreen() {
        val splash = launch()
        splash.findViewById<View>(R.id.agreePrivacyPolicyBt).performClick()
        val hint = splash.findViewById<TextView>(R.id.privacyPolicyHintTv)
        assertEquals(View.VISIBLE, hint.visibility)
        assertEquals(splash.getString(R.string.start_privacy_refused), hint.text.toString())
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(MMKV.defaultMMKV().decodeBool("privacyAgree", false))
        splash.findViewById<View>(R.id.disAgreePrivacyPolicyBt).performClick()
        assertTrue(splash.isFinishing)
    }

    @Test
    fun theSdsgMineTabOpensItsFourScreensThroughTheStartActivityBroadcast() {
        val app = RuntimeEnvironment.getApplication()
        val sdsg = Robolectric.buildActivity(TabBarActivity::class.java).setup().get()
        (findText(sdsg.findViewById(R.id.pager_bottom_tab), "我的").parent as View).performClick()
        val expected = listOf(WebComActivity::class.java, WebComActivity::class.java,
            AboutUsActivity::class.java, FeedbackActivity::class.java)
        val pages = listOf(Util.getUserPolicyURL(app), Util.getPrivacyPolicyURL(app), null, null)
        val items = listOf(R.id.tvUserPolicy, R.id.tvPrivacyPolicy, R.id.tvVersionName, R.id.tvFeedBack)
        for (actNum in 0..3) {
            server.until { sdsg.findViewById<View>(items[actNum]) != null }
            sdsg.findViewById<View>(items[actNum]).performClick()
            val started = server.nextStarted()
            assertEquals(expected[actNum].name, started.component!!.className)
            assertEquals(pages[actNum], started.getStringExtra(WebComActivity.PageUrl))
            Robolectric.buildActivity(expected[actNum], started).setup()
        }
    }

    private fun findText(root: View, text: String): View {
        if (root is TextView && root.text.toString() == text) return root
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) {
            runCatching { return findText(root.getChildAt(i), text) }
        }
        throw AssertionError("no view shows $text")
    }

    @Test
    fun backInTheForegroundAfterTheAdIntervalShowsTheSplashAd() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(AboutUsActivity::class.java).setup()
        screen.pause().stop().restart().resume()
        assertNull(app.nextStartedActivity)
        MMKV.defaultMMKV().encode("secSplashTime", 0)
        screen.pause().stop().restart()
        assertEquals(ForegroundAdActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }
}

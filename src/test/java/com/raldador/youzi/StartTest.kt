package com.raldador.youzi

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.raldador.server.YouziServer
import com.raldador.youzi.activity.AboutUsActivity
import com.raldador.youzi.activity.FeedbackActivity
import com.raldador.youzi.activity.MainActivity
import com.raldador.youzi.activity.SplashActivity
import com.raldador.youzi.activity.WebComActivity
import com.raldador.youzi.util.Util
import com.raldador.youzi.view.GLLayout_Banner
import com.raldador.youzi.view.GLLayout_SearchClassify
import com.tencent.mmkv.MMKV
import org.junit.After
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

/** Runs the main looper until [done] holds (the replacement server answers on other threads). */
fun waitFor(seconds: Int = 15, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** The next activity the app started, waiting for it. */
fun nextStarted(): Intent {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    var next: Intent? = null
    waitFor { next = app.nextStartedActivity; next != null }
    return next!!
}

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var server: YouziServer

    @Before
    fun startServer() {
        server = YouziServer.start(0)
        System.setProperty("youzi.server", server.url())
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun consentLeadsToTheDefaultHomeWithItsPanelsFilledFromTheServer() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.findViewById<View>(R.id.agreeCheckBox).performClick()
        splash.findViewById<View>(R.id.agreePrivacyPolicyBt).performClick()
        val home = nextStarted()
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, home).setup().get()
        val recommend = main.findViewById<LinearLayout>(R.id.lyContentRecommend)
        waitFor { (0 until recommend.childCount).any { recommend.getChildAt(it) is GLLayout_Banner } }
        assertTrue(recommend.getChildAt(0) is GLLayout_SearchClassify)

        // a later run skips the consent screen
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun agreeWithoutTheTickIsRefusedOnScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.findViewById<View>(R.id.agreePrivacyPolicyBt).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val hint = splash.findViewById<TextView>(R.id.privacyPolicyHintTv)
        assertEquals(View.VISIBLE, hint.visibility)
        assertEquals(splash.getString(R.string.start_privacy_refused), hint.text.toString())
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(MMKV.defaultMMKV().decodeBool("privacyAgree", false))
    }

    @Test
    fun startActivityBroadcastOpensItsFourScreens() {
        val app = RuntimeEnvironment.getApplication()
        val expected = listOf(WebComActivity::class.java, WebComActivity::class.java,
            AboutUsActivity::class.java, FeedbackActivity::class.java)
        val pages = listOf(Util.getUserPolicyURL(app), Util.getPrivacyPolicyURL(app), null, null)
        for (actNum in 0..3) {
            app.sendBroadcast(Intent("com.raldador.youzi.action.StartActivity").putExtra("actNum", actNum))
            val started = nextStarted()
            assertEquals(expected[actNum].name, started.component!!.className)
            assertEquals(pages[actNum], started.getStringExtra(WebComActivity.PageUrl))
            Robolectric.buildActivity(expected[actNum], started).setup()
        }
    }
}

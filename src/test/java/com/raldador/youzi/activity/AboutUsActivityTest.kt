package com.raldador.youzi.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.raldador.server.ServerRule
import com.raldador.youzi.R
import com.raldador.youzi.bean.JsonObjectLog
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** About us, started as the home's "about us" button and the StartActivity broadcast start it (no extras). */
@RunWith(RobolectricTestRunner::class)
class AboutUsActivityTest {
    @get:Rule
    val rule = ServerRule()

    private fun open() = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()

    private fun AboutUsActivity.text(id: Int) = findViewById<TextView>(id)

    @Test
    fun aboutUsShowsTheVersionAndHidesTheChannelRowsForMainType2() {
        val about = open()
        assertEquals("关于我们", about.text(R.id.tvTitle).text.toString())
        assertEquals("版本号：v1.0.0", about.text(R.id.versionText).text.toString())
        for (id in listOf(R.id.channelText, R.id.companyNameId, R.id.companyNameText)) {
            assertEquals(View.INVISIBLE, about.text(id).visibility)
        }
    }

    @Test
    fun otherModesShowTheChannelAndFiveTapsOnTheCompanyToggleDebugging() {
        MMKV.defaultMMKV().encode("mainType", 1)
        val about = open()
        val channel = about.text(R.id.channelText)
        assertEquals(View.VISIBLE, channel.visibility)
        assertEquals("渠道号：${JsonObjectLog.getSubChannel()}_${JsonObjectLog.getChannel()}", channel.text.toString())

        repeat(4) { about.text(R.id.companyNameText).performClick() }
        assertEquals(false, MMKV.defaultMMKV().decodeBool("openLog", false))
        about.text(R.id.companyNameId).performClick()
        assertTrue(MMKV.defaultMMKV().decodeBool("openLog", false))
        assertEquals("调试模式已开启", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun thePolicyRowsOpenTheServersPagesInTheWebPage() {
        val about = open()
        val pages = mapOf(R.id.privacyPolicyBg to "隐私政策", R.id.userPolicyBg to "用户协议")
        for ((row, title) in pages) {
            about.findViewById<View>(row).performClick()
            val start = shadowOf(about).nextStartedActivity
            assertEquals(WebComActivity::class.java.name, start.component!!.className)
            val web = Robolectric.buildActivity(WebComActivity::class.java, start).setup().get()
            assertEquals(title, web.findViewById<TextView>(R.id.tvTitle_webCom).text.toString())
            val webView = web.findViewById<ViewGroup>(R.id.webViewContainer).getChildAt(0) as WebView
            val url = shadowOf(webView).lastLoadedUrl
            assertTrue(url.startsWith(rule.server.url()))
            assertTrue(URL(url).readText().contains("<h1>$title</h1>"))
            // the title and the back button head the page, and back closes it
            shadowOf(Looper.getMainLooper()).idle()
            val top = web.findViewById<View>(R.id.webViewContainer).top
            assertTrue(listOf(R.id.ivBackG, R.id.tvTitle_webCom).all { web.findViewById<View>(it).run { height > 0 && bottom <= top } })
            web.findViewById<View>(R.id.ivBackG).performClick()
            assertTrue(web.isFinishing)
        }
    }
}

package com.raldador.youzi.activity

import android.view.View
import android.widget.TextView
import com.raldador.youzi.R
import com.raldador.youzi.bean.JsonObjectLog
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** About us, started as the home's "about us" button and the StartActivity broadcast start it (no extras). */
@RunWith(RobolectricTestRunner::class)
class AboutUsActivityTest {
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
}

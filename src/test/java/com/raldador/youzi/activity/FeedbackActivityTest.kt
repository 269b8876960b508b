package com.raldador.youzi.activity

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.raldador.server.ServerRule
import com.raldador.youzi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The feedback form, started as the StartActivity broadcast starts it (tagPage 1, gid -1), through its own start call. */
@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    @get:Rule
    val rule = ServerRule()

    private fun open(): FeedbackActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        FeedbackActivity.startActivity(caller, 1, -1)
        val start = shadowOf(caller).nextStartedActivity
        return Robolectric.buildActivity(FeedbackActivity::class.java, start).setup().get()
    }

    @Test
    fun feedbackWithTextAndPhoneReachesTheServer() {
        val form = open()
        form.findViewById<EditText>(R.id.userName).setText("第三关总是卡住")
        form.findViewById<EditText>(R.id.eidtPhone).setText("13800138000")
        form.findViewById<View>(R.id.sure).performClick()
        rule.until { form.isFinishing }
        val sent = rule.server.state("feedback").single().asJsonObject
        assertEquals("第三关总是卡住", sent["suggest"].asString)
        assertEquals("13800138000", sent["contact"].asString)
        assertEquals("-1", sent["gid"].asString)
        assertEquals("感谢您的反馈，我们会尽快处理", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun emptyFeedbackOrAShortContactIsRefusedOnTheForm() {
        val form = open()
        form.findViewById<View>(R.id.sure).performClick()
        assertEquals("输入不能少于5个字符", ShadowToast.getTextOfLatestToast())

        form.findViewById<EditText>(R.id.userName).setText("游戏加载太慢了")
        form.findViewById<EditText>(R.id.eidtPhone).setText("138")
        form.findViewById<View>(R.id.sure).performClick()
        assertEquals("联系方式少于5个字符", ShadowToast.getTextOfLatestToast())
        assertFalse(form.isFinishing)
        assertEquals(0, rule.server.state("feedback").size())
    }
}

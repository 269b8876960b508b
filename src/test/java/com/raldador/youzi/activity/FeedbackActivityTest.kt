package com.raldador.youzi.activity

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.raldador.youzi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The feedback form, started as the StartActivity broadcast starts it (tagPage 1, gid -1), through its own start call. */
@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    private fun open(): FeedbackActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        FeedbackActivity.startActivity(caller, 1, -1)
        val start = shadowOf(caller).nextStartedActivity
        return Robolectric.buildActivity(FeedbackActivity::class.java, start).setup().get()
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
    }
}

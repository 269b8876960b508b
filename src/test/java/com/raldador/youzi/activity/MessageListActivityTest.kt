package com.raldador.youzi.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldador.server.ServerRule
import com.raldador.youzi.R
import com.raldador.youzi.bean.InforBean
import com.raldador.youzi.bean.MsgList
import com.raldador.youzi.http.HttpMethods
import com.raldador.youzi.http.subscribers.ProgressSubscriber
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener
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
import java.net.URL

/** The inbox, started as the home's message button (GLLayout_SingleLine_4_Big btMessage) starts it. */
@RunWith(RobolectricTestRunner::class)
class MessageListActivityTest {
    @get:Rule
    val rule = ServerRule()

    private fun open(): MessageListActivity {
        val start = Intent(RuntimeEnvironment.getApplication(), MessageListActivity::class.java)
        return Robolectric.buildActivity(MessageListActivity::class.java, start).setup().get()
    }

    /** The rows on screen, once the list has [count] of them. */
    private fun MessageListActivity.rows(count: Int): List<View> {
        val list = findViewById<RecyclerView>(R.id.messageRecyclerView)
        rule.until { list.adapter!!.itemCount == count }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.title() = findViewById<TextView>(R.id.titleText).text.toString()

    @Test
    fun inboxListsTheServersMessagesAndOpensADetailAWebAndADebrisMessage() {
        val inbox = open()
        val rows = inbox.rows(3)
        assertEquals(listOf("碎片到账", "本周活动", "欢迎来到柚子"), rows.map { it.title() })
        assertFalse(MMKV.defaultMMKV().decodeBool("hasNewMessage", true))

        val welcome = rows[2]
        assertEquals(View.VISIBLE, welcome.findViewById<View>(R.id.isNewMessage).visibility)
        welcome.performClick()
        val detail = shadowOf(inbox).nextStartedActivity
        assertEquals(MessageDetailsActivity::class.java.name, detail.component!!.className)
        val page = Robolectric.buildActivity(MessageDetailsActivity::class.java, detail).setup().get()
        assertEquals("欢迎来到柚子", page.findViewById<TextView>(R.id.messageTitle).text.toString())
        assertEquals("欢迎来到柚子，新人红包币已经放进你的账户。", page.findViewById<TextView>(R.id.messageContent).text.toString())
        assertTrue(MMKV.defaultMMKV().decodeParcelable("msgList", MsgList::class.java)!!.list[2].isRead)

        inbox.rows(3)[1].performClick()
        val web = shadowOf(inbox).nextStartedActivity
        assertEquals(WebComActivity::class.java.name, web.component!!.className)
        val url = web.getStringExtra(WebComActivity.PageUrl)!!
        assertEquals(rule.server.url() + "/cdn.example/weekly_notice.html", url)
        val webPage = Robolectric.buildActivity(WebComActivity::class.java, web).setup().get()
        val webView = webPage.findViewById<android.view.ViewGroup>(R.id.webViewContainer).getChildAt(0) as android.webkit.WebView
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertTrue(URL(url).readText().contains("<h1>本周活动</h1>"))

        inbox.rows(3)[0].performClick()
        assertEquals(DebrisActivity::class.java.name, shadowOf(inbox).nextStartedActivity.component!!.className)
    }

    @Test
    fun aWeekOldMessageIsPrunedAndALaterVisitFetchesOnlyNewerOnes() {
        val old = MsgList.Msg().apply { title = "上月的消息"; pullDt = System.currentTimeMillis() - 8 * 24 * 3600_000L }
        val recent = MsgList.Msg().apply { title = "昨天的消息"; pullDt = System.currentTimeMillis() - 24 * 3600_000L }
        MMKV.defaultMMKV().encode("msgList", MsgList().apply { list = mutableListOf(old, recent) })

        val expected = listOf("碎片到账", "本周活动", "欢迎来到柚子", "昨天的消息")
        assertEquals(expected, open().rows(4).map { it.title() })

        // a feedback brings one new message; the next visit asks only for messages after the
        // stored maxMessageId and puts them ahead of the kept ones, so nothing is doubled
        var sent = false
        HttpMethods.getInstance(4).getUserFeedBack(RuntimeEnvironment.getApplication(), "-1", "", "很好玩",
            ProgressSubscriber(RuntimeEnvironment.getApplication(), object : SubscriberOnNextListener<InforBean> {
                override fun onNext(t: InforBean?) { sent = true }
                override fun onError(e: Throwable) {}
            }, false, false))
        rule.until { sent }
        assertEquals(listOf("反馈已收到") + expected, open().rows(5).map { it.title() })
    }
}

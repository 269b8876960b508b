package com.raldador.youzi.activity

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldador.server.ServerRule
import com.raldador.youzi.R
import com.raldador.youzi.adapter.FindOut2Adapter
import com.raldador.youzi.bean.LoginInfo
import com.raldador.youzi.nextStarted
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The article home (mainType 3) and the article detail against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class ArticleTest {
    @get:Rule
    val rule = ServerRule()

    /** The article home (mainType 3) from the launcher, once its visitor login and first page are in. */
    private fun openFeed(): Pair<BeautyMainActivity, RecyclerView> {
        MMKV.defaultMMKV().encode("privacyAgree", true)
        MMKV.defaultMMKV().encode("mainType", 3)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val intent = rule.nextStarted()
        assertEquals(BeautyMainActivity::class.java.name, intent.component!!.className)
        val feed = Robolectric.buildActivity(BeautyMainActivity::class.java, intent).setup().get()
        val list = feed.requireViewById<RecyclerView>(R.id.b_recycler)
        rule.until { MMKV.defaultMMKV().decodeParcelable("loginInfo", LoginInfo::class.java) != null }
        // with no login stored at start, the first page is asked for 2 s later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        rule.until { list.adapter!!.itemCount > 0 }
        shadowOf(Looper.getMainLooper()).idle()
        return Pair(feed, list)
    }

    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    /** The feed list that [detail] opened its article from. */
    private lateinit var feedList: RecyclerView

    private fun detail(): FindOutDetailActivity {
        val (feed, list) = openFeed()
        feedList = list
        row(list, 0).requireViewById<View>(R.id.frame_one).performClick()
        val intent = shadowOf(feed).nextStartedActivity
        return Robolectric.buildActivity(FindOutDetailActivity::class.java, intent).setup().get()
    }

    private fun send(detail: FindOutDetailActivity, text: String) {
        val input = detail.requireViewById<EditText>(R.id.et_comment_content)
        input.setText(text)
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
    }

    @Test
    fun theHomeListsTheServersArticlesLikesOneLoadsMoreAndOpensAboutUs() {
        val (feed, list) = openFeed()
        // the first page of the server (notePageSize 4) but its item_type 2 entry
        assertEquals(3, list.adapter!!.itemCount)
        val first = row(list, 0)
        assertEquals("今日妆容分享", first.requireViewById<TextView>(R.id.tv_title).text.toString())
        val likes = first.requireViewById<TextView>(R.id.tv_like_num)
        assertEquals("12", likes.text.toString())

        likes.performClick()
        assertEquals("13", likes.text.toString())
        assertTrue(likes.isSelected)
        val user = MMKV.defaultMMKV().decodeParcelable("loginInfo", LoginInfo::class.java).userId
        rule.until { rule.server.state("articleLikes").any { it.asString == "$user:n1" } }

        // at the bottom the next page is added
        list.smoothScrollBy(0, 5000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        rule.until { list.adapter!!.itemCount == 5 }

        feed.requireViewById<View>(R.id.about_us).performClick()
        assertEquals(AboutUsActivity::class.java.name, shadowOf(feed).nextStartedActivity.component!!.className)
    }

    @Test
    fun theDetailTakesACommentAReplyItsDeletionAFollowAndAnUnfollow() {
        val detail = detail()
        val comments = detail.requireViewById<RecyclerView>(R.id.pl_recycler)
        val total = detail.requireViewById<TextView>(R.id.tv_comment_num)
        rule.until { total.text.toString() == "共 0 条评论" }

        send(detail, "真好看")
        rule.until { comments.adapter!!.itemCount == 1 }
        shadowOf(Looper.getMainLooper()).idle()
        var comment = comments.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("真好看", comment.requireViewById<TextView>(R.id.tv_comment_content).text.toString())
        assertEquals("真好看", rule.server.state("articleComments")[0].asJsonObject["content"].asString)

        comment.performClick()
        assertTrue(detail.requireViewById<EditText>(R.id.et_comment_content).hint.startsWith("回复@"))
        send(detail, "谢谢")
        val replies = { comments.findViewHolderForAdapterPosition(0)?.itemView?.requireViewById<RecyclerView>(R.id.rv_reply_comment) }
        rule.until { replies()?.adapter?.itemCount == 1 }
        shadowOf(Looper.getMainLooper()).idle()
        val reply = replies()!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("谢谢", reply.requireViewById<TextView>(R.id.tv_comment_content).text.toString())
        assertEquals(1, rule.server.state("articleComments")[0].asJsonObject["reply"].asJsonArray.size())

        comment = comments.findViewHolderForAdapterPosition(0)!!.itemView
        comment.performLongClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.bt_yes).performClick()
        rule.until { comments.adapter!!.itemCount == 0 }
        assertEquals(0, rule.server.state("articleComments").size())

        val follow = detail.requireViewById<TextView>(R.id.tv_focus)
        assertEquals("关注", follow.text.toString())
        follow.performClick()
        rule.until { follow.text.toString() == "已关注" }
        assertTrue(follow.isSelected)
        assertEquals(1, rule.server.state("articleFollows").size())
        // the feed marks each article of that author followed (n1 and n3)
        val byAuthor = (feedList.adapter as FindOut2Adapter).data!!.filter { it.user_id == "author1" }
        assertEquals(listOf(true, true), byAuthor.map { it.is_focus })

        // unfollowing asks first; follow taps within 500 ms of the last are ignored
        Thread.sleep(600)
        follow.performClick()
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals("确认不再关注？", confirm.requireViewById<TextView>(R.id.title).text.toString())
        confirm.requireViewById<View>(R.id.bt_yes).performClick()
        rule.until { follow.text.toString() == "关注" }
        assertEquals(0, rule.server.state("articleFollows").size())
    }

    @Test
    fun anEmptyCommentIsNotSent() {
        val detail = detail()
        val dialog = ShadowDialog.getLatestDialog()
        send(detail, "   ")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast())
        // a request would have shown its progress dialog
        assertSame(dialog, ShadowDialog.getLatestDialog())
        assertEquals(0, rule.server.state("articleComments").size())
    }
}

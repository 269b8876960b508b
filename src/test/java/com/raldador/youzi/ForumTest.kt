package com.raldador.youzi

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.raldador.server.ServerRule
import com.raldador.youzi.activity.CommentActivity
import com.raldador.youzi.activity.MainActivity
import com.raldador.youzi.activity.PostActivity
import com.raldador.youzi.activity.PostDetailActivity
import com.raldador.youzi.activity.PreviewPhotoActivity
import com.raldador.youzi.activity.RecordAlbumImage
import com.raldador.youzi.activity.RecordAlbumVideo
import com.raldador.youzi.activity.RecordResultActivity
import com.raldador.youzi.bean.EventMediaRecord
import com.raldador.youzi.bean.PostBean
import com.raldador.youzi.http.HttpMethods
import com.raldador.youzi.http.subscribers.ProgressSubscriber
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener
import com.raldador.youzi.view.GLLayout_Game_Forum
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ForumTest {
    @get:Rule
    val server = ServerRule()
    private val app get() = RuntimeEnvironment.getApplication()

    /** Idles the main looper until [done] holds: the server answers on other threads. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun started(from: Activity): Intent {
        var next: Intent? = null
        idleUntil { next = shadowOf(from).nextStartedActivity; next != null }
        return next!!
    }

    private fun startedForResult(from: Activity): Intent {
        var next: Intent? = null
        idleUntil { next = shadowOf(from).nextStartedActivityForResult?.intent; next != null }
        shadowOf(from).nextStartedActivity // the same start, in the plain queue
        return next!!
    }

    private fun <T : View> View.find(cls: Class<T>): T? = when {
        cls.isInstance(this) -> cls.cast(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(cls) }
        else -> null
    }

    /** Lays the list out again (Robolectric draws no frames) and gives the view of a row. */
    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(maxOf(height, 4000), View.MeasureSpec.EXACTLY))
        layout(left, top, right, top + maxOf(height, 4000))
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The home's forum plate, once the plates above it came. */
    private fun forumOf(main: Activity): GLLayout_Game_Forum {
        idleUntil { main.window.decorView.find(GLLayout_Game_Forum::class.java) != null }
        return main.window.decorView.find(GLLayout_Game_Forum::class.java)!!
    }

    /** The forum plate's post list, once its first page came. */
    private fun postList(main: Activity, rows: Int = 1): RecyclerView {
        val list = forumOf(main).findViewById<View>(R.id.squareContainer).find(RecyclerView::class.java)!!
        idleUntil { (list.adapter?.itemCount ?: 0) >= rows }
        return list
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    @Test
    fun postWithTextAndTwoScreenshotsTopsTheForum() {
        val shots = File(app.filesDir, "recordGameImage").apply { mkdirs() }
        listOf("shot1.png", "shot2.png").forEach { File(shots, it).writeBytes(byteArrayOf(1, 2, 3)) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        forumOf(main).findViewById<View>(R.id.btToPost).performClick()
        val post = Robolectric.buildActivity(PostActivity::class.java, started(main)).setup().get()
        post.findViewById<EditText>(R.id.editPost).setText("今天的两张截图")
        post.findViewById<RecyclerView>(R.id.imageRecyclerView).row(0).findViewById<View>(R.id.btAdd).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btSelImageAlbum).performClick()
        val albumIntent = startedForResult(post)
        val album = Robolectric.buildActivity(RecordAlbumImage::class.java, albumIntent).setup().get()
        val grid = album.findViewById<RecyclerView>(R.id.recyclerViewImg)
        grid.row(0).findViewById<View>(R.id.fgBtSel).performClick()
        grid.row(1).findViewById<View>(R.id.fgBtSel).performClick()
        album.findViewById<View>(R.id.btDone).performClick()
        shadowOf(post).receiveResult(albumIntent, Activity.RESULT_OK, shadowOf(album).resultIntent)
        assertEquals(3, post.findViewById<RecyclerView>(R.id.imageRecyclerView).adapter!!.itemCount)

        post.findViewById<View>(R.id.btPost).performClick()
        val back = started(post)
        assertEquals(7, back.getIntExtra("type", -1))
        val published = back.getParcelableExtra<PostBean>("postBean")!!
        assertEquals(2, published.images.split("，").count { it.isNotEmpty() })

        // the home opened with type 7 shows the forum with the post on top
        val jumped = Robolectric.buildActivity(MainActivity::class.java, back).setup().get()
        assertTrue(jumped.findViewById<RadioButton>(R.id.radioButton1).isChecked)
        assertEquals("今天的两张截图", text(postList(jumped).row(0), R.id.postContent))
        // scrolled to the forum, also once the rooms panel came above it
        idleUntil { jumped.findViewById<View>(R.id.recycleViewChetRooms) != null }
        shadowOf(Looper.getMainLooper()).idle()
        val scroll = jumped.findViewById<View>(R.id.scrollViewRecommend)
        assertTrue(scroll.scrollY > 0)
        assertEquals(forumOf(jumped).top, scroll.scrollY)
        // the program starts again: the forum plate lists it first, from the server
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val row = postList(home).row(0)
        assertEquals("今天的两张截图", text(row, R.id.postContent))
        val images = row.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(2, images.adapter!!.itemCount)
        // a tap on the second picture opens the online preview there
        images.row(1).findViewById<View>(R.id.postImg).performClick()
        val preview = Robolectric.buildActivity(PreviewPhotoActivity::class.java, started(home)).setup().get()
        assertEquals(1, preview.findViewById<ViewPager>(R.id.viewPager).currentItem)
        assertEquals(2, preview.findViewById<ViewPager>(R.id.viewPager).adapter!!.count)
    }

    @Test
    fun aPickedRecordingTurnsThePostIntoAVideoPost() {
        File(app.filesDir, "recordGameVideo/rec1.mp4").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(8)) }
        val post = Robolectric.buildActivity(PostActivity::class.java).setup().get()
        post.findViewById<RecyclerView>(R.id.imageRecyclerView).row(0).findViewById<View>(R.id.btAdd).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btSelVideoAlbum).performClick()
        val albumIntent = startedForResult(post)
        val album = Robolectric.buildActivity(RecordAlbumVideo::class.java, albumIntent).setup().get()
        album.findViewById<RecyclerView>(R.id.recyclerViewVideo).row(0).findViewById<View>(R.id.checkBox).performClick()
        album.findViewById<View>(R.id.btDone).performClick()
        shadowOf(post).receiveResult(albumIntent, Activity.RESULT_OK, shadowOf(album).resultIntent)
        assertEquals(View.VISIBLE, post.findViewById<View>(R.id.videoPreviewGroup).visibility)
        assertEquals(View.GONE, post.findViewById<View>(R.id.imageRecyclerView).visibility)
    }

    @Test
    fun aDeletedVideoLeavesTheImagesPickedBeforeToPost() {
        val shots = File(app.filesDir, "recordGameImage").apply { mkdirs() }
        (1..2).forEach { File(shots, "s$it.png").writeBytes(byteArrayOf(1)) }
        File(app.filesDir, "recordGameVideo/rec1.mp4").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(8)) }
        val post = Robolectric.buildActivity(PostActivity::class.java).setup().get()
        post.findViewById<EditText>(R.id.editPost).setText("两张图")
        val images = post.findViewById<RecyclerView>(R.id.imageRecyclerView)
        fun pick(button: Int, tap: (Activity) -> Unit) {
            images.row(images.adapter!!.itemCount - 1).findViewById<View>(R.id.btAdd).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
            val albumIntent = startedForResult(post)
            val album = Robolectric.buildActivity(Class.forName(albumIntent.component!!.className) as Class<Activity>, albumIntent).setup().get()
            tap(album)
            album.findViewById<View>(R.id.btDone).performClick()
            shadowOf(post).receiveResult(albumIntent, Activity.RESULT_OK, shadowOf(album).resultIntent)
        }
        pick(R.id.btSelImageAlbum) { album -> (0..1).forEach { album.findViewById<RecyclerView>(R.id.recyclerViewImg).row(it).findViewById<View>(R.id.fgBtSel).performClick() } }
        pick(R.id.btSelVideoAlbum) { album -> album.findViewById<RecyclerView>(R.id.recyclerViewVideo).row(0).findViewById<View>(R.id.checkBox).performClick() }
        assertEquals(View.VISIBLE, post.findViewById<View>(R.id.videoPreviewGroup).visibility)
        post.findViewById<View>(R.id.btDeleteVideo).performClick()
        post.findViewById<View>(R.id.btPost).performClick()
        val published = started(post).getParcelableExtra<PostBean>("postBean")!!
        assertEquals(2, published.images.split("，").count { it.isNotEmpty() })
        assertEquals("", published.videos ?: "")
    }

    @Test
    fun commentReplyAndLikesChangeTheCounts() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Robolectric.buildActivity(PostActivity::class.java).setup().get().apply {
            findViewById<EditText>(R.id.editPost).setText("求组队")
            findViewById<View>(R.id.btPost).performClick()
            started(this)
        }
        forumOf(main).requestGameForum(false)
        idleUntil { postList(main).row(0).let { text(it, R.id.postContent) == "求组队" } }
        postList(main).row(0).performClick()
        val detailIntent = startedForResult(main)
        val detail = Robolectric.buildActivity(PostDetailActivity::class.java, detailIntent).setup().get()
        idleUntil { detail.findViewById<TextView>(R.id.postContent).text.toString() == "求组队" }
        detail.findViewById<View>(R.id.likeImg).performClick()
        idleUntil { detail.findViewById<TextView>(R.id.likeNum).text.toString() == "1" }

        detail.findViewById<View>(R.id.replyImg).performClick()
        val commentIntent = startedForResult(detail)
        val comments = Robolectric.buildActivity(CommentActivity::class.java, commentIntent).setup().get()
        val list = comments.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { comments.findViewById<TextView>(R.id.tvTitle).text.toString() == "全部评论 0" }
        Thread.sleep(1100) // sends less than a second apart are dropped
        comments.findViewById<EditText>(R.id.replyContent).setText("我来")
        comments.findViewById<View>(R.id.send).performClick()
        idleUntil { list.adapter!!.itemCount == 1 }
        assertEquals("我来", text(list.row(0), R.id.commentText))

        list.row(0).performClick() // reply to that comment
        Thread.sleep(1100)
        comments.findViewById<EditText>(R.id.replyContent).setText("带上我")
        comments.findViewById<View>(R.id.send).performClick()
        idleUntil { list.row(0).findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount == 1 }
        assertEquals("带上我", text(list.row(0).findViewById<RecyclerView>(R.id.recyclerView).row(0), R.id.replyText))
        list.row(0).findViewById<View>(R.id.likeImg).performClick()
        idleUntil { text(list.row(0), R.id.likeNum) == "1" }

        comments.onBackPressed()
        assertEquals(1666, shadowOf(comments).resultCode)
        shadowOf(detail).receiveResult(commentIntent, 1666, shadowOf(comments).resultIntent)
        assertEquals("全部评论 2", detail.findViewById<TextView>(R.id.allComment).text.toString())
        detail.onBackPressed()
        shadowOf(main).receiveResult(detailIntent, 1666, shadowOf(detail).resultIntent)
        assertEquals("2", text(postList(main).row(0), R.id.replyNum))
        // the server keeps it all: a fresh list has the like and counts the comment and the reply
        forumOf(main).requestGameForum(false)
        idleUntil { text(postList(main).row(0), R.id.likeNum) == "1" }
        assertEquals("2", text(postList(main).row(0), R.id.replyNum))
    }

    /** What the server answers to a request of the app's own client. */
    private fun <T> answer(request: (ProgressSubscriber<T>) -> Unit): T {
        var out: T? = null
        request(ProgressSubscriber(app, object : SubscriberOnNextListener<T> {
            override fun onNext(t: T) { out = t }
            override fun onError(e: Throwable) { throw e }
        }, false, false))
        idleUntil { out != null }
        return out!!
    }

    @Test
    fun moreRepliesComeOnATapAfterAFailedLoad() {
        val me = MyApplication.getDID()
        val thread = answer<PostBean> { HttpMethods.getInstance(4).savePost(me, 1, "十二条回复", "", "", -1, null, -1, me, it) }
        val comment = answer<PostBean> { HttpMethods.getInstance(4).replyPost(me, 2, thread.postId, -1, -1, null, null, "评论", me, -1, null, it) }
        (1..12).forEach { n -> answer<PostBean> { HttpMethods.getInstance(4).replyPost(me, 3, thread.postId, comment.id, -1, me, null, "回复$n", me, -1, null, it) } }
        val comments = Robolectric.buildActivity(CommentActivity::class.java,
            Intent(app, CommentActivity::class.java).putExtra("postId", thread.postId).putExtra("did", me)).setup().get()
        val list = comments.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { list.adapter!!.itemCount == 1 }
        fun replies() = list.row(0).findViewById<RecyclerView>(R.id.recyclerView)
        fun more() = replies().let { it.row(it.adapter!!.itemCount - 1).findViewById<View>(R.id.moreReplyLayout).performClick() }
        assertEquals("共12条回复，点击加载更多", text(replies().row(1), R.id.replyNum))
        // the first load of the next page fails: a later tap asks again
        System.setProperty("youzi.server", "http://127.0.0.1:1")
        more()
        assertEquals(10, replies().adapter!!.itemCount)
        val failed = System.currentTimeMillis() + 1000
        idleUntil { System.currentTimeMillis() > failed }
        System.setProperty("youzi.server", server.server.url())
        idleUntil { more(); replies().adapter!!.itemCount == 12 }
    }

    @Test
    fun theInteractionsTabTakesThePlaceOfTheSquare() {
        val forum = forumOf(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        fun shown() = listOf(R.id.squareContainer, R.id.interactionContainer).map { forum.findViewById<View>(it).visibility }
        forum.findViewById<View>(R.id.tabInteraction).performClick()
        assertEquals(listOf(View.GONE, View.VISIBLE), shown())
        forum.findViewById<View>(R.id.tabSquare).performClick()
        assertEquals(listOf(View.VISIBLE, View.GONE), shown())
    }

    @Test
    fun anEmptyPostIsRefused() {
        val post = Robolectric.buildActivity(PostActivity::class.java).setup().get()
        post.findViewById<EditText>(R.id.editPost).setText("   ")
        post.findViewById<View>(R.id.btPost).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("您还未编辑内容", ShadowToast.getTextOfLatestToast())
        assertTrue(post.findViewById<View>(R.id.btPost).isEnabled)
        assertNull(shadowOf(post).nextStartedActivity)
    }

    @Test
    fun aRecordingFromTheCaptureResultIsAVideoPost() {
        val video = File(app.filesDir, "recordGameVideo/rec1.mp4").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(64)) }
        val record = Gson().fromJson("""{"fileSavePath":"${video.path}","mediaType":0}""", EventMediaRecord::class.java)
        val result = Robolectric.buildActivity(RecordResultActivity::class.java, Intent(app, RecordResultActivity::class.java)
            .putExtra("eventMediaRecord", record).putExtra("relatedGameId", 1)).setup().get()
        assertEquals("录屏完成已保存至本地", result.findViewById<TextView>(R.id.recordResultText).text.toString())
        result.findViewById<View>(R.id.btToUpload).performClick()
        assertEquals(7, started(result).getIntExtra("type", -1))

        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val row = postList(home).row(0)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.videoPlayer).visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.recyclerView).visibility)
        // the post keeps the video's path on the media host, where the player finds it
        val path = server.server.state("posts").last().asJsonObject["videos"].asString
        assertTrue(path, path.matches(Regex("bbs/.+\\.mp4")))
        assertEquals(64, URL(server.server.url() + "/cdn.media.example/" + path).readBytes().size)
    }

    @Test
    fun theAlbumRefusesMoreThanThePostHasRoomFor() {
        val shots = File(app.filesDir, "recordGameImage").apply { mkdirs() }
        listOf("a.png", "b.png").forEach { File(shots, it).writeBytes(byteArrayOf(1)) }
        val album = Robolectric.buildActivity(RecordAlbumImage::class.java,
            Intent(app, RecordAlbumImage::class.java).putExtra("maxSelNum", 1)).setup().get()
        val grid = album.findViewById<RecyclerView>(R.id.recyclerViewImg)
        grid.row(0).findViewById<View>(R.id.fgBtSel).performClick()
        grid.row(1).findViewById<View>(R.id.fgBtSel).performClick()
        assertEquals("您的选取数量已达上限", ShadowToast.getTextOfLatestToast())
        assertEquals("完成(1/1)", album.findViewById<TextView>(R.id.btDone).text.toString())
    }
}

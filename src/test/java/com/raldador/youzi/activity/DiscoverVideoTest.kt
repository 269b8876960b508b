package com.raldador.youzi.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldador.server.ServerRule
import com.raldador.server.YouziServer
import com.raldador.youzi.MyApplication
import com.raldador.youzi.R
import com.raldador.commercialization.adn.FuseAdManager
import com.raldador.commercialization.bean.AdId
import com.raldador.youzi.bean.JsonObjectLog
import com.raldador.youzi.bean.PlateVideo
import com.raldador.youzi.bean.UserInfo
import com.raldador.youzi.nextStarted
import com.raldador.youzi.http.HttpMethods
import com.raldador.youzi.http.subscribers.ProgressSubscriber
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener
import com.raldador.youzi.video.MyVideoController
import com.raldador.youzi.view.GLLayout_Vertical_VideoList
import com.tencent.mmkv.MMKV
import com.yc.video.player.VideoPlayer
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The discover homes against the replacement server, opened by the launcher (mainType 4 and 1): the
 * review-mode home (paging, retry, video page, rank list) and the discover-video home (config,
 * ad ids, visitor, recent games, more page).
 */
@RunWith(RobolectricTestRunner::class)
class DiscoverVideoTest {
    @get:Rule
    val rule = ServerRule()

    /** The views of a type under root, once the screen has been laid out. */
    private fun <T : View> all(root: View, type: Class<T>): List<T> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return under(root, type)
    }

    private fun <T : View> under(root: View, type: Class<T>): List<T> =
        listOfNotNull(type.takeIf { it.isInstance(root) }?.cast(root)) +
            if (root is ViewGroup) (0 until root.childCount).flatMap { under(root.getChildAt(it), type) } else emptyList()

    /** The video titles a discover list holds, top to bottom, each row bound as the list binds it. */
    @Suppress("UNCHECKED_CAST")
    private fun shownVideos(list: View) = list.findViewById<RecyclerView>(R.id.recyclerView).let { rv ->
        val adapter = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        (0 until adapter.itemCount).flatMap { i ->
            val row = adapter.createViewHolder(rv, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
            under(row, TextView::class.java).filter { it.id == R.id.videoName }.map { it.text.toString() }
        }
    }

    /** The launcher, after consent, opens the home that MMKV mainType names. */
    private fun <T : Activity> fromLauncher(mainType: Int, home: Class<T>): T {
        MMKV.defaultMMKV().encode("mainType", mainType)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.findViewById<View>(R.id.agreeCheckBox).performClick()
        splash.findViewById<View>(R.id.agreePrivacyPolicyBt).performClick()
        val intent = rule.nextStarted()
        assertEquals(home.name, intent.component!!.className)
        return Robolectric.buildActivity(home, intent).setup().get()
    }

    private fun reviewHome(): Pair<ExamineMainActivity, LinearLayout> {
        val activity = fromLauncher(4, ExamineMainActivity::class.java)
        return activity to activity.findViewById(R.id.lyContentFind)
    }

    /** The server's page, asked for as the home asks for it. */
    private fun serverPage(index: Int, pageNum: Int): List<String> {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        var page: List<PlateVideo>? = null
        HttpMethods.getInstance(1).getFindPagePlateVideos(JsonObjectLog.getSubChannel(), pageNum, GLLayout_Vertical_VideoList.pageSize, index,
                MMKV.defaultMMKV().decodeInt("seed", app.randomSeed).toLong(), 0L, "", app.packageName, false,
                ProgressSubscriber(app, object : SubscriberOnNextListener<List<PlateVideo>> {
                    override fun onNext(t: List<PlateVideo>) { page = t }
                    override fun onError(e: Throwable) = throw e
                }, false, false))
        rule.until { page != null }
        return page!![0].videos.map { it.video.name }
    }

    @Test
    fun reviewHomeShowsTheFirstPlateAndTheNextIndexOnASecondRequest() {
        val (activity, content) = reviewHome()
        rule.until { content.childCount == 1 }
        assertEquals(serverPage(0, 0), shownVideos(content.getChildAt(0)))
        // the data did not change since the stored freshTime and there is no md5 yet: index 0 stays,
        // the next page is 1, and the next request moves on to index 1
        val mmkv = MMKV.defaultMMKV()
        assertEquals(0, mmkv.decodeInt("pageIndex"))
        assertFalse(mmkv.decodeBool("isAddIndex", true))
        assertEquals(1, GLLayout_Vertical_VideoList.pageNum)

        activity.requestFindPlateList()
        rule.until { content.childCount == 2 }
        assertEquals(serverPage(1, 0), shownVideos(content.getChildAt(1)))
        // index 1 answers another order (md5): the index advances at once
        assertEquals(2, mmkv.decodeInt("pageIndex"))
        assertTrue(mmkv.decodeBool("isAddIndex", false))
    }

    @Test
    fun loadMoreAppendsTheNextPageUntilTheLastOne() {
        val (activity, content) = reviewHome()
        rule.until { content.childCount == 1 }
        val list = content.getChildAt(0)
        val more = list.findViewById<TextView>(R.id.findBottomTvLoadMore)
        // the footer stays at the bottom of the screen, below the rows that scroll above it
        val footer = all(list, View::class.java).single { it.id == R.id.findBottomLayout }
        assertTrue(footer.isShown && footer.height > 0)
        fun bottom(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1] + v.height
        assertEquals(bottom(content), bottom(footer))
        assertEquals("加载更多", more.text)
        more.performClick()
        rule.until { more.text == "没有更多了" }
        assertEquals(serverPage(0, 0) + serverPage(0, 1), shownVideos(list))
        // after the last page the page number starts again
        assertEquals(0, GLLayout_Vertical_VideoList.pageNum)
    }

    @Test
    fun scrollingTheReviewHomeToTheEndAppendsTheNextPage() {
        val (_, content) = reviewHome()
        rule.until { content.childCount == 1 }
        val list = content.getChildAt(0)
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView)
        // the rank card has come, so the rows stop changing under the scroll
        rule.until { all(list, View::class.java).any { it.id == R.id.cv && it.visibility == View.VISIBLE } }
        assertTrue(rv.childCount < rv.adapter!!.itemCount)
        // scrolled on until the end (rows grow as their pictures come)
        rule.until {
            if (rv.scrollState == RecyclerView.SCROLL_STATE_IDLE) rv.smoothScrollToPosition(rv.adapter!!.itemCount - 1)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            shownVideos(list).size > 6
        }
        assertEquals(serverPage(0, 0) + serverPage(0, 1), shownVideos(list))
    }

    @Test
    fun networkFailureShowsTheRetryDialogAndRetryLoadsThePlate() {
        rule.server.stop()
        val (_, content) = reviewHome()
        var dialog: android.app.Dialog? = null
        rule.until {
            dialog = ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.findViewById<TextView>(R.id.title)?.text == "网络异常" }
            dialog != null
        }
        assertEquals(0, content.childCount)

        rule.server = YouziServer.start(0)
        System.setProperty("youzi.server", rule.server.url())
        dialog!!.findViewById<View>(R.id.bt_yes).performClick()
        rule.until { content.childCount == 1 }
    }

    @Test
    fun tappingAVideoOpensItInTheVideoPage() {
        val (activity, content) = reviewHome()
        rule.until { content.childCount == 1 }
        val first = serverPage(0, 0)[0]
        val item = all(content, TextView::class.java).first { it.id == R.id.videoName && it.text == first }.parent as View
        all(item, MyVideoController::class.java).single().performClick()

        val intent: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, intent.component!!.className)
        assertEquals("youzi.action.view.OnLineVideo", intent.action)
        assertTrue(intent.getStringExtra("videoUrl")!!.matches(Regex("http://cdn.example/video/\\d+\\.mp4")))
        val page = Robolectric.buildActivity(VideoActivity::class.java, intent).setup().get()
        assertFalse(page.isFinishing)
        assertTrue(page.findViewById<VideoPlayer<*>>(R.id.videoPlayer).isPlaying)
    }

    @Test
    fun theRankCardOpensTheRankList() {
        val (activity, content) = reviewHome()
        rule.until { all(content, View::class.java).any { it.id == R.id.cv && it.visibility == View.VISIBLE } }
        val card = all(content, View::class.java).first { it.id == R.id.cv }
        // the card shows the top three
        assertEquals(listOf("1", "2", "3"), all(card, TextView::class.java).filter { it.id == R.id.tv_order }.map { it.text.toString() })
        card.performClick()

        val intent = shadowOf(activity).nextStartedActivity
        val rank = Robolectric.buildActivity(FindRankActivity::class.java, intent).setup().get()
        // the whole list, in rank order
        val orders = all(rank.findViewById(R.id.rv), TextView::class.java).filter { it.id == R.id.tv_order }.map { it.text.toString() }
        assertEquals((1..orders.size).map { "$it" }, orders)
        assertTrue(orders.size > 3)
    }

    @Test
    fun discoverHomeStoresTheNormalConfigAndLogsInAVisitor() {
        val home = fromLauncher(1, VideoMainActivity::class.java)
        val mmkv = MMKV.defaultMMKV()
        rule.until { mmkv.decodeInt("secSplashTime") != 0 && mmkv.decodeParcelable("userInfo", UserInfo::class.java) != null && FuseAdManager.topOnAdId != null }
        assertEquals(60, mmkv.decodeInt("secSplashTime"))
        assertEquals("1", mmkv.decodeString("nativeAdExit"))
        assertEquals(2, mmkv.decodeInt("countAd"))
        // the first ad id of the list (TopOn's) is saved and starts that platform
        assertEquals(1, mmkv.decodeParcelable("adId", AdId::class.java)!!.adPlate)
        assertTrue(mmkv.decodeLong("firstRunTime") > 0)

        val content = home.findViewById<LinearLayout>(R.id.lyContentFind_inweb)
        rule.until { content.childCount == 1 }
        val shown = shownVideos(content.getChildAt(0))
        assertTrue(shown.isNotEmpty())
        assertEquals(serverPage(0, 0).take(shown.size), shown)
    }

    @Test
    fun playedGamesLeadToTheMorePageWhichListsThem() {
        val home = fromLauncher(1, VideoMainActivity::class.java)
        val content = home.findViewById<LinearLayout>(R.id.lyContentFind_inweb)
        rule.until { content.childCount == 1 }
        val game = all(content, TextView::class.java).first { it.id == R.id.appName && it.text.isNotEmpty() }
        (game.parent as ViewGroup).findViewById<View>(R.id.appPlayButton).performClick()
        // the recent games row follows
        val recent = home.findViewById<View>(R.id.recyclerView_exitgame)
        assertEquals(listOf(game.text), all(recent, TextView::class.java).filter { it.id == R.id.appName }.map { it.text })

        home.findViewById<View>(R.id.btMyGame_exitgame).performClick()
        val intent = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component?.className == MoreInfoActivity::class.java.name }
        val more = Robolectric.buildActivity(MoreInfoActivity::class.java, intent).setup().get()
        assertEquals("最近在玩", more.findViewById<TextView>(R.id.titleTv).text)
        val list = more.findViewById<View>(R.id.moreInfoLinearLayout)
        assertEquals(listOf(game.text), all(list, TextView::class.java).filter { it.id == R.id.appName }.map { it.text })
    }
}

package com.raldador.youzi.activity

import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldador.server.ServerRule
import com.raldador.youzi.MyApplication
import com.raldador.youzi.R
import com.raldador.youzi.bean.Game
import com.raldador.youzi.http.HttpMethods
import com.raldador.youzi.http.subscribers.ProgressSubscriber
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener
import com.raldador.youzi.util.Configs
import com.raldador.youzi.util.Util
import com.raldador.youzi.view.GLLayout_Recent_Vertical
import com.raldador.youzi.view.GLLayout_SearchClassify
import com.raldador.youzi.widget.FeedbackDialog
import com.raldador.youzi.widget.HistoryFlowLayout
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
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.time.Duration

/** Open, browse and search games against the replacement server (stubs/server). */
@RunWith(RobolectricTestRunner::class)
class GamesTest {
    @get:Rule
    val rule = ServerRule()

    private val app get() = RuntimeEnvironment.getApplication()

    /** A list laid out as the screen would, so that its rows exist. */
    private fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list
    }

    /** The names a game list shows. */
    private fun names(list: RecyclerView) =
        laidOut(list).let { (0 until it.childCount).map { i -> it.getChildAt(i).findViewById<TextView>(R.id.appName).text.toString() } }

    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Starts a game as the panels do (Util.startGame) and opens the page it starts. */
    private fun openGame(id: Int): WebActivity {
        var dto: Game.GameDTO? = null
        HttpMethods.getInstance(1).getGameById(id, ProgressSubscriber(app, object : SubscriberOnNextListener<Game.GameDTO> {
            override fun onNext(t: Game.GameDTO) {
                dto = t
            }

            override fun onError(e: Throwable) = throw e
        }, false, false))
        rule.until { dto != null }
        Util.startGame(app, -1, Game().apply { game = dto; gameId = id })
        return Robolectric.buildActivity(WebActivity::class.java, nextStarted()).setup().get()
    }

    private fun systemWebView(web: WebActivity) =
        (web.findViewById<RelativeLayout>(R.id.webViewContainer).getChildAt(0) as com.tencent.smtt.sdk.WebView).view as android.webkit.WebView

    /** The home as the launcher opens it, once its panels are filled from the server. */
    private fun home(): LinearLayout {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val recommend = main.findViewById<LinearLayout>(R.id.lyContentRecommend)
        rule.until { recommend.childCount > 1 }
        return recommend
    }

    private inline fun <reified T : View> LinearLayout.panel() = (0 until childCount).map { getChildAt(it) }.filterIsInstance<T>().first()

    @Test
    fun tappingAGameOpensItsPageAndPutsItInRecentGames() {
        val recent = home().panel<GLLayout_Recent_Vertical>().findViewById<RecyclerView>(R.id.recyclerView)
        rule.until { names(recent).size == 4 }
        recent.getChildAt(1).findViewById<View>(R.id.appPlayButton).performClick()

        val intent = nextStarted()!!
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        val played = Robolectric.buildActivity(WebActivity::class.java, intent).setup()
        val web = played.get()
        val page = shadowOf(systemWebView(web)).lastLoadedUrl
        assertEquals(rule.server.url() + "/cdn.example/games/2.html", page)
        assertTrue(URL(page).readText().contains("<h1>跳一跳</h1>"))

        // The page covers the loading screen once it has loaded and the countdown is skipped.
        assertEquals(View.VISIBLE, web.findViewById<View>(R.id.loadingLayout).visibility)
        shadowOf(systemWebView(web)).webViewClient.onPageFinished(systemWebView(web), page)
        web.findViewById<View>(R.id.btCountDown).performClick()
        assertEquals(View.GONE, web.findViewById<View>(R.id.loadingLayout).visibility)

        rule.until { names(recent) == listOf("跳一跳") }

        // the time played reaches the server: my page's 在玩 tab lists the game
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        played.pause()
        val mine = Robolectric.buildActivity(PlayerInfoActivity::class.java, Intent().putExtra("playerId", MyApplication.getDID())).setup().get()
        rule.until { mine.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount == 1 }
        assertFalse(mine.personalFragment.requireView().findViewById<View>(R.id.text_null).isShown)
    }

    @Test
    fun aCategoryShowsItsGamesFromTheServer() {
        val categories = home().panel<GLLayout_SearchClassify>().findViewById<RecyclerView>(R.id.classifyRecyclerView)
        rule.until { laidOut(categories).childCount == 2 }
        categories.getChildAt(1).findViewById<View>(R.id.classifyName).performClick()
        val classify = Robolectric.buildActivity(ClassifyActivity::class.java, nextStarted()).setup().get()
        val games = classify.findViewById<RecyclerView>(R.id.gameRecyclerView)
        rule.until { names(games) == listOf("成语接龙", "台球大师", "消消乐") }

        laidOut(classify.findViewById(R.id.classifyRecyclerView)).getChildAt(0).performClick()
        rule.until { names(games) == listOf("消消乐", "跳一跳") }
    }

    @Test
    fun aSearchShowsResultsAndKeepsTheQueryInTheHistory() {
        home().panel<GLLayout_SearchClassify>().findViewById<View>(R.id.searchBg).performClick()
        val search = Robolectric.buildActivity(SearchActivity::class.java, nextStarted()).setup().get()
        val input = search.findViewById<EditText>(R.id.etSearch)
        val history = search.findViewById<HistoryFlowLayout>(R.id.historyLayout)
        fun historyWords() = (0 until history.childCount).map { (history.getChildAt(it) as TextView).text.toString() }

        input.setText("跳")
        search.findViewById<View>(R.id.btSearch).performClick()
        rule.until { names(search.findViewById(R.id.resultRecyclerView)) == listOf("跳一跳") }
        assertEquals(listOf("跳"), historyWords())

        // An empty query is not searched and not kept.
        input.setText("  ")
        search.findViewById<View>(R.id.btSearch).performClick()
        assertEquals("请输入游戏名称", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("跳"), historyWords())

        // No result: the tip and the hot games show; the query goes first in the history.
        input.setText("象棋")
        search.findViewById<View>(R.id.btSearch).performClick()
        rule.until { search.findViewById<View>(R.id.noResult).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.hotGroup).visibility)
        assertEquals(listOf("象棋", "跳"), historyWords())
    }

    @Test
    fun theInGameMenuSendsFeedbackAndPinsAShortcutThatReopensTheGame() {
        val web = openGame(1)
        web.findViewById<View>(R.id.userIcon).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.menuFeedBack).performClick()
        val feedback = Robolectric.buildActivity(FeedbackDialog::class.java, nextStarted()).setup().get()
        assertEquals(listOf("提交", "广告太多,影响体验"), listOf(R.id.text_sure, R.id.radioButton_five).map { feedback.findViewById<TextView>(it).text.toString() })
        feedback.findViewById<RadioButton>(R.id.radioButton_two).performClick()
        feedback.findViewById<View>(R.id.text_sure).performClick()
        rule.until { feedback.isFinishing }
        val sent = rule.server.state("feedback")[0].asJsonObject
        assertEquals("1", sent["gid"].asString)
        assertEquals("游戏卡顿,体验差", sent["suggest"].asString)

        web.findViewById<View>(R.id.userIcon).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.menuShortcut).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btYes).performClick()
        rule.until { ShadowToast.getTextOfLatestToast() == "已发送到桌面" }
        val pinned = app.getSystemService(ShortcutManager::class.java).pinnedShortcuts.single()
        assertEquals("消消乐", pinned.shortLabel)

        // The shortcut fetches the game and starts it as a shortcut start (-2).
        Robolectric.buildActivity(WebActivity::class.java, pinned.intent).setup()
        var started: Intent? = null
        rule.until { nextStarted()?.also { started = it } != null }
        assertEquals(1, (started!!.getSerializableExtra("game") as Game).gameId)
        assertEquals(-2, started!!.getIntExtra("from", 0))
    }

    @Test
    fun theMoreGamesPopupStartsTheGameItFeaturesInEachSkin() {
        val web = openGame(1)
        val skins = mapOf("a" to (R.id.gamename_text02 to R.id.moregame_entergame02), "b" to (R.id.gamename_text03 to R.id.moregame_entergame03),
            "c" to (R.id.gamename_text to R.id.moregame_entergame), "d" to (R.id.gamename_middle_text04 to R.id.moregame_middle_enter))
        try {
            for ((skin, ids) in skins) {
                Configs.currentMoreGameType = skin
                web.findViewById<View>(R.id.tvLookOtherGame).performClick()
                var popup: android.app.Dialog? = null
                rule.until { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(ids.second) != null }?.also { popup = it } != null }
                // skin b features the slot chosen: one with another game than the first slot's
                val first = popup!!.findViewById<TextView>(ids.first).text.toString()
                if (skin == "b") listOf(R.id.icon_img03_02, R.id.icon_img03_03, R.id.icon_img03_04)
                    .first { popup!!.findViewById<View>(it).performClick(); popup!!.findViewById<TextView>(ids.first).text != first }
                val featured = popup!!.findViewById<TextView>(ids.first).text.toString()
                popup!!.findViewById<View>(ids.second).performClick()
                assertEquals(featured, (nextStarted()!!.getSerializableExtra("game") as Game).game.name)
                assertFalse(popup!!.isShowing)
            }
        } finally {
            Configs.currentMoreGameType = Configs.MoreGameType_d
        }
    }

    @Test
    fun backShowsOtherGamesToPlayOrExit() {
        val web = openGame(2)
        rule.until { web.recPlate != null }
        web.onBackPressed()
        assertEquals(View.VISIBLE, web.findViewById<View>(R.id.moreGameLayout).visibility)
        assertEquals(listOf("成语接龙", "台球大师", "消消乐"),
            listOf(R.id.app1Name, R.id.app2Name, R.id.app3Name).map { web.findViewById<TextView>(it).text.toString() })

        web.findViewById<View>(R.id.app1PlayButton).performClick()
        assertEquals(3, (nextStarted()!!.getSerializableExtra("game") as Game).gameId)
        web.findViewById<View>(R.id.exitBtn).performClick()
        assertTrue(web.isFinishing)
    }
}

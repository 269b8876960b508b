package com.raldador.youzi.activity

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldador.server.ServerRule
import com.raldador.youzi.MyApplication
import com.raldador.youzi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The weekly leaderboard. Nothing in the tree starts it, so it starts on its own.
 */
@RunWith(RobolectricTestRunner::class)
class UserRankActivityTest {
    @get:Rule
    val rule = ServerRule()

    private fun open(): Activity = Robolectric.buildActivity(UserRankActivity::class.java).setup().get()

    private fun Activity.rows(count: Int): List<View> {
        val list = findViewById<RecyclerView>(R.id.rankRecyclerView)
        rule.until { list.adapter!!.itemCount == count }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun myPoints() = rule.server.state("users").map { it.asJsonObject }
        .single { it["did"].asString == MyApplication.getDID() }["points"].asInt

    @Test
    fun leaderboardListsTheWeeksRanksWithMyRowAndItsPointRules() {
        val first = open()
        assertEquals(listOf("消除达人", "跳跳糖", "成语王"), first.rows(3).map { it.text(R.id.userName) })
        val mine = first.findViewById<View>(R.id.infoLayout)
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.rankButton).visibility)
        assertEquals("0", mine.text(R.id.gamePoint))
        first.findViewById<View>(R.id.operateNotice).performClick()
        val rules = ShadowDialog.getLatestDialog()
        assertTrue(rules.findViewById<TextView>(R.id.content2).text.startsWith("1   游戏内观看的广告视频越多"))
        rules.findViewById<View>(R.id.btClose).performClick()
        assertFalse(rules.isShowing)
        // opening the board is task 12: the screen reports it, and its points put me on the board
        rule.until { myPoints() == 5 }

        val again = open()
        val rows = again.rows(4)
        assertEquals(listOf("1", "2", "3", "4"), rows.map { it.text(R.id.rankingOrderText) })
        assertEquals(View.GONE, rows[3].findViewById<View>(R.id.follow).visibility)
        assertEquals(View.VISIBLE, rows[0].findViewById<View>(R.id.follow).visibility)
        val myRow = again.findViewById<View>(R.id.infoLayout)
        rule.until { myRow.text(R.id.rankingOrderText) == "4" }
        assertEquals(View.GONE, myRow.findViewById<View>(R.id.rankButton).visibility)
        assertEquals("5", myRow.text(R.id.gamePoint))
        assertEquals(rows[3].text(R.id.userName), rule.server.state("users").map { it.asJsonObject }
            .single { it["did"].asString == MyApplication.getDID() }["nickName"].asString)
    }

    @Test
    fun followingARankedPlayerReachesTheServerAndDoesTheFollowTask() {
        val board = open()
        val top = board.rows(3)[0]
        rule.until { top.findViewById<View>(R.id.currencyGroup).visibility == View.VISIBLE }
        top.findViewById<View>(R.id.follow).performClick()
        rule.until { ShadowToast.getTextOfLatestToast() == "已关注" }
        assertEquals(listOf(MyApplication.getDID() + ">seed-player-1"), rule.server.state("follows").map { it.asString })
        // task 13 done (after task 12): 10 points, and the badge leaves the rows
        rule.until { myPoints() == 10 }
        rule.until { board.rows(3)[1].findViewById<View>(R.id.currencyGroup).visibility == View.GONE }
        assertEquals(View.VISIBLE, board.rows(3)[0].findViewById<View>(R.id.cancelFollow).visibility)
    }
}

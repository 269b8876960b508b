package com.raldador.youzi.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import com.raldador.server.ServerRule
import com.raldador.youzi.R
import com.raldador.youzi.bean.Account
import com.raldador.youzi.util.TaskUtil
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The backpack and the daily tasks of the welfare page (from the home's mine tab), the red-packet result and the pieces page. */
@RunWith(RobolectricTestRunner::class)
class RewardScreensTest {
    @get:Rule
    val rule = ServerRule()

    private val app = RuntimeEnvironment.getApplication()

    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    private fun ViewGroup.rows(count: Int): List<View> {
        rule.until { childCount == count || this is RecyclerView && adapter?.itemCount == count }
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return (0 until childCount).map { getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theBackpackFromTheMineTabListsThePrizesAndOpensTheirDetails() {
        val home = rule.home().get()
        home.mineTool("我的背包").performClick()
        val bag = open(BagListActivity::class.java, shadowOf(home).nextStartedActivity)
        val prizes = bag.findViewById<RecyclerView>(R.id.recyclerView).rows(2)
        assertEquals(listOf("免广告券 ×1", "柚子头像框 ×1"), prizes.map { it.text(R.id.award_name) })
        prizes[0].findViewById<View>(R.id.appContentLayout).performClick()
        assertTrue(bag.isFinishing)

        val intent = shadowOf(bag).nextStartedActivity
        assertEquals(BagListDetailsActivity::class.java.name, intent.component!!.className)
        val rows = open(BagListDetailsActivity::class.java, intent).findViewById<RecyclerView>(R.id.recyclerView).rows(2)
        assertEquals(listOf("未使用", "已领取"), rows.map { it.text(R.id.state) })
        assertTrue(rows[0].text(R.id.award_term).startsWith("过期时间："))
        assertTrue(rows[1].text(R.id.award_term).startsWith("领取时间："))
    }

    @Test
    fun theRedPacketResultShowsMyAmountAmongGeneratedReceiversAndLeadsToTheShop() {
        val result = open(HongBaoResultActivity::class.java, Intent(app, HongBaoResultActivity::class.java).putExtra("hongBaoResultNum", 88))
        assertEquals("88", result.bind.hongbaoResult.text.toString())
        val receivers = result.bind.resultList.rows(result.listNewUserHongBao.size)
        assertTrue(receivers.size in 6..8)
        assertTrue(receivers.all { it.text(R.id.userName).startsWith("柚友") && it.text(R.id.hongbaoResult).toInt() in 50 until 138 })
        assertTrue(result.listNewUserHongBao.all { it.userHeadImg.startsWith("http://image-cdn.example/remote/user_head_") })
        assertEquals(31, result.findViewById<ViewFlipper>(R.id.todayLuckyUserFlipper).childCount)

        result.bind.btToWelfare.performClick()
        assertEquals(ShoppingActivity::class.java.name, shadowOf(result).nextStartedActivity.component!!.className)
    }

    @Test
    fun aDoneDailyTaskShowsDoneOnTheWelfarePageOfTheMineTabAndPaysItsCoins() {
        val home = rule.home().get()
        home.mineTool("福利任务").performClick()
        val welfare = open(WelfareActivity::class.java, shadowOf(home).nextStartedActivity)
        val list = welfare.bind.scrollViewWelfare.getChildAt(0) as ViewGroup
        val tasks = list.rows(6).drop(1)
        assertEquals(listOf("玩一局游戏", "查看排行榜", "关注排行榜玩家", "发布一条动态", "完善个人资料"), tasks.map { it.text(R.id.taskTitle) })
        assertEquals(List(5) { "未完成" }, tasks.map { it.text(R.id.doubleText) })

        // as the leaderboard reports task 12; the home's balance follows (RefreshCurrencyData)
        TaskUtil(welfare).postTaskComplete(12, -1, 0)
        rule.until { home.findViewById<TextView>(R.id.withdrawText).text.toString() == "105" }
        assertEquals(105, MMKV.defaultMMKV().decodeParcelable("account", Account::class.java)!!.currency)
        val done = list.rows(6).drop(1)
        assertEquals(listOf("未完成", "已完成", "未完成", "未完成", "未完成"), done.map { it.text(R.id.doubleText) })
        assertEquals("+5红包币", done[1].text(R.id.get_currency_count))
    }

    @Test
    fun thePiecesPageCoversThePiecesNotYetHeld() {
        val pieces = open(DebrisActivity::class.java).findViewById<RecyclerView>(R.id.debrisMatrix).rows(9)
        val covered = pieces.map { it.findViewById<View>(R.id.debrisFg).visibility == View.VISIBLE }
        assertEquals(listOf(false, true, false, true, false, true, false, true, true), covered)
    }
}

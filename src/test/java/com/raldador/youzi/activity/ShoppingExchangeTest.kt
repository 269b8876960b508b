package com.raldador.youzi.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldador.server.ServerRule
import com.raldador.youzi.MyApplication
import com.raldador.youzi.R
import com.raldador.youzi.bean.Account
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
import org.robolectric.shadows.ShadowToast

/**
 * The coin shop from the home's coin balance (GLLayout_SingleLine_4_Big withdrawText) and the
 * redemption it leads to: confirm, statement (the mine tab's 我的账户), history and order detail.
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingExchangeTest {
    @get:Rule
    val rule = ServerRule()

    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** The activity that [from] started last, shown. */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return open(cls, intent)
    }

    /** The rows of [id] once it holds [count]. */
    private fun Activity.rows(id: Int, count: Int): List<View> {
        val list = findViewById<RecyclerView>(id)
        rule.until { list.adapter != null && list.adapter!!.itemCount == count }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun balance() = MMKV.defaultMMKV().decodeParcelable("account", Account::class.java)?.currency

    /** The home, the shop with its goods, and the confirm screen of the goods item named [name]. */
    private fun confirm(name: String): Triple<MainActivity, ShoppingActivity, ExConfirmActivity> {
        val home = rule.home().get()
        val coins = home.findViewById<TextView>(R.id.withdrawText)
        rule.until { coins.text.toString() == "100" }
        coins.performClick()
        val shop = next(home, ShoppingActivity::class.java)
        assertEquals("红包币：100", shop.findViewById<TextView>(R.id.shopCoin).text.toString())
        val goods = shop.rows(R.id.shopGoodsList, 3).single { it.text(R.id.titleText).startsWith(name) }
        goods.findViewById<View>(R.id.bugButton).performClick()
        return Triple(home, shop, next(shop, ExConfirmActivity::class.java))
    }

    private fun ExConfirmActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    @Test
    fun aPhoneTopUpIsExchangedAndShowsInTheStatementTheHistoryAndTheOrder() {
        val (home, shop, confirm) = confirm("话费")
        assertEquals("话费 5元", confirm.window.decorView.text(R.id.exGoodTitle))
        assertEquals("(红包币余额：100)", confirm.window.decorView.text(R.id.exConfirmLastCoin))

        // two different numbers are refused before anything is sent
        confirm.type(R.id.exAccountEdit0, "13800138000")
        confirm.type(R.id.exAccountEdit1, "13800138001")
        confirm.findViewById<View>(R.id.btConfirmEx).performClick()
        assertEquals("两次输入的账号不一致，请重新确认", ShadowToast.getTextOfLatestToast())

        confirm.type(R.id.exAccountEdit1, "13800138000")
        confirm.findViewById<View>(R.id.btConfirmEx).performClick()
        rule.until { shadowOf(confirm).peekNextStartedActivity() != null }
        assertTrue(confirm.isFinishing)
        val order = rule.server.state("exchanges").single().asJsonObject
        assertEquals("13800138000", order["phone"].asString)
        val detail = next(confirm, ExDetailActivity::class.java)
        assertEquals("交易处理中", detail.window.decorView.text(R.id.exResultMsg))
        assertEquals("订单编号：" + order["orderId"].asString, detail.window.decorView.text(R.id.exOrderNum))
        rule.until { home.findViewById<TextView>(R.id.withdrawText).text.toString() == "50" }
        assertEquals(50, balance())

        home.mineTool("我的账户").performClick()
        val statement = next(home, AccountSerialActivity::class.java)
        val entries = statement.rows(R.id.serialRecycleView, 2)
        assertEquals("50", statement.findViewById<TextView>(R.id.tvMyCash).text.toString())
        assertEquals(listOf("兑换话费", "-50 红包币"), listOf(entries[0].text(R.id.serialTitle), entries[0].text(R.id.serialNum)))

        shop.findViewById<View>(R.id.shopExRecord).performClick()
        val history = next(shop, ExHistoryActivity::class.java)
        val row = history.rows(R.id.exRecordRecycleView, 1).single()
        assertEquals(listOf("话费", "50红包币", "处理中"), listOf(row.text(R.id.exGoodTitle), row.text(R.id.exGoodValue), row.text(R.id.exOrderState)))
        row.findViewById<View>(R.id.exOrderItemBg).performClick()
        val again = next(history, ExDetailActivity::class.java)
        assertEquals("13800138000", again.window.decorView.text(R.id.exAccountNum))
    }

    @Test
    fun anExchangeOverTheBalanceIsRefusedWithTheServersMessage() {
        val (_, _, confirm) = confirm("柚子水杯")
        confirm.type(R.id.exObjectEdit0, "张三")
        confirm.type(R.id.exObjectEdit1, "13800138000")
        confirm.findViewById<TextView>(R.id.exObjectEdit2).text = "广东省 广州市 天河区" // as the city picker writes it
        confirm.type(R.id.exObjectEdit3, "天河路1号")
        confirm.findViewById<View>(R.id.btConfirmEx).performClick()
        rule.until { ShadowToast.getTextOfLatestToast() == "红包币余额不足" }
        assertFalse(confirm.isFinishing)
        assertEquals(0, rule.server.state("exchanges").size())
        val me = rule.server.state("users").single { it.asJsonObject["did"].asString == MyApplication.getDID() }
        assertEquals(100, me.asJsonObject["currency"].asInt)
    }
}

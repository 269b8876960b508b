package com.raldador.youzi.vip

import android.view.View
import android.widget.TextView
import com.raldador.commercialization.bean.VipStateUtils
import com.raldador.sdsg.wxapi.PayResultEvent
import com.raldador.server.ServerRule
import com.raldador.youzi.R
import com.raldador.youzi.activity.home
import com.raldador.youzi.util.WXPayUtils
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The ad-free VIP purchase from the home's VIP banner (GLLayout_SearchClassify iv_vip). */
@RunWith(RobolectricTestRunner::class)
class VipActivityTest {
    @get:Rule
    val rule = ServerRule()

    private var payCode: Int? = null

    @Subscribe
    fun onPay(event: PayResultEvent) {
        payCode = event.code
    }

    @Before
    fun listen() = EventBus.getDefault().register(this)

    @After
    fun unpaid() {
        EventBus.getDefault().unregister(this)
        setPaid(false)
    }

    /** What the payment service answers; only a test may make it answer paid. */
    private fun setPaid(paid: Boolean) =
        WXPayUtils::class.java.getDeclaredField("paid").apply { isAccessible = true }.setBoolean(null, paid)

    private val home by lazy { rule.home() }

    private fun banner() = home.get().findViewById<View>(R.id.rl_vip).visibility

    /** From the home's banner to a paid or unpaid answer, then back on the home. */
    private fun pay(): VipActivity {
        assertEquals(View.VISIBLE, banner())
        home.get().findViewById<View>(R.id.iv_vip).performClick()
        val vip = Robolectric.buildActivity(VipActivity::class.java, shadowOf(home.get()).nextStartedActivity).setup().get()
        rule.until { vip.findViewById<TextView>(R.id.tv_price).text.toString() == "6.66" }
        assertEquals("6.66", MMKV.defaultMMKV().decodeString("vipPrice"))
        vip.findViewById<View>(R.id.btn_pay).performClick()
        rule.until { payCode != null }
        assertEquals(1, rule.server.state("vipOrders").size())
        home.pause().resume()
        return vip
    }

    @Test
    fun thePurchaseEndsUnpaidAndVipStaysOff() {
        val vip = pay()
        assertEquals(-2, payCode)
        assertFalse(VipStateUtils.isVip)
        assertFalse(vip.isFinishing)
        // the order's waiting dialog closes with the answer
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(View.VISIBLE, banner())
    }

    @Test
    fun aPaidPurchaseTurnsVipOnAndTheBannerGoes() {
        setPaid(true)
        val vip = pay()
        assertTrue(VipStateUtils.isVip)
        assertTrue(MMKV.defaultMMKV().decodeBool("noAdVip", false))
        assertEquals("永久免广告会员已开通", ShadowToast.getTextOfLatestToast())
        assertTrue(vip.isFinishing)
        assertEquals(View.GONE, banner())
    }
}

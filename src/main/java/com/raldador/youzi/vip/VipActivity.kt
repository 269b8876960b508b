/*
 * Sells a VIP membership: on start it fetches a price from the server and shows it in two text
 * views. Tapping pay requests an order, and the order's payText is handed to
 * WXPayUtils.startWXPay. The payment result comes back later as a PayResultEvent over EventBus,
 * which this activity receives while registered between initViewBefore and onDestroy. A loading
 * indicator goes up on the pay tap and is dropped either when the order request fails or when any
 * pay result arrives. A code of 0 stores the VIP flag, then closes the screen.
 */
package com.raldador.youzi.vip

import android.view.View
import android.widget.Toast

import com.raldador.commercialization.bean.VipStateUtils
import com.raldador.sdsg.wxapi.PayResultEvent
import com.raldador.youzi.activity.BaseActivityForBind
import com.raldador.youzi.bean.VipOrderBean
import com.raldador.youzi.databinding.ActivityVipBinding
import com.raldador.youzi.http.HttpMethods
import com.raldador.youzi.http.subscribers.ProgressSubscriber
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener
import com.raldador.youzi.util.LoadingUtils
import com.raldador.youzi.util.WXPayUtils
import com.tencent.mmkv.MMKV

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class VipActivity : BaseActivityForBind() {
    private lateinit var binding: ActivityVipBinding
    override fun getContentRoot(): View {
        binding = ActivityVipBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViewBefore() {
        // EventBus requires a registered class to have at least one @Subscribe method, which
        // wxPayRes provides; registering here lets pay results reach it while the screen exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy keeps a late pay result from reaching this finished
        // activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initView() {
        binding.apply {
            ivBack.setOnClickListener{finish()}
        }
        HttpMethods.getInstance(1).getVipPrice(ProgressSubscriber(this@VipActivity, object : SubscriberOnNextListener<String> {
                    // Price errors are ignored, so the price views keep whatever the layout gives
                    // them.
                    override fun onError(e: Throwable?) {}
                    override fun onNext(t: String?) {
                        // A null response stores the "6.66" fallback, but the text views get t
                        // itself, so a null leaves them empty.
                        VipStateUtils.setPrice(t ?: "6.66")
                        binding.tvPrice.text = t
                        binding.tvPrice1.text = t
                    }
                }, false, false))
        val wxPayUtils = WXPayUtils(this)
        binding.btnPay.setOnClickListener {
            // Dismissed in onError below or by wxPayRes, not when the order request succeeds.
            LoadingUtils.show(this@VipActivity)
            HttpMethods.getInstance(4).getVipOrder(
                    ProgressSubscriber(this@VipActivity, object : SubscriberOnNextListener<VipOrderBean> {
                            override fun onNext(t: VipOrderBean) {
                                wxPayUtils.startWXPay(t.payText)
                            }
                            override fun onError(e: Throwable?) {
                                LoadingUtils.dismiss()
                            }
                        }, false, false))
        }
    }
    @Subscribe
    fun wxPayRes(payResultEvent: PayResultEvent) {
        LoadingUtils.dismiss()
        // Only code 0 counts as success; other codes just drop the indicator and leave the screen
        // open.
        if (payResultEvent.code == 0) {
            // The flag is persisted in MMKV as well as passed to VipStateUtils.
            MMKV.defaultMMKV().encode("noAdVip",true)
            VipStateUtils.setVip(true)
            Toast.makeText(this,"永久免广告会员已开通",Toast.LENGTH_SHORT).show()
            finish()
        }
    }
}

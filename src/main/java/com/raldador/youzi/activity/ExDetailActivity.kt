/*
 * Shows one exchange order that arrives as a serialized intent extra. The screen has a result
 * banner, the good's image, title and coin price, a recipient block chosen by goods type, the
 * description, and the order number and time. initViewBefore has to unpack the order first,
 * because initView reads the lateinit field throughout. Two buttons copy text to the system
 * clipboard, and the service button then also tries to open a QQ chat through a VIEW intent.
 */
package com.raldador.youzi.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.text.method.ScrollingMovementMethod
import android.view.View

import com.raldador.youzi.R
import com.raldador.youzi.bean.ExGoodOrder
import com.raldador.youzi.util.Util

import kotlinx.android.synthetic.main.activity_ex_detail.*

import org.json.JSONObject

class ExDetailActivity : BaseActivity() {

    /**
     * Set only in initViewBefore. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var order: ExGoodOrder.OrderInfoDTO

    override fun getContentId(): Int {
        return R.layout.activity_ex_detail
    }

    override fun initViewBefore() {
        // The adapter in ExHistoryActivity puts the order under this same key. If the extra is
        // absent, the cast to a non-null type throws and the screen fails to open.
        order = intent.getSerializableExtra("orderInfo") as ExGoodOrder.OrderInfoDTO
    }

    override fun initView() {
        //设置文本下划线
        btExRecord.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        btExRecord.paint.isAntiAlias = true//抗锯齿

        btBackExDetail.setOnClickListener { finish() }

        btExRecord.setOnClickListener {
            val intent = Intent(this, ExHistoryActivity::class.java)
            startActivity(intent)
        }

        // States 0, 1 and 9 each pick a text and an icon. Any other state matches no branch, so
        // the message and image keep whatever the layout defines.
        when (order.state) {
            0 -> {
                exResultMsg.text = "交易处理中"
                exResultImg.setImageResource(R.mipmap.img_cash_out_process)
            }
            1 -> {
                exResultMsg.text = "交易成功"
                exResultImg.setImageResource(R.mipmap.img_cash_out_success)
            }
            9 -> {
                exResultMsg.text = "交易失败"
                exResultImg.setImageResource(R.mipmap.img_cash_out_fail)
            }
        }

        Util.glideLoadImage(this, order.img, exGoodImg)
        exGoodTitle.text = order.name
        exGoodValue.text = "${order.coinNumber}红包币"

        // Exactly one recipient group becomes visible. Types 0 and 1 show only the phone, 3 shows
        // name and phone, and 4 parses remark. Every other value, for example 2, falls through to
        // the address block.
        when (order.goodsType) {
            0, 1 -> {
                accountGroup.visibility = View.VISIBLE
                exAccountNum.text = order.phone
            }
            3 -> {
                aliPayGroup.visibility = View.VISIBLE
                exAliPayContent0.text = order.userName
                exAliPayContent1.text = order.phone
            }
            4 -> {
                virtualGroup.visibility = View.VISIBLE

                // remark must be a JSON object with all four keys. getString throws on the first
                // missing key, so the fields set before it stay filled, the later ones keep their
                // layout text, and the exception is swallowed.
                try {
                    val jsonObject = JSONObject(order.remark)
                    exVirtualContent0.text = jsonObject.getString("connection")
                    exVirtualContent1.text = jsonObject.getString("account")
                    exVirtualContent2.text = jsonObject.getString("channelName")
                    exVirtualContent3.text = jsonObject.getString("playerName")
                } catch (e: Exception) {
                }
            }
            else -> {
                objectGroup.visibility = View.VISIBLE
                exObjectContent0.text = order.userName
                exObjectContent1.text = order.phone
                exObjectContent2.text = order.province
                exObjectContent3.text = order.address
            }
        }

        // Makes a long description scroll inside its TextView when the layout limits its height.
        exGoodDes.movementMethod = ScrollingMovementMethod.getInstance()
        exGoodDes.text = order.goodDesc

        exOrderNum.text = "订单编号：${order.orderId}"
        exOrderTime.text = "订单时间：${Util.getDateFromTimeMillis(order.createDt)}"

        btExNumCopy.setOnClickListener {
            val cManager: ClipboardManager =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // The label only names the clip. Pasting yields just the order id string.
            val clipData = ClipData.newPlainText("exOrderId",
                    order.orderId)
            cManager.setPrimaryClip(clipData)
            Util.toast("订单编号复制成功")
        }

        btExServer.setOnClickListener {
            //获取剪贴板管理器：
            val cManager: ClipboardManager =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // 创建普通字符型ClipData
            val clipData = ClipData.newPlainText(
                    "qq",
                    "123456789"
            )
            // 将ClipData内容放到系统剪贴板里。
            cManager.setPrimaryClip(clipData)
            Util.toast("QQ号复制成功")

            // This runs after the copy, so the number is already on the clipboard even when no app
            // handles the chat URL. In that case startActivity throws ActivityNotFoundException,
            // which is caught here.
            try {
                val url =
                        "mqqwpa://im/chat?chat_type=wpa&uin=123456789"//uin是发送过去的qq号码
                val intent =
                        Intent("android.intent.action.VIEW", Uri.parse(url))
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
}

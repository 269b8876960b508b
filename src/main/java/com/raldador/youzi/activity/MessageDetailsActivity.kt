/*
 * Shows one message's title, content and formatted creation time, taken from the parcelable "msg"
 * extra. initViewBefore must run before initView, which reads the message it stores.
 */
package com.raldador.youzi.activity

import android.widget.ImageView
import android.widget.TextView

import com.raldador.youzi.R
import com.raldador.youzi.bean.MsgList
import com.raldador.youzi.util.Util

class MessageDetailsActivity : BaseActivity() {
    private var msg: MsgList.Msg? = null
    override fun getContentId(): Int {
        return R.layout.activity_message_details
    }

    override fun initViewBefore() {
        msg = intent.getParcelableExtra("msg")
    }

    override fun initView() {
        findViewById<ImageView>(R.id.btBack).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tvTitle).text = "消息详情"

        // Without the extra, the three fields keep their layout defaults.
        if (msg != null) {
            findViewById<TextView>(R.id.messageTitle).text = msg!!.title
            findViewById<TextView>(R.id.messageContent).text = msg!!.content
            findViewById<TextView>(R.id.messageTime).text = Util.getDateFromTimeMillis(msg!!.createDt)
        }
    }
}

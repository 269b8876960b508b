/*
 * An activity shown as a feedback dialog for the game whose id arrives in the "gid" extra, or "-1"
 * when it is absent. On opening it sends an exposure report, saves the current time under
 * "lastFeedback" in MMKV and fills four radio buttons with fixed reason texts. Checking an option
 * enables the submit text and stores the matching reason in gameFeedStr. Submitting reports the
 * click and sends the id and reason through getUserFeedBack, toasting the server's text and
 * closing on success. Tapping the outer frame or pressing back reports a close and finishes.
 */
package com.raldador.youzi.widget

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.raldador.youzi.R
import com.raldador.youzi.activity.BaseActivity
import com.raldador.youzi.bean.InforBean
import com.raldador.youzi.http.HttpMethods
import com.raldador.youzi.http.subscribers.ProgressSubscriber
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener
import com.raldador.youzi.util.Configs
import com.raldador.youzi.util.Util
import com.raldador.youzi.view.GLLayout_Baase
import com.tencent.mmkv.MMKV

class FeedbackDialog :BaseActivity(){
    /**
     * Game id sent with every report and with the feedback request.
     */
    var stringExtra: String=""
    /**
     * Chosen reason text; it stays empty until an option with a mapped id is checked.
     */
    var gameFeedStr:String=""
    override fun getContentId(): Int {
        return R.layout.feedback_dialog
    }

    override fun initView() {
        this.stringExtra= intent.getStringExtra("gid") ?: "-1"
        GLLayout_Baase.exposureReport(this, "exp", Configs.PID_FeedDialog)
        // Epoch milliseconds of this opening, saved before the user does anything.
        MMKV.defaultMMKV().encode("lastFeedback",System.currentTimeMillis())
        // Only four buttons get their text here; radioButton_five keeps its layout text, though
        // its reason is still mapped below.
        findViewById<RadioButton>(R.id.radioButton_one).text = "游戏无聊,不好玩"
        findViewById<RadioButton>(R.id.radioButton_two).text = "游戏卡顿,体验差"
        findViewById<RadioButton>(R.id.radioButton_three).text = "游戏无法正常运行"
        findViewById<RadioButton>(R.id.radioButton_four).text = "游戏内容敏感"
        findViewById<RadioGroup>(R.id.radioGroup_gender).setOnCheckedChangeListener { _, checkedId ->
            findViewById<TextView>(R.id.text_sure).isEnabled=true
            findViewById<TextView>(R.id.text_sure).setTextColor(ContextCompat.getColor(this,R.color.colorAccent))
            when (checkedId) {
                R.id.radioButton_one -> {
                    gameFeedStr = "游戏无聊,不好玩"
                }
                R.id.radioButton_two -> {
                    gameFeedStr = "游戏卡顿,体验差"
                }
                R.id.radioButton_three -> {
                    gameFeedStr = "游戏无法正常运行"
                }
                R.id.radioButton_four -> {
                    gameFeedStr = "游戏内容敏感"
                }
                R.id.radioButton_five -> {
                    gameFeedStr = "广告太多,影响体验"
                }
                else -> {
                }
            }
        }
        // fl_layout1 serves as the outside area: tapping it counts as a close.
        findViewById<FrameLayout>(R.id.fl_layout1).setOnClickListener {
            GLLayout_Baase.operationReport(this, "expo", Configs.PID_FeedDialog_Close, stringExtra)
            finish()
        }
        // An empty listener makes ll_layout2 clickable, so taps on it are consumed there and do
        // not reach any enclosing view such as fl_layout1.
        findViewById<LinearLayout>(R.id.ll_layout2).setOnClickListener { }
        findViewById<TextView>(R.id.text_sure).setOnClickListener {
            GLLayout_Baase.operationReport(this, "expo", Configs.PID_FeedDialog_Commit, stringExtra)
            // On error the throwable's message is toasted, or the text "null" when there is none,
            // and the dialog stays open for another try. On success the returned text is toasted
            // and the dialog closes.
            HttpMethods.getInstance(4).getUserFeedBack(this,stringExtra,"", gameFeedStr, ProgressSubscriber(this, object : SubscriberOnNextListener<InforBean> {
                override fun onError(e: Throwable?) {
                    Util.toast( e?.message.toString())
                }
                override fun onNext(inforBean: InforBean?) {
                    Util.toast(inforBean?.text.toString())
                    finish()
                }
            }))
        }
    }

    override fun initViewBefore() {

    }

    /**
     * Back is treated like tapping outside: it reports a close and finishes without calling super.
     */
    override fun onBackPressed() {
        GLLayout_Baase.operationReport(this, "expo", Configs.PID_FeedDialog_Close, stringExtra)
        finish()
    }
}

/*
 * Collects a feedback, opinion or complaint text plus a contact string, then sends both to the
 * server with the gid. startActivity passes tagPage and gid as extras, and initView reads them
 * back. initView then reports an exposure chosen by tagPage and wires text watchers that update
 * the two flags and call buttonCheck. It also posts the request when the submit button is clicked.
 * A successful reply shows its text and closes the screen, while an error only shows a toast.
 */
package com.raldador.youzi.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.view.inputmethod.InputMethodManager
import com.raldador.youzi.R
import com.raldador.youzi.bean.InforBean
import com.raldador.youzi.http.HttpMethods
import com.raldador.youzi.http.subscribers.ProgressSubscriber
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener
import com.raldador.youzi.util.Util
import com.raldador.youzi.view.GLLayout_Baase
import kotlinx.android.synthetic.main.activity_feedback.*

class FeedbackActivity : BaseActivity() {
    // Set by the contact watcher; true once the contact field holds at least five characters.
    var phoneBoolean = false
    // Set by the main text watcher; true once the main field holds at least five characters.
    var userNameBoolean = false
    // Stays -1 when the caller passes no gid, and is then sent to the server as the string "-1".
    var gid = -1
    var tagPage = 1 // 1反馈  2意见 3投诉

    override fun getContentId(): Int {
        return R.layout.activity_feedback
    }

    companion object {
        /**
         * tagPage picks the exposure report in initView; gid defaults to -1, matching the default
         * initView uses when reading it back.
         */
        fun startActivity(context: Context, tagPage: Int, gid: Int = -1) {
            val intent = Intent(context, FeedbackActivity::class.java)
            intent.putExtra("tagPage", tagPage)
            intent.putExtra("gid", gid)
            context.startActivity(intent)
        }
    }

    override fun initViewBefore() {

    }

    override fun initView() {
        gid = intent.getIntExtra("gid", -1)
        tagPage = intent.getIntExtra("tagPage", 1)
        //反馈 意见 投诉的曝光上报
        when (tagPage) {
            2 -> {//类型 意见曝光
                GLLayout_Baase.exposureReport(this, "exp", "2100000068000000")
            }
            3 -> {//类型 投诉曝光
                GLLayout_Baase.exposureReport(this, "exp", "2100000069000000")
            }
            else -> {//类型 反馈曝光
                // Any tagPage other than 2 or 3, including the default 1, lands here.
                GLLayout_Baase.exposureReport(this, "exp", "2100000067000000")
            }
        }
        user_name.requestFocus()
        // Puts the cursor after any text already in the field.
        user_name.setSelection(user_name.length())
        user_name.addTextChangedListener(object : TextWatcherUtils {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // Shows the current length against 300, e.g. 12 characters gives "12/300".
                    text_number.text = s.length.toString() + "/300"
                    userNameBoolean = s.length >= 5
                    buttonCheck()
                }
            }
        })
        eidt_phone.addTextChangedListener(object : TextWatcherUtils {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    phoneBoolean = s.length >= 5
                    buttonCheck()
                }
            }
        })
        // 延迟弹出软键盘
        val timer = Thread(Runnable {
            // The sleep runs off the main thread so the UI is not blocked, but the keyboard must
            // be shown on the UI thread, hence runOnUiThread.
            Thread.sleep(500)
            runOnUiThread {
                val imm =
                    user_name.getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                imm.showSoftInput(user_name, 0)
            }
        })
        timer.start()
        image_back.setOnClickListener {
            finish()
        }

        // The length checks repeat the watcher thresholds because buttonCheck only changes the
        // background, so the button stays clickable with short input.
        sure.setOnClickListener {
            if (user_name.text.length < 5) {
                Util.toast("输入不能少于5个字符")
                return@setOnClickListener
            }
            if (eidt_phone.text.length < 5) {
                Util.toast("联系方式少于5个字符")
                return@setOnClickListener
            }
            HttpMethods.getInstance(4)
                .getUserFeedBack(
                    this,
                    gid.toString(),
                    eidt_phone.text.toString(),
                    user_name.text.toString(),
                    ProgressSubscriber(this,
                        object : SubscriberOnNextListener<InforBean> {
                            override fun onNext(t: InforBean?) {
                                // If the reply or its text is null, toString() turns it into the
                                // literal "null".
                                Util.toast(t?.text.toString())
                                finish()
                            }

                            // The screen stays open on error, so the user can submit again.
                            override fun onError(e: Throwable?) {
                                Util.toast(e?.message.toString())
                            }

                        }, true, false))
        }
    }

    fun buttonCheck() {
        if (phoneBoolean && userNameBoolean) {
            sure.setBackgroundResource(R.mipmap.icon_sure)
        } else {
            sure.setBackgroundResource(R.drawable.shap_button_negative1)
        }
    }
}

/*
 * Edits one profile text field: the nickname when tagPage is 1, the signature otherwise. The mode
 * sets the EditText's lines, length cap, hint and title. The button and the Enter key run the same
 * empty check and then call updateUserInfo, which posts a one-key JSON body through HttpMethods.
 * On success, the returned common data goes to Util.updateCommon and the screen closes.
 */
package com.raldador.youzi.activity

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.raldador.youzi.R
import com.raldador.youzi.bean.UserInfo
import com.raldador.youzi.http.HttpMethods
import com.raldador.youzi.http.subscribers.ProgressSubscriber
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener
import com.raldador.youzi.util.Util
import com.raldador.youzi.widget.ZoomButton

import java.io.UnsupportedEncodingException

import org.json.JSONObject

class InputActivity : BaseActivity() {
    override fun getContentId(): Int {
        return R.layout.activity_input
    }

    /**
     * Mode flag from the extras, defaulting to 1; any other value is treated as signature.
     */
    var tagPage = 1
    override fun initViewBefore() {

    }

    override fun initView() {
        val bundle = intent.extras
        // With no extras, the field keeps its layout settings and tagPage stays 1.
        bundle?.let {
            tagPage = it.getInt("tagPage", 1)
            findViewById<TextView>(R.id.tvTitle).text = if (tagPage == 1) "修改昵称" else "修改签名"
            findViewById<EditText>(R.id.user_name).setSingleLine(tagPage == 1)
            findViewById<EditText>(R.id.user_name).minLines = if (tagPage == 1) 1 else 8
            // The filter trims whitespace from each inserted chunk, so a chunk made only of spaces
            // is dropped.
            findViewById<EditText>(R.id.user_name).filters = arrayOf<InputFilter>(SpaceFileter(if (tagPage == 1) 10 else 50))
            findViewById<TextView>(R.id.text_tip_name).text = if (tagPage == 1) "请输入昵称" else "请输入签名"
            findViewById<EditText>(R.id.user_name).setText(it.getString("value"))
            findViewById<EditText>(R.id.user_name).hint = if (tagPage == 2) "这个人不懒,但也不想签名" else ""
            findViewById<EditText>(R.id.user_name).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    val rec = editable.toString().trim()
                    // The cap is checked on the trimmed text: 10 characters for a nickname, 50 for
                    // a signature. When it is exceeded, the text from the character before the
                    // cursor to the end of any selection is removed. For example, typing an 11th
                    // nickname character at the end deletes it again.
                    if (rec.length > (if (tagPage == 1) 10 else 50)) {
                        editable?.delete(findViewById<EditText>(R.id.user_name).selectionStart - 1, findViewById<EditText>(R.id.user_name).selectionEnd)
                    }
                }
            })
            findViewById<EditText>(R.id.user_name).requestFocus()
            findViewById<EditText>(R.id.user_name).setSelection(findViewById<EditText>(R.id.user_name).length())
        }

        // The 500 ms sleep runs on a worker thread so the UI thread is not blocked. showSoftInput
        // is then posted back with runOnUiThread because views must be touched on the UI thread.
        Thread {
            Thread.sleep(500)
            runOnUiThread {
                val mInputMethodManager = findViewById<EditText>(R.id.user_name).context
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                mInputMethodManager.showSoftInput(findViewById<EditText>(R.id.user_name), 0)
            }
        }.start()

        findViewById<ZoomButton>(R.id.sure).setOnClickListener {
            val rec = findViewById<EditText>(R.id.user_name).text.toString().trim();
            if(rec.isEmpty()){
                Util.toast(if(tagPage == 1)"昵称不能为空！" else "签名不能为空！")
            }else{
                updateUserInfo(findViewById<EditText>(R.id.user_name).text.toString().trim())
            }
        }
        findViewById<EditText>(R.id.user_name).setOnKeyListener(object: View.OnKeyListener{
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                // Only the key-down of Enter submits, so the matching key-up does not send a
                // second request. Returning false lets the EditText handle the key as well.
                if(event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER){
                    val rec = findViewById<EditText>(R.id.user_name).text.toString().trim();
                    if(rec.isEmpty()){
                        Util.toast(if(tagPage == 1)"昵称不能为空！" else "签名不能为空！")
                    }else{
                        updateUserInfo(findViewById<EditText>(R.id.user_name).text.toString().trim())
                    }
                }
                return false
            }
        })

        findViewById<ImageView>(R.id.image_back).setOnClickListener {
            finish()
        }
    }

    private fun updateUserInfo(value:String){
        // Stays empty if building the JSON throws, and the request is still sent with that empty
        // string.
        var jsonString = ""
        try {
            val jsonObject = JSONObject()
            // The key follows the mode: nickName for tagPage 1, sign otherwise.
            jsonObject.put(if (tagPage == 1) "nickName" else "sign", value)
            jsonString = jsonObject.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        HttpMethods.getInstance(4).updateUserInfo(jsonString, ProgressSubscriber<UserInfo>(this,
            object :SubscriberOnNextListener<UserInfo>{
                override fun onNext(t: UserInfo?) {
                    // Finishes before the toast is shown. A null response passes null common data
                    // to Util.updateCommon.
                    Util.updateCommon(t?.common , this@InputActivity)
                    this@InputActivity.finish()
                    Util.toast("更新成功")
                }

                override fun onError(e: Throwable) {
                    Util.toast(e.message.toString())
                }
            },true,true))

    }


    /**
     * Replaces each inserted chunk with its trimmed text. When an InputFilter returns a non-null
     * value, that value is inserted instead of the source.
     */
    class SpaceFileter(var max: Int) : InputFilter {
        override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
            try {
                // Strip leading and trailing whitespace from the typed text
                return source.toString().trim()
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }

            return ""
        }
    }
}

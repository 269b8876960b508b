/*
 * Shows the app's name, icon, version and channel, and wires the contact, privacy policy and user
 * agreement rows to a dialog or a web page screen. initView does all of the setup once, and the
 * channel and company rows are hidden when the stored mainType is 2. Taps on either company label
 * feed one shared counter in changeDebugMode, which flips a stored log flag and WebView content
 * debugging.
 */
package com.raldador.youzi.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.raldador.youzi.R
import com.raldador.youzi.bean.JsonObjectLog
import com.raldador.youzi.util.Util
import com.raldador.youzi.widget.MyAlertDialog
import com.raldador.youzi.widget.RoundImageView
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.WebView

class AboutUsActivity : BaseActivity() {
    override fun getContentId(): Int = R.layout.activity_about_us

    override fun initViewBefore() {

    }

    override fun initView() {
        findViewById<TextView>(R.id.tvTitle).text = "关于我们"
        findViewById<ImageView>(R.id.btBack).setOnClickListener {
            finish()
        }

        // The name and icon come from the application's own manifest label and icon, not from
        // resources chosen here.
        findViewById<TextView>(R.id.appNameText).setText(application.applicationInfo.labelRes)
        findViewById<RoundImageView>(R.id.appIcon).setImageResource(application.applicationInfo.icon)
        // getVersionName gives something like "v1.2.0", or an empty string if the package lookup
        // fails, in which case only the prefix shows.
        findViewById<TextView>(R.id.versionText).text = "版本号：${getVersionName()}"
        val channelName = "${JsonObjectLog.getSubChannel()}_${JsonObjectLog.getChannel()}"
        // mainType is 2 when it was never stored, so these rows start hidden. INVISIBLE keeps
        // their layout space, and invisible views take no taps, so the debug toggle wired below
        // works only when mainType is not 2.
        val mainType = MMKV.defaultMMKV().decodeInt("mainType", 2)
        if (mainType == 2) {
            findViewById<TextView>(R.id.channelText).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.companyNameId).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.companyNameText).visibility = View.INVISIBLE
        }
        // The channel text is set even while hidden. It joins the sub-channel and the channel with
        // an underscore, so "a" and "b" give "a_b".
        findViewById<TextView>(R.id.channelText).text = "渠道号：${channelName}"

        findViewById<ImageView>(R.id.contractUsBg).setOnClickListener {
            MyAlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("联系我们")
                .setMessage("\nQQ：123456789\n")
                .setNegativeButton("关闭", null)
                .setPositiveButton("复制") { _->
                    val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    // The number is copied before the chat launch, so it is on the clipboard even
                    // when no app opens.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("qq", "123456789"))
                    Util.toast("QQ号复制成功")
                    // startActivity throws when no installed app handles this URI scheme, and the
                    // catch keeps that from crashing the screen.
                    try {
                        val uri = Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789")
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                .build().show()
        }
        findViewById<ImageView>(R.id.privacyPolicyBg).setOnClickListener {
            // Both policy rows open the same web screen and differ only in the URL from Util and
            // the title passed as extras.
            val intent = Intent(this@AboutUsActivity, WebComActivity::class.java)
            intent.putExtra(WebComActivity.PageUrl, Util.getPrivacyPolicyURL(this@AboutUsActivity))
            intent.putExtra(WebComActivity.PageTitle, getString(R.string.privacy_policy))
            startActivity(intent)
        }
        findViewById<ImageView>(R.id.userPolicyBg).setOnClickListener {
            val intent = Intent(this@AboutUsActivity, WebComActivity::class.java)
            intent.putExtra(WebComActivity.PageUrl, Util.getUserPolicyURL(this@AboutUsActivity))
            intent.putExtra(WebComActivity.PageTitle, getString(R.string.user_agreement))
            startActivity(intent)
        }

        // Both company labels share one tap counter, so the five taps can be split between them.
        findViewById<TextView>(R.id.companyNameId).setOnClickListener {
            changeDebugMode()
        }

        findViewById<TextView>(R.id.companyNameText).setOnClickListener {
            changeDebugMode()
        }

    }

    private var clickNum = 0

    // Every fifth tap toggles WebView debugging and the stored log flag
    private fun changeDebugMode() {
        if (++clickNum >= 5) {
            // The flag defaults to false, so the first toggle turns debugging on. The toast
            // wording comes from the old value, which means it reports the new state.
            val isDebug = MMKV.defaultMMKV().decodeBool("openLog", false)
            WebView.setWebContentsDebuggingEnabled(!isDebug)
            MMKV.defaultMMKV().encode("openLog", !isDebug)
            Util.toast("调试模式已${if (isDebug) "关闭" else "开启"}")
            // The count restarts after each toggle. It is an instance field, so recreating the
            // activity also restarts it.
            clickNum = 0
        }

    }

    fun getVersionName(): String {
        var version = ""
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            version = "v" + packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return version
    }
}

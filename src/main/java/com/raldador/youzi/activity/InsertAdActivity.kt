/*
 * Shows an interstitial ad over a loading view for a scene, unless the user is VIP, and reports
 * each ad lifecycle event with the scene id and the post id of the ad network in use. The
 * companion start method launches the screen with the loop flag and scene id, which onCreate or
 * onNewIntent read before calling showInsetAD. The static activity field is set while the screen
 * is open and cleared in finish, and every ad callback returns early once it is null. In loop
 * mode, a shown ad arms a delayed handler message that posts LoopAdBean and closes the screen, and
 * a click cancels it.
 */
package com.raldador.youzi.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.raldador.commercialization.adn.FuseAdManager
import com.raldador.commercialization.bean.VipStateUtils
import com.raldador.youzi.bean.LoopAdBean
import com.raldador.youzi.databinding.ActivityInsertAdBinding
import com.raldador.youzi.util.Util
import com.tencent.mmkv.MMKV

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class InsertAdActivity : AppCompatActivity() {
    companion object {
        var activity: InsertAdActivity? = null

        /**
         * Returns without launching for VIP users; NEW_TASK lets callers start it from a
         * non-activity context.
         */
        fun start(context: Context, isLoop: Boolean, sceneId: String) {
            if (VipStateUtils.isVip) {
                return
            }
            val intent = Intent(context, InsertAdActivity::class.java)
            intent.putExtra("isLoop", isLoop)
            intent.putExtra("sceneId", sceneId)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }
    }

    var isLoop = false
    /**
     * Overwritten in onCreate and onNewIntent, so this 10 second value is not the one used.
     */
    private var delay: Long = 10 * 1000
    private val eventTag = 123113
    var sceneId = ""
    lateinit var binding: ActivityInsertAdBinding
    private var handler: Handler? = null

    /**
     * Any VipStateChange event posted while registered closes the ad screen.
     */
    @Subscribe
    fun vipStateChange(vipStateChange: VipStateChange) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered here and unregistered in finish or onDestroy, so events stop once the screen closes.
        EventBus.getDefault().register(this)
        // Callbacks treat a null value here as the screen having already finished.
        activity = this
        super.onCreate(savedInstanceState)
        binding = ActivityInsertAdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The stored value is in seconds: 15 gives 15000 ms, and a missing key gives 0, so a
        // looped ad closes as soon as it shows.
        delay = 1000 * MMKV.defaultMMKV().decodeLong("appInsertNoGameDelay", 0L)
        isLoop = intent.getBooleanExtra("isLoop", false)
        sceneId = intent.getStringExtra("sceneId") ?: ""
        // Fires only for eventTag, which is sent after an ad shows in loop mode; it asks for the
        // next looped ad and closes this one.
        handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
            if (msg.what == eventTag) {
                EventBus.getDefault().post(LoopAdBean())
                finish()
                return@Callback true
            }
            false
        })
        window.statusBarColor = Color.TRANSPARENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            val option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            decorView.systemUiVisibility = option
        }
        showInsetAD(sceneId)
    }

    private fun showInsetAD(sceneId: String) {
        var postId = ""
        if (FuseAdManager.topOnAdId != null) {
            postId = FuseAdManager.topOnAdId.insertAdAfterGameReward
        }
        var groMorePostId = ""
        // GroMore's id is read only when TopOn gave no id.
        if (FuseAdManager.groMoreAdId != null && TextUtils.isEmpty(postId)) {
            groMorePostId = FuseAdManager.groMoreAdId.insertAdAfterGameReward
        }
        // The reported post id is that of the network that shows the ad: TopOn's, else GroMore's
        val finalPostId = postId.ifEmpty { groMorePostId }
        FuseAdManager.getInstance().showInsetADAfterGameReward(this, object : FuseAdManager.AdListener {
            override fun onLoadSuccess(adView: View) {

            }

            override fun insertLoaded() {
                binding.llLoading.visibility = View.GONE
            }

            // In loop mode, shows start the auto-close timer, so the screen closes after delay
            // even if the user never dismisses the ad.
            override fun onAdShow() {
                if (activity == null) {
                    return
                }
                binding.llLoading.visibility = View.GONE
                Util.adEventReport(this@InsertAdActivity, "i", "o", -1, sceneId, finalPostId)
                if (isLoop) {
                    handler?.sendEmptyMessageDelayed(eventTag, delay)
                }
            }

            override fun onAdShow(adInfo: String) {
                if (activity == null) {
                    return
                }
                binding.llLoading.visibility = View.GONE
                Util.adInfoReport(this@InsertAdActivity, "i", "o", -1, adInfo, sceneId, finalPostId)
                if (isLoop) {
                    handler?.sendEmptyMessageDelayed(eventTag, delay)
                }
            }

            override fun onAdClose() {
                if (activity == null) {
                    return
                }
                Util.adEventReport(this@InsertAdActivity, "i", "f", -1, sceneId, finalPostId)
                finish()
            }

            override fun onAdSkip() {
                if (activity == null) {
                    return
                }
                Util.adEventReport(this@InsertAdActivity, "i", "c", -1, sceneId, finalPostId)
                finish()
            }

            // A click in loop mode drops the pending auto-close and the handler, so the screen
            // then stays until the ad is closed or skipped.
            override fun onAdClick() {
                if (activity == null) {
                    return
                }
                Util.adEventReport(this@InsertAdActivity, "i", "d", -1, sceneId, finalPostId)
                if (isLoop) {
                    handler?.removeCallbacksAndMessages(null)
                    handler = null
                }
            }

            override fun onError(code: String, msg: String) {
                if (activity == null) {
                    return
                }
                binding.llLoading.visibility = View.GONE
                Util.adEventReport(this@InsertAdActivity, "i", "e", -1, sceneId, finalPostId)
                finish()
            }

            override fun onError(adErrorInfo: String, code: String, msg: String) {
                if (activity == null) {
                    return
                }
                binding.llLoading.visibility = View.GONE
                Util.adErrorReport(this@InsertAdActivity, "i", "e", -1, adErrorInfo, sceneId, finalPostId)
                finish()
            }
        })
        // Reported right after the show request, before any callback result.
        Util.adEventReport(this, "i", "r", -1, sceneId, finalPostId)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) {
            return
        }
        // Settings are re-read so the new intent's loop flag, scene and delay replace the previous
        // ones.
        delay = 1000 * MMKV.defaultMMKV().decodeLong("appInsertNoGameDelay", 0L)
        isLoop = intent.getBooleanExtra("isLoop", false)
        sceneId = intent.getStringExtra("sceneId") ?: ""
        // Cancels any auto-close timer left from the previous ad so it cannot close the newly
        // requested one.
        handler?.removeCallbacksAndMessages(null)
        handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
            if (msg.what == eventTag) {
                EventBus.getDefault().post(LoopAdBean())
                finish()
                return@Callback true
            }
            false
        })
        window.statusBarColor = Color.TRANSPARENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            val option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            decorView.systemUiVisibility = option
        }
        showInsetAD(sceneId)
    }

    /**
     * Clears the handler and static reference before closing so later ad callbacks and timers do
     * nothing.
     */
    override fun finish() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
        activity = null
        EventBus.getDefault().unregister(this)
        super.finish()
    }

    override fun onDestroy() {
        // finish may already have unregistered; the check avoids unregistering twice when the
        // screen is destroyed after finish.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}

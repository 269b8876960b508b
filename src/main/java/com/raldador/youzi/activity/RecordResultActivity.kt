/*
 * Shows a just-saved screen recording or screenshot described by an EventMediaRecord from the
 * launching intent, and lets the user publish it as a post. initViewBefore reads the intent extras
 * before initView wires the buttons, so eventMediaRecord is set before any view uses it.
 * Publishing runs in two stages: uploadSelMediaFile uploads the file on an IO coroutine and stores
 * the returned string in videos or images, then savePost on the main thread sends the post with
 * those fields. A task type picked up through an RxBus subscription decides whether a task
 * completion is also reported, and onDestroy releases both the subscription and the coroutine
 * scope.
 */
package com.raldador.youzi.activity

import android.content.Intent
import android.view.View
import com.raldador.youzi.MyApplication
import com.raldador.youzi.R
import com.raldador.youzi.bean.EventMediaRecord
import com.raldador.youzi.bean.PostBean
import com.raldador.youzi.bean.TaskInfo
import com.raldador.youzi.databinding.ActivityRecordResultBinding
import com.raldador.youzi.http.HttpMethods
import com.raldador.youzi.http.subscribers.ProgressSubscriber
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener
import com.raldador.youzi.util.RxBus
import com.raldador.youzi.util.TaskUtil
import com.raldador.youzi.util.Util
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import rx.Subscription

/**
 * Delegating to MainScope gives the activity its own coroutine scope, whose launches default to
 * the main dispatcher until cancel() runs in onDestroy.
 */
class RecordResultActivity : BaseActivityForBind(), CoroutineScope by MainScope() {

    lateinit var bind:ActivityRecordResultBinding
    lateinit var eventMediaRecord: EventMediaRecord
    private lateinit var mSubscription: Subscription
    private  var relatedGameName:String? = null
    /**
     * Stays -1 when the intent has no relatedGameId extra, and is passed to savePost unchanged.
     */
    private  var relatedGameId:Int = -1
    /**
     * Set by a video upload; stays empty for screenshots, and onError clears it so a retry starts
     * from empty.
     */
    private var videos = ""
    /**
     * Set by an image upload; stays empty for recordings, and onError clears it as well.
     */
    private var images = ""
    /**
     * Stays -1 until a TaskInfo event arrives; while it is -1, a successful post reports no task
     * completion.
     */
    private var taskType = -1

    private lateinit var mTaskUtil: TaskUtil

    override fun getContentRoot(): View {
        bind = ActivityRecordResultBinding.inflate(layoutInflater)
        return bind.root
    }

    override fun initViewBefore() {
        // The cast throws if the extra is missing or has another type, so callers must always pass
        // eventMediaRecord.
        eventMediaRecord = (intent.getSerializableExtra("eventMediaRecord")) as EventMediaRecord
        relatedGameName = intent.getStringExtra("relatedGameName")
        relatedGameId = intent.getIntExtra("relatedGameId",-1)
    }

    override fun initView() {
        bind.btBack.setOnClickListener { finish() }

        bind.btPlay.setOnClickListener {
            val intent = Intent(this,VideoActivity::class.java)
            intent.putExtra("videoUrl",eventMediaRecord.fileSavePath)
            intent.setAction("youzi.action.view.LocalVideo")
            startActivity(intent) }

        // The animator set is kept so the click handler can stop the pulsing once upload starts.
        val set = Util.startPropertyScaleAnimatorOnAView(bind.btToUpload, 1500, 1.2f, 1.1f)
        // Disabling the button after the first tap blocks a second upload while one is in flight;
        // onError in savePost enables it again.
        bind.btToUpload.setOnClickListener {
            uploadSelMediaFile()
            set.cancel()
            bind.btToUpload.setEnabled(false)
            bind.btToUpload.setBackground(getDrawable(R.drawable.shap_button_negative1))
        }



        // 0: screen recording, 1: screenshot
        when(eventMediaRecord.mediaType){
            0 -> {
                bind.btPlay.visibility = View.VISIBLE
                bind.recordTip.visibility = View.VISIBLE
                bind.ivPreviewFg.visibility = View.VISIBLE
                bind.recordResultText.setText("录屏完成已保存至本地")
                Thread.sleep(1000)
            }
            1 -> {
                bind.recordResultText.setText("截图完成已保存至本地")
            }
        }
        Util.loadImage(this,eventMediaRecord.fileSavePath,bind.recordResultImage)

        mTaskUtil = TaskUtil(this)
        // taskType is recomputed on every TaskInfo event, so the most recent event decides which
        // task gets reported.
        mSubscription = RxBus.getDefault().toObservable(TaskInfo::class.java)
            .subscribe { taskInfo ->
                taskType =  mTaskUtil.getTaskType(taskInfo,14)
            }
        mTaskUtil.getTaskList()

    }

    override fun onBackPressed() {
        // A visible progress group means an upload is running, so back is refused with a toast
        // instead of leaving mid-publish.
        if(bind.progressBarGroup.visibility == View.GONE)
        super.onBackPressed()
        else
            Util.toast("马上就要发布成功了,稍等一下")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unsubscribing stops RxBus callbacks into a destroyed activity, and cancel() then stops
        // any upload coroutine still running.
        if (!mSubscription.isUnsubscribed) mSubscription.unsubscribe()
        cancel()
    }

    private fun uploadSelMediaFile() {
        Util.toast("正在发布,请耐心等待片刻")
        when(eventMediaRecord.mediaType){
            0 -> {
                bind.progressBarGroup.visibility = View.VISIBLE
                // The upload runs on IO and its result is awaited; savePost is then switched back
                // to Main because it updates views.
                launch(Dispatchers.IO) {
                    val uploadVideoResultDef =
                        async { HttpMethods.getInstance(5).uploadOneFile( "bbs",eventMediaRecord.fileSavePath) }
                    videos = uploadVideoResultDef.await()
                    Util.d(this, "uploadVideoSuccess: $videos")
                    launch(Dispatchers.Main) { savePost() }
                }

            }
            1 -> {
                bind.progressBarGroup.visibility = View.VISIBLE
                launch(Dispatchers.IO) {
                    val uploadImageResultDef =
                        async { HttpMethods.getInstance(5).uploadOneFile( "bbs",eventMediaRecord.fileSavePath) }
                    images = uploadImageResultDef.await()
                    Util.d(this, "uploadImageSuccess: $images")
                    launch(Dispatchers.Main) { savePost() }

                }
            }
        }
    }

    fun savePost(){
        // Falls back to MyApplication.getDID() when MMKV has nothing stored under "umid".
        val umid:String = MMKV.defaultMMKV().decodeString("umid", null)?:MyApplication.getDID()
        HttpMethods.getInstance(4).savePost(umid,1,null,images,videos,-1,null,relatedGameId,umid,ProgressSubscriber(this, object :
            SubscriberOnNextListener<PostBean?> {
            override fun onNext(result: PostBean?) {
                if (result != null) {
                    Util.toast("恭喜发布成功")
                    // Reported only when an earlier TaskInfo resolved a task type.
                    if(taskType != -1)
                    mTaskUtil.postTaskComplete(taskType,-1,0)

                    MMKV.defaultMMKV().encode("lastSavePostTimeMillis",System.currentTimeMillis())
                    val intent = Intent(this@RecordResultActivity, MainActivity::class.java)
                        .putExtra("type", 7)
                    intent.putExtra("postBean",result)
                    startActivity(intent)
                    bind.progressBarGroup.visibility = View.GONE
                }
            }

            // On failure the upload results are cleared, the progress group is hidden so back
            // works again, and the button is restored for a retry.
            override fun onError(e: Throwable?) {
                videos=""
                images=""
                bind.progressBarGroup.visibility = View.GONE
                bind.btToUpload.setEnabled(true)
                bind.btToUpload.setBackground(getDrawable( R.drawable.shap_button_positive))
            }
        },false,true))
    }


}

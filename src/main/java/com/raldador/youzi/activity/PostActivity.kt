/*
 * Lets the user write a post with text, an optional hot topic and either one video or up to six
 * images, then uploads the media and submits the post. Launch extras supply the starting media
 * record and the related game. initViewBefore starts the hot-topic query, whose result builds the
 * topic dialog. initView wires the buttons and subscribes to TaskInfo events that set taskType. On
 * send, uploadSelMediaFile uploads media on IO coroutines and collects the returned strings into
 * videos or images, then calls savePost on Main. On success savePost reports any task and opens
 * MainActivity; on error it clears the collected strings and re-enables sending.
 */
package com.raldador.youzi.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldador.youzi.MyApplication
import com.raldador.youzi.R
import com.raldador.youzi.bean.EventMediaRecord
import com.raldador.youzi.bean.PostBean
import com.raldador.youzi.bean.TaskInfo
import com.raldador.youzi.bean.Topic
import com.raldador.youzi.databinding.ActivityPostBinding
import com.raldador.youzi.http.HttpMethods
import com.raldador.youzi.http.subscribers.ProgressSubscriber
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener
import com.raldador.youzi.util.Configs
import com.raldador.youzi.util.RxBus
import com.raldador.youzi.util.TaskUtil
import com.raldador.youzi.util.Util
import com.raldador.youzi.view.GLLayout_Baase
import com.raldador.youzi.view.ScrollGridLayoutManager
import com.raldador.youzi.widget.MyAlertDialog
import com.tencent.mmkv.MMKV
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import rx.Subscription

class PostActivity : BaseActivityForBind(), CoroutineScope by MainScope() {
    /**
     * RxBus subscription to TaskInfo events, released in onDestroy; because it is lateinit,
     * onDestroy relies on initView having assigned it.
     */
    private lateinit var mSubscription: Subscription
    private lateinit var imgAdapter: ImageAdapter
    private lateinit var mTaskUtil: TaskUtil

    private lateinit var bind: ActivityPostBinding

    companion object {
        /**
         * View types returned by ImageAdapter.getItemViewType: the "add" sentinel entry gets
         * ItemViewTypeAdd and every other entry gets ItemViewTypeImage.
         */
        const val ItemViewTypeImage = 0
        const val ItemViewTypeAdd = 1

    }

    private var eventMediaRecord: EventMediaRecord? = null
    private var relatedGameName: String? = null
    /**
     * -1 means the screen was opened without a related game. Any other value overrides the topic's
     * game in savePost, and topic selection or deletion then leaves the game label alone.
     */
    private var relatedGameId = -1
    /**
     * Null or -1 means no topic is chosen; savePost sends -1 in place of null.
     */
    private var selTopicId: Int? = null
    private var selTopicName: String? = null
    private var selTopicGameId: Int? = null
    private var selTopicGameName: String? = null
    private var dialogHotTopic: MyAlertDialog? = null
    var topicList: List<Topic>? = null
    var videoPath = ""
    /**
     * Local image paths followed by one trailing "add" entry, so the real images sit at indices
     * 0..size-2.
     */
    var imgPathList = mutableListOf<String>()
    private val maxImgNum = 6
    /**
     * 0 means video and 1 means images; it stays -1 only if the record's mediaType is neither of
     * these.
     */
    private var mediaType = -1
    private var videos = ""
    /**
     * Uploaded image results, each followed by a full-width comma, e.g. two uploads give "a，b，".
     */
    var images = StringBuilder()
    /**
     * -1 means no task to report; otherwise it is set by TaskInfo events and read after a
     * successful post.
     */
    private var taskType = -1

    override fun getContentRoot(): View {
        bind = ActivityPostBinding.inflate(layoutInflater)
        return bind.root
    }

    override fun initViewBefore() {
        // The cast is to a nullable type, so a missing extra yields null and the screen falls back
        // to image mode.
        eventMediaRecord =
            intent.getSerializableExtra("eventMediaRecord") as EventMediaRecord?
        relatedGameName = intent.getStringExtra("relatedGameName")
        relatedGameId = intent.getIntExtra("relatedGameId", -1)
        // Until this query returns a non-empty list, dialogHotTopic stays null and tapping the
        // topic label shows nothing.
        getHotTopic()
        //曝光上报
        GLLayout_Baase.exposureReport(this@PostActivity, "exp", Configs.PLATE_ID_Post_Bt_Send)
    }

    override fun initView() {
        bind.btBack.setOnClickListener {
            finish()
        }
        bind.tvPostTopic.setOnClickListener {
            dialogHotTopic?.show()
            GLLayout_Baase.operationReport(this@PostActivity, "expo", Configs.PLATE_ID_Post_SelTopic, null)
        }
        bind.btDeleteTopic.setOnClickListener {
            // Resets to the same no-topic values savePost sends when nothing is chosen.
            selTopicId = -1
            selTopicName = ""
            bind.tvPostTopic.setText("#选择话题")
            // The game label is cleared only when it came from the topic and not from the launch
            // extras.
            if (relatedGameId == -1) {
                selTopicGameId = -1
                selTopicGameName = ""
                bind.tvPostGame.setText("")
            }
        }
        bind.btPost.setOnClickListener {
            uploadSelMediaFile()
            GLLayout_Baase.operationReport(this@PostActivity, "expo", Configs.PLATE_ID_Post_Bt_Send, null)
        }
        bind.btDeleteVideo.setOnClickListener {
            videoPath = ""
            // After the video is removed, the post switches to image mode; imgPathList already
            // holds its "add" entry, so the grid shows the add button.
            mediaType = 1
            switchToImageUI()
        }

        bind.btPlay.setOnClickListener {
            val intent = Intent(this, VideoActivity::class.java)
            intent.putExtra("videoUrl", videoPath)
            intent.action = "youzi.action.view.LocalVideo"
            startActivity(intent)
        }

        //媒体的显示
        if (eventMediaRecord?.fileSavePath !== null) {
            // If the record's type is neither 0 nor 1, neither UI is switched and mediaType keeps
            // that value, so sending matches no branch.
            mediaType = eventMediaRecord!!.mediaType
            when (eventMediaRecord!!.mediaType) {
                0 -> {
                    switchToVideoUI()
                    videoPath = eventMediaRecord!!.fileSavePath
                    Thread.sleep(1000L)
                    Util.loadImage(this, videoPath, bind.ivVideoPreview)
                }
                1 -> {
                    switchToImageUI()
                    // The record's image becomes the first entry, ahead of the "add" sentinel
                    // appended below.
                    imgPathList.add(eventMediaRecord!!.fileSavePath)
                }
            }
        }else{
            mediaType=1
            switchToImageUI()
        }
        if (relatedGameName !== null)
            bind.tvPostGame.setText("发送到：${relatedGameName}")

        // Appended after any initial image so that the sentinel is always last at this point.
        imgPathList.add("add")
        bind.imageRecyclerView.layoutManager = ScrollGridLayoutManager(this, 3, true)
        imgAdapter = ImageAdapter(this)
        bind.imageRecyclerView.adapter = imgAdapter

//        任务初始化
        mTaskUtil = TaskUtil(this)
        // Each TaskInfo event recomputes taskType, so the latest event wins.
        mSubscription = RxBus.getDefault().toObservable(
            TaskInfo::class.java
        )
            .subscribe { event: TaskInfo? ->
                taskType = mTaskUtil.getTaskType(event, 14)
            }
        mTaskUtil.getTaskList()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!mSubscription.isUnsubscribed) {
            mSubscription.unsubscribe()
        }
        // Cancels the MainScope, stopping any upload or save coroutines still pending.
        this.cancel()
    }

    override fun onBackPressed() {
        // The progress group is visible while an upload or post is in progress, and back is
        // refused during that time.
        if (bind.progressBarGroup.visibility == View.GONE)
            super.onBackPressed()
        else
            Util.toast("马上就要发布成功了,稍等一下")
    }

    //上传视频或图片，再发布帖子
    private fun uploadSelMediaFile() {
        // Whitespace-only text counts as empty and is rejected before any state changes.
        val length = bind.editPost.text.toString().trim().length
        if (length == 0) {
            Util.toast("您还未编辑内容")
            return
        }
        // Only onError re-enables the button; after a success it stays disabled.
        bind.btPost.isEnabled = false
        bind.btPost.background = getDrawable(R.drawable.shape_corner_color_white_radius4)
        Util.toast("正在发布,请耐心等待片刻")

        when (mediaType) {
            //视频，上传拿到返回值再保存帖子
            0 -> {
                // A video-mode post with no video path is saved without uploading anything.
                if (videoPath.isEmpty()) {
                    bind.progressBarGroup.visibility = View.VISIBLE
                    launch(Dispatchers.Main) { savePost() }
                } else {
                    bind.progressBarGroup.visibility = View.VISIBLE
                    // The upload runs on IO, and async is awaited at once, so this is one
                    // sequential upload. savePost then hops to Main because it touches views.
                    launch(Dispatchers.IO) {
                        val uploadVideo = async {
                            HttpMethods.getInstance(5).uploadOneFile("bbs", videoPath)
                        }
                        videos = uploadVideo.await()
                        Util.d(this, "uploadVideoSuccess: $videos")
                        launch(Dispatchers.Main) { savePost() }
                    }
                }

            }
            //图片，逐一上传同时拼接图片url，完毕后保存帖子
            1 -> {
                // A size of 1 means only the "add" sentinel is present, so there are no images to
                // upload.
                if (imgPathList.size <= 1) {
                    bind.progressBarGroup.visibility = View.VISIBLE
                    launch(Dispatchers.Main) { savePost() }
                } else {
                    bind.progressBarGroup.visibility = View.VISIBLE
                    Util.d(this, "uploadSelMediaFile imgPathList.size: ${imgPathList.size}")
                    // The range skips the sentinel: three images plus "add" gives size 4 and
                    // indices 0..2.
                    val selNum = 0..imgPathList.size - 2
                    launch(Dispatchers.IO) {
                        // Each upload is awaited before the next starts, so the order in images
                        // matches the grid order.
                        for (i in selNum) {
                            val uploadImage = async {
                                HttpMethods.getInstance(5)
                                    .uploadOneFile("bbs", imgPathList[i])
                            }
                            val uploadImageSuccess = uploadImage.await()
                            // The separator is appended after every result, including the last
                            // one.
                            images.append("${uploadImageSuccess}，")
                        }
                        Util.d(this, "uploadImageSuccess: $images")
                        launch(Dispatchers.Main) { savePost() }
                    }
                }
            }
        }
    }

    //全部资源就绪，可以发帖了
    internal fun savePost() {
        val kv = MMKV.defaultMMKV()
        // The device id comes from MMKV key "umid", falling back to MyApplication.getDID() when
        // that key is absent. The same value is passed twice below.
        var did = kv.decodeString("umid", null)
        if (did == null) did = MyApplication.getDID()

        // The game id is relatedGameId unless that is -1, in which case the chosen topic's game id
        // is used, or -1. For example, relatedGameId -1 with a topic in game 12 sends 12.
        HttpMethods.getInstance(4).savePost(
            did, 1, bind.editPost.text.toString().trim(), images.toString(), videos,
            selTopicId
                ?: -1, selTopicName, if (relatedGameId == -1) (selTopicGameId
                ?: -1) else relatedGameId, did, ProgressSubscriber(this@PostActivity, object :
                SubscriberOnNextListener<PostBean?> {
                override fun onNext(t: PostBean?) {
                    // On a null result nothing happens here: the progress group stays visible and
                    // the button stays disabled.
                    if (t != null) {
                        Util.toast("恭喜发布成功")
                        if (taskType != -1) {
                            mTaskUtil.postTaskComplete(taskType, -1, 0)
                        }
                        // Stores the time of the last successful post.
                        MMKV.defaultMMKV().encode("lastSavePostTimeMillis",System.currentTimeMillis())
                        // Opens MainActivity with type 7 and the returned PostBean; this activity
                        // does not finish itself.
                        startActivity(
                            Intent(this@PostActivity, MainActivity::class.java).putExtra(
                                "type",
                                7
                            ).putExtra("postBean", t)
                        )
                        bind.progressBarGroup.visibility = View.GONE
                    }

                }

                override fun onError(e: Throwable?) {
                    // Clears the collected upload results so that a retry uploads again without
                    // appending duplicate strings to images.
                    videos = ""
                    images.delete(0, images.length)
                    bind.progressBarGroup.visibility = View.GONE
                    bind.btPost.isEnabled = true
                    bind.btPost.background = getDrawable(R.drawable.shape_corner5_color_green)
                }

            }, false, true
        ))
    }

    /**
     * Shows the video preview and hides the image grid; switchToImageUI below does the reverse.
     */
    private fun switchToVideoUI() {
        bind.videoPreviewGroup.visibility = View.VISIBLE
        bind.imageRecyclerView.visibility = View.GONE
    }

    private fun switchToImageUI() {
        bind.videoPreviewGroup.visibility = View.GONE
        bind.imageRecyclerView.visibility = View.VISIBLE
    }

    /**
     * Bottom dialog that offers the video album or the image album; each choice is reported,
     * starts the picker for a result and then closes the dialog.
     */
    private fun showSelAlbumDialog() {
        val view = layoutInflater.inflate(R.layout.dialog_post_chose_album, null)
        val dialog = MyAlertDialog.Builder(this)
            .setCustomView(view)
            .setGravity(Gravity.BOTTOM)
            .build()
        dialog.window?.setWindowAnimations(R.style.DialogBottomAnimation)
        dialog.show()
        view.findViewById<View>(R.id.btCancel).setOnClickListener {
            dialog.dismiss()
        }
        view.findViewById<View>(R.id.btSelVideoAlbum).setOnClickListener {
            GLLayout_Baase.operationReport(this@PostActivity, "expo", Configs.PLATE_ID_Post_SelAlbumVideo, null)
            startActivityForResult(Intent().setClass(this, RecordAlbumVideo::class.java), Configs.CodeSelectRecordVideo)
            dialog.dismiss()
        }
        view.findViewById<View>(R.id.btSelImageAlbum).setOnClickListener {
            GLLayout_Baase.operationReport(this@PostActivity, "expo", Configs.PLATE_ID_Post_SelAlbumImage, null)
            // maxSelNum is the number of free slots, maxImgNum minus the current image count: two
            // images plus "add" gives 6 - 3 + 1 = 4.
            startActivityForResult(
                Intent().setClass(this, RecordAlbumImage::class.java)
                    .putExtra("maxSelNum", maxImgNum - imgPathList.size + 1), Configs.CodeSelectRecordImage
            )
            dialog.dismiss()
        }

    }

    //相册返回处理
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A non-empty video path switches to video mode; imgPathList is left as it is but hidden.
        if (requestCode == Configs.CodeSelectRecordVideo && resultCode == Activity.RESULT_OK) {//选择视频返回
            val selVideoPath = data?.getStringExtra("selVideoPath")
            if (!TextUtils.isEmpty(selVideoPath)) {
                mediaType = 0
                switchToVideoUI()
                videoPath = selVideoPath!!
                Util.loadImage(this, selVideoPath, bind.ivVideoPreview)
            }

        } else if (requestCode == Configs.CodeSelectRecordImage && resultCode == Activity.RESULT_OK) {//选择图片返回
            val selImageList = data?.getStringArrayListExtra("selImagePathList")
            if (selImageList !== null && selImageList.isNotEmpty()) {
                mediaType = 1
                // Inserts the picked images before the sentinel at size-1, so "add" stays last.
                imgPathList.addAll(imgPathList.size - 1, selImageList)
                imgAdapter.notifyDataSetChanged()
            }
        }
    }

    //查询热门话题
    private fun getHotTopic() {
        // The topic query is filtered by relatedGameId, which is -1 when there is no related game.
        HttpMethods.getInstance(1).getHotTopic(relatedGameId, ProgressSubscriber(
            this@PostActivity,
            object : SubscriberOnNextListener<List<Topic>?> {
                override fun onNext(t: List<Topic>?) {
                    // A null or empty list leaves topicList and the dialog unset.
                    if (t.isNullOrEmpty()) return
                    topicList = t
                    createHotTopicDialog()
                }

                override fun onError(e: Throwable?) {
                }

            }
        ))
    }

    //热门话题弹框
    private fun createHotTopicDialog() {
        val view = layoutInflater.inflate(R.layout.dialog_hot_topic, null)
        // The dialog is built here but only shown when tvPostTopic is tapped.
        dialogHotTopic = MyAlertDialog.Builder(this)
            .setCustomView(view)
            .setGravity(Gravity.BOTTOM)
            .build()
        dialogHotTopic?.window?.setWindowAnimations(R.style.DialogBottomAnimation)
        val recyclerViewTopic: RecyclerView = view.findViewById(R.id.recyclerViewTopic)
        recyclerViewTopic.layoutManager = LinearLayoutManager(this)
        recyclerViewTopic.adapter = HotTopicAdapter(this)
    }

    /**
     * Lists the activity's topicList. A tap stores the chosen topic and, when there is no related
     * game, that topic's game, then updates the labels and closes the dialog.
     */
    inner class HotTopicAdapter(val context: Context) :
        RecyclerView.Adapter<HotTopicAdapter.MyViewHolder>() {
        override fun getItemCount(): Int = topicList?.size ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_hot_topic, parent, false)
            return MyViewHolder(view)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            holder.topicContent.text = topicList?.get(position)?.text
            val gameName = topicList?.get(position)?.gameName
            if (!gameName.isNullOrEmpty()) {
                holder.gameName.text = "【$gameName】"
                holder.gameName.visibility = View.VISIBLE
            } else {
                holder.gameName.visibility = View.GONE
            }

            // The listener reads the topic at the position captured when the row was bound.
            holder.topicRoot.setOnClickListener {
                selTopicId = topicList?.get(position)?.id
                selTopicName = topicList?.get(position)?.text
                bind.tvPostTopic.setText("#选择话题：$selTopicName")

                if (relatedGameId == -1) {//如果不是在游戏详情页创建的，则需要手动设置选择的话题所属的游戏
                    // A topic without a game id stores -1, which savePost sends as no game.
                    selTopicGameId = topicList?.get(position)?.gameId ?: -1
                    selTopicGameName = topicList?.get(position)?.gameName
                    if (!selTopicGameName.isNullOrEmpty()) bind.tvPostGame.setText("发送到：$selTopicGameName")
                    else bind.tvPostGame.setText("")
                }
                dialogHotTopic?.dismiss()

            }
        }

        /**
         * Holds the row's root (the click target), the topic text and the game label.
         */
        inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var topicRoot: View = itemView.findViewById(R.id.topicRoot)
            var topicContent: TextView = itemView.findViewById(R.id.topicContent)
            var gameName: TextView = itemView.findViewById(R.id.gameName)
        }

    }
    //==========================选择多图适配器================================================

    inner class ImageAdapter(val context: Context) :
        RecyclerView.Adapter<ImageAdapter.MyViewHolder>() {
        /**
         * The count is capped at 6, the same as maxImgNum. With six images the list has seven
         * entries, so the trailing "add" entry falls outside the count and no add button shows.
         */
        override fun getItemCount(): Int = min(imgPathList.size, 6)

        /**
         * The sentinel is detected by comparing the string content with "add".
         */
        override fun getItemViewType(position: Int): Int =
            if (imgPathList[position] == "add") ItemViewTypeAdd else ItemViewTypeImage

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

            // The view type picks between the image cell layout and the add-button layout.
            val holder: MyViewHolder = if (viewType == ItemViewTypeImage) {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_post_image, parent, false)
                ImageViewHolder(view)
            } else {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_post_image_add_bt, parent, false)
                AddBtViewHolder(view)
            }
            return holder
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            // Any exception while binding is printed and swallowed, so that cell keeps its
            // previous state.
            try {
                if (holder is ImageViewHolder) {
                    Util.loadImage(context, imgPathList[position], holder.imagePreview)
                    holder.imagePreview.setOnClickListener {
                        val intent = Intent(context, PreviewPhotoActivity::class.java)
                        intent.action = "youzi.action.view.LocalImage"
                        val previewImageList = ArrayList<String>()
                        // The preview list excludes the trailing sentinel, and the tapped adapter
                        // position is passed as the starting index.
                        for (i in 0..imgPathList.size - 2)
                            previewImageList.add(imgPathList[i])
                        intent.putExtra("photo_path", previewImageList)
                        intent.putExtra("index", position)
                        context.startActivity(intent)
                    }

                    holder.btDelete.setOnClickListener {
                        // Removes the entry at the position captured when this cell was bound.
                        imgPathList.removeAt(position)
                        notifyItemRemoved(position)
                        // From six images down to five: the hidden "add" entry now shows in the last cell.
                        if (imgPathList.size == maxImgNum) notifyItemInserted(maxImgNum - 1)
                        // Rebinds every cell from the removed position onward so their listeners
                        // capture the new positions. For example, deleting index 1 of [a, b, c,
                        // add] rebinds positions 1 and 2.
                        notifyItemRangeChanged(position, imgPathList.size - position)
                    }
                } else if (holder is AddBtViewHolder) {
                    holder.btAdd.setOnClickListener {
                        showSelAlbumDialog()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * Open base type so that one adapter can hold both the image holder and the add-button
         * holder.
         */
        open inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        inner class ImageViewHolder(itemView: View) : MyViewHolder(itemView) {
            var imagePreview: ImageView = itemView.findViewById(R.id.imagePreview)
            var btDelete: ImageView = itemView.findViewById(R.id.btDelete)
        }

        inner class AddBtViewHolder(itemView: View) : MyViewHolder(itemView) {
            var btAdd: ImageView = itemView.findViewById(R.id.btAdd)
        }

    }

}

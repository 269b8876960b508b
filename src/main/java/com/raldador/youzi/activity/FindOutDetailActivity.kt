/*
 * Shows the detail screen for one article: it reads an ArticleInfo from the launching intent,
 * fills the header, image banner, tags and counters, then loads the comment list through
 * HttpMethods. Follow, like, comment, reply and delete calls each use a ProgressSubscriber
 * callback, and only on success do they change articleInfo and the views. Follow and like also
 * post an EventInfo on RxBus. The subscription made in initView reacts to event types 1, 2, 3 and
 * 4 so this screen follows changes made elsewhere. binding is assigned only in getContentRoot, so
 * that must run before initViewBefore and initView touch any view.
 */
package com.raldador.youzi.activity

import android.app.Activity
import android.app.Instrumentation
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.transition.ChangeBounds
import android.transition.ChangeImageTransform
import android.transition.TransitionSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.RotateAnimation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager

import com.raldador.youzi.R
import com.raldador.youzi.adapter.CommentAdapter
import com.raldador.youzi.bean.ArticleInfo
import com.raldador.youzi.bean.CommentInfo
import com.raldador.youzi.bean.EventInfo
import com.raldador.youzi.bean.TopicInfo
import com.raldador.youzi.databinding.ActivityFindDetailBinding
import com.raldador.youzi.http.HttpMethods
import com.raldador.youzi.http.subscribers.ProgressSubscriber
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener
import com.raldador.youzi.util.RxBus
import com.raldador.youzi.util.SoftHideKeyBoardUtil
import com.raldador.youzi.util.Util
import com.raldador.youzi.widget.MyAlertDialog

import rx.Subscription

/**
 * Handles its own button clicks and the comment adapter's reply, delete and report callbacks.
 */
class FindOutDetailActivity : BaseActivityForBind(), View.OnClickListener, CommentAdapter.OnCommentClickListener {

    companion object {
        /**
         * Plain launch with is_right_out set to true, so back closes with finish. No w or h extras
         * are sent, so initViewBefore sizes the image at the 360x480 default ratio.
         */
        @JvmStatic
        fun start(context: Activity, articleInfo: ArticleInfo) {
            val intent = Intent(context, FindOutDetailActivity::class.java)
                    .putExtra("article_info", articleInfo)
                    .putExtra("is_right_out", true)
            context.startActivity(intent)
        }

        /**
         * Shared-element launch: v is matched to the "shared_image" transition name, and withd and
         * height give the image's aspect ratio. A zero in either falls back to the default 360 or
         * 480 in initViewBefore.
         */
        @JvmStatic
        fun start(activity: Activity, articleInfo: ArticleInfo, withd: Int, height: Int, v: View) {
            val intent = Intent(activity, FindOutDetailActivity::class.java)
                    .putExtra("article_info", articleInfo)
                    .putExtra("w", withd)
                    .putExtra("h", height)
            // makeSceneTransitionAnimation pairs the tapped view with the transition name, and the
            // resulting bundle carries the animation into startActivity.
            val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, Pair(v, "shared_image"))
            ActivityCompat.startActivity(activity, intent, compat.toBundle())
        }

        /**
         * Lives in the companion, so it is one value shared by every instance of this activity;
         * each initViewBefore overwrites it from its own intent.
         */
        private var isRightOut = false
    }

    var animation: RotateAnimation? = null
    private lateinit var articleInfo: ArticleInfo
    /**
     * Time of the last accepted focus tap; focus taps within 500 ms of it are ignored.
     */
    var clickTime: Long = 0
    /**
     * Set after a successful comment or reply; the next successful getCommentList clears it and
     * scrolls to the bottom.
     */
    private var commented: Boolean = false        //是否刚评论完
    private lateinit var mCommentAdapter: CommentAdapter
    /**
     * Null means the send action posts a top-level comment; non-null makes it a reply. It is reset
     * to null after a successful post.
     */
    private var selCommentInfo: CommentInfo? = null //当前选定回复的评论
    /**
     * Set only in initView; onDestroy reads it, so initView must have run before the activity is
     * destroyed.
     */
    private lateinit var mSubscription: Subscription
    private lateinit var binding: ActivityFindDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bounds plus image-matrix changes let the shared image grow from the tapped thumbnail's
        // size and scale into this screen's layout.
        window.sharedElementEnterTransition = TransitionSet().addTransition(ChangeBounds()).addTransition(ChangeImageTransform())
        window.sharedElementExitTransition = TransitionSet().addTransition(ChangeBounds()).addTransition(ChangeImageTransform())
    }

    override fun getContentRoot():View {
        binding = ActivityFindDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViewBefore() {
        // The article extra is required: a missing extra makes this cast throw.
        articleInfo = intent.getSerializableExtra("article_info") as ArticleInfo
        SoftHideKeyBoardUtil.assistActivity(this)
        isRightOut = intent.getBooleanExtra("is_right_out", false)
        binding.tvTitleCon.setText(articleInfo.user_name)
        if (articleInfo.title.isEmpty()) {
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.visibility = View.VISIBLE
        }
        binding.tvTitle.setText(articleInfo.title)
        binding.tvFocus.setSelected(articleInfo.is_focus)
        // Literal backslash-n pairs in the stored content become real line breaks before display.
        if (articleInfo.content != null && articleInfo.content.length > 0) {
            binding.tv.visibility = View.VISIBLE
            binding.tv.setText(articleInfo.content.replace("\\n", "\n"))
        } else {
            binding.tv.visibility = View.GONE
        }
        binding.tvLike.setSelected(articleInfo.is_like)
        binding.tvLike.setText(articleInfo.like_num.toString() + "")
        binding.tvCollect.setSelected(articleInfo.is_collect)
        binding.tvCollect.setText(articleInfo.collect_num.toString() + "")
        binding.tvComment.setText(articleInfo.comment_num.toString() + "")
        if (articleInfo.is_focus) {
            binding.tvFocus.setText("已关注")
        } else {
            binding.tvFocus.setText("关注")
        }
        binding.tvBack.setOnClickListener(this)
        binding.tvFocus.setOnClickListener(this)
        binding.tvLike.setOnClickListener(this)
        binding.tvComment.setOnClickListener(this)
        Util.setImageCircle(this, articleInfo.user_cover, binding.ivCover)
        // A missing extra yields 360 or 480, and an explicit zero is also replaced by those
        // defaults, so w is never zero in the division below.
        val extraWidth = intent.getIntExtra("w", 360)
        val extraHeight = intent.getIntExtra("h", 480)
        var w = 360
        var h = 480
        if (extraWidth != 0) {
            w = extraWidth
        }
        if (extraHeight != 0) {
            h = extraHeight
        }
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val width = windowManager.defaultDisplay.width
        val layoutParams = binding.invitationImg.layoutParams
        layoutParams.width = width
        // The multiply comes first so integer division loses less. Example: screen width 1080, w
        // 750, h 1000 gives 1080*1000/750 = 1440 px.
        layoutParams.height = width * h / w
        val imageHeight = layoutParams.height
        binding.invitationImg.setLayoutParams(layoutParams)
        // The banner gets the same computed height as the main image so both share one aspect
        // ratio.
        binding.ibBanner.setImageHeight(imageHeight)
        binding.ibBanner.setData(articleInfo.images)
        binding.ibBanner.setTagIn()
        // Shows the first ten characters of time; a string shorter than ten characters makes
        // substring throw.
        binding.textTime.setText(articleInfo.time.substring(0, 10))
        Util.loadImageBeauty(this, articleInfo.image, binding.invitationImg)
        updataTag(articleInfo.topic_list)
        binding.plRecycler.setLayoutManager(LinearLayoutManager(this))
        binding.plRecycler.setNestedScrollingEnabled(false) //解决ScrollView里存在多个RecyclerView时滑动卡顿的情况
        mCommentAdapter = CommentAdapter(this)
        mCommentAdapter.setOnCommentClickListener(this)
        binding.plRecycler.setAdapter(mCommentAdapter)
        initOtherViews()
        getCommentList(articleInfo.id)
        // The IME send action posts the trimmed text. Empty text shows a toast and returns false,
        // leaving the action unhandled; a handled send returns true.
        binding.etCommentContent.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    val comment: String = binding.etCommentContent.getText().toString().trim()
                    if (comment.length == 0) {
                        Util.toast("请输入评论内容")
                        return false
                    }
                    if (selCommentInfo == null) {
                        commentArticle(articleInfo.id, comment)
                    } else {
                        var mCommentInfo = selCommentInfo!!
                        // A selected comment with a non-empty comment_id is itself a reply, so the
                        // new reply goes to that parent id; otherwise it goes to the selected
                        // comment's own id.
                        if (!TextUtils.isEmpty(mCommentInfo.comment_id)) {
                            replyComment(articleInfo.id, mCommentInfo.comment_id, comment)
                        } else {
                            replyComment(articleInfo.id, mCommentInfo.id, comment)
                        }
                    }
                    return true
                }
                return false
            }
        })
    }

    /**
     * Event types: 3 is follow, matched on user_id; 1 is like, 2 is collect and 4 is comment, all
     * matched on articleId. The two checks are independent, so one event could match both.
     */
    override fun initView() {
        //订阅事件
        mSubscription = RxBus.getDefault().toObservable(EventInfo::class.java).subscribe { event: EventInfo? ->
            if (event != null) {
                // Only the label changes here; tvFocus's selected state is not updated for type 3.
                if (articleInfo.user_id == event.userId && 3 == event.type) {
                    articleInfo.is_focus = event.value
                    if (articleInfo.is_focus) {
                        binding.tvFocus.setText("已关注")
                    } else {
                        binding.tvFocus.setText("关注")
                    }
                }
                if (articleInfo.id == (event.articleId)) {
                    when (event.type) {
                        1 -> {
                            articleInfo.is_like = event.value
                            binding.tvLike.setSelected(articleInfo.is_like)
                            // like_num is only redrawn, not changed, because the event carries a
                            // boolean value and no count.
                            binding.tvLike.setText(articleInfo.like_num.toString() + "")
                            if (articleInfo.is_like) {
                                binding.ivLike.visibility = View.VISIBLE
                            } else {
                                binding.ivLike.visibility = View.INVISIBLE
                            }
                        }
                        2 -> {
                            articleInfo.is_collect = event.value
                            binding.tvCollect.setSelected(articleInfo.is_collect)
                            binding.tvCollect.setText(articleInfo.collect_num.toString() + "")
                        }
                        // Reloads the list, which resets tvComment and tvCommentNum from the
                        // returned size once it arrives. The local increment shows a count right
                        // away.
                        4 -> {
                            getCommentList(articleInfo.id)
                            articleInfo.comment_num++
                            binding.tvComment.setText(articleInfo.comment_num.toString() + "")
                            binding.tvCommentNum.setText("共 " + articleInfo.comment_num + " 条评论")
                        }
                    }
                }
            }
        }
    }

    private fun initOtherViews() {
        // Fades the block in from fully transparent over 150 ms.
        binding.linMz.setAlpha(0.0f)
        binding.linMz.animate().setDuration(150).alpha(1.0f)
    }

    override fun onClick(v: View?) {
        // Throws if the click arrives with a null view.
        when (v!!.getId()) {
            R.id.tv_back -> {
                // Screens opened through the plain start close without the reverse shared-element
                // transition; the others play it.
                if (isRightOut) {
                    finish()
                } else {
                    finishAfterTransition()
                }
            }
            R.id.tv_focus -> {
                // Taps within 500 ms of the last accepted one are dropped, and clickTime is
                // updated only for accepted taps. Unfollowing (type 0) needs dialog confirmation;
                // following (type 1) runs at once.
                if (System.currentTimeMillis() - clickTime > 500) {
                    if (articleInfo.is_focus) {
                        MyAlertDialog.Builder(this)
                                .setCancelable(false)
                                .setTitle("确认不再关注？")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确认") { operateFollow(articleInfo.user_id, 0) }
                                .build()
                                .show()
                    } else {
                        operateFollow(articleInfo.user_id, 1)
                    }
                    clickTime = System.currentTimeMillis()
                }
            }
            R.id.tv_like -> {
                // Sends 0 to unlike when already liked and 1 otherwise; local state flips only in
                // the success callback.
                operateLike(articleInfo.id, if (articleInfo.is_like) 0 else 1)
            }
            R.id.tv_comment -> {
                binding.etCommentContent.requestFocus()
                showInput(binding.etCommentContent)
            }
        }
    }

    fun showInput(et: EditText) {
        et.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Uses the decor view's window token; if the decor view does not exist yet, nothing is hidden.
     */
    fun hideInput() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val v = window.peekDecorView()
        if (null != v) {
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    /**
     * Loads the full list and replaces the adapter data. Both count labels come from the list
     * size, not from articleInfo.comment_num.
     */
    private fun getCommentList(noteId: String) {
        HttpMethods.getInstance(8).getCommentList(noteId,
                ProgressSubscriber(this, object : SubscriberOnNextListener<ArrayList<CommentInfo>?> {
                    override fun onNext(arrayList: ArrayList<CommentInfo>?) {
                        binding.tvCommentNum.setText("共 " + arrayList?.size + " 条评论")
                        binding.tvComment.setText(arrayList?.size.toString())
                        if (arrayList != null) {
                            mCommentAdapter.setData(arrayList)
                        }
                        if (commented) {
                            commented = false
                            // Waits 300 ms so the scroll runs after the new rows are added. The
                            // large y value asks for the end of the content.
                            binding.svRoot.postDelayed({ binding.svRoot.smoothScrollTo(0, 1000000) }, 300)
                        }
                    }

                    override fun onError(e: Throwable) {}
                }, false, false))
    }

    /**
     * On success, comment_num and tvComment go up at once, then getCommentList reloads the list
     * and resets the count from the server. It also clears the input, hint and reply target and
     * hides the keyboard.
     */
    private fun commentArticle(id: String, content: String) {
        HttpMethods.getInstance(8).commentArticle(id, content,
                ProgressSubscriber(this, object : SubscriberOnNextListener<Any?> {
                    override fun onNext(baseResult: Any?) {
                        Util.toast("评论成功")
                        commented = true
                        articleInfo.comment_num++
                        binding.tvComment.setText(articleInfo.comment_num.toString() + "")
                        getCommentList(articleInfo.id)
                        binding.etCommentContent.setText("")
                        binding.etCommentContent.setHint("说点什么")
                        selCommentInfo = null
                        hideInput()
                    }

                    override fun onError(e: Throwable) {}
                }, true, true))
    }

    /**
     * The success path is identical to commentArticle; only the request differs, sending the
     * parent comment id chosen in the send handler.
     */
    private fun replyComment(noteId: String?, commentId: String?, content: String?) {
        HttpMethods.getInstance(8).replyComment(noteId, commentId, content,
                ProgressSubscriber(this, object : SubscriberOnNextListener<Any?> {
                    override fun onNext(o: Any?) {
                        Util.toast("评论成功")
                        commented = true
                        articleInfo.comment_num++
                        binding.tvComment.setText(articleInfo.comment_num.toString() + "")
                        getCommentList(articleInfo.id)
                        binding.etCommentContent.setText("")
                        binding.etCommentContent.setHint("说点什么")
                        selCommentInfo = null
                        hideInput()
                    }

                    override fun onError(e: Throwable) {}
                }, true, true))
    }

    /**
     * On success only the list is reloaded, so the labels reflect the new size while
     * articleInfo.comment_num stays unchanged.
     */
    private fun deleteComment(id: String?, commentId: String?, replyId: String?) {
        HttpMethods.getInstance(8).deleteComment(id, commentId, replyId,
                ProgressSubscriber(this, object : SubscriberOnNextListener<Any?> {
                    override fun onNext(o: Any?) {
                        getCommentList(articleInfo.id)
                    }

                    override fun onError(e: Throwable) {}
                }, false, true))
    }

    /**
     * Type 1 likes and 0 unlikes. The change is posted as a type-1 event keyed by article id with
     * an empty user id, and the toast appears only when liking.
     */
    private fun operateLike(id: String, type: Int) {
        HttpMethods.getInstance(8).operateLike(id, type,
                ProgressSubscriber(this, object : SubscriberOnNextListener<Any?> {
                    override fun onNext(o: Any?) {
                        //执行成功，修改本地数据
                        var event = EventInfo("", articleInfo.id, 1)
                        articleInfo.is_like = !articleInfo.is_like
                        if (articleInfo.is_like) {
                            binding.tvLike.setSelected(true)
                            articleInfo.like_num++
                            event.value = true
                            Util.toast("点赞成功")
                        } else {
                            binding.tvLike.setSelected(false)
                            articleInfo.like_num--
                            event.value = false
                        }
                        RxBus.getDefault().post(event)
                        binding.tvLike.setText(articleInfo.like_num.toString() + "")
                    }

                    override fun onError(e: Throwable) {}
                }, false, true))
    }

    /**
     * The change is posted as a type-3 event keyed by user id with an empty article id, so the
     * initView subscriber matches it through user_id.
     */
    private fun operateFollow(userId: String, type: Int) {
        HttpMethods.getInstance(8).operateFollow(userId, type,
                ProgressSubscriber(this, object : SubscriberOnNextListener<Any?> {
                    override fun onNext(o: Any?) {
                        //执行成功，修改本地数据
                        var event = EventInfo(articleInfo.user_id, "", 3)
                        articleInfo.is_focus = !articleInfo.is_focus
                        binding.tvFocus.setSelected(articleInfo.is_focus)
                        if (articleInfo.is_focus) {
                            binding.tvFocus.setText("已关注")
                            event.value = true
                        } else {
                            binding.tvFocus.setText("关注")
                            event.value = false
                        }
                        RxBus.getDefault().post(event)
                    }

                    override fun onError(e: Throwable) {}
                }, false, true))
    }

    /**
     * Stores the target for the next send, shows its name in the hint, and scrolls to the input
     * after 300 ms.
     */
    override fun onCommentClick(commentInfo: CommentInfo) { //点击回复
        selCommentInfo = commentInfo
        showInput(binding.etCommentContent)
        binding.etCommentContent.setHint("回复@" + commentInfo.user_name + ":")
        binding.svRoot.postDelayed({ binding.svRoot.smoothScrollTo(0, 1000000) }, 300)
    }

    override fun onDeleteClick(commentInfo: CommentInfo) { //点击删除
        // A null comment_id is passed as an empty string for the reply id.
        deleteComment(commentInfo.note_id, commentInfo.id, commentInfo.comment_id ?: "")

    }

    override fun onReportClick(commentInfo: CommentInfo) { //点击举报
    }

    //更新标签
    private fun updataTag(mSelectTag: List<TopicInfo>?) {
        // A null or empty list returns before removeAllViews, so any tags already shown stay in
        // place.
        if (mSelectTag == null || mSelectTag.size <= 0) return
        binding.flowLayout.removeAllViews()
        for (i in mSelectTag.indices) {
            val tv = TextView(this)
            tv.setPadding(0, 0, 0, 0)
            tv.setTextColor(Color.parseColor("#E26D00"))
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            tv.setGravity(Gravity.CENTER)
            val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Margins are raw pixels, not dp.
            layoutParams.topMargin = 16
            layoutParams.rightMargin = 30
            tv.setText("#" + mSelectTag.get(i).name)
            binding.flowLayout.addView(tv, layoutParams)
        }
    }

    /**
     * Saves state by hand before super.onStop, only on API 29 and above and only while the
     * activity is not finishing.
     */
    override fun onStop() {
        //Android 10及以上且未结束时，手动保存实例状态
        if (Build.VERSION.SDK_INT >= 29 && !isFinishing) {
            Instrumentation().callActivityOnSaveInstanceState(this, Bundle())
        }
        super.onStop()
    }

    /**
     * Back follows the same rule as tv_back: plain launches use finish, while the default handling
     * can play the reverse transition.
     */
    override fun onBackPressed() {
        if (isRightOut) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check avoids unsubscribing twice; unsubscribing stops bus events from reaching views
        // after destroy.
        if (!mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe()
        }
    }
}

/*
 * Shows a game forum's posts as a single-column RecyclerView list with pull-to-refresh, paged
 * loading at the bottom and ad rows mixed in. createLayout must run first: it sets up the context,
 * binding and adapter that every other method uses. The outer class and MyAdapter share one
 * ArrayList, so each change to mPostBeanList is followed by the matching adapter notify call.
 * insertAd adds placeholder rows at fixed offsets and counts them in adNum, so the scroll listener
 * can compare real posts with the server total. onResume rebuilds the list and the page counter
 * from a new GameForum, while requestMorePostList appends further pages.
 */
package com.raldador.youzi.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.raldador.commercialization.adn.FuseAdManager
import com.raldador.commercialization.bean.AdId
import com.raldador.youzi.R
import com.raldador.youzi.activity.CommentActivity
import com.raldador.youzi.activity.PlayerInfoActivity
import com.raldador.youzi.activity.PostDetailActivity
import com.raldador.youzi.bean.GameForum
import com.raldador.youzi.bean.PostBean
import com.raldador.youzi.databinding.LayoutPlatePostBinding
import com.raldador.youzi.http.HttpMethods
import com.raldador.youzi.http.subscribers.ProgressSubscriber
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener
import com.raldador.youzi.util.Util
import com.raldador.youzi.widget.RoundImageView

import kotlin.math.abs

class GLLayout_Post_Compact(
    val gllayoutGameForum: GLLayout_Game_Forum,
    var gameForum: GameForum?,
    var postType: Int
) {
    /**
     * Ad manager singleton; onBindViewHolder asks it to fill each ad row's container.
     */
    private val mADAllianceSDK = FuseAdManager.getInstance()

    /**
     * The no-argument Handler binds to the looper of the thread that builds this object; it is
     * used only to delay hiding the bottom loading bar.
     */
    private var myHandler = Handler()

    /**
     * The same list object is handed to the adapter in createLayout, so it holds real posts and ad
     * placeholders in display order.
     */
    private var mPostBeanList: ArrayList<PostBean> = ArrayList()
    private lateinit var context: Context

    private lateinit var binding: LayoutPlatePostBinding

    /**
     * Number of ad placeholders now in mPostBeanList, kept so that size minus adNum counts only
     * posts.
     */
    private var adNum = 0

    companion object {
        /**
         * Next page to request. As a companion field it is shared by every instance. It is reset
         * to 2 in onResume and goes up by one only after a page that returned posts.
         */
        var page = 2
    }

    /**
     * Builds the view. It seeds the list from gameForum, adding ads to that first batch, then
     * wires refresh, scroll and fling listeners. It must be called before any other method because
     * it assigns the lateinit context, binding and mAdapter.
     */
    fun createLayout(context: Context): View {
        this.context = context
        binding = LayoutPlatePostBinding.inflate(LayoutInflater.from(context))
        mAdapter = MyAdapter(context)
        gameForum?.let { gf ->
            gf.list?.let { postBeanList ->
                mPostBeanList.addAll(postBeanList)
                adNum = 0
                // Ad slots are counted from zero for the seeded list only. Pages loaded later add
                // to adNum without resetting it.
                insertAd(mPostBeanList)
            }
        }
        // Sharing the reference rather than copying means later add and clear calls on
        // mPostBeanList show up in the adapter once notified.
        mAdapter.mPostBeanList = mPostBeanList
        binding.recyclerView.adapter = mAdapter
        val manager = ScrollGridLayoutManager(context, 1, true)
        binding.recyclerView.layoutManager = manager
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh goes to the parent forum layout. stopRefresh is what clears the
            // spinner afterwards.
            gllayoutGameForum.requestGameForum(false)
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            //滑动状态改变
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The check runs only when scrolling settles, not on every scroll step. Example:
                // total 20 with 10 posts and 2 ads gives size 12 < 20 + 2, so another page is
                // loaded. If gameForum is null the total counts as 0, so reaching the bottom
                // always shows the no-more-data toast.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (Util.isSlideToBottom(recyclerView) && mPostBeanList.size >= (gameForum?.total
                            ?: 0) + adNum
                    ) {//到达底部且无更多数据
                        Util.toast("已无更多数据")

                    } else if (Util.isSlideToBottom(recyclerView) && mPostBeanList.size < (gameForum?.total
                            ?: 0) + adNum && binding.postBottomLayout.visibility == View.GONE
                    ) {//到达底部且有更多数据
                        // The bottom bar also serves as an in-flight guard. While it is VISIBLE
                        // this branch cannot start a second request, and it returns to GONE only
                        // 500 ms after the response or error.
                        binding.postBottomLayout.visibility = View.VISIBLE
                        requestMorePostList()
                    }
                }
            }
        })

        binding.recyclerView.onFlingListener = object : RecyclerView.OnFlingListener() {
            //回调此方法只代表列表处于惯性滚动状态，并不代表每次滚动都会执行该方法，此监听不会影响到RecyclerView本身的滚动监听
            override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                // Only fast vertical flings (above 1000 px/s in either direction) show the
                // back-to-top control. Returning false leaves the fling itself to RecyclerView's
                // default handling.
                if (abs(velocityY) > 1000) gllayoutGameForum.showBackToTop()
                return false
            }
        }
        return binding.root
    }

    /**
     * Updates one row's reply count in place. position is an index into the shared list with ad
     * rows included, and a negative count is ignored. A negative position is not checked and would
     * throw.
     */
    fun updateComment(commentNum: Int, position: Int) {
        if (commentNum >= 0 && mPostBeanList.size > position) {
            mPostBeanList[position]?.discuss = commentNum
            mAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Puts a new post at the very top and scrolls there. The ad placeholders shift down by one and
     * adNum is left as it is.
     */
    fun addPost(postBean: PostBean) {
        mPostBeanList.add(0, postBean)
        mAdapter.notifyItemInserted(0)
        scrollTop()
    }

    fun scrollTop() {
        // The nested scroll upward lets nested-scrolling parents take part in the move.
        // scrollToPosition then jumps the list itself to the first row.
        binding.recyclerView.nestedScrollBy(0, -900)
        binding.recyclerView.scrollToPosition(0)
    }

    fun stopRefresh() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Fetches page `page` with 10 items per request for this forum's md5 and postType. The
     * callback's gameForum parameter hides the field, so the field and its total are not updated
     * by paging.
     */
    fun requestMorePostList() {
        HttpMethods.getInstance(4).getPostList(gameForum?.md5, page, 10, postType,
            ProgressSubscriber(context, object : SubscriberOnNextListener<GameForum> {
                override fun onNext(gameForum: GameForum?) {
                    Util.updateCommon(gameForum?.common, context)
                    val list = gameForum?.list
                    if (list != null && list.size > 0) {
                        // Size is captured before adding so the range notify covers exactly the
                        // new rows. Example: 12 rows plus 10 posts and 2 ads gives
                        // notifyItemRangeInserted(12, 12).
                        val size = mPostBeanList.size
                        // Ads go in at offsets 3 and 7 of the new page itself, before it is
                        // appended, and adNum grows for each one.
                        insertAd(list)
                        mPostBeanList.addAll(list)
                        mAdapter.notifyItemRangeInserted(size, mPostBeanList.size - size)
                        page++
                    } else {
                        Util.toast("已无更多数据")
                    }
                    //隐藏正在加载界面
                    myHandler.postDelayed({ binding.postBottomLayout.visibility = View.GONE }, 500)
                }

                override fun onError(e: Throwable) {
                    //隐藏正在加载界面
                    myHandler.postDelayed({ binding.postBottomLayout.visibility = View.GONE }, 500)
                }
            }, false, true))
    }

    /**
     * Replaces the whole list with a new forum snapshot. A null gameForum changes only postType
     * and leaves the list, page and ads as they are.
     */
    fun onResume(gameForum: GameForum?, postType: Int) {
        this.postType = postType
        gameForum?.let {
            this.gameForum = it
            page = 2
            mPostBeanList.clear()
            it.list?.let {
                mPostBeanList.addAll(it)
            }
            adNum = 0
            insertAd(mPostBeanList)
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Inserts the ad at index 3 once there are more than 2 items, then at index 7 once there are
     * more than 6. Example: 10 posts become post 0 to 2, ad, post 3 to 5, ad, post 6 to 9, 12
     * rows. With exactly 3 posts the ad is appended at the end and the second slot is skipped.
     * Both slots hold the same placeholder instance, and only isAd is read from it.
     */
    private fun insertAd(postBeanList: ArrayList<PostBean>) {
        val adPostBean = PostBean()
        adPostBean.isAd = true
        if (postBeanList.size > 2) {
            postBeanList.add(3, adPostBean)
            adNum += 1
        }

        if (postBeanList.size > 6) {
            postBeanList.add(7, adPostBean)
            adNum += 1
        }
    }

    /**
     * Assigned in createLayout. Calls made before that throw UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: MyAdapter

    /**
     * Adapter with two view types: ad rows are filled by the ad manager, and post rows show
     * author, text, media and reply count.
     */
    inner class MyAdapter(val mContext: Context) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val TYPE_AD = 1
        private var TYPE_POST = 0
        var mPostBeanList: ArrayList<PostBean> = ArrayList()
        override fun getItemViewType(position: Int): Int {
            val postBean = mPostBeanList[position]
            // A null entry falls back to the post type. onBindViewHolder then skips it through the
            // null-safe let.
            return if (postBean != null && postBean.isAd) TYPE_AD else TYPE_POST
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == TYPE_AD) {
                val view = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_post_ad, parent, false)
                return AdViewHolder(view)
            } else {
                val view = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_post_compact, parent, false)
                return MyViewHolder(view)
            }
        }

        override fun getItemCount(): Int {
            return mPostBeanList.size
        }

        override fun onBindViewHolder(
            viewHolder: RecyclerView.ViewHolder,
            position: Int
        ) {
            if (viewHolder is MyViewHolder) {
                val postBean = mPostBeanList[position]

                postBean?.let {
                    Util.glideLoadImage(mContext, postBean.replyHead, viewHolder.headImg)
                    viewHolder.userName.text = postBean.replyNickName
                    // Both branches set every visibility and click listener because holders are
                    // recycled. Setting the listeners to null stops official rows from keeping a
                    // profile click from an earlier binding.
                    if (postBean.isOfficial) {
                        viewHolder.officialImg.visibility = View.VISIBLE
                        viewHolder.officialTitle.visibility = View.VISIBLE
                        viewHolder.officialTitle.text = postBean.officialTitle
                        viewHolder.replyTime.visibility = View.GONE
                        viewHolder.headImg.setOnClickListener(null)
                        viewHolder.userName.setOnClickListener(null)
                    } else {
                        viewHolder.officialImg.visibility = View.GONE
                        viewHolder.officialTitle.visibility = View.GONE
                        viewHolder.replyTime.visibility = View.VISIBLE
                        viewHolder.replyTime.text =
                            if (postBean.createDt == postBean.updateDt) {
                                Util.getDifferentDate(postBean.updateDt) + " 发布"
                            } else {
                                Util.getDifferentDate(postBean.updateDt) + " 回复"
                            }
                        viewHolder.headImg.setOnClickListener { startPlayerInfoActivity(postBean) }
                        viewHolder.userName.setOnClickListener { startPlayerInfoActivity(postBean) }
                    }
                    //帖子文字内容
                    if (postBean.text.isNullOrEmpty() && postBean.topicName.isNullOrEmpty()) {
                        viewHolder.postContent.visibility = View.GONE
                    } else {
                        viewHolder.postContent.visibility = View.VISIBLE
                        val ssb = SpannableStringBuilder()

                        //顶置
                        if (postBean.isTop) {
                            // The three characters "top" are covered by an ImageSpan over 0 to 3,
                            // so the icon is drawn in their place.
                            val ss = SpannableString("top")
                            val drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_top)
                            // An ImageSpan draws with the drawable's bounds, so the bounds are set
                            // to the intrinsic size first.
                            drawable?.setBounds(
                                0,
                                0,
                                drawable.intrinsicWidth,
                                drawable.intrinsicHeight
                            )
                            ss.setSpan(
                                if (drawable != null) ImageSpan(
                                    drawable,
                                    ImageSpan.ALIGN_BASELINE
                                ) else null, 0, 3, 0
                            )
                            ssb.append(ss)
                        }
                        //话题标签
                        if (!postBean.topicName.isNullOrEmpty()) {
                            val ss = SpannableString("#" + postBean.topicName + " ")
                            val colorSpan =
                                ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorGreen))
                            // The color covers "#" plus the topic name but not the trailing space.
                            // Example: topic "abc" gives "#abc " with the span over 0 to 4.
                            ss.setSpan(colorSpan, 0, postBean.topicName.length + 1, 0)
                            ssb.append(ss)
                        }
                        ssb.append(postBean.text ?: "")

                        viewHolder.postContent.text = ssb
                    }
                    //帖子中的回复数
                    viewHolder.replyNum.text = postBean.discuss.toString()

                    // A video takes precedence over images. The videos string is loaded as the
                    // thumbnail image, with the dimming view and play button shown over it.
                    if (!TextUtils.isEmpty(postBean.videos)) {
                        viewHolder.appVideoThum.visibility = View.VISIBLE
                        viewHolder.imgCount.visibility = View.GONE
                        viewHolder.alphaView.visibility = View.VISIBLE
                        viewHolder.btPlay.visibility = View.VISIBLE
                        Util.glideLoadImage(mContext, postBean.videos, viewHolder.appVideoThum)
                    } else if (!TextUtils.isEmpty(postBean.images)) {
                        viewHolder.appVideoThum.visibility = View.VISIBLE
                        viewHolder.alphaView.visibility = View.GONE
                        viewHolder.btPlay.visibility = View.GONE
                        val images = postBean.images
                        // Images are separated by a full-width comma and empty pieces are dropped.
                        // Example: "a，b，，c" gives 3 entries, and the count label shows "3张".
                        val split = images.split("，").toTypedArray()
                        val imageList: MutableList<String> = ArrayList()
                        for (j in split.indices) {
                            if (split[j].length > 0) {
                                imageList.add(split[j])
                            }
                        }
                        if (imageList.isNotEmpty()){
                            Util.glideLoadImage(
                                mContext,
                                imageList[0],
                                viewHolder.appVideoThum
                            )
                        }
                        if (imageList.size > 1) {
                            viewHolder.imgCount.text = imageList.size.toString() + "张"
                            viewHolder.imgCount.visibility = View.VISIBLE
                        } else {
                            viewHolder.imgCount.visibility = View.GONE
                        }
                    } else {
                        // With no media the thumbnail is INVISIBLE rather than GONE, so its space
                        // in the layout stays reserved.
                        viewHolder.appVideoThum.visibility = View.INVISIBLE
                        viewHolder.imgCount.visibility = View.GONE
                        viewHolder.alphaView.visibility = View.GONE
                        viewHolder.btPlay.visibility = View.GONE
                    }

                    viewHolder.itemView.setOnClickListener(viewHolder.atCurrentPosition { startPostDetailActivity(postBean, it) })
                    viewHolder.replyImg.setOnClickListener(viewHolder.atCurrentPosition { startCommentActivity(postBean, it) })
                    viewHolder.replyNum.setOnClickListener(viewHolder.atCurrentPosition { startCommentActivity(postBean, it) })
                }
            } else if (viewHolder is AdViewHolder) {
                // The position id used only in reports is picked from the topOn ids first. It
                // falls back to the groMore ids when that is empty or topOn is absent.
                val topOnAdId: AdId? = FuseAdManager.topOnAdId
                var adPosId: String? = if (topOnAdId == null) "" else FuseAdManager.topOnAdId.nativeAdForumSquare
                if (TextUtils.isEmpty(adPosId) && FuseAdManager.groMoreAdId != null) {
                    adPosId = if (FuseAdManager.groMoreAdId != null) FuseAdManager.groMoreAdId.nativeAdForumSquare else ""
                }

                // mContext must be an Activity here. The same applies to the
                // startActivityForResult calls below.
                mADAllianceSDK.showNativeADForumSquare(
                    mContext as Activity, viewHolder.patchAdContainer,
                    object : FuseAdManager.AdListener {
                        var sceneId: String? = FuseAdManager.NativeAdForumSquare

                        override fun onLoadSuccess(nativeAd: View?) {
                            if (nativeAd == null) {
                                return
                            }
                            try {
                                // A View can have only one parent and addView throws if it already
                                // has one. The ad view is therefore detached from any earlier
                                // container first.
                                if (nativeAd.parent != null) {
                                    (nativeAd.parent as ViewGroup).removeView(nativeAd)
                                }
                                // Clears whatever ad an earlier binding left in this recycled
                                // container before adding the new one.
                                viewHolder.patchAdContainer.removeAllViews()
                                viewHolder.patchAdContainer.addView(nativeAd)
                                viewHolder.patchAdContainer.bringToFront()
                            } catch (e: Exception) {
                            }
                        }

                        // Every report callback passes the same sceneId and adPosId, so events for
                        // this row share one scene and position.
                        override fun onAdShow() {
                            //上报广告行为
                            Util.adEventReport(
                                mContext,
                                "f",
                                "o",
                                -1,
                                sceneId,
                                adPosId
                            )
                        }

                        override fun onAdShow(adInfo: String?) {
                            super.onAdShow(adInfo)
                            Util.adInfoReport(
                                mContext,
                                "f",
                                "o",
                                -1,
                                adInfo,
                                sceneId,
                                adPosId
                            )
                        }

                        // Closing, skipping or an error empties the container, leaving the ad row
                        // blank.
                        override fun onAdClose() {
                            viewHolder.patchAdContainer.removeAllViews()
                        }

                        override fun onAdSkip() {
                            viewHolder.patchAdContainer.removeAllViews()
                        }

                        override fun onAdClick() {
                            Util.adEventReport(
                                mContext,
                                "f",
                                "d",
                                -1,
                                sceneId,
                                adPosId
                            )
                        }

                        override fun onError(code: String, msg: String) {
                            viewHolder.patchAdContainer.removeAllViews()
                            Util.adEventReport(
                                mContext,
                                "f",
                                "e",
                                -1,
                                sceneId,
                                adPosId
                            )
                        }

                        override fun onError(adErrorInfo: String?, code: String?, msg: String?) {
                            super.onError(adErrorInfo, code, msg)
                            viewHolder.patchAdContainer.removeAllViews()
                            Util.adErrorReport(
                                mContext,
                                "f",
                                "e",
                                -1,
                                adErrorInfo,
                                sceneId,
                                adPosId
                            )
                        }

                    }
                )
            }
        }

        /**
         * Opens the author's profile using replyDid, the id also behind the shown head image and
         * nickname.
         */
        private fun startPlayerInfoActivity(postBean: PostBean) {
            val intent = Intent(mContext, PlayerInfoActivity::class.java)
            intent.putExtra("playerId", postBean.replyDid)
            mContext.startActivity(intent)
        }

        /**
         * The row's position goes along with request code 1. Like updateComment's position, it
         * counts ad rows.
         */
        private fun startPostDetailActivity(postBean: PostBean, position: Int) {
            val intent = Intent(mContext, PostDetailActivity::class.java)
            intent.putExtra("did", postBean.did)
            intent.putExtra("postId", postBean.postId)
            intent.putExtra("position", position)
            (mContext as Activity).startActivityForResult(intent, 1)
        }

        /**
         * Opens the comment screen with the same extras and request code as the post detail
         * screen.
         */
        private fun startCommentActivity(postBean: PostBean, position: Int) {
            val intent = Intent(mContext, CommentActivity::class.java)
            intent.putExtra("did", postBean.did)
            intent.putExtra("postId", postBean.postId)
            intent.putExtra("position", position)
            (mContext as Activity).startActivityForResult(intent, 1)
        }


        /**
         * Holds views for a post row. alphaView and btPlay are shown only for video posts, and
         * imgCount only for more than one image.
         */
        inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val headImg: RoundImageView = itemView.findViewById(R.id.headImg)
            val userName: TextView = itemView.findViewById(R.id.userName)
            val officialImg: ImageView = itemView.findViewById(R.id.officialImg)
            val officialTitle: TextView = itemView.findViewById(R.id.officialTitle)
            val replyTime: TextView = itemView.findViewById(R.id.replyTime)
            val postContent: TextView = itemView.findViewById(R.id.postContent)
            val appVideoThum: RoundImageView = itemView.findViewById(R.id.appVideoThum)
            val imgCount: TextView = itemView.findViewById(R.id.imgCount)
            val alphaView: RoundImageView = itemView.findViewById(R.id.alphaView)
            val btPlay: ImageView = itemView.findViewById(R.id.btPlay)
            val replyImg: ImageView = itemView.findViewById(R.id.replyImg)
            val replyNum: TextView = itemView.findViewById(R.id.replyNum)
        }

        /**
         * An ad row has just the container that onLoadSuccess fills and the close and error
         * callbacks clear.
         */
        inner class AdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val patchAdContainer: FrameLayout = itemView.findViewById(R.id.patchAdContainer)
        }
    }
}

/*
 * Builds and runs a scrolling feed of forum posts for one forum section, with native ad rows mixed
 * in, muted autoplaying video previews, paging, likes and follows. createLayout must run first: it
 * inflates the view, fills the post list from the given GameForum, inserts ads, and wires up
 * refresh, paging and fling handling. onResume later replaces the rows with fresh data. The outer
 * class and its inner MyAdapter share one ArrayList instance, so every change is made to that list
 * in place and then reported through a notify call. Video playback follows playVideoPosition:
 * checkAndPlayVideo picks a row, and rebinding through onBindViewHolder starts that row's player
 * and releases the players of rows it rebinds at other positions.
 */
package com.raldador.youzi.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.raldador.commercialization.adn.FuseAdManager
import com.raldador.youzi.MyApplication
import com.raldador.youzi.R
import com.raldador.youzi.activity.CommentActivity
import com.raldador.youzi.activity.PlayerInfoActivity
import com.raldador.youzi.activity.PostDetailActivity
import com.raldador.youzi.activity.VideoActivity
import com.raldador.youzi.bean.Game
import com.raldador.youzi.bean.GameForum
import com.raldador.youzi.bean.PostBean
import com.raldador.youzi.bean.ResultOnly
import com.raldador.youzi.databinding.LayoutPlatePostBinding
import com.raldador.youzi.http.HttpMethods
import com.raldador.youzi.http.subscribers.ProgressSubscriber
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener
import com.raldador.youzi.util.Util
import com.raldador.youzi.video.MyVideoController
import com.raldador.youzi.widget.RoundImageView
import com.raldador.youzi.widget.ZoomButton
import com.tencent.mmkv.MMKV
import com.yc.kernel.inter.AbstractVideoPlayer
import com.yc.video.player.VideoPlayer
import com.yc.videocache.cache.ProxyVideoCacheManager

class GLLayout_Post(
    val gllayoutGameForum: GLLayout_Game_Forum,
    var gameForum: GameForum?,
    var postType: Int
) {
    companion object {
        /**
         * Next page number to request from the server; the first page arrives with the GameForum,
         * so paging starts at 2. Because it lives in the companion, every instance shares one
         * counter; onResume resets it to 2 and each non-empty page raises it by one.
         */
        var page = 2
    }

    private lateinit var context: Context
    private lateinit var binding: LayoutPlatePostBinding
    /**
     * Rows shown by the adapter, posts and ad placeholders mixed together; createLayout hands this
     * same instance to MyAdapter, so it is cleared and refilled, never reassigned.
     */
    private var mPostBeanList = ArrayList<PostBean>()
    private lateinit var mAdapter: MyAdapter
    /**
     * Adapter position of the row whose player should run, or -1 when none; onBindViewHolder
     * compares each bound row against it.
     */
    private var playVideoPosition = -1
    private var myHandler = Handler()
    private val mADAllianceSDK = FuseAdManager.getInstance()
    /**
     * Number of ad rows inserted so far. It is needed because the server total counts posts only:
     * with a total of 25 and 2 ads inserted, the list is complete at 27 rows.
     */
    private var adNum = 0

    fun createLayout(context: Context): View {
        this.context = context
        binding = LayoutPlatePostBinding.inflate(LayoutInflater.from(context))
        mAdapter = MyAdapter(context)
        // The !! below relies on this null check; nothing changes gameForum in between.
        if (gameForum?.list != null) {
            mPostBeanList.addAll(gameForum!!.list)
            adNum = 0
            // Ads are inserted before the adapter gets the list, so the first bind already
            // includes them.
            insertAd(mPostBeanList)
        }
        mAdapter.mPostBeanList = mPostBeanList
        binding.recyclerView.adapter = mAdapter
        val scrollGridLayoutManager = ScrollGridLayoutManager(context, 1, true)
        binding.recyclerView.layoutManager = scrollGridLayoutManager
        // Pull-to-refresh is handed to GLLayout_Game_Forum.requestGameForum; stopRefresh is what
        // clears the spinner again.
        binding.swipeRefreshLayout.setOnRefreshListener {
            gllayoutGameForum.requestGameForum(false)
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Nothing is checked until scrolling settles, so autoplay and paging are not
                // re-evaluated on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkAndPlayVideo()
                    // At the bottom, if the list already holds total posts plus the inserted ads,
                    // only a toast is shown and no request is made.
                    if (Util.isSlideToBottom(recyclerView) && mPostBeanList.size >= ((gameForum?.total
                            ?: 0) + adNum)
                    ) {
                        Util.toast("已无更多数据")
                        return
                    }
                    if (Util.isSlideToBottom(recyclerView) && mPostBeanList.size < ((gameForum?.total
                            ?: 0) + adNum)
                    ) {
                        // The bottom loading bar also marks a request in flight. A request starts
                        // only while the bar is hidden, and requestMorePostList hides it 500 ms
                        // after any response, so repeated idle events at the bottom do not send
                        // duplicate page requests.
                        if (binding.postBottomLayout.visibility == View.GONE) {
                            binding.postBottomLayout.visibility = View.VISIBLE
                            requestMorePostList()
                        }
                    }
                }
            }
        })
        binding.recyclerView.onFlingListener = object : RecyclerView.OnFlingListener() {
            override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                // Only a fast vertical fling, beyond 1000 in either direction, brings up the
                // back-to-top control; returning false leaves the fling itself to RecyclerView.
                if (Math.abs(velocityY) > 1000) {
                    //显示，回到顶部按钮
                    gllayoutGameForum.showBackToTop()
                }
                return false
            }
        }
        // A first autoplay check runs 2 seconds after creation, once rows have been laid out,
        // because no scroll event would trigger it otherwise.
        myHandler.postDelayed({
            checkAndPlayVideo()
        }, 2000)
        return binding.root
    }

    fun updateComment(commentNum: Int, position: Int) {
        // A negative count, or a position at or past the list size, is ignored rather than
        // indexing out of range.
        if (commentNum < 0 || mPostBeanList.size <= position) {
            return
        }
        val postBean = mPostBeanList[position]
        postBean?.discuss = commentNum
        mAdapter.notifyItemChanged(position)
    }

    fun addPost(postBean: PostBean) {
        // The new post goes to index 0, which shifts every row down by one; listeners built with
        // atCurrentPosition still report the right row afterwards.
        mPostBeanList.add(0, postBean)
        mAdapter.notifyItemInserted(0)
        scrollTop()
    }

    fun scrollTop() {
        // The upward 900-pixel nestedScrollBy is dispatched through nested scrolling so scrolling
        // parents move too, then scrollToPosition jumps the list itself to the first row.
        binding.recyclerView.nestedScrollBy(0, -900)
        binding.recyclerView.scrollToPosition(0)
    }

    fun stopRefresh() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun checkAndPlayVideo() {
        try {
            val scrollGridLayoutManager = binding.recyclerView.layoutManager
            // Rows are scanned from the top. findViewByPosition gives null for rows that are not
            // laid out, and a row is considered only if it passes GLLayout_Baase.isVisibleLocal at
            // 0.99f and is not the row already marked to play.
            for (i in 0 until mPostBeanList.size) {
                val view = scrollGridLayoutManager?.findViewByPosition(i)
                if (GLLayout_Baase.isVisibleLocal(view, 0.99f) && i != playVideoPosition) {
                    val postBean = mPostBeanList[i]
                    // Only a post with a non-empty video takes over, and the loop then stops, so
                    // one row at a time is marked to play; visible rows without video are skipped
                    // and the scan continues.
                    if (postBean?.videos != null && !postBean.videos.isEmpty()) {
                        // The order matters. stopVideoPlay notifies the old row and sets the
                        // marker to -1, then the new index is stored before playVideoByPosition.
                        // When the rows are rebound, the old one sees a different position and
                        // releases its player while the new one starts.
                        mAdapter.stopVideoPlay()
                        playVideoPosition = i
                        mAdapter.playVideoByPosition()
                        break
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception during the scan is printed and that autoplay attempt is dropped.
            e.printStackTrace()
        }
    }

    fun requestMorePostList() {
        // Requests page number page of this forum, keyed by its md5, 10 posts at a time, filtered
        // by postType.
        HttpMethods.getInstance(4).getPostList(gameForum?.md5, page, 10, postType, ProgressSubscriber(
            context, object : SubscriberOnNextListener<GameForum?> {
                override fun onNext(t: GameForum?) {
                    Util.updateCommon(t?.common, context)
                    // Ads are inserted into the new page before it is appended, so their positions
                    // count from the start of that page. size is taken first so the inserted range
                    // starts right after the old last row, and t.list.size already includes the
                    // new ads. Example: 12 rows plus a page of 10 posts that gains 2 ads in the
                    // newer-install branch notifies rows 12 to 23.
                    if (t?.list != null && t.list.size > 0) {
                        val size = mPostBeanList.size
                        insertAd(t.list)
                        mPostBeanList.addAll(t.list)
                        mAdapter.notifyItemRangeInserted(size, t.list.size)
                        // page advances only when posts arrived, so after an empty response the
                        // next request asks for the same page again.
                        page++
                    } else {
                        Util.toast("已无更多数据")
                    }
                    // After success or failure the loading bar stays up for 500 ms; hiding it is
                    // also what allows the next paging request.
                    myHandler.postDelayed({
                        binding.postBottomLayout.visibility = View.GONE
                    }, 500)
                }

                override fun onError(e: Throwable?) {
                    myHandler.postDelayed({
                        binding.postBottomLayout.visibility = View.GONE
                    }, 500)
                }
            }, false, true
        ))
    }

    fun onResume(gameForum: GameForum?, postType: Int) {
        // postType is updated even when no data is given; with a null gameForum the current rows
        // stay as they are.
        this.postType = postType
        if (gameForum != null) {
            this.gameForum = gameForum
            // New data replaces everything: paging restarts at 2, the ad count restarts at 0, and
            // ads are inserted into the new first page before one full notifyDataSetChanged.
            page = 2
            mPostBeanList.clear()
            if (gameForum.list != null) {
                mPostBeanList.addAll(gameForum.list)
            }
            adNum = 0
            insertAd(mPostBeanList)
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 按规则在列表中插入广告：
     * 首次运行超过12小时后，在第3、6、9条的位置各插入一条广告；
     * 否则在第4、7条的位置各插入一条广告
     */
    private fun insertAd(postBeanList: ArrayList<PostBean>) {
        // This single placeholder marked isAd is inserted for every ad slot in this call;
        // MyAdapter binds it with AdViewHolder and reads none of its post fields.
        val adBean = PostBean()
        adBean.isAd = true
        // If firstRunTime was never stored, the current time is used, so the elapsed time is about
        // zero and the younger-install branch below runs.
        val firstRunTime = MMKV.defaultMMKV().decodeLong("firstRunTime", System.currentTimeMillis())
        // Each size check runs after the earlier insertions, so the list already includes earlier
        // ads. For an install older than 12 hours with 10 posts: insert at 2 (11 rows), at 5 (12
        // rows), at 8 (13 rows), putting ads at indices 2, 5 and 8. With only 2 posts, just the
        // first check passes and the ad is appended at index 2.
        if ((System.currentTimeMillis() - firstRunTime) > 12 * 60 * 60 * 1000) {
            if (postBeanList.size > 1) {
                postBeanList.add(2, adBean)
                adNum++
            }
            if (postBeanList.size > 4) {
                postBeanList.add(5, adBean)
                adNum++
            }
            if (postBeanList.size > 7) {
                postBeanList.add(8, adBean)
                adNum++
            }
        }
        else {
            // For a younger install with 10 posts: insert at 3 (11 rows), then at 6 (12 rows), so
            // ads sit at indices 3 and 6. With 3 posts the ad is appended at index 3, and the
            // resulting 4 rows fail the second check.
            if (postBeanList.size > 2) {
                postBeanList.add(3, adBean)
                adNum++
            }
            if (postBeanList.size > 5) {
                postBeanList.add(6, adBean)
                adNum++
            }
        }
    }

    /**
     * Binds two kinds of rows from mPostBeanList, posts through MyViewHolder and ad placeholders
     * through AdViewHolder. As an inner class it reads and writes the outer playVideoPosition.
     */
    inner class MyAdapter(val mContext: Context) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var TYPE_POST = 0
        private val TYPE_AD = 1
        /**
         * createLayout replaces this with the outer list instance, so outer and adapter work on
         * the same object.
         */
        var mPostBeanList = ArrayList<PostBean>()

        fun playVideoByPosition() {
            // This adapter never reads the payload 1. Because onBindViewHolder with payloads is
            // not overridden, RecyclerView falls back to the full bind, which reaches playVideo.
            notifyItemChanged(playVideoPosition, 1)
        }

        fun stopVideoPlay() {
            // Clearing the marker before notifying means the rebound row sees position !=
            // playVideoPosition and releases its player; when the marker is already -1, nothing is
            // notified.
            if (playVideoPosition != -1) {
                val position = playVideoPosition
                playVideoPosition = -1
                notifyItemChanged(position, 1)
            }
        }

        override fun getItemViewType(position: Int): Int {
            val postBean = mPostBeanList[position]
            // A null entry counts as a post row, and onBindViewHolder returns early for it.
            return if (postBean != null && postBean.isAd) {
                TYPE_AD
            } else {
                TYPE_POST
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == TYPE_AD) {
                val view =
                    LayoutInflater.from(mContext).inflate(R.layout.item_post_ad, parent, false)
                AdViewHolder(view)
            } else {
                val view = LayoutInflater.from(mContext).inflate(R.layout.item_post, parent, false)
                val viewHolder = MyViewHolder(view)
                // Each post holder gets its own MyVideoController, which the mController setter
                // attaches to the row's player.
                viewHolder.mController = MyVideoController(mContext)
                viewHolder
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is MyViewHolder) {
                val viewHolder = holder
                // Holders are recycled, so the branches below set visibility and listeners,
                // including null listeners, on every bind, and no state from a previously bound
                // post carries over.
                val postBean = mPostBeanList[position] ?: return

                Util.glideLoadImage(mContext, postBean.replyHead, viewHolder.headImg)
                viewHolder.userName.text = postBean.replyNickName
                // Official posts show the badge and title instead of the relative time, and their
                // avatar and name do not open a profile.
                if (postBean.isOfficial) {
                    viewHolder.officialImg.visibility = View.VISIBLE
                    viewHolder.officialTitle.visibility = View.VISIBLE
                    viewHolder.officialTitle.text = postBean.officialTitle
                    viewHolder.time.visibility = View.GONE
                    viewHolder.headImg.setOnClickListener(null)
                    viewHolder.userName.setOnClickListener(null)
                } else {
                    viewHolder.officialImg.visibility = View.GONE
                    viewHolder.officialTitle.visibility = View.GONE
                    viewHolder.time.visibility = View.VISIBLE
                    viewHolder.time.text = Util.getDifferentDate(postBean.createDt)
                    viewHolder.headImg.setOnClickListener { startPlayerInfoActivity(postBean) }
                    viewHolder.userName.setOnClickListener { startPlayerInfoActivity(postBean) }
                }
                if (postBean.isTop) {
                    viewHolder.topImg.visibility = View.VISIBLE
                } else {
                    viewHolder.topImg.visibility = View.GONE
                }
                if (postBean.game != null) {
                    viewHolder.gameInfo.visibility = View.VISIBLE
                    viewHolder.gameInfo.text = "同款游戏：【${postBean.game.name}】去玩玩>>"
                    // The tap wraps postBean.game in a new Game with gameId copied from it and
                    // passes -1 to Util.startGame.
                    viewHolder.gameInfo.setOnClickListener {
                        val game = Game()
                        game.game = postBean.game
                        game.gameId = postBean.game.id
                        Util.startGame(mContext, -1, game)
                    }
                } else {
                    viewHolder.gameInfo.visibility = View.GONE
                }
                // Content cases: with neither topic nor text the view is hidden; with text only it
                // is shown plainly; with a topic the text is prefixed as "#topic " and the tag is
                // tinted.
                if (TextUtils.isEmpty(postBean.topicName) && TextUtils.isEmpty(postBean.text)) {
                    viewHolder.postContent.visibility = View.GONE
                } else if (TextUtils.isEmpty(postBean.topicName)) {
                    viewHolder.postContent.visibility = View.VISIBLE
                    viewHolder.postContent.text = postBean.text
                } else {
                    viewHolder.postContent.visibility = View.VISIBLE
                    val spannableString = SpannableString("#${postBean.topicName} " + (postBean.text ?: ""))
                    // The span runs from 0 to topicName.length + 1. For topic "abc" the string
                    // "#abc hello" colours "#abc" (4 characters) and leaves the space and text
                    // uncoloured; a null text becomes an empty string.
                    spannableString.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                mContext, R.color.colorGreen
                            )
                        ), 0, postBean.topicName.length + 1, 0
                    )
                    viewHolder.postContent.text = spannableString
                }
                viewHolder.likeNum.text = postBean.up.toString()
                viewHolder.likeImg.isSelected = postBean.isMyUp
                viewHolder.replyNum.text = postBean.discuss.toString()
                // The follow button shows only for someone else's post that is not yet followed.
                // It is hidden when replyDid equals this device's DID or the stored umid, or when
                // isMyFollow is set; a null replyDid counts as someone else.
                if ((postBean.replyDid == null || (postBean.replyDid != MyApplication.getDID() && postBean.replyDid != MMKV.defaultMMKV()
                        .decodeString("umid", ""))) && !postBean.isMyFollow
                ) {
                    viewHolder.followBtn.visibility = View.VISIBLE
                    viewHolder.followBtn.setOnClickListener(viewHolder.atCurrentPosition {
                        follow(
                            postBean.replyDid, postBean, it
                        )
                    })
                } else {
                    viewHolder.followBtn.visibility = View.GONE
                }

                // Video takes precedence over images: a post with both shows only the player, and
                // a post with neither hides both areas.
                if (postBean.videos.isNullOrEmpty().not()) {
                    viewHolder.recyclerView.visibility = View.GONE
                    viewHolder.videoImgGroup.visibility = View.VISIBLE
                    viewHolder.mController?.setOnSingleTapListener {
                        // A single tap on the inline player opens the full player with the fixed
                        // host prefix added to the stored path; the thumbnail is loaded from the
                        // same stored string.
                        previewVideo("http://cdn.media.example/" + postBean.videos)
                    }
                    viewHolder.mController?.thumb?.let {
                        Util.glideLoadImage(
                            mContext, postBean.videos, it
                        )
                    }
                    // playVideo compares position with playVideoPosition to decide whether this
                    // bind starts or releases the player.
                    playVideo(viewHolder, postBean.videos, position)
                } else if (postBean.images.isNullOrEmpty().not()) {
                    viewHolder.recyclerView.visibility = View.VISIBLE
                    viewHolder.videoImgGroup.visibility = View.GONE
                    // The inner three-column grid and its PostImgAdapter are created once per
                    // holder and reused when the holder is recycled for another post.
                    if (viewHolder.recyclerView.layoutManager == null) {
                        val scrollGridLayoutManager = ScrollGridLayoutManager(mContext, 3, false)
                        viewHolder.recyclerView.layoutManager = scrollGridLayoutManager
                    }
                    if (viewHolder.recyclerView.adapter == null) {
                        val postImgAdapter = PostImgAdapter(mContext)
                        viewHolder.recyclerView.adapter = postImgAdapter
                    }
                    if (viewHolder.recyclerView.adapter is PostImgAdapter) {
                        val postImgAdapter = viewHolder.recyclerView.adapter as PostImgAdapter
                        val images = postBean.images
                        // Image paths are separated by the full-width comma "，" and empty pieces
                        // are dropped, so "a.jpg，，b.jpg" gives two images.
                        val imgs = images.split("，").toTypedArray()
                        postImgAdapter.imgPathList.clear()
                        for (img in imgs) {
                            if (img.isNotEmpty()) postImgAdapter.imgPathList.add(img)
                        }
                        postImgAdapter.notifyDataSetChanged()
                    }
                } else {
                    viewHolder.recyclerView.visibility = View.GONE
                    viewHolder.videoImgGroup.visibility = View.GONE
                }

                // The detail and comment screens receive the row position read at tap time.
                viewHolder.itemView.setOnClickListener(viewHolder.atCurrentPosition { startPostDetailActivity(postBean, it) })
                viewHolder.likeImg.setOnClickListener {
                    val pos = viewHolder.adapterPosition
                    // The icon's selected state mirrors isMyUp, so a second tap only shows a
                    // toast. The position is read at tap time, and a tap on a row being removed is
                    // ignored.
                    if (!viewHolder.likeImg.isSelected) {
                        if (pos != RecyclerView.NO_POSITION) like(postBean, pos)
                    } else {
                        Util.toast("已经点赞过了")
                    }
                }
                // The count applies the same rule as the icon, so either one can be tapped.
                viewHolder.likeNum.setOnClickListener {
                    val pos = viewHolder.adapterPosition
                    if (!viewHolder.likeImg.isSelected) {
                        if (pos != RecyclerView.NO_POSITION) like(postBean, pos)
                    } else {
                        Util.toast("已经点赞过了")
                    }
                }
                viewHolder.replyImg.setOnClickListener(viewHolder.atCurrentPosition { startCommentActivity(postBean, it) })
                viewHolder.replyNum.setOnClickListener(viewHolder.atCurrentPosition { startCommentActivity(postBean, it) })
                viewHolder.moreImg.setOnClickListener {  }
            } else if (holder is AdViewHolder) {
                val viewHolder = holder
                // The placement id comes from the TopOn config, or from the GroMore config when
                // that is empty; it is used only in the event reports below.
                var posId =
                    if (FuseAdManager.topOnAdId == null) "" else FuseAdManager.topOnAdId?.nativeAdForumSquare
                if (TextUtils.isEmpty(posId) && FuseAdManager.groMoreAdId != null) {
                    posId =
                        if (FuseAdManager.groMoreAdId == null) "" else FuseAdManager.groMoreAdId?.nativeAdForumSquare
                }
                // mContext is cast to Activity here, so the adapter must be given an Activity
                // context.
                mADAllianceSDK.showNativeADForumSquare(
                    mContext as Activity,
                    viewHolder.patchAdContainer,
                    object : FuseAdManager.AdListener {
                        override fun onLoadSuccess(adView: View?) {
                            try {
                                if (null == adView) {
                                    viewHolder.patchAdContainer.removeAllViews()
                                } else {
                                    // A view can have only one parent, so the ad view is detached
                                    // from any earlier container before being added; a null view
                                    // just empties the container.
                                    val parent = adView.parent as ViewGroup?
                                    parent?.removeView(adView)
                                    viewHolder.patchAdContainer.removeAllViews()
                                    viewHolder.patchAdContainer.addView(adView)
                                    viewHolder.patchAdContainer.bringToFront()
                                }
                            } catch (e: Exception) {
                            }
                        }

                        // Show, click and error events all report the same sceneId and posId; the
                        // overloads that take adInfo or adErrorInfo pass those strings on through
                        // adInfoReport and adErrorReport.
                        override fun onAdShow() {
                            Util.adEventReport(
                                mContext, "f", "o", -1, sceneId, posId
                            )
                        }

                        override fun onAdShow(adInfo: String?) {
                            super.onAdShow(adInfo)
                            Util.adInfoReport(
                                mContext, "f", "o", -1, adInfo, sceneId, posId
                            )
                        }

                        // Closing, skipping or failing empties the container, but the placeholder
                        // row stays in the list.
                        override fun onAdClose() {
                            viewHolder.patchAdContainer.removeAllViews()
                        }

                        override fun onAdSkip() {
                            viewHolder.patchAdContainer.removeAllViews()
                        }

                        override fun onAdClick() {
                            Util.adEventReport(mContext, "f", "d", -1, sceneId, posId)
                        }

                        override fun onError(code: String?, message: String?) {
                            viewHolder.patchAdContainer.removeAllViews()
                            Util.adEventReport(mContext, "f", "e", -1, sceneId, posId)
                        }

                        override fun onError(adErrorInfo: String?, code: String?, message: String?) {
                            super.onError(adErrorInfo, code, message)
                            viewHolder.patchAdContainer.removeAllViews()
                            Util.adErrorReport(mContext, "f", "e", -1, adErrorInfo, sceneId, posId)
                        }

                        // Although declared after the callbacks, this is set when the listener
                        // object is built, so every report above sees the forum-square scene id.
                        var sceneId: String? = FuseAdManager.NativeAdForumSquare
                    })
            }
        }

        override fun getItemCount(): Int {
            return mPostBeanList.size
        }

        private fun startPlayerInfoActivity(postBean: PostBean) {
            val intent = Intent(mContext, PlayerInfoActivity::class.java)
            intent.putExtra("playerId", postBean.replyDid)
            mContext.startActivity(intent)
        }

        private fun startPostDetailActivity(postBean: PostBean, position: Int) {
            val intent = Intent(mContext, PostDetailActivity::class.java)
            intent.putExtra("did", postBean.did)
            intent.putExtra("postId", postBean.postId)
            // The row position is sent along with request code 1, so a result can refer back to
            // the row.
            intent.putExtra("position", position)
            (mContext as Activity).startActivityForResult(intent, 1)
        }

        private fun startCommentActivity(postBean: PostBean, position: Int) {
            val intent = Intent(mContext, CommentActivity::class.java)
            intent.putExtra("did", postBean.did)
            intent.putExtra("postId", postBean.postId)
            intent.putExtra("position", position)
            (mContext as Activity).startActivityForResult(intent, 1)
        }

        private fun playVideo(viewHolder: MyViewHolder, videoUrl: String?, position: Int) {
            // Starts only the marked row, and only when it is not already playing, so rebinding
            // the playing row does not restart it. Playback goes through the VideoCache proxy URL,
            // looping and muted. Rows bound at any other position release their player.
            if (position == playVideoPosition && !viewHolder.videoPlayer.isPlaying) {
                val proxyUrl =
                    ProxyVideoCacheManager.getProxy(mContext)
                        .getProxyUrl(
                            "http://cdn.media.example/" + videoUrl
                        )
                viewHolder.videoPlayer.setUrl(proxyUrl)
                viewHolder.videoPlayer.setScreenScaleType(5)
                viewHolder.videoPlayer.setLooping(true)
                viewHolder.videoPlayer.start()
                viewHolder.videoPlayer.setMute(true)
            } else if (position != playVideoPosition) {
                viewHolder.videoPlayer.release()
            }
        }

        private fun previewVideo(videoPath: String) {
            val intent = Intent(mContext, VideoActivity::class.java)
            intent.putExtra("videoUrl", videoPath)
            intent.action = "youzi.action.view.OnLineVideo"
            mContext.startActivity(intent)
        }

        /**
         * 点赞
         */
        private fun like(postBean: PostBean, position: Int) {
            // The stored umid is preferred as the device id, with the application DID as the
            // fallback.
            var deviceId = MMKV.defaultMMKV().decodeString("umid", null)
            if (deviceId == null) {
                deviceId = MyApplication.getDID()
            }
            HttpMethods.getInstance(4).likeSomething(
                postBean.replyDid,
                postBean.did,
                postBean.postId,
                deviceId,
                -1,
                postBean.topicName,
                postBean.topicId,
                postBean.isOfficial,
                ProgressSubscriber(mContext, object : SubscriberOnNextListener<ResultOnly?> {
                    override fun onNext(resultOnly: ResultOnly?) {
                        Util.updateCommon(resultOnly?.common, mContext)
                        Util.toast("操作成功")
                        // On success, the count and isMyUp are changed locally instead of being
                        // fetched again, and the row at the tapped position is refreshed; errors
                        // are only logged.
                        postBean.up = postBean.up + 1
                        postBean.isMyUp = true
                        notifyItemChanged(position)
                    }

                    override fun onError(e: Throwable) {
                        Util.d(this, "like onError " + e.message)
                    }
                }, false, true)
            )
        }

        private fun follow(replyDid: String?, postBean: PostBean, position: Int) {
            HttpMethods.getInstance(4).focusPlayerSwitch(
                replyDid,
                ProgressSubscriber(mContext, object : SubscriberOnNextListener<ResultOnly?> {
                    override fun onNext(resultOnly: ResultOnly?) {
                        Util.updateCommon(resultOnly?.common, mContext)
                        Util.toast("已关注")
                        // isMyFollow is flipped rather than set to true; once it is true, the
                        // follow button is hidden on rebind. Errors are only logged.
                        postBean.isMyFollow = !postBean.isMyFollow
                        notifyItemChanged(position)
                    }

                    override fun onError(e: Throwable) {
                        Util.d(this, "follow onError " + e.message)
                    }
                }, false, true)
            )
        }

        inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val headImg: RoundImageView = itemView.findViewById(R.id.headImg)
            val userName: TextView = itemView.findViewById(R.id.userName)
            val topImg: ImageView = itemView.findViewById(R.id.topImg)
            val officialImg: ImageView = itemView.findViewById(R.id.officialImg)
            val officialTitle: TextView = itemView.findViewById(R.id.officialTitle)
            val gameInfo: TextView = itemView.findViewById(R.id.gameInfo)
            val time: TextView = itemView.findViewById(R.id.time)
            val followBtn: ZoomButton = itemView.findViewById(R.id.followBtn)
            val postContent: TextView = itemView.findViewById(R.id.postContent)
            val videoPlayer: VideoPlayer<AbstractVideoPlayer> = itemView.findViewById(R.id.videoPlayer)
            val videoImgGroup: Group = itemView.findViewById(R.id.videoImgGroup)
            val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
            val likeImg: ImageView = itemView.findViewById(R.id.likeImg)
            val likeNum: TextView = itemView.findViewById(R.id.likeNum)
            val replyImg: ImageView = itemView.findViewById(R.id.replyImg)
            val replyNum: TextView = itemView.findViewById(R.id.replyNum)
            val moreImg: ImageView = itemView.findViewById(R.id.moreImg)
            /**
             * The setter attaches the controller to videoPlayer before storing it, so the single
             * assignment in onCreateViewHolder is enough.
             */
            var mController: MyVideoController? = null
                set(value) {
                    videoPlayer.setController(value)
                    field = value
                }
        }

        inner class AdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Container that onLoadSuccess fills with the ad view, and that the close, skip and
             * error callbacks empty.
             */
            val patchAdContainer: FrameLayout = itemView.findViewById(R.id.patchAdContainer)
        }
    }

}

/**
 * A click listener that hands [open] the holder's current position, since rows move when a post is
 * added at the top; a tap while the holder has no position (being removed) does nothing.
 */
internal fun RecyclerView.ViewHolder.atCurrentPosition(open: (Int) -> Unit) = View.OnClickListener {
    val pos = adapterPosition
    if (pos != RecyclerView.NO_POSITION) open(pos)
}

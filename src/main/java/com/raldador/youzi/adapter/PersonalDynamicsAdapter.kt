/*
 * Binds a user's post feed into a RecyclerView whose row 0 is always a header showing the total
 * post count, and whose other rows each render one PostBean. Every post row inflates both a full
 * layout (layoutOne: likes, game link, image grid, inline player) and a compact layout (layoutTwo:
 * one thumbnail). selectLayout decides which of the two is visible and bound. setNewData inserts
 * an empty placeholder bean at index 0 so that list indexes match adapter positions, while addData
 * only appends. playVideoPosition names the single row whose player auto-plays muted and looped;
 * playVideoByPosition and stopVideoPlay change it and rebind the affected row.
 */
package com.raldador.youzi.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.raldador.youzi.MyApplication
import com.raldador.youzi.R
import com.raldador.youzi.activity.CommentActivity
import com.raldador.youzi.activity.PostDetailActivity
import com.raldador.youzi.activity.VideoActivity
import com.raldador.youzi.bean.Game
import com.raldador.youzi.bean.PostBean
import com.raldador.youzi.bean.ResultOnly
import com.raldador.youzi.http.HttpMethods
import com.raldador.youzi.http.subscribers.ProgressSubscriber
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener
import com.raldador.youzi.util.Util
import com.raldador.youzi.video.MyVideoController
import com.raldador.youzi.view.PostImgAdapter
import com.raldador.youzi.view.ScrollGridLayoutManager
import com.raldador.youzi.widget.RoundImageView
import com.raldador.youzi.widget.ZoomButton
import com.tencent.mmkv.MMKV
import com.yc.kernel.inter.AbstractVideoPlayer
import com.yc.video.player.VideoPlayer
import com.yc.videocache.cache.ProxyVideoCacheManager

import java.util.ArrayList

/**
 * mContext is used for inflating, resource lookups and starting activities; the detail and comment
 * helpers cast it to Activity, so it must be one when they run. A posts list passed in is used as
 * is, so its index 0 is shown as the header row.
 */
class PersonalDynamicsAdapter(
    private val mContext: Context,
    private var posts: MutableList<PostBean> = ArrayList(),
    private var selectLayout: Boolean = false,
    private var setOnClicklistener: SetOnClicklistener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only when row 0 binds, so after changing it the caller must rebind row 0 (for example
     * through setNewData) for the header to update; a value of 0 hides the header text.
     */
    var total = 0//全部动态数
    /**
     * View type for adapter position 0 only; getItemViewType returns it for no other position.
     */
    private var TYPE_HEADER = 0
    private val  TYPE_POST = 1

    //当前item播放的视频
    var playVideoPosition = -1
        private set

    /**
     * Sets the auto-play row without notifying anything, so the new value only takes effect when
     * rows are next bound; -1 means no row plays.
     */
    fun setplayVideoPosition(position: Int) {
        playVideoPosition = position
    }

    /**
     * Returns the backing list itself, including the empty placeholder at index 0, so indexes here
     * equal adapter positions.
     */
    val listData: List<PostBean>
        get() = posts;

    /**
     * Replaces any listener given to the constructor.
     */
    fun setOnClick(setOnClicklistener: SetOnClicklistener) {
        this.setOnClicklistener = setOnClicklistener
    }

    interface SetOnClicklistener {
        fun onAgree(position: Int)

        fun onRefuse(position: Int)

        fun onClick(position: Int)
    }

    /**
     * The placeholder at index 0 is what onBindViewHolder renders as the header, so post i of the
     * argument lands at adapter position i+1; three posts give getItemCount 4 with posts at
     * positions 1..3. The full refresh also rebinds the header, picking up a new total.
     */
    fun setNewData(posts: List<PostBean>) {
        this.posts.clear()
        //添加一条空数据
        this.posts.add(PostBean())

        this.posts.addAll(posts)
        this.notifyDataSetChanged()
    }

    /**
     * Appends with no placeholder, so it must follow setNewData; on an empty list the first
     * appended post would sit at position 0 and be drawn as the header.
     */
    fun addData(posts: List<PostBean>) {
        this.posts.addAll(posts)
        this.notifyDataSetChanged()
    }

    /**
     * The full or compact choice is made inside onBindViewHolder, so every row must be rebound for
     * the switch to show.
     */
    fun setSelectLayout(selectLayout: Boolean) {
        this.selectLayout = selectLayout
        this.notifyDataSetChanged()
    }

    /**
     * Each post holder gets its own MyVideoController once here; the mController setter attaches
     * it to that holder's player, and it is reused across rebinds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_HEADER) {
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_text_layout, parent, false)
            return HeaderViewHolder(view)
        }
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_personal_dynamics, parent, false)
        val myViewHolder = MyViewHolder(view)
        myViewHolder.mController = MyVideoController(mContext)
        return myViewHolder
    }

    /**
     * The type depends only on position: 0 is the header whatever bean sits there.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TYPE_HEADER
        } else {
            TYPE_POST
        }
    }

    /**
     * Payload notifications from playVideoByPosition and stopVideoPlay also arrive here, through
     * RecyclerView's default payload overload, so the whole row is redrawn.
     */
    override fun onBindViewHolder(itemHolder: RecyclerView.ViewHolder, position: Int) {
        if (itemHolder.itemViewType == TYPE_HEADER) {
            val holder = itemHolder as HeaderViewHolder
            // The header reads "all posts (N)"; a total of zero hides the text instead of showing
            // (0).
            if (this.total != 0) {
                holder.text_all_size.visibility = View.VISIBLE
                holder.text_all_size.text = "全部动态（$total）"
            } else {
                holder.text_all_size.visibility = View.GONE
            }
        } else if (itemHolder.itemViewType == TYPE_POST) {
            // Positions past the end of the list leave the holder as it was last bound.
            if (posts.size > position) {
                val holder = itemHolder as MyViewHolder

                // Both layouts live in the same item view; exactly one is made visible on each
                // bind, matching the branch below.
                holder.constrain_layout_post.visibility = if (selectLayout) View.VISIBLE else View.GONE

                holder.constraint_layout_compact.visibility = if (!selectLayout) View.VISIBLE else View.GONE
                if (selectLayout) {
                    layoutOne(holder, position)
                } else {
                    // The inline player belongs to the full layout, so it is released before the
                    // compact layout is shown; a player started in full mode then does not keep
                    // running behind it.
                    holder.videoPlayer.release()
                    layoutTwo(holder, position)
                }
            }
        }
    }

    /**
     * Header row; its single TextView shows the total count.
     */
    inner class HeaderViewHolder( itemView: View) : RecyclerView.ViewHolder(itemView) {
        val text_all_size: TextView = itemView.findViewById(R.id.text_all_size)
    }

    /**
     * Every view's visibility and listener is set on each bind, because holders are recycled
     * between posts and would otherwise keep the previous post's state.
     */
    private fun layoutTwo(holder: MyViewHolder, position: Int) {
        val postBean = posts[position] ?: return
        Util.glideLoadImage(mContext, postBean.replyHead, holder.headImgTwo)
        holder.userNameTwo.text = postBean.replyNickName
        // Official accounts show a badge and title instead of a time, and their avatar and name
        // get null listeners to drop any listener left by the post previously bound to this
        // holder.
        if (postBean.isOfficial) {//loader官方账号
            holder.officialImgTwo.visibility = View.VISIBLE
            holder.officialTitleTwo.visibility = View.VISIBLE
            holder.officialTitleTwo.text = postBean.officialTitle
            holder.replyTimeTwo.visibility = View.GONE

            holder.headImgTwo.setOnClickListener(null)
            holder.userNameTwo.setOnClickListener(null)
        } else {
            holder.officialImgTwo.visibility = View.GONE
            holder.officialTitleTwo.visibility = View.GONE
            holder.replyTimeTwo.visibility = View.VISIBLE
            // Equal create and update times label the time "posted", otherwise "replied"; both
            // show the age of updateDt.
            if (postBean.createDt == postBean.updateDt) {
                holder.replyTimeTwo.text =
                    Util.getDifferentDate(postBean.updateDt) + " 发布"
            } else {
                holder.replyTimeTwo.text =
                    Util.getDifferentDate(postBean.updateDt) + " 回复"
            }

            holder.headImgTwo.setOnClickListener { startPlayerInfoActivity(postBean) }
            holder.userNameTwo.setOnClickListener { startPlayerInfoActivity(postBean) }
        }
        // Content is hidden only when both text and topic are empty, so a pinned post with neither
        // shows no top icon either.
        if ((postBean.text.isNullOrEmpty()) && (postBean.topicName.isNullOrEmpty())) {
            holder.postContentTwo.visibility = View.GONE
        } else {
            holder.postContentTwo.visibility = View.VISIBLE
            val spannableStringBuilder = SpannableStringBuilder()
            if (postBean.isTop) {
                // The three letters of "top" are drawn as the icon by an ImageSpan over 0..3; the
                // bounds are set first because a drawable with empty bounds draws nothing.
                val string = SpannableString("top");
                val drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_top);
                drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight);

                string?.setSpan(
                    if (null != drawable) drawable?.let {
                        ImageSpan(
                            it, ImageSpan.ALIGN_BASELINE
                        )
                    } else
                        null, 0, 3, 0
                )
                spannableStringBuilder.append(string)
            }

            if (!postBean.topicName.isNullOrEmpty()) {
                // Green covers '#' plus the topic name but not the trailing space: topic "abc"
                // gives "#abc " with the span over 0..4.
                val topicNameSpan = SpannableString("#" + postBean.topicName + " ")
                topicNameSpan.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorGreen)),
                    0, postBean.topicName.length + 1, 0
                )
                spannableStringBuilder.append(topicNameSpan)
            }
            // Post text follows the icon and topic; a null text adds nothing.
            spannableStringBuilder.append(postBean.text ?: "")

            holder.postContentTwo.text = spannableStringBuilder
        }
        holder.replyNumTwo.text = postBean.discuss.toString()

        //视频预览图
        if (!TextUtils.isEmpty(postBean.videos)) {
            // A video takes priority over images: its path is loaded as the thumbnail, with the
            // dim overlay and play button on top and the image count hidden.
            holder.appVideoThumTwo.visibility = View.VISIBLE
            holder.imgCountTwo.visibility = View.GONE
            holder.alphaViewTwo.visibility = View.VISIBLE
            holder.btPlayTwo.visibility = View.VISIBLE
            Util.glideLoadImage(
                mContext,
                "${postBean.videos}",
                holder.appVideoThumTwo
            )
        }//图片预览图
        else if (!TextUtils.isEmpty(postBean.images)) {

            holder.appVideoThumTwo.visibility = View.VISIBLE
            holder.alphaViewTwo.visibility = View.GONE
            holder.btPlayTwo.visibility = View.GONE

            // Image paths are joined with a full-width comma, and empty pieces are dropped. For
            // example, "a，b，" splits into "a", "b" and "" and keeps two, so "a" becomes the
            // thumbnail and the badge reads "2张".
            val parts = postBean.images.split("，")
            val list = ArrayList<String>()

            parts.forEach {
                if (it.isNotEmpty() && it.isNotEmpty()) {
                    list.add(it)
                }
            }
            if (list.isNotEmpty()) {
                Util.glideLoadImage(mContext, "${list[0]}", holder.appVideoThumTwo)
            }
            if (list.size > 1) {
                holder.imgCountTwo.text = list.size.toString() + "张"
                holder.imgCountTwo.visibility = View.VISIBLE
            } else {
                holder.imgCountTwo.visibility = View.GONE
            }
        } else {
            // INVISIBLE rather than GONE keeps the thumbnail's space in the row when a post has no
            // media.
            holder.appVideoThumTwo.visibility = View.INVISIBLE
            holder.imgCountTwo.visibility = View.GONE
            holder.alphaViewTwo.visibility = View.GONE
            holder.btPlayTwo.visibility = View.GONE
        }

        // 前往帖子详情
        holder.itemView.setOnClickListener {
            // The bound position is captured in the listener; because addData only appends, it
            // stays valid until setNewData replaces the list.
            startPostDetailActivity(postBean, position)
        }
        holder.replyImgTwo.setOnClickListener {
            startCommentActivity(postBean, position)
        }
        holder.replyNumTwo.setOnClickListener {
            startCommentActivity(postBean, position)
        }
    }

    /**
     * Full row: author info, pinned icon, game link, topic text, like and reply counts, and either
     * an inline video or an image grid.
     */
    private fun layoutOne(holder: MyViewHolder, position: Int) {
        val postBean = posts[position]
        Util.glideLoadImage(mContext, postBean.replyHead, holder.headImg)
        holder.userName.text = postBean.replyNickName
        if (postBean.isOfficial) {//loader官方账号
            holder.officialImg.visibility = View.VISIBLE
            holder.officialTitle.visibility = View.VISIBLE
            holder.officialTitle.text = postBean.officialTitle
            holder.time.visibility = View.GONE

            holder.headImg.setOnClickListener(null)
            holder.userName.setOnClickListener(null)
        } else {
            holder.officialImg.visibility = View.GONE
            holder.officialTitle.visibility = View.GONE
            holder.time.visibility = View.VISIBLE
            holder.time.text = Util.getDifferentDate(postBean.createDt)

            holder.headImg.setOnClickListener { startPlayerInfoActivity(postBean) }
            holder.userName.setOnClickListener { startPlayerInfoActivity(postBean) }
        }
        if (postBean.isTop) {
            holder.topImg.visibility = View.VISIBLE
        } else {
            holder.topImg.visibility = View.GONE
        }
        // A game attached to the post shows a link that wraps it in a Game and starts it through
        // Util.startGame.
        if (postBean.game != null) { //同款游戏
            holder.gameInfo.visibility = View.VISIBLE
            holder.gameInfo.text = "同款游戏：【${postBean.game.name}】去玩玩>>"
            holder.gameInfo.setOnClickListener {
                val game = Game()
                game.setGame(postBean.game)
                game.setGameId(postBean.game.id)
                Util.startGame(mContext, -1, game)
            }
        } else {
            holder.gameInfo.visibility = View.GONE
        }

        // Three cases: nothing shown, plain text, or "#topic " plus text with the same green span
        // as the compact layout. For example, topic "abc" and text "hi" give "#abc hi" with 0..4
        // green.
        if ((postBean.topicName.isNullOrEmpty()) && (postBean.text.isNullOrEmpty())) {
            holder.postContent.visibility = View.GONE
        } else if (postBean.topicName.isNullOrEmpty()) {
            holder.postContent.visibility = View.VISIBLE
            holder.postContent.text = postBean.text
        } else {
            holder.postContent.visibility = View.VISIBLE
            val spanStr = SpannableString("#" + postBean.topicName + " " + (postBean.text ?: ""))
            spanStr.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorGreen)),
                0, postBean.topicName.length + 1, 0
            )
            holder.postContent.text = spanStr
        }
        holder.likeNum.text = postBean.up.toString()
        // The selected state marks the post as already liked; the like click handlers below read
        // it back from the view rather than from the bean.
        holder.likeImg.setSelected(postBean.isMyUp)
        holder.replyNum.text = postBean.discuss.toString()
        holder.followBtn.visibility = View.GONE

        // A video post hides the grid, makes a single tap open the full-screen player, loads the
        // thumbnail into the controller, and lets playVideo decide whether this row auto-plays.
        if (!TextUtils.isEmpty(postBean.videos)) {//视频
            holder.recyclerView.visibility = View.GONE
            holder.videoImgGroup.visibility = View.VISIBLE
            holder.mController?.setOnSingleTapListener {
                previewVideo("http://cdn.app.example/${postBean.videos}")
            }
            //Glide加载第一帧
            holder.mController?.thumb?.let { it1 ->
                Util.glideLoadImage(
                    mContext,
                    "${postBean.videos}",
                    it1
                )
            }
            playVideo(holder, postBean.videos, position)
        } else { // 图片
            // Non-video rows release the player, so a recycled holder that last showed a video
            // stops it.
            holder.videoPlayer.release()
            if (!TextUtils.isEmpty(postBean.images)) {
                holder.recyclerView.visibility = View.VISIBLE
                holder.videoImgGroup.visibility = View.GONE
                // The grid layout manager (3 columns) and the image adapter are created once per
                // holder and kept across rebinds. The path list is cleared before refilling, so a
                // recycled holder does not keep the previous post's images.
                if (holder.recyclerView.layoutManager == null) {
                    val layoutManager = ScrollGridLayoutManager(mContext, 3, false)
                    holder.recyclerView.layoutManager = layoutManager
                }
                if (holder.recyclerView.adapter == null) {
                    val adapter = PostImgAdapter(mContext)
                    holder.recyclerView.adapter = adapter
                }
                if (holder.recyclerView.adapter is PostImgAdapter) {
                    val adapter = (holder.recyclerView.adapter as PostImgAdapter)
                    val list = postBean.images.split("，")
                    adapter.imgPathList.clear()
                    list.forEach {
                        if (it.isNotEmpty()) {
                            adapter.imgPathList.add(it)
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
            } else {
                holder.recyclerView.visibility = View.GONE
                holder.videoImgGroup.visibility = View.GONE
            }

        }

        // 前往帖子详情
        holder.itemView.setOnClickListener {
            startPostDetailActivity(postBean, position)
        }
        // A like is sent only while the icon is unselected. After success, like() bumps the count
        // and rebinds the row, so the icon turns selected and further taps only toast.
        holder.likeImg.setOnClickListener {
            // 点赞
            if (!holder.likeImg.isSelected) {
                like(postBean, position)
            } else {
                Util.toast("已经点赞过了")
            }
        }
        holder.likeNum.setOnClickListener {
            // 点赞
            if (!holder.likeImg.isSelected) {
                like(postBean, position)
            } else {
                Util.toast("已经点赞过了")
            }
        }
        holder.replyImg.setOnClickListener {
            startCommentActivity(postBean, position)
        }
        holder.replyNum.setOnClickListener {
            startCommentActivity(postBean, position)
        }
        holder.moreImg.setOnClickListener {
        }
    }

    /**
     * 前往帖子详情
     */
    private fun startPostDetailActivity(postBean: PostBean, position: Int) {
        // The cast throws unless mContext is an Activity. The result returns to that activity with
        // request code 1, the same code startCommentActivity uses.
        val intent = Intent(mContext, PostDetailActivity::class.java)
        intent.putExtra("did", postBean.did)
        intent.putExtra("postId", postBean.postId)
        intent.putExtra("position", position)
        (mContext as Activity).startActivityForResult(intent, 1)
    }

    /**
     * 前往评论页
     */
    private fun startCommentActivity(postBean: PostBean, position: Int) {
        val intent = Intent(mContext, CommentActivity::class.java)
        intent.putExtra("did", postBean.did)
        intent.putExtra("postId", postBean.postId)
        intent.putExtra("position", position)
        (mContext as Activity).startActivityForResult(intent, 1)
    }

    /**
     * 前往个人主页
     */
    private fun startPlayerInfoActivity(postBean: PostBean) {

    }

    /**
     * 点赞
     */
    private fun like(postBean: PostBean, position: Int) {
        // Uses the stored "umid" id when present, else the application's DID.
        val mmkv = MMKV.defaultMMKV()
        var did = mmkv.decodeString("umid", null)
        if (did == null) {
            did = MyApplication.getDID()
        }
        HttpMethods.getInstance(4)
            .likeSomething(postBean.replyDid, postBean.did, postBean.postId, did, -1L,
                postBean.topicName, postBean.topicId, postBean.isOfficial,
                ProgressSubscriber(mContext, object : SubscriberOnNextListener<ResultOnly> {
                    // On success the bean is updated in place (count +1, liked) and only this row
                    // is rebound, so the like shows without reloading the list.
                    override fun onNext(data: ResultOnly?) {
                        Util.updateCommon(data?.common, mContext)
                        Util.toast("操作成功")
                        postBean.up += 1
                        postBean.setMyUp(true)
                        notifyItemChanged(position)
                    }

                    // Errors are only logged; the icon stays unselected, so the user can tap
                    // again.
                    override fun onError(e: Throwable) {
                        Util.d(this, "like onError ${e.message}")
                    }
                }, false, true))
    }

    /**
     * Only the row matching playVideoPosition plays, and a player that is already playing is not
     * restarted, so rebinding the playing row does not reset it. The URL goes through the cache
     * proxy, so the stream can be served from the local video cache. Every other row releases its
     * player.
     */
    private fun playVideo(holder: MyViewHolder, videoUrl: String?, position: Int) {
        if (position == playVideoPosition) {
            if (!holder.videoPlayer.isPlaying) {
                val proxy = ProxyVideoCacheManager.getProxy(mContext)
                val proxyUrl: String = proxy.getProxyUrl("http://cdn.app.example/$videoUrl")
                holder.videoPlayer.setUrl(proxyUrl)
                holder.videoPlayer.setScreenScaleType(5)
                holder.videoPlayer.setLooping(true)
                holder.videoPlayer.start()
                holder.videoPlayer.setMute(true)
            }
        } else {
            if (position != playVideoPosition) {
                holder.videoPlayer.release()
            }
        }
    }

    /**
     * Clears the playing row and rebinds only that row, whose playVideo call then releases its
     * player; it does nothing when no row plays.
     */
    fun stopVideoPlay() {
        if (playVideoPosition != -1) {
            val position = playVideoPosition
            playVideoPosition = -1
            notifyItemChanged(position, 1)
        }
    }

    /**
     * 预览视频
     */
    private fun previewVideo(videoPath: String) {
        // Uses startActivity without a cast, so any Context works here, unlike the detail and
        // comment screens.
        val intent = Intent(mContext, VideoActivity::class.java)
        intent.putExtra("videoUrl", videoPath)
        intent.action = "youzi.action.view.OnLineVideo"
        mContext.startActivity(intent)
    }

    /**
     * Marks the row and rebinds it so playVideo starts it. The previously playing row is not
     * rebound here, so stopVideoPlay must run first for its player to be released.
     */
    fun playVideoByPosition(position: Int) {
        playVideoPosition = position
        notifyItemChanged(position, 1)
    }

    /**
     * Counts the placeholder, so n posts from setNewData give n+1.
     */
    override fun getItemCount(): Int {
        return posts.size
    }

    fun clearList() {
    }

    /**
     * Holds the views of both layouts: fields without a suffix belong to the full layout, and
     * fields ending in Two belong to the compact one.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val constraint_layout_compact: ConstraintLayout =
            itemView.findViewById(R.id.constraint_layout_compact)
        val constrain_layout_post: ConstraintLayout =
            itemView.findViewById(R.id.constrain_layout_post)
        // 帖子
        val headImg: RoundImageView = itemView.findViewById(R.id.headImg)
        val userName: TextView =
            itemView.findViewById(R.id.userName)
        val time: TextView =
            itemView.findViewById(R.id.time)

        val officialTitle: TextView =
            itemView.findViewById(R.id.officialTitle)
        val replyNum: TextView =
            itemView.findViewById(R.id.replyNum)
        val likeNum: TextView =
            itemView.findViewById(R.id.likeNum)
        val officialImg: ImageView =
            itemView.findViewById(R.id.officialImg)
        val topImg: ImageView =
            itemView.findViewById(R.id.topImg)
        val moreImg: ImageView =
            itemView.findViewById(R.id.moreImg)
        val replyImg: ImageView =
            itemView.findViewById(R.id.replyImg)
        val likeImg: ImageView =
            itemView.findViewById(R.id.likeImg)
        val followBtn: ZoomButton =
            itemView.findViewById(R.id.followBtn)
        val recyclerView: RecyclerView =
            itemView.findViewById(R.id.recyclerView)
        val videoPlayer: VideoPlayer<AbstractVideoPlayer> =
            itemView.findViewById(R.id.videoPlayer)
        /**
         * The setter attaches the controller to the player before storing it; onCreateViewHolder
         * sets it once per holder.
         */
        var mController: MyVideoController? = null
            set(controller) {
                videoPlayer.setController(controller)
                field = controller
            }
        val videoImgGroup: Group =
            itemView.findViewById(R.id.videoImgGroup)
        val gameInfo: TextView =
            itemView.findViewById(R.id.gameInfo)
        val postContent: TextView =
            itemView.findViewById(R.id.postContent)


        val headImgTwo: RoundImageView =
            itemView.findViewById(R.id.headImgTwo)
        val replyNumTwo: TextView =
            itemView.findViewById(R.id.replyNumTwo)
        val userNameTwo: TextView =
            itemView.findViewById(R.id.userNameTwo)
        val officialImgTwo: ImageView =
            itemView.findViewById(R.id.officialImgTwo)
        val officialTitleTwo: TextView =
            itemView.findViewById(R.id.officialTitleTwo)
        val replyTimeTwo: TextView =
            itemView.findViewById(R.id.replyTimeTwo)
        val postContentTwo: TextView =
            itemView.findViewById(R.id.postContentTwo)
        val appVideoThumTwo: RoundImageView =
            itemView.findViewById(R.id.appVideoThumTwo)
        val imgCountTwo: TextView =
            itemView.findViewById(R.id.imgCountTwo)
        val alphaViewTwo: RoundImageView =
            itemView.findViewById(R.id.alphaViewTwo)

        val btPlayTwo: ImageView =
            itemView.findViewById(R.id.btPlayTwo)
        val replyImgTwo: ImageView =
            itemView.findViewById(R.id.replyImgTwo)

        /**
         * The compact layout starts hidden; onBindViewHolder still sets both layouts' visibility
         * on every bind.
         */
        init {
            constraint_layout_compact.visibility = View.GONE
        }

    }
}

/*
 * Shows one post's comment thread in a full-screen overlay and lets the user post comments, reply
 * to comments and like them. The post detail and the first page of comments load at startup, and
 * later pages load as the list is scrolled to its end. Replies are added to the shared comment
 * list by hand rather than by reloading it. Per-comment reply counts are kept in newReplyNumMap,
 * and exit() uses those counts to return a new comment total to the caller. The reply target
 * (level, reply ids, reply dids) is set by setReplyInfo, read by sendReply and cleared by
 * resetReplyInfo.
 */
package com.raldador.youzi.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.raldador.youzi.MyApplication
import com.raldador.youzi.R
import com.raldador.youzi.bean.PostBean
import com.raldador.youzi.bean.PostDetail
import com.raldador.youzi.bean.ResultOnly
import com.raldador.youzi.databinding.ActivityCommentBinding
import com.raldador.youzi.http.HttpMethods
import com.raldador.youzi.http.subscribers.ProgressSubscriber
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener
import com.raldador.youzi.util.Configs
import com.raldador.youzi.util.SoftHideKeyBoardUtil
import com.raldador.youzi.util.Util
import com.raldador.youzi.view.CommentOnClickListener
import com.raldador.youzi.view.ReplyAdapter
import com.raldador.youzi.view.ScrollGridLayoutManager
import com.raldador.youzi.widget.RoundImageView
import com.tencent.mmkv.MMKV

/**
 * Holds the post being viewed, the loaded comments, paging state and the current reply target;
 * CommentAdapter is an inner class so its rows can read and change this state.
 */
class CommentActivity : BaseActivityForBind(), View.OnClickListener {
    private lateinit var commentBinding: ActivityCommentBinding
    /**
     * List position of the post on the calling screen; it is handed back unchanged in exit() so
     * the caller knows which row to update.
     */
    private var position = 0
    private var postId: Long? = null
    private var did: String? = null
    private var mDetailBean: PostDetail.DetailBean? = null
    private lateinit var adapter: CommentAdapter
    /**
     * Count of top-level comments posted in this session; exit() adds it to the server's discuss
     * count.
     */
    private var newCommentNum = 0
    override fun initViewBefore() {
        position = intent.getIntExtra("position", 0)
        postId = intent.getLongExtra("postId", 0L)
        did = intent.getStringExtra("did")
        // The request starts here, but its callback writes to adapter and commentBinding, which
        // getContentRoot and initView assign.
        requestPostDetail()
    }

    override fun getContentRoot(): View {
        commentBinding = ActivityCommentBinding.inflate(LayoutInflater.from(this))
        return commentBinding.root
    }

    override fun initView() {
        SoftHideKeyBoardUtil.assistActivity(this)
        commentBinding.blankBg.setOnClickListener(this)
        commentBinding.alphaLayout.setOnClickListener(this)
        commentBinding.send.setOnClickListener(this)
        adapter  = CommentAdapter(this)
        // The adapter is given this activity's list object itself, so later add/clear calls here
        // show up in the adapter once a notify call is made.
        adapter.mCommentList = mCommentList
        commentBinding.recyclerView.adapter = adapter
        commentBinding.recyclerView.layoutManager = ScrollGridLayoutManager(this, 1, true)
        commentBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Paging is checked only when the scroll has stopped, so one fling causes at most
                // one check.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (Util.isSlideToBottom(recyclerView)) {
                        // total comes from the first detail response; with no detail yet it counts
                        // as 0, so any bottom scroll only shows the "no more" toast.
                        if (mCommentList.size >= (mDetailBean?.total ?: 0)) {
                            Util.toast("已无更多数据")
                            return
                        }
                    }
                    if (Util.isSlideToBottom(recyclerView)) {
                        // replyBottomLayout works as the loading flag: it stays visible while a
                        // page request is running, so a second bottom scroll does not start a
                        // duplicate request. Example: total 25 with 20 loaded asks for the next
                        // page.
                        if (mCommentList.size < (mDetailBean?.total ?: 0) && commentBinding.replyBottomLayout.visibility == View.GONE) {
                            commentBinding.replyBottomLayout.visibility = View.VISIBLE
                            requestMoreCommentList()
                        }
                    }
                }
            }
        })
        commentBinding.replyContent.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> onReplyFocusChanged(hasFocus) }
        commentBinding.replyContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // The send button is shown only while the input holds text.
            override fun afterTextChanged(s: Editable) {
                if (commentBinding.replyContent.text == null || commentBinding.replyContent.text!!.length == 0) {
                    commentBinding.send.visibility = View.GONE
                } else {
                    commentBinding.send.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Set at construction, so a send tap in the first second after the screen opens is also
     * ignored.
     */
    private var clickTime = System.currentTimeMillis()
    /**
     * The see-through layer is shown only while the input has focus, so that tapping outside the
     * input hides the keyboard.
     */
    private fun onReplyFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            commentBinding.alphaLayout.visibility = View.VISIBLE
        } else {
            commentBinding.alphaLayout.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.blankBg -> exit()
            R.id.alphaLayout -> {
                // Moving focus to the list takes it from the input, which hides the layer through
                // onReplyFocusChanged.
                hideSoftKeyboard()
                commentBinding.recyclerView.requestFocus()
            }
            R.id.send -> {
                // Taps closer together than one second are dropped, so a quick double tap cannot
                // send the same comment twice.
                if (System.currentTimeMillis() - clickTime > 1_000L) {
                    clickTime = System.currentTimeMillis()
                    sendReply()
                }
            }
        }
    }

    /**
     * Back is routed through exit() so the updated comment count reaches the caller.
     */
    override fun onBackPressed() {
        exit()
    }

    /**
     * Finishes with a result carrying the new total. Example: discuss 12, two new comments, and
     * map {5→1, 9→2} give 12 + 2 + 3 = 17.
     */
    private fun exit() {
        var commentNum = (mDetailBean?.post?.discuss ?: 0) + newCommentNum
        for (key in newReplyNumMap.keys) {
            commentNum += newReplyNumMap[key] ?: 0
        }
        val data = Intent()
        data.putExtra("commentNum", commentNum)
        data.putExtra("position", position)
        setResult(Configs.CodeUpdateCommentNum, data)
        finish()
    }

    /**
     * Reply target. Level 2 is a top-level comment on the post and level 3 is a reply inside a
     * comment; the ids and dids name the comment and reply being answered.
     */
    private var level = 2
    private var reply1Id: Long? = null
    private var reply2Id: Long? = null
    private var reply1Did: String? = null
    private var reply2Did: String? = null

    /**
     * Called from a comment row tap and from the nested ReplyAdapter's listener. It opens the
     * keyboard, names the person in the hint and stores the target for the next sendReply.
     */
    fun setReplyInfo(
        level: Int,
        reply1Id: Long?,
        reply2Id: Long?,
        reply1Did: String?,
        reply2Did: String?,
        nickName: String?
    ) {
        showSoftKeyboard()
        commentBinding.replyContent.hint = "回复$nickName:"
        this.level = level
        this.reply1Id = reply1Id
        this.reply2Id = reply2Id
        this.reply1Did = reply1Did
        this.reply2Did = reply2Did
    }

    /**
     * Posts the input text to the current reply target. A missing id is sent as -1 and a missing
     * did as null.
     */
    private fun sendReply() {
        val replyContent = commentBinding.replyContent.text.toString()
        if (replyContent.isEmpty()) {
            Util.toast("评论或回复内容不能为空")
            return
        }
        val mmkv = MMKV.defaultMMKV()
        // The user id is read from MMKV and falls back to the device id when none is stored.
        val umid = mmkv.decodeString("umid", null) ?: MyApplication.getDID()

        HttpMethods.getInstance(4).replyPost(
            mDetailBean?.post?.did,
            level,
            mDetailBean?.post?.postId ?: -1,
            reply1Id ?: -1,
            reply2Id ?: -1,
            reply1Did,
            reply2Did,
            replyContent,
            umid,
            mDetailBean?.post?.topicId ?: -1,
            mDetailBean?.post?.topicName,
            ProgressSubscriber(this, object : SubscriberOnNextListener<PostBean?> {
                override fun onNext(postBean: PostBean?) {
                    // level is read when the response arrives, not when the request was sent, so
                    // the new item goes into the list that matches the target at that moment.
                    if (level == 2) {
                        appendCommentList(postBean)
                    } else if (level == 3) {
                        appendReplyList(postBean)
                    }
                    resetReplyInfo()
                    Util.toast("评论成功")
                }

                // A failed send only logs; the text and reply target are kept so the user can try
                // again.
                override fun onError(e: Throwable?) {
                    Util.d(this, "sendReply onError " + e?.message)
                }
            }, true, true)
        )
    }

    /**
     * Puts a new reply at the top of its parent comment's nested list and counts it under the
     * parent's id.
     */
    private fun appendReplyList(postBean: PostBean?) {
        var index = 0
        // The parent is the comment whose post id equals the reply's reply1Id; index starts at 0
        // and stays there when nothing matches.
        for (i in mCommentList.indices) {
            if (postBean?.reply1Id == mCommentList[i]?.post?.id) {
                index = i
                break
            }
        }
        val detailBean = mCommentList[index]
        if (detailBean != null) {
            val bean = PostDetail.DetailBean()
            bean.post = postBean
            // A comment with no replies yet has a null posts list, so one is created before the
            // insert.
            if (detailBean.posts == null) detailBean.posts = ArrayList()
            detailBean.posts.add(0, bean)
            adapter.notifyItemChanged(index)
            // A null reply1Id is counted under the key -1.
            newReplyNumMap[postBean?.reply1Id ?: -1] =
                (newReplyNumMap[postBean?.reply1Id ?: -1] ?: 0) + 1
        }
    }

    /**
     * A new top-level comment goes to position 0 of the shared list, so only that insert needs to
     * be notified.
     */
    private fun appendCommentList(postBean: PostBean?) {
        val bean = PostDetail.DetailBean()
        bean.post = postBean
        mCommentList.add(0, bean)
        adapter.notifyItemInserted(0)
        newCommentNum++
    }

    /**
     * Returns the input to its default state: a level-2 comment on the post, empty text, the
     * default hint and the keyboard hidden.
     */
    private fun resetReplyInfo() {
        level = 2
        reply1Id = null
        reply2Id = null
        reply1Did = null
        reply2Did = null
        commentBinding.replyContent.setText(null)
        commentBinding.replyContent.hint = "来都来了，写点什么吧"
        hideSoftKeyboard()
        commentBinding.recyclerView.requestFocus()
    }

    /**
     * Loads page 1 with an empty md5. A response with a detail replaces the whole list and clears
     * both session counters, so any counts from before a reload are dropped.
     */
    private fun requestPostDetail() {
        HttpMethods.getInstance(4).getPostDetail(
            "",
            1,
            size,
            postId ?: -1,
            did,
            ProgressSubscriber(this, object : SubscriberOnNextListener<PostDetail?> {
                override fun onNext(t: PostDetail?) {
                    Util.updateCommon(t?.common, this@CommentActivity)
                    if (t?.detail != null) {
                        md5 = t.md5
                        // Page 1 has just loaded, so the next request is for page 2.
                        page = 2
                        mCommentList.clear()
                        newCommentNum = 0
                        newReplyNumMap.clear()
                        resetReplyInfo()
                        mDetailBean = t.detail
                        commentBinding.tvTitle.text = "全部评论 ${mDetailBean?.post?.discuss ?: 0}"
                        if (t.detail.posts != null) mCommentList.addAll(t.detail.posts)
                        adapter.notifyDataSetChanged()
                    }
                }

                // A failed first load is ignored, leaving the list empty.
                override fun onError(e: Throwable?) {}
            }, true, true)
        )
    }

    /**
     * Asks for the next page using the md5 from the last response. page moves forward only when a
     * non-empty page arrives, so an empty or failed reply asks for the same page next time.
     */
    private fun requestMoreCommentList() {
        HttpMethods.getInstance(4).getPostDetail(
            md5,
            page,
            size,
            postId ?: -1,
            did,
            ProgressSubscriber(this, object : SubscriberOnNextListener<PostDetail> {
                override fun onNext(t: PostDetail?) {
                    Util.updateCommon(t?.common, this@CommentActivity)
                    if (t?.detail != null && t.detail.posts != null && t.detail.posts.size > 0) {
                        md5 = t.md5
                        page++
                        val startIndex = mCommentList.size
                        mCommentList.addAll(t.detail.posts)
                        adapter.notifyItemRangeInserted(startIndex, t.detail.posts.size)
                    } else {
                        Util.toast("已无更多数据")
                    }
                    // On success and on error, the loading bar is hidden after 500 ms, which
                    // re-arms the scroll check in initView.
                    myHandler.postDelayed({ hideReplyBottomLayout() }, 500)
                }

                override fun onError(e: Throwable?) {
                    myHandler.postDelayed({ hideReplyBottomLayout() }, 500)
                }

            }, false, true)
        )
    }

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the activity.
     */
    private val myHandler = Handler()

    private fun hideReplyBottomLayout() {
        commentBinding.replyBottomLayout.visibility = View.GONE
    }

    private var md5: String? = null
    private var page = 1
    private val size = 10
    /**
     * The one comment list, shared with CommentAdapter; every change to it is followed by an
     * adapter notify.
     */
    private val mCommentList: ArrayList<PostDetail.DetailBean> = ArrayList()

    private fun showSoftKeyboard() {
        commentBinding.replyContent.requestFocus()
        // The service is cast as nullable, so the show call is skipped if it is missing.
        val imm = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(commentBinding.replyContent, 0)
    }

    private fun hideSoftKeyboard() {
        val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(commentBinding.replyContent.windowToken, 0)
    }

    /**
     * Replies posted in this session, keyed by parent comment id. Each row passes its count to
     * ReplyAdapter, and exit() adds all of them to the total.
     */
    private val newReplyNumMap = HashMap<Long, Int>()

    /**
     * Binds each top-level comment to a row: author, time, text, like state and a nested reply
     * list.
     */
    inner class CommentAdapter(val mContext: Context) :
        RecyclerView.Adapter<CommentAdapter.MyViewHolder>() {
        var mCommentList = ArrayList<PostDetail.DetailBean>()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            return MyViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_comment_content, parent, false)
        )
        }

        // Rows whose entry or post is null are left unbound.
        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val detailBean: PostDetail.DetailBean  = mCommentList[position] ?: return
            val itemPostBean: PostBean  = detailBean.post ?: return

          Util.glideLoadImage(
                mContext,
                itemPostBean.replyHead,
                holder.headImg
            )
                holder.userName.text = itemPostBean?.replyNickName
                holder.headImg.setOnClickListener { startPlayerInfoActivity(itemPostBean) }
                holder.userName.setOnClickListener { startPlayerInfoActivity(itemPostBean) }
                holder.time.text = Util.getDifferentDate(itemPostBean.createDt)
                holder.commentText.text = itemPostBean.text
                holder.likeNum.text = itemPostBean.up.toString()

            holder.likeImg.isSelected = itemPostBean.isMyUp
            if (detailBean.posts != null && detailBean.posts.size > 0) {
                // Holders are recycled, so the nested layout manager and ReplyAdapter are made
                // once per holder and then reused.
                if (holder.recyclerView.layoutManager == null) {
                    holder.recyclerView.layoutManager = ScrollGridLayoutManager(mContext, 1, false)
                }
                if (holder.recyclerView.adapter == null) {
                    // ReplyAdapter gets the paging size, post id, did and md5 as they are when
                    // this holder first binds.
                    holder.recyclerView.adapter = ReplyAdapter(mContext, size, postId, did, md5)
                }
                // On every bind the nested adapter is pointed at this row's comment, because the
                // holder may have shown a different comment before.
                if (holder.recyclerView.adapter is ReplyAdapter) {
                    val mAdapter = holder.recyclerView.adapter as ReplyAdapter
                    mAdapter.newReplyNum = newReplyNumMap[itemPostBean.id] ?: 0
                    mAdapter.detailBean = detailBean
                    mAdapter.listener = CommentOnClickListener { level, parentPostId, postId, reply1Did, reply2Did, parentReplyNickName -> setReplyInfo(level, parentPostId, postId, reply1Did, reply2Did, parentReplyNickName) }
                    mAdapter.notifyDataSetChanged()
                }
                holder.recyclerView.visibility = View.VISIBLE
            } else {
                holder.recyclerView.visibility = View.GONE
            }
            // The like icon's selected state mirrors isMyUp, so each comment can be liked only
            // once from this screen.
            holder.likeImg.setOnClickListener {
                if (!holder.likeImg.isSelected) {
                    like(itemPostBean, position)
                } else {
                    Util.toast("已经点赞过了")
                }
            }
            holder.likeNum.setOnClickListener {
                if (!holder.likeImg.isSelected) {
                    like(itemPostBean, position)
                } else {
                    Util.toast("已经点赞过了")
                }
            }
            // Tapping the comment body targets a level-3 reply to this comment, with its id as
            // reply1Id and no second-level reply.
            holder.itemView.setOnClickListener {
                this@CommentActivity.setReplyInfo(
                    3,
                    itemPostBean.id,
                    null,
                    itemPostBean.replyDid,
                    null,
                    itemPostBean.replyNickName
                )
            }
        }

        override fun getItemCount(): Int = mCommentList.size

        // Finds each row view once when the holder is created, so binding does not search the
        // layout again.
        inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            val headImg: RoundImageView = itemView.findViewById(R.id.headImg)
            val userName: TextView = itemView.findViewById(R.id.userName)
            val time: TextView = itemView.findViewById(R.id.time)
            val likeImg: ImageView = itemView.findViewById(R.id.likeImg)
            val likeNum: TextView = itemView.findViewById(R.id.likeNum)
            val commentText: TextView = itemView.findViewById(R.id.commentText)
            val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
        }

        // Sends a like for one comment. position is passed but not used; the row is found again
        // when the response comes back.
        private fun like(itemPostBean: PostBean, position: Int) {
            val mmkv = MMKV.defaultMMKV()
            val umid = mmkv.decodeString("umid", null) ?: MyApplication.getDID()

            HttpMethods.getInstance(4).likeSomething(
                itemPostBean.replyDid,
                mDetailBean?.post?.did,
                mDetailBean?.post?.postId ?: -1,
                umid,
                itemPostBean.id,
                mDetailBean?.post?.topicName,
                mDetailBean?.post?.topicId ?: -1,
                mDetailBean?.post?.isOfficial ?: false,
                ProgressSubscriber(mContext, object : SubscriberOnNextListener<ResultOnly?> {
                    override fun onNext(resultOnly: ResultOnly?) {
                        Util.updateCommon(resultOnly?.common, mContext)
                        Util.toast("操作成功")
                        // The server result is not re-read: the count is bumped and marked liked
                        // locally, then the row currently holding this comment is rebound.
                        itemPostBean?.up = itemPostBean.up + 1
                        itemPostBean?.setMyUp(true)
                        // The row is found by identity with the liked PostBean, because rows may
                        // have moved since the tap, for example after a new comment was put at
                        // position 0.
                        val index = mCommentList.indexOfFirst { it?.post === itemPostBean }
                        if (index >= 0) notifyItemChanged(index)
                    }

                    override fun onError(e: Throwable?) {
                        // A failed like only logs, and the count and icon stay unchanged.
                        Util.d(this, "follow onError " + e?.message)
                    }
                }, false, true)
            )
        }

        // Opens the profile of the comment's author, passing replyDid as playerId.
        private fun startPlayerInfoActivity(itemPostBean: PostBean) {
            val intent = Intent(mContext, PlayerInfoActivity::class.java)
            intent.putExtra("playerId", itemPostBean.replyDid)
            mContext.startActivity(intent)
        }


    }
}

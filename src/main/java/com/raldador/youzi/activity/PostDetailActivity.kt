package com.raldador.youzi.activity

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import com.raldador.youzi.MyApplication
import com.raldador.youzi.R
import com.raldador.youzi.bean.PostBean
import com.raldador.youzi.bean.PostDetail
import com.raldador.youzi.bean.ResultOnly
import com.raldador.youzi.databinding.ItemPostDetailBinding
import com.raldador.youzi.http.HttpMethods
import com.raldador.youzi.http.subscribers.ProgressSubscriber
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener
import com.raldador.youzi.util.Configs
import com.raldador.youzi.util.Util
import com.raldador.youzi.video.MyVideoController
import com.raldador.youzi.view.PostImgAdapter
import com.raldador.youzi.view.ScrollGridLayoutManager
import com.tencent.mmkv.MMKV

/**
 * One post in full: author, text, images or video, likes and the comment count. The comments open
 * in CommentActivity. Extras did, postId (a long or a Serializable Long) and position (the row of
 * the list that opened it); like CommentActivity it returns code 1666 with commentNum and position.
 */
class PostDetailActivity : BaseActivityForBind() {
    private lateinit var bind: ItemPostDetailBinding
    private var did: String? = null
    private var postId = -1L
    private var position = 0
    private var postBean: PostBean? = null

    override fun getContentRoot(): View {
        val root = layoutInflater.inflate(R.layout.activity_post_detail, null)
        bind = ItemPostDetailBinding.inflate(layoutInflater, root.findViewById<FrameLayout>(R.id.postDetailContainer), true)
        root.findViewById<View>(R.id.btBackPostDetail).setOnClickListener { exit() }
        return root
    }

    override fun initViewBefore() {
        did = intent.getStringExtra("did")
        postId = intent.getSerializableExtra("postId") as Long? ?: -1L
        position = intent.getIntExtra("position", 0)
    }

    override fun initView() {
        bind.root.visibility = View.INVISIBLE
        bind.recyclerView.layoutManager = ScrollGridLayoutManager(this, 3, false)
        bind.recyclerView.adapter = PostImgAdapter(this)
        val toComments = View.OnClickListener {
            val intent = Intent(this, CommentActivity::class.java)
            intent.putExtra("did", did)
            intent.putExtra("postId", postId)
            intent.putExtra("position", position)
            startActivityForResult(intent, 1)
        }
        bind.replyImg.setOnClickListener(toComments)
        bind.replyNum.setOnClickListener(toComments)
        bind.allComment.setOnClickListener(toComments)
        bind.likeImg.setOnClickListener { like() }
        bind.likeNum.setOnClickListener { like() }
        bind.followBtn.setOnClickListener { follow() }
        HttpMethods.getInstance(4).getPostDetail("", 1, 10, postId, did, ProgressSubscriber(
            this, object : SubscriberOnNextListener<PostDetail?> {
                override fun onNext(t: PostDetail?) {
                    Util.updateCommon(t?.common, this@PostDetailActivity)
                    postBean = t?.detail?.post ?: return
                    showPost(postBean!!)
                }

                override fun onError(e: Throwable?) {}
            }, true, true
        ))
    }

    private fun showPost(post: PostBean) {
        bind.root.visibility = View.VISIBLE
        Util.glideLoadImage(this, post.replyHead, bind.headImg)
        bind.userName.text = post.replyNickName
        bind.officialImg.visibility = if (post.isOfficial) View.VISIBLE else View.GONE
        bind.officialTitle.visibility = bind.officialImg.visibility
        bind.officialTitle.text = post.officialTitle
        bind.time.text = Util.getDifferentDate(post.createDt)
        bind.topImg.visibility = if (post.isTop) View.VISIBLE else View.GONE
        bind.gameInfo.visibility = if (post.game != null) View.VISIBLE else View.GONE
        bind.gameInfo.text = if (post.game != null) "同款游戏：【${post.game.name}】" else ""
        bind.postContent.text = if (post.topicName.isNullOrEmpty()) post.text else "#${post.topicName} ${post.text ?: ""}"
        val adapter = bind.recyclerView.adapter as PostImgAdapter
        adapter.imgPathList.clear()
        post.images?.split("，")?.filter { it.isNotEmpty() }?.let { adapter.imgPathList.addAll(it) }
        adapter.notifyDataSetChanged()
        if (post.videos.isNullOrEmpty()) {
            bind.videoPlayer.visibility = View.GONE
        } else {
            val controller = MyVideoController(this)
            Util.glideLoadImage(this, post.videos, controller.thumb)
            controller.setOnSingleTapListener {
                val intent = Intent(this, VideoActivity::class.java)
                intent.putExtra("videoUrl", "http://cdn.media.example/" + post.videos)
                intent.action = "youzi.action.view.OnLineVideo"
                startActivity(intent)
            }
            bind.videoPlayer.setController(controller)
            // Plays muted and looping, as the list's visible row does.
            bind.videoPlayer.setUrl("http://cdn.media.example/" + post.videos)
            bind.videoPlayer.setLooping(true)
            bind.videoPlayer.start()
            bind.videoPlayer.setMute(true)
        }
        val me = MMKV.defaultMMKV().decodeString("umid", null) ?: MyApplication.getDID()
        bind.followBtn.visibility = if (post.replyDid != me && !post.isMyFollow) View.VISIBLE else View.GONE
        showCounts(post)
    }

    private fun showCounts(post: PostBean) {
        bind.likeImg.isSelected = post.isMyUp
        bind.likeNum.text = post.up.toString()
        bind.replyNum.text = post.discuss.toString()
        bind.allComment.text = "全部评论 ${post.discuss}"
    }

    private fun like() {
        val post = postBean ?: return
        if (post.isMyUp) {
            Util.toast("已经点赞过了")
            return
        }
        val deviceId = MMKV.defaultMMKV().decodeString("umid", null) ?: MyApplication.getDID()
        HttpMethods.getInstance(4).likeSomething(post.replyDid, post.did, post.postId, deviceId, -1,
            post.topicName, post.topicId, post.isOfficial,
            ProgressSubscriber(this, object : SubscriberOnNextListener<ResultOnly?> {
                override fun onNext(resultOnly: ResultOnly?) {
                    Util.updateCommon(resultOnly?.common, this@PostDetailActivity)
                    Util.toast("操作成功")
                    post.up = post.up + 1
                    post.isMyUp = true
                    showCounts(post)
                }

                override fun onError(e: Throwable?) {}
            }, false, true))
    }

    private fun follow() {
        val post = postBean ?: return
        HttpMethods.getInstance(4).focusPlayerSwitch(post.replyDid,
            ProgressSubscriber(this, object : SubscriberOnNextListener<ResultOnly?> {
                override fun onNext(resultOnly: ResultOnly?) {
                    Util.updateCommon(resultOnly?.common, this@PostDetailActivity)
                    Util.toast("已关注")
                    post.isMyFollow = true
                    bind.followBtn.visibility = View.GONE
                }

                override fun onError(e: Throwable?) {}
            }, false, true))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val post = postBean
        if (requestCode == 1 && resultCode == Configs.CodeUpdateCommentNum && data != null && post != null) {
            post.discuss = data.getIntExtra("commentNum", post.discuss)
            showCounts(post)
        }
    }

    override fun onBackPressed() {
        exit()
    }

    private fun exit() {
        postBean?.let {
            setResult(Configs.CodeUpdateCommentNum, Intent().putExtra("commentNum", it.discuss).putExtra("position", position))
        }
        finish()
    }

    override fun onDestroy() {
        bind.videoPlayer.release()
        super.onDestroy()
    }
}

package com.raldador.youzi.view

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.raldador.youzi.R
import com.raldador.youzi.activity.PostActivity
import com.raldador.youzi.bean.GameForum
import com.raldador.youzi.bean.Interact
import com.raldador.youzi.bean.PostBean
import com.raldador.youzi.http.HttpMethods
import com.raldador.youzi.http.subscribers.ProgressSubscriber
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener
import com.raldador.youzi.util.Configs
import com.raldador.youzi.util.Util
import com.tencent.mmkv.MMKV

/**
 * The forum plate: the square of posts (GLLayout_Post, or GLLayout_Post_Compact when MMKV
 * "seleckLayout" holds the compact choice made on a player's page), the interactions
 * (GLLayout_Interaction), a publish button and a back-to-top button. The host activity hands on
 * the results of the detail and comment screens (request 1) and the post MainActivity gets with
 * type 7.
 */
class GLLayout_Game_Forum(context: Context) : LinearLayout(context) {
    private val tabSquare: View
    private val tabInteraction: View
    private val btBackToTop: View
    private val interactionContainer: FrameLayout
    private var post: GLLayout_Post? = null
    private var postCompact: GLLayout_Post_Compact? = null
    private val interaction = GLLayout_Interaction(this, null)

    /** The sort of the square, as getPostList takes it: 0 newest reply, 1 newest post, 2 hottest. */
    private var postType = 0

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_game_forum, this, true)
        tabSquare = findViewById(R.id.tabSquare)
        tabInteraction = findViewById(R.id.tabInteraction)
        btBackToTop = findViewById(R.id.btBackToTop)
        interactionContainer = findViewById(R.id.interactionContainer)
        val squareView = if (MMKV.defaultMMKV().decodeBool("seleckLayout")) {
            GLLayout_Post_Compact(this, null, postType).also { postCompact = it }.createLayout(context)
        } else {
            GLLayout_Post(this, null, postType).also { post = it }.createLayout(context)
        }
        val match = ViewGroup.LayoutParams.MATCH_PARENT
        findViewById<FrameLayout>(R.id.squareContainer).addView(squareView, match, match)
        interactionContainer.addView(interaction.createLayout(context), match, match)
        tabSquare.setOnClickListener { showSquare(true) }
        tabInteraction.setOnClickListener { showSquare(false) }
        findViewById<View>(R.id.btToPost).setOnClickListener {
            GLLayout_Baase.operationReport(context, "expo", Configs.PLATE_ID_Forum_To_Post, null)
            context.startActivity(Intent(context, PostActivity::class.java))
        }
        btBackToTop.setOnClickListener {
            post?.scrollTop()
            postCompact?.scrollTop()
            btBackToTop.visibility = View.GONE
        }
        showSquare(true)
        requestGameForum(false)
        requestInteractList()
    }

    private fun showSquare(square: Boolean) {
        tabSquare.isSelected = square
        tabInteraction.isSelected = !square
        interactionContainer.visibility = if (square) View.GONE else View.VISIBLE
        findViewById<View>(R.id.squareContainer).visibility = if (square) View.VISIBLE else View.GONE
    }

    /** First page of the square; the panels keep their rows when it fails. */
    fun requestGameForum(showProgress: Boolean) {
        HttpMethods.getInstance(4).getPostList("", 1, 10, postType, ProgressSubscriber(
            context, object : SubscriberOnNextListener<GameForum?> {
                override fun onNext(t: GameForum?) {
                    Util.updateCommon(t?.common, context)
                    post?.onResume(t, postType)
                    postCompact?.onResume(t, postType)
                    post?.stopRefresh()
                    postCompact?.stopRefresh()
                }

                override fun onError(e: Throwable?) {
                    post?.stopRefresh()
                    postCompact?.stopRefresh()
                }
            }, showProgress, true
        ))
    }

    /** First page of the interactions (load-more pages continue from GLLayout_Interaction.pageInteract). */
    fun requestInteractList() {
        HttpMethods.getInstance(4).getInteractList(1, 10, ProgressSubscriber(
            context, object : SubscriberOnNextListener<Interact?> {
                override fun onNext(t: Interact?) {
                    Util.updateCommon(t?.common, context)
                    interaction.onResume(t)
                    interaction.stopRefresh()
                }

                override fun onError(e: Throwable?) {
                    interaction.stopRefresh()
                }
            }, false, true
        ))
    }

    fun showBackToTop() {
        btBackToTop.visibility = View.VISIBLE
    }

    /** A post just published goes on top of the square. */
    fun addPost(postBean: PostBean) {
        showSquare(true)
        post?.addPost(postBean)
        postCompact?.addPost(postBean)
    }

    /**
     * Result of PostDetailActivity or CommentActivity (code 1666): the new comment count of the row
     * at "position".
     */
    fun onPostResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1 && resultCode == Configs.CodeUpdateCommentNum && data != null) {
            val commentNum = data.getIntExtra("commentNum", -1)
            val position = data.getIntExtra("position", 0)
            post?.updateComment(commentNum, position)
            postCompact?.updateComment(commentNum, position)
        }
    }
}

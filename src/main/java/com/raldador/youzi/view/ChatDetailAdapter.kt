package com.raldador.youzi.view

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldador.commercialization.adn.FuseAdManager
import com.raldador.youzi.MyApplication
import com.raldador.youzi.R
import com.raldador.youzi.activity.ChatDetailActivity
import com.raldador.youzi.bean.ChatDetail.MessagesBean
import com.raldador.youzi.bean.ChetRoomsInfo
import com.raldador.youzi.bean.Game
import com.raldador.youzi.databinding.ItemChatNormalMineMessageBinding
import com.raldador.youzi.databinding.ItemChatWelcomeMessageBinding
import com.raldador.youzi.util.Util
import com.tencent.mmkv.MMKV
import com.yc.kernel.inter.AbstractVideoPlayer
import com.yc.video.player.VideoPlayer
import com.yc.videocache.cache.ProxyVideoCacheManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * 聊天室消息列表：欢迎语、我的/别人的消息（文字、图片、回复、游戏、视频、幸运数字、奖品卡、亲密关系）和广告行。
 * 点别人的头像@他，长按别人的消息回复他。
 */
class ChatDetailAdapter(val mContext: Context, private val chatRootsBean: ChetRoomsInfo.ChatRootsBean?, private val chatLayout: GLLayout_Chat_Detail) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var animationPosition = -1//需要高亮的位置
    var playVideoPosition = -1//正在播放视频的位置

    val mRealMessageList = ArrayList<MessagesBean>()//真实消息，存本地
    val mMessageList = ArrayList<MessagesBean?>()//显示的消息，含广告行

    private val timeFormat = SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)

    //本地历史消息
    fun setMessageList(messageList: ArrayList<MessagesBean?>?) {
        mRealMessageList.clear()
        mMessageList.clear()
        appendMessageList(messageList)
    }

    //进入后第一次请求到的消息，下面跟一条广告
    fun appendFirstMessageList(messageList: ArrayList<MessagesBean?>?) {
        appendMessageList(messageList)
        if (mMessageList.isNotEmpty()) {
            mMessageList.add(MessagesBean().apply { isAd = true })
        }
    }

    /**
     * Only messages newer than the last one kept are added, so a poll that answers after a send
     * does not show the same message twice.
     */
    fun appendMessageList(messageList: ArrayList<MessagesBean?>?) {
        messageList?.forEach {
            if (it != null && it.id > (mRealMessageList.lastOrNull()?.id ?: 0L)) {
                mRealMessageList.add(it)
                mMessageList.add(it)
            }
        }
    }

    fun startAnimation(position: Int) {
        animationPosition = position
    }

    fun playVideoByPosition() {
        notifyItemChanged(playVideoPosition, 1)
    }

    fun stopVideoPlay() {
        if (playVideoPosition != -1) {
            val position = playVideoPosition
            playVideoPosition = -1
            notifyItemChanged(position, 1)
        }
    }

    private fun isMine(did: String?): Boolean {
        return did != null && (did == MyApplication.getDID() || did == MMKV.defaultMMKV().decodeString("umid", ""))
    }

    override fun getItemCount(): Int {
        return mMessageList.size
    }

    override fun getItemViewType(position: Int): Int {
        val message = mMessageList[position] ?: return ChatDetailActivity.TYPE_WELCOME
        val mine = isMine(message.did)
        val chatClose = message.chatClose
        return when {
            message.isAd -> ChatDetailActivity.TYPE_AD
            message.isIsRobot && message.robotType == 0 -> ChatDetailActivity.TYPE_WELCOME
            chatClose != null && chatClose.closeState == 2 -> if (mine) ChatDetailActivity.TYPE_CLOSE_MINE_SUCCESS else ChatDetailActivity.TYPE_CLOSE_SUCCESS
            chatClose != null -> if (mine) ChatDetailActivity.TYPE_CLOSE_MINE else ChatDetailActivity.TYPE_CLOSE
            message.chatLucky != null -> ChatDetailActivity.TYPE_LUCKY
            message.chatPrize != null -> ChatDetailActivity.TYPE_CARD
            message.gameVo != null -> ChatDetailActivity.TYPE_GAME
            mine -> ChatDetailActivity.TYPE_NORMAL_MINE
            else -> ChatDetailActivity.TYPE_NORMAL
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(mContext)
        return when (viewType) {
            ChatDetailActivity.TYPE_AD -> AdViewHolder(FrameLayout(mContext).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
            ChatDetailActivity.TYPE_WELCOME -> WelcomeViewHolder(ItemChatWelcomeMessageBinding.inflate(inflater, parent, false))
            else -> MessageViewHolder(ItemChatNormalMineMessageBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = mMessageList[position]
        when (holder) {
            is AdViewHolder -> {
                // The TopOn position id first, the GroMore one when it is missing.
                val posId = Ref.ObjectRef<String>()
                posId.element = FuseAdManager.topOnAdId?.nativeAdChatRoom ?: ""
                if (posId.element.isEmpty()) {
                    posId.element = FuseAdManager.groMoreAdId?.nativeAdChatRoom ?: ""
                }
                FuseAdManager.getInstance().showNativeADChatRoom(mContext as Activity, holder.patchAdContainer, OnBindAdListener(holder, this, posId))
            }
            is WelcomeViewHolder -> {
                holder.bind.chatContent.text = if (message?.text.isNullOrEmpty()) "欢迎来到【${chatRootsBean?.name}】" else message?.text
            }
            is MessageViewHolder -> bindMessage(holder, message ?: return, position)
        }
    }

    private fun bindMessage(holder: MessageViewHolder, message: MessagesBean, position: Int) {
        val bind = holder.bind
        val type = getItemViewType(position)
        val mine = isMine(message.did)
        // 我的消息绿色气泡，别人的白色
        bind.chatContent.setBackgroundColor(if (mine) 0xFFC8E6C9.toInt() else 0xFFFFFFFF.toInt())
        bind.userName.text = message.nickname
        Util.glideLoadImage(mContext, message.head, bind.userHeadImg)
        bind.time.text = timeFormat.format(Date(message.dt))

        val chatClose = message.chatClose
        val text = when (type) {
            ChatDetailActivity.TYPE_LUCKY -> "幸运数字 ${message.chatLucky.number}：${message.chatLucky.story ?: ""}"
            ChatDetailActivity.TYPE_CARD -> "获得了【${message.chatPrize.name}】"
            ChatDetailActivity.TYPE_CLOSE, ChatDetailActivity.TYPE_CLOSE_MINE -> "${chatClose.nickName} 邀请 ${chatClose.closeNickName} 建立${chatClose.typeName}关系"
            ChatDetailActivity.TYPE_CLOSE_SUCCESS, ChatDetailActivity.TYPE_CLOSE_MINE_SUCCESS -> "${chatClose.nickName} 与 ${chatClose.closeNickName} 成为了${chatClose.typeName}"
            else -> message.text
        }
        bind.chatContent.text = text
        bind.chatContent.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE

        // 回复的原消息
        val returnMsg = message.returnMsg
        bind.replyContent.visibility = if (returnMsg == null) View.GONE else View.VISIBLE
        if (returnMsg != null) {
            bind.replyContent.text = returnMsg.nickname + "：" + if (returnMsg.text.isNullOrEmpty()) "[图片]" else returnMsg.text
        }

        // 图片，多张以"，"分隔
        val images = message.images?.split("，")?.filter { it.isNotEmpty() } ?: emptyList()
        bind.recyclerView.visibility = if (images.isEmpty()) View.GONE else View.VISIBLE
        if (images.isNotEmpty()) {
            bind.recyclerView.layoutManager = GridLayoutManager(mContext, 3)
            bind.recyclerView.adapter = ImageAdapter(images)
        }

        // 游戏、视频、幸运数字或奖品的卡片
        val gameVo = message.gameVo
        val videoVo = message.videoVo
        val cardImg = gameVo?.roundIcon ?: videoVo?.imagePath ?: message.chatLucky?.img ?: message.chatPrize?.smallImage
        bind.gameGroup.visibility = if (cardImg == null) View.GONE else View.VISIBLE
        Util.glideLoadImage(mContext, cardImg, bind.gameImg)
        bind.gameInfo.text = gameVo?.name ?: videoVo?.name
        bind.gameBg.setOnClickListener {
            if (gameVo != null) {
                Util.startGame(mContext, -1, Game().apply { game = gameVo; gameId = gameVo.id })
            }
        }
        holder.videoPlayer.visibility = if (videoVo?.videoPath.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (position == playVideoPosition && videoVo != null && !holder.videoPlayer.isPlaying) {
            holder.videoPlayer.setUrl(ProxyVideoCacheManager.getProxy(mContext).getProxyUrl("http://cdn.example/" + videoVo.videoPath))
            holder.videoPlayer.setLooping(true)
            holder.videoPlayer.setMute(true)
            holder.videoPlayer.start()
        } else if (position != playVideoPosition) {
            holder.videoPlayer.release()
        }

        // @我的消息高亮
        bind.bgAnimation.background = null
        if (position == animationPosition) {
            val animator = ObjectAnimator.ofFloat(bind.bgAnimation, "alpha", 1f, 0.2f, 1f, 0.2f, 1f).setDuration(1500)
            animator.addListener(ChatDetailAnimationListener(bind.bgAnimation, this))
            animator.start()
        }

        // 别人的消息：点头像@他，长按消息回复他
        val others = !mine && !message.isIsRobot
        bind.userHeadImg.setOnClickListener {
            if (others) chatLayout.setAtUser(message)
        }
        bind.chatContent.setOnLongClickListener {
            if (others) chatLayout.setReplyInfo(message)
            others
        }
    }

    inner class AdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val patchAdContainer: FrameLayout = itemView as FrameLayout
    }

    //消息里的图片
    inner class ImageAdapter(private val images: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return images.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val size = (96 * mContext.resources.displayMetrics.density).toInt()
            val imageView = ImageView(mContext)
            imageView.layoutParams = RecyclerView.LayoutParams(size, size)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.setBackgroundColor(0xFFB0BEC5.toInt())
            return object : RecyclerView.ViewHolder(imageView) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            Util.glideLoadImage(mContext, images[position], holder.itemView as ImageView)
        }
    }

    inner class WelcomeViewHolder(val bind: ItemChatWelcomeMessageBinding) : RecyclerView.ViewHolder(bind.root)

    inner class MessageViewHolder(val bind: ItemChatNormalMineMessageBinding) : RecyclerView.ViewHolder(bind.root) {
        val videoPlayer: VideoPlayer<AbstractVideoPlayer> = itemView.findViewById(R.id.chatVideoPlayer)
    }
}

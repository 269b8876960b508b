/*
 * Builds and runs a chat-room screen. createLayout inflates the view, wires up the message list,
 * the keyword chips and the input box, and first shows the messages cached in MMKV for this room.
 * Fetches ask for messages after the room's stored max id; while the screen is resumed, each
 * finished fetch queues the next one five seconds later through MyHandler, and onStop drops the
 * handler to end that cycle. Both fetched and sent messages go through appendMessageList, which
 * moves the max id forward, inserts rows, caches the newest 300 and recounts the @-mentions of the
 * user. Mentions typed into the input are kept as StringToDrawable spans and mirrored in
 * atBeanMap, and their dids are sent along with the text.
 */
package com.raldador.youzi.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldador.youzi.R
import com.raldador.youzi.activity.ChatDetailActivity
import com.raldador.youzi.activity.RecordAlbumImage
import com.raldador.youzi.bean.ChatDetail
import com.raldador.youzi.bean.ChatDetail.MessagesBean
import com.raldador.youzi.bean.ChatDetail.RobotsBean
import com.raldador.youzi.bean.ChetRoomsIdMap
import com.raldador.youzi.bean.ChetRoomsInfo
import com.raldador.youzi.databinding.LayoutChatDetailBinding
import com.raldador.youzi.http.HttpMethods
import com.raldador.youzi.http.subscribers.ProgressSubscriber
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener
import com.raldador.youzi.util.Configs
import com.raldador.youzi.util.Util
import com.raldador.youzi.widget.StringToDrawable
import com.tencent.mmkv.MMKV
import java.lang.ref.WeakReference

/**
 * When isShutUp is true the input is hidden and the send button disabled for the life of this
 * layout; chatRoomId keys both the cache entry and the max-id lookup.
 */
class GLLayout_Chat_Detail(private val chatRootsBean: ChetRoomsInfo.ChatRootsBean?, private val chatRoomId: Int, private val isShutUp: Boolean) : View.OnClickListener {

    private lateinit var context: Context

    private lateinit var binding: LayoutChatDetailBinding
    private lateinit var mAdapter: ChatDetailAdapter
    private lateinit var mRobotsAdapter: MyRobotsAdapter

    private var mReplyMessage: MessagesBean? = null//回复正在回复的消息
    /**
     * Used as the key of each new AtBean in atBeanMap and incremented after every mention, so tags
     * never repeat within one layout, even after a mention is deleted.
     */
    private var tagNum = 0 //@的数量,表示@的坐标

    /**
     * Set true by sendMessage and cleared when the send returns. While it is true, MyHandler
     * re-queues the poll instead of fetching, so a poll never runs alongside a pending send.
     */
    var isRequest = false//是否正在请求发送消息
    /**
     * Checked when a fetch returns, so results that arrive after onStop are not applied and
     * schedule no further poll.
     */
    private var isResume = false

    /**
     * onStop removes only messages with this what, so the delayed video-check runnable posted in
     * createLayout is not cancelled by it.
     */
    private val POLLING_MESSAGE_WHAT = 0X01
    private var myHandler: Handler? = null

    private var isFirstRequestKeyWord = true//是否是第一次请求关键词
    private var isFirstRequestFl = true//是否是第一次请求聊天记录

    /**
     * Maps each pending @-me message id to its row index in mAdapter.mMessageList. appendAtCount
     * rebuilds it on every append.
     */
    private val atMsgIdsMap = LinkedHashMap<Long, Int>()
    /**
     * Kept in row order, so the last element belongs to the newest matching row; the @ button uses
     * and removes ids from the end.
     */
    private val atMsgIdsList = ArrayList<Long>()//记录@我的消息id
    /**
     * Keyed by AtBean.tag. resetSpan rebuilds it from the spans actually present in the input, so
     * it never lists a mention that the user has deleted.
     */
    private val atBeanMap = LinkedHashMap<Int, AtBean>()//记录@的用户


    fun createLayout(context: Context): View {

        this.context = context
        binding = LayoutChatDetailBinding.inflate(LayoutInflater.from(context))

        binding.deleteIcon.setOnClickListener(this)
        binding.operateBtn.setOnClickListener(this)
        binding.atIcon.setOnClickListener(this)

        if (isShutUp) {
            binding.chatContent.visibility = View.INVISIBLE
            binding.shutUpText.visibility = View.VISIBLE
            binding.operateBtn.isEnabled = false
        } else {
            binding.chatContent.visibility = View.VISIBLE
            binding.shutUpText.visibility = View.GONE
            binding.operateBtn.isEnabled = true
        }

        mAdapter = ChatDetailAdapter(context, chatRootsBean, this)
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        mRobotsAdapter = MyRobotsAdapter(context)
        binding.robotsRecyclerView.adapter = mRobotsAdapter
        binding.robotsRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        // Whitespace-only input counts as empty here, which matches the trim in onClick: the same
        // button opens the image picker when the input is empty and sends otherwise.
        binding.chatContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(binding.chatContent.text.toString().trim()))
                    binding.operateBtn.setImageResource(R.mipmap.icon_more_operate)
                else
                    binding.operateBtn.setImageResource(R.mipmap.icon_send_message)
            }
        })

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkAndPlayVideo()//判断是否自动播放视频
                }
            }
        })

        // The handler exists from this point on, so a later onResume skips its fetch until onStop
        // has cleared it.
        myHandler = MyHandler(this)
        myHandler?.postDelayed(Runnable {
            checkAndPlayVideo()  //延迟进入屏幕，判断是否自动播放视频
        }, 2000)

        //先加载本地数据
        val mmkv = MMKV.defaultMMKV()
        // The cache key is the prefix plus the room id, for example "messageList12" for room 12.
        // Nothing cached gives null, which is passed on to the adapter as is.
        val chatDetail = mmkv.decodeParcelable("messageList" + chatRoomId, ChatDetail::class.java)
        setMessageList(chatDetail?.messages)

        return binding.root
    }


    /**
     * Creates a new handler and starts polling only when none exists, which is the state onStop
     * leaves behind.
     */
    fun onResume() {
        isResume = true
        if (null == myHandler) {
            myHandler = MyHandler(this)
            getChatMessage()
        }
    }

    /**
     * Once myHandler is null, pollingMessage's safe call does nothing, so a fetch still in flight
     * finishes without queuing another.
     */
    fun onStop() {
        isResume = false
        myHandler?.removeMessages(POLLING_MESSAGE_WHAT)
        myHandler = null
    }


    /**
     * Holds the layout weakly, so a delayed poll message left in the queue does not keep the
     * layout alive; a cleared reference makes the message a no-op.
     */
    private class MyHandler(gllayoutChatDetail: GLLayout_Chat_Detail) : Handler() {
        private val mReference: WeakReference<GLLayout_Chat_Detail> = WeakReference(gllayoutChatDetail)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            mReference.get()?.let {
                if (!it.isRequest) {
                    it.getChatMessage()
                } else {
                    it.pollingMessage()
                }
            }
        }
    }


    //存下最新的300条数据
    private fun saveMessageBean() {

        val chatDetail = ChatDetail()
        // For 450 messages the loop copies indices 150 to 449, the newest 300. Up to 300 messages,
        // the adapter's own list is stored.
        if (mAdapter.mRealMessageList.size > 300) {
            val list = ArrayList<MessagesBean>()
            for (i in mAdapter.mRealMessageList.size - 300 until mAdapter.mRealMessageList.size) {
                list.add(mAdapter.mRealMessageList[i])
            }
            chatDetail.messages = list
        } else {
            chatDetail.messages = mAdapter.mRealMessageList
        }

        val mmkv = MMKV.defaultMMKV()
        mmkv.encode("messageList" + chatRoomId, chatDetail)
    }


    //获取聊天室互动消息
    fun getChatMessage() {
        var maxMessageId = ChetRoomsIdMap.getRoomMaxMsgId(chatRoomId)
        // The id passed is the last one recorded by appendMessageList for this room.
        HttpMethods.getInstance(6).getChatMessage(chatRoomId, maxMessageId.toLong(), ProgressSubscriber(context, object : SubscriberOnNextListener<ChatDetail> {
            override fun onNext(chatDetailV2: ChatDetail?) {
                // Runs before the isResume check, so the common data is updated even for a
                // response that arrives after onStop.
                Util.updateCommon(chatDetailV2?.common, context)

                if (!isResume)
                    return

                setRobotsInfo(chatDetailV2?.robots)
                appendMessageList(chatDetailV2)
                //轮询消息
                pollingMessage()

                // The report is sent only once per layout. The flag is cleared after
                // appendMessageList, so the first response still goes through
                // appendFirstMessageList.
                if (isFirstRequestFl) {
                    GLLayout_Baase.operationReport(context, "exco", chatRoomId.toString(), chatDetailV2?.chatRoomFl) //运营上报
                    isFirstRequestFl = false
                }
            }

            // A failure also queues the next poll, so one failed fetch does not stop the cycle.
            override fun onError(e: Throwable) {
                //轮询消息
                pollingMessage()
            }
        }, false, false))
    }


    //轮询聊天消息
    private fun pollingMessage() {
        val message = Message()
        message.what = POLLING_MESSAGE_WHAT
        myHandler?.sendMessageDelayed(message, 5000)//此处以后5s轮询
    }


    //设置历史消息
    private fun setMessageList(messageList: ArrayList<MessagesBean?>?) {
        // Replaces the whole list rather than appending, then jumps to the last row.
        mAdapter.setMessageList(messageList)
        mAdapter.notifyDataSetChanged()
        if (mAdapter.mMessageList.size > 0) {
            binding.recyclerView.scrollToPosition(mAdapter.mMessageList.size - 1)
        }
    }


    //追加消息
    fun appendMessageList(chatDetailV2: ChatDetail?) {

        // The id of the final element, not the largest id, becomes the room's max id; an empty or
        // null list leaves it unchanged.
        chatDetailV2?.messages?.let {
            if (it.isNotEmpty()) {
                val message = it[it.size - 1]
                if (null != message?.id) {
                    ChetRoomsIdMap.setRoomMaxMsgId(chatRoomId, message.id)
                }
            }
        }

        // The row count is taken before appending, so the insert range reflects how much the list
        // actually grew. For example, 20 rows growing to 25 notify an insert of 5 at 20.
        val position = mAdapter.mMessageList.size
        if (isFirstRequestFl) {
            mAdapter.appendFirstMessageList(chatDetailV2?.messages)
        } else {
            mAdapter.appendMessageList(chatDetailV2?.messages)
        }
        mAdapter.notifyItemRangeInserted(position, mAdapter.mMessageList.size - position)
        if (mAdapter.mMessageList.size > 0) {
            // The list scrolls only if the user was already at the bottom or has just sent a
            // message, so reading older rows is not interrupted.
            if (Util.isSlideToBottom(binding.recyclerView) || isRequest) {
                binding.recyclerView.scrollToPosition(mAdapter.mMessageList.size - 1) //滑动到最底部
            }
        }
        saveMessageBean()//存下最新消息
        // Clearing the flag here lets MyHandler fetch again on its next tick.
        appendAtCount(chatDetailV2?.atMsgIds)

        isRequest = false
    }


    //追加@我的消息
    private fun appendAtCount(atMsgIds: ArrayList<Long>?) {

        // New ids add to the pending ones, and the list is then cut down to the ids that match a
        // current row; ids with no row are dropped.
        if (null != atMsgIds) {
            atMsgIdsList.addAll(atMsgIds)
        }
        atMsgIdsMap.clear()

        val temporaryList = ArrayList<Long>()
        for (i in 0 until mAdapter.mMessageList.size) {
            val messagesBean = mAdapter.mMessageList[i]
            val messageID = messagesBean?.id
            if (null != messageID) {
                // The break stops after the first match, so a duplicate pending id is kept once
                // per row and the list is deduplicated.
                for (it in atMsgIdsList) {
                    if (it == messageID) {
                        temporaryList.add(it)
                        atMsgIdsMap[it] = i
                        break
                    }
                }
            }
        }
        atMsgIdsList.apply {
            clear()
            addAll(temporaryList)
        }

        if (atMsgIdsList.size > 0) {
            binding.atGroup.visibility = View.VISIBLE
        } else {
            binding.atGroup.visibility = View.GONE
        }
    }


    //设置关键字
    fun setRobotsInfo(robots: ArrayList<RobotsBean?>?) {

        // Only robots with remainCount above zero and a non-empty keyword become chips; if none
        // qualify, the chip row is hidden and its adapter keeps its old list.
        val effectiveRobotsBeanList = ArrayList<RobotsBean?>()
        if (!robots.isNullOrEmpty()) {
            for (it in robots) {
                if (it != null && it.remainCount > 0) {
                    val interactKeyword = it.interactKeyword
                    if (!interactKeyword.isNullOrEmpty())
                        effectiveRobotsBeanList.add(it)
                }
            }
        }
        if (effectiveRobotsBeanList.isEmpty()) {
            binding.robotsRecyclerView.visibility = View.GONE
        } else {
            binding.robotsRecyclerView.visibility = View.VISIBLE
            mRobotsAdapter.setRobotsBeanList(effectiveRobotsBeanList)
            mRobotsAdapter.notifyDataSetChanged()
            // This jump to the bottom happens only the first time chips appear while messages
            // exist.
            if (mAdapter.mMessageList.size > 0 && isFirstRequestKeyWord) {
                isFirstRequestKeyWord = false
                binding.recyclerView.scrollToPosition(mAdapter.mMessageList.size - 1) //滑动到最底部
            }
        }
    }


    inner class MyRobotsAdapter(val context: Context) : RecyclerView.Adapter<MyRobotsAdapter.MyViewHolder>() {


        private val mRobotsBeanList = ArrayList<RobotsBean?>()

        inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val keyWord = itemView.findViewById<TextView>(R.id.keyWord)
        }

        fun setRobotsBeanList(robotsBeanList: ArrayList<RobotsBean?>?) {
            mRobotsBeanList.clear()
            if (robotsBeanList != null) {
                mRobotsBeanList.addAll(robotsBeanList)
            }
        }

        override fun getItemCount(): Int {
            return mRobotsBeanList.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.item_robots_key_word, parent, false)
            return MyViewHolder(view)
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val robotsBean = mRobotsBeanList[position] ?: return
            // Shows the keyword and its remaining count, for example "hello*3".
            holder.keyWord.text = robotsBean.interactKeyword + "*" + robotsBean.remainCount

            holder.itemView.setOnClickListener {
                // Sends the keyword with no dids, but any reply target set through setReplyInfo is
                // still attached.
                sendMessage(robotsBean.interactKeyword)
            }
        }

    }

    //遍历当前可视区域，是否有视频需要自动播放
    private fun checkAndPlayVideo() {
        try {
            val linearLayoutManager = binding.recyclerView.layoutManager
            // Walks from the newest row upwards; the first visible row with a non-empty video path
            // that is not already playing stops the current video and starts its own. Exceptions
            // are only printed.
            for (i in mAdapter.mMessageList.size - 1 downTo 0) {

                val view = linearLayoutManager?.findViewByPosition(i)
                if (GLLayout_Baase.isVisibleLocal(view, -0.99f)) {
                    // A row that is already playing is skipped, and the search goes on to earlier
                    // visible rows.
                    if (i != mAdapter.playVideoPosition) {
                        //激活状态，播放视频
                        val mMessagesBean = mAdapter.mMessageList[i] ?: continue
                        val videoPath = mMessagesBean.videoVo?.videoPath
                        if (!videoPath.isNullOrEmpty()) {
                            mAdapter.stopVideoPlay()
                            mAdapter.playVideoPosition = i
                            mAdapter.playVideoByPosition()
                            break
                        }
                    }
                }
            }
        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
        }

    }


    fun setAtUser(messagesBean: MessagesBean) {

        // Newlines are removed before any span is placed, so the stored indices match the text
        // that is shown. They are deleted in place, so earlier mentions and the cursor stay.
        binding.chatContent.text.apply {
            for (i in length - 1 downTo 0) if (this[i] == '\n') delete(i, i + 1)
        }
        val nickname = messagesBean.nickname?.replace("\n", "")
        // Syncs atBeanMap with the spans still in the text, so mentions the user has erased no
        // longer count toward the limit of three.
        resetSpan(binding.chatContent.text)
        if (atBeanMap.size >= 3) {
            Util.toast("每次最多可以允许@3位柚友")
            return
        }
        val startIndex = binding.chatContent.selectionStart
        // For nickname "Ann" at cursor 5, the text "@Ann " fills positions 5 to 9 and endIndex is
        // 9. The span below ends at endIndex+1 = 10, which covers the trailing space.
        val endIndex = startIndex + (nickname?.length ?: 0) + 1
        binding.chatContent.text.insert(startIndex, "@" + nickname + " ")
        // Reads back the positions of earlier spans, which the insert has shifted, before the
        // spans are rebuilt.
        resetSpan(binding.chatContent.text)//更新位置

        val atBean = AtBean(nickname, messagesBean.did, startIndex, endIndex, tagNum)
        atBeanMap[atBean.tag] = atBean
        tagNum++

        val text = SpannableString(binding.chatContent.text.toString())
        atBeanMap.values.forEach {
            text.setSpan(StringToDrawable(context, it, binding.chatContent.textSize), it.startIndex, it.endIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.chatContent.setTextKeepState(text)
    }

    //更新AtString的Span的前后位置
    private fun resetSpan(spannable: Editable) {

        val length = spannable.length
        val stringToDrawables = spannable.getSpans(0, length, StringToDrawable::class.java)
        atBeanMap.clear()
        stringToDrawables.forEach {
            val atBean = it.atBean
            atBean.startIndex = spannable.getSpanStart(it)
            // The minus one undoes the plus one used in setSpan, so endIndex stays the last
            // character inside the mention.
            atBean.endIndex = spannable.getSpanEnd(it) - 1
            atBeanMap[atBean.tag] = atBean
        }
    }


    /**
     * The preview uses text first, then images, then videos, then a generic label. The author of
     * the message is also mentioned in the input.
     */
    fun setReplyInfo(messagesBean: MessagesBean) {

        mReplyMessage = messagesBean
        val messageText = messagesBean.text
        if (!messageText.isNullOrEmpty()) {
            binding.replyContent.text = messagesBean.nickname + "：" + messagesBean.text
        } else {
            val messageImages = messagesBean.images
            if (!messageImages.isNullOrEmpty()) {
                binding.replyContent.text = messagesBean.nickname + "：[图片]"
            } else {
                val messageVideo = messagesBean.videos
                if (!messageVideo.isNullOrEmpty()) {
                    binding.replyContent.text = messagesBean.nickname + "：[视频]"
                } else {
                    binding.replyContent.text = messagesBean.nickname + "：[未知消息]"
                }
            }
        }
        binding.replyBg.visibility = View.VISIBLE
        binding.replyContent.visibility = View.VISIBLE
        setAtUser(messagesBean)

    }


    override fun onClick(v: View) {

        if (v.id == R.id.operateBtn) {
            val message = binding.chatContent.text.toString().trim()
            if (TextUtils.isEmpty(message)) {
                // The picker opens only when hosted by ChatDetailActivity, with up to 9 images;
                // the result goes to that activity through the request code.
                if (context is ChatDetailActivity) {
                    val intent = Intent(context, RecordAlbumImage::class.java)
                    intent.putExtra("maxSelNum", 9)//最多选9张
                    (context as Activity).startActivityForResult(intent, Configs.CodeSelectRecordImage)
                }
            } else {
                // Each did is followed by a comma, for example "a,b,", in atBeanMap's insertion
                // order.
                var dids = ""
                atBeanMap.values.forEach {
                    dids += it.did + ","
                }
                sendMessage(message, dids)
            }
        } else if (v.id == R.id.deleteIcon) {
            mReplyMessage = null
            binding.replyBg.visibility = View.GONE
            binding.replyContent.visibility = View.GONE
        } else if (v.id == R.id.atIcon) {
            if (atMsgIdsList.isNotEmpty()) {
                // Takes the newest pending mention, scrolls to its row and animates it. The id is
                // removed only when its row index is found.
                val index = atMsgIdsMap[atMsgIdsList[atMsgIdsList.size - 1]]
                if (null != index) {
                    binding.recyclerView.scrollToPosition(index)
                    mAdapter.startAnimation(index)
                    mAdapter.notifyItemChanged(index)
                    atMsgIdsList.removeAt(atMsgIdsList.size - 1)
                    if (atMsgIdsList.size > 0) {
                        binding.atGroup.visibility = View.VISIBLE
                    } else {
                        binding.atGroup.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun sendMessage(message: String, dids: String = "") {

        // Stays true until the response, so polling is put off while the send is pending.
        isRequest = true

        var maxMessageId = ChetRoomsIdMap.getRoomMaxMsgId(chatRoomId)
        // The current reply target and the stored max id go with the text, and the response is
        // appended just like polled messages.
        HttpMethods.getInstance(6).sendChatMessage(chatRoomId, message, "", "", dids, mReplyMessage, maxMessageId.toLong(), -1,
                ProgressSubscriber(context, object : SubscriberOnNextListener<ChatDetail> {
                    override fun onNext(chatDetailV2: ChatDetail?) {
                        Util.updateCommon(chatDetailV2?.common, context)

                        setRobotsInfo(chatDetailV2?.robots)
                        appendMessageList(chatDetailV2)
                        // The input, the reply target and the mentions are cleared only on
                        // success; on error they stay, so the user can send again.
                        binding.chatContent.setText(null)
                        mReplyMessage = null
                        atBeanMap.clear()
                        binding.replyBg.visibility = View.GONE
                        binding.replyContent.visibility = View.GONE
                    }

                    override fun onError(e: Throwable) {
                        isRequest = false
                    }

                }, true, true))
    }

    //创建@名字对象
    class AtBean(var userName: String?, var did: String?, var startIndex: Int, var endIndex: Int, var tag: Int)

}

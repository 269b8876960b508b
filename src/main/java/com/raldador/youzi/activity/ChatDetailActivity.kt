/*
 * Shows one chat room, built from a room object passed in the launching Intent. It reads that
 * room, an optional media record, a related game id and a keyword, then fills a ViewPager with a
 * chat page. Lucky-type rooms also get a second rank page. Tab clicks and page swipes both go
 * through switchChatRoom/switchLuckyRank, so the tab underline follows the visible page. Outgoing
 * content (a preselected image, picked images or a keyword) flows through uploadImg into
 * sendMessage, whose server reply is appended to the chat layout. The activity acts as its own
 * MainScope, which is cancelled in onDestroy.
 */
package com.raldador.youzi.activity

import android.content.Intent
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.raldador.youzi.R
import com.raldador.youzi.bean.ChatDetail
import com.raldador.youzi.bean.ChetRoomsIdMap
import com.raldador.youzi.bean.ChetRoomsInfo
import com.raldador.youzi.bean.EventMediaRecord
import com.raldador.youzi.databinding.ActivityChatDetailBinding
import com.raldador.youzi.http.HttpMethods
import com.raldador.youzi.http.subscribers.ProgressSubscriber
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener
import com.raldador.youzi.util.Configs
import com.raldador.youzi.util.Util
import com.raldador.youzi.view.GLLayout_Chat_Detail
import com.raldador.youzi.view.GLLayout_Lucky_Rank
import com.raldador.youzi.widget.MyAlertDialog
import com.raldador.youzi.widget.RoundImageView
import com.tencent.mmkv.MMKV

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Delegating CoroutineScope to MainScope lets launch/async be called directly on the activity;
 * those coroutines live until cancel() in onDestroy.
 */
class ChatDetailActivity : BaseActivityForBind(), View.OnClickListener, CoroutineScope by MainScope() {
    /**
     * Page order matters: index 0 is always the chat page and index 1, when present, is the rank
     * page; onPageSelected and the tab clicks rely on these positions.
     */
    private val viewList = ArrayList<View>()

    private var chatRoomInfo: ChetRoomsInfo.ChatRootsBean? = null
    private var eventMediaRecord: EventMediaRecord? = null
    private var adapter: SamplePagerAdapter? = null
    private var chatLayout: GLLayout_Chat_Detail? = null
    private var luckyRankLayout: GLLayout_Lucky_Rank? = null
    private lateinit var binding: ActivityChatDetailBinding

    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_NORMAL_MINE = -1
        const val TYPE_WELCOME = -2
        const val TYPE_GAME = 1
        const val TYPE_CARD = 2
        const val TYPE_LUCKY = 3
        const val TYPE_CLOSE = 4
        const val TYPE_CLOSE_MINE = -3
        const val TYPE_CLOSE_MINE_SUCCESS = -4
        const val TYPE_CLOSE_SUCCESS = -5
        const val TYPE_AD = 100

        /**
         * Only TYPE_LUCKY_CHAT_ROOM (3) is compared against roomType here; it alone selects the
         * two-page layout.
         */
        const val TYPE_GAME_CHAT_ROOM = 1
        const val TYPE_CARD_CHAT_ROOM = 2
        const val TYPE_LUCKY_CHAT_ROOM = 3
        const val TYPE_CLOSE_CHAT_ROOM = 4
    }

    /**
     * -1 means no game; the id rides along with the next sent message and is reset to -1 once a
     * send succeeds, so only that first message carries it.
     */
    private var relatedGameId = -1
    private var keyWord: String? = null

    override fun getContentRoot(): View {
        binding = ActivityChatDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Runs again from onNewIntent after setIntent, so these reads always reflect the newest
     * Intent's extras.
     */
    override fun initViewBefore() {
        chatRoomInfo = intent.getParcelableExtra("ChatRootsBean")
        eventMediaRecord = intent.getSerializableExtra("eventMediaRecord") as EventMediaRecord?
        relatedGameId = intent.getIntExtra("relatedGameId", -1)
        keyWord = intent.getStringExtra("keyWord")
        if (chatRoomInfo == null) {
            Util.toast("当前聊天室不存在，请重试")
            finish()
        }
    }

    override fun initView() {
        binding.btBack.setOnClickListener(this)
        binding.moreImg.setOnClickListener(this)
        binding.chatView.setOnClickListener(this)
        binding.rankView.setOnClickListener(this)
        binding.tvTitle.text = chatRoomInfo?.name

        //第一次,提醒说明
        val isShowRuler = MMKV.defaultMMKV().decodeBool("ruler${chatRoomInfo?.id}", false)
        if (!isShowRuler) {
            showChatRoomRulesDialog()
        }

        // initView also runs from onNewIntent; clearing first keeps a second call from stacking
        // duplicate pages.
        viewList.clear()
        // A missing id falls back to 0 and a missing shut-up flag to false.
        chatLayout = GLLayout_Chat_Detail(chatRoomInfo, chatRoomInfo?.id ?: 0, chatRoomInfo?.isShutUp ?: false)
        viewList.add(chatLayout!!.createLayout(this))
        chatLayout?.getChatMessage()

        if (chatRoomInfo?.roomType == TYPE_LUCKY_CHAT_ROOM) {
            luckyRankLayout = GLLayout_Lucky_Rank()
            viewList.add(luckyRankLayout!!.createLayout(this))
            // Page 0 is shown first, so both tabs are made visible with the chat tab highlighted.
            switchChatRoom()
        } else {
            //只有单个聊天室
            hideTab()
        }

        adapter = SamplePagerAdapter()
        adapter!!.setViews(viewList)
        binding.chatViewPager.adapter = adapter
        binding.chatViewPager.currentItem = 0
        binding.chatViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Selecting the rank page re-fetches rank data every time, not just the first time.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    switchChatRoom()
                } else {
                    luckyRankLayout?.getLuckyRank()
                    switchLuckyRank()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // 推荐图片
        if (null != eventMediaRecord && null != eventMediaRecord!!.fileSavePath && eventMediaRecord!!.mediaType == 1) {
            val upImgPathList = ArrayList<String>()
            upImgPathList.add(eventMediaRecord!!.fileSavePath!!)
            uploadImg(upImgPathList)
        } else {
            //关键字
            if (!keyWord.isNullOrEmpty()) {
                sendMessage(text = keyWord!!, gameId = relatedGameId)
            }
        }
    }

    /**
     * setIntent must come before initViewBefore so the new extras are read; the old chat layout is
     * stopped before initView replaces it.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        chatLayout?.onStop()
        initViewBefore()
        initView()
    }

    override fun onResume() {
        super.onResume()
        chatLayout?.onResume()
    }

    override fun onStop() {
        super.onStop()
        chatLayout?.onStop()
    }

    override fun onDestroy() {
        // Cancelling the scope stops any upload coroutine still running from uploadImg.
        cancel()
        super.onDestroy()
    }

    /**
     * The dialog cannot be cancelled, so only rulerBtn closes it. That button is the only place
     * the per-room flag is written, so the rules reappear on each entry until confirmed. The
     * introduce dialog can also reopen them.
     */
    private fun showChatRoomRulesDialog() {
        val builder = MyAlertDialog.Builder(this).setCancelable(false)
        val view = View.inflate(this, R.layout.dialog_chat_room_ruler, null)

        val rulerTitle = view.findViewById<TextView>(R.id.rulerTitle)
        val rulerMessage = view.findViewById<TextView>(R.id.rulerMessage)
        rulerTitle.text = "【${chatRoomInfo?.name}】规则"
        rulerMessage.text = chatRoomInfo?.rule
        val dialog = builder.setCustomView(view).build()
        view.findViewById<View>(R.id.rulerBtn).setOnClickListener {
            MMKV.defaultMMKV().encode("ruler${chatRoomInfo?.id}", true)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The underline visibility doubles as the "active tab" marker: clicking the already-active tab
     * returns early. setCurrentItem also fires onPageSelected, so switching to the rank page both
     * styles the tabs and refreshes the rank.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.bt_back) {
            finish()
        } else if (view.id == R.id.moreImg) {    //更多
            showIntroduceDialog()
        } else if (view.id == R.id.chatView) {
            if (binding.chatLine.visibility == View.VISIBLE) {
                return
            }
            switchChatRoom()
            binding.chatViewPager.setCurrentItem(0)
        } else if (view.id == R.id.rankView) {
            if (binding.rankLine.visibility == View.VISIBLE) {
                return
            }
            switchLuckyRank()
            binding.chatViewPager.setCurrentItem(1)
        }
    }

    private fun showIntroduceDialog() {
        val view = layoutInflater.inflate(R.layout.dialog_chat_introduce, null)
        val dialog = MyAlertDialog.Builder(this).setCustomView(view).setGravity(Gravity.BOTTOM).build()
        val roomImg = view.findViewById<RoundImageView>(R.id.roomImg)
        val roomName = view.findViewById<TextView>(R.id.roomName)
        val introduce = view.findViewById<TextView>(R.id.introduce)
        val radioGroup = view.findViewById<RadioGroup>(R.id.radioGroup)
        val notifyBg = view.findViewById<View>(R.id.notifyBg)
        val rulerBg = view.findViewById<View>(R.id.rulerBg)
        Util.glideLoadImage(this, chatRoomInfo?.icon, roomImg)
        roomName.text = chatRoomInfo?.name
        introduce.text = chatRoomInfo?.detail
        // States map to buttons as 0 to radioButton1, 1 to radioButton3 and 2 to radioButton2. Any
        // other value leaves no button checked. The check happens before the listener is attached,
        // so this initial selection is not written back.
        when (ChetRoomsIdMap.getRoomNotifyState(chatRoomInfo?.id ?: 0)) {
            0 -> {
                radioGroup.check(R.id.radioButton1)
            }
            1 -> {
                radioGroup.check(R.id.radioButton3)
            }
            2 -> {
                radioGroup.check(R.id.radioButton2)
            }
            else -> {

            }
        }
        // The listener writes the reverse of the mapping above, so a state round-trips: picking
        // radioButton3 stores 1, which reopens with radioButton3 checked.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radioButton1 -> {
                    ChetRoomsIdMap.setRoomNotifyState(chatRoomInfo?.id ?: 0, 0)
                }
                R.id.radioButton2 -> {
                    ChetRoomsIdMap.setRoomNotifyState(chatRoomInfo?.id ?: 0, 2)
                }
                R.id.radioButton3 -> {
                    ChetRoomsIdMap.setRoomNotifyState(chatRoomInfo?.id ?: 0, 1)
                }
            }
        }
        // Opens the rules dialog again and closes this one; confirming the rules there rewrites
        // the same per-room flag.
        rulerBg.setOnClickListener {
            showChatRoomRulesDialog()
            dialog.dismiss()
        }


        dialog.window?.setWindowAnimations(R.style.DialogBottomAnimation)
        dialog.show()
        // Quitting closes the dialog and leaves the chat screen entirely.
        view.findViewById<TextView>(R.id.quite).setOnClickListener {
            dialog.dismiss()
            finish()
        }
    }

    /**
     * Used for rooms that are not lucky-type, which have only the chat page, so the whole tab bar
     * is hidden.
     */
    private fun hideTab() {
        binding.chatView.visibility = View.GONE
        binding.chatTab.visibility = View.GONE
        binding.chatLine.visibility = View.GONE

        binding.rankView.visibility = View.GONE
        binding.rankTab.visibility = View.GONE
        binding.rankLine.visibility = View.GONE
    }

    /**
     * Highlights the chat tab (bold, grey5, underline shown) and resets the rank tab; chatLine
     * visibility is what onClick reads as the active tab.
     */
    private fun switchChatRoom() {
        binding.chatView.visibility = View.VISIBLE
        binding.rankView.visibility = View.VISIBLE

        binding.chatTab.visibility = View.VISIBLE
        binding.rankTab.visibility = View.VISIBLE

        binding.chatTab.setTextColor(ContextCompat.getColor(this, R.color.colorGrey5))
        binding.chatTab.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        binding.chatLine.visibility = View.VISIBLE

        binding.rankTab.setTextColor(ContextCompat.getColor(this, R.color.titleTextColor))
        binding.rankTab.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.rankLine.visibility = View.GONE
    }

    /**
     * Mirror of switchChatRoom with the rank tab highlighted and the chat underline hidden.
     */
    private fun switchLuckyRank() {
        binding.chatView.visibility = View.VISIBLE
        binding.rankView.visibility = View.VISIBLE

        binding.chatTab.visibility = View.VISIBLE
        binding.rankTab.visibility = View.VISIBLE

        binding.rankTab.setTextColor(ContextCompat.getColor(this, R.color.colorGrey5))
        binding.rankTab.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        binding.rankLine.visibility = View.VISIBLE

        binding.chatTab.setTextColor(ContextCompat.getColor(this, R.color.titleTextColor))
        binding.chatTab.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.chatLine.visibility = View.GONE
    }

    /**
     * Serves prebuilt views: instantiateItem adds the stored view and returns that same view as
     * the page key, which isViewFromObject matches by identity.
     */
    private class SamplePagerAdapter : PagerAdapter() {

        private val viewList = ArrayList<View>()

        /**
         * Copies the views into its own list, so the activity clearing its viewList on a new
         * Intent does not empty this adapter; null leaves it empty.
         */
        fun setViews(views: ArrayList<View>?) {
            viewList.clear()
            views?.let { viewList.addAll(it) }
        }

        override fun getCount(): Int {
            return viewList.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(viewList[position])
            return viewList[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(viewList[position])
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }
    }

    /**
     * Handles the image picker result: a non-empty "selImagePathList" of local paths is uploaded,
     * while cancel, null data or an empty list do nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            Configs.CodeSelectRecordImage -> {
                if (resultCode == RESULT_OK) {
                    if (null != data) {
                        val selectList = data.getStringArrayListExtra("selImagePathList")
                        if (selectList != null && selectList.size > 0) {
                            uploadImg(selectList)
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on the IO dispatcher. Each async upload is awaited before the next starts, so files go
     * up one at a time in list order. Every returned URL is followed by a full-width comma: paths
     * returning A and B give "A，B，". The send is then posted back to the main thread.
     */
    private fun uploadImg(imgPathList: ArrayList<String>) {
        launch(Dispatchers.IO) {

            val urlBuilder = StringBuilder()
            for (i in imgPathList.indices) {
                val uploadCall = async { HttpMethods.getInstance(5).uploadOneFile("chatroom", imgPathList[i]) }
                urlBuilder.append("${uploadCall.await()}，")
            }
            Util.d(this, "uploadImageSuccess: $urlBuilder")
            launch(Dispatchers.Main) {
                sendMessage(imgPath = urlBuilder.toString(), gameId = relatedGameId)
            }
        }
    }

    /**
     * Marks the chat layout as busy and sends along the room's highest known message id. On
     * success it updates common data, clears relatedGameId and hands the reply's robots and
     * messages to the chat layout. On error it only clears the busy flag.
     */
    private fun sendMessage(text: String = "", imgPath: String = "", gameId: Int = -1) {
        chatLayout?.isRequest = true
        val msgId = ChetRoomsIdMap.getRoomMaxMsgId(chatRoomInfo?.id ?: 0)
        HttpMethods.getInstance(6)
                .sendChatMessage(chatRoomInfo?.id ?: 0, text, imgPath, "", "", null, msgId, gameId,
                        ProgressSubscriber(this, object : SubscriberOnNextListener<ChatDetail> {
                            override fun onNext(t: ChatDetail?) {
                                Util.updateCommon(t?.common, this@ChatDetailActivity)

                                relatedGameId = -1

                                chatLayout?.setRobotsInfo(t?.robots)
                                chatLayout?.appendMessageList(t)
                            }

                            override fun onError(e: Throwable) {
                                chatLayout?.isRequest = false
                            }
                        }, true, true))
    }
}

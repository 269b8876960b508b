/*
 * Shows a player's profile page, either the user's own or another player's, and loads its header
 * data, relationship slots and posts. The screen is in own-profile mode when the "playerId" extra
 * equals the id stored under "umid", and that flag decides which buttons appear and what they do.
 * onResume fetches the profile and fills the header, follow buttons and relationship list. Post
 * lists go through PlayerInfoViewModel: page, sort order and layout are set there, and the page
 * and sort observers re-run requestGameForum, whose result or error is published back to the same
 * view model. onNewIntent re-reads the player id and rebuilds the view, so listeners are guarded
 * to be added only once.
 */
package com.raldador.youzi.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.raldador.youzi.MyApplication
import com.raldador.youzi.R
import com.raldador.youzi.adapter.IntimacyHeadAdapter
import com.raldador.youzi.adapter.MineAdapter
import com.raldador.youzi.adapter.MyTabAdapter
import com.raldador.youzi.bean.ChetRoomsIdMap
import com.raldador.youzi.bean.GameForum
import com.raldador.youzi.bean.PlayerInfo
import com.raldador.youzi.bean.ResultOnly
import com.raldador.youzi.bean.UserInfo
import com.raldador.youzi.databinding.ActivityPersonalPageBinding
import com.raldador.youzi.fragment.DynamicFragment
import com.raldador.youzi.fragment.PersonalFragment
import com.raldador.youzi.http.HttpMethods
import com.raldador.youzi.http.subscribers.ProgressSubscriber
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener
import com.raldador.youzi.util.CloseUtil
import com.raldador.youzi.util.Configs
import com.raldador.youzi.util.Util
import com.google.android.material.tabs.TabLayout
import com.tencent.mmkv.MMKV

class PlayerInfoActivity : BaseActivityForBind() {
    /**
     * Assigned in getContentRoot; every other method reaches views through it.
     */
    private lateinit var binding: ActivityPersonalPageBinding

    /**
     * Profile detail chips for mineAdapter, cleared and rebuilt on each getUserInfo call.
     */
    var listUserMessage = mutableListOf<String>() //用户信息
    var listTitle = mutableListOf("在玩", "动态")
    /**
     * Follow state from the server, flipped locally after each successful follow call instead of
     * being fetched again.
     */
    private var inFocusState: Boolean = false
    private var mutuallyFlag: Boolean = false
    /**
     * True when the viewed player id equals the stored own id; it switches edit, follow and
     * relationship actions.
     */
    var userSwitch: Boolean = true

    lateinit var dynamicFragment: DynamicFragment
    lateinit var personalFragment: PersonalFragment
    lateinit var listFgt: MutableList<Fragment>

    var umidStr: String? = null

    lateinit var mUserInfo: UserInfo
    lateinit var intimacyHeadAdapter: IntimacyHeadAdapter
    lateinit var mineAdapter: MineAdapter
    lateinit var myTabAdapter: MyTabAdapter
    /**
     * Post layout toggle, persisted under the "seleckLayout" key and pushed to
     * viewModel.selectLayout.
     */
    var seleckLayout = false
    /**
     * Set on the first initView so repeated initView calls from onNewIntent add no second tab,
     * offset or LiveData listener.
     */
    private var listenersRegistered = false

    //数据源
    val viewModel: PlayerInfoViewModel by lazy {
        // Created lazily on first access; the provider keeps one instance per activity across
        // configuration changes. NewInstanceFactory needs a no-argument constructor.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[PlayerInfoViewModel::class.java]
    }

    override fun getContentRoot(): View {
        binding = ActivityPersonalPageBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Reuses this instance for a new player: it recomputes own-profile mode, resets paging,
     * reloads posts and rebuilds fragments and tabs through initView.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        seleckLayout = MMKV.defaultMMKV().decodeBool("seleckLayout")
        val myDid = MMKV.defaultMMKV().decodeString("umid", MyApplication.getDID()).toString()
        umidStr = intent?.getStringExtra("playerId")
        // The nullable equals returns false for a null player id, so a missing extra means another
        // player's profile.
        if (umidStr.equals(myDid, ignoreCase = false)) {
            userSwitch = true
        } else {
            userSwitch = false
        }
        // The adapter was built in initViewBefore with the earlier flag, so it must be told of the
        // change.
        intimacyHeadAdapter.setUserSwitch(userSwitch)

        viewModel.umidStr.value = umidStr
        // Setting the page also triggers the page observer registered in initView, which calls
        // requestGameForum.
        viewModel.page.value = 1
        requestGameForum()
        initView()
    }

    /**
     * Creates the two header adapters that initView and getPlayerInfo use, so it must run before
     * them.
     */
    override fun initViewBefore() {
        viewModel.page.value = 1
        seleckLayout = MMKV.defaultMMKV().decodeBool("seleckLayout")
        val myDid = MMKV.defaultMMKV().decodeString("umid", MyApplication.getDID()).toString()
        umidStr = intent.getStringExtra("playerId")
        if (umidStr.equals(myDid, ignoreCase = false)) {
            userSwitch = true
        } else {
            userSwitch = false
        }
        requestGameForum()

        //头部亲密关系
        this.let {
            binding.recyclerIntimacy.layoutManager = LinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false)
            intimacyHeadAdapter = IntimacyHeadAdapter(it, userSwitch)
            binding.recyclerIntimacy.adapter = intimacyHeadAdapter
            //个人信息
            binding.recyclerUserMessage.layoutManager = LinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false)
            mineAdapter = MineAdapter(it)
            binding.recyclerUserMessage.adapter = mineAdapter
        }

    }

    override fun initView() {
        binding.apply {
            // Own profile shows the edit icon and hides the follow button; another player's
            // profile does the reverse.
            imageEditUser.visibility = if (userSwitch) View.VISIBLE else View.GONE
            textAddFollow.visibility = if (!userSwitch) View.VISIBLE else View.GONE
            textAll.text = if (userSwitch) "全部" else "邀请Ta"
            // With a null player id, no fragments or tabs are created.
            umidStr?.let {
                intimacyHeadAdapter.setDid(it)
                dynamicFragment = DynamicFragment.newInstance(it)
                personalFragment = PersonalFragment.newInstance(it)
                // Order matches listTitle: position 0 is the playing list and position 1 is the
                // posts list, which the tab listener checks by index.
                listFgt = mutableListOf(personalFragment, dynamicFragment)

                myTabAdapter = MyTabAdapter(supportFragmentManager, listTitle, listFgt)
                viewPager.adapter = myTabAdapter
                tabLayout.setupWithViewPager(viewPager)
                // Pushes the persisted layout choice so the new fragments start with it.
                viewModel.selectLayout.value = seleckLayout
            }
            textAll.setOnClickListener {
                if (userSwitch) {
                    startActivity(MyIntimacyActivity::class.java)
                } else {
                    // For another player, asks CloseUtil to build a close relationship with them,
                    // then opens the chat room of the close-chat type once building succeeds.
                    CloseUtil(object : CloseUtil.UpdateCLoseListener {
                        override fun onBuildSuccess() {
                            super.onBuildSuccess()
                            val chatRootsBean = ChetRoomsIdMap.getRoomInfoByRoomType(ChatDetailActivity.TYPE_CLOSE_CHAT_ROOM)
                            val intent = Intent(this@PlayerInfoActivity, ChatDetailActivity::class.java)
                            intent.putExtra("ChatRootsBean", chatRootsBean as Parcelable)
                            startActivity(intent)
                        }
                    }).buildCloseRelationship(this@PlayerInfoActivity, umidStr)
                }
            }
            textPrivateChat.setOnClickListener {

            }
            textAddFollow.setOnClickListener {
                follow()
            }
            textTopFollow.setOnClickListener {
                follow()
            }
            imageBack.setOnClickListener {
                exit()
            }
            imageEditUser.setOnClickListener {
                if (userSwitch) {
                    startActivity(PersonalInformationActivity::class.java)
                }
            }
            imageView.setOnClickListener {
                if (userSwitch) {
                    startActivity(PersonalInformationActivity::class.java)
                }
            }
            textFollow.setOnClickListener {
                val intent = Intent(this@PlayerInfoActivity, FollowListActivity::class.java)
                intent.putExtra("playerId", umidStr)
                startActivity(intent)
            }
            textView5.setOnClickListener {
                val intent = Intent(this@PlayerInfoActivity, FollowListActivity::class.java)
                intent.putExtra("playerId", umidStr)
                startActivity(intent)
            }
            textFans.setOnClickListener {
                val intent = Intent(this@PlayerInfoActivity, FansListActivity::class.java)
                intent.putExtra("playerId", umidStr)
                startActivity(intent)
            }
            textView6.setOnClickListener {
                val intent = Intent(this@PlayerInfoActivity, FansListActivity::class.java)
                intent.putExtra("playerId", umidStr)
                startActivity(intent)
            }

            //修改签名
            textAutograph.setOnClickListener {
                if (!userSwitch) return@setOnClickListener
                val bundle = Bundle()
                // The placeholder signature shown when no sign is set is turned back into an empty
                // string, so the editor never starts with it.
                val textAutograph = if ((binding.textAutograph.text.trim().toString() == "这个人很懒什么也没留下")) "" else binding.textAutograph.text.trim().toString()
                bundle.putString("value", textAutograph)
                bundle.putInt("tagPage", 2)
                startActivity(InputActivity::class.java, bundle)
            }

            // Sort and layout controls appear only while the posts tab, position 1, is selected;
            // the icon is refreshed to match the current layout.
            if (!listenersRegistered) tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    binding.squareStyle.setImageResource(if (seleckLayout) R.mipmap.icon_square_normal else R.mipmap.icon_square_compact)
                    binding.squareStyle.visibility = if (tab != null && tab.position == 1) View.VISIBLE else View.GONE
                    binding.postSort.visibility = if (tab != null && tab.position == 1) View.VISIBLE else View.GONE
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

            })
            //排序
            binding.postSort.setOnClickListener {
                showPopupWindow()
            }
            //帖子布局切换
            binding.squareStyle.setOnClickListener {
                // Toggles the layout, updates the icon, persists it and publishes it to the view
                // model.
                seleckLayout = !seleckLayout
                binding.squareStyle.setImageResource(if (seleckLayout) R.mipmap.icon_square_normal else R.mipmap.icon_square_compact)
                MMKV.defaultMMKV().encode("seleckLayout", seleckLayout)
                viewModel.selectLayout.value = seleckLayout
            }

            // verticalOffset grows more negative as the header collapses. At -300 the toolbar
            // items become visible, and at -100 they are gone.
            if (!listenersRegistered) appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
                val isCollapsing = if (verticalOffset < -240) View.VISIBLE else View.GONE
                // The toolbar follow button is only shown for another player's profile.
                if (!userSwitch) binding.textTopFollow.visibility = isCollapsing
                binding.imageTopBg.visibility = isCollapsing
                binding.textTitle.visibility = isCollapsing
                binding.toolbarRightIv.visibility = isCollapsing
            }

            if (!listenersRegistered) {
                listenersRegistered = true
                // Each set of page or sort value reloads the posts, including the sort choice from
                // showPopupWindow and the reset in onNewIntent.
                viewModel.page.observe(this@PlayerInfoActivity) {
                    requestGameForum()
                }
                viewModel.sortValue.observe(this@PlayerInfoActivity) {
                    requestGameForum()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetches the profile on every resume, so changes made in screens opened from here appear
        // on return.
        getPlayerInfo()
    }

    private fun getPlayerInfo() {
        // On success, updates follow state, counts and relationships, builds mUserInfo and hands
        // the played-game list to the view model. Errors are ignored.
        HttpMethods.getInstance(4).getPlayerInfo(umidStr, ProgressSubscriber(this, object : SubscriberOnNextListener<PlayerInfo?> {
            override fun onError(e: Throwable) {

            }

            override fun onNext(usersBeans: PlayerInfo?) {
                usersBeans?.let {
                    inFocusState = it.followFlag
                    mutuallyFlag = it.mutuallyFlag
                    updateFollow()

                    binding.textFollow.text = it.followCount.toString()
                    binding.textFans.text = it.fansCount.toString()
                    // A null closeMax counts as 0. With 2 relationships and a maximum of 5, the
                    // label ends in "2/5".
                    binding.textClose.text = "亲密关系 ${it.closes.size}/${it.closeMax ?: 0}"
                    //关系列表
                    val listClosesBean = it.closes.toMutableList()
                    // One empty ClosesBrean is added as an extra slot while there is room. For 2
                    // of 5 the adapter gets 3 items; for 5 of 5 it gets 5.
                    if (it.closes.size < (it.closeMax ?: 0)) listClosesBean.add(PlayerInfo.ClosesBrean())
                    intimacyHeadAdapter.addNewData(listClosesBean)

                    // Must be assigned before getUserInfo, which reads it.
                    mUserInfo = UserInfo(it)
                    getUserInfo()
                    viewModel.gameList.postValue(it.list)
                }
            }

        }, false, true))
    }

    /**
     * Rebuilds the name, avatar, detail chips and signature from mUserInfo and stores the computed
     * age under "idCardAge".
     */
    fun getUserInfo() {
        listUserMessage.clear()
        mUserInfo?.let {
            binding.textTitle.text = it.nickName
            binding.textView2.text = it.nickName
            Util.glideLoadImage(this, it.head, binding.toolbarRightIv)
            Util.glideLoadImage(this, it.head, binding.imageView)

            //获取年龄
            it.birthday?.let { birthday ->
                val age = Util.getAge(birthday)
                MMKV.defaultMMKV().encode("idCardAge", age)
            }
            // Sex 0 maps to "女" and 1 to "男". A null or -1 value adds no chip.
            val sexStr = if (it.sex == 0) "女" else if (it.sex == 1) "男" else ""
            if (it.sex != -1 && it.sex != null) {
                listUserMessage.add(sexStr)
            }
            it.birthday2?.let { birthday2 ->
                listUserMessage.add(birthday2)
            }
            it.constellation?.let { constellation ->
                listUserMessage.add(constellation)
            }
            it.address?.let { address ->
                listUserMessage.add(address)
            }
            // Own profile with no details gets an edit prompt chip instead of an empty row.
            if (listUserMessage.size == 0 && userSwitch) {
                listUserMessage.add("编辑个人资料")
            }
            // A null sign shows the placeholder text that the signature click handler maps back to
            // empty.
            binding.textAutograph.text = it.sign ?: "这个人很懒什么也没留下"
        } ?: let {
            if (userSwitch) {
                listUserMessage.add("编辑个人资料")
            }
            binding.textView2.text = MyApplication.getDID().substring(0, 6)
        }
        mineAdapter.addNewData(listUserMessage)
    }

    private fun showPopupWindow() {
        // Dims the page behind the popup; the dismiss listener hides the dim again.
        showOrHideAlphaView(true)
        val inflater: LayoutInflater = LayoutInflater.from(this)
        val view: View = inflater.inflate(R.layout.layout_post_sort, null)
        val window = PopupWindow()
        window.contentView = view

        val newReply: TextView = view.findViewById(R.id.newReply)//最新回复
        val newSave: TextView = view.findViewById(R.id.newSave)//最新发帖
        val newRecommend: TextView = view.findViewById(R.id.newRecommend)//最热帖子
        newReply.setOnClickListener {
            // Sort codes follow the layout's labels: 0 newest reply, 1 newest post, 2 hottest.
            // Setting one fires the sortValue observer, which reloads posts.
            viewModel.sortValue.value = 0
            window.dismiss()
        }
        newSave.setOnClickListener {
            viewModel.sortValue.value = 1
            window.dismiss()
        }
        newRecommend.setOnClickListener {
            viewModel.sortValue.value = 2
            window.dismiss()
        }
        window.width = ViewGroup.LayoutParams.WRAP_CONTENT
        window.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Outside touches plus focusability let a tap outside or the back key dismiss the popup,
        // which also clears the dim.
        window.isOutsideTouchable = true
        window.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.shape_corner_color_black_alpah5))
        window.isFocusable = true
        window.isTouchable = true
        window.showAsDropDown(binding.postSort, 0, 0, Gravity.BOTTOM)
        window.setOnDismissListener {
            showOrHideAlphaView(false)
        }
    }

    private fun showOrHideAlphaView(isShow: Boolean) {
        binding.alphaView.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * 关注/取关
     */
    private fun follow() {
        // Calls a single server endpoint that switches follow state for umidStr. On success the
        // local state is inverted and both follow buttons are restyled.
        HttpMethods.getInstance(4).focusPlayerSwitch(umidStr, ProgressSubscriber(this, object : SubscriberOnNextListener<ResultOnly?> {
            override fun onError(e: Throwable) {
                Util.d(this, "follow onError " + e.message)
            }

            override fun onNext(resultOnly: ResultOnly?) {
                Util.updateCommon(resultOnly?.common, this@PlayerInfoActivity)
                Util.toast("操作成功")
                // mutuallyFlag is not refreshed here, so after following it keeps the value from
                // the last getPlayerInfo.
                inFocusState = !inFocusState
                updateFollow()
            }

        }, true, true))
    }

    /**
     * Both follow buttons share one label: not followed gives "关注", followed gives "已关注", and
     * followed while mutual gives "互相关注". Styling swaps between the two drawables and colours on
     * inFocusState.
     */
    fun updateFollow() {
        binding.textAddFollow.background = ContextCompat.getDrawable(this, if (!inFocusState) R.drawable.shape_corner_color_white_radius3 else R.drawable.bg_shape_3_color_whilte)
        binding.textTopFollow.background = ContextCompat.getDrawable(this, if (inFocusState) R.drawable.bg_shape_3_color_whilte else R.drawable.shape_corner_color_white_radius3)
        binding.textAddFollow.setTextColor(ContextCompat.getColor(this, if (!inFocusState) R.color.colorOrange else R.color.white))
        binding.textTopFollow.setTextColor(ContextCompat.getColor(this, if (inFocusState) R.color.white else R.color.colorOrange))
        var textStr = ""
        if (inFocusState) {
            if (mutuallyFlag) {
                textStr = "互相关注"
            } else {
                textStr = "已关注"
            }
        } else {
            textStr = "关注"
        }
        binding.textAddFollow.text = textStr
        binding.textTopFollow.text = textStr
    }

    override fun onBackPressed() {
        exit()
    }

    /**
     * Both the back key and the back icon end here, returning the player id with
     * Configs.CodeFocusStateChange as the result code.
     */
    private fun exit() {
        val intent = Intent()
        intent.putExtra("playerId", umidStr)
        setResult(Configs.CodeFocusStateChange, intent)
        finish()
    }

    /**
     * Loads 10 posts of the current page for umidStr. A null page counts as 1 and a null sort as
     * 0. The result goes to viewModel.gameForum and failures go to viewModel.error.
     */
    private fun requestGameForum() {
        HttpMethods.getInstance(4).getPostByDid("", viewModel.page.value ?: 1, 10, umidStr, viewModel.sortValue.value
                ?: 0, ProgressSubscriber(this@PlayerInfoActivity, object : SubscriberOnNextListener<GameForum?> {
            override fun onNext(gameForum: GameForum?) {
                Util.updateCommon(gameForum?.common, this@PlayerInfoActivity)
                viewModel.gameForum.value = gameForum
            }

            override fun onError(e: Throwable?) {
                viewModel.error.value = e
            }
        }, false, true))
    }
}

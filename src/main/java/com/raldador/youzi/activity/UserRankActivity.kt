/*
 * Shows a weekly ranking screen with this week's list, last week's list and the user's own
 * standing in each. A single network request fills two bean lists and two "my" entries, which are
 * then pushed into two RankAdapter instances and the info panels. Which tab is active is not kept
 * in a field: it is read from whether the matching underline view is visible. That same check
 * decides the layout after data arrives. Task results posted on RxBus are forwarded to both
 * adapters for as long as the subscription lives, and it is released in onDestroy.
 */
package com.raldador.youzi.activity

import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.raldador.youzi.MyApplication
import com.raldador.youzi.R
import com.raldador.youzi.bean.RankInfo
import com.raldador.youzi.bean.TaskInfo
import com.raldador.youzi.bean.UserInfo
import com.raldador.youzi.databinding.ActivityUserRankBinding
import com.raldador.youzi.http.HttpMethods
import com.raldador.youzi.http.subscribers.ProgressSubscriber
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener
import com.raldador.youzi.util.Configs
import com.raldador.youzi.util.RxBus
import com.raldador.youzi.util.TaskUtil
import com.raldador.youzi.util.Util
import com.raldador.youzi.view.GLLayout_Baase
import com.raldador.youzi.view.RankAdapter
import com.raldador.youzi.view.ScrollGridLayoutManager
import com.raldador.youzi.widget.MyAlertDialog
import com.tencent.mmkv.MMKV
import rx.Subscription

class UserRankActivity : BaseActivityForBind(), View.OnClickListener {

    private lateinit var userRankBinding: ActivityUserRankBinding
    /**
     * The user's own this-week entry, taken from the response's my field; null means the response
     * had no entry for the user.
     */
    private var thisWeekRankInfo: RankInfo.RankingBean? = null
    /**
     * The user's own last-week entry, from preMy; when null, updateMyLastWeekInfo hides the whole
     * last-week tab.
     */
    private var lastWeekRankInfo: RankInfo.RankingBean? = null
    /**
     * Backing list for the this-week adapter. It is cleared and refilled on each response, so the
     * adapter always sees the newest list.
     */
    private lateinit var mRankInfo: ArrayList<RankInfo.RankingBean>
    private lateinit var mLastRankInfo: ArrayList<RankInfo.RankingBean>
    private lateinit var mRankAdapter: RankAdapter
    private lateinit var mLastRankAdapter: RankAdapter
    private var mUserInfo: UserInfo? = null
    private lateinit var mSubscription: Subscription
    private lateinit var mTaskUtil: TaskUtil
    /**
     * Starts at -1 and is replaced with the value from getTaskType each time a TaskInfo event
     * arrives; it is then passed to both adapters.
     */
    private var taskType = -1

    override fun getContentRoot(): View {
        userRankBinding = ActivityUserRankBinding.inflate(LayoutInflater.from(this))
        return userRankBinding.root
    }

    override fun initViewBefore() {
        requestNationList()
    }

    override fun initView() {
        // Inflates a fresh binding and makes it the content view, so the listeners, adapters and
        // texts set below all apply to this instance.
        userRankBinding = ActivityUserRankBinding.inflate(LayoutInflater.from(this))
        userRankBinding.noRankText.text = "当前榜单空空如也，玩1分钟以上可上榜，\n赶紧抢第一个沙发吧！"
        setContentView(userRankBinding.root)

        userRankBinding.goBack.setOnClickListener(this)
        userRankBinding.thisWeekRank.setOnClickListener(this)
        userRankBinding.thisWeekLine.setOnClickListener(this)
        userRankBinding.lastWeekRank.setOnClickListener(this)
        userRankBinding.lastWeekLine.setOnClickListener(this)
        userRankBinding.operateNotice.setOnClickListener(this)
        userRankBinding.infoLayout.myRankBgImg.setOnClickListener(this)

        mRankAdapter = RankAdapter(this, 1)
        userRankBinding.rankRecyclerView.adapter = mRankAdapter
        userRankBinding.rankRecyclerView.layoutManager = ScrollGridLayoutManager(this, 1, true)

        mLastRankAdapter = RankAdapter(this, 1)
        userRankBinding.lastRankRecycler.adapter = mLastRankAdapter
        userRankBinding.lastRankRecycler.layoutManager = ScrollGridLayoutManager(this, 1, true)

        mRankInfo = ArrayList()
        mLastRankInfo = ArrayList()
        // The stored user profile may be missing; in that case the name falls back to the first
        // six characters of the device ID.
        mUserInfo = MMKV.defaultMMKV()!!.decodeParcelable("userInfo", UserInfo::class.java)
        if (mUserInfo != null) {
            userRankBinding.infoLayout.userName.text = mUserInfo!!.nickName
            Util.glideLoadImage(this, mUserInfo!!.head, userRankBinding.infoLayout.headImg)
        } else {
            userRankBinding.infoLayout.userName.text = MyApplication.getDID().substring(0, 6)
        }
        showLoginUI()
        mTaskUtil = TaskUtil(this)
        //监听任务完成返回的任务结果
        mSubscription = RxBus.getDefault().toObservable(TaskInfo::class.java).subscribe { taskInfo: TaskInfo ->
            taskType = mTaskUtil.getTaskType(taskInfo, 13)
            // Code 12 is reported complete as soon as any TaskInfo event carries it, before the
            // adapters are updated.
            if (mTaskUtil.getTaskType(taskInfo, 12) != -1) {
                mTaskUtil.postTaskComplete(12, -1, 0L)
            }
            mRankAdapter.setTaskInfo(mTaskUtil, taskType)
            mLastRankAdapter.setTaskInfo(mTaskUtil, taskType)
        }
        //获取任务列表
        mTaskUtil.getTaskList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // mSubscription is lateinit, so this relies on initView having run. Unsubscribing stops
        // RxBus events from reaching the adapters after the activity is gone.
        if (!mSubscription.isUnsubscribed) {
            mSubscription.unsubscribe()
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.goBack) {
            finish()
        } else if (v.id == R.id.thisWeekRank || v.id == R.id.thisWeekLine) {
            if (userRankBinding.thisWeekLine.visibility != View.VISIBLE) {
                userRankBinding.thisWeekRank.setTextColor(resources.getColor(R.color.colorPrimary))
                userRankBinding.thisWeekRank.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                userRankBinding.thisWeekLine.visibility = View.VISIBLE
                userRankBinding.lastWeekRank.setTextColor(resources.getColor(R.color.colorMainTabTextUncheck))
                userRankBinding.lastWeekRank.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                userRankBinding.lastWeekLine.visibility = View.GONE
                // Re-applies the list/empty-state visibility, because switching to last week hid
                // the recycler and the empty-state group.
                showThisWeekRankList()
                userRankBinding.infoLayout.infoLayout.visibility = View.VISIBLE
                userRankBinding.lastWeekGroup.visibility = View.GONE
                GLLayout_Baase.exposureReport(this, "exp", Configs.PLATE_ID_UserRank_ThisWeek)
            }
        } else if (v.id == R.id.lastWeekRank || v.id == R.id.lastWeekLine) {
            if (userRankBinding.lastWeekLine.visibility != View.VISIBLE) {
                userRankBinding.lastWeekRank.setTextColor(resources.getColor(R.color.colorPrimary))
                userRankBinding.lastWeekRank.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                userRankBinding.lastWeekLine.visibility = View.VISIBLE
                userRankBinding.thisWeekRank.setTextColor(resources.getColor(R.color.colorMainTabTextUncheck))
                userRankBinding.thisWeekRank.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                userRankBinding.thisWeekLine.visibility = View.GONE
                // Last week hides every this-week view, including the empty-state group, so only
                // lastWeekGroup remains.
                userRankBinding.noRankGroup.visibility = View.GONE
                userRankBinding.rankRecyclerView.visibility = View.GONE
                userRankBinding.infoLayout.infoLayout.visibility = View.GONE
                userRankBinding.lastWeekGroup.visibility = View.VISIBLE
                GLLayout_Baase.exposureReport(this, "exp", Configs.PLATE_ID_UserRank_LastWeek)
            }
        } else if (v.id == R.id.operateNotice) {
            showPointRuleDialog()
        } else if (v.id == R.id.myRankBgImg) {
            val intent = Intent(this, PlayerInfoActivity::class.java)
            val strUmid = MMKV.defaultMMKV()!!.decodeString("umid")
            // Uses the stored umid as the player ID when present, otherwise the device ID. The
            // result code lets this screen tell when the opened profile returns.
            intent.putExtra("playerId", strUmid ?: MyApplication.getDID())
            startActivityForResult(intent, Configs.CodeFocusStateChange)
        }
    }

    /**
     * Fills the rule dialog's text views with fixed strings. The close listener is attached after
     * build() so that the lambda can capture the built dialog.
     */
    private fun showPointRuleDialog() {
        val help = MyAlertDialog.Builder(this)
        val view = View.inflate(this, R.layout.dialog_point_rule, null)
        val content = view.findViewById<TextView>(R.id.content2)
        content.text = "1   游戏内观看的广告视频越多，积分越高；\n2   游戏时长越高，积分越高；\n3   每重新进入游戏时，刷新榜单积分；\n4   每周五03:00 重置更新本周排名；"
        val lastPointNum = view.findViewById<TextView>(R.id.lastPointNum)
        lastPointNum.text = "积分 = 近一周的游戏时长所得积分+近一周看广告视频所得积分"
        val lastTimeNum = view.findViewById<TextView>(R.id.lastTimeNum)
        lastTimeNum.text = "上周游戏总时长"
        val lastAdNum = view.findViewById<TextView>(R.id.lastAdNum)
        lastAdNum.text = "上周游戏总视频个数"
        val dialog = help.setCustomView(view).build()
        view.findViewById<View>(R.id.btClose).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    fun requestNationList() {
        // On success, common data is handed to Util.updateCommon and the ranking is applied. On
        // error the failure is only logged, so the lists and panels keep whatever they showed
        // before.
        HttpMethods.getInstance(4).getNationalList(0, ProgressSubscriber(this, object : SubscriberOnNextListener<RankInfo?> {
                    override fun onNext(rankInfo: RankInfo?) {
                        Util.updateCommon(rankInfo?.common, this@UserRankActivity)
                        setRankInfo(rankInfo)
                    }

                    override fun onError(e: Throwable) {
                        Util.d(this, "requestLeftRecMatrixData onError " + e.message)
                    }
                }, false, false))
    }

    /**
     * Needs mRankInfo, mLastRankInfo and the adapters from initView to be set already. Both lists
     * are cleared first, so a null response or null sublists leave empty lists, and the this-week
     * view then shows its empty-state group.
     */
    fun setRankInfo(rankInfo: RankInfo?) {
        mRankInfo.clear()
        mLastRankInfo.clear()
        if (rankInfo != null) {
            thisWeekRankInfo = rankInfo.my
            lastWeekRankInfo = rankInfo.preMy
            if (rankInfo.list != null) {
                mRankInfo.addAll(rankInfo.list)
            }
            if (rankInfo.preList != null) {
                mLastRankInfo.addAll(rankInfo.preList)
            }
        }
        // Refreshes the this-week list and both "my" panels whichever tab is active, so switching
        // tabs later needs no new request.
        showThisWeekRankList()
        updateMyThisWeekInfo()
        updateMyLastWeekInfo()
        // Branches on the underline rather than on a field. Whichever tab is active gets its
        // layout applied and its exposure reported again each time data arrives.
        if (userRankBinding.thisWeekLine.visibility == View.VISIBLE) {
            showThisWeekRankList()
            userRankBinding.infoLayout.infoLayout.visibility = View.VISIBLE
            userRankBinding.lastWeekGroup.visibility = View.GONE
            GLLayout_Baase.exposureReport(this, "exp", Configs.PLATE_ID_UserRank_ThisWeek)
        } else {
            userRankBinding.noRankGroup.visibility = View.GONE
            userRankBinding.rankRecyclerView.visibility = View.GONE
            userRankBinding.infoLayout.infoLayout.visibility = View.GONE
            userRankBinding.lastWeekGroup.visibility = View.VISIBLE
            GLLayout_Baase.exposureReport(this, "exp", Configs.PLATE_ID_UserRank_LastWeek)
        }
        // Caching comes after the UI update and is skipped when the response has no "my" entry.
        cacheThisWeekRank()
    }

    private fun showThisWeekRankList() {
        // An empty list hides the recycler and shows the empty-state text set in initView; the
        // adapter is then left unchanged.
        if (mRankInfo.size > 0) {
            userRankBinding.rankRecyclerView.visibility = View.VISIBLE
            userRankBinding.noRankGroup.visibility = View.GONE
            mRankAdapter.setRankingBeanList(mRankInfo)
            mRankAdapter.notifyDataSetChanged()
        } else {
            userRankBinding.rankRecyclerView.visibility = View.GONE
            userRankBinding.noRankGroup.visibility = View.VISIBLE
        }
    }

    private fun showLoginUI() {
        // The login group is always made visible here, whether or not a stored user was found.
        userRankBinding.infoLayout.loginAccountGroup.visibility = View.VISIBLE
    }

    /**
     * Fills the own-rank panel for this week. A null entry shows zeros for time, ads and points. A
     * rank of 0 or less shows the rank button in place of a number: rank 3 shows "3", rank 0 shows
     * the button.
     */
    private fun updateMyThisWeekInfo() {
        if (thisWeekRankInfo == null) {
            userRankBinding.infoLayout.rankButton.visibility = View.VISIBLE
            userRankBinding.infoLayout.rankingOrderText.visibility = View.GONE
            userRankBinding.infoLayout.gameTime.text = "0分"
            userRankBinding.infoLayout.gameAd.text = "0"
            userRankBinding.infoLayout.gamePoint.text = "0"
        } else {
            if (thisWeekRankInfo!!.rank <= 0) {
                userRankBinding.infoLayout.rankButton.visibility = View.VISIBLE
                userRankBinding.infoLayout.rankingOrderText.visibility = View.GONE
            } else {
                userRankBinding.infoLayout.rankButton.visibility = View.GONE
                userRankBinding.infoLayout.rankingOrderText.visibility = View.VISIBLE
                userRankBinding.infoLayout.rankingOrderText.text = java.lang.String.valueOf(thisWeekRankInfo!!.rank)
            }
            // The seconds are formatted by Util.secondToWeek and shown as returned.
            userRankBinding.infoLayout.gameTime.text = Util.secondToWeek((thisWeekRankInfo!!.second))
            userRankBinding.infoLayout.gameAd.text = java.lang.String.valueOf(thisWeekRankInfo!!.ads)
            userRankBinding.infoLayout.gamePoint.text = java.lang.String.valueOf(thisWeekRankInfo!!.points)
        }
    }

    private fun updateMyLastWeekInfo() {
        // With no last-week entry, both the last-week label and its underline are hidden, so the
        // user cannot switch to that tab.
        if (lastWeekRankInfo == null) {
            userRankBinding.lastWeekRank.visibility = View.GONE
            userRankBinding.lastWeekLine.visibility = View.GONE
        } else {
            userRankBinding.lastWeekRank.visibility = View.VISIBLE
            if (mUserInfo != null) {
                userRankBinding.lastRankLayout.lastUserName.text = mUserInfo!!.nickName
                Util.glideLoadImage(this, mUserInfo!!.head, userRankBinding.lastRankLayout.lastHeadImg)
            } else {
                // Same device-ID fallback as in initView, applied to the last-week card.
                userRankBinding.lastRankLayout.lastUserName.text = MyApplication.getDID().substring(0, 6)
            }
            // A rank of 0 or less is shown as the not-ranked text instead of a number.
            if (lastWeekRankInfo!!.rank <= 0) {
                userRankBinding.lastRankLayout.lastRankNum.text = "未上榜"
            } else {
                userRankBinding.lastRankLayout.lastRankNum.text = java.lang.String.valueOf(lastWeekRankInfo!!.rank)
            }
            userRankBinding.lastRankLayout.lastTimeNum.text = Util.secondToWeek(lastWeekRankInfo!!.second)
            userRankBinding.lastRankLayout.lastAdNum.text = java.lang.String.valueOf(lastWeekRankInfo!!.ads)
            userRankBinding.lastRankLayout.lastPointNum.text = java.lang.String.valueOf(lastWeekRankInfo!!.points)
            userRankBinding.lastRankLayout.time.text = Util.secondToWeek(lastWeekRankInfo!!.second)
            // The same ads count appears twice. One view shows the bare number, and this one adds
            // the counter suffix 个: 5 ads shows "5" and "5个".
            userRankBinding.lastRankLayout.ad.text = lastWeekRankInfo!!.ads.toString() + "个"
            userRankBinding.lastRankLayout.point.text = java.lang.String.valueOf(lastWeekRankInfo!!.points)
            // The last-week adapter is refreshed only on this branch. When preMy is null, its list
            // is cleared but the adapter is not notified.
            mLastRankAdapter.setRankingBeanList(mLastRankInfo)
            mLastRankAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Stores the this-week entry and the current time in milliseconds in the default MMKV store.
     * With a null entry nothing is written, so any earlier cached pair stays.
     */
    fun cacheThisWeekRank() {
        if (thisWeekRankInfo != null) {
            MMKV.defaultMMKV()!!.encode("RankingBean2", thisWeekRankInfo!!)
            MMKV.defaultMMKV()!!.encode("rankTime2", System.currentTimeMillis())
        }
    }

    /**
     * Despite the name, this only shows the red-dot view in the info panel; no animation is
     * started here.
     */
    fun startShakeAnimationTask() {
        userRankBinding.infoLayout.redPoint.visibility = View.VISIBLE
    }

    /**
     * Hides the red-dot view again; like startShakeAnimationTask, it only changes visibility.
     */
    fun stopShakeAnimationTask() {
        userRankBinding.infoLayout.redPoint.visibility = View.GONE
    }
}

/*
 * Shows the outcome of opening a red packet: the amount passed in the launching intent, the
 * current user's name and avatar, a native ad, a list of generated entries for other users, and a
 * flipper of generated best-luck lines. initViewBefore reads the amount and builds the entries,
 * picking head images from paths loaded from an asset file. initView fills the views, attaches
 * ResultAdapter over those entries and fills the flipper. The adapter reads listNewUserHongBao and
 * hongBaoNum from the enclosing activity, so both must be set before it binds rows.
 */
package com.raldador.youzi.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.raldador.commercialization.adn.FuseAdManager
import com.raldador.youzi.MyApplication
import com.raldador.youzi.R
import com.raldador.youzi.bean.NewUserHonBao
import com.raldador.youzi.bean.UserInfo
import com.raldador.youzi.databinding.ActivityHongbaoResultBinding
import com.raldador.youzi.util.RandomUtil
import com.raldador.youzi.util.Util
import com.tencent.mmkv.MMKV

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

import kotlin.random.Random

class HongBaoResultActivity : BaseActivityForBind() {

    /**
     * Head image paths read from the asset file, one per line; each generated entry picks one of
     * them at random.
     */
    private val allLocalHeadImg:MutableList<String> = mutableListOf()
    /**
     * Amount from the intent extra hongBaoResultNum, 0 when absent. It is shown as the headline
     * result and also sets the range for each row's amount.
     */
    private var hongBaoNum:Int = 0
    var listNewUserHongBao: MutableList<NewUserHonBao> = mutableListOf()
    /**
     * Set in getContentRoot; every view access in this class goes through it.
     */
    lateinit var bind: ActivityHongbaoResultBinding
    override fun getContentRoot(): View {
        bind = ActivityHongbaoResultBinding.inflate(layoutInflater)
        return bind.root
    }
    override fun initViewBefore() {
        hongBaoNum = intent.getIntExtra("hongBaoResultNum", 0)
        initUserHeadImgList(this)
        // nextInt(5, 8) yields 5, 6 or 7, and the inclusive range 0..listSize runs one extra time,
        // so 6 to 8 entries are made.
        val listSize = Random.nextInt(5, 8)
        for(index in 0..listSize){
            val newUserHonBao = NewUserHonBao()
            newUserHonBao.createTime = System.currentTimeMillis()
            newUserHonBao.userName = "柚友${RandomUtil.genRandString(4)}${RandomUtil.genRandNumber(2)}"
            // Needs at least one head image path: the index is drawn from 0 until size, and
            // nextInt throws when its bound is not positive.
            newUserHonBao.userHeadImg = allLocalHeadImg[Random.nextInt(allLocalHeadImg.size)]
            newUserHonBao.isHongBaoOpen = false
            listNewUserHongBao.add(newUserHonBao)
        }
    }
    override fun initView() {
            // Placement id for the bottom native ad, used only in the reports below; it is empty
            // when TopOn ids are not loaded.
            var posId: String? = if (FuseAdManager.topOnAdId == null) "" else FuseAdManager.topOnAdId.nativeAdDialogBottom
            // Fall back to the GroMore placement when TopOn has none
            if (TextUtils.isEmpty(posId))
                posId = if (FuseAdManager.groMoreAdId != null) FuseAdManager.groMoreAdId.nativeAdDialogBottom else ""
            FuseAdManager.getInstance().showNativeADHonBaoDialogBottom(this,bind.adContainerHonBaoResult,object :FuseAdManager.AdListener {
                // Scene id sent with every report from this listener.
                var sceneId: String = FuseAdManager.NewGiftMidRewardFlow
                override fun onLoadSuccess(view: View) {
                    // A View can have only one parent and addView throws if it already has one, so
                    // the ad view is first detached from any earlier container.
                    if (view.getParent() != null) {
                        val viewgroup: ViewGroup = view.getParent() as ViewGroup
                        viewgroup.removeView(view)
                    }
                    // Clearing first leaves exactly one ad view in the container, even if the ad
                    // loads again.
                    bind.adContainerHonBaoResult.removeAllViews()
                    bind.adContainerHonBaoResult.addView(view)
                    bind.adContainerHonBaoResult.bringToFront()
                }
                override fun onAdShow() {
                    // Show, click and error events all use the same report call and differ only in
                    // the event code string.
                    Util.adEventReport(this@HongBaoResultActivity, "f", "o", -1, sceneId, posId)
                }
                // The overloads that take an info string run the interface's default handling
                // first. They then send the detailed payload through adInfoReport or
                // adErrorReport.
                override fun onAdShow(adInfo: String?) {
                    super.onAdShow(adInfo)
                    Util.adInfoReport(this@HongBaoResultActivity, "f", "o", -1, adInfo, sceneId, posId)
                }
                override fun onAdClose() {
                    bind.adContainerHonBaoResult.removeAllViews()
                }
                override fun onAdClick() {
                    Util.adEventReport(this@HongBaoResultActivity, "f", "d", -1, sceneId, posId)
                }
                override fun onError(code: String, msg: String) {
                    Util.adEventReport(this@HongBaoResultActivity, "f", "e", -1, sceneId, posId)
                }
                override fun onError(adErrorInfo: String?, code: String?, msg: String?) {
                    super.onError(adErrorInfo, code, msg)
                    Util.adErrorReport(this@HongBaoResultActivity, "f", "e", -1, adErrorInfo, sceneId, posId)
                }
                override fun onAdSkip() {}
            })
        // Fills the header with the stored user; this does not depend on the ad load.
        refreshUser()

        // The back button and the room button both just finish this screen. The welfare button
        // opens ShoppingActivity and keeps this screen on the stack.
        bind.btBack.setOnClickListener {
            finish()
        }
        bind.hongbaoResult.text = hongBaoNum.toString()
        bind.btToHongBaoRoom.setOnClickListener {
            finish()
        }
        bind.btToWelfare.setOnClickListener {
            val intent = Intent(this, ShoppingActivity::class.java)
            startActivity(intent)
        }
        bind.resultList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        bind.resultList.adapter = ResultAdapter(this)
        showTodayLuckyUserFlipper()
    }
    inner class ResultAdapter(var context: Context): RecyclerView.Adapter<ResultAdapter.MyViewHolder>() {

        override fun getItemCount(): Int {
            return listNewUserHongBao.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val view = LayoutInflater.from(context ).inflate(R.layout.item_hongbao_result, parent, false)
            return MyViewHolder(view)
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            holder.time.text = Util.getDateFromTimeMillis9(listNewUserHongBao[position].createTime ,"yyyy年MM月dd日  HH:mm:ss")
            Util.glideLoadImage(context,listNewUserHongBao[position].userHeadImg,holder.userHeadImg)
            holder.userName.text = listNewUserHongBao[position].userName
            // Drawn on each bind from 50 through hongBaoNum + 49, for example 50..149 for an
            // amount of 100. The value is not stored, so a rebound row can show a new number.
            holder.hongbaoResult.text = "${Random.nextInt(50,hongBaoNum+50)}"
        }

        inner class MyViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
            var hongbaoResult: TextView = itemView.findViewById(R.id.hongbaoResult)
            var userHeadImg: ImageView = itemView.findViewById(R.id.userHeadImg)
            var userName: TextView = itemView.findViewById(R.id.userName)
            var time: TextView = itemView.findViewById(R.id.time)
        }
    }

    private fun showTodayLuckyUserFlipper(){
        // Clearing first stops repeated calls from stacking views. The range 0..30 is inclusive,
        // so 31 views are added, each with a generated name and a number from 2000 to 3999.
        bind.todayLuckyUserFlipper.removeAllViews()
        for (i in 0..30) {
            val flipperView = View.inflate(this, R.layout.flipper_today_lucky_user, null)
            val todayLuckyUser: TextView = flipperView.findViewById(R.id.todayLuckyUser)
            val luckyUserNumber: TextView = flipperView.findViewById(R.id.luckyUserNumber)
            val luckyUserName = "柚友${RandomUtil.genRandString(4)}${RandomUtil.genRandNumber(2)}"
            todayLuckyUser.text = "今日手气最佳  ${luckyUserName}"
            luckyUserNumber.text = "${Random.nextInt(2000,4000)}"
            bind.todayLuckyUserFlipper.addView(flipperView)
        }
    }

    private fun refreshUser() {
        // Reads the cached profile stored under userInfo. Without it, the header shows the first
        // six characters of the device id and keeps the layout's avatar.
        val userInfo = MMKV.defaultMMKV().decodeParcelable("userInfo", UserInfo::class.java)
        if (userInfo != null) {
            bind.userName.text = userInfo.nickName
            Util.glideLoadImage(this, userInfo.head, bind.userHeadImg)
        } else {
            bind.userName.text = MyApplication.getDID().substring(0,6)
        }
    }

    private fun initUserHeadImgList(context: Context) {
        try {
            val assets = context.assets
            // Each line of the asset becomes one path. On IOException the trace is printed and the
            // list keeps whatever lines were read before the failure.
            val br = BufferedReader(InputStreamReader(assets.open("user_head_imgs.txt")))
            var line: String?
            while (br.readLine().also { line = it } != null) {
                allLocalHeadImg.add(line!!)
            }
            br.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}

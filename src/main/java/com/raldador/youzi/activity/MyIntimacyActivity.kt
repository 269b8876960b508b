package com.raldador.youzi.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldador.youzi.bean.CloseList
import com.raldador.youzi.bean.PlayerInfo
import com.raldador.youzi.databinding.ActivityMyIntimacyBinding
import com.raldador.youzi.databinding.ItemMyIntimacyBinding
import com.raldador.youzi.http.HttpMethods
import com.raldador.youzi.http.subscribers.ProgressSubscriber
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener
import com.raldador.youzi.util.CloseUtil
import com.raldador.youzi.util.Util

/**
 * 我的亲密关系: the user's relationships. An offer to the user can be agreed to or refused, the
 * user's own offer cancelled, and a built one relieved once "解除关系" shows the relieve buttons.
 * After each change the list is fetched again.
 */
class MyIntimacyActivity : BaseActivityForBind() {
    private lateinit var binding: ActivityMyIntimacyBinding
    private var closes: List<PlayerInfo.ClosesBrean> = ArrayList()
    private var relieveShown = false
    private val closeUtil = CloseUtil(object : CloseUtil.UpdateCLoseListener {
        override fun onAgreeSuccess() = getMyInviteList()

        override fun onRefuseSuccess() = getMyInviteList()

        override fun onCancelSuccess() = getMyInviteList()

        override fun onRelieveSuccess() = getMyInviteList()
    })

    override fun getContentRoot(): View {
        binding = ActivityMyIntimacyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViewBefore() {
    }

    override fun initView() {
        binding.tvTitle.text = "我的亲密关系"
        binding.noRecord.text = "还没有亲密关系"
        binding.btBack.setOnClickListener { finish() }
        binding.unbindText.setOnClickListener {
            relieveShown = !relieveShown
            binding.unbindText.text = if (relieveShown) "完成" else "解除关系"
            binding.recyclerview.adapter?.notifyDataSetChanged()
        }
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = IntimacyAdapter()
    }

    override fun onResume() {
        super.onResume()
        getMyInviteList()
    }

    private fun getMyInviteList() {
        HttpMethods.getInstance(4).getMyInviteList(ProgressSubscriber(this, object : SubscriberOnNextListener<CloseList?> {
            override fun onNext(closeList: CloseList?) {
                Util.updateCommon(closeList?.common, this@MyIntimacyActivity)
                closes = closeList?.list ?: ArrayList()
                binding.noRecord.visibility = if (closes.isEmpty()) View.VISIBLE else View.GONE
                binding.unbindGroup.visibility = if (closes.any { it.state == 2 }) View.VISIBLE else View.GONE
                binding.recyclerview.adapter?.notifyDataSetChanged()
            }

            override fun onError(e: Throwable) {
            }
        }, false, true))
    }

    inner class IntimacyAdapter : RecyclerView.Adapter<IntimacyAdapter.MyViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            MyViewHolder(ItemMyIntimacyBinding.inflate(LayoutInflater.from(this@MyIntimacyActivity), parent, false))

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val close = closes[position]
            val item = holder.binding
            val context = this@MyIntimacyActivity
            Util.glideLoadImage(context, close.head, item.imageView)
            item.nickName.text = close.nickName
            item.relationshipText.text = close.typeName
            // state 0: an offer to the user, 1: the user's offer, 2: built close.days ago.
            item.noticeText.text = when (close.state) {
                0 -> "邀请你建立${close.typeName}关系"
                1 -> "等待对方同意"
                else -> "已建立${close.days}天"
            }
            item.agreeText.visibility = if (close.state == 0) View.VISIBLE else View.GONE
            item.refuseText.visibility = item.agreeText.visibility
            item.cancelText.visibility = if (close.state == 1) View.VISIBLE else View.GONE
            item.gotoText.visibility = if (close.state == 2) View.VISIBLE else View.GONE
            item.relieveText.visibility = if (close.state == 2 && relieveShown) View.VISIBLE else View.GONE
            val type = close.type ?: -1
            item.agreeText.setOnClickListener { closeUtil.agreeCloseRelationship(context, close.closeDid, type) }
            item.refuseText.setOnClickListener { closeUtil.refuseCloseRelationship(context, close.closeDid, type) }
            item.cancelText.setOnClickListener { closeUtil.cancelCloseRelationship(context, close.closeDid, type) }
            item.relieveText.setOnClickListener { closeUtil.relieveCloseRelationship(context, close.closeDid, type) }
            item.gotoText.setOnClickListener {
                startActivity(Intent(context, PlayerInfoActivity::class.java).putExtra("playerId", close.closeDid))
            }
        }

        override fun getItemCount() = closes.size

        inner class MyViewHolder(val binding: ItemMyIntimacyBinding) : RecyclerView.ViewHolder(binding.root)
    }
}

package com.raldador.youzi.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldador.youzi.bean.LuckyRank
import com.raldador.youzi.bean.LuckyRank.LuckyBean
import com.raldador.youzi.bean.ResultOnly
import com.raldador.youzi.databinding.ItemLuckyRankBinding
import com.raldador.youzi.databinding.LayoutLuckyRankBinding
import com.raldador.youzi.http.HttpMethods
import com.raldador.youzi.http.subscribers.ProgressSubscriber
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener
import com.raldador.youzi.util.Util

/**
 * 幸运聊天室的幸运榜：今天发言最多的柚友，顶部是我的名次
 */
class GLLayout_Lucky_Rank {

    private lateinit var context: Context
    private lateinit var binding: LayoutLuckyRankBinding
    private lateinit var mAdapter: LuckyRankAdapter
    private var myDid: String? = null

    fun createLayout(context: Context): View {
        this.context = context
        binding = LayoutLuckyRankBinding.inflate(LayoutInflater.from(context))
        mAdapter = LuckyRankAdapter()
        binding.rankRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.rankRecyclerView.adapter = mAdapter
        return binding.root
    }

    //获取幸运榜
    fun getLuckyRank() {
        HttpMethods.getInstance(6).getLuckyRank(ProgressSubscriber(context, object : SubscriberOnNextListener<LuckyRank> {
            override fun onNext(luckyRank: LuckyRank?) {
                Util.updateCommon(luckyRank?.common, context)
                setMyRank(luckyRank?.my)
                mAdapter.rankList.clear()
                luckyRank?.list?.let { mAdapter.rankList.addAll(it) }
                mAdapter.notifyDataSetChanged()
                binding.noRankGroup.visibility = if (mAdapter.rankList.isEmpty()) View.VISIBLE else View.GONE
            }

            override fun onError(e: Throwable) {
                Util.d(this, "getLuckyRank onError: " + e.message)
            }
        }, false, true))
    }

    //我的名次，0为未上榜
    private fun setMyRank(my: LuckyBean?) {
        myDid = my?.did
        val info = binding.infoLayout
        info.userName.text = my?.nickName
        Util.glideLoadImage(context, my?.head, info.headImg)
        info.luckyNum.text = "发言${my?.count ?: 0}条"
        val rank = my?.rank ?: 0
        info.rankingOrderText.text = if (rank > 0) rank.toString() else "未上榜"
        info.rankButton.setText(if (rank > 0) "看我的名次" else "去聊天上榜")
        info.rankButton.setOnClickListener {
            if (rank > 0) binding.rankRecyclerView.scrollToPosition(rank - 1)
        }
    }

    private fun follow(bean: LuckyBean, position: Int) {
        HttpMethods.getInstance(4).focusPlayerSwitch(bean.did, ProgressSubscriber(context, object : SubscriberOnNextListener<ResultOnly> {
            override fun onNext(resultOnly: ResultOnly?) {
                Util.updateCommon(resultOnly?.common, context)
                bean.isFollowFlag = !bean.isFollowFlag
                Util.toast(if (bean.isFollowFlag) "已关注" else "已取消关注")
                mAdapter.notifyItemChanged(position)
            }

            override fun onError(e: Throwable) {
                Util.d(this, "follow onError: " + e.message)
            }
        }, false, true))
    }

    inner class LuckyRankAdapter : RecyclerView.Adapter<LuckyRankAdapter.MyViewHolder>() {
        val rankList = ArrayList<LuckyBean>()

        inner class MyViewHolder(val bind: ItemLuckyRankBinding) : RecyclerView.ViewHolder(bind.root)

        override fun getItemCount(): Int {
            return rankList.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            return MyViewHolder(ItemLuckyRankBinding.inflate(LayoutInflater.from(context), parent, false))
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val bean = rankList[position]
            val bind = holder.bind
            bind.rankingOrderText.text = bean.rank.toString()
            bind.userName.text = bean.nickName
            Util.glideLoadImage(context, bean.head, bind.userHeadImg)
            bind.luckyNum.text = "发言${bean.count}条"
            // 自己那一行不能关注
            val isMe = bean.did == myDid
            bind.follow.visibility = if (isMe || bean.isFollowFlag) View.GONE else View.VISIBLE
            bind.cancelFollow.visibility = if (!isMe && bean.isFollowFlag) View.VISIBLE else View.GONE
            bind.follow.setOnClickListener { follow(bean, holder.absoluteAdapterPosition) }
            bind.cancelFollow.setOnClickListener { follow(bean, holder.absoluteAdapterPosition) }
        }
    }
}

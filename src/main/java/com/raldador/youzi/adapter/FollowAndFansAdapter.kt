package com.raldador.youzi.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldador.youzi.MyApplication
import com.raldador.youzi.activity.PlayerInfoActivity
import com.raldador.youzi.bean.PlayerList
import com.raldador.youzi.bean.ResultOnly
import com.raldador.youzi.databinding.ItemFollowAndFansBinding
import com.raldador.youzi.http.HttpMethods
import com.raldador.youzi.http.subscribers.ProgressSubscriber
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener
import com.raldador.youzi.util.Util
import com.tencent.mmkv.MMKV

/**
 * 关注/粉丝列表: a player's head, name and fans, and the button that follows or unfollows them
 * (关注, 已关注 or 互相关注). The head opens the player's page; after a follow change
 * onFollowChanged fetches the list again.
 */
class FollowAndFansAdapter(private val mContext: Context, private val onFollowChanged: () -> Unit) :
    RecyclerView.Adapter<FollowAndFansAdapter.MyViewHolder>() {
    var playerList: List<PlayerList.PlayerBean> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MyViewHolder(ItemFollowAndFansBinding.inflate(LayoutInflater.from(mContext), parent, false))

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val player = playerList[position]
        val binding = holder.binding
        Util.glideLoadImage(mContext, player.head, binding.headImg)
        binding.userName.text = player.nickName
        binding.fansNum.text = "粉丝 ${player.fansCount}"
        // No button on the row of the user; otherwise exactly one shows the follow state.
        val isMe = player.did == MMKV.defaultMMKV().decodeString("umid", MyApplication.getDID())
        binding.follow.visibility = if (!isMe && !player.isFollowFlag) View.VISIBLE else View.GONE
        binding.alreadyFollow.visibility = if (!isMe && player.isFollowFlag && !player.isMutuallyFlag) View.VISIBLE else View.GONE
        binding.followEachOther.visibility = if (!isMe && player.isMutuallyFlag) View.VISIBLE else View.GONE
        listOf(binding.follow, binding.alreadyFollow, binding.followEachOther).forEach {
            it.setOnClickListener { follow(player) }
        }
        binding.headImg.setOnClickListener {
            mContext.startActivity(Intent(mContext, PlayerInfoActivity::class.java).putExtra("playerId", player.did))
        }
    }

    override fun getItemCount() = playerList.size

    private fun follow(player: PlayerList.PlayerBean) {
        HttpMethods.getInstance(4).focusPlayerSwitch(player.did, ProgressSubscriber(mContext, object : SubscriberOnNextListener<ResultOnly?> {
            override fun onNext(resultOnly: ResultOnly?) {
                Util.updateCommon(resultOnly?.common, mContext)
                Util.toast("操作成功")
                onFollowChanged()
            }

            override fun onError(e: Throwable) {
                Util.d(this, "follow onError " + e.message)
            }
        }, true, true))
    }

    class MyViewHolder(val binding: ItemFollowAndFansBinding) : RecyclerView.ViewHolder(binding.root)
}

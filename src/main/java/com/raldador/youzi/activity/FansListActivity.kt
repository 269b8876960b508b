package com.raldador.youzi.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldador.youzi.adapter.FollowAndFansAdapter
import com.raldador.youzi.bean.PlayerList
import com.raldador.youzi.databinding.ActivityFansListBinding
import com.raldador.youzi.http.HttpMethods
import com.raldador.youzi.http.subscribers.ProgressSubscriber
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener
import com.raldador.youzi.util.Util

/**
 * 粉丝: the players who follow the player of extra playerId.
 */
class FansListActivity : BaseActivityForBind() {
    private lateinit var binding: ActivityFansListBinding
    private lateinit var adapter: FollowAndFansAdapter

    override fun getContentRoot(): View {
        binding = ActivityFansListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViewBefore() {
    }

    override fun initView() {
        binding.activityTitleLayout.tvTitle.text = "粉丝"
        binding.activityTitleLayout.btBack.setOnClickListener { finish() }
        binding.noRecord.text = "还没有粉丝"
        adapter = FollowAndFansAdapter(this) { getFansList() }
        binding.fansRecycler.layoutManager = LinearLayoutManager(this)
        binding.fansRecycler.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Fetched on every resume, so a follow back made on a player's page shows on return.
        getFansList()
    }

    private fun getFansList() {
        HttpMethods.getInstance(4).getFansList(intent.getStringExtra("playerId"), ProgressSubscriber(this, object : SubscriberOnNextListener<PlayerList?> {
            override fun onNext(playerList: PlayerList?) {
                Util.updateCommon(playerList?.common, this@FansListActivity)
                adapter.playerList = playerList?.list ?: ArrayList()
                adapter.notifyDataSetChanged()
                binding.noRecord.visibility = if (adapter.playerList.isEmpty()) View.VISIBLE else View.GONE
            }

            override fun onError(e: Throwable) {
            }
        }, false, true))
    }
}

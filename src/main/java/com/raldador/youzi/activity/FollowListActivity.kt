package com.raldador.youzi.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldador.youzi.adapter.FollowAndFansAdapter
import com.raldador.youzi.bean.PlayerList
import com.raldador.youzi.databinding.ActivityFollowListBinding
import com.raldador.youzi.http.HttpMethods
import com.raldador.youzi.http.subscribers.ProgressSubscriber
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener
import com.raldador.youzi.util.Util

/**
 * 关注: the players that the player of extra playerId follows.
 */
class FollowListActivity : BaseActivityForBind() {
    private lateinit var binding: ActivityFollowListBinding
    private lateinit var adapter: FollowAndFansAdapter

    override fun getContentRoot(): View {
        binding = ActivityFollowListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViewBefore() {
    }

    override fun initView() {
        binding.activityTitleLayout.tvTitle.text = "关注"
        binding.activityTitleLayout.btBack.setOnClickListener { finish() }
        binding.noRecord.text = "还没有关注任何人"
        adapter = FollowAndFansAdapter(this) { getFocusList() }
        binding.fansRecycler.layoutManager = LinearLayoutManager(this)
        binding.fansRecycler.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Fetched on every resume, so follows changed on a player's page show on return.
        getFocusList()
    }

    private fun getFocusList() {
        HttpMethods.getInstance(4).getFocusList(intent.getStringExtra("playerId"), ProgressSubscriber(this, object : SubscriberOnNextListener<PlayerList?> {
            override fun onNext(playerList: PlayerList?) {
                Util.updateCommon(playerList?.common, this@FollowListActivity)
                adapter.playerList = playerList?.list ?: ArrayList()
                adapter.notifyDataSetChanged()
                binding.noRecord.visibility = if (adapter.playerList.isEmpty()) View.VISIBLE else View.GONE
            }

            override fun onError(e: Throwable) {
            }
        }, false, true))
    }
}

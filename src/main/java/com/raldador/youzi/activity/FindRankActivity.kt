/*
 * Shows a ranking list by inflating the view binding and wiring the back button to close the
 * screen. It then feeds FindRankUtils.list into a FindRankAdapter2 attached to the RecyclerView.
 */
package com.raldador.youzi.activity

import android.view.View
import com.raldador.youzi.adapter.FindRankAdapter2
import com.raldador.youzi.databinding.ActivityFindRankBinding
import com.raldador.youzi.util.FindRankUtils

/**
 * 排行榜
 */

class FindRankActivity : BaseActivityForBind() {
    private lateinit var binding: ActivityFindRankBinding
    override fun getContentRoot(): View {
        binding = ActivityFindRankBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun initViewBefore() {}
    override fun initView() {
        binding.ivBack.setOnClickListener {
            this@FindRankActivity.finish()
        }

        val adapter = FindRankAdapter2()
        // The adapter receives whatever FindRankUtils.list holds at the moment initView runs.
        adapter.list = FindRankUtils.list
        binding.rv.adapter = adapter
    }

}

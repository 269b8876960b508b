/*
 * Shows a player's posts in a paged list whose post button and empty-state text depend on whether
 * the shown umid matches the locally stored one. Data flows through the PlayerInfoViewModel shared
 * with the host activity: the fragment writes page (1 on pull-to-refresh, +1 at the list bottom)
 * and reacts to gameForum, replacing the adapter data on page 1 and appending otherwise. The
 * footer postBottomLayout also guards paging, shown when a next page is requested and hidden when
 * it arrives. Adapter video playback starts after each scroll settles and stops on pause and stop.
 */
package com.raldador.youzi.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.raldador.youzi.MyApplication
import com.raldador.youzi.R
import com.raldador.youzi.activity.PlayerInfoViewModel
import com.raldador.youzi.activity.PostActivity
import com.raldador.youzi.adapter.PersonalDynamicsAdapter
import com.raldador.youzi.bean.GameForum
import com.raldador.youzi.util.Util
import com.raldador.youzi.view.GLLayout_Baase
import com.tencent.mmkv.MMKV
import kotlin.jvm.JvmStatic

/**
 * 与个人中心共用同一个ViewModel管理数据
 * 不同管理不同界面，粒度高降低耦合
 */
class DynamicFragment : Fragment(R.layout.fragment_dynamic) {
    /**
     * Set from the arguments first, then replaced by each umidStr value from the shared ViewModel.
     */
    private var umid: String? = null
    /**
     * Scoped to requireActivity(), so this fragment, PersonalFragment and the activity share one
     * PlayerInfoViewModel; it must only be read once the fragment is attached.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[PlayerInfoViewModel::class.java]
    }

    private var personalDynamicsAdapter: PersonalDynamicsAdapter? = null
    /**
     * Starts from the MMKV key "seleckLayout" and is handed to the adapter; later changes arrive
     * through viewModel.selectLayout.
     */
    private var selectLayout = false
    private var sortValue = 0
    /**
     * Latest response; its total tells the scroll listener whether more pages exist, with null
     * counting as 0.
     */
    private var thisGameForum: GameForum? = null
    private var userSwitch = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        selectLayout = MMKV.defaultMMKV().decodeBool("seleckLayout")

        arguments?.let {
            umid = it.getString("umid")

            // Case-sensitive comparison with the stored MMKV "umid", falling back to
            // MyApplication.getDID() when nothing is stored.
            userSwitch =
                umid.equals(MMKV.defaultMMKV().decodeString("umid", MyApplication.getDID()).toString(), false)

            updateUi()
        }

        activity?.let {
            view.findViewById<RecyclerView>(R.id.recycler_view_dynamic)?.layoutManager =
                LinearLayoutManager(it) // 用线性样式展示
            personalDynamicsAdapter = PersonalDynamicsAdapter(it, selectLayout = selectLayout)
            view.findViewById<RecyclerView>(R.id.recycler_view_dynamic)?.adapter = personalDynamicsAdapter
        }

        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.setOnRefreshListener {
            // The fragment only resets page here; the gameForum observer later replaces the list
            // and stops the spinner.
            viewModel.page.value = 1
        }

        // RecyclerView滑动监听，可用于实现加载更多数据
        view.findViewById<RecyclerView>(R.id.recycler_view_dynamic)?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //空闲状态
                    checkAndPlayVideo()
                    val listSize = personalDynamicsAdapter?.listData?.size ?: 0 //列表大小
                    // Example: total 25 with 25 items loaded means no further page; with a null
                    // forum the total is 0, so any list size lands here.
                    if (Util.isSlideToBottom(recyclerView) && listSize >= (thisGameForum?.total ?: 0)) {// 滑到底了且数量不为0则不加载请求后台
                        // An empty list or the first page returns without the toast.
                        if (listSize == 0 || viewModel.page.value == 1) return
                        Util.toast("已无更多数据")
                        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
                        return
                    }
                    // The footer check keeps one next-page request outstanding: while the footer
                    // is visible, further bottom hits do nothing.
                    if (Util.isSlideToBottom(recyclerView) && listSize < (thisGameForum?.total ?: 0) && view.findViewById<LinearLayout>(
                            R.id.postBottomLayout
                        ).visibility == View.GONE
                    ) {
                        view.findViewById<LinearLayout>(R.id.postBottomLayout).visibility = View.VISIBLE
                        // Example: total 25, 20 items on page 2, footer hidden, so the footer is
                        // shown and page becomes 3; a null page counts as 1.
                        viewModel.page.value = (viewModel.page.value ?: 1) + 1
                    }
                }
            }
        })

        view.findViewById<TextView>(R.id.text_play_game).setOnClickListener {
            val intent = Intent(activity, PostActivity::class.java)
            startActivity(intent)
        }

        viewModel.umidStr.observe(viewLifecycleOwner) {
            umid = it

            userSwitch =
                umid.equals(MMKV.defaultMMKV().decodeString("umid", MyApplication.getDID()).toString(), false)

            updateUi()
        }

        viewModel.selectLayout.observe(viewLifecycleOwner) {
            selectLayout = it
            personalDynamicsAdapter?.setSelectLayout(it)// 刷新数据
        }

        viewModel.gameForum.observe(viewLifecycleOwner) { it ->
            personalDynamicsAdapter?.total = it.total
            view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false

            thisGameForum = it

            // Any page other than 1, null included, is treated as a follow-up page and appended.
            if (viewModel.page.value != 1) {
                view.findViewById<LinearLayout>(R.id.postBottomLayout).visibility = View.GONE

                // 添加数据
                it?.posts?.let { it1 -> personalDynamicsAdapter?.addData(it1) }
            } else {

                it?.posts?.let { it ->
                    // 赋值
                    if (it.size == 0) {
                        // ll_null is only toggled on first-page replies; appended pages leave it
                        // unchanged.
                        view.findViewById<LinearLayout>(R.id.ll_null).visibility = View.VISIBLE
                    } else {
                        view.findViewById<LinearLayout>(R.id.ll_null).visibility = View.GONE
                    }

                    personalDynamicsAdapter?.setNewData(it)
                }
            }
        }

        // An error update only ends the refresh spinner.
        viewModel.error.observe(viewLifecycleOwner) {
            view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
        }
    }

    private fun updateUi() {
        requireView().findViewById<TextView>(R.id.text_play_game).visibility = if (userSwitch) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.text_null).text = if (userSwitch) "你还未发布任何动态" else "噫~什么都没有找到"
    }

    override fun onResume() {
        super.onResume()
        personalDynamicsAdapter?.notifyDataSetChanged()
    }

    /**
     * 判断当前播放的事哪一条item
     */
    private fun checkAndPlayVideo() {
        // Any exception, including the !! on a null listData, is printed and the pass ends.
        try {
            val recyclerView: RecyclerView? = view?.findViewById(R.id.recycler_view_dynamic)
            val layoutManager: RecyclerView.LayoutManager? = recyclerView?.layoutManager
            val lastItemCount: Int = personalDynamicsAdapter?.listData?.size!!
            // Walks every adapter position; rows not laid out give a null view to isVisibleLocal.
            for (i in 0 until lastItemCount) {
                val view = layoutManager?.findViewByPosition(i)
                val isShow: Boolean = GLLayout_Baase.isVisibleLocal(view, 0.99f)
                // A row is switched to only when it passes the 0.99 visibility check, is not
                // already playVideoPosition and has videos; current playback is stopped before its
                // playback starts.
                if (isShow && i != personalDynamicsAdapter?.playVideoPosition && !personalDynamicsAdapter?.listData?.get(
                        i
                    )?.videos.isNullOrEmpty()
                ) {
                    personalDynamicsAdapter?.stopVideoPlay()
                    personalDynamicsAdapter?.playVideoByPosition(i)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        personalDynamicsAdapter?.stopVideoPlay()
    }

    override fun onPause() {
        super.onPause()
        // Playback stops as soon as the fragment leaves the foreground, before onStop repeats the
        // call.
        personalDynamicsAdapter?.stopVideoPlay()
    }

    companion object {
        const val size = 10

        @JvmStatic
        fun newInstance(umid: String) = DynamicFragment().apply {
            arguments = Bundle().apply {
                putString("umid", umid)
            }
        }
    }
}

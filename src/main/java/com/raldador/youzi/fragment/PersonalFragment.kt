/*
 * Shows the games a player has played in a two-column grid, reading from the PlayerInfoViewModel
 * shared with the host activity. The gameList LiveData fills the adapter and toggles the empty
 * view, while umidStr recomputes whether the shown umid is the stored own one, which controls the
 * play button and the empty-state text. The button opens ClassifyActivity.
 */
package com.raldador.youzi.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.raldador.youzi.MyApplication
import com.raldador.youzi.R
import com.raldador.youzi.activity.ClassifyActivity
import com.raldador.youzi.activity.PlayerInfoViewModel
import com.raldador.youzi.adapter.PlayerGamesAdapter
import com.raldador.youzi.view.ScrollGridLayoutManager
import com.tencent.mmkv.MMKV
import kotlin.jvm.JvmStatic

class PersonalFragment : Fragment(R.layout.fragment_personal) {

    /**
     * Only read from the arguments; umidStr updates recompute userSwitch without storing the new
     * value here.
     */
    private var umid: String? = ""
    private var userSwitch = true
    /**
     * Activity-scoped, so it is the same PlayerInfoViewModel instance that DynamicFragment uses.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[PlayerInfoViewModel::class.java]
    }

    var playerGamesAdapter: PlayerGamesAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            umid = it.getString("umid")

            // Case-sensitive comparison with the stored MMKV "umid", or MyApplication.getDID()
            // when nothing is stored.
            userSwitch =
                umid.equals(MMKV.defaultMMKV().decodeString("umid", MyApplication.getDID()).toString(), false)

            view.findViewById<TextView>(R.id.text_play_game)?.visibility = if (userSwitch) View.VISIBLE else View.GONE
            view.findViewById<TextView>(R.id.text_null)?.text = if (!userSwitch) "噫~什么都没有找到" else "你还未玩过任何游戏"
        }

        view.findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            ScrollGridLayoutManager(activity, 2, true) // 创建GridLayoutManger对象，设置列数为2

        activity?.let {
            playerGamesAdapter = PlayerGamesAdapter(it)
            view.findViewById<RecyclerView>(R.id.recycler_view).adapter = playerGamesAdapter
        }

        view.findViewById<TextView>(R.id.text_play_game)?.text = "玩游戏"

        view.findViewById<TextView>(R.id.text_play_game)?.setOnClickListener {
            val intent = Intent(activity, ClassifyActivity::class.java)
            startActivity(intent)
        }

        viewModel.gameList.observe(viewLifecycleOwner) {
            // An empty list shows ll_null; the adapter receives the list either way.
            if (it.size == 0) {
                view.findViewById<LinearLayout>(R.id.ll_null).visibility = View.VISIBLE
            } else {
                view.findViewById<LinearLayout>(R.id.ll_null).visibility = View.GONE
            }

            playerGamesAdapter?.setNewData(it)
        }

        viewModel.umidStr.observe(viewLifecycleOwner) {

            // Same comparison as in onViewCreated, applied to the new value, so the button and
            // text follow the latest umid.
            userSwitch = it.equals(MMKV.defaultMMKV().decodeString("umid", MyApplication.getDID()).toString(), false)

            view.findViewById<TextView>(R.id.text_play_game)?.visibility = if (!userSwitch) View.GONE else View.VISIBLE
            view.findViewById<TextView>(R.id.text_null)?.text = if (!userSwitch) "噫~什么都没有找到" else "你还未玩过任何游戏"
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(umid: String) = PersonalFragment().apply {
            arguments = Bundle().apply {
                putString("umid", umid)
            }
        }
    }
}

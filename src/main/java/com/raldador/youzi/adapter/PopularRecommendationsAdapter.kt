/*
 * Shows recommended games as icon-and-name tiles inside a PopupWindow. Tapping an icon closes the
 * popup and starts that game through Util.startGame. addNewData replaces the list and redraws
 * every tile. Unlike the player list, the stored Game objects are passed to Util.startGame
 * directly, with no wrapping.
 */
package com.raldador.youzi.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldador.youzi.R
import com.raldador.youzi.bean.Game
import com.raldador.youzi.util.Util
import com.raldador.youzi.widget.RoundImageView

/**
 *Description 热门推荐适配器
 */
class PopularRecommendationsAdapter(
    private val mContext: Context,
    private val popupWindow: PopupWindow,
    private var mGameList: MutableList<Game> = java.util.ArrayList()
) : RecyclerView.Adapter<PopularRecommendationsAdapter.MyViewHolder>() {

    override fun getItemCount(): Int {
        return mGameList.size
    }

    /**
     * The full refresh is deliberate, so the lint warning that prefers item-level notifications is
     * suppressed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addNewData(games: MutableList<Game>) {
        // The given list becomes the adapter's list by reference, so later changes to it by the
        // caller show up on the next bind.
        this.mGameList = games
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_plate_gongge_14_small, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        Util.glideLoadImage(
            mContext,
            mGameList[position].game.roundIcon, holder.appIcon
        )
        holder.appName.text = mGameList[position].game.name
        // A TextView only runs a marquee ellipsize while it is selected, so this matters wherever
        // the row layout uses one for long names.
        holder.appName.isSelected = true
        holder.appIcon.setOnClickListener {
            // The popup is dismissed before the game starts, so it is not left open behind the
            // launched screen.
            popupWindow?.dismiss()
            Util.startGame(mContext, -1, mGameList[position])
        }
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val appIcon: RoundImageView = itemView.findViewById(R.id.appIcon)
        val appName: TextView = itemView.findViewById(R.id.appName)
    }
}

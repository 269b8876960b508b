/*
 * Draws the same ranked PlateVideo.Video rows as FindRankAdapter, but inflates them from
 * ItemFindRankDetail2Binding. Each row's badge and number come from its adapter position, so list
 * must already be in ranked order. The play button starts the video's game through Util.startGame.
 */
package com.raldador.youzi.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldador.youzi.R
import com.raldador.youzi.bean.Game
import com.raldador.youzi.bean.PlateVideo
import com.raldador.youzi.databinding.ItemFindRankDetail2Binding
import com.raldador.youzi.util.Util

class FindRankAdapter2 : RecyclerView.Adapter<FindRankAdapter2.FindRankViewHolder>() {

    /**
     * Starts empty; replacing it does not notify the adapter, so the caller must do so.
     */
    var list: ArrayList<PlateVideo.Video> = arrayListOf()

    class FindRankViewHolder(var binding: ItemFindRankDetail2Binding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FindRankViewHolder {
        val inflate = ItemFindRankDetail2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FindRankViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: FindRankViewHolder, position: Int) {
        val findRank = list[position]
        // Positions 0 to 2 get the top1 to top3 badges and every later position the normal one;
        // position 3, for example, shows the normal badge and the text 4.
        when (position) {
            0 -> {
                holder.binding.ivOrder.setImageResource(R.mipmap.ic_find_rank_top1)
            }
            1 -> {
                holder.binding.ivOrder.setImageResource(R.mipmap.ic_find_rank_top2)
            }
            2 -> {
                holder.binding.ivOrder.setImageResource(R.mipmap.ic_find_rank_top3)
            }
            else -> {
                holder.binding.ivOrder.setImageResource(R.mipmap.ic_find_rank_normal)
            }
        }
        holder.binding.tvOrder.text = "${position + 1}"
        holder.binding.tvGameName.text = findRank.video.name
        Util.glideLoadImage(holder.binding.ivAvatar.context, findRank.video.game.roundIcon, holder.binding.ivAvatar)
        // Builds a new Game on each tap from findRank.video.game, setting both its id and its game
        // object before starting it.
        holder.binding.btnPlay.setOnClickListener {
            val game = Game()
            game.setGameId(findRank.video.game.id)
            game.game = findRank.video.game
            Util.startGame(holder.binding.btnPlay.context, -1, game)
        }

    }
}

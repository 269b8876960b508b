/*
 * Binds a player's per-game records to list rows that show each game's icon, name, points, play
 * time and ad count, and lets a tap launch that game through Util.startGame. setNewData swaps the
 * whole list and redraws every row. onCreateViewHolder inflates the row layout, and MyViewHolder
 * looks up its views once so that onBindViewHolder only fills them in.
 */
package com.raldador.youzi.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldador.youzi.R
import com.raldador.youzi.bean.Game
import com.raldador.youzi.bean.PlayerInfo
import com.raldador.youzi.util.Util
import com.raldador.youzi.widget.RoundImageView
import com.raldador.youzi.widget.ZoomButton

/**
 * @description: 选手的游戏adapter
 */
class PlayerGamesAdapter(val context: Context, var gameList: List<PlayerInfo.PlayerGame> = java.util.ArrayList()) :
    RecyclerView.Adapter<PlayerGamesAdapter.MyViewHolder>() {

    /**
     * Keeps the caller's list reference rather than copying it. notifyDataSetChanged then rebinds
     * every visible row, because no change to a single item is tracked.
     */
    fun setNewData(gameList: List<PlayerInfo.PlayerGame>) {
        this.gameList = gameList
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return gameList.size
    }

    /**
     * attachToRoot is false, so the row takes the parent's layout params while RecyclerView does
     * the attaching itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_player_games,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        Util.glideLoadImage(context, gameList[position].game?.squareIcon, holder.appIcon)
        holder.appName.text = gameList[position].game?.name
        // The leading spaces are part of the shown text and separate the number from whatever sits
        // before it in the row.
        holder.gamePointNum.text = " " +gameList[position].points
        // A missing second value is passed as 0, so the row still shows a formatted time.
        holder.gameTimeNum.text = "   " +Util.secondToWeek(gameList[position].second ?: 0)
        holder.gameAdNum.text = "   " +gameList[position].ad
        holder.appPlayButton.text = "秒玩"
        // The button and the whole row start the same game, so both handlers must stay in
        // step.
        holder.appPlayButton.setOnClickListener {
            // Util.startGame takes a Game, so the row's game is wrapped in a new Game each time. A
            // game with no id is given -1.
            val game = Game()
            game.game = gameList[position].game
            game.gameId = gameList[position].game?.id ?: -1
            //跳转游戏
            Util.startGame(
                context, -1,
                game
            )
        }
        holder.itemView.setOnClickListener {
            val game = Game()
            game.game = gameList[position].game
            game.gameId = gameList[position].game?.id ?: -1
            //跳转游戏
            Util.startGame(
                context, -1,
                game
            )
        }
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val appIcon: RoundImageView = itemView.findViewById(R.id.appIcon)
        val appName: TextView = itemView.findViewById(R.id.appName)
        val gamePointNum: TextView = itemView.findViewById(R.id.gamePointNum)
        val gameTimeNum: TextView = itemView.findViewById(R.id.gameTimeNum)
        val gameAdNum: TextView = itemView.findViewById(R.id.gameAdNum)
        val appPlayButton: ZoomButton = itemView.findViewById(R.id.appPlayButton)
    }
}

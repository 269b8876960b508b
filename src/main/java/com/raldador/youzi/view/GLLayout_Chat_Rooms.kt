package com.raldador.youzi.view

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldador.youzi.bean.ChetRoomsInfo
import com.raldador.youzi.databinding.ItemChetRoomsBinding
import com.raldador.youzi.util.Util

/**
 * 聊天室列表
 */
class GLLayout_Chat_Rooms {
    /**
     * One row per room of the stored list; a tap opens the room.
     */
    class ChetRoomsAdapter(val context: Context, private var info: ChetRoomsInfo?) :
        RecyclerView.Adapter<ChetRoomsAdapter.ViewHolder>() {

        fun notifyDataSetChanged(info: ChetRoomsInfo) {
            this.info = info
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = info?.chatRoots?.size ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ItemChetRoomsBinding.inflate(LayoutInflater.from(context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val room = info!!.chatRoots[position]
            holder.bind.roomName.text = room.name
            holder.bind.latestUserMsg.text = room.detail
            Util.glideLoadImage(context, room.icon, holder.bind.roomIcon)
            holder.bind.unreadNum.visibility = View.GONE
            holder.bind.root.setOnClickListener {
                // Named, not linked: the chat room screen is not in every build.
                context.startActivity(Intent().setClassName(context, "com.raldador.youzi.activity.ChatDetailActivity")
                    .putExtra("ChatRootsBean", room))
            }
        }

        class ViewHolder(val bind: ItemChetRoomsBinding) : RecyclerView.ViewHolder(bind.root)
    }
}

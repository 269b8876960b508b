/*
 * Binds EventBean rows into cards showing icon, title, content and date, and opens
 * EditEventActivity for the tapped event. The owner replaces list and calls notifyDataSetChanged;
 * the adapter never changes list itself.
 */
package com.raldador.sdsg.ui.tabmain.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldador.sdsg.databinding.MnsgItemEventBinding
import com.raldador.sdsg.entity.EventBean
import com.raldador.sdsg.ui.tabmain.activity.EditEventActivity
import com.raldador.sdsg.utils.IconData

class EventAdapter(): RecyclerView.Adapter<EventAdapter.EventViewHolder>() {
    var list: ArrayList<EventBean> = arrayListOf()
    class EventViewHolder(var binding: MnsgItemEventBinding) :
        RecyclerView.ViewHolder(binding.root
        )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        return EventViewHolder( MnsgItemEventBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        var bean = list[position]
        // When icon is null the image is cleared, so a recycled holder does not keep the icon
        // from its previous row.
        if(bean.icon!=null){
            // The stored icon value is passed to IconData.getBookIcon unchanged, the same lookup
            // SelectIconAdapter makes by position.
            holder.binding.ivTag.setImageResource(IconData.getBookIcon(bean.icon!!))
        } else {
            holder.binding.ivTag.setImageDrawable(null)
        }
        holder.binding.tvTitle.text = bean.title
        holder.binding.tvContent.text = bean.content
        holder.binding.tvDate.text = bean.date
        // The listener captures the bean bound at this position. Opening the editor is skipped
        // when the event has no date, so a tap on such a row does nothing.
        holder.binding.rl.setOnClickListener {
            bean.date?.let {it1 -> EditEventActivity.start(holder.binding.rl.context, it1,bean) }
        }
    }
}

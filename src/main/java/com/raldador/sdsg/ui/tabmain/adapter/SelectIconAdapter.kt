/*
 * Shows every IconData book icon as a selectable item and tracks which one is picked. Each row
 * shows the icon at its own position, and the row whose position equals selectIndex shows the
 * rlSelect overlay. A tap stores the position in selectIndex and reports it through
 * onItemClickListener.
 */
package com.raldador.sdsg.ui.tabmain.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldador.sdsg.databinding.MnsgItemSelectBookIconBinding
import com.raldador.sdsg.utils.IconData

class SelectIconAdapter() : RecyclerView.Adapter<SelectIconAdapter.SelectIconViewHolder>() {
    /**
     * Position of the highlighted icon; it starts at the first icon.
     */
    var selectIndex:Int = 0
    /**
     * Zero and non-zero model take separate branches that read the same IconData map and icon
     * lookup.
     */
    var model:Int=0
    class SelectIconViewHolder(val binding: MnsgItemSelectBookIconBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectIconViewHolder {
        return SelectIconViewHolder(
            MnsgItemSelectBookIconBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        if (model==0){

            return IconData.getBookIconMap().size
        }else{
            return IconData.getBookIconMap().size
        }
    }

    override fun onBindViewHolder(holder: SelectIconViewHolder, position: Int) {
        if(model==0){
            holder.binding.iv.setImageResource(IconData.getBookIcon(position))
        }else{
            holder.binding.iv.setImageResource(IconData.getBookIcon(position))
        }
        if(selectIndex==position){
            holder.binding.rlSelect.visibility = View.VISIBLE
        }else{
            holder.binding.rlSelect.visibility = View.INVISIBLE
        }
        // Only selectIndex is updated here; whether rlSelect is shown is decided when a row is
        // bound.
        holder.binding.rl.setOnClickListener {
            selectIndex=position
            onItemClickListener?.onClick(position)
        }
    }
    interface OnItemClickListener{
        fun onClick(position:Int)
    }
    var onItemClickListener: OnItemClickListener?=null
}

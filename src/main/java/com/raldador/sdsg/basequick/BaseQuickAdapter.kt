package com.raldador.sdsg.basequick

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter over a list of items: subclasses create the holder with the parent's context
 * and bind one item; submitList replaces the list (null gives an empty list).
 */
abstract class BaseQuickAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    open var items: List<T> = emptyList()
) : RecyclerView.Adapter<VH>() {

    protected abstract fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH

    protected abstract fun onBindViewHolder(holder: VH, position: Int, item: T?)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        onCreateViewHolder(parent.context, parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) =
        onBindViewHolder(holder, position, items.getOrNull(position))

    override fun getItemCount(): Int = items.size

    fun submitList(list: List<T>?) {
        items = list ?: emptyList()
        notifyDataSetChanged()
    }
}

package com.raldador.sdsg.basequick

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolder that inflates its layout into the parent and sets texts by view id.
 */
open class QuickViewHolder(@LayoutRes layoutResId: Int, parent: ViewGroup) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)) {

    fun setText(@IdRes id: Int, text: CharSequence?): QuickViewHolder = apply {
        itemView.findViewById<TextView>(id)!!.text = text
    }
}

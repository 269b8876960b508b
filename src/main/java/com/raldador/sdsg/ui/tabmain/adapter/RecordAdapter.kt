/*
 * Lists WaterBean records, one row each showing the ml amount and the time.
 */
package com.raldador.sdsg.ui.tabmain.adapter

import android.content.Context
import android.view.ViewGroup
import com.raldador.sdsg.R
import com.raldador.sdsg.basequick.BaseQuickAdapter
import com.raldador.sdsg.basequick.QuickViewHolder
import com.raldador.sdsg.entity.WaterBean

class RecordAdapter : BaseQuickAdapter<WaterBean, QuickViewHolder>() {


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return  QuickViewHolder(R.layout.sdsg_item_record, parent)
    }

    /**
     * A null item still binds: both texts then contain the string null, from Kotlin's string
     * conversion of a null value.
     */
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: WaterBean?) {
        holder.setText(R.id.tv_ml, "喝水:"+item?.ml+"ml")
        holder.setText(R.id.tv_time,item?.time.toString())
    }

}

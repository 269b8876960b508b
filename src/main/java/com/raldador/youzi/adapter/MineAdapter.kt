/*
 * Shows profile strings one per row. The values 男 and 女 become male and female sex icons, and any
 * other value is shown as text. addNewData swaps in the caller's list and redraws every row. A row
 * whose text is 编辑个人资料 opens PersonalInformationActivity when tapped.
 */
package com.raldador.youzi.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.raldador.youzi.R
import com.raldador.youzi.activity.PersonalInformationActivity

/**
 * 个人信息
 *
 */
class MineAdapter(private val mContext: Context, private var listUserMessage: MutableList<String> = ArrayList()) :
    RecyclerView.Adapter<MineAdapter.MyViewHolder>() {


    fun addNewData(listUserMessage: MutableList<String>) {
        this.listUserMessage = listUserMessage
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_user_message,parent,false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Positions at or past the list end are left unbound.
        if(listUserMessage.size > position) {
            // Both views are hidden first so a recycled row never keeps its previous icon or text;
            // exactly one is shown again below.
            holder.text_name.visibility = View.GONE
            holder.imageView.visibility = View.GONE

            if(listUserMessage[position] == "男") {
                holder.imageView.visibility = View.VISIBLE
                holder.imageView.setImageResource(R.mipmap.icon_sex_male)
            }else if(listUserMessage[position] == "女"){
                holder.imageView.visibility = View.VISIBLE
                holder.imageView.setImageResource(R.mipmap.icon_sex_female)
            }else {
                holder.text_name.visibility = View.VISIBLE
                holder.text_name.text = listUserMessage[position]
            }
            // Set on every row, but the check reads the shown text at tap time, so only the 编辑个人资料
            // row reacts; icon rows have their text view gone.
            holder.text_name.setOnClickListener {
                if(holder.text_name.text.toString() == "编辑个人资料"){
                    mContext.startActivity(
                        Intent(
                            mContext,
                            PersonalInformationActivity::class.java
                        )
                    )
                }
            }

        }
    }

    override fun getItemCount(): Int {
        return listUserMessage.size
    }

    inner class MyViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val fl_bg: FrameLayout = itemView.findViewById(R.id.fl_bg)
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
        val text_name: TextView = itemView.findViewById(R.id.text_name)
    }

}

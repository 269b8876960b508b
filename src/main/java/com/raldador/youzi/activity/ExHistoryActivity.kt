/*
 * Fetches the user's exchange orders and lists them in a vertical RecyclerView, or shows the
 * empty-record view when none come back. The request starts in initViewBefore, and its callback
 * builds a fresh OrderListAdapter over the returned list. Each row shows state, time, image, title
 * and coin price. Tapping a row opens ExDetailActivity with that order passed as a Serializable
 * extra under the key the detail screen reads.
 */
package com.raldador.youzi.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.raldador.youzi.R
import com.raldador.youzi.bean.ExGoodOrder
import com.raldador.youzi.bean.ExGoodOrderList
import com.raldador.youzi.http.HttpMethods
import com.raldador.youzi.http.subscribers.ProgressSubscriber
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener
import com.raldador.youzi.util.Util

import kotlinx.android.synthetic.main.activity_ex_history.*

class ExHistoryActivity : BaseActivity() {

    override fun getContentId(): Int {
        return R.layout.activity_ex_history
    }

    override fun initViewBefore() {
        getExGoodOrderList()
    }

    override fun initView() {
        btBackExHistory.setOnClickListener {
            finish()
        }

        // Only the layout manager is set here. The request callback attaches the adapter once data
        // exists.
        exRecordRecycleView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }

    /**
     * 获取用户兑换记录
     */
    private fun getExGoodOrderList() {
        // ProgressSubscriber wraps the listener, and onNext receives the parsed ExGoodOrderList.
        HttpMethods.getInstance(4).getExGoodOrderList(
                ProgressSubscriber(this, object : SubscriberOnNextListener<ExGoodOrderList> {
                    override fun onNext(exGoodOrderList: ExGoodOrderList?) {
                        // A null response, a null list and an empty list all lead to the
                        // empty-record view. Only a non-empty list installs an adapter.
                        if (exGoodOrderList != null && exGoodOrderList.list != null && !exGoodOrderList.list.isEmpty()) {
                            noRecord.visibility = View.GONE
                            val orderList: List<ExGoodOrder.OrderInfoDTO> = exGoodOrderList.list
                            val adapter = OrderListAdapter(this@ExHistoryActivity, orderList)
                            exRecordRecycleView.adapter = adapter
                        } else {
                            noRecord.visibility = View.VISIBLE
                        }
                    }

                    // Errors leave the views as they are: no adapter is set and noRecord keeps its
                    // layout visibility.
                    override fun onError(e: Throwable?) {}
                })
        )

    }

    // Keeps the list it was built with. A new response creates a new adapter instead of updating
    // this one.
    private class OrderListAdapter(val mContext: Context, val orderList: List<ExGoodOrder.OrderInfoDTO>) : RecyclerView.Adapter<OrderListAdapter.MyViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val view =
                    LayoutInflater.from(mContext).inflate(R.layout.item_ex_good_order, parent, false)
            return MyViewHolder(view)
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            // Uses the same state codes as the detail screen: 0 and 1 in green, 9 in orange. Since
            // holders are recycled, any other value leaves the text and colour from whatever row
            // this holder showed before.
            when (orderList[position].state) {
                0 -> {
                    holder.exOrderState.setTextColor(mContext.resources.getColor(R.color.textColorGreen))
                    holder.exOrderState.text = "处理中"
                }
                1 -> {
                    holder.exOrderState.setTextColor(mContext.resources.getColor(R.color.textColorGreen))
                    holder.exOrderState.text = "交易成功"

                }
                9 -> {
                    holder.exOrderState.setTextColor(mContext.resources.getColor(R.color.colorOrange))
                    holder.exOrderState.text = "交易失败"
                }
            }

            // createDt is passed to Util.getDateFromTimeMillis, so it is treated as epoch
            // milliseconds.
            holder.exOrderTime.text =
                    Util.getDateFromTimeMillis(orderList[position].createDt)
            Util.glideLoadImage(mContext, orderList[position].img, holder.exGoodImg)

            holder.exGoodTitle.text = orderList[position].name
            holder.exGoodValue.text = "${orderList[position].coinNumber}红包币"

            // The listener captures position at bind time. The index stays valid because this
            // adapter never modifies or replaces its list.
            holder.exOrderItemBg.setOnClickListener {
                val intent = Intent(mContext, ExDetailActivity::class.java)
                //Serializable
                intent.putExtra("orderInfo", orderList[position])
                mContext.startActivity(intent)
            }

        }

        override fun getItemCount(): Int {
            return orderList.size
        }

        /**
         * Looks up the row views once per inflated item, so binding does not repeat findViewById.
         */
        inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val exOrderItemBg: CardView = itemView.findViewById(R.id.exOrderItemBg);
            val exOrderTime: TextView = itemView.findViewById(R.id.exOrderTime)
            val exOrderState: TextView = itemView.findViewById(R.id.exOrderState)
            val exGoodImg: ImageView = itemView.findViewById(R.id.exGoodImg)
            val exGoodTitle: TextView = itemView.findViewById(R.id.exGoodTitle)
            val exGoodValue: TextView = itemView.findViewById(R.id.exGoodValue)
        }
    }
}

/*
 * Shows the account ledger: a balance at the top and a list of credit and debit entries. Each
 * onResume resets the page to 1 and requests up to 300 entries through HttpMethods with a
 * ProgressSubscriber. Its onNext updates the shared common data, the balance and the empty-state
 * view, then replaces the adapter's list wholesale. The inner adapter keeps its own copy of the
 * entries and colours each amount by its sign.
 */
package com.raldador.youzi.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.raldador.youzi.R
import com.raldador.youzi.bean.AccountSerial
import com.raldador.youzi.databinding.ActivityAccountSerialBinding
import com.raldador.youzi.http.HttpMethods
import com.raldador.youzi.http.subscribers.ProgressSubscriber
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener
import com.raldador.youzi.util.Util

class AccountSerialActivity : BaseActivityForBind(), View.OnClickListener {
    /**
     * This is assigned in getContentRoot, and because the field is lateinit, any access before
     * that throws.
     */
    private lateinit var binding: ActivityAccountSerialBinding
    /**
     * The page goes up by one after each successful response and is set back to 1 in onResume.
     */
    private var page: Int = 1
    private var size: Int = 300
    private lateinit var mAdapter: AdapterAccountSerial

    override fun getContentRoot(): View {
        binding = ActivityAccountSerialBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViewBefore() {

    }

    override fun initView() {
        binding.activityTitleLayout.btBack.setOnClickListener(this)
        binding.activityTitleLayout.tvTitle.text = "我的账户"
        mAdapter = AdapterAccountSerial(this)
        binding.serialRecycleView.adapter = mAdapter
        binding.serialRecycleView.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Reloading here with the page back at 1 refreshes the balance and list each time the screen
     * returns to the front.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        getAccountSerial()
    }

    private fun getAccountSerial() {
        HttpMethods.getInstance(4)
            .getAccountSerial(page, size, ProgressSubscriber(this, object :
                SubscriberOnNextListener<AccountSerial> {
                override fun onNext(accountSerial: AccountSerial?) {
                    Util.updateCommon(accountSerial?.common, this@AccountSerialActivity)
                    page++
                    binding.tvMyCash.text = accountSerial?.currency.toString()
                    // A null response and an empty list both show the no-record view.
                    if (accountSerial?.list.isNullOrEmpty()) {
                        binding.noRecord.visibility = View.VISIBLE
                    } else {
                        binding.noRecord.visibility = View.GONE
                    }
                    // setAccountSerialList only swaps the data, and the notify call after it is
                    // what makes the RecyclerView redraw.
                    mAdapter.setAccountSerialList(accountSerial?.list)
                    mAdapter.notifyDataSetChanged()
                }
                // Failures are ignored, so the list and balance from the last success stay on
                // screen.
                override fun onError(e: Throwable?) {
                }
            }))
    }

    /**
     * Only the back button is registered to this listener, in initView.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btBack -> {
                finish()
            }
        }
    }

    inner class AdapterAccountSerial(val context: Context) :
        RecyclerView.Adapter<AdapterAccountSerial.MyViewHolder>() {
        /**
         * Entries are copied into this list, so later changes to the response's list do not reach
         * the adapter.
         */
        private val mSerialList: ArrayList<AccountSerial.ListBean> = ArrayList()

        /**
         * The list is cleared first, so a null argument leaves the adapter empty instead of
         * keeping the old rows.
         */
        fun setAccountSerialList(serialList: ArrayList<AccountSerial.ListBean>?) {
            mSerialList.clear()
            if (serialList != null) {
                this.mSerialList.addAll(serialList)
            }
        }

        override fun getItemCount(): Int {
            return mSerialList.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterAccountSerial.MyViewHolder {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_account_serial, parent, false)
            return MyViewHolder(view)
        }

        override fun onBindViewHolder(holder: AdapterAccountSerial.MyViewHolder, position: Int) {
            // For a null element the return skips binding, which leaves the recycled holder's
            // earlier text in place.
            val serialBean: AccountSerial.ListBean = mSerialList[position] ?: return
            holder.serialTitle.text = serialBean.name
            holder.serialTime.text = Util.getDateFromTimeMillis1(serialBean.createDt)
            // The amount is the sign type followed by the number, so type "+" and number 50 give
            // "+50 红包币".
            holder.serialNum.text = "" + serialBean.type + serialBean.number + " 红包币"

            // Only an exact "+" gets the accent colour. Any other type, including null, is shown
            // in green.
            if ("+" == serialBean.type) {
                holder.serialNum.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            } else {
                holder.serialNum.setTextColor(ContextCompat.getColor(context, R.color.colorGreen2))
            }
        }

        /**
         * The holder looks up its three row views once, so binding a row does not search the view
         * tree again.
         */
        inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var serialTitle: TextView = itemView.findViewById(R.id.serialTitle)
            var serialNum: TextView = itemView.findViewById(R.id.serialNum)
            var serialTime: TextView = itemView.findViewById(R.id.serialTime)
        }
    }
}

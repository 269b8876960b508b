/*
 * Drives the close-relationship actions against the server and shows the bottom dialogs they need.
 * Building first calls the pre-offer endpoint with "offer" and, depending on the returned type,
 * shows a balance dialog or a type picker whose confirm button sends a build update. Agreeing also
 * calls the pre-offer endpoint, with an empty action, and asks for confirmation; relieving asks
 * for confirmation locally; cancel and refuse update at once. Every update goes through
 * updateCloseRelationship, which reports success through the matching UpdateCLoseListener
 * callback. The picker keeps its selection in CloseTypeAdapter, and the confirm button reads it
 * when tapped.
 */
package com.raldador.youzi.util

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldador.youzi.R
import com.raldador.youzi.activity.WelfareActivity
import com.raldador.youzi.bean.Account
import com.raldador.youzi.bean.ChetRoomsInfo
import com.raldador.youzi.bean.ClosePreOffer
import com.raldador.youzi.bean.ResultOnly
import com.raldador.youzi.http.HttpMethods
import com.raldador.youzi.http.subscribers.ProgressSubscriber
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener
import com.raldador.youzi.widget.MyAlertDialog
import com.tencent.mmkv.MMKV

//亲密关系
class CloseUtil(val listener: UpdateCLoseListener) {

    /**
     * These values are sent to the server as the close state, and buildCloseRelationship also
     * matches the pre-offer response type against them.
     */
    companion object {
        const val TYPE_INVITED = 0;//邀请
        const val TYPE_BUILD = 1;//建立
        const val TYPE_AGREE = 2;//同意
        const val TYPE_RELIEVE = 3;//解除
        const val TYPE_REFUSE = 4;//拒绝
        const val TYPE_CANCEL = 5;//取消
    }

    /**
     * Each callback has an empty default body, so a caller overrides only the outcomes it cares
     * about; updateCloseRelationship calls exactly one of them per successful update.
     */
    interface UpdateCLoseListener {
        fun onBuildSuccess() {}

        fun onAgreeSuccess() {}

        fun onRefuseSuccess() {}

        fun onCancelSuccess() {}

        fun onRelieveSuccess() {}
    }

    /**
     * 建立亲密关系前置接口
     */
    fun buildCloseRelationship(context: Context, closeDid: String?, chatRootsBean: ChetRoomsInfo.ChatRootsBean? = null) {
        // The callback handles only a successful response; onError is empty, so a failed request
        // shows nothing and the listener is never called.
        HttpMethods.getInstance(4)
            .getPreOfferClose(closeDid, "offer", ProgressSubscriber(context, object :
                SubscriberOnNextListener<ClosePreOffer> {
                override fun onNext(closePreOffer: ClosePreOffer?) {
                    if (closePreOffer == null) {
                        toast("请稍后再试")
                        return
                    }
                    updateCommon(closePreOffer.getCommon(), context)
                    // The cached account supplies only the balance shown in the dialogs; if no
                    // account is cached the currency is null, and showDialog then hides the
                    // balance row.
                    val accountCache = MMKV.defaultMMKV().decodeParcelable("account", Account::class.java)
                    when (closePreOffer.getType()) {
                        // Type 1 here means the balance is too low, so the dialog offers a way to
                        // get more currency instead of building.
                        TYPE_BUILD -> { //余额不足
                            // The stored isXW flag picks the button: when true it only shows a
                            // toast, and otherwise it opens WelfareActivity.
                            var isXw = MMKV.defaultMMKV().decodeBool("isXW", false)
                            if (isXw) {
                                showDialog(context, accountCache?.getCurrency(), closePreOffer.text, "玩游戏获取", object :
                                    DialogCallback {
                                    override fun callback() {
                                        toast("玩游戏，获取更多红包币")
                                    }
                                })
                            } else {
                                showDialog(context, accountCache?.getCurrency(), closePreOffer.text, "前往", object :
                                    DialogCallback {
                                    override fun callback() {
                                        context.startActivity(Intent(context, WelfareActivity::class.java))
                                    }
                                })
                            }
                        }
                        // Type 2 means the user may build, so the picker dialog collects the
                        // relationship type before the update request is sent.
                        TYPE_AGREE -> { //进行选择邀请
                            showCloseDialog(
                                context,
                                closePreOffer,
                                accountCache?.getCurrency(),
                                closeDid,
                                chatRootsBean
                            )
                        }
                        else -> {
                            // Any other response type shows the server's text as a toast and sends
                            // no update.
                            toast(closePreOffer.text)
                        }
                    }
                }

                override fun onError(e: Throwable?) {
                }

            }, false, true))
    }

    /**
     * 显示建立亲密关系弹窗
     */
    private fun showCloseDialog(
        context: Context,
        closePreOffer: ClosePreOffer,
        currency: Int?,
        closeDid: String?,
        chatRootsBean: ChetRoomsInfo.ChatRootsBean?
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_close_build, null)
        val dialog =
            MyAlertDialog.Builder(context)
                .setCustomView(view)
                .setGravity(Gravity.BOTTOM)
                .build()

        // These casts throw if dialog_close_build lacks any of these ids or uses another view
        // type.
        val closeRecycler = view.findViewById(R.id.closeRecycler) as RecyclerView
        val closeCommitText = view.findViewById(R.id.closeCommitText) as TextView
        val currencyText = view.findViewById(R.id.currencyText) as TextView
        val cancelText = view.findViewById(R.id.cancelText) as TextView
        val sureText = view.findViewById(R.id.sureText) as TextView

        //亲密关系类型
        val adapter = CloseTypeAdapter(context)
        val keyList = ArrayList<Any>()
        val valueList = ArrayList<String>()
        // Entries with a null key or value are skipped together, so keyList and valueList stay
        // parallel and an adapter position indexes both; for example, entries {1:"A", null:"B",
        // 2:"C"} give keys [1, 2] and labels ["A","C"].
        for ((key, value) in closePreOffer.closeTypeEnum) {
            if (key != null && value != null) {
                keyList.add(key)
                valueList.add(value)
            }
        }
        adapter.closeTypeList = valueList
        closeRecycler.adapter = adapter
        closeRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        closeCommitText.text = closePreOffer.text
        currencyText.text = currency.toString()

        cancelText.setOnClickListener {
            dialog.dismiss()
        }

        sureText.setOnClickListener {
            // The position is -1 until the user taps an item, which makes this check show the
            // "choose a type first" toast.
            val closeTypePosition = adapter.closeTypePosition
            if (closeTypePosition < 0 || closeTypePosition > keyList.size) {
                toast("请先选择亲密关系类型")
                return@setOnClickListener
            }

            // Keys arrive as untyped values, so each goes through Number to reach the Int type id;
            // a key 2.0 from the parsed map becomes 2.
            val type = (keyList[closeTypePosition] as Number).toInt()
            updateCloseRelationship(context, closeDid, type, TYPE_BUILD, chatRootsBean)
            // The picker closes right after the request starts; the result comes back later
            // through the listener.
            dialog.dismiss()
        }

        val window = dialog.window
        // The bottom slide animation is set on the window before show so that the first appearance
        // uses it.
        val a = R.style.DialogBottomAnimation
        window?.setWindowAnimations(a)
        dialog.show()
    }

    /**
     * 解除亲密关系
     * @param closeType 解除类型
     */
    fun relieveCloseRelationship(context: Context, closeDid: String?, closeType: Int, chatRootsBean: ChetRoomsInfo.ChatRootsBean? = null) {
        // No currency is passed, so the default -1 hides the balance row in this confirmation
        // dialog.
        showDialog(context, text = "确定要解除与该柚友的亲密关系吗？", callback = object : DialogCallback {
            override fun callback() {
                updateCloseRelationship(context, closeDid, closeType, TYPE_RELIEVE, chatRootsBean)
            }
        })
    }

    /**
     * 取消亲密关系
     */
    fun cancelCloseRelationship(context: Context, closeDid: String?, closeType: Int, chatRootsBean: ChetRoomsInfo.ChatRootsBean? = null) {
        updateCloseRelationship(context, closeDid, closeType, TYPE_CANCEL, chatRootsBean)
    }

    /**
     * 同意亲密关系
     */
    fun agreeCloseRelationship(context: Context, closeDid: String?, closeType: Int, chatRootsBean: ChetRoomsInfo.ChatRootsBean? = null) {
        // The empty action string, unlike "offer" in buildCloseRelationship, asks the pre-offer
        // endpoint about agreeing to an existing invitation.
        HttpMethods.getInstance(4)
            .getPreOfferClose(closeDid, "", ProgressSubscriber(context, object :
                SubscriberOnNextListener<ClosePreOffer> {
                override fun onNext(closePreOffer: ClosePreOffer?) {
                    if (closePreOffer == null) {
                        toast("请稍后再试")
                        return
                    }
                    updateCommon(closePreOffer.getCommon(), context)
                    // Only response type 3 leads to a confirmation and the agree update; any other
                    // type just shows the server text.
                    if (closePreOffer.type == 3) {
                        showDialog(context, text = closePreOffer.text, callback = object : DialogCallback {
                            override fun callback() {
                                updateCloseRelationship(context, closeDid, closeType, TYPE_AGREE, chatRootsBean)
                            }
                        })
                    } else {
                        toast(closePreOffer.text)
                    }
                }

                override fun onError(e: Throwable?) {

                }

            }, false, true))
    }



    /**
     * 拒绝亲密关系
     */
    fun refuseCloseRelationship(context: Context, closeDid: String?, closeType: Int, chatRootsBean: ChetRoomsInfo.ChatRootsBean? = null) {
        updateCloseRelationship(context, closeDid, closeType, TYPE_REFUSE, chatRootsBean)
    }

    /**
     * 亲密关系的修改
     */
    private fun updateCloseRelationship(context: Context, closeDid: String?, closeType: Int, closeState: Int, chatRootsBean: ChetRoomsInfo.ChatRootsBean?) {
        HttpMethods.getInstance(4)
            .updateClose(closeDid, closeType, closeState, chatRootsBean?.id ?: -1, ProgressSubscriber(context, object :
                SubscriberOnNextListener<ResultOnly> {
                override fun onNext(resultOnly: ResultOnly?) {
                    // This runs even when the result is null, and the listener below is called
                    // whatever the result contains.
                    updateCommon(resultOnly?.common, context)

                    // Only the five action states have a branch; TYPE_INVITED (0) matches nothing,
                    // so no listener callback fires for it.
                    when (closeState) {
                        TYPE_BUILD -> {
                            listener.onBuildSuccess()
                        }
                        TYPE_AGREE -> {
                            listener.onAgreeSuccess()
                        }
                        TYPE_REFUSE -> {
                            listener.onRefuseSuccess()
                        }
                        TYPE_CANCEL -> {
                            listener.onCancelSuccess()
                        }
                        TYPE_RELIEVE -> {
                            listener.onRelieveSuccess()
                        }
                    }
                }

                override fun onError(e: Throwable?) {
                }

            }, false, true))
    }

    /**
     * Shared confirmation dialog: the positive button runs the callback, then dismisses, while
     * cancel only dismisses.
     */
    private fun showDialog(context: Context, currency: Int? = -1, text: String?, positive: String? = "确定", callback: DialogCallback) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_close_low_currency, null)
        val dialog =
            MyAlertDialog.Builder(context)
                .setCustomView(view)
                .setGravity(Gravity.BOTTOM)
                .build()

        val closeCommitText = view.findViewById(R.id.closeCommitText) as TextView
        val currencyTitle = view.findViewById(R.id.currencyTitle) as TextView
        val currencyText = view.findViewById(R.id.currencyText) as TextView
        val cancelText = view.findViewById(R.id.cancelText) as TextView
        val positiveText = view.findViewById(R.id.positiveText) as TextView

        positiveText.text = positive
        closeCommitText.text = text

        // A null or negative currency hides the balance: the title keeps its space (INVISIBLE)
        // while the value is removed (GONE); currency 0 or more is shown, so 0 reads "0".
        if ((currency ?: -1) < 0) {
            currencyTitle.visibility = View.INVISIBLE
            currencyText.visibility = View.GONE
        } else {
            currencyText.text = "$currency"
            currencyTitle.visibility = View.VISIBLE
            currencyText.visibility = View.VISIBLE
        }



        cancelText.setOnClickListener {
            dialog.dismiss()
        }

        positiveText.setOnClickListener {
            callback.callback()

            dialog.dismiss()
        }

        val window = dialog.window
        val a = R.style.DialogBottomAnimation
        window?.setWindowAnimations(a)
        dialog.show()
    }

    interface DialogCallback {
        fun callback()
    }

    /**
     * Inner class so it can reach the outer instance; it holds the type labels and the chosen
     * position that the picker's confirm button reads.
     */
    inner class CloseTypeAdapter(val context: Context) :
        RecyclerView.Adapter<CloseTypeAdapter.MyViewHolder>() {
        var closeTypeList: ArrayList<String>? = null
        /**
         * -1 means no type chosen yet; a tap sets it to that item's adapter position.
         */
        var closeTypePosition = -1

        inner class MyViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val closeText = itemView.findViewById(R.id.closeText) as TextView
        }

        override fun getItemCount(): Int {
            return closeTypeList?.size ?: 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.item_close_type, parent, false)
            return MyViewHolder(view)
        }

        override fun onBindViewHolder(holder: MyViewHolder, pos: Int) {
            // When the list is unset the row is left unbound; getItemCount returns 0 in that case
            // anyway.
            val item = closeTypeList?.get(pos) ?: return

            holder.closeText.text = item

            //选中的类型与非选中的类型
            if (closeTypePosition == pos) {
                holder.closeText.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                holder.closeText.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPink2))
            } else {
                holder.closeText.setTextColor(ContextCompat.getColor(context, R.color.contentColor))
                holder.closeText.setBackgroundColor(ContextCompat.getColor(context, R.color.colorGrayDisable))
            }

            holder.itemView.setOnClickListener {
                // The listener captures pos from this bind, and notifyDataSetChanged rebinds every
                // row so the old choice loses its pink highlight and the new one gains it.
                closeTypePosition = pos
                notifyDataSetChanged()
            }
        }


    }

}

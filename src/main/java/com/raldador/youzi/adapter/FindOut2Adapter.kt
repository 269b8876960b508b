/*
 * Shows a list of ArticleInfo rows that share one item layout holding two frames, with the visible
 * frame and views chosen on each bind from itemType and then item_type. The list reaches the
 * adapter through setNewData and grows through addData. Neither method notifies RecyclerView, so
 * rows only redraw when the caller signals a change. A tap on the like count changes the bound
 * ArticleInfo in place and calls operateLike. operateLike sends the request through HttpMethods
 * and, on success, posts an EventInfo on RxBus for other screens to read.
 */
package com.raldador.youzi.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.raldador.youzi.R
import com.raldador.youzi.activity.FindOutDetailActivity
import com.raldador.youzi.bean.ArticleInfo
import com.raldador.youzi.bean.EventInfo
import com.raldador.youzi.databinding.ItemArticle2Binding
import com.raldador.youzi.http.HttpMethods
import com.raldador.youzi.http.subscribers.ProgressSubscriber
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener
import com.raldador.youzi.util.RxBus
import com.raldador.youzi.util.Util

class FindOut2Adapter(var baseActivity: Activity) : RecyclerView.Adapter<FindOut2Adapter.FindHolder>() {
    /**
     * Stays null until setNewData runs; while null, getItemCount reports 0 and onBindViewHolder
     * returns at once.
     */
    var data: ArrayList<ArticleInfo>? = null

    /**
     * Keeps the caller's list reference itself, so later edits the caller makes to that list show
     * up here directly.
     */
    fun setNewData(data: ArrayList<ArticleInfo>) {
        this.data = data
    }

    /**
     * Does nothing while data is null, so items added before the first setNewData are dropped.
     */
    fun addData(info: ArrayList<ArticleInfo>) {
        data?.addAll(info)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FindHolder {
        val binding = ItemArticle2Binding.inflate(LayoutInflater.from(baseActivity), parent, false)
        return FindHolder(binding)
    }

    override fun onBindViewHolder(holder: FindHolder, position: Int) {
        val info = data?.get(position) ?: return
        // Holders are recycled, so this undoes the GONE set by an earlier bind of an item_type 2
        // row.
        holder.itemView.visibility = View.VISIBLE
        // When itemType is 0, only frameTwo is shown; no text, image or click listener is set for
        // the row.
        if (info.itemType == 0) {
            holder.mBinding!!.frameOne.visibility = View.GONE
            holder.mBinding!!.frameTwo.visibility = View.VISIBLE

        } else {
            holder.mBinding!!.frameOne.visibility = View.VISIBLE
            holder.mBinding!!.frameTwo.visibility = View.GONE

            // Three cases: item_type 0 is the full card, 2 hides the whole row, and any other
            // value shows only the cover.
            if (info.item_type == 0) {
                holder.mBinding!!.llInvitationView.visibility = View.VISIBLE
                holder.mBinding!!.clLikeNum.visibility = View.VISIBLE
                holder.mBinding!!.llBottomInfor.visibility = View.VISIBLE
                holder.mBinding!!.tvName.visibility = View.VISIBLE
                holder.mBinding!!.imageHeadWidget.visibility = View.VISIBLE
                holder.mBinding!!.ivUserCover.visibility = View.VISIBLE
                holder.mBinding!!.tvTitle.visibility = View.VISIBLE

                //0无标签1置顶2热门
                when (info.tag) {
                    0 -> {
                        holder.mBinding!!.imageLeftTopLab.visibility = View.GONE
                    }
                    1 -> {
                        holder.mBinding!!.imageLeftTopLab.visibility = View.VISIBLE
                        holder.mBinding!!.imageLeftTopLab.setImageResource(R.mipmap.icon_top)
                    }
                    2 -> {
                        holder.mBinding!!.imageLeftTopLab.visibility = View.VISIBLE
                        holder.mBinding!!.imageLeftTopLab.setImageResource(R.mipmap.label_hot)
                    }
                }
                Util.setImageCircle(baseActivity, info.user_cover, holder.mBinding!!.ivUserCover)
                Util.setImageCircle(baseActivity, info.head_widget, holder.mBinding!!.imageHeadWidget)
                // A null arList counts as empty, so the tag icon appears only when the list has at
                // least one entry.
                if ((info.arList?.size ?: 0) > 0) {
                    holder.mBinding!!.ivTag.visibility = View.VISIBLE
                } else {
                    holder.mBinding!!.ivTag.visibility = View.GONE
                }
                // A value starting with http is loaded as given; any other value is treated as a
                // path and gets the fixed base prefix.
                if (info.image.startsWith("http")) {
                    Glide.with(baseActivity).load(info.image).into(holder.mBinding!!.ivCover)
                } else {
                    Glide.with(baseActivity).load("https://cdn.app.example/remote/" + info.image).into(holder.mBinding!!.ivCover)
                }
                if (TextUtils.isEmpty(info.title)) {
                    holder.mBinding!!.tvTitle.visibility = View.GONE
                } else {
                    holder.mBinding!!.tvTitle.text = info.title
                    holder.mBinding!!.tvTitle.visibility = View.VISIBLE
                }
                holder.mBinding!!.tvName.text = info.user_name
                // Hidden on every bind whatever is_like is; only a like tap in the count's click
                // handler makes it visible.
                holder.mBinding!!.ivLike.visibility = View.INVISIBLE
                holder.mBinding!!.tvLikeNum.text = info.like_num.toString()
                holder.mBinding!!.tvLikeNum.isSelected = info.is_like
                // Reads the cover's width and height at click time, when layout has run, and
                // passes them and the cover view to FindOutDetailActivity.start.
                holder.mBinding!!.frameOne.setOnClickListener {
                    val width: Int = it.findViewById<ImageView>(R.id.iv_cover).width
                    val height: Int = it.findViewById<ImageView>(R.id.iv_cover).height
                    val view: View = it.findViewById<ImageView>(R.id.iv_cover)
                    FindOutDetailActivity.start(baseActivity, info, width, height, view)
                }
            } else if(info.item_type == 2){
                holder.itemView.visibility = View.GONE
            }  else {
                //其他类型只显示封面
                holder.mBinding!!.frameOne.setOnClickListener(null)
                holder.mBinding!!.clLikeNum.visibility = View.GONE
                holder.mBinding!!.tvName.visibility = View.GONE
                holder.mBinding!!.imageHeadWidget.visibility = View.GONE
                holder.mBinding!!.ivUserCover.visibility = View.GONE
                holder.mBinding!!.tvTitle.visibility = View.GONE
                holder.mBinding!!.llBottomInfor.visibility = View.GONE
                if (info.image.startsWith("http")) {
                    Glide.with(baseActivity).load(info.image).into(holder.mBinding!!.ivCover)
                } else {
                    Glide.with(baseActivity).load("https://cdn.app.example/remote/" + info.image).into(holder.mBinding!!.ivCover)
                }
            }
            // The flag and count change at once, without waiting for operateLike's reply. For
            // example, 5 unliked becomes 6 liked and sends type 1.
            holder.mBinding!!.tvLikeNum.setOnClickListener {
                // This branch reads is_like before the flip below. For example, a liked item at 5
                // sends type 0 and shows 4.
                if (info.is_like) {
                    operateLike(info.id, 0)
                    info.like_num = info.like_num - 1
                    holder.mBinding!!.ivLike.visibility = View.INVISIBLE
                } else {
                    operateLike(info.id, 1)
                    info.like_num = info.like_num + 1
                    Util.toast("点赞成功")
                    holder.mBinding!!.ivLike.visibility = View.VISIBLE
                }
                // The flip must come after the branch above, which chooses the request type and
                // count change from the old state.
                info.is_like = !info.is_like
                holder.mBinding!!.tvLikeNum.isSelected = info.is_like
                holder.mBinding!!.tvLikeNum.text = info.like_num.toString()
            }
        }
    }

    /**
     * Reports 0 while data is null, so nothing is bound before setNewData.
     */
    override fun getItemCount() = data?.size ?: 0

    class FindHolder(val mBinding: ItemArticle2Binding) : RecyclerView.ViewHolder(mBinding.getRoot())

    /**
     * type 1 likes and 0 unlikes. On success it posts an EventInfo carrying the id and the new
     * liked state through RxBus. Errors are swallowed.
     */
    private fun operateLike(id: String, type: Int) {
        /**
         * The like request runs in the background, while the count on screen has already changed,
         * and a failure leaves that change in place.
         */
        HttpMethods.getInstance(8).operateLike(id, type,
            ProgressSubscriber(baseActivity, object : SubscriberOnNextListener<Any?> {
                override fun onNext(o: Any?) {
                    val info = EventInfo("", id, 1, type == 1)
                    RxBus.getDefault().post(info)
                }

                override fun onError(e: Throwable) {}
            }, true, true))
    }
}

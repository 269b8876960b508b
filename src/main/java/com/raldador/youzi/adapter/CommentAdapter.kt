package com.raldador.youzi.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldador.youzi.bean.CommentInfo
import com.raldador.youzi.bean.LoginInfo
import com.raldador.youzi.databinding.ItemCommentBinding
import com.raldador.youzi.util.Util
import com.raldador.youzi.widget.MyAlertDialog
import com.tencent.mmkv.MMKV

/**
 * The comments of an article, each with its replies listed under it by a nested CommentAdapter.
 * A tap on a comment or a reply answers it; a long press offers to delete one's own (the MMKV
 * loginInfo user) or to report another's.
 */
class CommentAdapter(var activity: Activity) : RecyclerView.Adapter<CommentAdapter.CommentHolder>() {
    private var data: ArrayList<CommentInfo> = ArrayList()
    private var listener: OnCommentClickListener? = null

    fun setOnCommentClickListener(listener: OnCommentClickListener?) {
        this.listener = listener
    }

    fun setData(data: ArrayList<CommentInfo>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentHolder {
        return CommentHolder(ItemCommentBinding.inflate(LayoutInflater.from(activity), parent, false))
    }

    override fun onBindViewHolder(holder: CommentHolder, position: Int) {
        val info = data[position]
        val binding = holder.mBinding
        Util.setImageCircle(activity, info.user_cover, binding.ivUserPortrait)
        Util.setImageCircle(activity, info.head_widget, binding.imageHeadWidget)
        if (TextUtils.isEmpty(info.level_tag)) {
            binding.imageLevelTag.visibility = View.GONE
        } else {
            binding.imageLevelTag.visibility = View.VISIBLE
            Util.loadImageBeauty(activity, info.level_tag, binding.imageLevelTag)
        }
        binding.tvUserName.text = info.user_name
        binding.textAuthor.visibility = if (info.is_author) View.VISIBLE else View.GONE
        binding.tvCommentContent.text = info.content
        binding.tvCommentDate.text = info.time
        binding.tvLike.text = info.like_num.toString()
        binding.tvLike.isSelected = info.is_like
        binding.tvExpandReply.visibility = View.GONE
        val reply: ArrayList<CommentInfo>? = info.reply
        if (reply.isNullOrEmpty()) {
            binding.rvReplyComment.visibility = View.GONE
        } else {
            val replyAdapter = CommentAdapter(activity)
            replyAdapter.setOnCommentClickListener(listener)
            replyAdapter.setData(reply)
            binding.rvReplyComment.layoutManager = LinearLayoutManager(activity)
            binding.rvReplyComment.adapter = replyAdapter
            binding.rvReplyComment.visibility = View.VISIBLE
        }
        binding.root.setOnClickListener { listener?.onCommentClick(info) }
        binding.root.setOnLongClickListener {
            val loginInfo = MMKV.defaultMMKV().decodeParcelable("loginInfo", LoginInfo::class.java)
            val mine = loginInfo != null && loginInfo.userId == info.user_id
            MyAlertDialog.Builder(activity)
                    .setTitle(if (mine) "删除这条评论？" else "举报这条评论？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton(if (mine) "删除" else "举报") {
                        if (mine) listener?.onDeleteClick(info) else listener?.onReportClick(info)
                    }
                    .build()
                    .show()
            true
        }
    }

    override fun getItemCount() = data.size

    class CommentHolder(val mBinding: ItemCommentBinding) : RecyclerView.ViewHolder(mBinding.root)

    interface OnCommentClickListener {
        fun onCommentClick(commentInfo: CommentInfo)

        fun onDeleteClick(commentInfo: CommentInfo)

        fun onReportClick(commentInfo: CommentInfo)
    }
}

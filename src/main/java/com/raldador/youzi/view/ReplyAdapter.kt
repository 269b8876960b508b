/*
 * Shows the second-level replies under one comment, revealing them in steps from a locally cached
 * list. Setting detailBean fills allReplyList with every reply it carries, and fills replyList,
 * the shown part, with the first 2 + newReplyNum of them. The last shown row carries a load-more
 * footer while the total exceeds what is shown. Tapping it moves the whole cache into replyList
 * and, if still short, fetches page replyPage into allReplyList only, so those replies appear on
 * the next tap. Taps on a row go to listener; taps on the avatar or name open PlayerInfoActivity.
 */
package com.raldador.youzi.view

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.raldador.youzi.R
import com.raldador.youzi.activity.PlayerInfoActivity
import com.raldador.youzi.bean.PostBean
import com.raldador.youzi.bean.PostDetail
import com.raldador.youzi.bean.PostMore
import com.raldador.youzi.http.HttpMethods
import com.raldador.youzi.http.subscribers.ProgressSubscriber
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener
import com.raldador.youzi.util.Util
import com.raldador.youzi.widget.RoundImageView

class ReplyAdapter(val mContext: Context, val size: Int, val postId: Long?, val did: String?, val md5: String?) : RecyclerView.Adapter<ReplyAdapter.MyViewHolder>() {
    var replyNum = 0
    var newReplyNum = 0 //新产生的回复数

    var allReplyList: ArrayList<PostBean> = ArrayList()  //所有评论
    var replyList: ArrayList<PostBean> = ArrayList()  //页面显示的评论
    /**
     * Next page to fetch; the detail already holds the first page, so counting starts at 2.
     */
    var replyPage = 2
    var reply1Id: Long = -1
    var reply1Did: String? = null

    var listener: CommentOnClickListener? = null
    /**
     * Blocks a second fetch while one is pending; cleared on both success and error.
     */
    private var requesting = false //是否正在请求更多回复

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_reply_content, parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val bean = replyList[position] ?: return
        Util.glideLoadImage(mContext, bean.replyHead, holder.headImg)
        holder.userName.text = bean.replyNickName
        holder.headImg.setOnClickListener {
            startPlayerInfoActivity(bean.replyDid)
        }
        holder.userName.setOnClickListener {
            startPlayerInfoActivity(bean.replyDid)
        }
        if (TextUtils.isEmpty(bean.reply2NickName)) {
            holder.replyText.text = bean.text
        } else {
            val text = "回复${bean.reply2NickName}：${bean.text}"
            val builder = SpannableString(text)
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorBlue))
            // "回复" is two characters, so the colour starts at index 2 and covers the nickname: for
            // "Amy" it spans 2 to 5.
            builder.setSpan(colorSpan, 2, 2 + (bean.reply2NickName?.length ?: 0), 0)
            holder.replyText.text = builder
        }
        holder.time.text = Util.getDifferentDate(bean.createDt)

        holder.likeNum.text = bean.up.toString()

        // The footer sits on the last row only while the total is larger than the shown count:
        // with replyNum 10, newReplyNum 0 and two rows shown, row 1 reads 共10条回复.
        if ((replyNum + newReplyNum > replyList.size) && position == replyList.size - 1) {
            holder.replyNum.text = "共${replyNum + newReplyNum}条回复，点击加载更多"
            holder.moreReplyLayout.visibility = View.VISIBLE
            holder.moreReplyLayout.setOnClickListener {
                requestMoreReplyList()
            }
        } else {
            holder.moreReplyLayout.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            // Passes the parent comment id and did set by detailBean, along with this reply's id,
            // did and nickname.
            listener?.onCommentClick(3, reply1Id, bean.id, reply1Did, bean.replyDid, bean.replyNickName)
        }
    }

    private fun startPlayerInfoActivity(did: String?) {
        val intent = Intent(mContext, PlayerInfoActivity::class.java)
        intent.putExtra("playerId", did)
        mContext.startActivity(intent)
    }

    private fun requestMoreReplyList() {
        // Ends with a toast when the total (plus newReplyNum) is already shown, or while a request
        // is on its way; no request is sent on this path.
        if (requesting || replyList.size >= replyNum + newReplyNum) { //无更多数据
            Util.toast("已无更多数据")
            return
        }
        // Example: two rows shown and five cached gives notifyItemChanged(1) and three rows
        // inserted at 2.
        var size=replyList.size
        replyList.clear()
        replyList.addAll(allReplyList)
        // The old last row is rebound so its footer hides; the revealed rows are inserted after it.
        notifyItemChanged(size-1)
        notifyItemRangeInserted(size, replyList.size - size)
        // If the cache now covers the total, no fetch is needed.
        if (replyList.size >= replyNum + newReplyNum) { //无更多数据
            return
        }

        requesting = true
        // postId falls back to 0 when null. The response is only cached; replyPage advances only
        // on a non-empty page, so an empty page is requested again next time.
        HttpMethods.getInstance(4).getPostMore(md5, replyPage, this.size, postId ?: 0, reply1Id, did, ProgressSubscriber(mContext, object : SubscriberOnNextListener<PostMore>{
            override fun onNext(t: PostMore?) {
                requesting = false
                Util.updateCommon(t?.common,mContext)
                if (t != null && t.posts != null && t.posts.size > 0) {
                    replyPage++
                    allReplyList.addAll(t.posts)
                }
            }

            override fun onError(e: Throwable?) {
                requesting = false
            }
        },false, false))
    }

    override fun getItemCount() = replyList.size

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headImg: RoundImageView = itemView.findViewById(R.id.headImg)
        val userName: TextView = itemView.findViewById(R.id.userName)
        val time: TextView = itemView.findViewById(R.id.time)
        val likeImg: ImageView = itemView.findViewById(R.id.likeImg)
        val likeNum: TextView = itemView.findViewById(R.id.likeNum)
        val replyText: TextView = itemView.findViewById(R.id.replyText)
        val moreReplyLayout: LinearLayout = itemView.findViewById(R.id.moreReplyLayout)
        val replyNum: TextView = itemView.findViewById(R.id.replyNum)
    }

    /**
     * Rebuilds both lists and the totals from the detail and resets replyPage; it sends no change
     * notification itself. With five posts and newReplyNum 1, three are shown and five cached.
     */
    var detailBean: PostDetail.DetailBean? = null
        set(value) {
            field = value
            replyList.clear()
            allReplyList.clear()
            replyPage = 2 //缓存回到第一页
            for (i in 0 until (value?.posts?.size ?: 0)) {
                if (i < 2 + newReplyNum) {
                    replyList.add(value!!.posts[i].post)
                }
                allReplyList.add(value!!.posts[i].post)
            }
            replyNum = value?.total ?: 0
            reply1Id = value?.post?.id ?: -1
            reply1Did = value?.post?.replyDid
        }
}

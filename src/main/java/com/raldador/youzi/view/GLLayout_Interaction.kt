/*
 * Builds the interaction list for a game forum screen: a RecyclerView whose adapter shares one
 * list with this class, filled first from the given Interact and then extended one page at a time
 * when the user stops scrolling at the bottom. Pull-to-refresh asks gllayoutGameForum for a fresh
 * list, which arrives through onResume and replaces the contents. stopRefresh ends the refresh
 * spinner. createLayout must run before any other method, because it sets the lateinit binding,
 * context and adapter.
 */
package com.raldador.youzi.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldador.youzi.R
import com.raldador.youzi.activity.PlayerInfoActivity
import com.raldador.youzi.activity.PostDetailActivity
import com.raldador.youzi.bean.Interact
import com.raldador.youzi.databinding.LayoutRecyclerviewAndMoreBinding
import com.raldador.youzi.http.HttpMethods
import com.raldador.youzi.http.subscribers.ProgressSubscriber
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener
import com.raldador.youzi.util.Util
import com.raldador.youzi.widget.RoundImageView
import java.io.Serializable

/**
 * interact supplies the first page and the total count that decides whether more pages exist;
 * onResume replaces it.
 */
class GLLayout_Interaction(val gllayoutGameForum: GLLayout_Game_Forum, var interact: Interact?) {
	private lateinit var mAdapter: MyAdapter
	private val myHandler = Handler()
	private lateinit var binding: LayoutRecyclerviewAndMoreBinding
	private lateinit var context: Context
	/**
	 * The same list instance is handed to the adapter, so adding here and then notifying the
	 * adapter is enough to update the rows; null entries are allowed.
	 */
	private val mInteractBeanList = ArrayList<Interact.InteractBean?>()
	fun createLayout(context: Context): View {
		this.context = context
		binding = LayoutRecyclerviewAndMoreBinding.inflate(LayoutInflater.from(context))
		mAdapter = MyAdapter(context)
		// The empty placeholder is shown by default and hidden only when the initial list is
		// non-empty, so a null interact or null list leaves it visible.
		binding.noInteraction.visibility = View.VISIBLE
		interact?.list?.let {
			mInteractBeanList.addAll(it)
			if (it.isNotEmpty()) {
				binding.noInteraction.visibility = View.GONE
			}
		}
		mAdapter.mInteractBeanList = mInteractBeanList
		binding.recyclerView.adapter = mAdapter
		val scrollGridLayoutManager = ScrollGridLayoutManager(context, 1, true)
		binding.recyclerView.layoutManager = scrollGridLayoutManager
		binding.swipeRefreshLayout.setOnRefreshListener { gllayoutGameForum.requestInteractList() }
		//滑动到底部加载更多列表数据
		binding.recyclerView.addOnScrollListener(object :
			RecyclerView.OnScrollListener() {
			override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
				super.onScrollStateChanged(recyclerView, newState)
				 // Only an idle scroll counts. At the bottom, if the loaded size is at least
				 // total, a toast is shown and nothing is requested; a null total counts as 0, so
				 // it always lands here.
				 if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					 if (Util.isSlideToBottom(recyclerView)) { // 滑到底部且没有更多数据
							 if (mInteractBeanList.size >= interact?.total ?: 0) {
								 Util.toast("已无更多数据")
								 return
							 }
						 }
					 if (Util.isSlideToBottom(recyclerView)) { // 正在滑到底部并且有更多数据
						 // The visible footer also marks a request in flight, so another
						 // idle-at-bottom event cannot start a second request. Example: 10 loaded,
						 // total 25, footer hidden leads to one request.
						 if (mInteractBeanList.size < interact?.total ?: 0 && binding.postBottomLayout.visibility == View.GONE) {
							 binding.postBottomLayout.visibility = View.VISIBLE
							 requestMoreInteractionList()
						 }
					 }
				 }
			 }
		 })
		return binding.root
	}

	/**
	 * 获取更多互动列表数据
	 */
	fun requestMoreInteractionList() {
		// Asks for page pageInteract with a page size of 10. Counting starts at 2 because the
		// first page comes from the constructor or onResume.
		HttpMethods.getInstance(4).getInteractList(pageInteract, 10, ProgressSubscriber(
			context!!,
			object : SubscriberOnNextListener<Interact?> {
				override fun onNext(interact: Interact?) {
					Util.updateCommon(interact?.common, context)
					if (interact?.list != null && interact.list.size > 0) {
						// The start is taken before addAll so the notified range matches the new
						// rows: 10 existing plus 10 new notifies positions 10 to 19.
						val positionStart = mInteractBeanList.size
						mInteractBeanList.addAll(interact.list)
						mAdapter.notifyItemRangeInserted(positionStart, interact.list.size)
						// The page only advances on a non-empty result, so an empty reply leaves
						// the same page to be asked for next time.
						pageInteract++
					} else {
						Util.toast("已无更多数据")
					}
					// The footer is hidden after 500 ms on both success and error, which lets the
					// scroll listener request again.
					myHandler.postDelayed({ binding.postBottomLayout.visibility = View.GONE }, 500)
				}

				override fun onError(e: Throwable) { 
					myHandler.postDelayed({ binding.postBottomLayout.visibility = View.GONE }, 500)
				}
			}, false,true))
	}

	/**
	 * A null interact is ignored. Otherwise the page counter resets to 2 and the whole list is
	 * replaced, so a full dataset notify is used.
	 */
	fun onResume(interact: Interact?) {
		if (interact != null) {
			this.interact = interact
			pageInteract = 2
			mInteractBeanList.clear()
			binding.noInteraction.visibility = View.VISIBLE
			interact.list?.let {
				mInteractBeanList.addAll(it)
				if (it.isNotEmpty()) {
					binding.noInteraction.visibility = View.GONE
				}
			}
			mAdapter.notifyDataSetChanged()
		}
	}

	fun stopRefresh() {
		binding.swipeRefreshLayout.isRefreshing = false
	}

	inner class MyAdapter(private val mContext: Context) :
		RecyclerView.Adapter<MyAdapter.MyViewHolder>() {
		var mInteractBeanList = ArrayList<Interact.InteractBean?>()
		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
			val view = LayoutInflater.from(mContext)
				.inflate(R.layout.item_interaction, parent, false)
			return MyViewHolder(view)
		}

		@SuppressLint("SetTextI18n")
		override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
			val bean = mInteractBeanList[position] ?: return
			holder.time.text = Util.getDifferentDate(bean.createDt)
			// Holders are recycled, and types 2, 4 and 5 skip some click listeners. Clearing both
			// first stops a reused row from keeping a listener from its previous item.
			holder.itemView.setOnClickListener(null)
			holder.headImg.setOnClickListener(null)
			// Only types 1 to 5 fill the row; for any other type, only the time text is set.
			when (bean.type) {
				1 -> {

					// 点赞我的动态
					Util.glideLoadImage(mContext, bean.head, holder.headImg)
					holder.userName.visibility = View.VISIBLE
					holder.userName.text = bean.nickName
					holder.interactionInfo.visibility = View.VISIBLE
					holder.interactionInfo.text = "等" + bean.up + "人点赞了我的动态"
					holder.title.text = bean.topicName
					holder.headImg.setOnClickListener { startPlayerInfoActivity(bean.interactDid) }
					holder.itemView.setOnClickListener {
						startPostDetailActivity(
							bean.postDid,
							bean.postId
						)
					}
				}
				2 -> {

					// 关注我
					Util.glideLoadImage(mContext, bean.head, holder.headImg)
					holder.userName.visibility = View.VISIBLE
					holder.userName.text = bean.nickName + " 关注了我"
					holder.interactionInfo.visibility = View.GONE
					holder.title.text = bean.topicName
					holder.headImg.setOnClickListener { startPlayerInfoActivity(bean.interactDid) }
				}
				3 -> {

					// 评论了我的动态
					Util.glideLoadImage(mContext, bean.head, holder.headImg)
					holder.userName.visibility = View.VISIBLE
					holder.userName.text = bean.nickName + " 评论了我的动态："
					holder.interactionInfo.visibility = View.VISIBLE
					holder.interactionInfo.text = bean.text
					holder.title.text = bean.topicName
					holder.headImg.setOnClickListener { startPlayerInfoActivity(bean.interactDid) }
					holder.itemView.setOnClickListener {
						startPostDetailActivity(
							bean.postDid,
							bean.postId
						)
					}
				}
				4 -> {

					// 平台关闭帖子
					Util.loadImage(mContext, R.mipmap.icon_official_head, holder.headImg)
					holder.userName.visibility = View.GONE
					holder.interactionInfo.visibility = View.VISIBLE
					holder.interactionInfo.text = "该贴涉及不良言论，已被平台关闭，请谨慎发表言论。"
					holder.title.text = bean.text
				}
				5 -> {
					// 平台禁言
					Util
						.loadImage(mContext, R.mipmap.icon_official_head, holder.headImg)
				
				holder.userName.visibility = View.GONE
					holder.interactionInfo.visibility = View.VISIBLE
					holder.interactionInfo.text = "由于您发布不良言论，您已被平台禁言到" + bean.text + "，请谨慎发表言论"
					holder.title.text = bean.topicName
				}
			}
		}

		override fun getItemCount(): Int {
			return mInteractBeanList.size
		}

		inner class MyViewHolder internal constructor(itemView: View) :
			RecyclerView.ViewHolder(itemView) {
			val headImg: RoundImageView = itemView.findViewById(R.id.headImg)
			val userName: TextView = itemView.findViewById(R.id.userName)
			val interactionInfo: TextView = itemView.findViewById(R.id.interactionInfo)
			val time: TextView = itemView.findViewById(R.id.time)
			val title: TextView = itemView.findViewById(R.id.title)
		}

		private fun startPlayerInfoActivity(did: String?) {
			val intent = Intent(mContext, PlayerInfoActivity::class.java)
			intent.putExtra("playerId", did)
			mContext.startActivity(intent)
		}

		private fun startPostDetailActivity(did: String?, postId: Long?) {
			val intent = Intent(mContext, PostDetailActivity::class.java)
			intent.putExtra("did", did)
			// The cast picks the Serializable overload of putExtra for the nullable Long.
			intent.putExtra("postId", postId as Serializable?)
			mContext.startActivity(intent)
		}
	}

	companion object {
		/**
		 * Kept in the companion object, so every instance of this class shares one page counter;
		 * onResume sets it back to 2.
		 */
		var pageInteract = 2
	}
}

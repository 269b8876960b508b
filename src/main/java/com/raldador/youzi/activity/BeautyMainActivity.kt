/*
 * Shows a two-column staggered feed of articles that is filled from HttpMethods through
 * FindOut2Adapter. loginVisitor, called from initViewBefore, signs in as a visitor and stores the
 * LoginInfo in MMKV. initView then loads the first page either at once, if a stored login exists,
 * or after two seconds. Pull-to-refresh and reaching the bottom share one response handler, and
 * isRefresh tells it whether to replace or append. RxBus events patch items already in the
 * adapter, and onDestroy drops pending handler posts and the bus subscription.
 */
package com.raldador.youzi.activity

import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.raldador.youzi.MyApplication
import com.raldador.youzi.adapter.FindOut2Adapter
import com.raldador.youzi.bean.ArticleInfo
import com.raldador.youzi.bean.EventInfo
import com.raldador.youzi.bean.LoginInfo
import com.raldador.youzi.databinding.ActivityBeautyMainBinding
import com.raldador.youzi.http.HttpMethods
import com.raldador.youzi.http.subscribers.ProgressSubscriber
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener
import com.raldador.youzi.util.RxBus
import com.raldador.youzi.util.Util
import com.tencent.mmkv.MMKV
import rx.Subscription

class BeautyMainActivity : BaseActivityForBind() {
    override fun getContentRoot(): View {
        // getContentRoot assigns binding; initView and every callback read it, so they rely on
        // this having run first.
        binding = ActivityBeautyMainBinding.inflate(layoutInflater)
        return binding.root
    }

    private lateinit var binding: ActivityBeautyMainBinding

    private lateinit var findOut2Adapter: FindOut2Adapter

    private var finishFirstGetData = false

    private lateinit var mSubscription: Subscription

    var isScroll = true

    /**
     * Counts failed visitor logins. onError retries while this is below 3, so one failure chain
     * makes at most four attempts in all, and the count is never reset.
     */
    private var reTryTime: Int = 0//重连次数
    /**
     * onDestroy clears this handler's pending posts, so the delayed loads and footer hides do not
     * run after the activity is gone.
     */
    private val myHandler = Handler()
    /**
     * true makes the next response replace the adapter data and false appends it. The delayed
     * first load relies on the default true.
     */
    var isRefresh: Boolean = true

    override fun initViewBefore() {
        loginVisitor()
    }

    override fun initView() {
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.bRecycler.layoutManager = staggeredGridLayoutManager
        findOut2Adapter = FindOut2Adapter(this)
        binding.bRecycler.adapter = findOut2Adapter
        (binding.bRecycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        (binding.bRecycler.itemAnimator as DefaultItemAnimator?)!!.changeDuration = 0
        binding.bRecycler.setHasFixedSize(true)
        finishFirstGetData = true
        // With no stored LoginInfo, the visitor login may still be in flight, so the first load
        // waits 2000 ms.
        if (MMKV.defaultMMKV().decodeParcelable("loginInfo", LoginInfo::class.java) != null) {
            getArticleInfo()
        } else {
            myHandler.postDelayed({ getArticleInfo() }, 2000)
        }
        binding.aboutUs.setOnClickListener { startActivity(Intent(this@BeautyMainActivity, AboutUsActivity::class.java)) }
        binding.mRefreshLayout.setOnRefreshListener {
            isRefresh = true
            getArticleInfo()
        }
        binding.bRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The next page loads only once scrolling stops with the list at its bottom. The
                // footer shown here is hidden 500 ms after the response or the error.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && Util.isSlideToBottom(recyclerView)) {
                    binding.postBottomLayout.visibility = View.VISIBLE
                    isRefresh = false
                    getArticleInfo(false)
                }
            }
        })
        // Event types map to changes: 4 sets the comment count, 2 toggles collect, 3 sets focus
        // for an author, 1 sets the like state and count, and 6 removes the item. Only types 1 and
        // 6 notify the adapter; the others change data in place without a rebind.
        mSubscription = RxBus.getDefault().toObservable(EventInfo::class.java).subscribe { info: EventInfo? ->
            val data = findOut2Adapter.data
            if (data != null && info != null) {
                if (info.type == 4) {
                    for (articleInfo in data) {
                        if (articleInfo.id == info.articleId) {
                            articleInfo.comment_num = info.comment
                            break
                        }
                    }
                }
                if (info.type == 2) {
                    for (articleInfo in data) {
                        if (articleInfo.id == info.articleId) {
                            articleInfo.is_collect = !articleInfo.is_collect
                            break
                        }
                    }
                }
                if (info.type == 3) {
                    for (articleInfo in data) {
                        // Articles are matched by author, so every article of that author gets
                        // the new focus value.
                        if (articleInfo.user_id == info.userId) {
                            articleInfo.is_focus = info.value
                        }
                    }
                }
                if (info.type == 1) {
                    for (i in data.indices) {
                        val articleInfo = data[i]
                        if (articleInfo.id == info.articleId) {
                            // Count changes only when the state differs, so a repeated event does
                            // not count twice. For example, like_num 10 with value true becomes
                            // 11, and the same event again leaves it at 11.
                            if (articleInfo.is_like != info.value) {
                                articleInfo.is_like = info.value
                                articleInfo.like_num = articleInfo.like_num + if (info.value) 1 else -1
                                findOut2Adapter.notifyItemChanged(i)
                            }
                            break
                        }
                    }
                }
                if (info.type == 6) {
                    var i = 0
                    // size is the last index, and the loop stops after checking it. For empty data
                    // size is -1, so the loop does not run.
                    val size = data.size - 1
                    while (i <= size) {
                        val articleInfo = data[i]
                        if (articleInfo.id == info.articleId) {
                            Util.toast("反馈成功，将为您优化推荐结果")
                            // Data is removed before notifying, so later items shift down one
                            // position. With 10 items and a removal at 3, 9 remain and positions 3
                            // to 8, six items, are rebound with payload 0.
                            data.removeAt(i)
                            val viewHolderForAdapterPosition = binding.bRecycler.findViewHolderForAdapterPosition(i)
                            findOut2Adapter.notifyItemRemoved(i)
                            binding.bRecycler.removeView(viewHolderForAdapterPosition?.itemView)
                            findOut2Adapter.notifyItemRangeChanged(i, data.size - i, 0)
                            break
                        }
                        if (i == size) break
                        i++
                    }
                }
            }
        }
    }

    private fun loginVisitor() {
        val string = MMKV.defaultMMKV().decodeString("umid", null)
        // A stored "umid" is preferred; otherwise the id from MyApplication.getDID() is sent.
        HttpMethods.getInstance(8).getLoginInfo(string
                ?: MyApplication.getDID(), ProgressSubscriber(this, object : SubscriberOnNextListener<LoginInfo> {
            override fun onNext(loginInfo: LoginInfo?) {
                MMKV.defaultMMKV().encode("loginInfo", loginInfo)
            }

            override fun onError(e: Throwable?) {
                if (reTryTime < 3) {
                    reTryTime++
                    loginVisitor()
                }
            }
        }, false, false))
    }

    @JvmOverloads
    private fun getArticleInfo(isReset: Boolean = true) {
        HttpMethods.getInstance(8).getArticleInfo(isReset, ProgressSubscriber(this, object : SubscriberOnNextListener<ArrayList<ArticleInfo>?> {
            override fun onNext(articleInfos: ArrayList<ArticleInfo>?) {
                binding.mRefreshLayout.isRefreshing = false
                if (articleInfos != null && !articleInfos.isEmpty()) {
                    val articleInfoList = ArrayList<ArticleInfo>()
                    for (articleInfo in articleInfos) {
                        // Items with item_type 2 are dropped before display.
                        if (articleInfo.item_type != 2) {
                            articleInfoList.add(articleInfo)
                        }
                    }
                    if (isRefresh) {
                        findOut2Adapter.setNewData(articleInfoList)
                        binding.noInfo.visibility = if (findOut2Adapter.data?.size == 0) View.VISIBLE else View.GONE
                        findOut2Adapter.notifyDataSetChanged()
                    } else {
                        findOut2Adapter.addData(articleInfoList)
                        findOut2Adapter.notifyDataSetChanged()
                    }
                }
                // Set again outside the block, so a null or empty response also updates the empty
                // view, for example after a refresh on an empty list.
                binding.noInfo.visibility = if (findOut2Adapter.data?.size == 0) View.VISIBLE else View.GONE
                myHandler.postDelayed({ binding.postBottomLayout.visibility = View.GONE }, 500)
            }

            override fun onError(e: Throwable?) {
                binding.mRefreshLayout.isRefreshing = false
                myHandler.postDelayed({ binding.postBottomLayout.visibility = View.GONE }, 500)
            }
        }, false, true))
    }


    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending post and message on this handler, including a delayed
        // first load.
        myHandler.removeCallbacksAndMessages(null)
        if (!mSubscription.isUnsubscribed) {
            mSubscription.unsubscribe()
        }
    }
}

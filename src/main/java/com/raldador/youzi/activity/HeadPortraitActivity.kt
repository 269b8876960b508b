package com.raldador.youzi.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldador.youzi.bean.HeadImg
import com.raldador.youzi.bean.UserInfo
import com.raldador.youzi.databinding.ItemHeadImgBinding
import com.raldador.youzi.databinding.LayoutHeadImgBinding
import com.raldador.youzi.http.HttpMethods
import com.raldador.youzi.http.subscribers.ProgressSubscriber
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener
import com.raldador.youzi.util.Util
import org.json.JSONObject

/**
 * 头像: the avatars the server offers; the one picked becomes the user's avatar through
 * updateUserInfo, and the screen closes once the server has it.
 */
class HeadPortraitActivity : BaseActivityForBind() {
    private lateinit var binding: LayoutHeadImgBinding
    private var headImgs: List<HeadImg> = ArrayList()
    private var selected = -1

    override fun getContentRoot(): View {
        binding = LayoutHeadImgBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViewBefore() {
    }

    override fun initView() {
        binding.activityTitleLayout.tvTitle.text = "修改头像"
        binding.activityTitleLayout.btBack.setOnClickListener { finish() }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = HeadAdapter()
        binding.sure.setOnClickListener {
            if (selected < 0) {
                Util.toast("请选择头像")
            } else {
                updateHead(headImgs[selected].url)
            }
        }
        HttpMethods.getInstance(1).getSystemHeadImgs(ProgressSubscriber(this, object : SubscriberOnNextListener<List<HeadImg>?> {
            override fun onNext(list: List<HeadImg>?) {
                headImgs = list ?: ArrayList()
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }

            override fun onError(e: Throwable) {
            }
        }, false, true))
    }

    private fun updateHead(url: String) {
        HttpMethods.getInstance(4).updateUserInfo(JSONObject().put("head", url).toString(), ProgressSubscriber(this, object : SubscriberOnNextListener<UserInfo?> {
            override fun onNext(userInfo: UserInfo?) {
                Util.updateCommon(userInfo?.common, this@HeadPortraitActivity)
                Util.toast("更新成功")
                finish()
            }

            override fun onError(e: Throwable) {
                Util.toast(e.message.toString())
            }
        }, true, true))
    }

    inner class HeadAdapter : RecyclerView.Adapter<HeadAdapter.MyViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            MyViewHolder(ItemHeadImgBinding.inflate(LayoutInflater.from(this@HeadPortraitActivity), parent, false))

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            Util.glideLoadImage(this@HeadPortraitActivity, headImgs[position].url, holder.binding.userHeadImg)
            holder.binding.select.visibility = if (position == selected) View.VISIBLE else View.GONE
            holder.itemView.setOnClickListener {
                selected = position
                notifyDataSetChanged()
            }
        }

        override fun getItemCount() = headImgs.size

        inner class MyViewHolder(val binding: ItemHeadImgBinding) : RecyclerView.ViewHolder(binding.root)
    }
}

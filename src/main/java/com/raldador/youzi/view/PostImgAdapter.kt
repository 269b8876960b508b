/*
 * Shows a post's images in a RecyclerView, loading each path from imgPathList through
 * Util.glideLoadImage. A tap on an image opens PreviewPhotoActivity with the whole path list and
 * the tapped position.
 */
package com.raldador.youzi.view

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.raldador.youzi.R
import com.raldador.youzi.activity.PreviewPhotoActivity
import com.raldador.youzi.util.Util
import java.io.Serializable
import kotlin.math.min

class PostImgAdapter(val mContext: Context, val layoutId: Int = -1) : RecyclerView.Adapter<PostImgAdapter.MyViewHolder>() {

    var imgPathList: ArrayList<String> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Only a positive layoutId replaces item_post_img; the default -1 and 0 both fall back to
        // it.
        if(layoutId > 0) {
            return MyViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false))
        } else {
            return MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_post_img, parent, false))
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        Util.glideLoadImage(mContext, imgPathList[position], holder.postImg)
        holder.postImg.setOnClickListener {
            val intent = Intent(mContext, PreviewPhotoActivity::class.java)
            // The full list is sent, not just the shown rows, so with nine paths the preview still
            // gets all nine.
            intent.putExtra("photo_path", imgPathList as Serializable)
            intent.putExtra("index", position)
            mContext.startActivity(intent)
        }
    }

    /**
     * At most six rows are shown: nine paths give six items.
     */
    override fun getItemCount() = min(imgPathList.size, 6)

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val postImg: ImageView = itemView.findViewById(R.id.postImg)
    }
}

/*
 * Lets the user pick a video recorded in the app's private "recordGameVideo" folder and returns
 * its path to the caller. initViewBefore loads and sorts the file array, and initView plus the
 * adapter read it. selVideoPaths collects chosen absolute paths up to maxSleNum. Done returns the
 * first one as the "selVideoPath" extra with RESULT_OK. With no files, a tip appears with a button
 * that opens one of two activities.
 */
package com.raldador.youzi.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.raldador.youzi.R
import com.raldador.youzi.databinding.ActivityRecordAlbumVideoBinding
import com.raldador.youzi.util.Util
import com.raldador.youzi.view.ScrollGridLayoutManager
import com.tencent.mmkv.MMKV
import java.io.File

class RecordAlbumVideo : BaseActivityForBind() {
    /**
     * Stays empty if the folder is missing. Becomes null when listFiles fails, which the ?. reads
     * below treat as zero items.
     */
    private var listVideoFiles: Array<File>? = arrayOf()
    lateinit var bind: ActivityRecordAlbumVideoBinding
    private val selVideoPaths: MutableList<String> = mutableListOf()
    /**
     * Cap on selections. At 1, the Done label starts at "完成(0/1)" and only one box can be checked
     * at a time.
     */
    private var maxSleNum: Int = 1

    override fun getContentRoot(): View {
        bind = ActivityRecordAlbumVideoBinding.inflate(layoutInflater)
        return bind.root
    }

    override fun initViewBefore() {
        val videoDir = File(filesDir.absolutePath + File.separator + "recordGameVideo")
        if (videoDir.exists()) {
            listVideoFiles = videoDir.listFiles()
        }
        // File ordering compares pathnames, so this reverses their lexical order rather than
        // sorting by time.
        listVideoFiles?.sortDescending()

    }

    override fun initView() {
        bind.tvTitle.text = "游戏视频"
        bind.tvNoVideoTip.text = "您还没有在游戏里录制视频 ，请前往游戏进行录制。"
        bind.btToGame.text = "前往游戏"
        bind.btDone.text = "完成(0/$maxSleNum)"
         bind.btBack.setOnClickListener {
             finish()
         }
        bind.btToGame.setOnClickListener {
            // A stored "lastPageMode" of 1 opens WebActivity. Any other value, including the
            // default 2 when nothing is stored, opens ClassifyActivity.
            if (MMKV.defaultMMKV().decodeInt("lastPageMode", 2) == 1) {
                startActivity(Intent(this@RecordAlbumVideo, WebActivity::class.java))
            } else {
                startActivity(Intent(this@RecordAlbumVideo, ClassifyActivity::class.java))
            }
            finish()
        }
        bind.btDone.setOnClickListener {
            val intent = Intent()
            // With nothing selected, the result is still RESULT_OK but carries no extra, so the
            // caller must handle a missing path.
            if (selVideoPaths.size > 0) {
                intent.putExtra("selVideoPath", selVideoPaths[0])
            }
            setResult(RESULT_OK, intent)
            finish()
        }
        // The adapter is created only when files exist. Otherwise the lateinit videoAdapter stays
        // unset and must not be read.
        if ((listVideoFiles?.size ?: 0) > 0) {
            val layoutManager = ScrollGridLayoutManager(this, 2, true)
            bind.recyclerViewVideo.layoutManager = layoutManager
            videoAdapter = VideoAdapter(this)
            bind.recyclerViewVideo.adapter = videoAdapter
        } else {
            bind.noVideoTipGroup.visibility = View.VISIBLE
        }
    }



    private lateinit var videoAdapter: VideoAdapter
    inner class VideoAdapter(val context: Context) :
        RecyclerView.Adapter<VideoAdapter.MyViewHolder>() {

        override fun getItemCount(): Int {
            return listVideoFiles?.size ?: 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_record_album_video, parent, false)
            return MyViewHolder(view)
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            Util.loadImage(context, listVideoFiles?.get(position)?.absolutePath, holder.imagePreview)
            // Detach the listener of a recycled holder so restoring the checked state doesn't touch its old item
            holder.checkBox.setOnCheckedChangeListener(null)
            // Checked state is rebuilt from the path list on every bind, so selections survive
            // view recycling.
            holder.checkBox.isChecked = selVideoPaths.contains("${listVideoFiles?.get(position)?.absolutePath}")
            holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Unchecking the box here fires this listener again with false. That calls
                    // remove for a path not in the list, which changes nothing.
                    if (selVideoPaths.size >= maxSleNum) {
                        holder.checkBox.isChecked = false
                        Util.toast("您的选取数量已达上限")
                    } else {
                        selVideoPaths.add("${listVideoFiles?.get(position)?.absolutePath}")
                        bind.btDone.text = "完成(${selVideoPaths.size}/$maxSleNum)"
                    }
                } else {
                    // Unchecking drops the path and refreshes the counter, so with a cap of 1
                    // another video can then be picked.
                    selVideoPaths.remove("${listVideoFiles?.get(position)?.absolutePath}")
                    bind.btDone.text = "完成(${selVideoPaths.size}/$maxSleNum)"

                }
            }
            holder.btPlay.setOnClickListener {
                val intent = Intent(context, VideoActivity::class.java)
                // The position captured at bind time picks the file, and VideoActivity receives it
                // through the custom action below.
                intent.putExtra("videoUrl", listVideoFiles?.get(position)?.absolutePath)
                intent.action = "youzi.action.view.LocalVideo"
                startActivity(intent)
            }
        }


        inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var imagePreview: ImageView = itemView.findViewById(R.id.imagePreview)
            var checkBox: CheckBox = itemView.findViewById(R.id.checkBox)
            var btPlay: ImageView = itemView.findViewById(R.id.btPlay)
        }
    }
}

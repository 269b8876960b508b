/*
 * Lets the user pick up to "maxSelNum" screenshots from the app's private "recordGameImage" folder
 * and hands back the chosen absolute paths under "selImagePathList" with RESULT_OK. initViewBefore
 * loads and sorts the file list, then initView wires the buttons and shows either a three-column
 * grid or the empty-state tip. The order of picks lives in selImgPaths. Each tap on a cell updates
 * that list and the done-button counter, then rebinds every cell so the numbered bubbles follow
 * the current order.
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
import com.raldador.youzi.databinding.ActivityRecordAlbumImageBinding
import com.raldador.youzi.util.Util
import com.raldador.youzi.view.ScrollGridLayoutManager
import com.raldador.youzi.widget.BubbleTextView
import com.tencent.mmkv.MMKV
import java.io.File

class RecordAlbumImage : BaseActivityForBind() {
    /**
     * Starts empty and stays empty when the folder does not exist; listFiles may also return null,
     * which the null-safe reads below count as zero items.
     */
    private var listImgFiles: Array<File>? = arrayOf()
    /**
     * Absolute paths in the order they were picked; a path's index plus one is the number shown in
     * its bubble.
     */
    private val selImgPaths = mutableListOf<String>()
    /**
     * Defaults to 0 when the extra is absent, and then every pick is refused because the size
     * check 0 >= 0 already holds.
     */
    private var maxSleNum = 0
    private lateinit var imgAdapter: ImageAdapter
    lateinit var bind: ActivityRecordAlbumImageBinding
    override fun getContentRoot(): View {
        bind = ActivityRecordAlbumImageBinding.inflate(layoutInflater)
        return bind.root
    }

    override fun initViewBefore() {
        maxSleNum = intent.getIntExtra("maxSelNum", 0)
        val file =
            File(getFilesDir().getAbsolutePath() + File.separator + "recordGameImage")
        if (file.exists()) {
            listImgFiles = file.listFiles()
        }
        // File compares by pathname, so descending order puts, for example, ".../b.png" before
        // ".../a.png".
        listImgFiles?.sortDescending()

    }

    override fun initView() {

        bind.tvTitle.text = "游戏相册"
        bind.tvNoImageTip.text = "您还没有在游戏里捕获截图 ，请前往游戏进行截图。"
        bind.btToGame.text = "前往游戏"
        bind.btDone.text = "完成(0/${maxSleNum})"
        bind.btBack.setOnClickListener {
            finish()
        }
        bind.btToGame.setOnClickListener {
            //跳转到游戏界面 优先跳转到上一次的页面 例如首页或者游戏列表页
            val lastPageMode = MMKV.defaultMMKV().decodeInt("lastPageMode", 2)
            // A stored 1 opens WebActivity; any other value, including the default 2, opens
            // ClassifyActivity, and the album closes either way.
            if (lastPageMode == 1) {
                startActivity(Intent(this, WebActivity::class.java))
            } else {
                startActivity(Intent(this, ClassifyActivity::class.java))
            }
            finish()
        }
        bind.btDone.setOnClickListener {
            //完成
            val intent = Intent()
            intent.putStringArrayListExtra("selImagePathList", selImgPaths as ArrayList<String>)
            setResult(RESULT_OK, intent)
            finish()
        }
        // The grid and its adapter are set up only when at least one file exists; otherwise only
        // the empty-state group is made visible.
        if (listImgFiles?.size ?: 0 > 0) {
            bind.recyclerViewImg.layoutManager =
                ScrollGridLayoutManager(this, 3, true)
            imgAdapter = ImageAdapter(this)
            bind.recyclerViewImg.adapter = imgAdapter
        } else {
            bind.noImageTipGroup.visibility = View.VISIBLE
        }
    }


    inner class ImageAdapter(val context: Context) : RecyclerView.Adapter<ImageAdapter.MyViewHolder>() {
        override fun getItemCount(): Int {
            return listImgFiles?.size ?: 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_record_album_image, parent, false)
            return MyViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            Util.loadImage(context, listImgFiles?.get(position)?.absolutePath, holder.imagePreview)

            val imgPath = listImgFiles?.get(position)?.absolutePath.toString()
            // A selected cell shows its pick order; for example, the third path picked shows 3,
            // and unpicking the first makes it show 2 after the rebind.
            if (selImgPaths.contains(imgPath)) {
                holder.checkBox.setBackground(null)
                holder.checkBox.isChecked = true
                holder.bubbleIndex.setBubbleNum(selImgPaths.indexOf(imgPath) + 1)
                holder.bubbleIndex.visibility = View.VISIBLE
            } else {
                // Unselected cells get the selector background back, while selected cells clear it
                // and rely on the bubble instead.
                holder.checkBox.setBackground(resources.getDrawable(R.drawable.selector_record_album))
                holder.checkBox.isChecked = false
                holder.bubbleIndex.setBubbleNum(0)
                //bubbleIndex隐藏
                holder.bubbleIndex.visibility = View.GONE
            }
            // The box is toggled before the limit check. For example, with maxSleNum 3 and three
            // paths already picked, a fourth tap turns the box on, finds 3 >= 3, switches it back
            // off and shows a toast, leaving the list and the counter unchanged.
            holder.fgBtSel.setOnClickListener {
                //点击后出现选择 如果超出最大选择数量 则取消选择
                holder.checkBox.toggle()
                //根据当前的值来选择或取消
                if (holder.checkBox.isChecked) {
                    if (selImgPaths.size >= maxSleNum) {
                        holder.checkBox.isChecked = false
                        Util.toast("您的选取数量已达上限")
                        return@setOnClickListener
                    } else {
                        selImgPaths.add(listImgFiles?.get(position)?.absolutePath.toString())
                    }
                } else {
                    // Removes the first entry equal to this path, so the paths picked after it
                    // move up one place.
                    selImgPaths.remove(listImgFiles?.get(position)?.absolutePath.toString())
                }
                //刷新数量
                bind.btDone.text = "完成(${selImgPaths.size}/${maxSleNum})"
                //刷新适配器
                notifyDataSetChanged()
            }
        }

        inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var imagePreview: ImageView = itemView.findViewById(R.id.imagePreview)
            var bubbleIndex: BubbleTextView = itemView.findViewById(R.id.bubbleIndex)
            var checkBox: CheckBox = itemView.findViewById(R.id.checkBox)
            var fgBtSel: View = itemView.findViewById(R.id.fgBtSel)
        }
    }


}

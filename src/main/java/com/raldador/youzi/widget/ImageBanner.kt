/*
 * A vertical LinearLayout that pairs a ViewPager of image pages with a horizontal RecyclerView row
 * of dot indicators below it. Both adapters read the same images list, so setData replaces its
 * contents and notifies both adapters. The pager reports page changes back to this view, which
 * rebinds the dots so that only the one matching viewPager.currentItem is selected. Each page
 * loads its image through Util.loadImageBeauty and forwards taps and long presses, with the page
 * position, to onImageClickListener. setTagIn switches the dots to another drawable and pulls the
 * row up over the image; it only affects dot views created after the call.
 */
package com.raldador.youzi.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.raldador.youzi.R
import com.raldador.youzi.util.Util

class ImageBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {
    val viewPager: ViewPager
    val recyclerView: RecyclerView
    /**
     * Backing list shared by both adapters; change it through setData so both get notified.
     */
    val images: ArrayList<String> = ArrayList()
    /**
     * Read only in onCreateViewHolder, so dots created before setTagIn keep the first drawable.
     */
    var tagInMode = false

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageBanner)
        // Pager height comes from index 0 of the ImageBanner styleable, defaulting to 360dp
        // converted to pixels.
        val height = typedArray.getDimension(0, dp2px(360f).toFloat())
        typedArray.recycle()
        this.gravity = Gravity.CENTER_HORIZONTAL
        this.orientation = VERTICAL
        viewPager = ViewPager(context)
        viewPager.addOnPageChangeListener(this)
        // Keeps up to two pages on each side of the current one alive.
        viewPager.offscreenPageLimit = 2
        recyclerView = RecyclerView(context)
        addView(viewPager, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height.toInt()))
        addView(recyclerView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp2px(10f)).apply { topMargin = dp2px(10f) })
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        viewPager.adapter = PhotoAdapter()
        recyclerView.adapter = IndexAdapter()
        // measuredHeight is still 0 here because no measure pass has run yet.
        Log.d("wyblog", "ib_banner: $measuredHeight")
    }


    /**
     * 0, the default, shows the dot row; any other value hides it with GONE, which also frees its
     * space.
     */
    fun setVisitionIndex(indexVisition: Int = 0) {
        if (indexVisition == 0) {
            recyclerView.visibility = VISIBLE
        } else {
            recyclerView.visibility = GONE
        }
    }

    inner class PhotoAdapter : PagerAdapter() {
        override fun getCount(): Int {
            return images.size
        }

        override fun isViewFromObject(view: View, result: Any): Boolean {
            return view == result
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = ImageView(context)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            Util.loadImageBeauty(context, images[position], imageView)
            // The listener is read at click time, so it may be set after pages already exist.
            imageView.setOnClickListener { if (onImageClickListener != null) onImageClickListener!!.onImgaeClick(position, imageView) }
            imageView.setOnLongClickListener {
                if (onImageClickListener != null) onImageClickListener!!.onImageLongClick(position, imageView)
                true
            }
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged,
            // so setData also refreshes pages already on screen.
            return POSITION_NONE
        }
    }

    inner class IndexAdapter : RecyclerView.Adapter<IndexAdapter.IndexViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndexViewHolder {
            val view = View(context)
            // A 6dp dot with 4dp side and 2dp vertical margins; at density 2 that is a 12px dot
            // with 8px on each side.
            view.layoutParams = LayoutParams(dp2px(6f), dp2px(6f))
            (view.layoutParams as LayoutParams).rightMargin = dp2px(4f)
            (view.layoutParams as LayoutParams).leftMargin = dp2px(4f)
            (view.layoutParams as LayoutParams).topMargin = dp2px(2f)
            (view.layoutParams as LayoutParams).bottomMargin = dp2px(2f)
            view.setBackgroundResource(R.drawable.banner_tag)
            if (tagInMode) view.setBackgroundResource(R.drawable.banner_tag2)
            return IndexViewHolder(view)
        }

        override fun onBindViewHolder(holder: IndexViewHolder, position: Int) {
            // The dot drawables show selection through isSelected, so the current dot changes only
            // when all items are rebound, as onPageSelected does.
            if (viewPager.currentItem == position) holder.itemView.isSelected = true else holder.itemView.isSelected = false

        }

        override fun getItemCount(): Int {
            return images.size
        }

        inner class IndexViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }

    fun setImageHeight(height: Int) {
        // Mutates the pager's existing layout params, so the new height applies on the next layout
        // pass.
        viewPager.layoutParams.height = height
    }

    fun setTagIn() {
        tagInMode = true
        (recyclerView.layoutParams as LayoutParams).topMargin = -dp2px(20f)
        recyclerView.setBackgroundResource(R.drawable.shape_80000000_41dp)
    }

    fun setData(images: ArrayList<String>?) {
        this.images.clear()
        // A null list clears the banner, leaving zero pages and zero dots.
        if (images != null) this.images.addAll(images)
        viewPager.adapter?.notifyDataSetChanged()
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    fun dp2px(dp: Float): Int {
        val density = Resources.getSystem().displayMetrics.density
        // Rounds to the nearest pixel using the system density: 10dp at density 2.75 gives 27.5 +
        // 0.5 = 28.
        return (dp * density + 0.5f).toInt()
    }

    override fun onPageSelected(position: Int) {
        // Rebinding every dot moves the selection to the new page.
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * Null by default, so clicks and long presses are ignored until a listener is set.
     */
    var onImageClickListener: OnImageClickListener? = null

    interface OnImageClickListener {
        fun onImgaeClick(position: Int, view: View?)
        fun onImageLongClick(position: Int, view: View?)
    }

}

/*
 * Shows a swipeable full-screen pager of images whose paths arrive in the launching intent under
 * "photo_path", opening on the page given by "index". initViewBefore must run before initView,
 * because it reads the path list, the start index and the intent action that later decides how
 * each page loads its image. The pager adapter reaches the activity's list through a weak
 * reference, so it reports zero pages once the activity has been collected.
 */
package com.raldador.youzi.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import com.raldador.youzi.databinding.ActivityPreviewPhotoBinding
import com.raldador.youzi.util.Util
import java.lang.ref.WeakReference

class PreviewPhotoActivity : BaseActivityForBind() {

    companion object {
        /**
         * The incoming intent action is compared against these two strings to pick the image
         * loader for every page.
         */
        const val actionOnLineImage = "youzi.action.view.OnLineImage"
        const val actionLocalImage = "youzi.action.view.LocalImage"
    }

    private lateinit var binding: ActivityPreviewPhotoBinding
    private var photoPathStringList: ArrayList<String>? = null

    /**
     * Holds the intent action, or actionOnLineImage when the intent carries none; any other action
     * string leaves every page's image unloaded.
     */
    lateinit var viewAction: String
    override fun getContentRoot(): View {
        binding = ActivityPreviewPhotoBinding.inflate(LayoutInflater.from(this))
        return binding.root
    }

    override fun initViewBefore() {
        setFullScreen()
        // Stays null when the extra is missing, and the adapter then reports zero pages.
        photoPathStringList = intent.getSerializableExtra("photo_path") as ArrayList<String>?

        index = intent.getIntExtra("index", 0)
        //判断是显示网络图片还是本地图片
        val action = intent.action
        if (action != null) {
            viewAction = action
        } else {
            viewAction = actionOnLineImage
        }
    }

    private var index = 0

    override fun initView() {
        binding.btBack.setOnClickListener { finish() }
        binding.tvTitle.text = "图片预览"
        binding.viewPager.adapter = SamplePagerAdapter(this)
        // The start page is applied only after the adapter is attached, so the pager already knows
        // how many pages exist.
        binding.viewPager.currentItem = index
    }

    private fun showOrHideTitle() { //显示标题或隐藏标题
        if (binding.activityTitleLayout.visibility == View.VISIBLE) binding.activityTitleLayout.visibility =
            View.GONE else binding.activityTitleLayout.visibility = View.VISIBLE
    }


    inner class SamplePagerAdapter(activity: PreviewPhotoActivity) :
        PagerAdapter() {
        private val mWeakReference: WeakReference<PreviewPhotoActivity?> = WeakReference(activity)
        override fun getCount(): Int {
            return mWeakReference.get()?.photoPathStringList?.size ?: 0
        }

        /**
         * Each page is a new ImageView that fills the container; if the activity is already gone,
         * the view is returned bare, neither loaded nor added to the container.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): View {
            val photoView = ImageView(container.context)
            photoView.scaleType = ImageView.ScaleType.FIT_CENTER
            if (mWeakReference.get() == null) return photoView
            val size = mWeakReference.get()?.photoPathStringList?.size?:0
            // Loads only positions inside the list, so a position at or past the size yields an
            // empty page.
            if (size > position) {
                if (viewAction == actionOnLineImage) {
                    Util.glideLoadImage(
                        mWeakReference.get()!!,
                        mWeakReference.get()!!.photoPathStringList!![position],
                        photoView
                    )
                } else if (viewAction == actionLocalImage) {
                    Util.loadImage(
                        mWeakReference.get()!!,
                        mWeakReference.get()!!.photoPathStringList!![position],
                        photoView
                    )
                }
            }
            // Tapping any page closes the whole preview.
            photoView.setOnClickListener { mWeakReference.get()?.finish() }
            container.addView(photoView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            return photoView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removes the same view that instantiateItem returned as the page key.
            container.removeView(`object` as View?)
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // Identity comparison works because the page key and the page view are the same
            // object.
            return view === `object`
        }

    }
}

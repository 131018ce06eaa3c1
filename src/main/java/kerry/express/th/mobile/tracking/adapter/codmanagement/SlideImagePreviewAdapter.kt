/*
 * Pages through image previews in a ViewPager, one inflated page per string in res, each loaded by
 * Glide. instantiateItem adds the page view to the container and returns that same view as the
 * page key. isViewFromObject matches views against that key by equality, and destroyItem removes
 * the view again. updateView swaps in a new list and tells the pager to refresh.
 */
package kerry.express.th.mobile.tracking.adapter.codmanagement

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide

import kerry.express.th.mobile.tracking.R

class SlideImagePreviewAdapter(private var res: List<String>,
                               private val context: Context)
    : PagerAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    fun updateView(resUpdate: List<String>) {
        res = resUpdate
        notifyDataSetChanged()
    }
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return try {
            res.size
        } catch (e: Exception) {
            0
        }
    }
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The page is inflated without attaching, so it joins the container only once, through
        // addView below.
        val imageLayout = inflater.inflate(R.layout.list_item_image_preview, container, false)!!
        val imageView = imageLayout.findViewById<View>(R.id.imageSliding) as ImageView
        Glide.with(context)
                .load(res[position])
                .into(imageView)
        container.addView(imageLayout, 0)
        return imageLayout
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        // Pages are rebuilt from res, nothing to restore
    }

    override fun saveState(): Parcelable? {
        return null
    }
}

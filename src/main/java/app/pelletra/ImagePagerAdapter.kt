/*
 * Shows image sources given as strings in a ViewPager, one page each. instantiateItem inflates
 * layout_slider_view, loads the image into imgSlider with Glide, and returns the inflated view
 * itself as the page key. isViewFromObject compares views against that key, and destroyItem
 * removes it. Saved state is discarded, so nothing is restored after recreation.
 */
package app.pelletra

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import kerry.express.th.mobile.tracking.R

class ImagePagerAdapter(
    private var images: List<String>,
    private val context: Context
) : PagerAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        // Returns 0 if reading the list size throws.
        return try {
            images.size
        } catch (e: Exception) {
            0
        }
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var image: ImageView
        val bindData = inflater.inflate(R.layout.layout_slider_view, container, false)
        image = bindData.findViewById<View>(R.id.imgSlider) as ImageView
        Glide.with(context).load(images[position]).into(image)
        container.addView(bindData, 0)
        return bindData
    }
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        //do nothing
    }
    /**
     * Returning null means the pager has no adapter state to save.
     */
    override fun saveState(): Parcelable? {
        return null
    }
}

/*
 * Pages advertisement images in a ViewPager. Each page inflates an image layout, loads the
 * advertisement's image URL with Glide and sends its action URL to the registered listener when
 * tapped. updateView swaps the list and refreshes the pager. The inflated page view is itself the
 * page key: isViewFromObject matches it by equality and destroyItem removes it. No paging state is
 * saved or restored.
 */
package kerry.express.th.mobile.tracking.adapter

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.advertisement.res.AdvertisementResponse

class SlidingImageAdapter(private var res: List<AdvertisementResponse>?,
                          private val context: Context) : PagerAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Passing null is accepted: getCount then reports 0 pages.
     */
    fun updateView(resUpdate: List<AdvertisementResponse>?) {
        this.res = resUpdate
        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
         // A null list makes !! throw, and the catch turns this into a count of 0, so the pager
         // shows no pages.
         return try {
            this.res!!.size
        } catch (e: Exception) {
            0
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageLayout = inflater.inflate(R.layout.item_sliding_images, container, false)

        val imageView: ImageView = imageLayout
                .findViewById(R.id.imageSliding)

        val options: RequestOptions = RequestOptions()
        options.diskCacheStrategy(DiskCacheStrategy.ALL)

        // Shows the placeholder until the image arrives, then cross-fades over 1000 ms.
        Glide.with(context)
                .load(this.res!![position].image?.imageUrl)
                .placeholder(R.drawable.thumbnail_x1)
                .transition(DrawableTransitionOptions.withCrossFade(1000))
                .apply(options)
                .into(imageView)

        // Added at index 0. The same layout is returned below as the page key.
        container.addView(imageLayout, 0)

        imageView.setOnClickListener {
            // res is read when the tap happens, not when the page is built. A missing image or
            // actionUrl falls back to an empty string, and a tap does nothing while no listener is
            // set.
            listener?.OnImgClickListener(this.res!![position].image?.actionUrl ?: "")
        }

        return imageLayout
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}


    override fun saveState(): Parcelable? {
        return null
    }

    /**
     * Set through setItemClickCallback; while it is null, image taps are ignored.
     */
    var listener: ImgOnClickListener? = null

    fun setItemClickCallback(itemClickCallback: ImgOnClickListener) {
        this.listener = itemClickCallback
    }

    /**
     * Callback for a tapped advertisement, given that advertisement's action URL.
     */
    interface ImgOnClickListener {
        fun OnImgClickListener(actionUrl: String)
    }

}

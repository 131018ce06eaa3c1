/*
 * Shows banner ads in a RecyclerView, each row an image with 16dp rounded corners loaded from the
 * item's imgUrl. updateItems diffs the old rows against the new ones by id and then replaces the
 * shared items list. Binding and clicks both read that list. A tap passes the ad's non-empty
 * navigation string to textClickListener, and every tap is reported to SensorsData. getNextIndex
 * and getPreviousIndex give wrap-around positions over the same list.
 */
package app.home.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.home.databinding.AbstractImageBinding
import app.home.model.HomeBannerAdsModel
import app.presentation.BindingViewHolder
import kerry.express.th.mobile.tracking.R
import app.presentation.DiffListAdapter
import app.util.DimensionUtils
import app.util.loadImage
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class HomeAdsAdapter : DiffListAdapter<BindingViewHolder<*>, HomeBannerAdsModel>() {
    override val items = mutableListOf<HomeBannerAdsModel>()
    /**
     * Receives a tapped ad's navigation string; while it is null, taps are only tracked.
     */
    var textClickListener: ((url: String) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        val binding: AbstractImageBinding? = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_home_ads, parent, false
        )
        return AdViewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // onCreateViewHolder only ever returns AdViewHolder, so this throws only for a holder
        // created elsewhere.
        if (holder !is AdViewHolder) throw IllegalAccessException()

        holder.bind(position)
    }

    inner class AdViewHolder(binding: AbstractImageBinding) : BindingViewHolder<AbstractImageBinding>(binding) {
        init {
            binding.root.setOnClickListener {
                // During removal or rebinding the position is -1, so the tap is tracked but no
                // item is read.
                if (adapterPosition < 0) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    return@setOnClickListener
                }
                val item = items[adapterPosition].navigation
                // Null or empty navigation means no callback fires.
                if (!item.isNullOrEmpty()) {
                    textClickListener?.invoke(item)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val item = items[position]
            val context = binding.root.context
            // Applied on each bind to recycled holders; clipToOutline makes the image follow this
            // rounded shape.
            binding.image.outlineProvider = RoundedOutlineProvider(
                DimensionUtils.dpToPx(16).toFloat()
            )
            binding.image.clipToOutline = true
            binding.image.loadImage(item.imgUrl, R.color.adPlaceholder)
        }
    }

    inner class RoundedOutlineProvider(private val cornerRadius: Float) : android.view.ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: android.graphics.Outline?) {
            outline?.setRoundRect(
                0,
                0,
                view?.width ?: 0,
                view?.height ?: 0,
                cornerRadius
            )
        }
    }

    fun updateItems(data: List<HomeBannerAdsModel>) {
        // The diff is taken while items still holds the old rows, because this same list is
        // cleared next.
        val diffResult = calculateDiff2(items, data) { oldItem, newItem -> areAdsSame(oldItem, newItem) }

        items.clear()
        items.addAll(data)
        dispatchDiff(diffResult)
    }

    private fun areAdsSame(oldItem: HomeBannerAdsModel, newItem: HomeBannerAdsModel) =
        oldItem.id == newItem.id

    fun getNextIndex(currentIndex: Int): Int {
        // With 3 items, index 2 gives 0 and index 1 gives 2; on an empty list, -1 gives 0.
        return if (currentIndex == items.size - 1) {
            0 // Wrap around to the first item
        } else {
            currentIndex + 1
        }
    }

    fun getPreviousIndex(currentIndex: Int): Int {
        // With 3 items, index 0 gives 2; on an empty list it gives -1.
        return if (currentIndex == 0) {
            val lastItem = items.size
            lastItem - 1 // Wrap around to the last item
        } else {
            currentIndex - 1
        }
    }
}

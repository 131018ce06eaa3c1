/*
 * Draws a sequence of shipment route nodes, one row per BannerSettings item, inside a
 * RecyclerView. updateItems diffs the old and new lists by id, then replaces the shared items
 * list. onBindViewHolder reads from that list, and so does the click handler. Each bind sizes and
 * colours the node from the item's isSelected, isEnabled and isPinned flags and its colorResId. It
 * hides the trailing secondText on the last row. A tap hands the tapped item to clickListener and
 * is always reported to SensorsData.
 */
package app.home.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.home.databinding.AbstractImageCarbonTextBinding
import app.presentation.BindingViewHolder
import kerry.express.th.mobile.tracking.R
import app.presentation.DiffListAdapter
import app.util.DimensionUtils
import app.util.makeGone
import app.util.makeVisible
import app.util.setBackgroundResCompat
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ShipmentNodeAdapter : DiffListAdapter<BindingViewHolder<*>, app.home.model.BannerSettings>() {
    override val items = mutableListOf<app.home.model.BannerSettings>()
    /**
     * The setter is private, so only code inside this class can assign the tap handler.
     */
    var clickListener: ((app.home.model.BannerSettings) -> Unit)? = null
        private set

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        val binding: AbstractImageCarbonTextBinding? = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_home_newest_shipment_node, parent, false
        )
        return ShipmentNodeViewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // Only ShipmentNodeViewHolder is ever created by onCreateViewHolder, so other holder types
        // are rejected.
        if (holder !is ShipmentNodeViewHolder) throw IllegalAccessException()

        holder.bind(position)
    }

    inner class ShipmentNodeViewHolder(binding: AbstractImageCarbonTextBinding) :
        BindingViewHolder<AbstractImageCarbonTextBinding>(binding) {

        init {
            binding.root.setOnClickListener {
                // A click while the row is being removed or rebound gives -1 and is ignored.
                items.getOrNull(adapterPosition)?.let { clickListener?.invoke(it) }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val item = items[position]
            val context = binding.root.context
            val displayMetrics = DisplayMetrics()
            val windowService = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // Screen metrics are read on every bind so that the width below follows the current
            // display.
            windowService.defaultDisplay.getMetrics(displayMetrics)

            // a third of the screen width less the 48dp and 128dp insets
            val weightedWidth = (displayMetrics.widthPixels - DimensionUtils.dpToPx(48) - DimensionUtils.dpToPx(128)) / 3
            // For example, on a 1080px-wide screen where the two insets convert to 96px and 256px,
            // the width is (1080 - 352) / 3 = 242, since integer division drops the remainder.
            binding.secondText.layoutParams.width = weightedWidth
            // The last node has nothing after it, so its secondText is hidden; every other row
            // must be made visible again because holders are recycled.
            if (position == items.size - 1) {
                binding.secondText.makeGone()
            } else {
                binding.secondText.makeVisible()
            }
            // isEnabled picks the colour set used by the selected, pinned and route-line
            // backgrounds below.
            val selectedLineRes =
                if (item.isEnabled) R.drawable.routeLineSelected else R.drawable.routeLineUnselected

            val pinnedBackgroundResId =
                if (item.isEnabled) R.color.selectedPinnedBackground else R.color.unselectedPinnedBackground

            val backgroundResId =
                if (item.isEnabled) R.color.selectedBackground else R.color.unselectedBackground

            // Selected nodes get the larger selectedItemSize and a background from isEnabled;
            // unselected nodes get itemSize, and their firstText background is changed only if
            // they are pinned.
            if (item.isSelected) {
                binding.firstText.width =
                    context.resources.getDimension(R.dimen.selectedItemSize).toInt()
                binding.firstText.height =
                    context.resources.getDimension(R.dimen.selectedItemSize).toInt()
                binding.firstText.setBackgroundResCompat(backgroundResId)
            } else {
                binding.firstText.width =
                    context.resources.getDimension(R.dimen.itemSize).toInt()
                binding.firstText.height =
                    context.resources.getDimension(R.dimen.itemSize).toInt()
            }

            // If no colour is given, defaultRouteIcon is used.
            binding.image.setBackgroundResCompat(item.colorResId ?: R.color.defaultRouteIcon)
            // This runs after the selected branch, so for a pinned node the pinned background
            // replaces the one set there.
            if (item.isPinned) {
                binding.firstText.setBackgroundResCompat(pinnedBackgroundResId)
                binding.secondText.setBackgroundResCompat(selectedLineRes)
            }
        }
    }

    fun updateItems(data: List<app.home.model.BannerSettings>) {
        // The diff is computed while items still holds the old rows; rows match when their ids are
        // equal.
        val diffResult = calculateDiff2(items, data) { oldItem, newItem -> areShipmentNodesSame(oldItem, newItem) }

        items.clear()
        items.addAll(data)
        dispatchDiff(diffResult)
    }

    private fun areShipmentNodesSame(oldItem: app.home.model.BannerSettings, newItem: app.home.model.BannerSettings) =
        oldItem.id == newItem.id
}

/*
 * Shows a read-only list of opening hours, one row per OpenHour, with the localized day and open
 * time. The cut-off time view is always hidden, and the spacer is hidden only under the last row.
 * openHours is the single backing list: items, getItemCount and each view holder's bind all read
 * it. setDataItem replaces its contents and then dispatches a diff computed against the previous
 * contents.
 */
package presentation.information_kf.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import co.th.common.base_localize.getLocalize
import co.th.common.extension.setGone
import co.th.common.extension.show
import co.th.domain.entities.location.LocationKfDetailResponseModel.OpenHour
import kerry.express.th.mobile.tracking.R
import databinding.ItemOpeningHoursBinding
import app.presentation.DiffListAdapter
import app.presentation.BindingViewHolder

class OpeningHoursKerryFriendAdapter : DiffListAdapter<BindingViewHolder<*>, OpenHour>() {

    val openHours = mutableListOf<OpenHour>()
    override val items: MutableList<OpenHour> get() = openHours

    inner class OpeningHoursViewHolder(binding: ItemOpeningHoursBinding) :
        BindingViewHolder<ItemOpeningHoursBinding>(binding) {
        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val item = openHours[position]
            binding.apply {
                tvDay.text = item.day?.getLocalize()
                tvOpenTime.text = item.openTime?.getLocalize()
                tvCutOffTime.setGone()
                // Both branches are needed because rows are recycled. A holder that last showed
                // the final row keeps a hidden spacer unless show() runs when it is rebound to an
                // earlier position.
                if (position == openHours.size - 1) {
                    spacer.setGone()
                } else {
                    spacer.show()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OpeningHoursViewHolder {
        // attachToParent is false because the list attaches the row itself.
        val binding = DataBindingUtil.inflate<ItemOpeningHoursBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_location_detail_open_hours,
            parent,
            false
        )
        return OpeningHoursViewHolder(binding)
    }

    override fun getItemCount(): Int = openHours.size

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        if (holder is OpeningHoursViewHolder) {
            holder.bind(position)
        } else {
            // onCreateViewHolder only ever creates OpeningHoursViewHolder, so this branch is
            // reached only by a holder of another type.
            throw  IllegalAccessException()
        }
    }

    fun setDataItem(data: List<OpenHour>) {
        // Rows match by day alone, so two entries with the same day count as the same row. The
        // diff is computed before openHours is cleared, because the old argument is that same
        // list.
        val diff = calculateDiff(openHours, data) { oldItem, newItem ->
            oldItem.day == newItem.day
        }
        openHours.clear()
        openHours.addAll(data)
        dispatchDiff(diff)
    }
}

/*
 * Shows a location's opening hours, one row per day with its open time, cut-off time and a spacer
 * between rows. setDataItem replaces the backing list and dispatches a diff that treats rows with
 * equal day as the same, while setBranch changes the branch code that colors the cut-off times and
 * redraws all rows. Each row reads the shared list by position when it is bound.
 */
package presentation.information_ke.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import co.th.common.base_localize.getLocalize
import co.th.common.extension.setGone
import co.th.common.extension.setTextViewColorRes
import co.th.common.extension.show
import co.th.domain.entities.location.LocationDetailResponseModel
import databinding.ItemOpeningHoursBinding
import kerry.express.th.mobile.tracking.R
import app.presentation.DiffListAdapter
import app.presentation.BindingViewHolder

class OpeningHoursAdapter : DiffListAdapter<BindingViewHolder<*>, LocationDetailResponseModel.OpenHour>() {

    override val items: MutableList<LocationDetailResponseModel.OpenHour> = arrayListOf()
    private val dataItems get() = items

    /**
     * Starts as "KERRYCOOL", so cut-off times use the cool color until setBranch sets another
     * code.
     */
    private var branch: String = "KERRYCOOL"

    override fun getItemCount(): Int {
        return dataItems.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        when (holder) {
            is OpenHourViewHolder -> holder.bind(position)
            else -> throw IllegalAccessException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OpenHourViewHolder {
        val binding: ItemOpeningHoursBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_location_detail_open_hours,
                parent,
                false
        )
        return OpenHourViewHolder(binding)
    }

    fun setDataItem(data: List<LocationDetailResponseModel.OpenHour>) {
        // The diff is taken before clearing because dataItems is the same list being replaced;
        // rows match when their day values are equal.
        val diff = calculateDiff(dataItems, data) { oldItem, newItem -> oldItem.day == newItem.day }
        dataItems.clear()
        dataItems.addAll(data)
        dispatchDiff(diff)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setBranch(branch: String) {
        this.branch = branch
        // Every row's cut-off color depends on branch, so all rows are redrawn.
        notifyDataSetChanged()
    }

    inner class OpenHourViewHolder(binding: ItemOpeningHoursBinding) : BindingViewHolder<ItemOpeningHoursBinding>(binding) {

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val item = dataItems[position]
            binding.tvDay.text = item.day?.getLocalize()
            binding.tvOpenTime.text = item.openTime?.getLocalize()
            binding.tvCutOffTime.show()
            // A null cut-off time fills the format with an empty string, so the label stays
            // visible without a time.
            binding.tvCutOffTime.text = binding.root.context.getString(R.string.cut_off_time, item.cutOffTime ?: "")
            // Only "KERRYCOOL" gets its own color; any other code, including "KF", uses the
            // default.
            binding.tvCutOffTime.setTextViewColorRes(if (branch == "KERRYCOOL") R.color.branch_cool else R.color.branch_default)
            // The last row has no spacer below it
            if(position == (dataItems.size - 1)) {
                binding.spacer.setGone()
            } else binding.spacer.show()
        }
    }
}

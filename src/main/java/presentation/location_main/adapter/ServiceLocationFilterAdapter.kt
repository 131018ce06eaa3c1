/*
 * Shows a tappable list of filter types, each drawn with a selected or unselected text color and
 * indicator background. Selection is stored in the isSelected flag on the FilterType objects
 * themselves, and addAll keeps those same objects. Any other holder of them therefore sees the
 * changes. A tap flips the flag on the item with the tapped id, runs the no-argument selection
 * callback and redraws every row. Listeners read items to learn the new state. setDataItem
 * replaces the list through a diff keyed by id, and clearSelection resets every flag and redraws.
 */
package presentation.location_main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import co.th.common.base_localize.getLocalize
import co.th.common.extension.setTextViewColorRes
import co.th.domain.entities.location.ServiceLocationFilterResponseModel
import kerry.express.th.mobile.tracking.R
import ro.ServiceLocationFilterItemBinding
import app.presentation.DiffListAdapter
import app.presentation.BindingViewHolder

class ServiceLocationFilterAdapter :
    DiffListAdapter<ServiceLocationFilterAdapter.FilterViewHolder, ServiceLocationFilterResponseModel.FilterType>() {

    override val items = mutableListOf<ServiceLocationFilterResponseModel.FilterType>()
    private var onSelectionChanged: (() -> Unit)? = null

    inner class FilterViewHolder(binding: ServiceLocationFilterItemBinding) :
        BindingViewHolder<ServiceLocationFilterItemBinding>(binding) {
        override fun bind(position: Int) {
            val item = items[position]

            binding.apply {
                tvName.text = item.name?.getLocalize()
                if (item.isSelected) {
                    tvName.setTextViewColorRes(R.color.filter_selected_text)
                    indicator.setBackgroundResource(R.drawable.bg_filter_selected)
                } else {
                    tvName.setTextViewColorRes(R.color.filter_unselected_text)
                    indicator.setBackgroundResource(R.drawable.bg_filter_unselected)
                }
            }

            // The listener is replaced on every bind and captures the item for this position at
            // bind time.
            itemView.setOnClickListener {
                toggleSelection(item)
            }
        }
    }

    private fun toggleSelection(item: ServiceLocationFilterResponseModel.FilterType) {
        // The item is looked up by id in the current list. If no item has that id any more,
        // nothing flips, but the callback and redraw still run.
        items.find { it.id == item.id }?.let {
            it.isSelected = !it.isSelected
        }

        // The flag has already flipped here, so the callback sees the new state before the rows
        // are redrawn.
        onSelectionChanged?.invoke()
        // The whole list is redrawn, not only the tapped row.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val binding = ServiceLocationFilterItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FilterViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        holder.bind(position)
    }

    fun setDataItem(data: List<ServiceLocationFilterResponseModel.FilterType>) {
        // Old and new entries are matched by id. The old list is passed before it is cleared and
        // refilled.
        val diff = calculateDiff(items, data) { oldItem, newItem ->
            oldItem.id == newItem.id
        }
        items.clear()
        items.addAll(data)
        dispatchDiff(diff)
    }

    fun setOnSelectionChanged(callback: (() -> Unit)?) {
        onSelectionChanged = callback
    }

    fun clearSelection() {
        // The callback does not run here; only the rows are redrawn.
        items.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }
}

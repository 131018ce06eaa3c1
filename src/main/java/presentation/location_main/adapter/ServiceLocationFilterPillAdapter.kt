/*
 * Shows the filters it is given as pills, each labelled in Thai or English. Tapping a pill flips
 * that filter's isSelected flag and removes every item with its id. It then passes the remaining
 * list to the selection callback and redraws all pills. setDataItem replaces the list through a
 * diff keyed by id. The callback receives the adapter's own items list, not a copy.
 */
package presentation.location_main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import co.th.common.utils.language.LanguageUtils
import co.th.domain.entities.location.ServiceLocationFilterResponseModel
import ro.ShipmentFilterItemBinding
import app.presentation.DiffListAdapter
import app.presentation.BindingViewHolder

class ServiceLocationFilterPillAdapter :
    DiffListAdapter<ServiceLocationFilterPillAdapter.PillViewHolder, ServiceLocationFilterResponseModel.FilterType>() {

    override val items = mutableListOf<ServiceLocationFilterResponseModel.FilterType>()
    private var onSelectionChanged: ((List<ServiceLocationFilterResponseModel.FilterType>) -> Unit)? = null

    inner class PillViewHolder(binding: ShipmentFilterItemBinding) :
        BindingViewHolder<ShipmentFilterItemBinding>(binding) {
        override fun bind(position: Int) {
            val item = items[position]

            binding.apply {
                // Only the language code "th" selects the Thai name; every other code uses
                // English. A null name leaves the text null.
                tvName.text = if (LanguageUtils.getLanguageCode() == "th") {
                    item.name?.th
                } else {
                    item.name?.en
                }
            }

            // The listener is reset on every bind and captures this position's item.
            itemView.setOnClickListener {
                onClickItem(item)
            }
        }
    }

    // Toggles the tapped filter, then removes its pill and reports the remaining list
    private fun onClickItem(item: ServiceLocationFilterResponseModel.FilterType) {
        // The flag flips before removal, so the removed object keeps the new value. Any other list
        // that holds the same object sees it.
        items.find { it.id == item.id }?.let {
            it.isSelected = !it.isSelected
        }
        items.removeIf { it.id == item.id }
        // Because items itself is passed, the callback sees later changes to it, including a later
        // setDataItem clearing and refilling it.
        onSelectionChanged?.invoke(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PillViewHolder {
        val binding = ShipmentFilterItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PillViewHolder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PillViewHolder, position: Int) {
        holder.bind(position)
    }

    fun setDataItem(data: List<ServiceLocationFilterResponseModel.FilterType>) {
        // Pills are matched by id. The old list is passed before it is cleared, since it is the
        // same object.
        val diff = calculateDiff(items, data) { oldItem, newItem ->
            oldItem.id == newItem.id
        }
        items.clear()
        items.addAll(data)
        dispatchDiff(diff)
    }

    fun setOnSelectionChanged(callback: ((List<ServiceLocationFilterResponseModel.FilterType>) -> Unit)?) {
        onSelectionChanged = callback
    }
}

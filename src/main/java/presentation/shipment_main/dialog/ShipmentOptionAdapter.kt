/*
 * Lists shipment options in a RecyclerView, one row per ShipmentOptionModel. submitItems diffs the
 * old list against the new one by id, swaps the backing list and dispatches the updates. Each view
 * holder reads its row from items by position, then fills in the title and icon. A row click
 * reports the option's id through onOptionSelected.
 */
package presentation.shipment_main.dialog

import app.binding.ItemLayoutBinding
import app.presentation.BindingViewHolder
import app.presentation.DiffListAdapter
import app.util.makeGone
import app.util.makeVisible
import app.ui.extensions.setOnSafeClickListener
import android.view.LayoutInflater
import android.view.ViewGroup

class ShipmentOptionAdapter : DiffListAdapter<ShipmentOptionAdapter.ShipmentOptionViewHolder, BottomSheetShipmentOption.ShipmentOptionModel>() {

    override val items: MutableList<BottomSheetShipmentOption.ShipmentOptionModel> = mutableListOf()
    var onOptionSelected: ((BottomSheetShipmentOption.ShipmentOption) -> Unit)? = null

    override fun submitItems(data: List<BottomSheetShipmentOption.ShipmentOptionModel>) {
        // The diff must be computed before the clear below, because it needs the old contents;
        // rows with equal ids count as the same item.
        val result = calculateDiff(items, data) { oldItem, newItem -> oldItem.id == newItem.id }
        items.clear(); items += data
        dispatchDiff(result)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShipmentOptionViewHolder {
        val binding = ItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShipmentOptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShipmentOptionViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ShipmentOptionViewHolder(binding: ItemLayoutBinding) :
        BindingViewHolder<ItemLayoutBinding>(binding) {

        override fun bind(position: Int) {
            // Only the first row hides its divider, so with three items rows 1 and 2 show one and
            // row 0 does not.
            if(position == 0) {
                binding.divider.makeGone()
            } else {
                binding.divider.makeVisible()
            }
            // Title and icon are resource ids, resolved here against the item view's context.
            binding.titleText.text = itemView.context.getString(items[position].title)
            binding.iconImage.setImageResource(items[position].icon)

            // The listener looks up items[position] when it is clicked and passes only that item's
            // id; with no callback set, the click does nothing.
            itemView.setOnSafeClickListener {
                onOptionSelected?.invoke(items[position].id)
            }
        }
    }
}

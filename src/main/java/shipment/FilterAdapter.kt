/*
 * Lists shipment filters, one row per ShipmentFilterItem. setItems replaces the list through a
 * diff keyed on titleRes. Each bind sets the label from titleRes and picks the background and text
 * colour from isSelected. Tapping a row marks as selected every item sharing that row's titleRes,
 * clears the rest, calls the select listener and then redraws all rows.
 */
package shipment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import databinding.FilterItemBinding
import filtermodel.ShipmentFilterItem
import app.presentation.BindingViewHolder
import app.presentation.DiffListAdapter
import kerry.express.th.mobile.tracking.R

/**
 * RecyclerView Adapter สำหรับแสดงรายการ Filter
 */
class FilterAdapter : DiffListAdapter<FilterAdapter.FilterViewHolder, ShipmentFilterItem>() {

    // ============================================================
    // 📦 DATA
    // ============================================================

    override val items = mutableListOf<ShipmentFilterItem>()

    override fun getItemCount(): Int = items.size

    // ============================================================
    // 🔔 CALLBACK
    // ============================================================

    private var onSelectListener: ((ShipmentFilterItem) -> Unit)? = null

    /**
     * Passing null removes the listener; taps still update the selection without it.
     */
    fun setOnSelectListener(listener: ((ShipmentFilterItem) -> Unit)?) {
        onSelectListener = listener
    }

    // ============================================================
    // 🔄 ADAPTER LIFECYCLE
    // ============================================================

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = FilterViewHolder(
        FilterItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(
        holder: FilterViewHolder,
        position: Int
    ) = holder.bind(position)

    // ============================================================
    // 📊 DATA UPDATE (DIFF)
    // ============================================================

    fun setItems(items: List<ShipmentFilterItem>) {
        // The diff is computed before this.items is cleared, since this.items is also the old list
        // handed to calculateDiff2. The parameter shadows the field, so the this. prefix is what
        // picks the adapter's own list.
        val diff = calculateDiff2(
            this.items,
            items
        ) { oldItem, newItem ->
            isSameItem(oldItem, newItem)
        }

        this.items.clear()
        this.items.addAll(items)
        dispatchDiff(diff)
    }

    private fun isSameItem(
        oldItem: ShipmentFilterItem,
        newItem: ShipmentFilterItem
    ): Boolean {
        // Two filters are treated as the same row when they share a label resource, so titleRes
        // must be unique within the list.
        return oldItem.titleRes == newItem.titleRes
    }

    private fun updateSelection(item: ShipmentFilterItem) {
        // Changes the item objects in place rather than replacing them. The list is refilled with
        // addAll, so these are the same objects the caller passed to setItems, and they see the
        // new isSelected values too.
        items.forEach { it.isSelected = (it.titleRes == item.titleRes) }

        onSelectListener?.invoke(item)
        // Rebinds every row so that both the newly selected row and the previously selected row
        // redraw. The listener has already run by this point.
        notifyDataSetChanged()
    }

    // ============================================================
    // 🧱 VIEW HOLDER
    // ============================================================

    inner class FilterViewHolder(
        binding: FilterItemBinding
    ) : BindingViewHolder<FilterItemBinding>(binding) {

        override fun bind(position: Int) {
            val context = binding.root.context

            // titleRes must be a valid string resource id, because getString is called with it
            // directly.
            binding.tvFilter.text = binding.layoutFilter.context.getString(items[position].titleRes)

            if (items[position].isSelected) {
                binding.layoutFilter.setBackgroundResource(R.drawable.filterSelectedBackground)
                binding.tvFilter.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.filterSelectedText
                    )
                )
            } else {
                binding.layoutFilter.setBackgroundResource(R.drawable.filterBackground)
                binding.tvFilter.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.filterText
                    )
                )
            }

            // The tap selects the item at the position passed to this bind call; it does not look
            // the position up again when tapped.
            binding.layoutFilter.setOnClickListener {
                updateSelection(items[position])
            }
        }
    }
}

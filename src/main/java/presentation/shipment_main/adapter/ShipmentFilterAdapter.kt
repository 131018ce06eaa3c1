/*
 * Shows shipment filters as a single-choice list whose selection lives in the isSelected flag of
 * each ShipmentFilterItem. submitItems replaces the list through a diff that treats items with
 * equal titleRes as the same row. A row click runs selectItem, which sets the flags, tells the
 * listener and redraws every row. The item objects are kept by reference, so the caller's
 * instances see the flag changes.
 */
package presentation.shipment_main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import filtermodel.ShipmentFilterItem

import kerry.express.th.mobile.tracking.R

import databinding.FilterItemBinding

import app.presentation.DiffListAdapter
import app.presentation.BindingViewHolder

class ShipmentFilterAdapter :
    DiffListAdapter<ShipmentFilterAdapter.ViewHolder, ShipmentFilterItem>() {
    /**
     * Optional click callback. While it is null, clicks still change the selection.
     */
    private var listener: ((ShipmentFilterItem) -> Unit)? = null
    override val items: MutableList<ShipmentFilterItem> = ArrayList()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = FilterItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * The diff is computed against the current list before it is cleared, so this order must stay.
     */
    override fun submitItems(data: List<ShipmentFilterItem>) {
        val diff = calculateDiff(items, data) { oldItem, newItem ->
            oldItem.titleRes == newItem.titleRes
        }
        items.clear()
        items.addAll(data)
        dispatchDiff(diff)
    }

    fun setListener(listener: ((ShipmentFilterItem) -> Unit)?) {
        this.listener = listener
    }

    // Only the clicked filter stays selected.
    private fun selectItem(item: ShipmentFilterItem) {
        items.forEach {
            // With titles A, B, C and a click on B, the flags become false, true, false. Any other
            // item that shares B's titleRes would also be selected.
            it.isSelected = it.titleRes == item.titleRes
        }

        // The callback runs before the redraw and sees the flags already updated.
        listener?.invoke(item)

        // A full refresh is used because the rows that lost or gained selection are not tracked.
        notifyDataSetChanged()
    }

    inner class ViewHolder(
        binding: FilterItemBinding,
    ) : BindingViewHolder<FilterItemBinding>(binding) {

        override fun bind(position: Int) = with(binding) {
            tvFilter.text = layoutFilter.context.getString(items[position].titleRes)
            // Both branches set the background and text colour, so a recycled row never keeps the
            // previous row's look.
            if (items[position].isSelected) {
                layoutFilter.setBackgroundResource(R.drawable.filterSelectedBackground)
                tvFilter.setTextColor(ContextCompat.getColor(root.context, R.color.filterSelectedText))
            } else {
                layoutFilter.setBackgroundResource(R.drawable.filterBackground)
                tvFilter.setTextColor(ContextCompat.getColor(root.context, R.color.filterText))
            }


            // The click looks the item up by the position given to this bind.
            layoutFilter.setOnClickListener { selectItem(items[position]) }
        }
    }
}

/*
 * Lists shipment options in a bottom sheet, each row with a title, an icon and a divider.
 * submitItems swaps in a new list through a diff that matches rows by id. A row click hands that
 * row's id to the listener. The listener is read at click time through getListener, so setting it
 * after the rows are bound still takes effect.
 */
package presentation.shipment_main.dialog

import android.view.LayoutInflater
import android.view.ViewGroup

import co.th.common.extension.setGone
import co.th.common.extension.show
import co.th.common.utils.button.setSafeOnClickListener

import app.binding.ItemLayoutBinding

import app.presentation.DiffListAdapter
import app.presentation.BindingViewHolder

class BottomSheetShipmentOptionAdapter :
    DiffListAdapter<BottomSheetShipmentOptionAdapter.ViewHolder, BottomSheetShipmentOption.ShipmentOptionModel>() {
    /**
     * Receives the id of the clicked option. While it is null, clicks do nothing.
     */
    private var listener: ((BottomSheetShipmentOption.ShipmentOption) -> Unit)? = null
    override val items: MutableList<BottomSheetShipmentOption.ShipmentOptionModel> = ArrayList()

    fun getListener(): ((BottomSheetShipmentOption.ShipmentOption) -> Unit)? {
        return listener
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemLayoutBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Rows with the same id count as the same item. The diff is taken before the old list is
     * cleared.
     */
    override fun submitItems(data: List<BottomSheetShipmentOption.ShipmentOptionModel>) {
        val diff = calculateDiff(items, data) { oldItem, newItem ->
            oldItem.id == newItem.id
        }
        items.clear()
        items.addAll(data)
        dispatchDiff(diff)
    }

    fun setListener(listener: ((BottomSheetShipmentOption.ShipmentOption) -> Unit)?) {
        this.listener = listener
    }

    inner class ViewHolder(
        binding: ItemLayoutBinding,
    ) : BindingViewHolder<ItemLayoutBinding>(binding) {

        override fun bind(position: Int) = with(binding) {
            // No divider above the first option.
            if (position == 0) {
                this.divider.setGone()
            } else {
                this.divider.show()
            }

            this.titleText.text = itemView.context.getString(items[position].title)
            this.iconImage.setImageResource(items[position].icon)

            // The listener is fetched when the click happens, not when the row is bound.
            itemView.setSafeOnClickListener {
                // Only the option's id is passed on, not the whole model.
                getListener()?.invoke(items[position].id)
            }
        }
    }
}

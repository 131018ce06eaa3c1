/*
 * Shows a list of SelectableItem rows. The adapter itself never changes isSelected; it only passes
 * the tapped position to ItemSelectListener. A new list given to updateItems redraws every row
 * with its checks.
 */
package app.selection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.SelectableItem
import kerry.express.th.mobile.tracking.R

/**
 * The rows of ItemPickerBottomSheet: each item's icon and name, with a check on the selected one.
 * A tap reports the row's position to the listener, which changes the selection.
 */
class ItemListAdapter(
    private var items: List<SelectableItem>,
    private val listener: ItemSelectListener,
) : RecyclerView.Adapter<ItemListAdapter.ItemViewHolder>() {

    interface ItemSelectListener {
        fun onItemSelected(i: Int)
    }

    fun updateItems(items: List<SelectableItem>) {
        this.items = items
        // Redraws the whole list, since the new list may differ in length and in which row is
        // checked.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_picker_row, parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.name.text = item.name
        // An icon of 0 means no image: setImageResource is skipped, and the icon is set to GONE so
        // it takes no space.
        if (item.icon != 0) holder.icon.setImageResource(item.icon)
        holder.icon.visibility = if (item.icon != 0) View.VISIBLE else View.GONE
        // INVISIBLE keeps the check's space in the row, unlike the GONE used for a missing icon.
        holder.check.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
        // adapterPosition is read at tap time rather than taken from the bound position, so a
        // moved row reports where it is now. It can be NO_POSITION (-1) while the list is being
        // redrawn.
        holder.itemView.setOnClickListener { listener.onItemSelected(holder.adapterPosition) }
    }

    override fun getItemCount(): Int = items.size

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.iv_item_icon)
        val name: TextView = view.findViewById(R.id.tv_item_name)
        val check: ImageView = view.findViewById(R.id.iv_item_check)
    }
}

/*
 * Shows selectable item types as rows with an icon, a name, a check mark and a divider, and lets
 * the user toggle a row by tapping it. The adapter keeps its own list, which setItems replaces
 * wholesale. A tap goes from the view holder's click handler into setItemSelected. That method
 * flips the stored flag and reports changes to the row coded "OTHER" to one optional listener.
 * Callers read the result through getSelectedItems.
 */
package kerry.express.th.mobile.tracking.dialog.specifically.select_item_type

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.binding3.BaseItemBinding
import app.model.SelectableItem
import app.util.makeGone
import app.util.makeVisible

class SelectItemTypeAdapter : RecyclerView.Adapter<SelectItemTypeAdapter.ItemViewHolder>() {
    /**
     * The list belongs to the adapter, but the SelectableItem objects in it are shared with the
     * caller, so selection flags written here are visible to whoever else holds them.
     */
    private val items = arrayListOf<SelectableItem>()
    private var listener: OnOtherSelectedListener? = null

    @SuppressLint("NotifyDataSetChanged")
    fun deselectAll() {
        // Clears every flag and redraws all rows; the listener is not called here, so it is not
        // told when OTHER is cleared this way.
        items.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }

    fun getItems(): ArrayList<SelectableItem> {
        // Returns the live internal list, not a copy, so changes made through it skip any notify
        // call.
        return items
    }

    fun getSelectedItems(): List<SelectableItem> {
        // isSelected is nullable; only true passes the filter, so null counts as not selected.
        return items.filter { it.isSelected == true }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: ArrayList<SelectableItem>) {
        // Copying first keeps this working when the caller passes this.items itself, which clear()
        // would otherwise empty before addAll runs.
        val newItems = ArrayList(items)
        this.items.clear()
        this.items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = BaseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    fun setItemSelected(position: Int, selected: Boolean) {
        // Only stores the flag and makes no notify call; the tapped row's check icon has already
        // been switched by onItemClick.
        items[position].isSelected = selected
        // Only the "OTHER" type is reported to the listener
        if (items[position].code == "OTHER") {
            listener?.onOtherSelected(selected)
        }
    }

    fun setOnOtherSelectedListener(listener: OnOtherSelectedListener?) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ItemViewHolder(private val binding: BaseItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private fun onItemClick(adapter: SelectItemTypeAdapter, position: Int, holder: ItemViewHolder, view: View) {
            // Null is treated as unselected: the icon is shown and the flag becomes true, so an
            // item with null turns selected on its first tap.
            val selected = adapter.getItems()[position].isSelected
            if (selected == true) {
                holder.binding.imvSelected.makeGone()
            } else {
                holder.binding.imvSelected.makeVisible()
            }

            val isSelected = !(selected ?: false)
            adapter.setItemSelected(position, isSelected)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun bind(data: SelectableItem, position: Int) {
            val requestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

            Glide.with(itemView)
                .load(data.icon)
                .apply(requestOptions)
                .into(binding.imvItem)

            binding.tvName.text = data.name

            // The divider is hidden only on the last row; with 4 items, position 3 has no line.
            if (items.lastIndex == position) {
                binding.line.makeGone()
            } else {
                binding.line.makeVisible()
            }

            if (data.isSelected == true) {
                binding.imvSelected.makeVisible()
            } else {
                binding.imvSelected.makeGone()
            }
            itemView.setOnClickListener {
                // The lambda captures the position given at bind time, so the tap acts on the
                // index the row had when it was last bound.
                onItemClick(this@SelectItemTypeAdapter, position, this, it)
            }
        }
    }

    interface OnOtherSelectedListener {
        fun onOtherSelected(isSelected: Boolean)
    }
}

/*
 * Shows a list of ListItem rows in a RecyclerView and picks each row's layout from the item's
 * type. Type 1 inflates a header view that gets no data. Any other type inflates a text row, and
 * its binding receives the TextItem. Callers swap the whole list through replaceItems, which
 * redraws every row.
 */
package kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.success

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.ContentBinding2
import databinding.ItemBinding
import app.presentation.DiffListAdapter

class EtaxSuccessAdapter : DiffListAdapter<RecyclerView.ViewHolder, ListItem>() {
    override val items = mutableListOf<ListItem>()

    /**
     * Fills the same list in place, because items is a val, then calls notifyDataSetChanged so all
     * rows rebind without a diff.
     */
    fun replaceItems(data: List<ListItem>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            // If a non-text item sits at a text position, the safe cast binds null instead of
            // throwing.
            holder.bind(items[position] as? TextItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 1 is the header row, anything else is a text row
        if (viewType == 1) {
            val binding = ContentBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
            return HeaderViewHolder(binding)
        }
        val binding = ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    class ItemViewHolder(private val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TextItem?) {
            binding.item = item
        }
    }

    class HeaderViewHolder(private val binding: ContentBinding2) : RecyclerView.ViewHolder(binding.root)
}

/*
 * Shows a list of time slots as "start-end" text, black when enabled and in the disabled colour
 * otherwise. updateItems replaces the whole list and redraws every row. A click reaches
 * onItemClick only when the slot is enabled.
 */
package features.estimate_price.presentation.dialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.th.common.extension.setOnSafeClickListener
import kerry.express.th.mobile.tracking.R
import app.databinding.layouts.SimpleItemBinding
import features.estimate_price.presentation.dialog.TimePeriodGenerator.TimePeriod
import app.presentation.DiffListAdapter
import app.util.makeGone
import app.util.makeVisible
import app.ui.extensions.setTextColorRes

class TimePeriodAdapter :
    DiffListAdapter<TimePeriodAdapter.TimePeriodViewHolder, TimePeriod>() {
    /**
     * Backing list read by bind and getItemCount; it is replaced only through updateItems.
     */
    override val items: MutableList<TimePeriod> = mutableListOf()
    var onItemClick: ((TimePeriod) -> Unit)? = null


    @SuppressLint("SetTextI18n")
    inner class TimePeriodViewHolder(private val binding: SimpleItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Reads the slot by adapter position at bind time, so the click handler keeps the slot
         * that was bound, even if the list changes later.
         */
        fun bind(position: Int) {
            val item = items[position]
            binding.itemTitle.text = "${item.start}-${item.end}"
            binding.itemTitle.setTextColorRes(if (item.isEnable) R.color.color_black else R.color.edit_text_disabled)
            // Only the first row hides its itemView element; every other row shows it.
            if (position == 0) binding.itemView.makeGone() else binding.itemView.makeVisible()

            binding.root.setOnSafeClickListener {
                if (item.isEnable) onItemClick?.invoke(item)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimePeriodViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = SimpleItemBinding.inflate(inflater, parent, false)
        return TimePeriodViewHolder(itemBinding)
    }

    fun updateItems(data: List<TimePeriod>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: TimePeriodViewHolder, position: Int) {
        holder.bind(position)
    }
}

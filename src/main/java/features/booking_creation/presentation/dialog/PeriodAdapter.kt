/*
 * Shows a list of pickup periods in which at most one period is marked selected at a time.
 * submitList replaces the contents, and each bind sets the row's text, enabled state and selected
 * state and attaches a click handler. A click on an active period moves the selection to it,
 * redraws the list and then calls the listener set by setOnItemClickListener.
 */
package features.booking_creation.presentation.dialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.layouts.SimpleItemBinding
import timeslot.TimeSlotDateItem

/**
 * The periods of the chosen pickup date, three to a row, shown as "start-end": a tap on an active
 * period selects it alone and is passed on; an inactive one ignores taps.
 */
class PeriodAdapter : RecyclerView.Adapter<PeriodAdapter.ViewHolder>() {
    /**
     * These are the same objects the caller submitted, so selection flags set here also change the
     * caller's items.
     */
    val items: MutableList<TimeSlotDateItem.TimeSlotItem> = mutableListOf()
    private var onItemClick: ((TimeSlotDateItem.TimeSlotItem) -> Unit)? = null

    fun setOnItemClickListener(listener: (TimeSlotDateItem.TimeSlotItem) -> Unit) {
        onItemClick = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(data: List<TimeSlotDateItem.TimeSlotItem>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(SimpleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    inner class ViewHolder(private val binding: SimpleItemBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("NotifyDataSetChanged")
        fun bind(item: TimeSlotDateItem.TimeSlotItem) {
            // Uses item.time when it is present. Otherwise it joins start and end with a dash and
            // writes a missing end as empty, so "09:00" with null gives "09:00-".
            binding.itemTitle.text = item.time ?: "${item.timeStart.orEmpty()}-${item.timeEnd.orEmpty()}"
            // A null isActive counts as inactive.
            binding.root.isEnabled = item.isActive == true
            binding.root.isSelected = item.isSelected
            binding.root.setOnClickListener {
                if (item.isActive != true) return@setOnClickListener
                // Selection is stored on the items themselves, so the whole list is redrawn to
                // clear the old choice before the listener hears of the new one.
                items.forEach { it.isSelected = it == item }
                notifyDataSetChanged()
                onItemClick?.invoke(item)
            }
        }
    }
}

/*
 * Shows the pickup dates as a list in which at most one date is marked selected. submitList
 * replaces the contents, and each bind sets the row's text and its enabled and selected states. A
 * click on an available date selects only that date, redraws the list and then calls the listener.
 */
package features.booking_creation.presentation.dialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.layouts.SimpleItemBinding
import timeslot.TimeSlotDateItem

/**
 * The pickup dates of the time-period sheet, two to a row: a tap selects that date alone and is
 * passed on; a date with no free slot is shown disabled and ignores taps.
 */
class TimeSlotAdapter : RecyclerView.Adapter<TimeSlotAdapter.ViewHolder>() {
    /**
     * Holds the submitted objects themselves, so selection changes made here are visible to
     * whoever submitted them.
     */
    val items: MutableList<TimeSlotDateItem> = mutableListOf()
    private var onItemClick: ((TimeSlotDateItem) -> Unit)? = null

    fun setOnItemClickListener(listener: (TimeSlotDateItem) -> Unit) {
        onItemClick = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(data: List<TimeSlotDateItem>) {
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
        fun bind(item: TimeSlotDateItem) {
            // Null parts are dropped before joining: "Mon" with a null unit gives "Mon", and two
            // nulls give an empty row.
            binding.itemTitle.text = listOfNotNull(item.dayText, item.unitText).joinToString(" ")
            binding.root.isEnabled = item.isAvailable
            binding.root.isSelected = item.isSelected
            binding.root.setOnClickListener {
                if (!item.isAvailable) return@setOnClickListener
                // The old selection lives on the other items, so every item is reset and the whole
                // list redrawn before the listener is called.
                items.forEach { it.isSelected = it == item }
                notifyDataSetChanged()
                onItemClick?.invoke(item)
            }
        }
    }
}

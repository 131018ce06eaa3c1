/*
 * Shows each string in weeks as the title of a HeaderRowBinding row, one row per entry.
 */
package app.ui.schedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.HeaderRowBinding

class WeekAdapter(private var weeks:List<String>?,) :
    RecyclerView.Adapter<WeekAdapter.WeekViewHolder>() {

    inner class WeekViewHolder(private val binding: HeaderRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(weekName: String, position: Int) {

            binding.titleText.text = weekName

        }
    }

    override fun onBindViewHolder(holder: WeekViewHolder, position: Int) {
        // Binding relies on weeks being non-null and on position being within its size.
        holder.bind(weeks!![position], position)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekViewHolder {
        val binding =
            HeaderRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WeekViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null weeks throws at !! and is caught, returning 0 rather than crashing.
        return try {
            weeks!!.size
        } catch (e: Exception) {
            0
        }
    }
}

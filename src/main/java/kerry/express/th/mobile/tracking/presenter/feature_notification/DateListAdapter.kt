package kerry.express.th.mobile.tracking.presenter.feature_notification

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.TextLabelBinding
import app.presentation.DiffListAdapter

/**
 * Shows one date label; the list it holds can be longer than what is displayed.
 */
class DateListAdapter() : DiffListAdapter<DateListAdapter.DateViewHolder, String>() {

    override val items = mutableListOf<String>()

    inner class DateViewHolder(private val binding: TextLabelBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(dateString: String) {
            binding.setText(dateString)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        return DateViewHolder(TextLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(data: List<String>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    // Shows a single date label, taken from the first item, when there is one.
    override fun getItemCount(): Int = minOf(items.size, 1)

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        // With the count at most one, position is always 0 and the list is non-empty when
        // binding.
        holder.bind(items[position])
    }


}

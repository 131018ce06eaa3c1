/*
 * Read-only adapter over a fixed PackageItem list, shown in the platform's two-line list item; it
 * has no update method, so a new list needs a new adapter.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import items.PackageItem

/**
 * The booking's price summary, one row per package kind: its label over how many there are.
 */
class BookingSummaryAdapter(private val items: List<PackageItem>) :
    RecyclerView.Adapter<BookingSummaryAdapter.ViewHolder>() {

    /**
     * Looks up both text views once per inflated row, so binding only sets text.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view.findViewById(android.R.id.text1)
        val amount: TextView = view.findViewById(android.R.id.text2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.label.text = items[position].label
        // A null amount shows as "0"; an amount of 3 shows "3".
        holder.amount.text = (items[position].amount ?: 0).toString()
    }

    override fun getItemCount() = items.size
}

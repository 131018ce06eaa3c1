/*
 * Binds BookingDetail entries into the platform's two-line list item and redraws every row
 * whenever updateItems swaps in a new list.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kerry.express.th.mobile.tracking.api.pojo.garlanex.mybooking.getbooking.GetBookingGarlaNexResponse.Result.BookingDetail

/**
 * The booking's packages, one row each: its tracking number over its recipient. Tapping a row
 * hands the tracking number to the listener.
 */
class BookingDetailAdapter(
    private var items: MutableList<BookingDetail>,
    private val listener: Listener
) : RecyclerView.Adapter<BookingDetailAdapter.ViewHolder>() {

    interface Listener {
        fun onTrackingNoClicked(trackingNo: String)
    }

    /**
     * Looks up text1 and text2 once per inflated row, so each later bind only sets text.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val trackingNo: TextView = view.findViewById(android.R.id.text1)
        val recipient: TextView = view.findViewById(android.R.id.text2)
    }

    /**
     * Passes the parent with attachToRoot false, so the row gets the RecyclerView's layout params
     * while the RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // A null tracking number shows as empty text, and tapping that row still calls the
        // listener, with an empty string.
        holder.trackingNo.text = item.trackingNo.orEmpty()
        holder.recipient.text = item.recipientName.orEmpty()
        // The click listener is set again on every bind, so a recycled row drops the previous item
        // and reports the one bound now.
        holder.itemView.setOnClickListener { listener.onTrackingNoClicked(item.trackingNo.orEmpty()) }
    }

    override fun getItemCount() = items.size

    /**
     * Keeps the given list itself, not a copy; notifyDataSetChanged rebinds all rows because no
     * per-item change is computed.
     */
    fun updateItems(items: MutableList<BookingDetail>) {
        this.items = items
        notifyDataSetChanged()
    }
}

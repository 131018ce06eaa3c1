/*
 * Shows consignments in a RecyclerView. Each row has a status icon, the consignment number, a
 * formatted status date, the destination and the recipient, and a tap reports the row's
 * consignment number. The list passed to the constructor is the one displayed, and filter mutates
 * it in place by rebuilding it from a snapshot taken at construction, then redrawing every row.
 * Each row binds through ConsignmentBinding, and its click listener is set again on every bind.
 */
package app.tracking.receipt

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.ConsignmentBinding
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.extension.toDateFull
import kerry.express.th.mobile.tracking.api.pojo.tracking.receipt.ConsignmentItem

class ConsignmentAdapter(
    private val items: ArrayList<ConsignmentItem>,
    private val listener: OnConsignmentClickListener
) : RecyclerView.Adapter<ConsignmentAdapter.ConsignmentViewHolder>() {

    /**
     * Snapshot copied once at construction; filter always rebuilds from this copy, so entries
     * added to the passed-in list later are dropped on the next filter call.
     */
    private var allItems = ArrayList(items)


    interface OnConsignmentClickListener {

        fun onConsignmentClick(consignmentNo: String?)
    }

    fun filter(charText: String) {
        // This clears the caller's own list, because items is the constructor argument itself and
        // not a copy.
        items.clear()
        // An empty query restores every item. For example, typing "12" keeps items whose number or
        // recipient contains "12", and clearing the text brings all of them back.
        if (charText.isEmpty()) {
            items.addAll(allItems)
        } else {
            for (item in allItems) {
                // Matching is case-sensitive substring on number or recipient; a null number
                // throws.
                if (item.consignmentNo!!.contains(charText) || item.recipientName?.contains(charText) == true) {
                    items.add(item)
                }
            }
        }
        // The whole data set is redrawn because the contents change wholesale; no per-item diff is
        // computed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ConsignmentViewHolder, position: Int) {
        holder.bind(items[position], listener, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsignmentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ConsignmentBinding.inflate(inflater, parent, false)
        return ConsignmentViewHolder(binding)
    }

    override fun getItemCount() = items.size

    inner class ConsignmentViewHolder(private val binding: ConsignmentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ConsignmentItem, listener: OnConsignmentClickListener, position: Int) {

            // The status code picks the icon; any code not listed, including null, gets the
            // in-transit icon.
            val imageRes = when (item.lastStatusCode) {
                "POD", "112" -> R.drawable.ic_status_delivered
                "060", "Pending" -> R.drawable.ic_status_on_process
                "045" -> R.drawable.ic_status_agent
                else -> R.drawable.ic_status_in_transit
            }

            binding.statusIcon.setImageResource(imageRes)
            binding.consignmentNoText.text = item.consignmentNo
            binding.statusDateText.text = item.lastStatusDate!!.toDateFull()
            binding.destinationText.text = item.destinationProvince
            binding.recipientNameText.text = item.recipientName

            // The listener is set on each bind, so a recycled row reports its current item and not
            // one it showed earlier.
            binding.itemLayout.setOnClickListener {
                listener.onConsignmentClick(item.consignmentNo)
            }
        }
    }
}

/*
 * Binds each consignment to a row showing its tracking number, recipient and a check box. Ticking
 * the box writes the state into the item itself. The adapter then hands the listener the row
 * position and the whole shared list, so the caller reads the selection from the items. setItems
 * swaps in a new list and redraws every row.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.bottomsheet.selectconsignmentforprint

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import consignment.ConsignmentItem2
import kerry.express.th.mobile.tracking.R

/**
 * The booking's consignments with a check box each; every check change reports the whole list.
 */
class SelectConsignmentForPrintAdapter(
    private var items: ArrayList<ConsignmentItem2>,
    private val listener: PrintSelectionListener,
) : RecyclerView.Adapter<SelectConsignmentForPrintAdapter.ViewHolder>() {

    interface PrintSelectionListener {
        fun onConsignmentsUpdated(index: Int, consignments: ArrayList<ConsignmentItem2>?)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val trackingNo: TextView = itemView.findViewById(R.id.textTrackingNo)
        val recipient: TextView = itemView.findViewById(R.id.textRecipient)
        val checkBox: CheckBox = itemView.findViewById(R.id.checkBoxSelect)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_select_consignment_for_print, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.trackingNo.text = item.trackingNo.orEmpty()
        // Null parts are dropped, so a missing phone leaves just the name with no trailing space,
        // and both null give empty text.
        holder.recipient.text = listOfNotNull(item.recipientName, item.recipientPhoneNo).joinToString(" ")
        // Clearing the listener before setting isChecked stops a recycled row from firing the
        // previous item's listener and reporting a change that never happened.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = item.isChecked()
        holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            item.setChecked(isChecked)
            // bindingAdapterPosition is read at tap time, so it reflects moves since binding. It
            // can be NO_POSITION (-1) while the row is being removed.
            listener.onConsignmentsUpdated(holder.bindingAdapterPosition, items)
        }
    }

    override fun getItemCount() = items.size

    fun setItems(items: ArrayList<ConsignmentItem2>) {
        this.items = items
        // The new list is not compared with the old one, so every row is rebound.
        notifyDataSetChanged()
    }
}

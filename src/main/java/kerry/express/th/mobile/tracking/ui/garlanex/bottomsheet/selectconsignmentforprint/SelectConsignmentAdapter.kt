/*
 * Shows consignments as rows with a tracking number, the recipient name with a dash-formatted
 * phone number, and a checkbox. The checkbox state is read from and written back into each
 * ConsignmentItem2. Every toggle is reported to PrintSelectionListener with the row position and
 * the whole list. setItems swaps in a new list and redraws every row.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.bottomsheet.selectconsignmentforprint

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.ui.util.formatWithDashes

import consignment.ConsignmentItem2

import java.util.ArrayList

import kerry.express.th.mobile.tracking.R

class SelectConsignmentAdapter(
    private var items: ArrayList<ConsignmentItem2>?,
    private val listener: PrintSelectionListener
) : RecyclerView.Adapter<SelectConsignmentAdapter.ConsignmentViewHolder>() {

    interface PrintSelectionListener {
        /**
         * Receives the whole list, not just the changed item, so the receiver can read every
         * item's checked state after the toggle.
         */
        fun onItemChecked(position: Int, items: ArrayList<ConsignmentItem2>?)
    }

    inner class ConsignmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleText: TextView = itemView.findViewById(R.id.tv_label)
        private val detailText: TextView = itemView.findViewById(R.id.tv_details)
        private val checkBox: CheckBox = itemView.findViewById(R.id.cb_product_all)

        fun getTitleText(): TextView {
            return titleText
        }

        fun getDetailText(): TextView {
            return detailText
        }

        fun getCheckBox(): CheckBox {
            return checkBox
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsignmentViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_label_consignment, parent, false)
        return ConsignmentViewHolder(view)
    }

    override fun onBindViewHolder(holder: ConsignmentViewHolder, position: Int) {
        holder.getTitleText().text = items?.get(position)!!.trackingNo
        // A null phone number skips formatWithDashes, and an empty string is shown after the
        // recipient name.
        val details = "${items?.get(position)!!.recipientName} ${items?.get(position)!!.recipientPhoneNo?.formatWithDashes() ?: ""}"
        holder.getDetailText().text = details

        // Recycled holders still carry the listener from the row they showed before. Setting
        // isChecked first would fire that listener and write this row's state into the other row's
        // item.
        holder.getCheckBox().setOnCheckedChangeListener(null)
        holder.getCheckBox().isChecked = items?.get(position)!!.isChecked()

        // The lambda keeps the position from bind time. A later notifyDataSetChanged rebinds the
        // row, so the stored position stays current.
        holder.getCheckBox().setOnCheckedChangeListener { buttonView, isChecked ->
            items?.get(position)!!.setChecked(isChecked)
            listener.onItemChecked(position, items)
        }
    }

    override fun getItemCount(): Int {
        // A null list shows zero rows.
        return items?.size ?: 0
    }

    fun setItems(items: ArrayList<ConsignmentItem2>?) {
        this.items = items
        notifyDataSetChanged()
    }
}

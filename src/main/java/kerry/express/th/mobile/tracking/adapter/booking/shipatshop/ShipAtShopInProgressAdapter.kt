/*
 * Shows in-progress ship-at-shop bookings, one row each, with the created date and time, the data
 * source, the booking number and the sender. Each row offers a cancel action and a QR action, both
 * reported through Listener and keyed by batchNo. Tapping the whole row does the same as the QR
 * button. updateView swaps in a new list and redraws every row, and a null list shows none.
 */
package kerry.express.th.mobile.tracking.adapter.booking.shipatshop

import android.widget.TextView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.inprogress.res.ShipAtShopInProgressResponse
import kerry.express.th.mobile.tracking.extension.toDate
import kerry.express.th.mobile.tracking.extension.toTime
import kerry.express.th.mobile.tracking.extension.underline

class ShipAtShopInProgressAdapter(private var res: List<ShipAtShopInProgressResponse>?, private val listener: Listener) : RecyclerView.Adapter<ShipAtShopInProgressAdapter.ViewHolder>() {
    interface Listener {
        fun onItemCancel(batchNo: String)
        fun onItemShowQR(batchNo: String, senderName: String, mobile: String)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Every bind sets the status bar colour and the cancel label's enabled state, underline,
         * text and colour again, so recycled rows all start from the same look whatever they
         * showed before.
         */
        fun bind(item: ShipAtShopInProgressResponse, listener: Listener) {
            itemView.findViewById<View>(R.id.viewStatus).setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
            itemView.findViewById<TextView>(R.id.btnDesc).isEnabled = true
            itemView.findViewById<TextView>(R.id.btnDesc).underline()
            itemView.findViewById<TextView>(R.id.btnDesc).text = itemView.context.getString(R.string.txt_shipfromhome_status_cancel)
            itemView.findViewById<TextView>(R.id.btnDesc).setTextColor(ContextCompat.getColor(itemView.context, R.color.status_gray))
            // Date and time both come from createdDate through the toDate and toTime extensions,
            // joined as "date - time".
            itemView.findViewById<TextView>(R.id.txtDatetime).text = "${item.createdDate?.toDate()} - ${item.createdDate?.toTime()}"
            // A blank source clears the field rather than showing "()" or leaving text from a
            // recycled row.
            if (item.dataSource.isNotBlank()) {
                itemView.findViewById<TextView>(R.id.txtDataSource).text = "(${item.dataSource})"
            } else {
                itemView.findViewById<TextView>(R.id.txtDataSource).text = ""
            }
            itemView.findViewById<TextView>(R.id.txtBookingNo).text = item.batchNo
            itemView.findViewById<TextView>(R.id.txtSenderName).text = item.senderName ?: ""
            // A null mobile still shows as "()".
            itemView.findViewById<TextView>(R.id.txtMobileNo).text = "(${item.senderMobile ?: ""})"
            itemView.findViewById<TextView>(R.id.btnDesc).setOnClickListener {
                listener.onItemCancel(item.batchNo)
            }
            itemView.findViewById<View>(R.id.btnShowQR).setOnClickListener {
                // Calling toString() on a null senderName or senderMobile passes the text "null",
                // not an empty string.
                listener.onItemShowQR(item.batchNo, item.senderName.toString(), item.senderMobile.toString())
            }
            // Makes the same call as the QR button, so a tap anywhere on the row reports
            // onItemShowQR for this batch.
            itemView.findViewById<View>(R.id.relativeListShipAtShop).setOnClickListener {
                listener.onItemShowQR(item.batchNo, item.senderName.toString(), item.senderMobile.toString())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.list_item_shipatshop_inprogress, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return res?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // res is non-null whenever this runs, because getItemCount returns zero for a null list.
        holder.bind(res!![position], listener)
    }

    fun updateView(resUpdate: List<ShipAtShopInProgressResponse>?) {
        res = resUpdate
        notifyDataSetChanged()
    }
}

package kerry.express.th.mobile.tracking.adapter.booking.shipatshop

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
import kotlinx.android.synthetic.main.list_item_shipatshop_inprogress.view.*

class ShipAtShopInProgressAdapter(private var res: List<ShipAtShopInProgressResponse>?, private val listener: Listener) : RecyclerView.Adapter<ShipAtShopInProgressAdapter.ViewHolder>() {
    interface Listener {
        fun onItemCancel(batchNo: String)
        fun onItemShowQR(batchNo: String, senderName: String, mobile: String)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: ShipAtShopInProgressResponse, listener: Listener) {
            // The cancel button's state and style are reset on every bind, so a recycled row
            // always starts as cancellable.
            itemView.viewStatus.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
            itemView.btnDesc.isEnabled = true
            itemView.btnDesc.underline()
            itemView.btnDesc.text = itemView.context.getString(R.string.txt_shipfromhome_status_cancel)
            itemView.btnDesc.setTextColor(ContextCompat.getColor(itemView.context, R.color.status_gray))
            // A null createdDate shows as "null - null" because the string template prints null.
            itemView.txtDatetime.text = "${item.createdDate?.toDate()} - ${item.createdDate?.toTime()}"
            // dataSource is non-null here, and a blank value clears any text left in a recycled
            // row.
            if (item.dataSource.isNotBlank()) {
                itemView.txtDataSource.text = "(${item.dataSource})"
            } else {
                itemView.txtDataSource.text = ""
            }
            itemView.txtBookingNo.text = item.batchNo
            itemView.txtSenderName.text = item.senderName ?: ""
            itemView.txtMobileNo.text = "(${item.senderMobile ?: ""})"
            itemView.btnDesc.setOnClickListener {
                listener.onItemCancel(item.batchNo)
            }
            itemView.btnShowQR.setOnClickListener {
                // toString on a null name or mobile passes the text "null" rather than an empty
                // string, unlike the displayed fields.
                listener.onItemShowQR(item.batchNo, item.senderName.toString(), item.senderMobile.toString())
            }
            // Tapping anywhere on the row does the same as the QR button.
            itemView.relativeListShipAtShop.setOnClickListener {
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
        // res is non-null whenever the count is above zero, so this holds as long as the list is
        // only swapped through updateView.
        holder.bind(res!![position], listener)
    }

    // Replaces the whole list and redraws every row, with no diff and no animation.
    fun updateView(resUpdate: List<ShipAtShopInProgressResponse>?) {
        res = resUpdate
        notifyDataSetChanged()
    }
}

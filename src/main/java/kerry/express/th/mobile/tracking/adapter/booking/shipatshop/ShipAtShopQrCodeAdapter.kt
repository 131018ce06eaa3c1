/*
 * Shows one card per batch detail in a RecyclerView, inflating list_item_ship_at_shop_qr and
 * filling it in the holder's bind call. The list is fixed at construction and read through !! in
 * both the count and the bind, so it must be non-null before the adapter is attached. Taps on the
 * QR and printer buttons are not handled here but forwarded, with the bound item's data, to the
 * Listener the owner supplies.
 */
package kerry.express.th.mobile.tracking.adapter.booking.shipatshop

import android.widget.TextView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.allbatchdetail.res.AllBatchDetailResponse
import app.ui.extensions.hide
import kerry.express.th.mobile.tracking.extension.fullAddress
import kerry.express.th.mobile.tracking.extension.phone
import app.ui.extensions.show

class ShipAtShopQrCodeAdapter(private val res: List<AllBatchDetailResponse>?, private val listener: Listener) : RecyclerView.Adapter<ShipAtShopQrCodeAdapter.ViewHolder>()
{
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_ship_at_shop_qr, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int
    {
        // A null list makes this throw a NullPointerException rather than report zero rows.
        return res!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        holder.bind(res!![position], listener)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        /**
         * Because holders are recycled, every view whose state varies is set on each call,
         * including both branches of the remark and SCL checks, so no value from a previous row is
         * left showing.
         */
        fun bind(item: AllBatchDetailResponse, listener: Listener)
        {
            itemView.findViewById<TextView>(R.id.txtOrderNo).text = item.orderNo
            itemView.findViewById<TextView>(R.id.txtRecipientName).text = item.recipientName
            itemView.findViewById<TextView>(R.id.txtRecipientMobile).text = item.recipientMobile?.phone()
            itemView.findViewById<TextView>(R.id.txtAddress).text = item.recipientAddress?.fullAddress()
            itemView.findViewById<TextView>(R.id.txtCodAmount).text = item.codAmount + " ${itemView.context.getString(R.string.txt_bath)}"

            // An empty or null remark shows a dash, so a row never keeps an earlier item's remark
            // text.
            if (item.remark.isNullOrEmpty())
            {
                itemView.findViewById<TextView>(R.id.txtRemark).text = "-"
            }
            else
            {
                itemView.findViewById<TextView>(R.id.txtRemark).text = item.remark
            }

            // isSCL is compared to true, so a null flag is treated like false and hides the SCL
            // views; a location such as A1 is shown as [A1].
            if (item.isSCL == true)
            {
                itemView.findViewById<View>(R.id.txtSCL).show()
                itemView.findViewById<TextView>(R.id.txtSclLocation).show()
                itemView.findViewById<TextView>(R.id.txtSclLocation).text = "[" + item.sclLocation + "]"
            }
            else
            {
                itemView.findViewById<View>(R.id.txtSCL).hide()
                itemView.findViewById<TextView>(R.id.txtSclLocation).hide()
            }

            // The click listeners are set again on each bind so each closure captures the item now
            // bound, not one from a position this holder showed before.
            itemView.findViewById<View>(R.id.btnShowQR).setOnClickListener {
                listener.onShowQrCode(item.qrCode.toString(), item.orderNo.toString(), item.recipientName.toString(), item.recipientMobile.toString())
            }

            itemView.findViewById<View>(R.id.btnPrinter).setOnClickListener {
                listener.onPrinterReciept(item)
            }
        }
    }

    interface Listener
    {
        fun onShowQrCode(qrCode: String, orderId: String, recipient: String, mobile: String)
        fun onPrinterReciept(item: AllBatchDetailResponse)
    }
}

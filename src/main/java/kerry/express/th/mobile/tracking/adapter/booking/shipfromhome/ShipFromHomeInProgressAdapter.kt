/*
 * Shows ship-from-home booking responses as RecyclerView rows, styling each row by its status code
 * and passing taps back through the Listener. The adapter holds a nullable list. updateView
 * replaces that list wholesale and then redraws every row. Each bind first clears the row's click
 * handler, then either turns the status text into an enabled cancel action or shows the localized
 * status with a QR action. Callers implement Listener to receive the booking number together with
 * either the order number or the sender address.
 */
package kerry.express.th.mobile.tracking.adapter.booking.shipfromhome

import android.widget.TextView
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.inprogress.ShipFromHomeInProgressResponse
import kerry.express.th.mobile.tracking.extension.phone
import kerry.express.th.mobile.tracking.extension.toDate
import kerry.express.th.mobile.tracking.extension.toTime
import co.th.common.utils.language.LanguageUtils

class ShipFromHomeInProgressAdapter(private var res: List<ShipFromHomeInProgressResponse>?,
                                     private val listener: Listener) : RecyclerView.Adapter<ShipFromHomeInProgressAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_shipfromhome_inprogress, parent, false)
        return ViewHolder(view)
    }
    override fun getItemCount(): Int {
        // A null list yields zero rows, so onBindViewHolder is only asked for positions that exist
        // in a non-null list.
        return res?.size ?: 0
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(res!![position],listener)
    }
    @SuppressLint("NotifyDataSetChanged")
    fun updateView(resUpdate:List<ShipFromHomeInProgressResponse>?){
        res = resUpdate
        // No diff is computed between the old and new lists, so every visible row is rebound.
        notifyDataSetChanged()
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun bind(item: ShipFromHomeInProgressResponse, listener: Listener) {
            // A null bookingDate renders as empty text.
            itemView.findViewById<TextView>(R.id.txtDatetime).text = item.bookingDate?.let { "${it.toDate()} - ${it.toTime()}" } ?: ""
            itemView.findViewById<TextView>(R.id.txtBookingNo).text = item.bookingNo
            itemView.findViewById<TextView>(R.id.txtSenderName).text = item.senderFullName
            itemView.findViewById<TextView>(R.id.txtMobileNo).text = "(${item.senderMobile?.phone()})"
            // Holders are recycled, so the row's click handler is cleared first. Without this, a
            // row reused for PRQ or PUC would keep a QR tap from an earlier PIN, PUP or other
            // binding.
            itemView.findViewById<View>(R.id.relativeListShipFromHome).setOnClickListener(null)
            // For PRQ, btnDesc is enabled and shows the cancel label, and the QR button is hidden.
            // Every other code disables btnDesc and shows the status description instead.
            if(item.statusCode == "PRQ"){
                itemView.findViewById<TextView>(R.id.btnDesc).isEnabled = true
                itemView.findViewById<View>(R.id.btnShowQR).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.btnDesc).text = itemView.context.getString(R.string.txt_shipfromhome_status_cancel)
                itemView.findViewById<TextView>(R.id.btnDesc).setTextColor(ContextCompat.getColor(itemView.context, R.color.back_textview_cod_approve))
                itemView.findViewById<View>(R.id.viewStatus).setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.brand_primary))
            }else{
                itemView.findViewById<TextView>(R.id.btnDesc).isEnabled = false
                val lang = LanguageUtils.getLanguage()
                // Thai text is used when the language is "th" and English otherwise. A missing
                // description or missing translation shows as empty text.
                itemView.findViewById<TextView>(R.id.btnDesc).text = if (lang == "th")item.statusDescription?.th ?: "" else item.statusDescription?.en ?: ""
                // PUC gets red text and a red bar, with no QR button and no row tap. PIN gets a
                // yellow bar and PUP a green bar. Any other code falls to the brand color. PIN,
                // PUP and the fallback all show the QR button and make the whole row open the QR.
                when (item.statusCode) {
                    "PUC" -> {
                        itemView.findViewById<TextView>(R.id.btnDesc).setTextColor(ContextCompat.getColor(itemView.context, R.color.status_red))
                        itemView.findViewById<View>(R.id.viewStatus).setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.status_red))
                        itemView.findViewById<View>(R.id.btnShowQR).visibility = View.GONE
                    }
                    "PIN" -> {
                        itemView.findViewById<TextView>(R.id.btnDesc).setTextColor(ContextCompat.getColor(itemView.context, R.color.back_textview_cod_approve))
                        itemView.findViewById<View>(R.id.viewStatus).setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.status_yellow))
                        itemView.findViewById<View>(R.id.btnShowQR).visibility = View.VISIBLE
                        itemView.findViewById<View>(R.id.relativeListShipFromHome).setOnClickListener { listener.onItemShowQR(item.bookingNo!!,item.senderAddress!!) }
                    }
                    "PUP" -> {
                        itemView.findViewById<TextView>(R.id.btnDesc).setTextColor(ContextCompat.getColor(itemView.context, R.color.back_textview_cod_approve))
                        itemView.findViewById<View>(R.id.viewStatus).setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.status_green))
                        itemView.findViewById<View>(R.id.btnShowQR).visibility = View.VISIBLE
                        itemView.findViewById<View>(R.id.relativeListShipFromHome).setOnClickListener { listener.onItemShowQR(item.bookingNo!!,item.senderAddress!!) }
                    }
                    else -> {
                        itemView.findViewById<TextView>(R.id.btnDesc).setTextColor(ContextCompat.getColor(itemView.context, R.color.back_textview_cod_approve))
                        itemView.findViewById<View>(R.id.viewStatus).setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.brand_primary))
                        itemView.findViewById<View>(R.id.btnShowQR).visibility = View.VISIBLE
                        itemView.findViewById<View>(R.id.relativeListShipFromHome).setOnClickListener { listener.onItemShowQR(item.bookingNo!!,item.senderAddress!!) }
                    }
                }
            }
            // This handler is set for every status. Because btnDesc is disabled for all codes
            // except PRQ, only PRQ rows respond to taps and trigger cancellation.
            itemView.findViewById<TextView>(R.id.btnDesc).setOnClickListener { listener.onItemCancel(item.bookingNo!!,item.orderNo!!) }
            // This handler is attached on every bind, but the button is only visible for codes
            // other than PRQ and PUC.
            itemView.findViewById<View>(R.id.btnShowQR).setOnClickListener { listener.onItemShowQR(item.bookingNo!!,item.senderAddress!!) }
        }
    }
    /**
     * The row's owner implements this to receive row actions: cancellation with booking and order
     * numbers, or QR display with booking number and sender address.
     */
    interface Listener{
        fun onItemCancel(bookingNo:String,orderNo:String)
        fun onItemShowQR(bookingNo:String,address:String)
    }
}

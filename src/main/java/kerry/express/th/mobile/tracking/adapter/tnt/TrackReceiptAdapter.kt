/*
 * Lists receipt consignments with a coloured status dot, date, destination province and recipient,
 * and passes the consignment number to the Listener when a row's track button is tapped. res is
 * the caller's own list and is what the rows display. filter clears and refills res in place from
 * tempArrayList, so the caller sees the filtered contents too.
 */
package kerry.express.th.mobile.tracking.adapter.tnt

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.tracking.receipt.ConsignmentItem
import kerry.express.th.mobile.tracking.extension.toDateFull

class TrackReceiptAdapter (private val res: ArrayList<ConsignmentItem>, private val listener: Listener) : RecyclerView.Adapter<TrackReceiptAdapter.ViewHolder>() {
    interface Listener{
        fun onItemClick(consignment: String?)
    }
    /**
     * Copied once at construction. Items added to res later are not in this copy and disappear on
     * the next filter call.
     */
    var tempArrayList = ArrayList<ConsignmentItem>(this.res)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.list_item_track_receipt, parent, false)
        return ViewHolder(v)
    }
    override fun getItemCount(): Int {
        return res.size
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(res[position] ,listener, position)
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: ConsignmentItem, listener: TrackReceiptAdapter.Listener, postion: Int) {
            // Maps status codes to dot colours. POD and 112 give green, 060 and Pending give red,
            // 045 gives yellow, and any other code, null included, gives gray.
            when(item.lastStatusCode) {
                "POD", "112" -> itemView.findViewById<ImageView>(R.id.imgStatus).setImageResource(R.drawable.circle_green)
                "060", "Pending" -> itemView.findViewById<ImageView>(R.id.imgStatus).setImageResource(R.drawable.circle_red)
                "045" -> itemView.findViewById<ImageView>(R.id.imgStatus).setImageResource(R.drawable.circle_yellow)
                else -> itemView.findViewById<ImageView>(R.id.imgStatus).setImageResource(R.drawable.circle_gray)
            }
            itemView.findViewById<TextView>(R.id.txtConsignment).text = item.consignmentNo
            // Throws if the item has no lastStatusDate.
            itemView.findViewById<TextView>(R.id.txtDate).text = item.lastStatusDate!!.toDateFull()
            itemView.findViewById<TextView>(R.id.txtLocation).text = item.destinationProvince
            itemView.findViewById<TextView>(R.id.txtRecipientName).text = item.recipientName

            itemView.findViewById<RelativeLayout>(R.id.btnTrackNTrace).setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // The consignment number may be null here.
                    listener.onItemClick(item.consignmentNo)
                }
            })
        }
    }
    fun filter(charText: String) {
        // res is emptied before refilling, so every row is rebuilt from the copy. For example,
        // "AB" keeps "XAB1" and drops "ab1".
        res.clear()
        // An empty query restores every item from the copy. Otherwise the match is case-sensitive
        // on consignment number or recipient name. A null consignment number throws.
        if (charText.isEmpty()) {
            res.addAll(tempArrayList)
        } else {
            for (item: ConsignmentItem in tempArrayList) {
                // A null recipientName only fails this test, because the safe call yields null and
                // null == true is false.
                if (item.consignmentNo!!.contains(charText) || item.recipientName?.contains(charText) == true) {
                    res.add(item)
                }
            }
        }
        notifyDataSetChanged()
    }
}

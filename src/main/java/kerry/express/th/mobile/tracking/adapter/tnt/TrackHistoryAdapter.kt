/*
 * Lists shipment tracking records, each showing a consignment number, the last status time and
 * description, the destination province and the recipient. A tap on a row's card reports that
 * row's consignment number to the Listener. filter narrows the shown list in place by consignment
 * number, rebuilding it from the copy taken at construction.
 */
package kerry.express.th.mobile.tracking.adapter.tnt

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.tracking.trackhistory.TrackHistoryResponse
import kerry.express.th.mobile.tracking.utils.DatetimeUtils

class TrackHistoryAdapter(
    private var res: ArrayList<TrackHistoryResponse>?,
    private val listener: Listener
) :
    RecyclerView.Adapter<TrackHistoryAdapter.ViewHolder>() {

    // Unfiltered items that filter() restores from
    var tempArrayList : ArrayList<TrackHistoryResponse> = if (res.isNullOrEmpty()) ArrayList() else ArrayList(res!!)

    interface Listener {
        fun onItemClick(consignment: String?)
    }

    inner class ViewHolder : RecyclerView.ViewHolder {

        constructor(itemView: View) : super(itemView) {
        }

        /**
         * lastStatusTimestamp must be non-null because it is passed to DatetimeUtils.getDate. The
         * postion argument is not read.
         */
        fun bind(item: TrackHistoryResponse, listener: Listener, postion: Int) {
            itemView.findViewById<TextView>(R.id.txtConsignment).text =
                item.consignmentNo

            itemView.findViewById<TextView>(R.id.txtDatetime).text =
                DatetimeUtils.getDate(item.lastStatusTimestamp!!)

            itemView.findViewById<TextView>(R.id.txtLastStatus).text =
                item.lastStatusDescription

            itemView.findViewById<TextView>(R.id.txtProvince).text =
                item.destinationProvince

            itemView.findViewById<TextView>(R.id.txtRecipientName).text =
                item.recipientName

            // The listener is set on each bind so that a recycled card reports the consignment of
            // the item it now shows.
            itemView.findViewById<CardView>(R.id.btnTrackNTrace)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        listener.onItemClick(item.consignmentNo)
                    }
                })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_my_shipments, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null res makes the !! throw, and the catch turns that into zero items.
        return try {
            res!!.size
        } catch (e: Exception) {
            0
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(res!![position], listener, position)
    }

    /**
     * Changes res itself, the list passed to the constructor. tempArrayList must be a separate
     * copy, or clear() would empty both lists. Matching is a case-sensitive substring test, so
     * "AB1" keeps "XAB123" but not "xab123". Empty text restores every item. res must be non-null,
     * and when filtering every consignmentNo in the copy must be non-null too.
     */
    fun filter(charText: String) {

        res!!.clear()
        if (charText.length == 0) {
            res!!.addAll(tempArrayList)
        } else {
            for (model in tempArrayList) {
                if (model.consignmentNo!!.contains(charText)) {
                    res!!.add(model)
                }
            }
        }
        notifyDataSetChanged()
    }
}

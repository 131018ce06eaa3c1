/*
 * Shows receipt history entries in a RecyclerView, one inflated card per entry with the receipt
 * number, formatted receipt time and shop origin, and passes taps on a card to the Listener as a
 * receipt number. The list lives in a mutable field. updateView replaces it and refreshes every
 * row. getItemCount reports a null list as empty, so rows are bound only while a list is set.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.reciept

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.tracking.receipthistory.ReceiptHistoryResponse
import kerry.express.th.mobile.tracking.utils.toDateFull

class TrackReceiptHistoryAdapter(private var res: List<ReceiptHistoryResponse>?, private val listener: Listener) :
    RecyclerView.Adapter<TrackReceiptHistoryAdapter.ViewHolder>() {

    interface Listener {
        fun onItemClick(receiptNo: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_track_receipt_history,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        // A null list makes res!! throw, and the catch turns that into 0 rows; for example,
        // updateView(null) gives an empty list rather than a crash.
        return try {
            res!!.count()
        } catch (e: Exception) {
            0
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(res!![position], listener, position)
    }

    fun updateView(resUpdate: List<ReceiptHistoryResponse>?) {
        res = resUpdate
        // Every row is rebound because there is no diffing, so calling this after each change
        // keeps the rows in step with the new list.
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: ReceiptHistoryResponse, listener: Listener, postion: Int) {

            itemView.findViewById<TextView>(R.id.txtRecieptNo).text = item.receiptNo

            // An entry whose receiptTimestamp is null throws here and stops binding.
            itemView.findViewById<TextView>(R.id.txtDate).text = item.receiptTimestamp!!.toDateFull()

            itemView.findViewById<TextView>(R.id.txtShopOrigin).text = item.shopOrigin

            itemView.findViewById<CardView>(R.id.btnRecieptTrack).setOnClickListener {
                // A null receiptNo reaches the listener as an empty string.
                listener.onItemClick(item.receiptNo.orEmpty())
            }

        }
    }
}

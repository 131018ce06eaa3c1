/*
 * Shows each BatchDetailResponse of a ship-at-shop batch as a numbered row with recipient details,
 * COD amount and an optional SCL tag, and sends edit and delete taps back through Listener. The
 * list is held in res, which RecyclerView reads through getItemCount and onBindViewHolder, and
 * updateView swaps it for a new one and forces a full rebind.
 */
package kerry.express.th.mobile.tracking.adapter.booking.shipatshop

import android.widget.TextView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.batchdetail.res.BatchDetailResponse

class ShipAtShopSummaryAdapter(
        private var res: List<BatchDetailResponse>?,
        private val listener: Listener
) : RecyclerView.Adapter<ShipAtShopSummaryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_ship_at_shop_summary, parent, false)
        return ViewHolder(view)
    }

    /**
     * A null list makes res!! throw, and the catch turns that into a count of 0, so a null list
     * draws no rows and onBindViewHolder is not reached.
     */
    override fun getItemCount(): Int = try { res!!.size } catch (e: Exception) { 0 }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(res!![position], listener, position)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: BatchDetailResponse, listener: Listener, position : Int) = itemView.run {
            // Row numbers start at one: position 0 shows 1, position 4 shows 5.
            findViewById<TextView>(R.id.txtIndx).text = "${position + 1}"
            findViewById<TextView>(R.id.txtRecipientName).text = item.recipientName
            findViewById<TextView>(R.id.txtRecipientMobile).text = item.recipientMobile
            // Address and zip code share one view, joined by a single space.
            findViewById<TextView>(R.id.txtRecipientAddress).text = "${item.recipientAddress} ${item.recipientZipCode}"
            findViewById<TextView>(R.id.txtCodAmount).text = item.codAmount

            // Both branches are needed because rows are recycled, so a row reused from an SCL item
            // would otherwise keep its tag visible.
            if (item.isSCL)
                findViewById<View>(R.id.txtType).visibility = View.VISIBLE
            else
                findViewById<View>(R.id.txtType).visibility = View.GONE

            // Click handlers are replaced on every bind so that a recycled row reports its current
            // item; delete passes only the order number as text.
            findViewById<View>(R.id.btnDelete).setOnClickListener {
                listener.onItemDelete("${item.orderNo}")
            }
            findViewById<View>(R.id.btnEdit).setOnClickListener {
                listener.onItemEdit(item)
            }
        }
    }

    interface Listener {
        fun onItemEdit(batchDetail : BatchDetailResponse)
        fun onItemDelete(order : String)
    }

    /**
     * Replacing the whole list gives no per-item change details, so every visible row is rebound.
     */
    fun updateView(resUpdate : List<BatchDetailResponse>?) {
        res = resUpdate
        notifyDataSetChanged()
    }
}

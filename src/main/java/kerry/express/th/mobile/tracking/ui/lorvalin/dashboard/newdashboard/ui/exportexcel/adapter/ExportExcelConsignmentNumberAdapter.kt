/*
 * Lists ongoing shipments one row each, showing the recipient name and consignment number.
 * ExportExcelDateShipmentAdapter creates one of these for each date group.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.exportexcel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardGetOnGoingResponse

/**
 * Rows are read straight from response by index, and the adapter keeps no copy of it.
 */
class ExportExcelConsignmentNumberAdapter(private val response: List<DashBoardGetOnGoingResponse.Result>) :
    RecyclerView.Adapter<ExportExcelConsignmentNumberAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Views are looked up by id on every bind instead of being held in the holder.
         */
        fun bind(onGoingShipment: DashBoardGetOnGoingResponse.Result, position: Int) {

            itemView.findViewById<TextView>(R.id.textViewReceiptName).text = onGoingShipment.recipientName
            itemView.findViewById<TextView>(R.id.textViewConsignmentNo).text = onGoingShipment.consignmentNo

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExportExcelConsignmentNumberAdapter.ViewHolder {
        // Each row inflates list_item_con_ongoing with attachToRoot false, so RecyclerView adds
        // the row to the parent itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_con_ongoing, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return response.size
    }

    override fun onBindViewHolder(holder: ExportExcelConsignmentNumberAdapter.ViewHolder, position: Int) {
        holder.bind(response[position], position)
    }

}

/*
 * Groups ongoing shipments by calendar date and shows one section for each date. Each section has
 * a localised date header and a nested list of that date's consignments. The grouping is computed
 * from the constructor list and again in updateData. Each section reads its group from that map by
 * position and builds a fresh ExportExcelConsignmentNumberAdapter for it.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.exportexcel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.extension.init
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardGetOnGoingResponse
import kerry.express.th.mobile.tracking.utils.DatetimeUtils
import co.th.common.utils.language.LanguageUtils

class ExportExcelDateShipmentAdapter(private var datalist: ArrayList<DashBoardGetOnGoingResponse.Result>) :
    RecyclerView.Adapter<ExportExcelDateShipmentAdapter.ViewHolder>() {
    private var ongoingConsignmentNumberAdapter: ExportExcelConsignmentNumberAdapter? = null
    /**
     * groupBy keeps keys in first-appearance order. For example, items dated A, A, B give {A: 2
     * items, B: 1 item}, so there are two sections and section 1 is B.
     */
    private var listGrouped =
        datalist.groupBy { DatetimeUtils.getDate(it.dateTimeLong) }

    fun updateData(newData: ArrayList<DashBoardGetOnGoingResponse.Result>) {

        datalist = newData
        // datalist and listGrouped are replaced together, then the whole list is redrawn.
        listGrouped = newData.groupBy { DatetimeUtils.getDate(it.dateTimeLong) }
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: Map<String, List<DashBoardGetOnGoingResponse.Result>>) {
            // The whole map is passed in, and the holder's adapterPosition indexes its values list
            // to pick this section's group.
            val currentList = item.values.toMutableList()

            when (LanguageUtils.getLanguage()) {
                "th" -> {
                    // The header comes from the group's first item, since every item in a group
                    // shares that getDate key.
                    itemView.findViewById<TextView>(R.id.textViewOnGoingShipmentDate)?.text =
                        DatetimeUtils.convertDateTimeToTH(
                            DatetimeUtils.getDate(
                                currentList[adapterPosition][0].dateTimeLong
                            )
                        )
                }
                else -> {
                    itemView.findViewById<TextView>(R.id.textViewOnGoingShipmentDate)?.text = DatetimeUtils.convertDateTimeToEN(
                        DatetimeUtils.getDate(
                            currentList[adapterPosition][0].dateTimeLong
                        )
                    )
                }
            }

            if (datalist.isNotEmpty()) {
                // Each bind replaces the nested list's adapter, so a recycled holder shows the
                // rows of its new group.
                ongoingConsignmentNumberAdapter =
                    ExportExcelConsignmentNumberAdapter(currentList[adapterPosition])
                itemView.findViewById<RecyclerView>(R.id.dateOnGoingShipment).init()
                itemView.findViewById<RecyclerView>(R.id.dateOnGoingShipment).setHasFixedSize(false)
                itemView.findViewById<RecyclerView>(R.id.dateOnGoingShipment).adapter = ongoingConsignmentNumberAdapter
            }


        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ExportExcelDateShipmentAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_onging_shipment_date, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listGrouped.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listGrouped)
    }
}

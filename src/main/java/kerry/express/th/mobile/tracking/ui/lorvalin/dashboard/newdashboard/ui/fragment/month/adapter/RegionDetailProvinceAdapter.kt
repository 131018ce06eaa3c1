/*
 * Shows a list of region-detail results as rows, each with a province name and its shipment count.
 * Row backgrounds alternate between white and light grey by position. The adapter keeps the list
 * it is given, and onCreateViewHolder inflates item_region_detail_province for each row.
 * onBindViewHolder passes the entry at a position to ViewHolder.bind, which looks up its views by
 * id on every bind.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.fragment.month.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardByRegionDetailResponse
import kerry.express.th.mobile.tracking.utils.toFormatString

class RegionDetailProvinceAdapter(
    private var listRegionDetail: ArrayList<DashBoardByRegionDetailResponse.Result?>,
    private val context: Context
) :
    RecyclerView.Adapter<RegionDetailProvinceAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_region_detail_province, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return try {
            listRegionDetail.size
        } catch (e: Exception) {
            0
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The list type allows null entries, but the !! here throws on one, so each entry that
        // gets bound must be non-null.
        holder.bind(listRegionDetail[position]!!, position)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(itemRegionDetail: DashBoardByRegionDetailResponse.Result, postion: Int) {

            // Even positions are white and odd ones light grey, so rows 0, 1 and 2 show white,
            // grey and white.
            if (postion % 2 == 0) {
                itemView.findViewById<ConstraintLayout>(R.id.layoutProvince).setBackgroundColor(
                    Color.parseColor("#FFFFFF")
                )
            } else {
                itemView.findViewById<ConstraintLayout>(R.id.layoutProvince).setBackgroundColor(
                    Color.parseColor("#F9F9F9")
                )
            }

            itemView.findViewById<TextView>(R.id.textViewProvince).text =
                itemRegionDetail.recipientProvince
            // A null shipment count is shown as 0 before toFormatString formats the number.
            itemView.findViewById<TextView>(R.id.textViewProvinceShipment).text =
                (itemRegionDetail.shipmentByProvince?.toInt() ?: 0).toFormatString()

        }
    }
}

/*
 * Backs a RecyclerView with the in-transit statuses of a shipment. Each row inflates its own
 * binding and fills in a description, a labeled date, a labeled time and a location. The adapter's
 * list also decides how each row's divider looks, so bind reads the shipment at that row and also
 * the list's size.
 */
package app.tracking.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding3.ItemBrilaRio
import app.util3.getDrawableCompat
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse.ShipmentStatus.ShipmentInTransit

class ShipmentAdapter(private var shipments: ArrayList<ShipmentInTransit>?) :
    RecyclerView.Adapter<ShipmentAdapter.ShipmentViewHolder>() {

    override fun onBindViewHolder(holder: ShipmentViewHolder, position: Int) {
        // The list is forced non-null here, but binding only happens for positions below
        // getItemCount, which returns 0 when the list is null.
        holder.bind(shipments!![position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShipmentViewHolder {
        val binding = ItemBrilaRio.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShipmentViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null list makes the forced access throw, and the catch turns that into 0 rows.
        return try {
            shipments!!.size
        } catch (e: Exception) {
            0
        }
    }

    inner class ShipmentViewHolder(private val binding: ItemBrilaRio) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(shipment: ShipmentInTransit, position: Int) {
            binding.tvDesc.text = shipment.sDesc
            // Joins the localized label and the value with one space between them.
            binding.tvDate.text = itemView.context.resources.getString(R.string.date_label) + " " + shipment.sDate
            binding.tvTime.text = itemView.context.resources.getString(R.string.time_label) + " " + shipment.sTime
            binding.tvLoc.text = shipment.loc

            // Only the final row gets the dotted-line drawable, and every other row gets a solid
            // light-gray divider; with 3 shipments, only position 2 is dotted.
            if (position == shipments!!.size - 1) {
                binding.divider.background = itemView.context.getDrawableCompat(R.drawable.drawable_dot_line)
            } else {
                binding.divider.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.gray_light))
            }

            // Each bind sets new layout params so the row fills the parent's width and its height
            // wraps its content.
            val layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            itemView.layoutParams = layoutParams
        }
    }
}

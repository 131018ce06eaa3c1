/*
 * Shows stored shipments as rows of consignment numbers and reports taps through one callback.
 * Tapping a row passes the shipment with true. Tapping its delete control first clears that
 * consignment's cached tracking response and removes it from the shipment store, then passes it
 * with false. The adapter holds the list and replaces all of it in updateData.
 */
package kerry.express.th.mobile.tracking.ui.tnt.newsearchtrackingno

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import kerry.express.th.mobile.tracking.R
import app.realm.ShipmentStore
import app.realm.ShipmentEntity
import kerry.express.th.mobile.tracking.utils.TrackingDataCacheUtils

class NewSearchTrackingNoAdapter(private val listener: (ShipmentEntity, Boolean) -> Unit, private var dataList: List<ShipmentEntity>?, private val context: Context, private val deleteAll: Boolean) : RecyclerView.Adapter<NewSearchTrackingNoAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater.inflate(R.layout.item_serach_tracking_no_history, parent, false))
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so an adapter built without data shows no rows.
        return dataList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textViewConsignmentNo?.apply {
            text = dataList!![position].getConsignmentNo()
        }
        // The position is read when the click happens. Clicks that arrive after updateData has
        // swapped in a new list, but before the rows are rebound, are ignored.
        holder.buttonView?.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) selectResent(dataList!![pos])
        }

        holder.buttonDeleteConsigmentNo?.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) deleteResent(dataList!![pos])
        }

        // deleteAll is fixed at construction; when it is false, both the delete icon and its touch
        // area are set to GONE, so they take no space in the row.
        if (!deleteAll) {
            holder.imageViewDeleteConsigmentNo?.visibility = View.GONE
            holder.buttonDeleteConsigmentNo?.visibility = View.GONE
        }

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textViewConsignmentNo = itemView.findViewById<TextView>(R.id.textViewConsignmentNo)
        val buttonView = itemView.findViewById<ConstraintLayout>(R.id.buttonView)
        val buttonDeleteConsigmentNo = itemView.findViewById<View>(R.id.buttonDeleteConsigmentNo)
        val imageViewDeleteConsigmentNo = itemView.findViewById<ImageView>(R.id.imageViewDeleteConsigmentNo)
    }

    interface ItemClickCallBack

    /**
     * Replaces the whole list and redraws every row, with no per-item diff.
     */
    fun updateData(list: List<ShipmentEntity>) {
        this.dataList = list
        notifyDataSetChanged()
    }

    fun selectResent(consignment: ShipmentEntity) {
        listener.invoke(consignment, true)
    }

    fun deleteResent(consignment: ShipmentEntity) {
        // The cache key falls back to an empty string when the shipment has no consignment number,
        // while the store deletion receives the raw value. The adapter's own list is left as it
        // is, so the row stays until updateData supplies a new list.
        TrackingDataCacheUtils.clearTrackingNumberResponse(context, consignment.getConsignmentNo().orEmpty())
        ShipmentStore.instance.deleteShipment(consignment.getConsignmentNo())
        listener.invoke(consignment, false)
    }
}

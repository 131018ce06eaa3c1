/*
 * Lists tracked consignments in a RecyclerView, one card per TrackHistoryResponse. Each card shows
 * the consignment number, last-status time and description, recipient name, destination province
 * and a status icon that Glide loads from iconURL. Taps on the card and on its option button reach
 * the Listener as the consignment number. updateView swaps the held list and refreshes all rows,
 * while getItemCount counts a null list as zero rows.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.signed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.tracking.trackhistory.TrackHistoryResponse
import kerry.express.th.mobile.tracking.utils.DatetimeUtils

class TrackSignedAdapter(private var res: List<TrackHistoryResponse>?, private val listener: Listener) :
    RecyclerView.Adapter<TrackSignedAdapter.ViewHolder>() {

    interface Listener {
        fun onItemClick(consignment: String)
        fun onItemOption(consignment: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_my_shipments,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        // res!! throws on a null list, and the catch makes that 0, so an unset list shows nothing.
        return try {
            res!!.count()
        } catch (e: Exception) {
            0
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(res!![position], listener, position)
    }

    fun updateView(resUpdate: List<TrackHistoryResponse>?) {
        res = resUpdate
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: TrackHistoryResponse, listener: Listener, postion: Int) {
            itemView.findViewById<TextView>(R.id.txtConsignment).text = item.consignmentNo

            itemView.findViewById<TextView>(R.id.txtDatetime).text =
                DatetimeUtils.getDate(item.lastStatusTimestamp!!)

            itemView.findViewById<TextView>(R.id.txtLastStatus).text = item.lastStatusDescription

            itemView.findViewById<TextView>(R.id.txtRecipientName).text = item.recipientName

            // The listener is set again on each bind, so a recycled view reports the consignment
            // it now shows, not one from an earlier position.
            itemView.findViewById<CardView>(R.id.btnTrackNTrace).setOnClickListener {
                // A null consignmentNo is passed on as an empty string, here and in the option
                // callback.
                listener.onItemClick(item.consignmentNo.orEmpty())
            }

            itemView.findViewById<ImageButton>(R.id.btnOption).setOnClickListener {
                listener.onItemOption(item.consignmentNo.orEmpty())
            }

            itemView.findViewById<TextView>(R.id.txtProvince).text = item.destinationProvince

            // The error and placeholder images are the same drawable, so a missing or failing icon
            // looks like one still loading. DiskCacheStrategy.ALL caches both the fetched and the
            // decoded image.
            val options = RequestOptions().apply {
                error(R.drawable.ic_pre_image)
                placeholder(R.drawable.ic_pre_image)
                diskCacheStrategy(DiskCacheStrategy.ALL)
            }

            // Loading into the same ImageView replaces any earlier Glide request for it, so a
            // recycled row does not show the previous item's icon.
            Glide.with(itemView.context)
                .load(item.iconURL)
                .apply(options)
                .into(itemView.findViewById<ImageView>(R.id.imgStatus))
        }
    }
}

/*
 * Shows a list of TrackHistoryResponse entries as shipment cards, binding consignment, time, last
 * status, recipient, province and a status icon for each row. The list lives in res, may be null,
 * and is swapped as a whole through updateView, which redraws every row. Taps on the card and on
 * its option button go to the Listener with the consignment number, or an empty string when it is
 * absent.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.all

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.tracking.trackhistory.TrackHistoryResponse
import kerry.express.th.mobile.tracking.utils.DatetimeUtils

class TrackAllStatusAdapter(private var res : List<TrackHistoryResponse>?, private val listener : Listener) : RecyclerView.Adapter<TrackAllStatusAdapter.ViewHolder>() {

    inner class ViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item : TrackHistoryResponse, listener : Listener, postion: Int) {

            // Set item view based on your views and data model
            itemView.findViewById<TextView>(R.id.txtConsignment).text = item.consignmentNo
            // lastStatusTimestamp must be non-null here; the !! throws during binding otherwise.
            itemView.findViewById<TextView>(R.id.txtDatetime).text = DatetimeUtils.getDate(item.lastStatusTimestamp!!)
            itemView.findViewById<TextView>(R.id.txtLastStatus).text = item.lastStatusDescription
            itemView.findViewById<TextView>(R.id.txtRecipientName).text = item.recipientName

            // Handlers are set again on every bind, so a recycled view reports the item it
            // currently shows.
            itemView.findViewById<CardView>(R.id.btnTrackNTrace).setOnClickListener { listener.onItemClick(item.consignmentNo.orEmpty()) }
            itemView.findViewById<ImageButton>(R.id.btnOption).setOnClickListener{ listener.onItemOption(item.consignmentNo.orEmpty()) }
            itemView.findViewById<TextView>(R.id.txtProvince).text = item.destinationProvince

            // The status icon loads from iconURL, shows ic_pre_image while loading and on failure,
            // and is cached on disk in both original and transformed forms.
            val options = RequestOptions()
            options.error(R.drawable.ic_pre_image)
            options.placeholder(R.drawable.ic_pre_image)
            options.diskCacheStrategy((DiskCacheStrategy.ALL))
            val glideUrl: RequestBuilder<Drawable> = Glide.with(itemView.context).load(item.iconURL).apply(options)
            glideUrl.into(itemView.findViewById<ImageView>(R.id.imgStatus))
        }
    }

    override fun onCreateViewHolder(parent : ViewGroup, viewType : Int) : TrackAllStatusAdapter.ViewHolder {
        val view: View = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.list_item_my_shipments, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() : Int {
        // A null list gives a count of 0: the exception from res!! is caught and ret keeps its
        // starting value.
        var ret = 0
        try {
           ret = res!!.size
        }catch (e:Exception){

        }
        return ret
    }

    override fun onBindViewHolder(holder : TrackAllStatusAdapter.ViewHolder, position : Int) {
        res.let {
            // RecyclerView binds only positions below getItemCount, so res is non-null here
            // whenever the count is above 0.
            holder.bind(it!![position], listener, position)

        }
    }

    /**
     * Keeps the given list reference and then rebinds all rows; passing null shows an empty list.
     */
    fun updateView(resUpdate : List<TrackHistoryResponse>?) {
        res = resUpdate
        notifyDataSetChanged()
    }

    interface Listener {
        fun onItemClick(consignment : String)
        fun onItemOption(consignment: String)
    }
}

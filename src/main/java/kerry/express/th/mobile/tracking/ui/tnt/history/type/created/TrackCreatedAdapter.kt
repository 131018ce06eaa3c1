/*
 * Displays a list of ready-to-ship shipment records in a RecyclerView, with one card per item. The
 * adapter holds the current list, which updateData replaces either as a whole or with a single-row
 * refresh. onBindViewHolder hands each item and its position to ViewHolder.bind, which sets the
 * skeleton state, date header, SCL and COD sections and printer icon from the item's fields. Taps
 * on the card, QR button and printer icon go to the Listener, and the card and printer taps also
 * pass the position. One RequestOptions instance, set up as holders are created, is applied to
 * every printer icon load.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.created

import android.widget.TextView
import android.widget.ImageView
import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship.GetShipmentReadyToShipResponse
import app.ui.extensions.hide
import app.ui.extensions.show
import kerry.express.th.mobile.tracking.utils.toFormatString
import com.faltenreich.skeletonlayout.SkeletonLayout

/**
 * The list may be null at construction, but getItemCount and onBindViewHolder read it with !!, so
 * a non-null list must be in place before the RecyclerView asks for items.
 */
class TrackCreatedAdapter(private var res: MutableList<GetShipmentReadyToShipResponse>?, private val listener: Listener)
    : RecyclerView.Adapter<TrackCreatedAdapter.ViewHolder>() {
    /**
     * The positions passed to these callbacks are the adapter positions captured when the row was
     * last bound.
     */
    interface Listener {
        fun onPrinterReciept(item: GetShipmentReadyToShipResponse, position: Int)
        fun onShowQrCode(item: GetShipmentReadyToShipResponse)
        fun showOption(item: GetShipmentReadyToShipResponse, position: Int)
    }
    /**
     * Shared by all holders and configured in onCreateViewHolder, which always runs before any
     * bind uses it: the print-label drawable is used as both placeholder and error image, with no
     * disk or memory caching and no transformation.
     */
    val requestOptions = RequestOptions()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.list_item_ready_to_ship,
            parent,
            false
        )
    ).also {
        // Runs on every holder creation, and each later call sets the same values again on the
        // shared instance.
        requestOptions.error(R.drawable.ic_print_label)
        requestOptions.placeholder(R.drawable.ic_print_label)
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE)
        requestOptions.skipMemoryCache(true)
        requestOptions.dontTransform()
    }

    override fun getItemCount(): Int = res!!.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(res!![position], listener, position)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @SuppressLint("SetTextI18n")
        fun bind(item: GetShipmentReadyToShipResponse, listener: Listener, position: Int) {
            Log.e("check",  item.consignmentNo + " " +  item.hasStatus + " " + item.isLoad)
            // When isLoad is true, the real content is shown and the card becomes tappable.
            // Otherwise the skeleton is shown and the click listener is cleared, so a recycled
            // view does not keep a previous item's handler.
            if (item.isLoad) {
                itemView.findViewById<SkeletonLayout>(R.id.skeletonLayout).showOriginal()
                itemView.findViewById<View>(R.id.cardShipment).setOnClickListener {
                    listener.showOption(item, position)
                }
            } else {
                itemView.findViewById<SkeletonLayout>(R.id.skeletonLayout).showSkeleton()
                itemView.findViewById<View>(R.id.cardShipment).setOnClickListener(null)
            }
            if (item.hasStatus) itemView.findViewById<View>(R.id.layoutListCard).hide() else itemView.findViewById<View>(R.id.layoutListCard).show()
            // region GroupDate
            item.groupDateTracking?.let {
                if (it.isEmpty()) {
                    itemView.findViewById<View>(R.id.layoutDateTracking).hide()
                } else {
                    itemView.findViewById<View>(R.id.layoutDateTracking).show()
                    itemView.findViewById<TextView>(R.id.textViewDateTracking).text = item.groupDateTracking
                    itemView.findViewById<TextView>(R.id.textViewDateSize).text = item.groupDateTrackingSize.toString()
                }
            } ?: itemView.findViewById<View>(R.id.layoutDateTracking).hide()
            // endregion
            itemView.findViewById<TextView>(R.id.textViewConsignmentNo).text = item.consignmentNo
            // The recipient name and mobile line is always hidden and emptied for this list.
            itemView.findViewById<TextView>(R.id.textViewReceiptNameAndMobileNo).hide()
            itemView.findViewById<TextView>(R.id.textViewReceiptNameAndMobileNo).text = ""
            // A null COD amount falls back to 0 before toFormatString, and the currency string is
            // appended after a space.
            itemView.findViewById<TextView>(R.id.txtCodAmount).text = "${(item.codAmount ?: 0).toFormatString()} ${itemView.context.getString(R.string.txt_bath)}"
            itemView.findViewById<TextView>(R.id.textViewSclLocation).text = item.sclLocation
            itemView.findViewById<TextView>(R.id.txtAddress).text = item.recipientFullAddress
            // region SCL
            if (item.isSCL == true) {
                itemView.findViewById<View>(R.id.layoutScl).show()
                itemView.findViewById<TextView>(R.id.textViewSclLocation).show()
            } else {
                itemView.findViewById<View>(R.id.layoutScl).hide()
                itemView.findViewById<TextView>(R.id.textViewSclLocation).hide()
            }
            // endregion
            // region COD
            if (item.codAmount ?: 0 > 0) {
                itemView.findViewById<View>(R.id.layoutCodAmount).show()
            } else {
                itemView.findViewById<View>(R.id.layoutCodAmount).hide()
            }
            // endregion
            if (item.isPrintLabel)
                Glide.with(itemView.context)
                    .load(R.drawable.ic_readytoship_print)
                    .apply(requestOptions)
                    .into(itemView.findViewById<ImageView>(R.id.btnPrinter))
            else
                Glide.with(itemView.context)
                    .load(R.drawable.ic_print_label)
                    .apply(requestOptions)
                    .into(itemView.findViewById<ImageView>(R.id.btnPrinter))
            // Listeners are reassigned on every bind, so each lambda captures the item currently
            // shown in this recycled view.
            itemView.findViewById<View>(R.id.buttonShowQr).setOnClickListener {
                listener.onShowQrCode(item)
            }
            itemView.findViewById<ImageView>(R.id.btnPrinter).setOnClickListener {
                listener.onPrinterReciept(item, position)
            }
        }
    }

    /**
     * Stores the given list reference and redraws every row.
     */
    fun updateData(newList: MutableList<GetShipmentReadyToShipResponse>?) {
        res = newList
        notifyDataSetChanged()
    }
    /**
     * Stores the given list but refreshes only one row, so the other rows keep their old binding
     * until they are rebound. Use this only when just that index changed.
     */
    fun updateData(newList: MutableList<GetShipmentReadyToShipResponse>?, position: Int) {
        res = newList
        notifyItemChanged(position)
    }

}

/*
 * Shows a RecyclerView list of ready-to-ship shipments, one card per
 * GetShipmentReadyToShipResponse. The adapter holds a replaceable, nullable list. updateData or
 * updateDataPosition swap that list and ask RecyclerView to rebind. Each bind reads flags on the
 * item to choose skeleton or real content, the visible sections and the printer icon. Taps on the
 * card, the QR button and the printer button go to the Listener with the item, and for the card
 * and printer also with the bound position.
 */
package kerry.express.th.mobile.tracking.ui.easymde.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.faltenreich.skeletonlayout.SkeletonLayout

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship.GetShipmentReadyToShipResponse
import app.ui.extensions.hide
import app.ui.extensions.show
import kerry.express.th.mobile.tracking.utils.toFormatString

/**
 * res must be non-null whenever RecyclerView asks for a count or binds a row, because getItemCount
 * and onBindViewHolder both dereference it with !!.
 */
class ReadyToShipAdapter(
    private var res: List<GetShipmentReadyToShipResponse>?,
    private val listener: Listener
) : RecyclerView.Adapter<ReadyToShipAdapter.ViewHolder>() {

    /**
     * One RequestOptions instance is shared by the printer icon load of every row.
     */
    val requestOptions = RequestOptions()

    /**
     * Callbacks for row actions; the adapter itself never changes its list in response to them.
     */
    interface Listener {
        fun onShowQrCode(item: GetShipmentReadyToShipResponse)
        fun onPrinterReciept(item: GetShipmentReadyToShipResponse, position: Int)
        fun showOption(item: GetShipmentReadyToShipResponse, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.list_item_ready_to_ship, parent, false)

        // These calls repeat on each view holder creation and their return values are ignored, so
        // the settings reach the Glide loads in bind only through changes to this shared object.
        // The placeholder and error image is ic_print_label, and both disk and memory caches are
        // skipped.
        requestOptions.error(R.drawable.ic_print_label)
        requestOptions.placeholder(R.drawable.ic_print_label)
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE)
        requestOptions.skipMemoryCache(true)
        requestOptions.dontTransform()

        return ViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return res!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(res!![position], listener, position)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Holders are recycled, so each view state is set in both branches; dropping an else
         * branch would leave a previous item's visibility or listener on the new row. The position
         * passed in is captured by the click lambdas, so it goes stale if rows move without a
         * rebind.
         */
        fun bind(item: GetShipmentReadyToShipResponse, listener: Listener, position: Int) {

            // Only loaded items get the real view and the card click; otherwise the skeleton
            // placeholder is shown and the card listener is cleared.
            if (item.isLoad) {

                itemView.findViewById<SkeletonLayout>(R.id.skeletonLayout).showOriginal()

                itemView.findViewById<CardView>(R.id.cardShipment).apply {
                    setOnClickListener {
                        listener.showOption(item, position)
                    }
                }
            } else {
                itemView.findViewById<SkeletonLayout>(R.id.skeletonLayout).showSkeleton()
                itemView.findViewById<CardView>(R.id.cardShipment).setOnClickListener(null)
            }

            // Items with hasStatus hide the layoutListCard section; all others show it.
            if (item.hasStatus) {
                itemView.findViewById<LinearLayout>(R.id.layoutListCard).apply {
                    hide()
                }
            } else {
                itemView.findViewById<LinearLayout>(R.id.layoutListCard).apply {
                    show()
                }
            }

            // A non-empty groupDateTracking shows the date header with that date and
            // groupDateTrackingSize, for example 3; null or empty hides the header.
            if (!item.groupDateTracking.isNullOrEmpty()) {
                itemView.findViewById<LinearLayout>(R.id.layoutDateTracking).apply {
                    show()
                }

                itemView.findViewById<TextView>(R.id.textViewDateTracking).apply {
                    text = item.groupDateTracking
                }

                itemView.findViewById<TextView>(R.id.textViewDateSize).apply {
                    text = item.groupDateTrackingSize.toString()
                }

            } else {
                itemView.findViewById<LinearLayout>(R.id.layoutDateTracking).apply {
                    hide()
                }
            }

            itemView.findViewById<TextView>(R.id.textViewConsignmentNo).apply {
                text = item.consignmentNo
            }

            // The receipt name view is hidden and blanked on every bind, so no recycled row keeps
            // an old value.
            itemView.findViewById<TextView>(R.id.textViewReceiptNameAndMobileNo).apply {
                hide()
            }

            itemView.findViewById<TextView>(R.id.textViewReceiptNameAndMobileNo).apply {
                text = ""
            }

            itemView.findViewById<TextView>(R.id.txtCodAmount).apply {
                // A null codAmount is formatted as 0, so the text is still set to 0 followed by
                // the txt_bath string, although the COD layout is hidden below.
                text = "${(item.codAmount ?: 0).toFormatString()} ${itemView.context.getString(R.string.txt_bath)}"
            }

            itemView.findViewById<TextView>(R.id.textViewSclLocation).apply {
                text = item.sclLocation
            }

            itemView.findViewById<TextView>(R.id.txtAddress).apply {
                text = item.recipientFullAddress
            }

            // isSCL is nullable; null is treated like false and hides both SCL views.
            if (item.isSCL == true) {
                itemView.findViewById<LinearLayout>(R.id.layoutScl).apply {
                    show()
                }

                itemView.findViewById<TextView>(R.id.textViewSclLocation).apply {
                    show()
                }
            } else {
                itemView.findViewById<LinearLayout>(R.id.layoutScl).apply {
                    hide()
                }

                itemView.findViewById<TextView>(R.id.textViewSclLocation).apply {
                    hide()
                }
            }

            // Only a positive amount shows the COD section; null, zero or negative amounts hide
            // it.
            if ((item.codAmount ?: 0) > 0) {
                itemView.findViewById<LinearLayout>(R.id.layoutCodAmount).apply {
                    show()
                }
            } else {
                itemView.findViewById<LinearLayout>(R.id.layoutCodAmount).apply {
                    hide()
                }
            }

            // isPrintLabel picks ic_readytoship_print; otherwise ic_print_label, the same image
            // used as placeholder and error.
            if (item.isPrintLabel) {
                Glide.with(itemView.context).load(R.drawable.ic_readytoship_print).apply(requestOptions).into(itemView.findViewById<ImageButton>(R.id.btnPrinter))
            } else {
                Glide.with(itemView.context).load(R.drawable.ic_print_label).apply(requestOptions).into(itemView.findViewById<ImageButton>(R.id.btnPrinter))
            }

            itemView.findViewById<ImageButton>(R.id.buttonShowQr).apply {
                setOnClickListener {
                    listener.onShowQrCode(item)
                }
            }

            itemView.findViewById<ImageButton>(R.id.btnPrinter).apply {
                setOnClickListener {
                    listener.onPrinterReciept(item, position)
                }
            }

        }
    }

    /**
     * Replaces the whole list and rebinds every visible row; passing null makes the next count or
     * bind throw.
     */
    fun updateData(newList: List<GetShipmentReadyToShipResponse>?) {
        res = newList
        notifyDataSetChanged()
    }

    /**
     * Only the row at position is rebound; other rows keep their views and captured positions, so
     * if the new list differs elsewhere they show stale data until a later rebind.
     */
    fun updateDataPosition(newList: List<GetShipmentReadyToShipResponse>?, position: Int) {
        res = newList
        notifyItemChanged(
            position
        )
    }

}

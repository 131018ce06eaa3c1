/*
 * Shows a shipment's status history as a RecyclerView list, one row per StatusItem, with every row
 * also reading the shared Info for signature and recipient data. Binding sets the icon size, the
 * connector lines and the signature and pincode buttons from the row's status code and the
 * adapter's isRCV flag. Button taps go to the Listener. updateViewTnT swaps the list and info,
 * updateViewRcv swaps the flag, and both redraw every row.
 */
package kerry.express.th.mobile.tracking.adapter.tnt

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.tracking.tnt.Info
import kerry.express.th.mobile.tracking.api.pojo.tracking.tnt.StatusItem
import kerry.express.th.mobile.tracking.utils.toDateTime

import mehdi.sakout.fancybuttons.FancyButton

/**
 * res and info start possibly null and are replaced together by updateViewTnT. A row can only be
 * bound once info is set, because binding dereferences it.
 */
class TrackNTrackAdapter(private var res: List<StatusItem>?, private var info: Info?, private var isRCV: Boolean, private val listener: Listener) : RecyclerView.Adapter<TrackNTrackAdapter.ViewHolder>() {
    interface Listener {
        fun onItemSignature(consignment: String, recipient: String, date: String, signature: String)
        fun onItemPincode(consignment: String, recipientName: String)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_tracking, parent, false)
        return ViewHolder(v)
    }
    override fun getItemCount(): Int {
        // When res is null, the !! below throws, the catch swallows it and the count stays 0, so
        // nothing is bound.
        var i = 0
        try {
            i = res!!.size
        } catch (e: Exception) {
            // no list set yet: show no items
        }
        return i
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Throws if res has items while info is still null.
        holder.bind(info!!, res!![position], listener, position)
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(infoItem: Info, item: StatusItem, listener: TrackNTrackAdapter.Listener, postion: Int) {
            //draw every item
            when (item.statusCode) {
                "POD","RCV" -> {
                    // Rows are recycled, so each branch sets the icon size and every button and
                    // line visibility explicitly. Otherwise a row reused from a POD item could
                    // keep its signature button. POD and RCV rows use 85 and all other rows use
                    // 45, in raw layout-param units.
                    itemView.findViewById<ImageView>(R.id.ivSmallTrackingItem).layoutParams!!.height = 85
                    itemView.findViewById<ImageView>(R.id.ivSmallTrackingItem).layoutParams!!.width = 85
                    if (item.statusCode == "RCV"){
                        itemView.findViewById<FancyButton>(R.id.btnSignature).visibility = View.GONE
                        itemView.findViewById<View>(R.id.topLine).visibility = View.VISIBLE
                        // The pincode button appears on an RCV row only while isRCV is true.
                        // Toggling it through updateViewRcv redraws the row.
                        if (isRCV){
                            itemView.findViewById<FancyButton>(R.id.btnPincode).visibility = View.VISIBLE
                        } else {
                            itemView.findViewById<FancyButton>(R.id.btnPincode).visibility = View.GONE
                        }
                    } else {
                        // A POD row offers the signature button only when info carries a non-empty
                        // signature, and it hides the line above it.
                        if (infoItem.signature.isNullOrEmpty()) {
                            itemView.findViewById<FancyButton>(R.id.btnSignature).visibility = View.GONE
                        } else {
                            itemView.findViewById<FancyButton>(R.id.btnSignature).visibility = View.VISIBLE
                        }
                        itemView.findViewById<FancyButton>(R.id.btnPincode).visibility = View.GONE
                        itemView.findViewById<View>(R.id.topLine).visibility = View.GONE
                    }
                }
                else -> {
                    itemView.findViewById<ImageView>(R.id.ivSmallTrackingItem).layoutParams!!.height = 45
                    itemView.findViewById<ImageView>(R.id.ivSmallTrackingItem).layoutParams!!.width = 45
                    itemView.findViewById<FancyButton>(R.id.btnSignature).visibility = View.GONE
                    itemView.findViewById<FancyButton>(R.id.btnPincode).visibility = View.GONE
                    itemView.findViewById<View>(R.id.topLine).visibility = View.VISIBLE
                }
            }
            // Only the last row (position size-1) drops the line below it, ending the timeline.
            // With 3 items, position 2 hides it.
            if (postion == res!!.size -1){
                itemView.findViewById<View>(R.id.bottomLine).visibility = View.GONE
            } else {
                itemView.findViewById<View>(R.id.bottomLine).visibility = View.VISIBLE
            }

            itemView.findViewById<TextView>(R.id.tvStatusTrackingItem).text = item.detail
            // A null timestamp leaves the date text empty.
            itemView.findViewById<TextView>(R.id.tvStatusDateTrackingItem).text = item.statusTimestamp?.toDateTime()
            itemView.findViewById<TextView>(R.id.txtProvince).text = item.province

            itemView.findViewById<FancyButton>(R.id.btnSignature).setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // Reads the adapter's current info at click time, not the infoItem passed to
                    // bind. Throws if lastStatusDate is null. A missing signature is sent as an
                    // empty string.
                    listener.onItemSignature(item.consignmentNo.toString(), info!!.consigneeName.toString(), info!!.lastStatusDate!!,info?.signature ?: "")
                }
            })

            //pincode
            itemView.findViewById<FancyButton>(R.id.btnPincode).setOnClickListener(object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    listener.onItemPincode(item.consignmentNo.toString(), info!!.consigneeName.toString())
                }
            })

            //draw small icon
            val requestOptions = RequestOptions()
            // The same drawable covers both loading and failure. The RESOURCE strategy caches the
            // decoded, transformed image on disk.
            requestOptions.error(R.drawable.ic_pre_image)
            requestOptions.placeholder(R.drawable.ic_pre_image)
            requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE)

            // A null iconURL ends in the error drawable.
            Glide.with(itemView.context).load(item.iconURL).apply(requestOptions).into(itemView.findViewById<ImageView>(R.id.ivSmallTrackingItem))
        }
    }
    fun updateViewRcv(isRcvUpdate: Boolean){
        isRCV= isRcvUpdate
        notifyDataSetChanged()
    }
    /**
     * Neither value is copied, so later changes to the passed list affect the adapter directly.
     */
    fun updateViewTnT(resUpdate: List<StatusItem>?, infoUpdate: Info?) {
        res = resUpdate
        info = infoUpdate
        notifyDataSetChanged()
    }
}

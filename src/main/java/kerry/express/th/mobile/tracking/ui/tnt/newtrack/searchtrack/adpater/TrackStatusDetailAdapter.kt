/*
 * Turns a list of shipment status entries into timeline rows of a RecyclerView, one row per
 * status, and uses the whole tracking response for the shipment-level fields. onCreateViewHolder
 * inflates a row, sets up that row's nested in-transit list and fills the shared Glide
 * RequestOptions. bind first hides the action views, then chooses the dot icon, the buttons and
 * the driver panel from the status group and code, and finally fills in the text fields. The
 * expansion state lives in selectedPosition and lastSelectedPosition, which all rows share; a
 * click on an in-transit row changes them and rebinds both the old and the new row. Button clicks
 * go to TrackingActionListener along with the response's shipment.
 */
package kerry.express.th.mobile.tracking.ui.tnt.newtrack.searchtrack.adpater

import android.widget.ImageView
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.ui.extensions.hide
import kerry.express.th.mobile.tracking.extension.init
import app.ui.extensions.show
import android.widget.TextView
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kerry.express.th.mobile.tracking.application.MainApplication
import app.profile2.LoginPrefs
import app.util3.reformatDate
import app.util3.getDrawableCompat
import app.util2.formatDate
import java.util.ArrayList
import java.util.Date

/**
 * shipmentStatuses may be null, which gives an empty list; trackingInfo supplies the shipment and
 * icon fields that every row reads.
 */
class TrackStatusDetailAdapter constructor(private var shipmentStatuses: List<NewTrackingResponse.ShipmentStatus>?,
                                           private var trackingInfo: NewTrackingResponse,
                                           private val listener: TrackingActionListener) : RecyclerView.Adapter<TrackStatusDetailAdapter.StatusViewHolder>() {
    /**
     * The host implements these callbacks. The pincode and driver-call clicks unwrap the shipment
     * with !!, and only the signature click checks it for null first.
     */
    interface TrackingActionListener {
        fun onPincodeRequested(shipment: NewTrackingResponse.Shipment)
        fun onSignatureRequested(shipment: NewTrackingResponse.Shipment, trackingDetail: NewTrackingResponse.ShipmentStatus)
        fun onDriverCallRequested(shipment: NewTrackingResponse.Shipment)
    }
    private val memberUseCase: LoginPrefs by lazy {
        LoginPrefs(MainApplication.instance)
    }
    /**
     * The adapter position whose in-transit list is expanded, or NO_POSITION when no row is
     * expanded. Only one row at a time can match it.
     */
    var selectedPosition = RecyclerView.NO_POSITION
    /**
     * bind sets this to the row it found expanded, so the next click can notify that row to redraw
     * as collapsed.
     */
    var lastSelectedPosition = RecyclerView.NO_POSITION
    /**
     * A single RequestOptions instance that every row's Glide load shares; onCreateViewHolder
     * applies the same settings to it again for each new holder.
     */
    val requestOptions = RequestOptions()

    /**
     * Position 0 gets special treatment in bind: an orange dot and no top connector line.
     */
    override fun onBindViewHolder(holder: StatusViewHolder, i: Int) {
        holder.bind(trackingInfo, shipmentStatuses!![i], listener, i)

    }


    /**
     * When the list is null, the !! throws and the catch returns 0, so the list shows nothing and
     * onBindViewHolder is never called to reach its own !!.
     */
    override fun getItemCount(): Int {
        return try {
            shipmentStatuses!!.size
        } catch (ex: Exception) {
            0
        }

    }

    /**
     * The nested list is configured once per holder here rather than on every bind. The casts
     * assume init() left a LinearLayoutManager in place, because !! throws if the layout manager
     * is null.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): StatusViewHolder {
        return StatusViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_new_tracking_detail, parent, false)).also {
            it.itemView.findViewById<RecyclerView>(R.id.recyclerViewInTransitList).init()
            // A fresh pool for each holder means nested rows are not shared between different
            // status rows.
            it.itemView.findViewById<RecyclerView>(R.id.recyclerViewInTransitList).setRecycledViewPool(RecyclerView.RecycledViewPool())
            (it.itemView.findViewById<RecyclerView>(R.id.recyclerViewInTransitList).layoutManager as LinearLayoutManager?)!!.initialPrefetchItemCount = 4
            (it.itemView.findViewById<RecyclerView>(R.id.recyclerViewInTransitList).layoutManager as LinearLayoutManager?)!!.isSmoothScrollbarEnabled = true
            it.itemView.findViewById<RecyclerView>(R.id.recyclerViewInTransitList).setHasFixedSize(false)
            // Keeps up to three off-screen nested rows bound, and setHasFixedSize(false) allows
            // for in-transit lists whose length differs per status.
            it.itemView.findViewById<RecyclerView>(R.id.recyclerViewInTransitList).setItemViewCacheSize(3)
            // A failed load shows the error drawable. Both disk and memory caching are off and no
            // transformation is applied, so each bind decodes the drawable again and shows it
            // unchanged.
            requestOptions.error(R.drawable.ic_old_kerry_cash)
            requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE)
            requestOptions.skipMemoryCache(true)
            requestOptions.dontTransform()

        }
    }


    inner class StatusViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun bind(infoItem: NewTrackingResponse, item: NewTrackingResponse.ShipmentStatus, listener: TrackingActionListener, position: Int) = with(itemView) {
            // isExpanded is fixed at bind time, and the click listener below captures it.
            val isExpanded = position == selectedPosition

            if (isExpanded){
                lastSelectedPosition = position
            }

            // Lets state-list resources in the layout follow the expanded state.
            itemView.isActivated = isExpanded
            itemView.findViewById<View>(R.id.btnPincode).hide()
            itemView.findViewById<View>(R.id.buttonSignature).hide()
            itemView.findViewById<View>(R.id.layoutDriverProfile).hide()
            itemView.findViewById<View>(R.id.recyclerViewInTransitList).hide()

            // Group "4" loads a fixed image by its resource id. The signature button appears only
            // for code "POD" on a shipment that is not "Self Collection" and has a signature or an
            // ePOD photo. For example, sCode "POD" with an empty sig and a non-empty epodPhoto
            // shows the button.
            if (item.sGroup == "4") {
                // drawable resource referenced by its raw id
                Glide.with(itemView.context).load(2131232979).apply(requestOptions).into(itemView.findViewById<ImageView>(R.id.ivRoundImage))
                if (  infoItem.shipment?.conType == "Self Collection" || (infoItem.shipment?.sig.isNullOrEmpty() && infoItem.shipment?.epodPhoto.isNullOrEmpty()) || item.sCode != "POD" ) {
                    itemView.findViewById<View>(R.id.buttonSignature).hide()
                } else {
                    itemView.findViewById<View>(R.id.buttonSignature).show()
                }
            } else if (item.sGroup == "3") {
                // Pincode and driver views are considered only when icon.currentIdx is exactly 2;
                // a null index falls to the else branch, which hides both.
                if (infoItem.icon?.currentIdx != null && infoItem.icon?.currentIdx == 2){
                    if (item.sCode == "RCV"){
                        itemView.findViewById<View>(R.id.btnPincode).show()
                        itemView.findViewById<View>(R.id.layoutDriverProfile).hide()
                    } else if (item.sCode == "045") {
                        itemView.findViewById<View>(R.id.btnPincode).hide()
                        if (infoItem.shipment?.driverProfile != null) {
                            itemView.findViewById<View>(R.id.layoutDriverProfile).show()
                            itemView.findViewById<TextView>(R.id.tvDriverName).text = infoItem.shipment?.driverProfile?.driverName

                            // Both sides use the yyyy-MM-dd pattern, so the time of day is
                            // ignored. A null sDatetime gives null, which never equals
                            // currentDate, so the call option stays hidden.
                            val currentDate = Date().formatDate("yyyy-MM-dd")
                            val sDateTime = item.sDatetime?.reformatDate("yyyy-MM-dd")
                            // the driver can only be called on the day of the status
                            if (!infoItem.shipment?.driverProfile?.driverMobileNo.isNullOrEmpty() && currentDate == sDateTime) {
                                itemView.findViewById<View>(R.id.layoutCallDriver).show()
                                itemView.findViewById<View>(R.id.layoutCallDriver).setOnClickListener {
                                    listener.onDriverCallRequested(infoItem.shipment!!)
                                }
                            } else {
                                itemView.findViewById<View>(R.id.layoutCallDriver).hide()
                                itemView.findViewById<View>(R.id.layoutDriverProfile).hide()
                            }

                        } else {
                            itemView.findViewById<View>(R.id.layoutDriverProfile).hide()
                        }
                    } else {
                        itemView.findViewById<View>(R.id.btnPincode).hide()
                        itemView.findViewById<View>(R.id.layoutDriverProfile).hide()
                    }
                } else {
                    itemView.findViewById<View>(R.id.btnPincode).hide()
                    itemView.findViewById<View>(R.id.layoutDriverProfile).hide()
                }

                // Group "3" uses an orange dot on the first row and a grey dot on every other row.
                if (position != 0) {
                    Glide.with(itemView.context).load(R.drawable.ic_point_grey).apply(requestOptions).into(itemView.findViewById<ImageView>(R.id.ivRoundImage))
                } else {
                    Glide.with(itemView.context).load(R.drawable.ic_point_orange).apply(requestOptions).into(itemView.findViewById<ImageView>(R.id.ivRoundImage))
                }
            } else {
                // This branch covers every group other than "3" and "4", including a null group.
                // The vLineTop set here is overridden for row 0 further down.
                itemView.findViewById<View>(R.id.buttonSignature).visibility = View.GONE
                itemView.findViewById<View>(R.id.btnPincode).visibility = View.GONE
                itemView.findViewById<View>(R.id.vLineTop).visibility = View.VISIBLE

                if (item.sGroup == "2") {
                    // A group "2" row with in-transit items gets a new TrackInTransitAdapter over
                    // a copy of the items on each bind, and the nested list is visible only while
                    // the row is expanded.
                    if (item.listInTransit.size > 0) {

                        itemView.findViewById<RecyclerView>(R.id.recyclerViewInTransitList).visibility = if (isExpanded) View.VISIBLE else View.GONE
                        itemView.findViewById<RecyclerView>(R.id.recyclerViewInTransitList)?.adapter = TrackInTransitAdapter(ArrayList(item.listInTransit))
                        val inTransitIcon: Int
                        // Row 0 keeps the orange dot in both states, while other rows swap between
                        // the expand and unexpand icons. The vLine turns solid gray06 when
                        // expanded and uses the divider drawable when collapsed.
                        if (isExpanded) {
                            itemView.findViewById<View>(R.id.vLine).setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.gray06))
                            if (position != 0) {
                                inTransitIcon = R.drawable.ic_in_transit_expand
                            } else {
                                inTransitIcon = R.drawable.ic_point_orange
                            }
                        } else {
                            itemView.findViewById<View>(R.id.vLine).background = itemView.context.getDrawableCompat(R.drawable.line_divider)
                            if (position != 0) {
                                inTransitIcon = R.drawable.ic_in_transit_unexpand
                            } else {
                                inTransitIcon = R.drawable.ic_point_orange
                            }
                        }

                        Glide.with(itemView.context).load(inTransitIcon).apply(requestOptions).into(itemView.findViewById<ImageView>(R.id.ivRoundImage))
                        // toggles the in-transit list of this row and collapses the previously expanded one
                        itemView.findViewById<View>(R.id.layoutContentStatus).setOnClickListener {
                            // For example, with row 2 expanded, a click on row 5 sets
                            // selectedPosition to 5 and notifies rows 2 and 5, so row 2 redraws
                            // collapsed and row 5 expanded. A second click on row 5 sets
                            // NO_POSITION and collapses it.
                            selectedPosition = if (isExpanded) RecyclerView.NO_POSITION else position
                            notifyItemChanged(lastSelectedPosition)
                            notifyItemChanged(position)
                        }

                    } else {
                        // A group "2" row with no in-transit items follows the same orange/grey
                        // dot rule and has no toggle.
                        val inTransitIcon1: Int
                        if (position != 0) {
                            inTransitIcon1 = R.drawable.ic_point_grey
                        } else {
                            inTransitIcon1 = R.drawable.ic_point_orange
                        }
                        Glide.with(itemView.context).load(inTransitIcon1).apply(requestOptions).into(itemView.findViewById<ImageView>(R.id.ivRoundImage))
                    }
                } else {
                    val other: Int
                    if (position != 0) {
                        other = R.drawable.ic_point_grey
                    } else {
                        other = R.drawable.ic_point_orange
                    }
                    Glide.with(itemView.context).load(other).apply(requestOptions).into(itemView.findViewById<ImageView>(R.id.ivRoundImage))
                }
            }

            // For code "060.02", the call line is shown. The waiting value is split into minutes
            // and seconds: 125 gives min "2" and sec "5" for text_min_sec, 45 gives "45" for
            // text_sec, and a null value becomes 0 and uses the seconds format.
            if(item.sCode =="060.02") {
                itemView.findViewById<View>(R.id.txtEmployeeCall).show()
                itemView.findViewById<TextView>(R.id.txtTimeCall).show()
                val waitingCount = if (item.watingTime != null){item.watingTime!!.toInt()}else{0}
                var waitingText = ""
                if (waitingCount >= 60){
                    val min = (waitingCount/60).toString()
                    val sec = (waitingCount%60).toString()
                    waitingText = itemView.context.resources.getString(R.string.text_min_sec,min,sec)
                }else{
                    waitingText = itemView.context.resources.getString(R.string.text_sec,waitingCount.toString())
                }
                val textCallWaiting = itemView.context.resources.getString(R.string.text_call_waiting)
                // The line reads: call number, two spaces, the waiting label, then the formatted
                // time.
                itemView.findViewById<TextView>(R.id.txtTimeCall).text = "${item.callNumber}  $textCallWaiting $waitingText"
            } else{
                itemView.findViewById<View>(R.id.txtEmployeeCall).hide()
                itemView.findViewById<TextView>(R.id.txtTimeCall).hide()
            }
            // This runs after the group branches, so row 0 always loses its top connector, while
            // every other row shows both lines.
            if(position == 0){
                itemView.findViewById<View>(R.id.vLineTop).visibility = View.GONE
            }else {
                itemView.findViewById<View>(R.id.vLineTop).visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.vLine).visibility = View.VISIBLE
            }
            // These listeners are set on every bind whatever the visibility. The signature click
            // does nothing when the shipment is null, but the pincode click unwraps it with !!.
            itemView.findViewById<View>(R.id.buttonSignature).setOnClickListener {
                if (infoItem.shipment != null)
                    listener.onSignatureRequested(infoItem.shipment!!,item)
            }
            itemView.findViewById<View>(R.id.btnPincode).setOnClickListener {
                listener.onPincodeRequested(infoItem.shipment!!)
            }
            itemView.findViewById<TextView>(R.id.tvStatus).text = item.sDesc
            // The optional action and location texts are hidden when null or empty, so a recycled
            // row never shows stale text.
            if (item.sAction.isNullOrEmpty()){
                itemView.findViewById<TextView>(R.id.textViewDetailDel).hide()
            }else{
                itemView.findViewById<TextView>(R.id.textViewDetailDel).show()
                itemView.findViewById<TextView>(R.id.textViewDetailDel).text = item.sAction
            }
            // Date and time each get a localized label and a single space in front.
            itemView.findViewById<TextView>(R.id.tvDate).text = context.resources.getString(R.string.text_tracking_date) + " " + item.sDate
            itemView.findViewById<TextView>(R.id.tvTime).text = context.resources.getString(R.string.text_tracking_time) + " " + item.sTime
            if (item.loc.isNullOrEmpty()){
                itemView.findViewById<TextView>(R.id.txtProvince).hide()
            } else{
                itemView.findViewById<TextView>(R.id.txtProvince).show()
                itemView.findViewById<TextView>(R.id.txtProvince).text = item.loc
            }
        }
    }
}

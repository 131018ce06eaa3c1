/*
 * Shows a shipment's status history as a vertically bound list, one row per status, with icons,
 * dates, location and action buttons chosen from each status's group and code. The adapter holds
 * the status list, the whole tracking response and a listener, and each row's bind reads all
 * three. Rows of group "2" that have in-transit entries can be tapped to expand a nested list.
 * Only one row is expanded at a time: selectedPosition and lastSelectedPosition are read and
 * written across binds and clicks. Button taps go to StatusActionListener with the shipment from
 * the tracking response.
 */
package app.tracking.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding3.ItemTrackingStatusBinding
import app.profile2.LoginPrefs
import app.util.hideView
import kerry.express.th.mobile.tracking.extension.init
import app.util.showView
import app.util3.formatDate
import app.util3.getDrawableCompat
import app.util3.reformatDate
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kerry.express.th.mobile.tracking.application.MainApplication
import java.util.ArrayList
import java.util.Date

class TrackingStatusAdapter(
        private var shipmentList: List<NewTrackingResponse.ShipmentStatus>?,
        private var trackingInfo: NewTrackingResponse,
        private val listener: StatusActionListener) : RecyclerView.Adapter<TrackingStatusAdapter.StatusViewHolder>() {
    /**
     * Shared by every row's Glide load. onCreateViewHolder sets it up again each time a holder is
     * created, so it is configured before the first bind uses it.
     */
    val requestOptions = RequestOptions()

    /**
     * Index of the expanded row, or -1 when none is expanded. Only the viewSelect click handler in
     * bind changes it.
     */
    var selectedPosition = -1
    /**
     * Set during bind to the row that was last drawn as selected. A later click uses it to redraw
     * that row as collapsed.
     */
    var lastSelectedPosition: Int = -1

    private val trackingHelper by lazy { createTrackingHelper() }

    /**
     * A null shipmentList throws on the !! and is caught, so a null list shows as zero rows.
     */
    override fun getItemCount() = try {
        shipmentList!!.size
    } catch (e: Exception) {
        0
    }

    override fun onBindViewHolder(holder: StatusViewHolder, position: Int) {
        // Safe to force-unwrap here because a null list gives a count of 0, and then no row is
        // bound.
        val shipmentStatus = shipmentList!![position]
        holder.bind(trackingInfo, shipmentStatus, listener, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusViewHolder {
        val binding = ItemTrackingStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // The cast below needs the layout manager set by init() to be a LinearLayoutManager. Any
        // other type would throw a ClassCastException here.
        binding.recyclerViewInTransitList.init()
        // Each holder gets its own new pool, so nested rows are not shared between different
        // status rows.
        binding.recyclerViewInTransitList.setRecycledViewPool(
                RecyclerView.RecycledViewPool()
        )
        (binding.recyclerViewInTransitList.layoutManager as LinearLayoutManager).apply {
            initialPrefetchItemCount = 4
            recycleChildrenOnDetach = true
        }
        binding.recyclerViewInTransitList.setHasFixedSize(false)
        binding.recyclerViewInTransitList.setItemViewCacheSize(3)

        requestOptions.placeholder(R.drawable.default_image)
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL)
        requestOptions.skipMemoryCache(true)
        requestOptions.centerCrop()

        return StatusViewHolder(binding)
    }

    private fun createTrackingHelper(): LoginPrefs = LoginPrefs(
            MainApplication.instance
    )

    /**
     * Inner so that bind can read and write the adapter's selection fields and call
     * notifyItemChanged.
     */
    inner class StatusViewHolder(private val binding: ItemTrackingStatusBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(infoItem: NewTrackingResponse, item: NewTrackingResponse.ShipmentStatus, listener: StatusActionListener, position: Int) {
            val isSelected = position == selectedPosition
            if(isSelected){
                // Records where the expanded row is now, so the next tap elsewhere can redraw it
                // as collapsed.
                this@TrackingStatusAdapter.lastSelectedPosition = position
            }
            binding.root.isActivated = isSelected
            binding.btnPincode.hideView()
            binding.buttonSignature.hideView()
            binding.layoutDriverProfile.hideView()
            binding.recyclerViewInTransitList.visibility = View.GONE
            binding.viewBackground.background = binding.root.context.getDrawableCompat(R.drawable.background_view_layer)
            binding.viewSelect.setOnClickListener(null)
            binding.layoutInfo.visibility = View.VISIBLE
            when {
                item.sGroup == "4" -> {
                    Glide.with(binding.root.context).load(R.drawable.ic_pod).apply(requestOptions).into(
                            binding.imageIcon
                    )
                    when {
                        // The signature button needs all of these: the consignment type is not
                        // "Self Collection", a signature or ePOD photo exists, and the status code
                        // is "POD".
                        infoItem.shipment?.conType == "Self Collection" -> binding.buttonSignature.hideView()
                        infoItem.shipment?.sig.isNullOrEmpty() && infoItem.shipment?.epodPhoto.isNullOrEmpty() -> binding.buttonSignature.hideView()
                        item.sCode == "POD" -> binding.buttonSignature.showView()
                        else -> binding.buttonSignature.hideView()
                    }
                }
                item.sGroup == "3" -> {
                    when {
                        // The PIN code and driver views apply only when the response's icon index
                        // is 2. Any other index hides both.
                        infoItem.icon?.currentIdx == 2 -> when {
                            item.sCode == "RCV" -> {
                                // The PIN code button is shown only when a shipment exists, which
                                // is what the force-unwrap in its click handler depends on.
                                if (infoItem.shipment != null) binding.btnPincode.showView()
                                binding.layoutDriverProfile.hideView()
                            }
                            item.sCode == "045" -> {
                                binding.btnPincode.hideView()
                                if(infoItem.shipment?.driverProfile!=null){
                                    binding.layoutDriverProfile.showView()
                                    binding.textDriverName.text = infoItem.shipment?.driverProfile?.driverName
                                    // Both dates are reduced to yyyy-MM-dd, so only the day is
                                    // compared. For example, a status dated yesterday hides the
                                    // driver block even when a phone number is present.
                                    val today = Date().formatDate("yyyy-MM-dd")
                                    val statueDate = item.sDatetime?.reformatDate("yyyy-MM-dd")
                                    val isatusDriverMobileNo = infoItem.shipment?.driverProfile?.driverMobileNo
                                    if(isatusDriverMobileNo.isNullOrEmpty() || today != statueDate){
                                        binding.layoutCallDriver.hideView()
                                        // With no phone number or an old status, the whole driver
                                        // profile is hidden, not only the call button.
                                        binding.layoutDriverProfile.hideView()
                                    } else{
                                        binding.layoutCallDriver.showView()
                                        binding.layoutCallDriver.setOnClickListener {
                                           listener.onCallDriverClicked(infoItem.shipment!!)
                                        }
                                    }
                                }else{
                                    binding.layoutDriverProfile.hideView()
                                }
                            }
                            else -> {
                                binding.btnPincode.hideView()
                                binding.layoutDriverProfile.hideView()
                            }
                        }
                        else -> {
                            binding.btnPincode.hideView()
                            binding.layoutDriverProfile.hideView()
                        }
                    }
                    val failIcon = when (position) {
                        // The first row, which is the latest status, gets the time-check icon.
                        // Older group "3" rows get the fail icon.
                        0 -> R.drawable.ic_time_check_update_status
                        else -> R.drawable.ic_fail
                    }
                    Glide.with(binding.root.context).load(failIcon).apply(requestOptions).into(
                            binding.imageIcon
                    )
                }

                else -> {
                    binding.buttonSignature.visibility = View.GONE
                    binding.btnPincode.visibility = View.GONE
                    binding.layoutInfo.visibility = View.VISIBLE
                    if (item.sGroup == "2") {
                        if (item.listInTransit.size > 0) {
                            // The nested in-transit list is visible only on the expanded row. It
                            // is still given a fresh adapter on every bind.
                            binding.recyclerViewInTransitList.visibility = if (isSelected) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }

                            // Copies listInTransit into a new ArrayList for a new ShipmentAdapter
                            // each time the row binds.
                            binding.recyclerViewInTransitList.adapter = ShipmentAdapter(ArrayList(item.listInTransit))
                            if (isSelected) {
                                binding.viewBackground.setBackgroundColor(
                                        ContextCompat.getColor(
                                                binding.root.context, R.color.colorBackgroundBlue
                                        )
                                )

                                Glide.with(binding.root.context).load(when (position) {
                                    0 -> R.drawable.ic_time_check_update_status
                                    else -> R.drawable.ic_location_not_update_status
                                }).apply(requestOptions).into(
                                        binding.imageIcon
                                )
                            } else {
                                binding.viewBackground.background = binding.root.context.getDrawableCompat(R.drawable.background_view_layer)
                                Glide.with(binding.root.context).load(when (position) {
                                    0 -> R.drawable.ic_time_check_update_status
                                    else -> R.drawable.ic_location_update_status
                                }).apply(requestOptions).into(
                                        binding.imageIcon
                                )
                            }

                            // Tapping toggles this row: a selected row clears the selection to -1,
                            // otherwise this row becomes selected. Both the previous row and this
                            // one are then redrawn. Example: row 3 is expanded and row 5 is
                            // tapped. selectedPosition becomes 5, rows 3 and 5 rebind, row 3
                            // collapses, and row 5's bind sets lastSelectedPosition to 5.
                            binding.viewSelect.setOnClickListener {
                                selectedPosition = if (isSelected)
                                    -1
                                else
                                    position

                                notifyItemChanged(this@TrackingStatusAdapter.lastSelectedPosition)
                                notifyItemChanged(position)
                            }
                        }else{
                            val icon = when (position) {
                                0 -> R.drawable.ic_time_check_update_status
                                else -> R.drawable.ic_fail
                            }

                            Glide.with(binding.root.context).load(icon).apply(requestOptions).into(
                                    binding.imageIcon
                            )
                        }
                    } else {
                        val icon = when (position) {
                            0 -> R.drawable.ic_time_check_update_status
                            else -> R.drawable.ic_fail
                        }

                        Glide.with(binding.root.context).load(icon).apply(requestOptions).into(
                                binding.imageIcon
                        )

                    }
                }
            }
            if (item.sCode == "060.02") {
                binding.txtEmployeeCall.showView()
                binding.txtTimeCall.showView()
                // A null waiting time counts as 0 minutes.
                val waitingTime = item.watingTime?.toInt() ?: 0
                var timeCall: String? = ""
                // Example: 135 minutes gives hour "2" and minutes "15" for one string format.
                // Times under 60 use the other format with the raw minutes.
                if (waitingTime >= 60) {
                    val hour = (waitingTime / 60).toString()
                    val minutes = (waitingTime % 60).toString()

                    timeCall = binding.root.context.resources.getString(R.string.waint_time_less, hour, minutes)
                } else {
                    timeCall = binding.root.context.resources.getString(R.string.waint_time_more, waitingTime.toString())
                }
                val minute = binding.root.context.resources.getString(R.string.minutes_title)
                binding.txtTimeCall.text = "${item.callNumber}  $minute $timeCall"
            } else {
                binding.txtEmployeeCall.hideView()
                binding.txtTimeCall.hideView()
            }

            // The first row never shows layoutInfo, whatever its group set above.
            if (position == 0) {
                binding.layoutInfo.visibility = View.GONE
            } else {
                binding.viewBackground.visibility = View.VISIBLE
            }

            binding.buttonSignature.setOnClickListener {
                // A null shipment makes the tap do nothing.
                if (infoItem.shipment != null) listener.onSignatureClicked(infoItem.shipment!!, item)
            }

            binding.btnPincode.setOnClickListener {
                listener.onPincodeClicked(infoItem.shipment!!)
            }

            binding.textDesc.text = item.sDesc
            val action = item.sAction
            // Treats a null or empty action the same way and hides its text view.
            if (action?.isNotEmpty() == true) {
                binding.textViewDetailDel.showView()
                binding.textViewDetailDel.text = item.sAction
            } else {
                binding.textViewDetailDel.hideView()
            }
            binding.textDate.text =
                    binding.root.context.resources.getString(R.string.date_title) + " " + item.sDate
            binding.textTime.text =
                    binding.root.context.resources.getString(R.string.time_title) + " " + item.sTime
            // A null or empty location hides the province text.
            if (!item.loc.isNullOrEmpty()) {
                binding.txtProvince.showView()
                binding.txtProvince.text = item.loc
            } else {
                binding.txtProvince.hideView()
            }
        }
    }


    /**
     * Receives row button taps. Each callback gets the shipment from the tracking response, not
     * from the row's status.
     */
    interface StatusActionListener {

        /**
         * Fired from the signature button, which bind shows only for "POD" statuses that have a
         * signature or ePOD photo.
         */
        fun onSignatureClicked(
                shipment: NewTrackingResponse.Shipment,
                status: NewTrackingResponse.ShipmentStatus
        )

        /**
         * Fired from the PIN code button, which bind shows only on "RCV" rows when the shipment is
         * present.
         */
        fun onPincodeClicked(shipment: NewTrackingResponse.Shipment)

        /**
         * Fired from the call area, which bind shows only when the driver's mobile number is
         * present and the status is dated today.
         */
        fun onCallDriverClicked(shipment: NewTrackingResponse.Shipment)
    }
}

/*
 * Shows a RecyclerView list of tracked shipments, one expandable card per NewTrackingResponse, and
 * passes the user's taps to a TrackingDetailListener. The adapter holds the list and two
 * positions. expandedPosition decides which card shows its expanded layout, and selectedPosition
 * remembers the card last bound as expanded, so a header tap can redraw both the old card and the
 * new one. Each TrackingViewHolder fills its text, route icons, rating stars and buttons from its
 * item in bind. It also nests a TrackingStatusAdapter for the status history, whose taps come back
 * through the holder's StatusActionListener methods. Cards with no status list are drawn in a
 * loading or call state and cannot be expanded.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.all

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.navigation_route.bundle.ViewProofOfDeliveryBundle
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.binding3.TrackingDetailItemBinding
import app.util3.DateUtils
import java.util.Date
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kerry.express.th.mobile.tracking.application.MainApplication
import app.profile2.LoginPrefs
import app.tracking.ui.TrackingStatusAdapter
import app.util.RecyclerViewUtils
import app.util.hideView
import app.util.showView

/**
 * Holds a nullable list of shipments; while the list is null the adapter reports zero rows, so no
 * view is ever bound.
 */
class TrackingDetailAdapter(
    private var trackingResponses: ArrayList<NewTrackingResponse>?,
    private val listener: TrackingDetailListener
) : RecyclerView.Adapter<TrackingDetailAdapter.TrackingViewHolder>() {

    /**
     * Position of the card last bound in the expanded state, or -1 for none. The header click
     * handler redraws this row so the previous card collapses when another card opens.
     */
    var selectedPosition = -1
    /**
     * Position of the only card whose expanded layout is visible, or -1 when every card is
     * collapsed.
     */
    var expandedPosition = -1

    /**
     * Returns the adapter's own list reference, so changes made through it reach the adapter's
     * data without any notify call.
     */
    val list: ArrayList<NewTrackingResponse>?
        get() = trackingResponses

    /**
     * Replaces the whole list and redraws every row. It leaves expandedPosition and
     * selectedPosition unchanged; clearSelection resets those.
     */
    fun setTrackingResponses(newList: ArrayList<NewTrackingResponse>) {
        trackingResponses = newList
        notifyDataSetChanged()
    }

    /**
     * Swaps in the new list but redraws only the given row. Other rows keep their current views
     * until they are rebound, so this suits a list where only that position changed.
     */
    fun updateItemAt(newList: ArrayList<NewTrackingResponse>, position: Int) {
        trackingResponses = newList
        notifyItemChanged(position)
    }

    /**
     * A single options object is applied to every Glide load in all holders, including the route
     * icons, stars and detail images.
     */
    val requestOptions = RequestOptions()

    /**
     * Inflates one card, prepares its nested status list, and sets the shared Glide options before
     * wrapping the binding in a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackingViewHolder {
        val binding = TrackingDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        RecyclerViewUtils.setup(binding.recyclerViewTrackingDetail).also {

            // Each nested list gets its own new view pool, so status rows are not shared between
            // cards.
            binding.recyclerViewTrackingDetail.setRecycledViewPool(RecyclerView.RecycledViewPool())
            (binding.recyclerViewTrackingDetail.layoutManager as LinearLayoutManager).initialPrefetchItemCount = 4
            (binding.recyclerViewTrackingDetail.layoutManager as LinearLayoutManager).recycleChildrenOnDetach = true
            // The casts just above throw unless the layout manager in place at this point is a
            // LinearLayoutManager.
            binding.recyclerViewTrackingDetail.setHasFixedSize(false)
            binding.recyclerViewTrackingDetail.setItemViewCacheSize(3)
        }

        // This block runs on every holder creation, against the same requestOptions object used by
        // all holders.
        with(requestOptions) {
            placeholder(R.drawable.ic_barcode_grey)
            skipMemoryCache(true)
            centerCrop()
            diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        }

        return TrackingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TrackingViewHolder, position: Int) {
        // The !! holds here because RecyclerView binds only when getItemCount is above zero, which
        // needs a non-null list.
        holder.bind(trackingResponses!![position], listener, position)
    }

    override fun getItemCount(): Int {
        // A null list throws on the !! and the catch turns that into 0 rows.
        return try {
            trackingResponses!!.size
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Collapses every card and forgets the selection, then redraws all rows so none stays in its
     * expanded layout.
     */
    fun clearSelection() {
        selectedPosition = -1
        expandedPosition = -1
        notifyDataSetChanged()
    }

    /**
     * Builds the gallery for the proof-of-delivery screen. The signature goes first and starts
     * selected; otherwise the first photo is selected. Example: sig "s" with photos [a, b] gives
     * [s selected, a, b]; no sig with photos [a, b] gives [a selected, b].
     */
    fun buildProofOfDelivery(
        shipment: NewTrackingResponse.Shipment,
        item: NewTrackingResponse.ShipmentStatus
    ): ViewProofOfDeliveryBundle {
        val galleryItems: ArrayList<ViewProofOfDeliveryBundle.PhotoItemModel> = arrayListOf()
        if (!shipment.sig.isNullOrEmpty()) {
            galleryItems.add(
                ViewProofOfDeliveryBundle.PhotoItemModel(
                    sig = shipment.sig,
                    isSelected = true
                )
            )
        }
        // isSelected is evaluated before each add, so only the first photo is selected, and only
        // when no signature entry was added before it.
        shipment.epodPhoto?.forEach { imagePath ->
            galleryItems.add(
                ViewProofOfDeliveryBundle.PhotoItemModel(
                    imgUrl = imagePath,
                    isSelected = galleryItems.isEmpty()
                )
            )
        }

        // sig is passed as it is, even when it is null or empty, and the location comes from the
        // given status, not from the shipment.
        return ViewProofOfDeliveryBundle(
            sig = shipment.sig,
            epodPhoto = galleryItems,
            con = shipment.con,
            location = item.loc
        )
    }

    /**
     * Draws one shipment card and, as the nested status adapter's listener, sends that list's taps
     * on to the outer listener.
     */
    inner class TrackingViewHolder(private val binding: TrackingDetailItemBinding) :
        RecyclerView.ViewHolder(binding.root),
        TrackingStatusAdapter.StatusActionListener {

        /**
         * Binds in this order: expansion state, reset of the optional buttons, text, then the
         * loaded or loading branch. bindStatusIcons may show buttons again after the reset, so the
         * reset must come first.
         */
        fun bind(item: NewTrackingResponse, listener: TrackingDetailListener, position: Int) {
            // Binding the expanded row records it as selectedPosition, which the next header tap
            // uses to redraw that row collapsed.
            val isExpanded = position == expandedPosition
            if (isExpanded) selectedPosition = position

            // The tracking number is reported for copying only when it is non-empty.
            binding.textViewTrackingNumber.setOnClickListener {
                val trackingNo = item.shipment?.con
                if (!trackingNo.isNullOrEmpty()) listener.onConCopied(trackingNo)
            }

            // The date group header shows only when the shipment carries a group date, together
            // with that group's size.
            binding.layoutDateTracking.hideView().also {
                if (!item.shipment?.groupDateTracking.isNullOrEmpty()) {
                    binding.layoutDateTracking.showView().also {
                        binding.textViewGroupDate.text = item.shipment?.groupDateTracking
                        binding.textViewGroupSize.text = "${item.shipment?.groupDateTrackingSize}"
                    }
                } else {
                    binding.layoutDateTracking.hideView()
                }
            }

            // The expanded and collapsed layouts are exclusive, and the reference row is hidden
            // while expanded.
            binding.layoutExpanded.visibility = if (isExpanded) View.VISIBLE else View.GONE
            binding.layoutCollapsed.visibility = if (isExpanded) View.GONE else View.VISIBLE
            binding.layoutReference.visibility = if (isExpanded) View.GONE else View.VISIBLE

            // Both action buttons and the rating row start hidden on every bind, so a recycled
            // view never keeps buttons from an earlier shipment.
            binding.buttonSignature
                .hideView()
                .also {
                    binding.btnPincode.hideView()
                }

            binding.lyRating.hideView()

            // The activated state lets state-list drawables on the card mark it as expanded.
            itemView.isActivated = isExpanded
            // The position and expanded flag are captured at bind time. Example: card 2 is open
            // and card 5's header is tapped, so expandedPosition becomes 5 and rows 2 and 5 are
            // redrawn. Tapping card 5 again sets -1 and redraws row 5 twice.
            binding.viewHeader.setOnClickListener {
                expandedPosition = if (isExpanded) -1 else position
                notifyItemChanged(selectedPosition)
                notifyItemChanged(position)
            }

            // Opens proof of delivery with the first status whose sCode is "POD" anywhere in the
            // history. Nothing happens if there is no shipment or no such status.
            binding.buttonSignature.setOnClickListener {
                val shipmentStatus = item.shipmentStatus?.firstOrNull { it.sCode == "POD" }
                if (item.shipment != null && shipmentStatus != null) {
                    listener.onProofOfDeliveryClick(item.shipment!!, shipmentStatus)
                }
            }

            binding.btnPincode.setOnClickListener {
                // The !! throws if the item has no shipment when the pincode button is tapped.
                listener.onPincodeRequested(item.shipment!!)
            }

            binding.viewItemAction.setOnClickListener {
                listener.onItemAction(item, position)
            }

            // The unmasked sender and receiver names are shown only when the logged-in member's
            // mobile equals the sender's or the receiver's mobile. If memberInfo or mobileNo is
            // null or empty, nothing counts as a match.
            val sMobile = item.shipment?.sMobile
            val isSenderMatch =
                LoginPrefs(MainApplication.appContext).getMemberInfo()?.mobileNo.let { !it.isNullOrEmpty() && arrayOf(sMobile, item.shipment?.rMobile).contains(it) }

            if (isSenderMatch) {
                // With a match, the unmasked sender name is preferred, then the masked one, then
                // an empty string.
                binding.textViewSenderName.text = item.shipment?.senderNoMask ?: item.shipment?.sender ?: ""
            } else {
                binding.textViewSenderName.text = item.shipment?.sender ?: ""
            }

            if (isSenderMatch) {
                binding.textViewReceiverName.text = item.shipment?.rNameNoMask ?: item.shipment?.rName ?: ""
            } else {
                binding.textViewReceiverName.text = item.shipment?.rName ?: ""
            }
            binding.textViewOriginProvince.text = item.shipment?.orgProvince ?: ""
            binding.textViewDestinationProvince.text = item.shipment?.destProvince ?: ""
            binding.textViewTrackingNumber.text = item.shipment?.con ?: ""
            // The expected delivery date falls back to "-" when edt is null.
            binding.tvStatusDateTrackingItem.text = "${itemView.context.resources.getString(R.string.expected_delivery_date)} ${item.shipment?.edt ?: "-"}"

            // When the reference is empty, INVISIBLE overrides the visibility set from isExpanded
            // above. The row keeps its space and shows "-" placeholders.
            if (!item.shipment?.refNo.isNullOrEmpty()) {
                binding.textViewRefNo.text = item.shipment?.refNo
                binding.textViewRefNoLabel.text =
                    "${itemView.context.resources.getString(R.string.reference_number)}${item.shipment?.refNo}"
            } else {
                binding.layoutReference.visibility = View.INVISIBLE
                binding.textViewRefNo.text = "-"
                binding.textViewRefNoLabel.text =
                    "${itemView.context.resources.getString(R.string.reference_number)}-"
            }

            binding.viewRefresh.setOnClickListener {
                listener.onRefresh()
            }

            // A non-null status list means the details are loaded; a null list draws the loading
            // or call state in the run branch.
            item.shipmentStatus?.let {

                binding.loadingViewStatus.hideLoading()
                binding.loadingViewDetail.hideLoading()
                binding.recyclerViewTrackingDetail.apply {
                    // A new status adapter is created on every bind, with this holder as its
                    // action listener.
                    adapter = TrackingStatusAdapter(it, item, this@TrackingViewHolder)
                }
                // first() throws on an empty list, so a non-null status list must have at least
                // one entry. The newest-looking first entry drives the headline and sub-line.
                binding.textViewDeliveryDetail.text = item.shipmentStatus!!.first().sDesc

                // The sub-line shows only when the first status has an action text.
                if (item.shipmentStatus!!.first().sAction.isNullOrEmpty()) {
                    binding.textViewDeliverySubDetail.hideView()
                } else {
                    binding.textViewDeliverySubDetail.showView().apply {
                        binding.textViewDeliverySubDetail.text = item.shipmentStatus!!.first().sAction
                    }
                }

                // Runs after the button reset above, so any button it shows stays visible.
                bindStatusIcons(item, binding, position)

                // Loaded cards can be expanded again after a recycled view was left unclickable by
                // the loading branch.
                binding.viewHeader.isClickable = true
                binding.tvStatusDateTrackingItem.showView()
                binding.lyOriginToDes.showView()
                binding.lineUnderTrackingNumber.showView()
                Glide.with(itemView.context).load(R.drawable.ic_detail_normal).error(R.drawable.ic_detail_normal)
                    .apply(requestOptions)
                    .into(binding.imageDetail)

                binding.viewItemAction.visibility = View.VISIBLE
            } ?: run {
                // isCallStatus picks between spinners that are still waiting for data and a fixed
                // call message with the tnt icon.
                if (!item.isCallStatus) {
                    binding.loadingViewStatus.showLoading()
                    binding.loadingViewDetail.showLoading()
                } else {
                    binding.loadingViewStatus.hideLoading()
                    binding.loadingViewDetail.hideLoading()
                    binding.textViewDeliveryDetail.text =
                        itemView.context.resources.getString(R.string.header_lastmile_message_title_call)
                    Glide.with(itemView.context).load(R.drawable.ic_tnt).error(R.drawable.ic_tnt)
                        .apply(requestOptions)
                        .into(binding.imageStatusIcon)
                }
                binding.lyOriginToDes.hideView()
                binding.lineUnderTrackingNumber.hideView()
                binding.textViewDeliverySubDetail.hideView()
                // INVISIBLE rather than GONE keeps the action area and the date line in the layout
                // while they are hidden.
                binding.viewItemAction.visibility = View.INVISIBLE
                binding.tvStatusDateTrackingItem.visibility = View.INVISIBLE

                Glide.with(itemView.context).load(R.drawable.bg_star_gray).error(R.drawable.bg_star_gray)
                    .apply(requestOptions)
                    .into(binding.imageDetail)

                // This must come after setOnClickListener above, because Android's
                // setOnClickListener makes the view clickable again. Here it stops a card without
                // details from expanding.
                binding.viewHeader.isClickable = false

            }

        }

        /**
         * Taps in the nested status list are sent on to the outer listener, with the same shipment
         * the status adapter passed up.
         */
        override fun onPincodeClicked(shipmentTracking: NewTrackingResponse.Shipment) {
            listener.onPincodeRequested(shipmentTracking)
        }

        override fun onSignatureClicked(
            shipmentTracking: NewTrackingResponse.Shipment,
            shipmentStatus: NewTrackingResponse.ShipmentStatus
        ) {
            listener.onProofOfDeliveryClick(shipmentTracking, shipmentStatus)
        }

        /**
         * A call-driver tap in the nested list is reported to the outer listener as
         * onShipmentPhotoClick.
         */
        override fun onCallDriverClicked(shipmentTracking: NewTrackingResponse.Shipment) {
            listener.onShipmentPhotoClick(shipmentTracking)
        }

        // Draws the route icons for the step given by the shipment icon's current index
        private fun bindStatusIcons(
            item: NewTrackingResponse,
            binding: TrackingDetailItemBinding,
            position: Int
        ) {
            // Reads the first status code, which steps 2 and 3 check for "RCV"; the caller only
            // runs this when the status list is non-null.
            val sCode = item.shipmentStatus!!.first().sCode
            val icon = item.icon?.currentIdx
            // currentIdx selects how far along the four-step route is drawn: 0 pickup, 1 transit,
            // 2 delivery, 3 received. A null or any other value leaves the icons as they were.
            when (icon) {
                0 -> {

                    Glide.with(binding.root.context).load(R.drawable.ic_route_not_completed)
                        .error(R.drawable.ic_route_not_completed).apply(requestOptions).into(binding.imageRouteLine1)
                    Glide.with(binding.root.context).load(R.drawable.ic_route_not_completed)
                        .error(R.drawable.ic_route_not_completed).apply(requestOptions).into(binding.imageRouteLine2)
                    Glide.with(binding.root.context).load(R.drawable.ic_route_not_completed)
                        .error(R.drawable.ic_route_not_completed).apply(requestOptions).into(binding.imageRouteLine3)
                    Glide.with(binding.root.context).load(R.drawable.ic_route_transit_not_completed)
                        .apply(requestOptions).into(binding.imageRouteStep2)
                    Glide.with(binding.root.context).load(R.drawable.ic_route_delivery_not_completed)
                        .apply(requestOptions).into(binding.imageRouteStep3)
                    Glide.with(binding.root.context).load(R.drawable.ic_route_received_not_completed)
                        .apply(requestOptions).into(binding.imageRouteStep4)

                    // display must be non-null and hold an entry at index 0, or the !! or the
                    // index throws. "102" takes priority over a "CANCEL" first status.
                    if (item.icon?.display!![0]?.code == "102") {
                        Glide.with(binding.root.context).load(R.drawable.ic_route_pickup_waiting)
                            .error(R.drawable.ic_route_pickup_waiting).apply(requestOptions).into(binding.imageStatusIcon)
                        Glide.with(binding.root.context).load(R.drawable.ic_route_pickup_processing)
                            .apply(requestOptions).into(binding.imageRouteStep1)
                    } else if (item.shipmentStatus!![0].sCode == "CANCEL") {
                        Glide.with(binding.root.context).load(R.drawable.ic_route_cancel)
                            .error(R.drawable.ic_route_cancel).apply(requestOptions).into(binding.imageStatusIcon)
                        Glide.with(binding.root.context).load(R.drawable.ic_route_cancel)
                            .apply(requestOptions).into(binding.imageRouteStep1)
                    } else {
                        Glide.with(binding.root.context).load(R.drawable.ic_route_pickup_status)
                            .error(R.drawable.ic_route_pickup_status).apply(requestOptions).into(binding.imageStatusIcon)
                        Glide.with(binding.root.context).load(R.drawable.ic_route_pickup_not_completed)
                            .apply(requestOptions).into(binding.imageRouteStep1)
                    }
                }

                1 -> {

                    // Step 1 shows pickup completed and step 2 shows transit in progress, with
                    // only the first route line filled.
                    Glide.with(binding.root.context).load(R.drawable.ic_route_completed)
                        .apply(requestOptions).into(binding.imageRouteLine1)
                    Glide.with(binding.root.context).load(R.drawable.ic_route_not_completed)
                        .apply(requestOptions).into(binding.imageRouteLine2)
                    Glide.with(binding.root.context).load(R.drawable.ic_route_not_completed)
                        .apply(requestOptions).into(binding.imageRouteLine3)
                    Glide.with(binding.root.context).load(R.drawable.ic_route_transit_status)
                        .error(R.drawable.ic_route_transit_status).apply(requestOptions).into(binding.imageStatusIcon)
                    Glide.with(binding.root.context).load(R.drawable.ic_route_pickup_completed)
                        .apply(requestOptions).into(binding.imageRouteStep1)
                    Glide.with(binding.root.context).load(R.drawable.ic_route_transit_processing)
                        .apply(requestOptions).into(binding.imageRouteStep2)
                    Glide.with(binding.root.context).load(R.drawable.ic_route_delivery_not_completed)
                        .apply(requestOptions).into(binding.imageRouteStep3)
                    Glide.with(binding.root.context).load(R.drawable.ic_route_received_not_completed)
                        .apply(requestOptions).into(binding.imageRouteStep4)
                }

                2 -> {

                    // The first two route lines and steps are complete. The delivery step's look
                    // and status icon then depend on display[2]'s code.
                    Glide.with(binding.root.context).load(R.drawable.ic_route_completed)
                        .apply(requestOptions).into(binding.imageRouteLine1)
                    Glide.with(binding.root.context).load(R.drawable.ic_route_completed)
                        .apply(requestOptions).into(binding.imageRouteLine2)
                    Glide.with(binding.root.context).load(R.drawable.ic_route_not_completed)
                        .apply(requestOptions).into(binding.imageRouteLine3)

                    Glide.with(binding.root.context).load(R.drawable.ic_route_pickup_completed)
                        .apply(requestOptions).into(binding.imageRouteStep1)
                    Glide.with(binding.root.context).load(R.drawable.ic_route_transit_completed)
                        .apply(requestOptions).into(binding.imageRouteStep2)

                    // display must hold an entry at index 2. A code outside 300–304 leaves the
                    // status icon and steps 3 and 4 unchanged.
                    when (item.icon?.display!![2]?.code) {
                        "300" -> {

                            Glide.with(binding.root.context).load(R.drawable.ic_route_processing)
                                .error(R.drawable.ic_route_processing).apply(requestOptions)
                                .into(binding.imageStatusIcon)
                            Glide.with(binding.root.context).load(R.drawable.ic_route_delivery_processing)
                                .apply(requestOptions).into(binding.imageRouteStep3)
                            Glide.with(binding.root.context).load(R.drawable.ic_route_received_not_completed)
                                .apply(requestOptions).into(binding.imageRouteStep4)
                        }

                        "301" -> {

                            Glide.with(binding.root.context).load(R.drawable.ic_route_hold)
                                .error(R.drawable.ic_route_hold).apply(requestOptions)
                                .into(binding.imageStatusIcon)
                            Glide.with(binding.root.context).load(R.drawable.ic_route_delivery_hold)
                                .apply(requestOptions).into(binding.imageRouteStep3)
                            Glide.with(binding.root.context).load(R.drawable.ic_route_received_pending)
                                .apply(requestOptions).into(binding.imageRouteStep4)
                        }

                        "302" -> {

                            Glide.with(binding.root.context).load(R.drawable.ic_route_working)
                                .error(R.drawable.ic_route_working).apply(requestOptions)
                                .into(binding.imageStatusIcon)
                            Glide.with(binding.root.context).load(R.drawable.ic_route_delivery_working)
                                .apply(requestOptions).into(binding.imageRouteStep3)
                            Glide.with(binding.root.context).load(R.drawable.ic_route_received_pending)
                                .apply(requestOptions).into(binding.imageRouteStep4)
                        }

                        "303" -> {

                            Glide.with(binding.root.context).load(R.drawable.ic_route_waiting)
                                .error(R.drawable.ic_route_waiting).apply(requestOptions)
                                .into(binding.imageStatusIcon)
                            Glide.with(binding.root.context).load(R.drawable.ic_route_delivery_waiting)
                                .apply(requestOptions).into(binding.imageRouteStep3)
                            Glide.with(binding.root.context).load(R.drawable.ic_route_received_not_completed)
                                .apply(requestOptions).into(binding.imageRouteStep4)
                            // For "303", the pincode button appears only when the first status
                            // code is "RCV"; the signature button stays hidden either way.
                            if (sCode == "RCV") {
                                binding.buttonSignature.hideView()
                                binding.btnPincode.showView()
                            } else {
                                binding.buttonSignature.hideView()
                                binding.btnPincode.hideView()
                            }


                        }

                        "304" -> {

                            Glide.with(binding.root.context).load(R.drawable.ic_route_processing)
                                .error(R.drawable.ic_route_processing).apply(requestOptions)
                                .into(binding.imageStatusIcon)
                            Glide.with(binding.root.context).load(R.drawable.ic_route_under_inspection)
                                .apply(requestOptions).into(binding.imageRouteStep3)
                            Glide.with(binding.root.context).load(R.drawable.ic_route_received_not_completed)
                                .apply(requestOptions).into(binding.imageRouteStep4)
                            // "304" uses the same pincode rule as "303": shown only for an "RCV"
                            // first status.
                            if (sCode == "RCV") {
                                binding.buttonSignature.hideView()
                                binding.btnPincode.showView()
                            } else {
                                binding.buttonSignature.hideView()
                                binding.btnPincode.hideView()
                            }


                        }
                    }


                }

                3 -> {

                    // All three route lines and the first two steps are drawn complete.
                    // display[3]'s code then chooses the final icons.
                    Glide.with(binding.root.context).load(R.drawable.ic_route_completed)
                        .apply(requestOptions).into(binding.imageRouteLine1)
                    Glide.with(binding.root.context).load(R.drawable.ic_route_completed)
                        .apply(requestOptions).into(binding.imageRouteLine2)
                    Glide.with(binding.root.context).load(R.drawable.ic_route_completed)
                        .apply(requestOptions).into(binding.imageRouteLine3)

                    Glide.with(binding.root.context).load(R.drawable.ic_route_pickup_completed)
                        .apply(requestOptions).into(binding.imageRouteStep1)
                    Glide.with(binding.root.context).load(R.drawable.ic_route_transit_completed)
                        .apply(requestOptions).into(binding.imageRouteStep2)

                    // display must hold an entry at index 3, and the "400" branch also reads index
                    // 2.
                    when (item.icon?.display!![3]?.code) {
                        "400" -> {

                            Glide.with(binding.root.context).load(R.drawable.ic_route_wait_shipper)
                                .error(R.drawable.ic_route_wait_shipper).apply(requestOptions)
                                .into(binding.imageStatusIcon)
                            Glide.with(binding.root.context).load(R.drawable.ic_route_wait_shipper)
                                .apply(requestOptions).into(binding.imageRouteStep4)

                            // The age is measured from the first "POD" status time, or from an
                            // empty string when there is no such status.
                            val deliveryDate = item.shipmentStatus
                                ?.firstOrNull { it.sCode == "POD" }
                                ?.sDatetime
                                .orEmpty()

                            val diffInDays =
                                DateUtils.daysSinceStatus(deliveryDate, Date())


                            // The rating row is offered only while the value from daysSinceStatus
                            // is at most 2. It also requires the receiver's mobile to equal the
                            // member's mobile and isRated to be true.
                            if (diffInDays <= 2L) {
                                val isReceiverMobile =
                                    item.shipment?.rMobile == LoginPrefs(MainApplication.appContext).getMemberInfo()?.mobileNo
                                val canShowRating = item.shipment?.isRated ?: false
                                if (isReceiverMobile && canShowRating) {
                                    binding.lyRating.showView()

                                    // Draws the five stars for a rating and reports it. Example: 3
                                    // gives [green, green, green, grey, grey] and calls
                                    // onDriverInfoSelected with 3. Values below 1 or above 5 draw
                                    // all grey and report nothing.
                                    fun dispatchRating(start: Int) {
                                        val activeStar = R.drawable.bg_star_green
                                        val inactiveStar = R.drawable.bg_star

                                        val newRate = when {
                                            start < 1 -> 0
                                            start > 5 -> 0
                                            else -> start
                                        }

                                        // Star i (from 0) is active when i < newRate, so newRate 0
                                        // leaves all five inactive.
                                        val starDrawable = List(5) {
                                            if (it < newRate) activeStar else inactiveStar
                                        }

                                        Glide.with(binding.root.context).load(starDrawable[0])
                                            .error(inactiveStar)
                                            .apply(requestOptions)
                                            .into(binding.imageStar1)

                                        Glide.with(binding.root.context).load(starDrawable[1])
                                            .error(inactiveStar)
                                            .apply(requestOptions)
                                            .into(binding.imageStar2)

                                        Glide.with(binding.root.context).load(starDrawable[2])
                                            .error(inactiveStar)
                                            .apply(requestOptions)
                                            .into(binding.imageStar3)

                                        Glide.with(binding.root.context).load(starDrawable[3])
                                            .error(inactiveStar)
                                            .apply(requestOptions)
                                            .into(binding.imageStar4)

                                        Glide.with(binding.root.context).load(starDrawable[4])
                                            .error(inactiveStar)
                                            .apply(requestOptions)
                                            .into(binding.imageStar5)

                                        // Only a real rating from 1 to 5 reaches the listener. The
                                        // initial call with 0 just clears the stars.
                                        if (newRate in 1..5) {
                                            listener.onDriverInfoSelected(
                                                item.shipment?.con,
                                                newRate,
                                                position,
                                                item.shipment?.hasPoint ?: false,
                                                item.shipment?.driverInfo
                                            )
                                        }
                                    }

                                    // Resets the stars to all inactive on every bind, so a
                                    // recycled view shows no earlier rating.
                                    dispatchRating(0)

                                    // Each star tap redraws the row of stars and reports that
                                    // star's number as the rating.
                                    binding.imageStar1.setOnClickListener { dispatchRating(1) }
                                    binding.imageStar2.setOnClickListener { dispatchRating(2) }
                                    binding.imageStar3.setOnClickListener { dispatchRating(3) }
                                    binding.imageStar4.setOnClickListener { dispatchRating(4) }
                                    binding.imageStar5.setOnClickListener { dispatchRating(5) }
                                } else {
                                    binding.lyRating.hideView()
                                }
                            } else {
                                binding.lyRating.hideView()
                            }

                            // The final route step has its own finished look when the delivery
                            // step was "303".
                            val bottomRouteImg = when (item.icon?.display!![2]?.code) {
                                "303" -> R.drawable.ic_route_delivery_waiting_done
                                else -> R.drawable.ic_route_delivery_done
                            }

                            Glide.with(binding.root.context).load(bottomRouteImg).apply(requestOptions)
                                .into(binding.imageRouteStep3)
                        }

                        "401" -> {

                            Glide.with(binding.root.context).load(R.drawable.ic_route_problem)
                                .error(R.drawable.ic_route_problem).apply(requestOptions)
                                .into(binding.imageStatusIcon)
                            Glide.with(binding.root.context).load(R.drawable.ic_route_delivery_problem)
                                .apply(requestOptions).into(binding.imageRouteStep3)
                            Glide.with(binding.root.context).load(R.drawable.ic_route_problem)
                                .apply(requestOptions).into(binding.imageRouteStep4)
                        }
                    }

                    // Self-collection shipments never show the signature or pincode button in step
                    // 3.
                    if (item.shipment?.conType == "Self Collection") {
                        binding.buttonSignature.hideView()
                        binding.btnPincode.hideView()

                    } else {

                        // The signature button needs a signature or at least one photo, and a
                        // first status of "POD". The pincode button is always hidden at this step.
                        if (item.shipment?.sig.isNullOrEmpty() && item.shipment?.epodPhoto.isNullOrEmpty()) {
                            binding.buttonSignature.hideView()
                            binding.btnPincode.hideView()
                        } else {
                            binding.btnPincode.hideView()
                            if (item.shipmentStatus!!.first().sCode == "POD") {
                                binding.buttonSignature.showView()
                            } else {
                                binding.buttonSignature.hideView()
                            }
                        }

                    }

                }
            }
        }
    }

    /**
     * Callbacks for every user action on a card. All of them are invoked from the holder's click
     * handlers or from the nested status list.
     */
    interface TrackingDetailListener {
        fun onRefresh()

        fun onItemAction(trackingItem:NewTrackingResponse?, position: Int)

        fun onConCopied(text: String)

        fun onPincodeRequested(shipmentTracking: NewTrackingResponse.Shipment)

        fun onProofOfDeliveryClick(shipmentTracking: NewTrackingResponse.Shipment,shipmentStatus: NewTrackingResponse.ShipmentStatus)

        fun onShipmentPhotoClick(shipmentTracking: NewTrackingResponse.Shipment)
        /**
         * Called only with a rating from 1 to 5, together with the shipment's con, the card
         * position, hasPoint (false when absent) and driverInfo.
         */
        fun onDriverInfoSelected(
            con: String?,
            rate: Int,
            position: Int,
            hasPoint: Boolean,
            driverInfo: NewTrackingResponse.DriverInfo?
        )
    }
}

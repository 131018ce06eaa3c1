/*
 * Shows a list of shipment tracking results in a RecyclerView, one row per shipment, with a nested
 * status list, sender and receiver details, a four-step icon strip, proof-of-delivery and pincode
 * buttons, and a five-star rating row. Every view holder shares the adapter's expandedPosition and
 * selectedPosition: a toggle click writes the new expanded position and re-binds the old and new
 * rows, and bind reads the value back to choose each row's layout. Binding runs from bind into
 * bindIcons, which can call bindRatingButtons, which reports the chosen rating. All row clicks,
 * and those coming up from the nested TrackingStatusAdapter, are forwarded to the single
 * TrackingListener.
 */
package app.tracking.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding3.TrackingListItemBinding
import app.tracking.ui.TrackingStatusAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kerry.express.th.mobile.tracking.extension.init
import app.navigation.navigation_route.bundle.ViewProofOfDeliveryBundle
import app.profile2.LoginPrefs
import app.util.RecyclerViewUtils
import app.util.hideView
import app.util.showView
import app.util3.DateUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.util.Date
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kerry.express.th.mobile.tracking.application.MainApplication

/**
 * Adapter over a nullable list of tracking responses; a null list is treated as empty by
 * getItemCount, and the list only changes through the constructor or updateList.
 */
class TrackingAdapter(
    private var trackingList: ArrayList<NewTrackingResponse>?,
    private val listener: TrackingListener
) : RecyclerView.Adapter<TrackingAdapter.TrackingViewHolder>() {

    /**
     * Created on first use from the application context; bind and bindIcons read the signed-in
     * member's mobile number from it to decide on unmasked names and on showing the rating row.
     */
    private val helper by lazy { LoginPrefs(MainApplication.getAppContext()) }

    /**
     * Position of the one expanded row, or -1 for none; a single Int means at most one row is
     * expanded at a time.
     */
    var expandedPosition = -1
    /**
     * Last position that was bound as expanded; the toggle click refreshes it so the previously
     * open row is redrawn closed, and only clearSelection puts it back to -1.
     */
    var selectedPosition = -1
    /**
     * One Glide options object shared by every image load in this adapter; onCreateViewHolder sets
     * placeholder, cache and crop options on it before any row is bound.
     */
    val requestOptions = RequestOptions()

    /**
     * Closes any expanded row and rebinds every row, so each one draws in its closed layout.
     */
    fun clearSelection() {
        selectedPosition = -1
        expandedPosition = -1
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: ArrayList<NewTrackingResponse>?, position: Int?) {
        trackingList = list
        position?.let { notifyItemChanged(it) } ?: notifyDataSetChanged()
    }

    /**
     * A null list makes the !! throw, the catch turns that into 0, and RecyclerView then shows no
     * rows; an empty list also gives 0.
     */
    override fun getItemCount(): Int {
        return try {
            trackingList!!.size
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Builds the proof-of-delivery screen data from a shipment and one of its status entries, with
     * the signature first and then each EPOD photo URL, and exactly one entry preselected when the
     * list is not empty. Example: sig "s", epodPhoto [a, b] gives [s selected, a, b]; no sig and
     * [a, b] gives [a selected, b]; no sig and no photos gives an empty list.
     */
    fun buildProofBundle(
        shipment: NewTrackingResponse.Shipment,
        item: NewTrackingResponse.ShipmentStatus,
    ): ViewProofOfDeliveryBundle {

        // ---- 1) สร้าง photoList ----
        val photoList = mutableListOf<ViewProofOfDeliveryBundle.PhotoItemModel>()

        // A null or empty signature adds no entry, which lets the first EPOD photo become the
        // selected one.
        if (!shipment.sig.isNullOrEmpty()) {
            photoList.add(
                ViewProofOfDeliveryBundle.PhotoItemModel(
                    sig = shipment.sig,
                    isSelected = true   // อันแรกมาเป็น Signature
                )
            )
        }

        // A null epodPhoto adds nothing; isSelected is read before each add, so it can only be
        // true for the first item added to an empty list.
        shipment.epodPhoto?.forEach { url ->
            photoList.add(
                ViewProofOfDeliveryBundle.PhotoItemModel(
                    imgUrl = url,
                    isSelected = photoList.isEmpty()  // ถ้ายังไม่มี photo อื่น ถือ EPOD แรกเป็น signature fallback
                )
            )
        }

        // ---- 2) ประกอบ Bundle settings ให้ ViewPod ใช้ ----
        return ViewProofOfDeliveryBundle(
            sig = shipment.sig,
            epodPhoto = photoList,
            con = shipment.con,
            location = item.loc
        )
    }

    /**
     * RecyclerView only asks for positions below getItemCount, which is 0 while the list is null,
     * so the !! is reached only with a list present.
     */
    override fun onBindViewHolder(holder: TrackingViewHolder, position: Int) {
        val item = trackingList!![position]
        holder.bind(item, listener, position)
    }

    /**
     * Inflates a row and sets up its nested status list once per holder, so rebinding only has to
     * swap the nested adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackingViewHolder {
        val binding = TrackingListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // init is an extension whose code is not shown here; the casts below expect the nested
        // list to hold a LinearLayoutManager after it runs, and throw otherwise.
        binding.recyclerViewTrackingDetail.init()
        // Each row gets its own pool, so nested status views are not shared between rows.
        binding.recyclerViewTrackingDetail.setRecycledViewPool(RecyclerView.RecycledViewPool())

        (binding.recyclerViewTrackingDetail.layoutManager as LinearLayoutManager)
            .initialPrefetchItemCount = 4

        (binding.recyclerViewTrackingDetail.layoutManager as LinearLayoutManager)
            .recycleChildrenOnDetach = true

        // The nested list is marked as changing size, and up to 3 off-screen status views are kept
        // before going to the pool. The initialPrefetchItemCount of 4 set above lets the nested
        // list prepare 4 items while the outer list scrolls it into view, and
        // recycleChildrenOnDetach returns its children to the pool when it is detached.
        binding.recyclerViewTrackingDetail.setHasFixedSize(false)
        binding.recyclerViewTrackingDetail.setItemViewCacheSize(3)

        // Glide options
        requestOptions.placeholder(R.drawable.img_placeholder)
        // Runs on every holder creation with the same values, so repeating it leaves the shared
        // options unchanged; with no disk cache and memory cache skipped, every load decodes its
        // drawable again.
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE)
        requestOptions.skipMemoryCache(true)
        requestOptions.centerCrop()

        return TrackingViewHolder(binding)
    }

    /**
     * Inner so it can read and write the adapter's positions, helper and requestOptions; as
     * StatusActionListener it receives clicks from the nested status adapter and passes them on to
     * the adapter's listener.
     */
    inner class TrackingViewHolder(
        private val binding: TrackingListItemBinding
    ) : RecyclerView.ViewHolder(binding.root), TrackingStatusAdapter.StatusActionListener {

        @SuppressLint("SetTextI18n", "StringFormatInvalid")
        fun bind(item: NewTrackingResponse, listener: TrackingListener, position: Int) {
            // Marking the expanded row as selected here is what lets the next toggle click
            // collapse it by refreshing selectedPosition.
            val isExpand = (position == expandedPosition)
            if (isExpand) {
                selectedPosition = position
            }

            binding.apply {
                // Toggle view layouts based on the expansion state
                collapsedView.visibility = if (isExpand) View.VISIBLE else View.GONE
                // On the expanded row collapsedView is visible and expandedView is gone; every
                // other row gets the reverse.
                expandedView.visibility = if (isExpand) View.GONE else View.VISIBLE

                // INVISIBLE keeps the layout's space; the ref-number branch below can also hide it
                // on rows that are not expanded.
                binding.trackingNumberLayout.visibility = if (isExpand) View.INVISIBLE else View.VISIBLE

                // Holders are reused, so the signature, pincode and rating views start hidden on
                // each bind, and bindIcons shows them again only for the matching states.
                buttonSignature.hideView()
                btnPincode.hideView()
                lyRating.hideView()

                textViewCon.setOnClickListener {
                    // A null or empty con makes the click do nothing.
                    if (!item.shipment?.con.isNullOrEmpty()) {
                        listener.onConClicked(item.shipment?.con!!)
                    }
                }

                // Handle expand/collapse button click
                toggleArea.setOnClickListener {
                    // isExpand is captured when the row was bound. Example: row 2 is open, so
                    // selectedPosition is 2; tapping row 5 sets expandedPosition to 5, rebinds row
                    // 2 closed and row 5 open, and that bind sets selectedPosition to 5. Tapping
                    // row 5 again sets -1 and rebinds row 5 closed.
                    expandedPosition = if (isExpand) -1 else position
                    notifyItemChanged(selectedPosition)
                    notifyItemChanged(position)
                }

                // Pod button
                buttonSignature.setOnClickListener {
                    val shipment = item.shipment
                    // Opens proof of delivery only with a shipment and a status entry coded "POD";
                    // otherwise the click does nothing.
                    val statusItem = item.shipmentStatus?.firstOrNull { it.sCode == "POD" }
                    if (shipment != null && statusItem != null) listener.onPodClicked(shipment, statusItem)
                }

                btnPincode.setOnClickListener {
                    listener.onShipmentClicked(item.shipment!!)
                }

                // detail tracking number click
                textViewDetail.setOnClickListener {
                    // Passes the whole response and its current row position to the listener.
                    listener.onDetailClicked(item, position)
                }

                // Show unmasked names when the member's mobile number is the sender's or the receiver's
                val mobileNumber = arrayOf(item.shipment?.sMobile, item.shipment?.rMobile).filter { !it.isNullOrEmpty() }

                // The member's mobile number is matched against both the sender and the receiver
                // number; a missing or empty number matches nothing. A matching member sees the
                // unmasked name, which falls back to the masked one when the unmasked name is absent.
                textViewSender.text = if (mobileNumber.contains(helper.getMemberInfo()?.mobileNo ?: "")) {
                    item.shipment?.senderNoMask ?: item.shipment?.sender ?: ""
                } else {
                    item.shipment?.sender ?: ""
                }

                // Uses the same check as the sender, so a member whose number matches only the
                // receiver's also sees the sender's unmasked name, and the reverse.
                textViewReceiver.text = if (mobileNumber.contains(helper.getMemberInfo()?.mobileNo ?: "")) {
                    item.shipment?.rNameNoMask ?: item.shipment?.rName ?: ""
                } else {
                    item.shipment?.rName ?: ""
                }

                textViewOrgProvince.text = item.shipment?.orgProvince ?: ""
                textViewDestProvince.text = item.shipment?.destProvince ?: ""
                textViewCon.text = item.shipment?.con ?: ""
                // The status date label is followed by edt, or "-" when the shipment or edt is
                // missing.
                tvStatusDateTrackingItem.text = "${itemView.context.resources.getString(R.string.label_shipment_status_date)} ${item.shipment?.edt ?: "-"}"

                // A null or empty ref number shows "-" in both views and hides the tracking-number
                // layout even on rows that are not expanded; otherwise that layout keeps the
                // visibility set above.
                if (item.shipment?.refNo.isNullOrEmpty()) {
                    textViewRefNo.text = "-"
                    textViewRefLabel.text = itemView.context.resources.getString(R.string.label_shipment_ref_no) + "-"
                    binding.trackingNumberLayout.visibility = View.INVISIBLE
                } else {
                    textViewRefNo.text = item.shipment?.refNo
                    textViewRefLabel.text = itemView.context.resources.getString(R.string.label_shipment_ref_no) + item.shipment?.refNo
                }

                // The close button only notifies the listener; the adapter's positions stay as
                // they are.
                closeButton.setOnClickListener {
                    listener.onCloseClicked()
                }

                // A present status list means tracking data has arrived; otherwise the row shows a
                // loading or empty state without route details.
                if (item.shipmentStatus != null) {
                    shimmerDetail.stopShimmer()
                    shimmerStatus.stopShimmer()
                    // A new nested adapter per bind, with this holder as the listener for its
                    // pincode, signature and call-driver actions.
                    recyclerViewTrackingDetail.adapter = TrackingStatusAdapter(item.shipmentStatus, item,this@TrackingViewHolder)
                    // The header text and the sub-detail below come from the first status entry,
                    // and first() throws on an empty list.
                    textViewStatusDesc.text = item.shipmentStatus!!.first().sDesc

                    if (item.shipmentStatus!!.first().sAction.isNullOrEmpty()) {
                        textViewDeliverySubDetail.hideView()
                    } else {
                        showView(textViewDeliverySubDetail)
                        textViewDeliverySubDetail.text = item.shipmentStatus!!.first().sAction
                    }

                    // Runs after the resets above so it can show the signature, pincode or rating
                    // views for the current step.
                    bindIcons(item, binding, position)
                    toggleArea.isClickable = true
                    showView(tvStatusDateTrackingItem)
                    showView(lyOriginToDes)
                    showView(lineUnderTrackingNumber)
                    showView(imageViewDetailShipmentExpand)
                    // Loads the expand arrow through the shared options, so the placeholder shows
                    // until it is decoded.
                    Glide.with(itemView.context).load(R.drawable.ic_tracking_detail_arrow_expand).apply(requestOptions).into(imageViewDetailShipmentExpand)
                    textViewDetail.visibility = View.VISIBLE
                } else {
                    // Set loading state
                    if(!item.isCallStatus) {
                        // No status request is in progress, so both shimmers stop.
                        shimmerDetail.stopShimmer()
                        shimmerStatus.stopShimmer()
                    } else {
                        // A status request is in progress: both shimmers run and the row shows the
                        // please-wait text and the empty-tracking image until the status list
                        // arrives.
                        shimmerDetail.startShimmer()
                        shimmerStatus.startShimmer()
                        binding.textViewStatusDesc.text = itemView.context.resources.getString(R.string.please_wait)
                        Glide.with(binding.root.context).load(R.drawable.ic_empty_tracking).apply(requestOptions).into(imageViewStatusMain)
                    }
                    lyOriginToDes.hideView()
                    lineUnderTrackingNumber.hideView()
                    textViewDeliverySubDetail.hideView()
                    textViewDetail.visibility = View.INVISIBLE
                    tvStatusDateTrackingItem.visibility = View.INVISIBLE
                    imageViewDetailShipmentExpand.hideView()
                    // Without status data the toggle area ignores clicks, so such a row cannot be
                    // expanded from here.
                    toggleArea.isClickable = false
                }

            }
        }

        override fun onPincodeClicked(shipmentTracking: NewTrackingResponse.Shipment) {
            // Pincode taps in the nested list go to the same listener method as the row's pincode
            // button.
            listener.onShipmentClicked(shipmentTracking)
        }

        override fun onSignatureClicked(
            shipment: NewTrackingResponse.Shipment,
            item: NewTrackingResponse.ShipmentStatus
        ) {
            // Signature taps in the nested list open proof of delivery with the status entry that
            // was tapped.
            listener.onPodClicked(shipment, item)
        }

        override fun onCallDriverClicked(shipmentTracking: NewTrackingResponse.Shipment) {
            // Call-driver taps in the nested list go out as onTrackingRequested.
            listener.onTrackingRequested(shipmentTracking)
        }
    }

    /**
     * Implemented by the screen that owns the list; all row actions and ratings reach it through
     * these methods.
     */
    interface TrackingListener {
        fun onDetailClicked(item: NewTrackingResponse, position: Int)
        fun onPodClicked(shipment: NewTrackingResponse.Shipment, statusItem: NewTrackingResponse.ShipmentStatus)
        fun onTrackingRequested(shipment: NewTrackingResponse.Shipment)
        fun onConClicked(con: String)
        fun onShipmentClicked(shipment: NewTrackingResponse.Shipment)
        fun onCloseClicked()
        /**
         * Sent by bindRatingButtons only for ratings 1 to 5, each time a star is tapped.
         */
        fun onTrackingActionSelected(
            con: String?,
            action: Int,
            position: Int,
            rated: Boolean,
            driverInfo: NewTrackingResponse.DriverInfo?
        )
    }


    // Icon tracking
    @SuppressLint("SetTextI18n")
    private fun bindIcons(item: NewTrackingResponse, binding: TrackingListItemBinding, position: Int) {
        // Sets the step icons from icon.currentIdx: 0 to 3 pick the active step and the matching
        // display entry, while null or any other index leaves the icons from the row's previous
        // use. shipmentStatus holds the first status code and decides on the pincode and signature
        // buttons.
        val shipmentStatus = item.shipmentStatus!!.first().sCode
        val currentIndex : Int?= item.icon?.currentIdx
        val context = binding.root.context
        when (currentIndex) {
            // Step 0: all three connectors use the plain line, and the code of display entry 0
            // chooses between two main and left image sets.
            0 -> {
                var whiteArraow = R.drawable.bg_arrow_line_white_icon

                Glide.with(context).load(whiteArraow).apply(requestOptions).into(binding.imageViewIcon1)
                Glide.with(context).load(whiteArraow).apply(requestOptions).into(binding.imageViewIcon2)
                Glide.with(context).load(whiteArraow).apply(requestOptions).into(binding.imageViewIcon3)
                Glide.with(context).load(R.drawable.ic_icon_tracking_bpick_gray).apply(requestOptions).into(binding.imageViewIconRight)

                Glide.with(context).load(R.drawable.ic_outline_catching_pokemon_off).apply(requestOptions).into(binding.imageViewStatusLeft)
                Glide.with(context).load(R.drawable.ic_tracking_icon_not_start).apply(requestOptions).into(binding.imageViewStatusRight)

                // Only code "102" selects the first set; any other code, including a null one,
                // selects the second.
                when (item.icon?.display!![0]?.code) {
                    "102" -> {
                        Glide.with(context).load(R.drawable.ic_catching_future_pokemon).apply(requestOptions).into(binding.imageViewStatusMain)
                        Glide.with(context).load(R.drawable.ic_future_bcode).apply(requestOptions).into(binding.imageViewIconLeft)
                    }
                    else -> {
                        Glide.with(context).load(R.drawable.ic_catching_pokemon).apply(requestOptions).into(binding.imageViewStatusMain)
                        Glide.with(context).load(R.drawable.ic_tracking_icon_bcode).apply(requestOptions).into(binding.imageViewIconLeft)
                    }
                }
            }
            // Step 1: only the first connector uses the pointer image, and the images are fixed
            // with no lookup of a display code.
            1 -> {
                Glide.with(context).load(R.drawable.ic_line_white_pointer_arraow).apply(requestOptions).into(binding.imageViewIcon1)
                Glide.with(context).load(R.drawable.bg_arrow_line_white_icon).apply(requestOptions).into(binding.imageViewIcon2)
                Glide.with(context).load(R.drawable.bg_arrow_line_white_icon).apply(requestOptions).into(binding.imageViewIcon3)
                Glide.with(context).load(R.drawable.ic_tracking_npick).apply(requestOptions).into(binding.imageViewStatusMain)
                Glide.with(context).load(R.drawable.ic_tracking_icon_npack).apply(requestOptions).into(binding.imageViewIconLeft)
                Glide.with(context).load(R.drawable.ic_tracking_icon_bpack).apply(requestOptions).into(binding.imageViewIconRight)

                Glide.with(context).load(R.drawable.ic_outline_catching_pokemon_off).apply(requestOptions).into(binding.imageViewStatusLeft)
                Glide.with(context).load(R.drawable.ic_tracking_icon_not_start).apply(requestOptions).into(binding.imageViewStatusRight)
            }
            // Step 2: the first two connectors use the pointer image, and the code of display
            // entry 2 picks the main and status images; a code outside "300" to "304" leaves those
            // three images unchanged.
            2 -> {
                val whiteArraow = R.drawable.ic_line_white_pointer_arraow

                Glide.with(context).load(whiteArraow).apply(requestOptions).into(binding.imageViewIcon1)
                Glide.with(context).load(whiteArraow).apply(requestOptions).into(binding.imageViewIcon2)
                Glide.with(context).load(R.drawable.bg_arrow_line_white_icon).apply(requestOptions).into(binding.imageViewIcon3)

                Glide.with(context).load(R.drawable.ic_tracking_icon_npack).apply(requestOptions).into(binding.imageViewIconLeft)
                Glide.with(context).load(R.drawable.ic_tracking_icon_hub).apply(requestOptions).into(binding.imageViewIconRight)

                when (item.icon?.display!![2]?.code) {
                    "300" -> {
                        Glide.with(context).load(R.drawable.ic_catching_pokemon_furthest).apply(requestOptions).into(binding.imageViewStatusMain)
                        Glide.with(context).load(R.drawable.ic_actually_hub).apply(requestOptions).into(binding.imageViewStatusLeft)
                        Glide.with(context).load(R.drawable.ic_tracking_icon_not_start).apply(requestOptions).into(binding.imageViewStatusRight)
                    }
                    "301" -> {
                        Glide.with(context).load(R.drawable.ic_catching_truck_6_wheels_gray).apply(requestOptions).into(binding.imageViewStatusMain)
                        Glide.with(context).load(R.drawable.ic_icon_tracking_crossdock_active).apply(requestOptions).into(binding.imageViewStatusLeft)
                        Glide.with(context).load(R.drawable.ic_tracking_truck_white).apply(requestOptions).into(binding.imageViewStatusRight)
                    }
                    "302" -> {
                        Glide.with(context).load(R.drawable.ic_catch_image_truck_green_wheet).apply(requestOptions).into(binding.imageViewStatusMain)
                        Glide.with(context).load(R.drawable.ic_actually_hub_green).apply(requestOptions).into(binding.imageViewStatusLeft)
                        Glide.with(context).load(R.drawable.ic_tracking_truck_white).apply(requestOptions).into(binding.imageViewStatusRight)
                    }
                    "303" -> {
                        Glide.with(context).load(R.drawable.ic_catch_truck_with_shadow).apply(requestOptions).into(binding.imageViewStatusMain)
                        Glide.with(context).load(R.drawable.ic_catching_pokemon_already).apply(requestOptions).into(binding.imageViewStatusLeft)
                        Glide.with(context).load(R.drawable.ic_tracking_icon_not_start).apply(requestOptions).into(binding.imageViewStatusRight)

                        // Codes "303" and "304" show the pincode button only when the first status
                        // code is "RCV"; the signature button stays hidden in both cases.
                        if (shipmentStatus == "RCV") {
                            binding.buttonSignature.hideView()
                            showView(binding.btnPincode)
                        } else {
                            binding.buttonSignature.hideView()
                            binding.btnPincode.hideView()
                        }

                    }
                    "304" -> {
                        Glide.with(context).load(R.drawable.ic_catching_pokemon_furthest).apply(requestOptions).into(binding.imageViewStatusMain)
                        Glide.with(context).load(R.drawable.ic_catching_pokemon_last).apply(requestOptions).into(binding.imageViewStatusLeft)
                        Glide.with(context).load(R.drawable.ic_tracking_icon_not_start).apply(requestOptions).into(binding.imageViewStatusRight)

                        if (shipmentStatus == "RCV"){
                            binding.buttonSignature.hideView()
                            showView(binding.btnPincode)
                        } else {
                            binding.buttonSignature.hideView()
                            binding.btnPincode.hideView()
                        }
                    }
                }
            }
            // Step 3: all three connectors use the pointer image, and the code of display entry 3
            // picks the images; only "400" can lead to the rating row.
            3 -> {
                val whiteArraow = R.drawable.ic_line_white_pointer_arraow

                Glide.with(context).load(whiteArraow).apply(requestOptions).into(binding.imageViewIcon1)
                Glide.with(context).load(whiteArraow).apply(requestOptions).into(binding.imageViewIcon2)
                Glide.with(context).load(whiteArraow).apply(requestOptions).into(binding.imageViewIcon3)

                Glide.with(context).load(R.drawable.ic_tracking_icon_npack).apply(requestOptions).into(binding.imageViewIconLeft)
                Glide.with(context).load(R.drawable.ic_tracking_icon_hub).apply(requestOptions).into(binding.imageViewIconRight)

                when (item.icon?.display!![3]?.code) {
                    "400" -> {
                        Glide.with(context).load(R.drawable.ic_tracking_icon_pod).apply(requestOptions).into(binding.imageViewStatusMain)
                        Glide.with(context).load(R.drawable.ic_tracking_icon_pod).apply(requestOptions).into(binding.imageViewStatusRight)

                        // Datetime of the first "POD" status entry, or an empty string when there
                        // is none.
                        val edtforstatusPOD = item.shipmentStatus?.firstOrNull { it.sCode == "POD" }?.sDatetime.orEmpty()
                        val shipmentPhone = item.shipment?.rMobile
                        val userPhone = helper.getMemberInfo()?.mobileNo.orEmpty()
                        val ratedItem = item.shipment
                        // Show the rating within 2 days of the POD status when the member is the receiver and the shipment is rated
                        if (DateUtils.daysSinceStatus(edtforstatusPOD, Date()) <= 2 && shipmentPhone == userPhone && ratedItem?.isRated == true) {
                            showView(binding.lyRating)
                            // Rating 0 draws five empty stars and returns before the listener is
                            // notified, so showing the row reports nothing.
                            bindRatingButtons(item, binding, position, 0)
                            binding.imageViewRating1.setOnClickListener {
                                // Each star tap redraws the stars filled up to the tapped one and
                                // reports that rating.
                                bindRatingButtons(item, binding, position, 1)
                            }

                            binding.imageViewRating2.setOnClickListener {
                                bindRatingButtons(item, binding, position, 2)
                            }

                            binding.imageViewRating3.setOnClickListener {
                                bindRatingButtons(item, binding, position, 3)
                            }

                            binding.imageViewRating4.setOnClickListener {
                                bindRatingButtons(item, binding, position, 4)
                            }

                            binding.imageViewRating5.setOnClickListener {
                                bindRatingButtons(item, binding, position, 5)
                            }

                        } else {
                            binding.lyRating.hideView()
                        }

                        // Left status icon depends on the hub step code
                        Glide.with(context).load(if (item.icon?.display!![2]?.code == "303") R.drawable.ic_status_warning_severyleft else R.drawable.ic_hub_npack).apply(requestOptions).into(binding.imageViewStatusLeft)
                    }
                    "401" -> {
                        Glide.with(context).load(R.drawable.ic_tracking_blackpoint).apply(requestOptions).into(binding.imageViewStatusMain)
                        Glide.with(context).load(R.drawable.ic_tracking_icon_arount).apply(requestOptions).into(binding.imageViewStatusLeft)
                        Glide.with(context).load(R.drawable.ic_tracking_blackpoint).apply(requestOptions).into(binding.imageViewStatusRight)

                    }
                }

                // After the step-3 images, the buttons are chosen: a "Self Collection" shipment
                // hides both; with neither signature nor image both stay hidden; otherwise the
                // pincode button is hidden and the signature button shows only when the first
                // status code is "POD".
                if (item.shipment?.conType == "Self Collection"){
                    binding.buttonSignature.hideView()
                    binding.btnPincode.hideView()
                } else {
                    if ((item.shipment?.sig.isNullOrEmpty() && item.shipment?.img.isNullOrEmpty())) {
                        binding.buttonSignature.hideView()
                        binding.btnPincode.hideView()
                    } else {
                        binding.btnPincode.hideView()
                        if (shipmentStatus != "POD") {
                            binding.buttonSignature.hideView()
                        } else {
                            showView(binding.buttonSignature)
                        }
                    }
                }
            }
        }
    }


    // Rating button
    @SuppressLint("StringFormatInvalid")
    private fun bindRatingButtons(item: NewTrackingResponse, binding: TrackingListItemBinding, position: Int, actionRating: Int) {
        val context = binding.root.context
        val ratingButtons = listOf(
            binding.imageViewRating1,
            binding.imageViewRating2,
            binding.imageViewRating3,
            binding.imageViewRating4,
            binding.imageViewRating5
        )

        // Cache resource ID of star drawables
        val filledStar = R.drawable.bg_tracking_button_rating_filled
        val emptyStar = R.drawable.bg_tracking_button_rating_empty
        // Invalid rating action: show all as unselected stars only
        if (actionRating !in 1..5) {
            for (button in ratingButtons) {
                Glide.with(context).load(emptyStar).error(emptyStar).apply(requestOptions).into(button)
            }
            return
        }

        // The first N stars are filled; for example a rating of 3 gives filled, filled, filled,
        // empty, empty.
        val res = when(actionRating) {
            1 -> intArrayOf(filledStar, emptyStar, emptyStar, emptyStar, emptyStar)
            2 -> intArrayOf(filledStar, filledStar, emptyStar, emptyStar, emptyStar)
            3 -> intArrayOf(filledStar, filledStar, filledStar, emptyStar, emptyStar)
            4 -> intArrayOf(filledStar, filledStar, filledStar, filledStar, emptyStar)
            5 -> intArrayOf(filledStar, filledStar, filledStar, filledStar, filledStar)
            else -> intArrayOf(
                emptyStar,
                emptyStar,
                emptyStar,
                emptyStar,
                emptyStar
            )
        }

        // Apply selected = filled, unselected = empty
        for (i in ratingButtons.indices){
            // If a star drawable fails to load, the empty star is shown in its place.
            Glide.with(context).load(res[i]).error(emptyStar).apply(requestOptions).into(ratingButtons[i])
        }

        // Reports on every tap, so tapping the same star twice reports the same rating twice;
        // rated carries the shipment's isRated flag as it is, not the tapped value.
        listener.onTrackingActionSelected(
            con = item.shipment?.con,
            action = actionRating,
            position = position,
            rated = item.shipment?.isRated ?: false,
            driverInfo = item.shipment?.driverInfo
        )
    }

}

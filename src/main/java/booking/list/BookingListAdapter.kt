/*
 * Shows a paged list of bookings in a RecyclerView: one row per booking, plus a loading footer
 * after the last one while more pages may follow. BookingViewHolder turns each Result into a date
 * header, pickup and service text, status colours, a price line and icon states, and passes taps
 * to BookingActionListener. The footer appears only while the list holds at least a full page and
 * the paging state is not LAST. appendSteps adds a page and sets the state back to running,
 * markLastPage turns the footer off, and both redraw the whole list.
 */
package booking.list

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding3.ItemLoadingBinding
import app.binding3.ShipmentDetailBinding
import app.input.NumberFormatter
import app.shared.constants.NetworkState
import app.ui.util.setTextColorRes
import app.util.hideView
import app.util.makeInvisible
import app.util.roundAmount
import app.util.NumberUtils.doubleOrZero
import app.util.showView
import app.util3.DateUtils
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.garlanex.mybooking.getbooking.GetBookingGarlaNexResponse
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.commons.enum_class.BookingType
import kerry.express.th.mobile.tracking.commons.enum_class.PackagesType
import tracking.model2.DisplayCallModel

/**
 * Keeps a reference to the mutable list it is given and appends into that same list, so the
 * caller's list grows with the adapter. Rows switch to the shorter history layout when type
 * contains "history" in any letter case.
 */
class BookingListAdapter(
    private var listStep: MutableList<GetBookingGarlaNexResponse.Result>,
    private val listener: BookingActionListener,
    private val type: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val DATA_VIEW_TYPE = 0
        private const val FOOTER_VIEW_TYPE = 1
        /**
         * Minimum number of loaded items before a footer can be counted. With 4 items there is
         * never a footer; with 5 or more there is one unless the state is LAST.
         */
        private const val pageSize = 5
    }

    /**
     * Paging state read by the footer logic. Starting as RUNNING lets the first full page show a
     * loading footer before any call to appendSteps or markLastPage.
     */
    private var networkState: NetworkState = NetworkState.RUNNING

    // --- View Holders ---
    inner class LoadingViewHolder(private val itemBinding: ItemLoadingBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * A tap on retry switches the footer to its loading look, which hides the retry button,
         * before the listener starts the reload.
         */
        init {
            itemBinding.retryButton.setOnClickListener {
                showLoadingState()
                listener.onRetry()
            }
        }

        /**
         * Sets the footer's look from the paging state. For LAST no view is changed before
         * updateVisibility is called on the binding.
         */
        fun bindState(networkState: NetworkState) {
            when (networkState) {
                NetworkState.FAILED -> showErrorState()
                NetworkState.RUNNING -> showLoadingState()
                NetworkState.LAST -> Unit
            }
            itemBinding.updateVisibility()
        }

        private fun showLoadingState() {

            // Footers are recycled, so any earlier error text is cleared when the loading look is
            // shown.
            itemBinding.errorText.text = ""
            itemBinding.loadingIndicator.visibility = View.VISIBLE
            itemBinding.retryButton.visibility = View.GONE
            itemBinding.contentContainer.visibility = View.VISIBLE
        }


        private fun showErrorState() {
            itemBinding.errorText.text = "error"
            itemBinding.loadingIndicator.visibility = View.GONE
            itemBinding.retryButton.visibility = View.VISIBLE
            itemBinding.contentContainer.visibility = View.VISIBLE
        }

    }

    inner class BookingViewHolder(private val binding: ShipmentDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Fills a booking row from one Result. Rows are recycled, so most parts are set in one
         * branch of their condition and hidden or cleared in the other; that way text, visibility
         * or listeners from a booking bound earlier are not left behind.
         */
        @SuppressLint("StringFormatMatches")
        fun bind(
            item: GetBookingGarlaNexResponse.Result,
            listener: BookingActionListener,
            position: Int
        ) {
            bindEstimateDate(item)
            // History rows drop the sender, service and pickup lines. The title's top margin is
            // set to 0 dp here and back to 4 dp in the other branch, so a recycled row gets the
            // right spacing in both layouts.
            if (type.contains("history", true)) {
                binding.textViewSenderName.text = ""
                binding.textViewBookingService.text = ""
                binding.textViewBookingEstimatedPickup.text = ""
                binding.textViewSenderName.hideView()
                setMargins(binding.textViewBookingTitle, top = 0f)
                binding.textViewBookingService.hideView()
                binding.textViewBookingEstimatedPickup.hideView()
            } else {
                // A null senderName is passed to the template as an empty string.
                binding.textViewSenderName.text = itemView.context.getString(
                    R.string.booking_ship_to, item.senderName ?: ""
                )
                binding.textViewBookingService.text = buildServiceText(binding.root.context, item)
                // SAMEDAY and INSTANT pickups show a fixed deadline text. COOL and every other
                // service build the deadline from the estimated pickup date and the time slot.
                if (item.pickupService == "SAMEDAY") {
                    val deadlineText =
                        itemView.context.getString(R.string.delivery_by_sameDay_maximumAmount_dates)
                    val pickupText =
                        itemView.context.getString(R.string.delivery_details_pickup, deadlineText)
                    binding.textViewBookingEstimatedPickup.text = pickupText
                } else if (item.pickupService == "INSTANT") {
                    val deadlineText =
                        itemView.context.getString(R.string.delivery_by_instant_maximumAmount_dates)
                    val pickupText =
                        itemView.context.getString(R.string.delivery_details_pickup, deadlineText)
                    binding.textViewBookingEstimatedPickup.text = pickupText
                } else if (item.pickupService == "COOL") {
                    // Both the converted date and the slot fall back to empty, which gives day1
                    // four outcomes. With date D and slot S it is "D <text_to> S"; with only D it
                    // is "D"; with only S it is "S"; with neither it is an empty string.
                    val day = (DateUtils.isoToLocalDate(item.estimatePickupDate ?: ""))
                        ?: ""
                    val timeSlot =
                        (item.estimatePickupDateDetail) ?: ""
                    val day1 = if (day.isNotEmpty() && timeSlot.isNotEmpty()) {
                        "$day ${itemView.context.getString(R.string.text_to)} $timeSlot"
                    } else if (day.isNotEmpty() && timeSlot.isEmpty()) {
                        day
                    } else if (day.isEmpty() && timeSlot.isNotEmpty()) {
                        timeSlot
                    } else {
                        ""
                    }
                    val deliveryDeadlineText =
                        itemView.context.getString(R.string.rec_next_business_day)
                    // The next-business-day text is added after a space even when day1 is empty,
                    // so with no date and no slot the deadline reads as a single space followed by
                    // that text.
                    val deadlineText = day1 + " " + deliveryDeadlineText
                    val pickupText =
                        itemView.context.getString(R.string.delivery_details_pickup, deadlineText)
                    binding.textViewBookingEstimatedPickup.text = pickupText
                } else {
                    // Other services use the same date-and-slot text as COOL, without the
                    // next-business-day suffix.
                    val day = (DateUtils.isoToLocalDate(item.estimatePickupDate ?: ""))
                        ?: ""
                    val timeSlot =
                        (item.estimatePickupDateDetail) ?: ""
                    val day1 = if (day.isNotEmpty() && timeSlot.isNotEmpty()) {
                        "$day ${itemView.context.getString(R.string.text_to)} $timeSlot"
                    } else if (day.isNotEmpty() && timeSlot.isEmpty()) {
                        day
                    } else if (day.isEmpty() && timeSlot.isNotEmpty()) {
                        timeSlot
                    } else {
                        ""
                    }
                    binding.textViewBookingEstimatedPickup.text =
                        itemView.context.getString(R.string.delivery_details_pickup, day1)
                }

                // These lines are shown again here because a recycled row may have been hidden by
                // an earlier history binding.
                binding.textViewSenderName.showView()
                setMargins(binding.textViewBookingTitle, top = 4f)
                binding.textViewBookingService.showView()
                binding.textViewBookingEstimatedPickup.showView()
            }

            // Extra status line: MDISP and MPIN share one description and MPREB has its own. Any
            // other code hides the line and clears its text.
            when (item.status) {
                "MDISP",
                "MPIN" -> {
                    binding.textViewBookingStatusDetail.showView()

                    binding.textViewBookingStatusDetail.text =
                        itemView.context.getString(R.string.booking_disp_couriers_desc)
                }

                "MPREB" -> {
                    binding.textViewBookingStatusDetail.showView()

                    binding.textViewBookingStatusDetail.text =
                        itemView.context.getString(R.string.booking_cancel_couriers_desc)
                }

                else -> {
                    binding.textViewBookingStatusDetail.hideView()
                    binding.textViewBookingStatusDetail.text = ""
                }
            }

            binding.textViewBookingStatus.setTextColor(
                ContextCompat.getColor(
                    MainApplication.appContext, R.color.red_CC
                )
            )
            // Built once per bind. The click lambdas below capture this model, so a tap uses the
            // number chosen for the booking this row showed when it was bound.
            val displayCallModel = buildCallModel(item)

            // Sets the action area and icon states by status. The six codes MPIN, MTKA, MDISP,
            // MPREB, MPINA and MPING run identical steps: the follow-status area shows the call
            // model's text and passes its number to onCallContact; the edit icon stays tappable
            // but grey; the view icon appears only for EXPRESS and COOL bookings; and the details
            // icon is enabled.
            when (item.status) {
                "MPIN" -> {
                    binding.textOne.text = displayCallModel.statusText
                    binding.linearLayoutActionFollowStatus.showView()
                    binding.linearLayoutActionFollowStatus.setOnClickListener {
                        listener.onCallContact(
                            displayCallModel.mobile,
                            displayCallModel.statusText
                        )
                    }
                    // isEnabled false selects the grey tint, while isActive true keeps the icon
                    // clickable.
                    setTertiaryIconState(binding, false, true)
                    if (item.bookingType == "EXPRESS" || item.bookingType == "COOL") {
                        setSecondaryIconState(binding, isEnabled = true, isHidden = false)
                    } else {
                        setSecondaryIconState(binding, isEnabled = false, isHidden = true)
                    }
                    setPrimaryIconState(binding, true)
                }

                "MTKA" -> {
                    binding.textOne.text = displayCallModel.statusText
                    binding.linearLayoutActionFollowStatus.showView()
                    binding.linearLayoutActionFollowStatus.setOnClickListener {
                        listener.onCallContact(
                            displayCallModel.mobile,
                            displayCallModel.statusText
                        )
                    }
                    setTertiaryIconState(binding, false, true)
                    if (item.bookingType == "EXPRESS" || item.bookingType == "COOL") {
                        setSecondaryIconState(binding, isEnabled = true, isHidden = false)
                    } else {
                        setSecondaryIconState(binding, isEnabled = false, isHidden = true)
                    }
                    setPrimaryIconState(binding, true)
                }

                "MDISP" -> {
                    binding.textOne.text = displayCallModel.statusText
                    binding.linearLayoutActionFollowStatus.showView()
                    binding.linearLayoutActionFollowStatus.setOnClickListener {
                        listener.onCallContact(
                            displayCallModel.mobile,
                            displayCallModel.statusText
                        )
                    }
                    setTertiaryIconState(binding, false, true)
                    if (item.bookingType == "EXPRESS" || item.bookingType == "COOL") {
                        setSecondaryIconState(binding, isEnabled = true, isHidden = false)
                    } else {
                        setSecondaryIconState(binding, isEnabled = false, isHidden = true)
                    }
                    setPrimaryIconState(binding, true)
                }

                "MPREB" -> {
                    binding.textOne.text = displayCallModel.statusText
                    binding.linearLayoutActionFollowStatus.showView()
                    binding.linearLayoutActionFollowStatus.setOnClickListener {
                        listener.onCallContact(
                            displayCallModel.mobile,
                            displayCallModel.statusText
                        )
                    }
                    setTertiaryIconState(binding, false, true)
                    if (item.bookingType == "EXPRESS" || item.bookingType == "COOL") {
                        setSecondaryIconState(binding, isEnabled = true, isHidden = false)
                    } else {
                        setSecondaryIconState(binding, isEnabled = false, isHidden = true)
                    }
                    setPrimaryIconState(binding, true)
                }

                "MPINA" -> {
                    binding.textOne.text = displayCallModel.statusText
                    binding.linearLayoutActionFollowStatus.showView()
                    binding.linearLayoutActionFollowStatus.setOnClickListener {
                        listener.onCallContact(
                            displayCallModel.mobile,
                            displayCallModel.statusText
                        )
                    }
                    setTertiaryIconState(binding, false, true)
                    if (item.bookingType == "EXPRESS" || item.bookingType == "COOL") {
                        setSecondaryIconState(binding, isEnabled = true, isHidden = false)
                    } else {
                        setSecondaryIconState(binding, isEnabled = false, isHidden = true)
                    }
                    setPrimaryIconState(binding, true)
                }

                "MPING" -> {
                    binding.textOne.text = displayCallModel.statusText
                    binding.linearLayoutActionFollowStatus.showView()
                    binding.linearLayoutActionFollowStatus.setOnClickListener {
                        listener.onCallContact(
                            displayCallModel.mobile,
                            displayCallModel.statusText
                        )
                    }
                    setTertiaryIconState(binding, false, true)
                    if (item.bookingType == "EXPRESS" || item.bookingType == "COOL") {
                        setSecondaryIconState(binding, isEnabled = true, isHidden = false)
                    } else {
                        setSecondaryIconState(binding, isEnabled = false, isHidden = true)
                    }
                    setPrimaryIconState(binding, true)
                }

                "MPUP" -> {
                    // canRate must be exactly true. A null or false value clears the text and
                    // hides the area with makeInvisible.
                    if (item.canRate == true) {
                        binding.textOne.text =
                            itemView.context.getString(R.string.button_rate_service)
                        binding.linearLayoutActionFollowStatus.showView()
                        binding.linearLayoutActionFollowStatus.setOnClickListener { listener.onRateBooking(item) }
                    } else {
                        binding.textOne.text = ""
                        binding.linearLayoutActionFollowStatus.makeInvisible()
                    }
                    // Completed rows: the edit icon is white and clickable, the view icon is
                    // visible but disabled and grey, and the details icon is disabled.
                    setTertiaryIconState(binding, true, true)
                    setSecondaryIconState(binding, isEnabled = false, isHidden = false)
                    setPrimaryIconState(binding, false)
                }

                "MPUX",
                "MRTN",
                "MPUX2",
                "MPUX5",
                "MPUX6" -> {
                    binding.textOne.text =
                        itemView.context.getString(R.string.label_cannot_rate_service)
                    binding.linearLayoutActionFollowStatus.makeInvisible()
                    // Replaces any call or rate listener left from an earlier binding of this
                    // recycled row, so that listener cannot fire for this booking.
                    binding.linearLayoutActionFollowStatus.setOnClickListener { }
                    setTertiaryIconState(binding, false, true)
                    setSecondaryIconState(binding, isEnabled = false, isHidden = false)
                    setPrimaryIconState(binding, false)
                    binding.textViewBookingStatus.setTextColor(
                        ContextCompat.getColor(
                            MainApplication.appContext, R.color.red_E5
                        )
                    )
                }
                "APPOINT", "PREMIUM" -> {
                    binding.imageSecond.isEnabled = true
                    binding.imageSecond.setColorFilter(
                        ContextCompat.getColor(MainApplication.appContext, R.color.grey_A6),
                        PorterDuff.Mode.SRC_IN
                    )
                }

                else -> {
                    binding.textOne.text = ""
                    binding.linearLayoutActionFollowStatus.makeInvisible()
                }
            }
            // Second line: MPUP shows the completion time and the cancelled codes show the
            // cancellation time, both from lastStatusDate. Other codes show the creation time. Any
            // exception while formatting leaves the line empty, so the bind does not fail.
            try {
                binding.textTwo.text = when (item.status) {
                    "MPUP" -> itemView.context.getString(
                        R.string.booking_status_completed_2,
                        DateUtils.isoToShortDateTime(item.lastStatusDate) ?: ""
                    )

                    "MPUX",
                    "MRTN",
                    "MPUX2",
                    "MPUX5",
                    "MPUX6" -> itemView.context.getString(
                        R.string.booking_status_cancelled_1,
                        DateUtils.isoToShortDateTime(item.lastStatusDate) ?: ""
                    )

                    else -> itemView.context.getString(
                        R.string.booking_status_booking_date_1,
                        DateUtils.isoToShortDateTime(item.createdDate) ?: ""
                    )
                }
            } catch (_: Exception) {
                binding.textTwo.text = ""
            }


            binding.textFour.text = item.bookingNo ?: ""
            // MPREB rows show the none label in place of the booking number. A null booking number
            // shows as empty.
            binding.textFour.text =
                if (item.status == "MPREB") itemView.context.getString(R.string.label_none)
                else item.bookingNo ?: ""


            // Price line. The discount is read through doubleOrZero and compared with 0.0. APPOINT
            // bookings show their package amount hint in both branches, and a null
            // totalPackageAmount is passed as 0.
            if (doubleOrZero(item.discount) == 0.0) {
                if (item.bookingType == "APPOINT") {
                    binding.textNine.text = itemView.context.getString(
                        R.string.booking_priority_amount_hint, item.totalPackageAmount ?: 0
                    )
                } else {
                    // totalDue goes through doubleOrZero, then roundAmount, then padDecimals on
                    // its string form, and the result fills the THB template.
                    val formattedTotalDue =
                        NumberFormatter.padDecimals(roundAmount(doubleOrZero(item.totalDue)).toString())
                    binding.textNine.text = itemView.context.getString(
                        R.string.booking_total_net_amount_thb, formattedTotalDue
                    )
                }
            } else {
                if (item.bookingType == "APPOINT") {
                    binding.textNine.text = itemView.context.getString(
                        R.string.booking_priority_amount_hint, item.totalPackageAmount ?: 0
                    )
                } else if (item.bookingType == "PREMIUM") {
                    // Discounted PREMIUM bookings show only the net total, with no struck-through
                    // original price.
                    val netAmount =
                        NumberFormatter.padDecimals(roundAmount(doubleOrZero(item.totalDue)).toString())
                    binding.textNine.text = itemView.context.getString(
                        R.string.booking_total_net_amount_thb, netAmount
                    )
                } else {
                    // Other discounted bookings show the price before discount, rebuilt as
                    // discount plus totalDue, struck through in grey, followed by the net total.
                    // For example, a discount of 20 and a totalDue of 80 give a struck-through 100
                    // followed by 80, each formatted with roundAmount and padDecimals.
                    val totalAmount = itemView.context.getString(R.string.label_total_amount) + " "
                    val totalDueAmount = totalAmount +
                            "<del><font color=#BEBEBE>" +
                            NumberFormatter.padDecimals(
                                roundAmount(
                                    doubleOrZero(item.discount) + doubleOrZero(
                                        item.totalDue
                                    )
                                ).toString()
                            ) +
                            itemView.context.getString(R.string.label_thb) +
                            "</font></del> " +
                            NumberFormatter.padDecimals(roundAmount(doubleOrZero(item.totalDue)).toString()) + " " +
                            itemView.context.getString(R.string.label_thb)
                    // In legacy HTML mode the del tag becomes a strikethrough and the font tag
                    // sets the grey colour.
                    binding.textNine.text =
                        HtmlCompat.fromHtml(totalDueAmount, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            }

            // Assigned in exactly one branch, so the status line and its detail line get the same
            // colour. COOL bookings get blue, all others red_CC, and listThird gets a matching
            // background.
            val colorResId: Int

            if (item.bookingType == BookingType.COOL.value) {
                binding.listThird.setBackgroundResource(R.drawable.container_background_button_blue)
                colorResId = R.color.blue
                binding.textViewBookingStatus.setTextColorRes(colorResId)
            } else {
                binding.listThird.setBackgroundResource(R.drawable.container_background_button_red)
                colorResId = R.color.red_CC
                binding.textViewBookingStatus.setTextColorRes(colorResId)
            }

            binding.textViewBookingStatusDetail.setTextColorRes(colorResId)
            binding.textViewBookingStatus.text =
                itemView.context.getString(
                    R.string.booking_status,
                    getStatusLabel(item.status ?: "")
                )

            // Listeners are set on every bind whatever the icon state. An icon disabled by the
            // state helpers does not run its click listener.
            binding.imageThird.setOnClickListener { listener.onEditBooking(item) }
            binding.imageSecond.setOnClickListener { listener.onViewBooking(item) }
            binding.imageFirst.setOnClickListener { listener.onOpenDetails(item) }
            binding.container.setOnClickListener { listener.onDismiss(item) }
        }

        /**
         * Decides whether this row starts a new date group: the header shows when this item's
         * converted estimate date differs from that of the item just above. It reads position from
         * the holder itself and indexes listStep of the adapter. At position 0 the previous value
         * is an empty string, so the first row shows its header unless its own value is also
         * empty. With dates A, A, B the headers appear on rows 0 and 2.
         */
        private fun bindEstimateDate(item: GetBookingGarlaNexResponse.Result) {
            val getDate = DateUtils.isoToLocalDate(item.estimatePickupDate)
            val getPreviousDate: String? = if (position != 0) {
                DateUtils.isoToLocalDate(listStep[position - 1].estimatePickupDate)
            } else {
                ""
            }

            if (getDate != getPreviousDate) {
                // The header shows the date converted above; a row without estimatePickupDate
                // after a dated row gets an empty header.
                binding.textTen.text = getDate
                binding.listFirst.showView()
            } else {
                binding.listFirst.hideView()
            }
        }
    }

    /**
     * Callbacks raised by taps in the list, with the host deciding what each one does. onRetry
     * comes from the footer; the others come from booking rows, and onDismiss from a tap on the
     * row container.
     */
    interface BookingActionListener {
        fun onCallContact(phone: String, source: String?)
        fun onEditBooking(item: GetBookingGarlaNexResponse.Result)
        fun onViewBooking(item: GetBookingGarlaNexResponse.Result)
        fun onOpenDetails(item: GetBookingGarlaNexResponse.Result)
        fun onDismiss(item: GetBookingGarlaNexResponse.Result)
        fun onRateBooking(item: GetBookingGarlaNexResponse.Result)
        fun onRetry()
    }

    // --- Core Logic ---
    override fun getItemCount() = listStep.size + getFooterCount()
    /**
     * The footer is counted only while the list is non-empty, the state is not LAST and the list
     * holds at least pageSize items. With 5 items while running there are 6 positions and the
     * sixth is the footer; with 4 items, or in the LAST state, there is no footer.
     */
    private fun getFooterCount() = if (listStep.size != 0 && canLoadMore() && isPageFull()) 1 else 0
    /**
     * Ids are positions, so an id stays with a slot rather than following a particular booking.
     */
    override fun getItemId(position: Int) = position.toLong()

    /**
     * Checks the same two conditions as getFooterCount, so the last position has the footer type
     * exactly when a footer was counted.
     */
    override fun getItemViewType(position: Int): Int {
        val isFooter = position == itemCount - 1 && canLoadMore() && isPageFull()
        return if (isFooter) FOOTER_VIEW_TYPE else DATA_VIEW_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val dataBinding = ShipmentDetailBinding.inflate(inflater, parent, false)
        val footerBinding = ItemLoadingBinding.inflate(inflater, parent, false)
        // The footer type gets the loading holder; every other type gets a booking row.
        return if (viewType == FOOTER_VIEW_TYPE) {
            LoadingViewHolder(footerBinding)
        } else {
            BookingViewHolder(dataBinding)
        }
    }

    /**
     * Booking rows read listStep directly by position. This works because the footer, when
     * present, comes after all items. Any other holder type throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LoadingViewHolder -> holder.bindState(networkState)
            is BookingViewHolder -> holder.bind(listStep[position], listener, position)
            else -> throw IllegalArgumentException()
        }
    }

    // --- Public Helpers ---
    @SuppressLint("NotifyDataSetChanged")
    fun markLastPage() {
        // LAST makes canLoadMore false, which removes the footer from both the count and the type
        // check; the whole list is then redrawn.
        networkState = NetworkState.LAST
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun appendSteps(newSteps: List<GetBookingGarlaNexResponse.Result>?) {
        // Copies the incoming page into a new list. A null page adds nothing.
        val incomingItems = mutableListOf<GetBookingGarlaNexResponse.Result>().apply {
            newSteps?.forEachIndexed { index, item -> item?.let { add(index, it) } }
        }
        listStep.addAll(incomingItems)
        // Setting RUNNING after the append lets the footer come back once the list reaches
        // pageSize, even after an earlier markLastPage.
        networkState = NetworkState.RUNNING
        notifyDataSetChanged()
    }

    private fun canLoadMore() = networkState != NetworkState.LAST
    private fun isPageFull() = listStep.size >= pageSize

    /**
     * Chooses whom the row calls: the pickup courier's phone if present, otherwise the department
     * head's phone, otherwise a fixed DC label and number. A null or empty phone counts as absent.
     */
    private fun buildCallModel(item: GetBookingGarlaNexResponse.Result): DisplayCallModel {
        item.dcInfoModel?.let { dc ->
            if (!dc.pickupEmpPhone.isNullOrEmpty()) {
                return DisplayCallModel(
                    MainApplication.appContext.getString(R.string.label_courier),
                    dc.pickupEmpPhone!!
                )
            }
            if (!dc.pickupDeptHeadPhone.isNullOrEmpty()) {
                return DisplayCallModel(
                    MainApplication.appContext.getString(R.string.label_delivery_supervisor),
                    dc.pickupDeptHeadPhone!!
                )
            }
        }
        return DisplayCallModel(
            MainApplication.appContext.getString(R.string.label_dc_thailand),
            "5550"
        )
    }

    /**
     * Builds the service line. The pickup service becomes one bullet line; for COOL there is one
     * line per distinct package type, only CHILL and FROZEN. The result is inserted into the
     * booking_delivery_service template.
     */
    private fun buildServiceText(
        context: Context,
        result: GetBookingGarlaNexResponse.Result
    ): SpannableString {
        val coolServiceTypes = if (result.pickupService == "COOL") {
            // distinctBy keeps the first entry for each packageType, so two chilled packages and
            // one frozen package give two lines. A null bookingDetail gives empty text.
            result.bookingDetail?.distinctBy { it.packageType }?.joinToString("") { packageType ->
                when (packageType.packageType) {
                    PackagesType.CHILL.value -> "\n   • ${context.getString(R.string.service_chill)}"
                    PackagesType.FROZEN.value -> "\n   • ${context.getString(R.string.service_frozen)}"
                    else -> ""
                }
            } ?: ""
        } else {
            ""
        }
        // Any service not listed gives an empty argument to the template.
        val serviceTypes = when (result.pickupService) {
            "EXPRESS" -> "\n    • ${context.getString(R.string.pickup_service_express)}   )"
            "INSTANT" -> "\n    • ${context.getString(R.string.pickup_service_instant)}   )"
            "SAMEDAY" -> "\n    • ${context.getString(R.string.pickup_service_sameDay)}"
            "STANDARD" -> "\n    • ${context.getString(R.string.pickup_service_standard)}"
            "ECONOMY" -> "\n    • ${context.getString(R.string.pickup_service_economy)}"
            "COOL" -> coolServiceTypes
            else -> ""
        }

        val serviceTypeText =
            context.getString(
                R.string.booking_delivery_service,
                serviceTypes
            )
        val spannableString = SpannableString(serviceTypeText)

        // The icon replaces the character just before the last one of the formatted text
        if (result.pickupService == "INSTANT" || result.pickupService == "EXPRESS") {
            // The span covers the single character at lastIndex - 2, counted from the end of the
            // whole formatted template rather than the bullet. It needs the text to be at least
            // three characters long.
            spannableString.setSpan(
                ImageSpan(context, R.drawable.ic_booking, ImageSpan.ALIGN_BASELINE),
                spannableString.lastIndex - 2,
                spannableString.lastIndex - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannableString
    }

    /**
     * An enabled details icon is tinted white and a disabled one grey_A6. SRC_IN applies the
     * colour only to the icon's own shape.
     */
    fun setPrimaryIconState(itemView: ShipmentDetailBinding, isEnabled: Boolean) {
        itemView.imageFirst.isEnabled = isEnabled
        val colorResId = if (isEnabled) R.color.white else R.color.grey_A6
        itemView.imageFirst.setColorFilter(
            ContextCompat.getColor(MainApplication.appContext, colorResId),
            PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * Works like setPrimaryIconState, and isHidden also chooses GONE or VISIBLE, so a hidden icon
     * frees its space in the layout.
     */
    fun setSecondaryIconState(
        itemView: ShipmentDetailBinding,
        isEnabled: Boolean,
        isHidden: Boolean
    ) {
        itemView.imageSecond.isEnabled = isEnabled
        val colorResId = if (isEnabled) R.color.white else R.color.grey_A6
        itemView.imageSecond.setColorFilter(
            ContextCompat.getColor(MainApplication.appContext, colorResId),
            PorterDuff.Mode.SRC_IN
        )
        itemView.imageSecond.visibility = if (isHidden) View.GONE else View.VISIBLE
    }

    /**
     * Unlike the other two helpers, this one keeps clickability and tint separate. isActive
     * decides whether the icon is enabled, and isEnabled only picks white or grey, so an icon can
     * look grey yet still respond to taps.
     */
    fun setTertiaryIconState(itemView: ShipmentDetailBinding, isEnabled: Boolean, isActive: Boolean) {
        itemView.imageThird.isEnabled = isActive
        val colorResId = if (isEnabled) R.color.white else R.color.grey_A6
        itemView.imageThird.setColorFilter(
            ContextCompat.getColor(MainApplication.appContext, colorResId),
            PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * Maps a status code to its display label, with several codes sharing one. MPUX, MPUX2, MPUX5,
     * MPUX6 and MRTN all give status_cancel, and MPREB and MDISP both give status_dispatched. Null
     * or an unknown code gives an empty string.
     */
    fun getStatusLabel(status: String?): String {
        return when (status) {
            "MPUP" -> MainApplication.appContext.getString(R.string.status_delivered)
            "MPUX" -> MainApplication.appContext.getString(R.string.status_cancel)
            "MPUX2" -> MainApplication.appContext.getString(R.string.status_cancel)
            "MPUX5" -> MainApplication.appContext.getString(R.string.status_cancel)
            "MPUX6" -> MainApplication.appContext.getString(R.string.status_cancel)
            "MPIN" -> MainApplication.appContext.getString(R.string.status_in_transit)
            "MTKA" -> MainApplication.appContext.getString(R.string.status_courier_accepted)
            "MPREB" -> MainApplication.appContext.getString(R.string.status_dispatched)
            "MDISP" -> MainApplication.appContext.getString(R.string.status_dispatched)
            "MPING" -> MainApplication.appContext.getString(R.string.status_pending_booking)
            "MPINA" -> MainApplication.appContext.getString(R.string.status_pending_assignment)
            "MRTN" -> MainApplication.appContext.getString(R.string.status_cancel)
            else -> ""
        }
    }

    /**
     * Changes only the sides that are passed, in dp; sides left null keep their current margin. A
     * view whose layout params carry no margins is left unchanged.
     */
    fun setMargins(
        view: View,
        left: Float? = null,
        top: Float? = null,
        right: Float? = null,
        bottom: Float? = null
    ) {
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            left?.let { params.leftMargin = it.dpToPx(view) }
            top?.let { params.topMargin = it.dpToPx(view) }
            right?.let { params.rightMargin = it.dpToPx(view) }
            bottom?.let { params.bottomMargin = it.dpToPx(view) }
        }
    }

    /**
     * applyDimension multiplies by screen density and toInt truncates. For example, 4 dp at
     * density 2.0 is 8 px, and 3 dp at density 1.5 is 4.5, which becomes 4 px.
     */
    private fun Float.dpToPx(view: View): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this,
            view.context.resources.displayMetrics
        ).toInt()
    }
}

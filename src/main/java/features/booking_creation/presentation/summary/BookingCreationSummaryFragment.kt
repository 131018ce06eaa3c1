package features.booking_creation.presentation.summary

import app.analytics.AnalyticsEvent
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.shared.presentation.common.dialog.ConfirmDialogFragment
import app.shared.presentation.common.dialog.ErrorDialog
import app.booking4.BookingCreationViewModel2
import co.th.common.extension.setOnSafeClickListener as setOnSingleClickListener
import co.th.common.base_class.BaseFragment
import co.th.common.base_localize.getLocalize
import co.th.common.utils.language.LanguageUtils
import co.th.domain.entities.address_book.AddressBookResponseModel
import co.th.domain.entities.booking_creation.BookingCreationPickupResponseModel
import co.th.domain.entities.booking_creation.BookingCreationTimePeriodModel
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientInfoModel
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientResponseModel
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderLocationModel
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderModel
import co.th.domain.entities.booking_creation.summary.BookingCreationDiscountResponseModel
import co.th.domain.entities.pickup_request.service_avaliable.GetTimeSlotResponseModel
import co.th.domain.entities.web_view.WebViewBundle
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentBookingCreationSummaryBinding
import app.util2.reformatDate
import features.booking_creation.presentation.billing.BillingAddressListFragment
import features.booking_creation.presentation.coupon.BookingCreationCouponListFragment
import features.booking_creation.presentation.dialog.SelectTimePeriodBottomSheetDialog
import features.booking_creation.presentation.sender.location.BookingCreationSenderLocationFormFragment
import app.input.NumberFormatter
import kotlin.math.c
import kotlinx.coroutines.launch
import presentation.common.dialog.TwoButtonDialogFragment
import kerry.express.th.mobile.tracking.R
import app.result.ApiResult
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker.logEvent
import app.util.createClickableSpans
import app.util.formatPhoneNumber
import utils.formatPrice
import app.util.makeGone
import app.util.makeVisible
import util.orZero
import utils.orZeroInt
import utils.roundPrice
import app.util.setBackgroundResCompat
import app.util.setSafeClickListener
import app.util.setStartDrawable
import app.ui.extensions.setTextColorRes
import app.util.setVisibilityToggle

@AndroidEntryPoint
class BookingCreationSummaryFragment :
    BaseFragment<FragmentBookingCreationSummaryBinding, BookingCreationSummaryViewModel>(
        R.layout.fragment_booking_creation_summary,
    ),
    OnMapReadyCallback {
    private var googleMap: GoogleMap? = null

    private val summaryViewModel: BookingCreationSummaryViewModel by viewModels()

    private val sharedViewModel: BookingCreationViewModel2 by activityViewModels()

    companion object {}

    override fun getViewModel(): BookingCreationSummaryViewModel = summaryViewModel

    override fun getToolbar(): androidx.constraintlayout.widget.ConstraintLayout = binding.toolbar

    /**
     * Selections are saved before the base class navigates, so the destination reads the current
     * values.
     */
    override fun onPreNavigate() {
        saveSelections()
        super.onPreNavigate()
    }

    override fun observeLiveData() {
        getViewModel().loadingState.observe(viewLifecycleOwner, ::showLoading)
        getViewModel().errorState.observe(viewLifecycleOwner, ::showErrorDialog)
        getViewModel().timeSlots.observe(viewLifecycleOwner, ::showTimePeriodPicker)

        lifecycleScope.launch {
            getViewModel().billingState.collect { state ->
                renderBillingState(state)
            }
        }

        lifecycleScope.launch {
            getViewModel().priceState.collect { state ->
                renderPriceState(state)
            }
        }

        getViewModel().discountResult.observe(viewLifecycleOwner, ::handleDiscount)
        getViewModel().bookingResult.observe(viewLifecycleOwner, ::handleBookingResult)
        getViewModel().billingAddressError.observe(viewLifecycleOwner, ::handleBillingAddress)
        getViewModel().timePeriodError.observe(viewLifecycleOwner, ::handleSubmitResult)
        getViewModel().showPickupUnavailable.observe(viewLifecycleOwner, ::handleCancelPrompt)
        getBackStackResult<AddressBookResponseModel.AddressBookModel>(BillingAddressListFragment.SELECTED_ADDRESS)
            ?.observe(viewLifecycleOwner, ::handleAddressSelected)
        getBackStackResult<BookingCreationSenderModel>("NAVIGATE_BACK_DATA")
            ?.observe(viewLifecycleOwner, ::handleSenderResult)
        getBackStackResult<BookingCreationSenderLocationModel>(BookingCreationSenderLocationFormFragment.KEY)
            ?.observe(viewLifecycleOwner, ::handleSenderLocationResult)
        getBackStackResult<BookingCreationDiscountResponseModel?>(BookingCreationCouponListFragment.KEY)
            ?.observe(viewLifecycleOwner, ::handleCouponResult)
        getViewModel().priceExpanded.observe(viewLifecycleOwner, ::handleArrowState)
    }

    override fun onViewReady(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The scroll is restored inside post so it runs after the content is laid out. Scrolling
        // before layout would have no height to scroll into.
        savedInstanceState?.let { bundle ->
            binding.scrollView.post {
                restoreScrollPosition(bundle)
            }
        }

        // The map is requested only while no map has been received for this fragment instance.
        if (googleMap == null) {
            initMap()
        }

        if (sharedViewModel.isNoticePending) {
            showCancelConfirmDialog()
        }

        // The first time this view is built, the selections are copied from the activity-scoped
        // shared model into this fragment's model. On any later rebuild, such as returning from a
        // child screen, the fragment's own model already holds the newer edits. In that case it is
        // rendered as is, so those edits are not overwritten by the shared values.
        if (!getViewModel().isChecked()) {
            sharedViewModel.selectedSender.value?.let { sender ->
                getViewModel().setSenderModel(sender)
                renderSender(sender)
            }
            sharedViewModel.selectedLocation.value?.let { location ->
                getViewModel().setSenderLocation(location)
                renderSenderLocation(location)
            }
            sharedViewModel.selectedTimePeriod.value?.let { period ->
                getViewModel().setTimePeriod(period)
                renderTimePeriod(period)
            }
            sharedViewModel.selectedRecipients.value?.let { recipients ->
                getViewModel().setRecipientInfoList(recipients)
                renderRecipients(recipients)
            }
            sharedViewModel.selectedRecipientSummary.value?.let { summary ->
                getViewModel().setRecipientSummary(summary)
                renderPriceSummary(summary)
            }
            sharedViewModel.selectedAddressBook.value?.let { billing ->
                getViewModel().setAddressBook(billing)
                renderBillingInfo()
            }
            // This uses also rather than let on purpose, so a null discount is still passed on. A
            // cleared coupon then shows the empty discount row instead of leaving the old state in
            // place.
            sharedViewModel
                .selectedDiscount
                .value
                .also { discount ->
                    getViewModel().setDiscount(discount)
                    renderDiscount(discount)
                }
            // Recipients are read back from this fragment's model, which was filled just above. If
            // no recipient list was stored, the price is rendered with an empty list, which means
            // zero discount.
            sharedViewModel.selectedSenderSummary.value?.let { summary ->
                getViewModel().setSenderSummary(summary)
                val recipients = getViewModel().recipientInfoList.value ?: emptyList()
                renderPriceState(
                    BookingCreationSummaryViewModel.PriceState.PriceSuccess(
                        recipients,
                        summary,
                    ),
                )
            }
            sharedViewModel.selectedPriceSummary.value?.let { summary ->
                getViewModel().setPriceSummary(summary)
            }
        } else {
            getViewModel().senderModel.value?.let { sender ->
                renderSender(sender)
            }

            getViewModel().senderLocation.value?.let { location ->
                renderSenderLocation(location)
            }

            getViewModel().timePeriod.value?.let { period ->
                renderTimePeriod(period)
            }

            getViewModel().recipientInfoList.value?.let { recipients ->
                renderRecipients(recipients)
            }

            getViewModel().recipientSummary.value?.let { summary ->
                renderPriceSummary(summary)
            }

            if (getViewModel().addressBook.value != null) {
                renderBillingInfo()
            }

            renderDiscount(getViewModel().discount.value)

            getViewModel().senderSummary.value?.let { summary ->
                val recipients = getViewModel().recipientInfoList.value ?: emptyList()
                renderPriceState(
                    BookingCreationSummaryViewModel.PriceState.PriceSuccess(
                        recipients,
                        summary,
                    ),
                )
            }
        }
        // This is set only after the restore above. The copy from the shared model therefore runs
        // once for the life of this fragment's model.
        getViewModel().setChecked(true)
    }

    override fun trackScreenView() {
        AnalyticsTracker
            .buildTrackingData(AnalyticsEvent.SummaryEvent.SummaryViewEvent(getViewModel().memberTier).toEvent())
            ?.let { it.logEvent(requireContext()) }
    }

    override fun setupListeners() =
        with(binding) {
            tvCancel.setSafeClickListener {
                AnalyticsTracker
                    .buildTrackingData(
                        AnalyticsEvent.SummaryEvent.SummaryCancelClickEvent(getViewModel().memberTier).toEvent(),
                    )?.let { it.logEvent(requireContext()) }
                showExitConfirmDialog()
            }
            btnBack.setOnSingleClickListener {
                AnalyticsTracker
                    .buildTrackingData(
                        AnalyticsEvent.SummaryEvent.SummaryBackClickEvent(getViewModel().memberTier).toEvent(),
                    )?.let { it.logEvent(requireContext()) }
                onPreNavigate()
            }
            lvSelectDiscount.setOnClickListener {
                AnalyticsTracker
                    .buildTrackingData(
                        AnalyticsEvent.SummaryEvent.SummaryCouponClickEvent(getViewModel().memberTier).toEvent(),
                    )?.let { it.logEvent(requireContext()) }
                openRecipientList()
            }
            imvRemoveDiscount.setOnClickListener {
                clearDiscount()
            }
            imvEditSender.setOnSingleClickListener { openSenderEdit() }
            imvEditLocation.setOnSingleClickListener { openLocationEdit() }
            imvEditTimePeriod.setOnSingleClickListener { getViewModel().requestTimeSlot() }
            imvEditRecipient.setOnSingleClickListener { onPreNavigate() }
            imvEditBillingAddress.setOnSingleClickListener {
                AnalyticsTracker
                    .buildTrackingData(
                        AnalyticsEvent.SummaryEvent.SummaryBillingClickEvent(getViewModel().memberTier).toEvent(),
                    )?.let { it.logEvent(requireContext()) }
                openBillingAddressList()
            }

            lvBilling.setOnSingleClickListener {
                AnalyticsTracker
                    .buildTrackingData(
                        AnalyticsEvent.SummaryEvent.SummaryBillingClickEvent(getViewModel().memberTier).toEvent(),
                    )?.let { it.logEvent(requireContext()) }
                openBillingAddressList()
            }
            btnRefresh.setOnSingleClickListener { requestPriceCalculation() }
            btnNext.setOnSingleClickListener {
                AnalyticsTracker
                    .buildTrackingData(
                        AnalyticsEvent.SummaryEvent.SummaryConfirmClickEvent(getViewModel().memberTier).toEvent(),
                    )?.let { it.logEvent(requireContext()) }
                // The second flag tells validation whether the recipient-paid total row is
                // visible. renderPriceSummary shows that row only for a non-zero recipient total.
                getViewModel().validateAll(
                    binding.cbAcceptTerms.isChecked,
                    binding.tvTotalPaidByRecipient.isShown,
                )
            }
            binding.cbAcceptTerms.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    AnalyticsTracker
                        .buildTrackingData(
                            AnalyticsEvent.SummaryEvent.SummaryTermsClickEvent(getViewModel().memberTier).toEvent(),
                        )?.let { it.logEvent(requireContext()) }
                }
            }
            val text = binding.tvTermsPolicy.text.toString()
            binding.tvTermsPolicy.text =
                createClickableSpans(
                    text,
                    requireContext(),
                    R.color.color_primary,
                    { openPrivacyNotice() },
                    { openTermsAndConditions() },
                )
            binding.tvTermsPolicy.movementMethod = LinkMovementMethod.getInstance()
            ivArrow.setOnClickListener {
                getViewModel().toggleExpanded()
            }
        }

    private fun openTermsAndConditions() {
        openWebView(
            "Terms and Conditions of Carriage",
            "https://th.parcel-service.example/" + LanguageUtils.getLanguageCode() + "/privacy-notice",
        )
    }

    private fun openPrivacyNotice() =
        openWebView(
            "Privacy Notice",
            "https://th.parcel-service.example/" + LanguageUtils.getLanguageCode() + "/terms-and-conditions-of-carriage",
        )

    private fun initMap() {
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.uiSettings.b(false)
        googleMap.uiSettings.c(false)
        googleMap.uiSettings.a(false)

        // renderSenderLocation skips the camera move while googleMap is null. The location is
        // rendered again here so the camera reaches it once the map exists.
        getViewModel().senderLocation.value?.let { renderSenderLocation(it) }
    }

    /**
     * This writes every selection back to the activity-scoped model, so the other booking steps
     * and a fresh summary view see the current edits. It runs both before navigating and when the
     * view is destroyed.
     */
    private fun saveSelections() {
        sharedViewModel.setSelectedSender(getViewModel().senderModel.value)
        sharedViewModel.setSelectedLocation(getViewModel().senderLocation.value)
        sharedViewModel.setSelectedTimePeriod(getViewModel().timePeriod.value)
        sharedViewModel.setSelectedRecipients(getViewModel().recipientInfoList.value)
        sharedViewModel.setSelectedPriceSummary(getViewModel().priceSummary.value)
        sharedViewModel.setSelectedRecipientSummary(getViewModel().recipientSummary.value)
        sharedViewModel.setSelectedAddressBook(getViewModel().addressBook.value)
        sharedViewModel.setSelectedDiscount(getViewModel().discount.value)
    }

    override fun onDestroyView() {
        saveSelections()
        super.onDestroyView()
    }

    /**
     * Billing addresses are fetched only when none is chosen and the total is above zero. A zero
     * total means the recipient pays, which matches the billing card being hidden at the
     * zero-total branch of renderPriceState.
     */
    override fun onResume() {
        super.onResume()
        if (getViewModel().addressBook.value == null) {
            val summary = getViewModel().senderSummary.value
            if (summary?.totalWithoutDiscount.orZero() > 0.0) {
                updateBillingVisibility()
                getViewModel().fetchBillingAddresses()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The scroll offset is saved so onViewReady can restore it after the fragment is
        // recreated.
        outState.putInt("scroll_position", binding.scrollView.scrollY)
    }

    private fun restoreScrollPosition(bundle: Bundle) {
        binding.scrollView.scrollTo(0, bundle.getInt("scroll_position", 0))
    }

    /**
     * The sections are made visible or hidden first, and the method stops there when no billing
     * summary is available.
     */
    private fun renderBillingInfo() {
        updateBillingVisibility()

        val addressBook = getViewModel().billingSummary ?: return

        binding.tvBillingName.text = addressBook.name

        binding.tvBillingType.apply {
            text = addressBook.billingTypeTitle
            setStartDrawable(addressBook.billingTypeIcon)
        }

        binding.tlvBillingAddress.setTextValue(addressBook.address)

        binding.tlvBillingTaxId.setTextValue(addressBook.taxId)

        binding.tlvBillingBranchCode.let {
            it.setTextValue(addressBook.branchCode)
            it.setVisibilityToggle(!addressBook.branchCode.isNullOrEmpty())
        }
        binding.lvBilling.apply {
            setBackgroundResCompat(R.drawable.bg_card_normal)
        }
    }

    private fun renderSenderLocation(senderLocation: BookingCreationSenderLocationModel) {
        // A missing coordinate falls back to 0. Zoom 16 is fixed.
        googleMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    senderLocation.place?.lat.orZero(),
                    senderLocation.place?.lng.orZero(),
                ),
                16F,
            ),
        )
        binding.tvLocationAddress.text = senderLocation.place?.toGetFullAddress()
        // The text is cleared as well as hidden, so an earlier additional address cannot show
        // again later.
        if (senderLocation.additionalAddress.isNullOrEmpty()) {
            binding.tvAdditionalAddress.makeGone()
            binding.tvAdditionalAddress.text = ""
        } else {
            binding.tvAdditionalAddress.makeVisible()
            binding.tvAdditionalAddress.text = senderLocation.additionalAddress
        }
    }

    private fun renderDiscount(discount: BookingCreationDiscountResponseModel?) {
        if (discount == null) {
            binding.lvDiscountEmpty.makeVisible()
            binding.lvDiscountInfo.makeGone()
            binding.tvDiscountCode.text = ""
        } else {
            binding.lvDiscountEmpty.makeGone()
            // The label depends on the discount source: one source shows the localized name, and
            // the others show the code.
            binding.lvDiscountInfo.makeVisible()
            binding.tvDiscountCode.text =
                if (discount.source == "BZB") {
                    discount.name?.getLocalize()
                } else {
                    discount.code
                }

            toastManager.show(
                requireActivity(),
                getString(R.string.summary_discount_applied),
            )
        }
    }

    private fun renderRecipients(recipients: List<BookingCreationRecipientInfoModel>) {
        // A recipient without a COD amount counts as 0. An empty list shows 0 recipients and a
        // zero amount.
        val totalCodAmount =
            recipients
                .map { it.codAmount.orZero() }
                .sum()

        binding.tvRecipientCount.text = recipients.size.toString()
        binding.tvTotalCodAmount.text = getString(R.string.summary_amount_format, totalCodAmount.formatPrice())
    }

    @SuppressLint("SetTextI18n")
    private fun renderSender(sender: BookingCreationSenderModel) {
        binding.tvSenderName.text = sender.name
        binding.tvSenderPhone.text = sender.phoneNo.formatPhoneNumber()
    }

    /**
     * A null period still renders as selected, with the date and time parts formatted from null.
     */
    @SuppressLint("SetTextI18n")
    private fun renderTimePeriod(timePeriod: BookingCreationTimePeriodModel?) {
        binding.tvTimePeriod.apply {
            val formattedDate =
                reformatDate(
                    timePeriod?.date,
                    "yyyy-MM-dd",
                    "dd MMM",
                )
            text = "$formattedDate ${timePeriod?.time}"
            setTextColorRes(R.color.color_primary)
            setBackgroundResCompat(R.drawable.bg_time_period_selected)
        }
        binding.tvValidateTimePeriod.makeGone()
    }

    private fun openBillingAddressList() {
        navigator.navigate(
            SummaryFragmentDirections.toBillingAddressList(),
            alternateNavOptions,
        )
    }

    private fun openRecipientList() {
        // Nothing happens until a sender is set.
        getViewModel().senderModel.value?.let { navigator.navigate(SummaryFragmentDirections.toHome(), defaultNavOptions) }
    }

    private fun openSenderEdit() {
        // Editing the sender is possible only once a sender exists. Otherwise the tap does
        // nothing.
        getViewModel().senderModel.value?.let {
            navigator.navigate(SummaryFragmentDirections.toBookingCreationSenderInfoForm(it), defaultNavOptions)
        }
    }

    private fun openLocationEdit() {
        navigator.navigate(
            SummaryFragmentDirections.toBookingCreationSenderLocationForm(getViewModel().senderLocation.value),
            defaultNavOptions,
        )
    }

    private fun renderTimePeriodEmpty() {
        binding.tvTimePeriod.apply {
            text = getString(R.string.summary_select_time_period)
            setTextColorRes(R.color.color_error)
            setBackgroundResCompat(R.drawable.bg_card_error)
        }
        binding.tvValidateTimePeriod.makeVisible()
    }

    private fun openBookingReceipt(bookingNo: String) {
        navigator.navigateTo(
            SummaryFragmentDirections.toBookingCreationSuccess(bookingNo),
        )
    }

    private fun openWebView(
        title: String,
        url: String,
    ) {
        navigator.navigate(
            SummaryFragmentDirections.toWebView(
                WebViewBundle(
                    title,
                    WebViewBundle.TitleColor.ORANGE,
                    WebViewBundle.TitleButton.CLOSE,
                    url,
                ),
            ),
            defaultNavOptions,
        )
    }

    private fun showLoading(loading: Boolean) {
        loadingDialog.setLoadingVisible(childFragmentManager, loading)
    }

    /**
     * The discount is stored before rendering, and the price is recalculated last, so the request
     * uses the new discount.
     */
    private fun handleDiscount(discount: BookingCreationDiscountResponseModel?) {
        showBillingToast()
        getViewModel().setDiscount(discount)
        renderDiscount(discount)
        requestPriceCalculation()
    }

    /**
     * A booking number means success and opens the receipt. Without one, the dialog appears only
     * if some discounts failed; any other empty result does nothing here.
     */
    private fun handleBookingResult(result: BookingCreationPickupResponseModel) {
        if (result.bookingNo.isNullOrEmpty()) {
            if (result.failedDiscounts?.isNotEmpty() == true) {
                showFailedDiscountsDialog(result)
            }
        } else {
            // The fallback to an empty string is never used, because the branch above already
            // requires a non-empty booking number.
            openBookingReceipt(result.bookingNo ?: "")
        }
    }

    private fun handleBillingAddress(address: String?) {
        renderBillingAddress(address)
    }

    /**
     * The time slot is treated as no longer usable: the period shows as unselected, and the
     * dialog's button requests fresh slots.
     */
    private fun handleSubmitResult(message: String?) {
        renderTimePeriodEmpty()
        showSubmitDialog()
    }

    private fun handleCancelPrompt(show: Boolean) {
        if (show) {
            showCancelBookingDialog()
        }
    }

    private fun handleAddressSelected(addressBook: AddressBookResponseModel.AddressBookModel) {
        getViewModel().setAddressBook(addressBook)
        renderBillingInfo()
    }

    private fun handleSenderResult(sender: BookingCreationSenderModel) {
        getViewModel().setSenderModel(sender)
        renderSender(sender)
        requestPriceCalculation()
    }

    private fun handleSenderLocationResult(location: BookingCreationSenderLocationModel) {
        // When any recipient holds a coupon, the user must first confirm that coupons will be
        // cleared. Without a coupon, the new location is applied directly. The time period is
        // reset because it was picked for the previous location.
        if (hasAppliedCoupon()) {
            showChangeSelectionDialog(senderLoctionModel = location, timePeriodModel = null)
        } else {
            // The period is cleared before the location is set, so the price request below is sent
            // with an empty date and empty times.
            getViewModel().setTimePeriod(null)
            renderTimePeriodEmpty()
            getViewModel().setSenderLocation(location)
            renderSenderLocation(location)
            requestPriceCalculation()
        }
    }

    /**
     * The coupon may be null when the list screen returns without a choice. That clears the
     * discount the same way as clearDiscount.
     */
    private fun handleCouponResult(coupon: BookingCreationDiscountResponseModel?) {
        getViewModel().setDiscount(coupon)
        renderDiscount(coupon)

        requestPriceCalculation()
    }

    private fun handleArrowState(show: Boolean) {
        setArrowExpanded(show)
    }

    private fun updateBillingVisibility() {
        with(binding) {
            if (getViewModel().billingSummary == null) {
                tvBillingName.makeGone()
                lvBillingInfo.makeGone()
                tvBillingHint.makeVisible()
            } else {
                lvBillingInfo.makeVisible()
                tvBillingName.makeVisible()
                tvBillingHint.makeGone()
            }
        }
    }

    /**
     * A missing location is sent as id 0, and a missing date or time is sent as an empty string.
     * For example, with no period chosen the request is (locationId, "", "", "", []). The last
     * argument is always an empty list here.
     */
    private fun requestPriceCalculation() {
        val model = getViewModel()
        val locationId =
            model.senderLocation.value
                ?.place
                ?.locationId
                .orZeroInt()
        val date =
            model.timePeriod.value
                ?.date
                .orEmpty()
        val timeStart =
            model.timePeriod.value
                ?.timeStart
                .orEmpty()
        val timeEnd =
            model.timePeriod.value
                ?.timeEnd
                .orEmpty()
        model.requestPrice(
            locationId,
            date,
            timeStart,
            timeEnd,
            arrayListOf(),
        )
    }

    /**
     * This is true only when the recipient list exists and at least one recipient has a non-null
     * coupon code. An empty or null list gives false.
     */
    private fun hasAppliedCoupon(): Boolean =
        getViewModel().recipientInfoList.value?.any { info ->
            info.discountCoupon?.couponCode != null
        } == true

    private fun clearDiscount() {
        getViewModel().setDiscount(null)
        renderDiscount(null)
        requestPriceCalculation()
    }

    /**
     * A non-empty message marks the billing card and hint as errors. An empty or null message
     * restores the normal look, and both paths finish by rendering the billing info again.
     */
    private fun renderBillingAddress(billingAddress: String?) {
        binding.tvValidateBillingAddress.text = billingAddress
        if (billingAddress.isNullOrEmpty()) {
            binding.lvBilling.setBackgroundResCompat(
                R.drawable.bg_card_normal,
            )
            binding.tvBillingHint.setTextColorRes(
                R.color.color_hint,
            )
            binding.tvValidateBillingAddress.makeGone()
        } else {
            binding.lvBilling.setBackgroundResCompat(
                R.drawable.bg_card_error,
            )
            binding.tvBillingHint.setTextColorRes(
                R.color.color_error,
            )
            binding.tvValidateBillingAddress.makeVisible()
        }
        renderBillingInfo()
    }

    private fun showBillingToast() {
        toastManager.show(
            requireActivity(),
            getString(R.string.summary_discount_applied),
        )
    }

    /**
     * Exactly one of the two models is expected to be non-null. On agree, every recipient coupon
     * and its price are removed first, then the pending location or period is applied and the
     * price is recalculated. On disagree nothing changes, so the previous selection stays.
     */
    private fun showChangeSelectionDialog(
        senderLoctionModel: BookingCreationSenderLocationModel? = null,
        timePeriodModel: BookingCreationTimePeriodModel? = null,
    ) {
        val dialog =
            TwoButtonDialogFragment
                .newInstance(
                    R.drawable.ic_warning,
                    getString(R.string.summary_change_selection_title),
                    getString(R.string.summary_change_selection_message),
                    getString(R.string.summary_change_selection_left_button),
                    getString(R.string.summary_change_selection_right_button),
                )
        dialog.setAgreeCallback {
            getViewModel().recipientInfoList.value?.let { recipients ->
                val cleared =
                    recipients
                        .map { recipient ->
                            if (recipient.discountCoupon?.couponCode != null) {
                                recipient.copy(
                                    discountCoupon = null,
                                    discountCouponPrice = null,
                                )
                            } else {
                                recipient
                            }
                        }.toList()
                getViewModel().setRecipientInfoList(cleared)
            }
            // Changing the location also clears the chosen time period, the same as the no-coupon
            // path in handleSenderLocationResult.
            if (senderLoctionModel != null) {
                getViewModel().setTimePeriod(null)
                renderTimePeriodEmpty()
                getViewModel().setSenderLocation(senderLoctionModel)
                renderSenderLocation(senderLoctionModel)
                requestPriceCalculation()
            }
            if (timePeriodModel != null) {
                getViewModel().setTimePeriod(timePeriodModel)
                renderTimePeriod(timePeriodModel)
                requestPriceCalculation()
            }
        }
        dialog.setDisAgreeCallback { }
        dialog.show(childFragmentManager, TwoButtonDialogFragment::class.java.simpleName)
    }

    /**
     * Agree removes only the coupons whose codes are listed in failedDiscounts and re-renders the
     * price from the filtered list. Disagree keeps those coupons but marks their recipients with
     * isCouponFailed, then closes the dialog.
     */
    private fun showFailedDiscountsDialog(result: BookingCreationPickupResponseModel) {
        val dialog =
            TwoButtonDialogFragment
                .newInstance(
                    R.drawable.ic_warning,
                    getString(R.string.summary_change_selection_title),
                    getString(R.string.summary_failed_discount_message),
                    getString(R.string.summary_change_selection_left_button),
                    getString(R.string.summary_failed_discount_right_button),
                )

        dialog.setAgreeCallback {
            getViewModel().recipientInfoList.value?.let { recipients ->
                val filtered =
                    recipients
                        .map { recipient ->
                            val failedDiscounts = result.failedDiscounts
                            if (failedDiscounts != null &&
                                failedDiscounts.contains(recipient.discountCoupon?.couponCode)
                            ) {
                                recipient.copy(
                                    discountCoupon = null,
                                    discountCouponPrice = null,
                                )
                            } else {
                                recipient
                            }
                        }.toList()

                getViewModel().setRecipientInfoList(filtered)
                // The price is re-rendered locally with the filtered list. If no sender summary is
                // stored, the price view is left unchanged.
                getViewModel().senderSummary.value?.let { summary ->
                    renderPriceState(
                        BookingCreationSummaryViewModel.PriceState.PriceSuccess(
                            filtered,
                            summary,
                        ),
                    )
                }
            }
        }
        dialog.setDisAgreeCallback {
            getViewModel().recipientInfoList.value?.let { recipients ->
                val marked =
                    recipients
                        .map { recipient ->
                            val failedDiscounts = result.failedDiscounts
                            if (failedDiscounts != null &&
                                failedDiscounts.contains(recipient.discountCoupon?.couponCode)
                            ) {
                                recipient.copy(isCouponFailed = true)
                            } else {
                                recipient
                            }
                        }.toList()

                getViewModel().setRecipientInfoList(marked)
            }
            dialog.closeDialog()
        }
        dialog.show(childFragmentManager, TwoButtonDialogFragment::class.java.simpleName)
    }

    private fun showExitConfirmDialog() {
        val dialog =
            TwoButtonDialogFragment
                .newInstance(
                    R.drawable.ic_exit_booking,
                    getString(R.string.summary_exit_title),
                    getString(R.string.summary_exit_message),
                    getString(R.string.summary_exit_left_button),
                    getString(R.string.summary_exit_right_button),
                )
        dialog.setAgreeCallback {
            val activity = dialog.requireActivity()
            activity.finish()
            activity.overridePendingTransition(
                R.anim.anim_enter,
                R.anim.anim_exit,
            )
        }
        dialog.setDisAgreeCallback { }
        dialog.show(childFragmentManager, ConfirmDialogFragment::class.java.simpleName)
    }

    /**
     * The pending flag is cleared before the dialog is shown, so the notice appears only once even
     * if the view is rebuilt.
     */
    private fun showCancelConfirmDialog() {
        sharedViewModel.isNoticePending = false
        val dialog =
            ConfirmDialogFragment.newInstance(
                R.drawable.ic_warning,
                getString(R.string.summary_notice_title),
                getString(R.string.summary_notice_message),
                getString(R.string.summary_notice_button),
            )
        dialog.setOnPositiveClick {
        }
        dialog.show(childFragmentManager, ConfirmDialogFragment::class.java.simpleName)
    }

    private fun showCancelBookingDialog() {
        val dialog =
            ConfirmDialogFragment.newInstance(
                R.drawable.ic_alert,
                getString(R.string.summary_unavailable_title),
                getString(R.string.summary_unavailable_message),
                getString(R.string.summary_unavailable_button),
                "",
            )
        dialog.show(childFragmentManager, ConfirmDialogFragment::class.java.simpleName)
    }

    private fun showSubmitDialog() {
        val dialog =
            ConfirmDialogFragment.newInstance(
                R.drawable.ic_alert,
                getString(R.string.summary_time_expired_title),
                getString(R.string.summary_time_expired_message),
                getString(R.string.summary_time_expired_button),
                "",
            )
        dialog.setOnPositiveClick {
            getViewModel().requestTimeSlot()
        }
        dialog.show(childFragmentManager, ConfirmDialogFragment::class.java.simpleName)
    }

    private fun showTimePeriodPicker(result: GetTimeSlotResponseModel) {
        SelectTimePeriodBottomSheetDialog
            .newInstance(result, getViewModel().timePeriod.value)
            .also { dialog ->
                dialog.setOnPeriodSelectedListener { timePeriod ->
                    dialog.dismissAllowingStateLoss()
                    if (hasAppliedCoupon()) {
                        showChangeSelectionDialog(timePeriodModel = timePeriod)
                    } else {
                        getViewModel().setTimePeriod(timePeriod)
                        renderTimePeriod(timePeriod)
                        requestPriceCalculation()
                    }
                }
            }.also {
                it.show(
                    childFragmentManager,
                    SelectTimePeriodBottomSheetDialog::class.java.simpleName,
                )
            }
    }

    private fun showErrorDialog(error: ApiResult.Failure) {
        ErrorDialog
            .newInstance(error)
            .also { dialog ->
                dialog.setOnConfirmClick {
                    dialog.dismissAllowingStateLoss()
                }
            }.also {
                it.show(childFragmentManager, ErrorDialog::class.java.simpleName)
            }
    }

    private fun hideLoadingShimmer() {
        binding.shimmerBilling.apply {
            d()
            makeGone()
        }
    }

    private fun showBillingShimmer() {
        binding.shimmerBilling.apply {
            startShimmer()
            makeVisible()
        }
    }

    /**
     * Passing true hides the price breakdown. Passing false shows it with a 300 ms transition
     * targeted at the price detail view.
     */
    private fun setArrowExpanded(expanded: Boolean) {
        if (expanded) {
            with(binding) {
                ivArrow.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_expand),
                )
                lvPrice.visibility = View.GONE
            }
        } else {
            with(binding) {
                ivArrow.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_collapse),
                )

                val transition =
                    androidx.transition.c_2().apply {
                        j0(300L)
                        c(R.id.lvPriceDetail)
                    }
                transition.run {
                    androidx.transition.TransitionManager.beginDelayedTransition(
                        root as ViewGroup,
                        this,
                    )
                }
                lvPrice.visibility = View.VISIBLE
            }
        }
    }

    private fun renderBillingState(state: BookingCreationSummaryViewModel.BillingState) {
        with(binding) {
            when (state) {
                is BookingCreationSummaryViewModel.BillingState.Idle -> {
                    // No UI changes needed in idle state
                }

                is BookingCreationSummaryViewModel.BillingState.BillingLoading -> {
                    // Next stays disabled while billing loads or fails, and is re-enabled on
                    // success or on an empty list.
                    btnNext.isEnabled = false
                    showBillingShimmer()
                    lvBilling.makeGone()
                    lvError.makeGone()
                }

                is BookingCreationSummaryViewModel.BillingState.BillingSuccess -> {
                    hideLoadingShimmer()
                    lvBilling.makeVisible()
                    lvError.makeGone()
                    btnNext.isEnabled = true

                    // The default address is applied only when the user has not already chosen
                    // one, so a manual selection is never replaced by the default.
                    val defaultAddress = state.billing.list.find { it.isDefault == true }
                    if (defaultAddress != null && getViewModel().addressBook.value == null) {
                        getViewModel().setAddressBook(defaultAddress)
                    }
                    renderBillingInfo()
                }

                is BookingCreationSummaryViewModel.BillingState.BillingEmpty -> {
                    hideLoadingShimmer()
                    lvBilling.makeVisible()
                    lvError.makeGone()
                    btnNext.isEnabled = true
                }

                is BookingCreationSummaryViewModel.BillingState.BillingError -> {
                    hideLoadingShimmer()
                    lvBilling.makeGone()
                    lvError.makeVisible()
                    btnNext.isEnabled = false
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun renderPriceState(state: BookingCreationSummaryViewModel.PriceState) {
        with(binding) {
            when (state) {
                is BookingCreationSummaryViewModel.PriceState.PriceLoading -> {
                    shimmerPrice.apply {
                        startShimmer()
                        makeVisible()
                    }
                    lvPrice.makeGone()
                    lvError.makeGone()
                    tvPrice.makeGone()
                    btnNext.isEnabled = false
                }
                is BookingCreationSummaryViewModel.PriceState.PriceSuccess -> {
                    shimmerPrice.apply {
                        d()
                        makeGone()
                    }
                    lvPrice.makeVisible()
                    lvError.makeGone()
                    tvPrice.makeVisible()
                    btnNext.isEnabled = true

                    // Only the first item of each type is shown. A type missing from the list
                    // hides its row, and an item with no value shows as zero.
                    state.summary.prices?.find { it?.type == "FREIGHT" }?.let { item ->
                        lvPriceFreight.makeVisible()
                        tvPriceFreightName.text = item.name?.getLocalize()
                        tvPriceFreightDetail.text = item.detail?.getLocalize()
                        tvPriceFreightValue.text =
                            getString(
                                R.string.summary_price_format,
                                NumberFormatter
                                    .padDecimals(
                                        c(item.value.orZero()).toString(),
                                    ).toString(),
                            )
                    } ?: lvPriceFreight.makeGone()

                    state.summary.prices?.find { it?.type == "FUEL" }?.let { item ->
                        lvPriceFuel.makeVisible()
                        tvPriceFuelName.text = item.name?.getLocalize()
                        tvPriceFuelDetail.text = item.detail?.getLocalize()
                        tvPriceFuelValue.text =
                            getString(
                                R.string.summary_price_format,
                                NumberFormatter
                                    .padDecimals(
                                        c(item.value.orZero()).toString(),
                                    ).toString(),
                            )
                    } ?: lvPriceFuel.makeGone()

                    state.summary.prices?.find { it?.type == "RAS" }?.let { item ->
                        lvPriceRas.makeVisible()
                        tvPriceRasName.text = item.name?.getLocalize()
                        tvPriceRasDetail.text = item.detail?.getLocalize()
                        tvPriceRasValue.text =
                            getString(
                                R.string.summary_price_format,
                                NumberFormatter
                                    .padDecimals(
                                        c(item.value.orZero()).toString(),
                                    ).toString(),
                            )
                    } ?: lvPriceRas.makeGone()

                    state.summary.prices?.find { it?.type == "DISCOUNT" }?.let { item ->
                        lvPriceDiscount.makeVisible()
                        tvPriceDiscountName.text = item.name?.getLocalize()
                        tvPriceDiscountDetail.text = item.detail?.getLocalize().toString()
                        tvPriceDiscountValue.text =
                            getString(
                                R.string.summary_price_format,
                                NumberFormatter
                                    .padDecimals(
                                        c(item.value.orZero()).toString(),
                                    ).toString(),
                            )
                    } ?: lvPriceDiscount.makeGone()

                    state.summary.prices?.find { it?.type == "PKGSS" }?.let { item ->
                        lvPricePackage.makeVisible()
                        tvPricePackageName.text = item.name?.getLocalize()
                        tvPricePackageDetail.text = item.detail?.getLocalize()
                        tvPricePackageValue.text =
                            getString(
                                R.string.summary_price_format,
                                NumberFormatter
                                    .padDecimals(
                                        c(item.value.orZero()).toString(),
                                    ).toString(),
                            )
                    } ?: lvPricePackage.makeGone()

                    // A zero total without discount hides billing and discount and shows the
                    // paid-by-recipient billing layout instead. Billing is therefore not required
                    // in that case.
                    val total = state.summary.totalWithoutDiscount.orZero()
                    if (total == 0.0) {
                        lvBilling.makeGone()
                        lvDiscount.makeGone()
                        layoutPaidByRecipientBillingAddress.makeVisible()
                        ivArrow.makeGone()
                    } else {
                        lvBilling.makeVisible()
                        layoutPaidByRecipientBillingAddress.makeGone()
                        ivArrow.makeVisible()
                    }
                    // The discount is the sum of each recipient's coupon deduction, with a missing
                    // one counted as 0. For example, deductions of 20.0 and 15.5 give 35.5.
                    val totalDiscount =
                        state.recipients.fold(0.0) { acc, item ->
                            acc + (
                                item.discountCouponPrice
                                    ?.total
                                    ?.deduction ?: 0.0
                            )
                        }
                    // This replaces the server DISCOUNT row value set above with the locally
                    // summed deduction, shown with a leading minus. When the sum is zero, the row
                    // is hidden even if the server sent one.
                    if (totalDiscount > 0.0) {
                        lvPriceDiscount.makeVisible()
                        tvPriceDiscountValue.text =
                            "-" +
                            getString(
                                R.string.summary_price_format,
                                NumberFormatter.padDecimals(
                                    totalDiscount.roundPrice().toString(),
                                ),
                            )
                    } else {
                        lvPriceDiscount.makeGone()
                    }
                    // For example, a total of 200.0 with a 35.5 discount gives 164.5, which is
                    // then padded for display.
                    val payable = (total - totalDiscount).roundPrice()
                    tvPrice.text =
                        getString(
                            R.string.summary_total_price_format,
                            NumberFormatter.padDecimals(payable.toString()),
                        )
                    // The payable amount shown is also stored as the price summary, so
                    // saveSelections passes the same figure to the shared model.
                    getViewModel().updatePriceSummary(
                        BookingCreationRecipientResponseModel.PriceSummary(
                            null,
                            payable,
                        ),
                    )
                }
                is BookingCreationSummaryViewModel.PriceState.PriceError -> {
                    shimmerPrice.apply {
                        d()
                        makeGone()
                    }
                    lvPrice.makeGone()
                    lvError.makeVisible()
                    tvPrice.makeGone()
                    btnNext.isEnabled = false
                    // The text is reset while hidden, so an old price cannot reappear when the
                    // view is shown again.
                    tvPrice.text = "฿0"
                }
            }
        }
    }

    /**
     * A zero recipient total hides both recipient-paid rows. The amount text is still set, so it
     * is already current when the rows are shown again.
     */
    private fun renderPriceSummary(priceSummary: BookingCreationRecipientResponseModel.RecipientSummary) {
        val total = priceSummary.totalWithoutDiscount.orZero()

        with(binding) {
            if (total == 0.0) {
                tvTotalPaidByRecipient.makeGone()
                tvTotalPaidByRecipientAmount.makeGone()
            } else {
                tvTotalPaidByRecipient.makeVisible()
                tvTotalPaidByRecipientAmount.makeVisible()
            }
            tvTotalPaidByRecipientAmount.text = getString(R.string.summary_amount_format, total.formatPrice())
        }
    }
}

/*
 * Shows the final booking-creation summary screen: sender, pickup location on a static map, time
 * period, recipients, billing address, discount and price breakdown, and lets the user confirm or
 * edit each part. On view creation it seeds its own view model from the activity-scoped shared
 * view model once, and on later view recreations it re-renders from its own view model; the
 * isChecked flag chooses between the two paths. Edits return through navigation results or
 * dialogs, update the view model, re-render the affected section and usually call
 * requestPriceCalculation. The price and billing flows are rendered by state, and leaving or
 * destroying the view copies the selections back to the shared view model.
 */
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
import app.booking4.BookingCreationSharedViewModel
import co.th.common.extension.setOnSafeClickListener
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
import app.ui.binding2.DetailLayoutBinding
import app.util2.reformatDate
import features.booking_creation.presentation.billing.BillingAddressListFragment
import features.booking_creation.presentation.coupon.BookingCreationCouponListFragment
import features.booking_creation.presentation.dialog.SelectTimePeriodBottomSheetDialog
import features.booking_creation.presentation.sender.location.BookingCreationSenderLocationFormFragment
import app.input.NumberFormatter
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import co.th.common.dialog.LoadingDialog
import androidx.transition.AutoTransition
import features.booking_creation.presentation.summary.BookingCreationSummaryFragmentDirections
import presentation.common.dialog.TwoButtonDialogFragment
import kerry.express.th.mobile.tracking.R
import app.result.ApiResult
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker.logEvent
import app.util.createClickableSpans
import app.util.formatPhoneNumber
import app.util3.formatDecimal2
import app.util.makeGone
import app.util.makeVisible
import util.orZero
import util.roundDecimal
import app.util.setBackgroundResCompat
import app.util.setSafeClickListener
import app.util.setStartDrawable
import app.ui.extensions.setTextColorRes
import app.util.setVisibilityToggle

@AndroidEntryPoint
class BookingCreationSummaryFragment :
    Hilt_BookingCreationSummaryFragment<DetailLayoutBinding, BookingCreationSummaryViewModel>(
        R.layout.fragment_booking_creation_summary,
    ),
    OnMapReadyCallback {
    /**
     * Stays null until onMapReady runs, so renderSenderLocation only moves the camera after the
     * map has arrived.
     */
    private var googleMap: GoogleMap? = null

    override val viewModel: BookingCreationSummaryViewModel by viewModels()

    /**
     * Scoped to the activity, so it outlives this fragment and carries selections between booking
     * steps and across recreations of this screen.
     */
    private val sharedViewModel: BookingCreationSharedViewModel by activityViewModels()

    companion object {}

    /**
     * Built lazily and reused, so every loading toggle shows or hides the same dialog instance.
     */
    private val loadingDialog by lazy { LoadingDialog() }

    override val toolbar: View? get() = binding.progressPanel

    /**
     * Selections are copied to the shared view model before leaving, so the previous screen and
     * any later visit see the latest edits.
     */
    override fun navigateBack() {
        saveSelections()
        super.navigateBack()
    }

    /**
     * Wires every view-model stream and navigation result to its render or handler method. The
     * navigation results come back when a child screen pops: billing address, sender info, sender
     * location and coupon, each under its own key.
     */
    override fun observeViewModel() {
        viewModel.loading.observe(viewLifecycleOwner, ::showLoading)
        viewModel.error.observe(viewLifecycleOwner, ::showErrorDialog)
        viewModel.timeSlotLive.observe(viewLifecycleOwner, ::showTimePeriodPicker)

        // The two state flows are collected in coroutines on the fragment's lifecycleScope, while
        // the LiveData streams are observed with viewLifecycleOwner.
        lifecycleScope.launch {
            viewModel.billingStateFlow.collect { state ->
                renderBillingState(state)
            }
        }

        lifecycleScope.launch {
            viewModel.priceStateFlow.collect { state ->
                renderPriceState(state)
            }
        }

        viewModel.discountLiveData.observe(viewLifecycleOwner, ::handleDiscount)
        viewModel.pickupResultLive.observe(viewLifecycleOwner, ::handleBookingResult)
        viewModel.addressErrorLive.observe(viewLifecycleOwner, ::handleBillingAddress)
        viewModel.dateErrorLive.observe(viewLifecycleOwner, ::handleSubmitResult)
        viewModel.termsErrorLive.observe(viewLifecycleOwner, ::handleCancelPrompt)
        // Each getNavigationResult call may return null, so that result is then simply not
        // observed; the keys must match the ones the child screens use.
        getNavigationResult<AddressBookResponseModel.AddressBookModel>(BillingAddressListFragment.tag)
            ?.observe(viewLifecycleOwner, ::handleAddressSelected)
        getNavigationResult<BookingCreationSenderModel>("NAVIGATE_BACK_DATA")
            ?.observe(viewLifecycleOwner, ::handleSenderResult)
        getNavigationResult<BookingCreationSenderLocationModel>(BookingCreationSenderLocationFormFragment::class.simpleName.orEmpty())
            ?.observe(viewLifecycleOwner, ::handleSenderLocationResult)
        // The coupon result type is nullable, so a child screen can return null to mean "no
        // coupon", which renderDiscount shows as the empty coupon entry.
        getNavigationResult<BookingCreationDiscountResponseModel?>(BookingCreationCouponListFragment.className)
            ?.observe(viewLifecycleOwner, ::handleCouponResult)
        viewModel.expandedLive.observe(viewLifecycleOwner, ::handleArrowState)
    }

    /**
     * Restores the scroll offset, starts the map if needed, shows the pending notice, then renders
     * every section from one of two sources depending on viewModel.isChecked.
     */
    override fun onViewReady(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The scroll is posted so it runs after the scroll view has been laid out; scrolling
        // earlier would have no content height to move within.
        savedInstanceState?.let { bundle ->
            binding.scrollView.post {
                restoreScrollPosition(bundle)
            }
        }

        if (googleMap == null) {
            initMap()
        }

        // The shared flag is cleared inside showCancelConfirmDialog, so the notice shows once
        // rather than on every view creation.
        if (sharedViewModel.isNoticePending) {
            showCancelConfirmDialog()
        }

        // First visit, with isChecked false: each value found in the shared view model is copied
        // into this screen's view model and rendered, and values that are missing are skipped.
        if (!viewModel.isChecked) {
            sharedViewModel.sender.get()?.let { sender ->
                viewModel.setSenderModel(sender)
                renderSender(sender)
            }
            sharedViewModel.senderLocation.get()?.let { location ->
                viewModel.setSenderLocation(location)
                renderSenderLocation(location)
            }
            sharedViewModel.timePeriod.get()?.let { period ->
                viewModel.setTimePeriod(period)
                renderTimePeriod(period)
            }
            sharedViewModel.recipientInfoList.get()?.let { recipients ->
                viewModel.setRecipientInfoList(recipients)
                renderRecipients(recipients)
            }
            sharedViewModel.recipientSummary.get()?.let { summary ->
                viewModel.setRecipientSummary(summary)
                renderPriceSummary(summary)
            }
            sharedViewModel.addressBook.get()?.let { billing ->
                viewModel.setAddressBook(billing)
                renderBillingInfo()
            }
            // Unlike the other values, the discount uses also instead of let, so a null discount
            // is copied as well and renders the "no discount" state.
            sharedViewModel
                .discount
                .get()
                .also { discount ->
                    viewModel.setDiscount(discount)
                    renderDiscount(discount)
                }
            // The price section is rendered directly from the stored sender summary and
            // recipients, without a new price request; a null recipient list is treated as empty.
            sharedViewModel.senderSummary.get()?.let { summary ->
                viewModel.setSenderSummary(summary)
                val recipients = viewModel.recipientInfoList.get() ?: emptyList()
                renderPriceState(
                    BookingCreationSummaryViewModel.PriceState.OnSuccess(
                        recipients,
                        summary,
                    ),
                )
            }
            sharedViewModel.priceSummary.get()?.let { summary ->
                viewModel.setPriceSummary(summary)
            }
        } else {
            viewModel.senderModel.get()?.let { sender ->
                renderSender(sender)
            }

            viewModel.senderLocation.get()?.let { location ->
                renderSenderLocation(location)
            }

            viewModel.timePeriod.get()?.let { period ->
                renderTimePeriod(period)
            }

            viewModel.recipientInfoList.get()?.let { recipients ->
                renderRecipients(recipients)
            }

            viewModel.recipientSummary.get()?.let { summary ->
                renderPriceSummary(summary)
            }

            if (viewModel.addressBook.get() != null) {
                renderBillingInfo()
            }

            renderDiscount(viewModel.discount.get())

            viewModel.senderSummary.get()?.let { summary ->
                val recipients = viewModel.recipientInfoList.get() ?: emptyList()
                renderPriceState(
                    BookingCreationSummaryViewModel.PriceState.OnSuccess(
                        recipients,
                        summary,
                    ),
                )
            }
        }
        // Set after both paths so later recreations of the view take the else branch.
        viewModel.isChecked = true
    }

    /**
     * AnalyticsTracker.of may return null, in which case nothing is logged; the same pattern is
     * used for every click event below.
     */
    override fun trackScreenView() {
        AnalyticsTracker
            .of(AnalyticsEvent.SummaryEvent.SummaryViewEvent(viewModel.getClubTier()).toEvent())
            ?.let { it.logEvent(requireContext()) }
    }

    /**
     * The tracked buttons log an analytics event tagged with the club tier before acting; the
     * others act directly.
     */
    override fun setupListeners() =
        with(binding) {
            bodyText.setSafeClickListener {
                AnalyticsTracker
                    .of(
                        AnalyticsEvent.SummaryEvent.SummaryCancelClickEvent(viewModel.getClubTier()).toEvent(),
                    )?.let { it.logEvent(requireContext()) }
                // Asks before leaving the whole flow; agreeing finishes the activity.
                showExitConfirmDialog()
            }
            closeButton.setOnSafeClickListener {
                AnalyticsTracker
                    .of(
                        AnalyticsEvent.SummaryEvent.SummaryBackClickEvent(viewModel.getClubTier()).toEvent(),
                    )?.let { it.logEvent(requireContext()) }
                navigateBack()
            }
            pricePanel.setOnClickListener {
                AnalyticsTracker
                    .of(
                        AnalyticsEvent.SummaryEvent.SummaryCouponClickEvent(viewModel.getClubTier()).toEvent(),
                    )?.let { it.logEvent(requireContext()) }
                // Navigates only when a sender model exists, and does nothing otherwise.
                openRecipientList()
            }
            sixthButton.setOnClickListener {
                clearDiscount()
            }
            fourthButton.setOnSafeClickListener { openSenderEdit() }
            secondButton.setOnSafeClickListener { openLocationEdit() }
            // Only requests slots; the picker opens when timeSlotLive emits, through
            // showTimePeriodPicker.
            fifthButton.setOnSafeClickListener { viewModel.requestTimeSlot() }
            thirdButton.setOnSafeClickListener { navigateBack() }
            firstButton.setOnSafeClickListener {
                AnalyticsTracker
                    .of(
                        AnalyticsEvent.SummaryEvent.SummaryBillingAddrClickEvent(viewModel.getClubTier()).toEvent(),
                    )?.let { it.logEvent(requireContext()) }
                openBillingAddressList()
            }

            firstPanel.setOnSafeClickListener {
                AnalyticsTracker
                    .of(
                        AnalyticsEvent.SummaryEvent.SummaryBillingAddrClickEvent(viewModel.getClubTier()).toEvent(),
                    )?.let { it.logEvent(requireContext()) }
                openBillingAddressList()
            }
            iconImage.setOnSafeClickListener { requestPriceCalculation() }
            actionButton.setOnSafeClickListener {
                AnalyticsTracker
                    .of(
                        AnalyticsEvent.SummaryEvent.SummaryConfirmClickEvent(viewModel.getClubTier()).toEvent(),
                    )?.let { it.logEvent(requireContext()) }
                // Validation runs in the view model with the terms checkbox state and whether the
                // total row (rankText) is on screen; its failures come back through the
                // dateErrorLive, termsErrorLive and addressErrorLive streams observed above.
                viewModel.validateAll(
                    binding.checkBox.isChecked,
                    binding.rankText.isShown,
                )
            }
            binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    AnalyticsTracker
                        .of(
                            AnalyticsEvent.SummaryEvent.SummaryTermsClickEvent(viewModel.getClubTier()).toEvent(),
                        )?.let { it.logEvent(requireContext()) }
                }
            }
            // Clickable spans are built from the text already in the layout, so the two callbacks
            // are passed in the order createClickableSpans expects.
            val text = binding.stockText.text.toString()
            binding.stockText.text =
                text.createClickableSpans(
                    requireContext(),
                    R.color.color_primary,
                    { openPrivacyNotice() },
                    { openTermsAndConditions() },
                )
            // LinkMovementMethod is required for ClickableSpan regions in a TextView to receive
            // taps.
            binding.stockText.movementMethod = LinkMovementMethod.getInstance()
            // Toggles the price breakdown; the new value comes back through expandedLive into
            // setArrowExpanded.
            logoImage.setOnClickListener {
                viewModel.toggleExpanded()
            }
        }

    /**
     * The URL is built from a fixed base plus the current language code and opened in the in-app
     * web view.
     */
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

    /**
     * The cast assumes the container holds a SupportMapFragment and throws if it does not;
     * getMapAsync calls onMapReady on this fragment.
     */
    private fun initMap() {
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.fragmentContainer) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    /**
     * All gestures, zoom controls and the map toolbar are turned off so the map acts as a static
     * preview of the pickup point.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.uiSettings.setMapToolbarEnabled(false)
        googleMap.uiSettings.setZoomControlsEnabled(false)
        googleMap.uiSettings.setAllGesturesEnabled(false)

        // The location may have been rendered before the map was ready, when the camera move was a
        // no-op, so it is applied again here.
        viewModel.senderLocation.get()?.let { renderSenderLocation(it) }
    }

    /**
     * Copies every selection from this screen's view model into the shared one, including nulls,
     * so a cleared value also clears the shared copy. It runs on navigateBack and again in
     * onDestroyView.
     */
    private fun saveSelections() {
        sharedViewModel.setSender(viewModel.senderModel.get())
        sharedViewModel.setSenderLocation(viewModel.senderLocation.get())
        sharedViewModel.setTimePeriod(viewModel.timePeriod.get())
        sharedViewModel.setRecipientInfoList(viewModel.recipientInfoList.get())
        sharedViewModel.setPriceSummary(viewModel.priceSummary.get())
        sharedViewModel.setRecipientSummary(viewModel.recipientSummary.get())
        sharedViewModel.setAddressBook(viewModel.addressBook.get())
        sharedViewModel.setDiscount(viewModel.discount.get())
    }

    /**
     * Saving here also covers leaving by forward navigation, where the view is destroyed without
     * navigateBack.
     */
    override fun onDestroyView() {
        saveSelections()
        super.onDestroyView()
    }

    /**
     * Fetches billing addresses only when none is chosen and the undiscounted total is positive;
     * for example, a null total becomes 0.0 through orZero and skips the request.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.addressBook.get() == null) {
            val summary = viewModel.senderSummary.get()
            if (summary?.totalWithoutDiscount.orZero() > 0.0) {
                updateBillingVisibility()
                viewModel.requestBilling()
            }
        }
    }

    /**
     * Stores the scroll offset that onViewReady restores through restoreScrollPosition.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("scroll_position", binding.scrollView.scrollY)
    }

    private fun restoreScrollPosition(bundle: Bundle) {
        // Falls back to the top (0) when the key is absent.
        binding.scrollView.scrollTo(0, bundle.getInt("scroll_position", 0))
    }

    /**
     * Visibility is updated first, so when getBillingSummary returns null the empty billing state
     * still shows before the early return.
     */
    private fun renderBillingInfo() {
        updateBillingVisibility()

        val addressBook = viewModel.getBillingSummary() ?: return

        binding.valueText.text = addressBook.name

        binding.captionText.apply {
            text = addressBook.billingTypeTitle
            setStartDrawable(addressBook.billingTypeIcon)
        }

        binding.firstLabel.setTextValue(addressBook.address)

        binding.thirdLabel.setTextValue(addressBook.taxId)

        binding.secondLabel.let {
            it.setTextValue(addressBook.branchCode)
            // The branch code row is hidden when the code is null or empty.
            it.setVisibilityToggle(!addressBook.branchCode.isNullOrEmpty())
        }
        // Resets the panel to the normal card background, replacing any error background set
        // earlier.
        binding.firstPanel.apply {
            setBackgroundResCompat(R.drawable.bg_card_normal)
        }
    }

    /**
     * Zoom level 16 is used; a missing place or coordinate becomes 0.0 through orZero, so the
     * camera would move to 0,0.
     */
    private fun renderSenderLocation(senderLocation: BookingCreationSenderLocationModel) {
        googleMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    senderLocation.place?.lat.orZero(),
                    senderLocation.place?.lng.orZero(),
                ),
                16F,
            ),
        )
        binding.nameText.text = senderLocation.place?.toGetFullAddress()
        // The extra address line is hidden and cleared when empty, so stale text never stays
        // behind a hidden view.
        if (senderLocation.additionalAddress.isNullOrEmpty()) {
            binding.titleText.makeGone()
            binding.titleText.text = ""
        } else {
            binding.titleText.makeVisible()
            binding.titleText.text = senderLocation.additionalAddress
        }
    }

    /**
     * A null discount shows the coupon entry panel; otherwise the applied-coupon footer is shown
     * with a label and a confirmation message.
     */
    private fun renderDiscount(discount: BookingCreationDiscountResponseModel?) {
        if (discount == null) {
            binding.contentPanel.makeVisible()
            binding.footerPanel.makeGone()
            binding.footnoteText.text = ""
        } else {
            binding.contentPanel.makeGone()
            binding.footerPanel.makeVisible()
            binding.footnoteText.text =
                if (discount.source == "BZB") {
                    discount.name?.getLocalize()
                } else {
                    discount.code
                }

            messageHelper.showMessage(
                requireActivity(),
                getString(R.string.summary_discount_applied),
            )
        }
    }

    /**
     * Sums the COD amounts, with null counted as 0. For example, recipients with 100.0 and null
     * give 100.0, formatted with formatDecimal2 into summary_amount_format.
     */
    private fun renderRecipients(recipients: List<BookingCreationRecipientInfoModel>) {
        val totalCodAmount =
            recipients
                .map { it.codAmount.orZero() }
                .sum()

        binding.sizeText.text = recipients.size.toString()
        binding.codeText.text = getString(R.string.summary_amount_format, totalCodAmount.formatDecimal2())
    }

    @SuppressLint("SetTextI18n")
    private fun renderSender(sender: BookingCreationSenderModel) {
        binding.colorText.text = sender.name
        binding.weightText.text = sender.phoneNo.formatPhoneNumber()
    }

    /**
     * The source date is parsed as yyyy-MM-dd and shown as dd MMM, followed by the time text.
     * Selected styling replaces the error styling from renderTimePeriodEmpty.
     */
    @SuppressLint("SetTextI18n")
    private fun renderTimePeriod(timePeriod: BookingCreationTimePeriodModel?) {
        binding.skuText.apply {
            val formattedDate =
                timePeriod?.date.reformatDate(
                    "yyyy-MM-dd",
                    "dd MMM",
                )
            text = "$formattedDate ${timePeriod?.time}"
            setTextColorRes(R.color.color_primary)
            setBackgroundResCompat(R.drawable.bg_time_period_selected)
        }
        // Hides the hint that renderTimePeriodEmpty shows.
        binding.hintText.makeGone()
    }

    private fun openBillingAddressList() {
        navigator().navigate(
            BookingCreationSummaryFragmentDirections.toBillingAddressList(),
            viewModel.altNavOptions,
        )
    }

    /**
     * Runs only when a sender model exists, although the model itself is not passed on.
     */
    private fun openRecipientList() {
        viewModel.senderModel.get()?.let { navigator().navigate(BookingCreationSummaryFragmentDirections.toHome(), viewModel.navOptions) }
    }

    private fun openSenderEdit() {
        viewModel.senderModel.get()?.let {
            navigator().navigate(BookingCreationSummaryFragmentDirections.toBookingCreationSenderInfoForm(it), viewModel.navOptions)
        }
    }

    /**
     * The current location, which may be null, is passed so the form can prefill it.
     */
    private fun openLocationEdit() {
        navigator().navigate(
            BookingCreationSummaryFragmentDirections.toBookingCreationSenderLocationForm(viewModel.senderLocation.get()),
            viewModel.navOptions,
        )
    }

    /**
     * Marks the time period as missing with error colours and the hint; it is used when the
     * location changes or the date is rejected.
     */
    private fun renderTimePeriodEmpty() {
        binding.skuText.apply {
            text = getString(R.string.summary_select_time_period)
            setTextColorRes(R.color.error_color)
            setBackgroundResCompat(R.drawable.bg_card_error)
        }
        binding.hintText.makeVisible()
    }

    /**
     * Called only with a non-empty booking number, from handleBookingResult.
     */
    private fun openBookingReceipt(bookingNo: String) {
        navigator().navigate(
            BookingCreationSummaryFragmentDirections.toBookingCreationSuccess(bookingNo),
        )
    }

    private fun openWebView(
        title: String,
        url: String,
    ) {
        navigator().navigate(
            BookingCreationSummaryFragmentDirections.toWebView(
                WebViewBundle(
                    title,
                    WebViewBundle.TitleColor.ORANGE,
                    WebViewBundle.TitleButton.CLOSE,
                    url,
                ),
            ),
            viewModel.navOptions,
        )
    }

    private fun showLoading(loading: Boolean) {
        loadingDialog.setLoadingVisible(childFragmentManager, loading)
    }

    /**
     * Applies a discount from the view model stream, updates the view, and recalculates the price.
     */
    private fun handleDiscount(discount: BookingCreationDiscountResponseModel?) {
        showBillingToast()
        viewModel.setDiscount(discount)
        renderDiscount(discount)
        requestPriceCalculation()
    }

    /**
     * With an empty booking number, the dialog appears only when discounts failed; otherwise
     * nothing visible happens here. A non-empty number opens the receipt screen.
     */
    private fun handleBookingResult(result: BookingCreationPickupResponseModel) {
        if (result.bookingNo.isNullOrEmpty()) {
            if (result.failedDiscounts?.isNotEmpty() == true) {
                showFailedDiscountsDialog(result)
            }
        } else {
            openBookingReceipt(result.bookingNo ?: "")
        }
    }

    private fun handleBillingAddress(address: String?) {
        renderBillingAddress(address)
    }

    /**
     * The message is not shown; the time period is marked empty and a dialog offers to load new
     * slots.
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

    /**
     * A billing address picked from the list replaces the current one.
     */
    private fun handleAddressSelected(addressBook: AddressBookResponseModel.AddressBookModel) {
        viewModel.setAddressBook(addressBook)
        renderBillingInfo()
    }

    private fun handleSenderResult(sender: BookingCreationSenderModel) {
        viewModel.setSenderModel(sender)
        renderSender(sender)
        requestPriceCalculation()
    }

    /**
     * When any recipient carries a coupon, the user must confirm first, because the change removes
     * the coupons. Otherwise the old time period is cleared and the empty state shown before the
     * new location is applied and the price is requested.
     */
    private fun handleSenderLocationResult(location: BookingCreationSenderLocationModel) {
        if (hasAppliedCoupon()) {
            showChangeSelectionDialog(senderLoctionModel = location, timePeriodModel = null)
        } else {
            viewModel.setTimePeriod(null)
            renderTimePeriodEmpty()
            viewModel.setSenderLocation(location)
            renderSenderLocation(location)
            requestPriceCalculation()
        }
    }

    /**
     * Same effect as handleDiscount but without the separate toast; a null coupon clears the
     * discount.
     */
    private fun handleCouponResult(coupon: BookingCreationDiscountResponseModel?) {
        viewModel.setDiscount(coupon)
        renderDiscount(coupon)

        requestPriceCalculation()
    }

    private fun handleArrowState(show: Boolean) {
        setArrowExpanded(show)
    }

    /**
     * The three billing views switch together on whether getBillingSummary returns a value: name
     * and details when it does, the placeholder subtitle when it does not.
     */
    private fun updateBillingVisibility() {
        with(binding) {
            if (viewModel.getBillingSummary() == null) {
                valueText.makeGone()
                secondPanel.makeGone()
                subtitleText.makeVisible()
            } else {
                secondPanel.makeVisible()
                valueText.makeVisible()
                subtitleText.makeGone()
            }
        }
    }

    /**
     * Builds a price request from the current selections. A missing location id becomes 0, and a
     * missing date or time becomes an empty string through orZero and orEmpty. The last argument
     * is always a new empty list. The result arrives through priceStateFlow.
     */
    private fun requestPriceCalculation() {
        val model = viewModel
        val locationId =
            model.senderLocation.get()
                ?.place
                ?.locationId
                .orZero()
        val date =
            model.timePeriod.get()
                ?.date
                .orEmpty()
        val timeStart =
            model.timePeriod.get()
                ?.timeStart
                .orEmpty()
        val timeEnd =
            model.timePeriod.get()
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
     * True when at least one recipient has a non-null coupon code; a null recipient list gives
     * false.
     */
    private fun hasAppliedCoupon(): Boolean =
        viewModel.recipientInfoList.get()?.any { info ->
            info.discountCoupon?.couponCode != null
        } == true

    private fun clearDiscount() {
        viewModel.setDiscount(null)
        renderDiscount(null)
        requestPriceCalculation()
    }

    /**
     * The address error message is shown under the panel. A non-empty message applies error
     * colours and a null or empty one restores normal colours. renderBillingInfo then runs and may
     * reset the panel background again.
     */
    private fun renderBillingAddress(billingAddress: String?) {
        binding.headlineText.text = billingAddress
        if (billingAddress.isNullOrEmpty()) {
            binding.firstPanel.setBackgroundResCompat(
                R.drawable.bg_card_normal,
            )
            binding.subtitleText.setTextColorRes(
                R.color.color_hint_text,
            )
            binding.headlineText.makeGone()
        } else {
            binding.firstPanel.setBackgroundResCompat(
                R.drawable.bg_card_error,
            )
            binding.subtitleText.setTextColorRes(
                R.color.error_color,
            )
            binding.headlineText.makeVisible()
        }
        renderBillingInfo()
    }

    private fun showBillingToast() {
        messageHelper.showMessage(
            requireActivity(),
            getString(R.string.summary_discount_applied),
        )
    }

    /**
     * Exactly one of the two models is expected to be non-null, and it picks which change is
     * applied after the user agrees. Disagreeing does nothing, so the new selection is dropped.
     */
    private fun showChangeSelectionDialog(
        senderLoctionModel: BookingCreationSenderLocationModel? = null,
        timePeriodModel: BookingCreationTimePeriodModel? = null,
    ) {
        val dialog =
            TwoButtonDialogFragment
                .newInstance(
                    R.drawable.dialog_warning_icon,
                    getString(R.string.summary_change_selection_title),
                    getString(R.string.summary_change_selection_message),
                    getString(R.string.summary_change_selection_left_button),
                    getString(R.string.summary_change_selection_right_button),
                )
        dialog.setAgreeCallback {
            // Coupon and coupon price are removed from every recipient that has a coupon code; the
            // others are kept unchanged.
            viewModel.recipientInfoList.get()?.let { recipients ->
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
                viewModel.setRecipientInfoList(cleared)
            }
            // Mirrors the non-coupon path of handleSenderLocationResult: clear the time period,
            // apply the location, then recalculate.
            if (senderLoctionModel != null) {
                viewModel.setTimePeriod(null)
                renderTimePeriodEmpty()
                viewModel.setSenderLocation(senderLoctionModel)
                renderSenderLocation(senderLoctionModel)
                requestPriceCalculation()
            }
            if (timePeriodModel != null) {
                viewModel.setTimePeriod(timePeriodModel)
                renderTimePeriod(timePeriodModel)
                requestPriceCalculation()
            }
        }
        dialog.setDisAgreeCallback { }
        dialog.show(childFragmentManager, TwoButtonDialogFragment::class.java.simpleName)
    }

    /**
     * Built from a booking attempt whose coupons were rejected. Agreeing strips only the rejected
     * coupons and re-renders the price; disagreeing keeps them but marks them invalid.
     */
    private fun showFailedDiscountsDialog(result: BookingCreationPickupResponseModel) {
        val dialog =
            TwoButtonDialogFragment
                .newInstance(
                    R.drawable.dialog_warning_icon,
                    getString(R.string.summary_change_selection_title),
                    getString(R.string.summary_failed_discount_message),
                    getString(R.string.summary_change_selection_left_button),
                    getString(R.string.summary_failed_discount_right_button),
                )

        dialog.setAgreeCallback {
            viewModel.recipientInfoList.get()?.let { recipients ->
                val filtered =
                    recipients
                        .map { recipient ->
                            val failedDiscounts = result.failedDiscounts
                            // Matching is by coupon code against the failed list; recipients whose
                            // code is not listed keep their coupon.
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

                viewModel.setRecipientInfoList(filtered)
                // The price is re-rendered from the filtered list and the stored sender summary,
                // so the deducted total drops without a new request.
                viewModel.senderSummary.get()?.let { summary ->
                    renderPriceState(
                        BookingCreationSummaryViewModel.PriceState.OnSuccess(
                            filtered,
                            summary,
                        ),
                    )
                }
            }
        }
        dialog.setDisAgreeCallback {
            viewModel.recipientInfoList.get()?.let { recipients ->
                val marked =
                    recipients
                        .map { recipient ->
                            val failedDiscounts = result.failedDiscounts
                            if (failedDiscounts != null &&
                                failedDiscounts.contains(recipient.discountCoupon?.couponCode)
                            ) {
                                // Keeps the coupon but flags it, so the recipient data can show it
                                // as invalid.
                                recipient.copy(isDiscountCouponInvalid = true)
                            } else {
                                recipient
                            }
                        }.toList()

                viewModel.setRecipientInfoList(marked)
            }
            dialog.dismiss()
        }
        dialog.show(childFragmentManager, TwoButtonDialogFragment::class.java.simpleName)
    }

    private fun showExitConfirmDialog() {
        val dialog =
            TwoButtonDialogFragment
                .newInstance(
                    R.drawable.ic_dialog_exit,
                    getString(R.string.summary_exit_title),
                    getString(R.string.summary_exit_message),
                    getString(R.string.summary_exit_left_button),
                    getString(R.string.summary_exit_right_button),
                )
        // Agreeing finishes the whole activity with a custom exit animation, not just this
        // fragment.
        dialog.setAgreeCallback {
            val activity = dialog.requireActivity()
            activity.finish()
            activity.overridePendingTransition(
                R.anim.anim_enter,
                R.anim.anim_leave,
            )
        }
        dialog.setDisAgreeCallback { }
        dialog.show(childFragmentManager, ConfirmDialogFragment::class.java.simpleName)
    }

    /**
     * The flag is cleared before showing, so a recreation while the dialog is up does not queue a
     * second notice.
     */
    private fun showCancelConfirmDialog() {
        sharedViewModel.isNoticePending = false
        val dialog =
            ConfirmDialogFragment.newInstance(
                R.drawable.dialog_warning_icon,
                getString(R.string.summary_notice_title),
                getString(R.string.summary_notice_message),
                getString(R.string.summary_notice_button),
            )
        dialog.onPositiveClick = {
        }
        dialog.show(childFragmentManager, ConfirmDialogFragment::class.java.simpleName)
    }

    /**
     * Shown when termsErrorLive emits true; it has only a single acknowledge button.
     */
    private fun showCancelBookingDialog() {
        val dialog =
            ConfirmDialogFragment.newInstance(
                R.drawable.ic_dialog_alert,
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
                R.drawable.ic_dialog_alert,
                getString(R.string.summary_time_expired_title),
                getString(R.string.summary_time_expired_message),
                getString(R.string.summary_time_expired_button),
                "",
            )
        // The positive button re-requests time slots, which leads back into showTimePeriodPicker.
        dialog.onPositiveClick = {
            viewModel.requestTimeSlot()
        }
        dialog.show(childFragmentManager, ConfirmDialogFragment::class.java.simpleName)
    }

    /**
     * The picker opens with the current period preselected. On selection it closes first, then
     * either asks to drop coupons or applies the period and recalculates the price.
     */
    private fun showTimePeriodPicker(result: GetTimeSlotResponseModel) {
        SelectTimePeriodBottomSheetDialog
            .newInstance(result, viewModel.timePeriod.get())
            .also { dialog ->
                dialog.setOnPeriodSelectedListener { timePeriod ->
                    dialog.dismissAllowingStateLoss()
                    if (hasAppliedCoupon()) {
                        showChangeSelectionDialog(timePeriodModel = timePeriod)
                    } else {
                        viewModel.setTimePeriod(timePeriod)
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

    /**
     * The dialog closes itself on confirm; dismissAllowingStateLoss avoids a crash if the state
     * was already saved.
     */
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
        binding.firstShimmer.apply {
            stopShimmer()
            makeGone()
        }
    }

    private fun showBillingShimmer() {
        binding.firstShimmer.apply {
            startShimmer()
            makeVisible()
        }
    }

    /**
     * Expanded hides toolbarPanel at once. Collapsed starts a 300 ms AutoTransition limited to
     * buttonRow before showing toolbarPanel, because beginDelayedTransition must be called before
     * the visibility change for that change to animate.
     */
    private fun setArrowExpanded(expanded: Boolean) {
        if (expanded) {
            with(binding) {
                logoImage.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_price_expanded),
                )
                toolbarPanel.visibility = View.GONE
            }
        } else {
            with(binding) {
                logoImage.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_price_collapsed),
                )

                val transition =
                    AutoTransition().apply {
                        setDuration(300L)
                        addTarget(R.id.buttonRow)
                    }
                transition.run {
                    androidx.transition.TransitionManager.beginDelayedTransition(
                        root as ViewGroup,
                        this,
                    )
                }
                toolbarPanel.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Maps each billing state to the shimmer, panel and banner visibility. The confirm button is
     * disabled while loading or on error, and enabled on success or when the list is empty.
     */
    internal fun renderBillingState(state: BookingCreationSummaryViewModel.BillingState) {
        with(binding) {
            when (state) {
                is BookingCreationSummaryViewModel.BillingState.BillingIdle -> {
                    // No UI changes needed in idle state
                }

                is BookingCreationSummaryViewModel.BillingState.BillingLoading -> {
                    actionButton.isEnabled = false
                    showBillingShimmer()
                    firstPanel.makeGone()
                    bannerPanel.makeGone()
                }

                is BookingCreationSummaryViewModel.BillingState.OnSuccess -> {
                    hideLoadingShimmer()
                    firstPanel.makeVisible()
                    bannerPanel.makeGone()
                    actionButton.isEnabled = true

                    // The first default address in the list is applied only when none is chosen
                    // yet, so a user's earlier pick is never overwritten.
                    val defaultAddress = state.billing.list.find { it.isDefault == true }
                    if (defaultAddress != null && viewModel.addressBook.get() == null) {
                        viewModel.setAddressBook(defaultAddress)
                    }
                    renderBillingInfo()
                }

                is BookingCreationSummaryViewModel.BillingState.BillingEmpty -> {
                    hideLoadingShimmer()
                    firstPanel.makeVisible()
                    bannerPanel.makeGone()
                    actionButton.isEnabled = true
                }

                is BookingCreationSummaryViewModel.BillingState.BillingError -> {
                    hideLoadingShimmer()
                    firstPanel.makeGone()
                    bannerPanel.makeVisible()
                    actionButton.isEnabled = false
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun renderPriceState(state: BookingCreationSummaryViewModel.PriceState) {
        with(binding) {
            when (state) {
                is BookingCreationSummaryViewModel.PriceState.PriceLoading -> {
                    secondShimmer.apply {
                        startShimmer()
                        makeVisible()
                    }
                    toolbarPanel.makeGone()
                    bannerPanel.makeGone()
                    dateText.makeGone()
                    actionButton.isEnabled = false
                }
                is BookingCreationSummaryViewModel.PriceState.OnSuccess -> {
                    secondShimmer.apply {
                        stopShimmer()
                        makeGone()
                    }
                    toolbarPanel.makeVisible()
                    bannerPanel.makeGone()
                    dateText.makeVisible()
                    actionButton.isEnabled = true

                    // Each price line type is looked up by its type code, and only the first match
                    // is used. When a line is present its panel shows name, detail and the value
                    // rounded to a whole number; when absent its panel is hidden. For example, a
                    // value of 45.6 becomes "46" before padDecimals.
                    state.senderSummary.prices?.find { it?.type == "FREIGHT" }?.let { item ->
                        detailPanel.makeVisible()
                        priceText.text = item.name?.getLocalize()
                        emailText.text = item.detail?.getLocalize()
                        discountText.text =
                            getString(
                                R.string.summary_price_format,
                                NumberFormatter
                                    .padDecimals(
                                        item.value.orZero().roundToInt().toString(),
                                    ).toString(),
                            )
                    } ?: detailPanel.makeGone()

                    state.senderSummary.prices?.find { it?.type == "FUEL" }?.let { item ->
                        tagRow.makeVisible()
                        totalText.text = item.name?.getLocalize()
                        quantityText.text = item.detail?.getLocalize()
                        taxText.text =
                            getString(
                                R.string.summary_price_format,
                                NumberFormatter
                                    .padDecimals(
                                        item.value.orZero().roundToInt().toString(),
                                    ).toString(),
                            )
                    } ?: tagRow.makeGone()

                    state.senderSummary.prices?.find { it?.type == "RAS" }?.let { item ->
                        statusPanel.makeVisible()
                        categoryText.text = item.name?.getLocalize()
                        typeText.text = item.detail?.getLocalize()
                        brandText.text =
                            getString(
                                R.string.summary_price_format,
                                NumberFormatter
                                    .padDecimals(
                                        item.value.orZero().roundToInt().toString(),
                                    ).toString(),
                            )
                    } ?: statusPanel.makeGone()

                    // This DISCOUNT line shares summaryPanel and phoneText with the coupon
                    // deduction below, which runs later and can overwrite or hide it.
                    state.senderSummary.prices?.find { it?.type == "DISCOUNT" }?.let { item ->
                        summaryPanel.makeVisible()
                        addressText.text = item.name?.getLocalize()
                        timeText.text = item.detail?.getLocalize().toString()
                        phoneText.text =
                            getString(
                                R.string.summary_price_format,
                                NumberFormatter
                                    .padDecimals(
                                        item.value.orZero().roundToInt().toString(),
                                    ).toString(),
                            )
                    } ?: summaryPanel.makeGone()

                    state.senderSummary.prices?.find { it?.type == "PKGSS" }?.let { item ->
                        infoPanel.makeVisible()
                        noteText.text = item.name?.getLocalize()
                        shippingText.text = item.detail?.getLocalize()
                        statusText.text =
                            getString(
                                R.string.summary_price_format,
                                NumberFormatter
                                    .padDecimals(
                                        item.value.orZero().roundToInt().toString(),
                                    ).toString(),
                            )
                    } ?: infoPanel.makeGone()

                    // A null total becomes 0.0. A zero total hides the billing panel and the
                    // expand arrow and shows rootLayout instead.
                    val total = state.senderSummary.totalWithoutDiscount.orZero()
                    if (total == 0.0) {
                        firstPanel.makeGone()
                        headerPanel.makeGone()
                        rootLayout.makeVisible()
                        logoImage.makeGone()
                    } else {
                        firstPanel.makeVisible()
                        rootLayout.makeGone()
                        logoImage.makeVisible()
                    }
                    // Adds up the coupon deductions of all recipients, with a missing deduction
                    // counted as 0.0. For example, deductions 10.0 and 5.5 give 15.5.
                    val totalDiscount =
                        state.recipient.fold(0.0) { acc, item ->
                            acc + (
                                item.discountCouponPrice
                                    ?.total
                                    ?.deduction ?: 0.0
                            )
                        }
                    // A positive deduction overwrites phoneText with a minus sign; zero hides
                    // summaryPanel, even if a DISCOUNT price line showed it above.
                    if (totalDiscount > 0.0) {
                        summaryPanel.makeVisible()
                        phoneText.text =
                            "-" +
                            getString(
                                R.string.summary_price_format,
                                NumberFormatter.padDecimals(
                                    totalDiscount.roundDecimal().toString(),
                                ),
                            )
                    } else {
                        summaryPanel.makeGone()
                    }
                    // Payable is the total minus the coupon deductions, rounded by roundDecimal.
                    // For example, 120.0 − 15.5 gives 104.5, which is shown and stored as the
                    // selected price summary.
                    val payable = (total - totalDiscount).roundDecimal()
                    dateText.text =
                        getString(
                            R.string.summary_total_price_format,
                            NumberFormatter.padDecimals(payable.toString()),
                        )
                    viewModel.setSelectedPriceSummary(
                        BookingCreationRecipientResponseModel.PriceSummary(
                            null,
                            payable,
                        ),
                    )
                }
                is BookingCreationSummaryViewModel.PriceState.PriceError -> {
                    secondShimmer.apply {
                        stopShimmer()
                        makeGone()
                    }
                    toolbarPanel.makeGone()
                    bannerPanel.makeVisible()
                    dateText.makeGone()
                    actionButton.isEnabled = false
                    // The total text is reset, though dateText itself is hidden in this state.
                    dateText.text = "฿0"
                }
            }
        }
    }

    /**
     * rankText and scoreText show only for a non-zero total. rankText's visibility is also passed
     * to validateAll when confirming, so a zero total changes validation.
     */
    private fun renderPriceSummary(priceSummary: BookingCreationRecipientResponseModel.RecipientSummary) {
        val total = priceSummary.totalWithoutDiscount.orZero()

        with(binding) {
            if (total == 0.0) {
                rankText.makeGone()
                scoreText.makeGone()
            } else {
                rankText.makeVisible()
                scoreText.makeVisible()
            }
            scoreText.text = getString(R.string.summary_amount_format, total.formatDecimal2())
        }
    }
}

/*
 * Hosts a Compose shipping form inside a view-binding holder and connects each screen callback to
 * analytics tracking, navigation, dialogs or a view model setter. Input changes flow into
 * GarsaLinViewModel setters and are followed by calculateRate, and sometimes refreshPrice. Results
 * from other destinations come back as LiveData on this back stack entry's saved state handle,
 * under "KEY_SENDER", "KEY_RECIPIENT" or a fragment class name. The activity-scoped
 * GarsaLinSharedViewModel carries an optional edit bundle that decides whether the form loads
 * fresh data or an existing shipment, and whether back asks before discarding. Create and edit
 * results from the view model navigate to the success screen or leave the screen.
 */
package features.booking_creation.presentation.ship.ship_now

import app.analytics.AnalyticsEvent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.navigation.navigation_route.bundle.AddressAddBundle
import app.navigation.navigation_route.bundle.AddressListBundle
import app.navigation.navigation_route.bundle.GarsaLinSuccessBundle
import app.shared.presentation.common.dialog.ConfirmDialogFragment
import app.shared.presentation.common.dialog.SelectedPaidByBottomDialog
import app.binding2.ComposeHolderBinding
import co.th.common.dialog.LoadingDialog
import co.th.common.utils.language.LanguageUtils
import co.th.domain.entities.address_book.AddressBookResponseModel
import co.th.domain.entities.booking_creation.BookingCreationPickupResponseModel
import co.th.domain.entities.booking_creation.recipient.PaidByModel
import co.th.domain.entities.booking_creation.recipient.Services
import co.th.domain.entities.create_shipment.CreateShipmentResponseModel
import co.th.domain.entities.event.EditShipSuccessEvent
import co.th.domain.entities.pickup_request.service_avaliable.GetTimeSlotResponseModel
import co.th.domain.entities.web_view.WebViewBundle
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import app.utils.SignalHub
import features.booking_creation.presentation.dialog.SelectSellPackagingBottomSheetDialog
import features.booking_creation.presentation.dialog.SelectTimePeriodBottomSheetDialog
import features.booking_creation.presentation.ship.billing.BillingInfoListFragment
import features.booking_creation.presentation.ship.success.GarsaLinSuccessFragment
import kerry.express.th.mobile.tracking.presenter.feature_location.LocationActivity
import kotlinx.coroutines.launch
import kerry.express.th.mobile.tracking.R
import app.analytics2.SensorsAnalytics
import app.analytics2.TrackableElement
import app.garsalin.viewmodel.GarsaLinSharedViewModel
import ui.theme.AppTheme
import unnamed.AnalyticsTracker
import uihelpers.MessageHelper

@SensorsDataFragmentTitle(title = "Shipping")
class GarsaLinFragment :
    Hilt_GarsaLinFragment<ComposeHolderBinding, GarsaLinViewModel>(R.layout.compose_holder) {
    /**
     * Scoped to this fragment, so form state lasts as long as the fragment and survives view
     * recreation; the activity-scoped model below is shared with other screens of the same
     * activity.
     */
    override val viewModel: GarsaLinViewModel by viewModels()

    /**
     * Created on first use and reused, so each loading toggle shows or hides the same dialog
     * instance.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog() }
    private val activityViewModel: GarsaLinSharedViewModel by activityViewModels()

    /**
     * Only an edit bundle marked as edited asks before leaving. With no bundle (a new shipment) or
     * an unedited one, the screen closes at once through refreshAndExit.
     */
    override fun navigateBack() {
        val savedData = this.activityViewModel.editShipmentBundle

        if (savedData != null && savedData.isEdited) {
            this.viewModel.setShowDiscardDialog(true)
        } else {
            refreshAndExit()
        }
    }

    override fun onViewReady(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Most callbacks log an analytics event before acting. Terms, privacy, exit and phone do
        // not, and the address add and list callbacks log inside their helper methods.
        this.binding.composeView.setContent {
            AppTheme {
                GarsaLinScreen(
                    viewModel = this@GarsaLinFragment.viewModel,
                    onBackClicked = { navigateBack() },
                    onBillingClicked = {
                        SensorsAnalytics.track2(
                            TrackableElement.ShippingPage.ShippingBillingInfoButton().trackingEvent()
                        )
                        openDefaultRoute()
                    },
                    onSellPackagingClicked = {
                        SensorsAnalytics.track2(
                            TrackableElement.ShippingPage.ShippingSellPackagingButton().trackingEvent()
                        )
                        showSellPackagingDialog()
                    },
                    onDefaultRouteClicked = {
                        SensorsAnalytics.track2(
                            TrackableElement.ShippingPage.ShippingDefaultRouteButton().trackingEvent()
                        )
                        openDefaultRoute()
                    },
                    onServiceClicked = {
                        SensorsAnalytics.track2(
                            TrackableElement.ShippingPage.ShippingServicePointButton().trackingEvent()
                        )
                        this@GarsaLinFragment.viewModel.showServicePoints()
                    },
                    onPromoClicked = {
                        SensorsAnalytics.track2(
                            TrackableElement.ShippingPage.ShippingPackageButton().trackingEvent()
                        )
                        this@GarsaLinFragment.viewModel.showPackages()
                    },
                    onTermsClicked = {
                        openWebView(
                            getString(R.string.garsalin_terms_and_condition),
                            "https://carrier.example/${LanguageUtils.getLanguageCode()}/terms-and-conditions-of-carriage"
                        )
                    },
                    onPrivacyClicked = {
                        openWebView(
                            getString(R.string.garsalin_privacy_policy),
                            "https://carrier.example/${LanguageUtils.getLanguageCode()}/privacy-notice"
                        )
                    },
                    onLocationClicked = {
                        SensorsAnalytics.track2(
                            TrackableElement.ShippingPage.ShippingPickupTimeButton().trackingEvent()
                        )
                        this@GarsaLinFragment.startActivity(
                            android.content.Intent(requireContext(), LocationActivity::class.java)
                        )
                        requireActivity()
                            .overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
                    },
                    onExitClicked = { refreshAndExit() },
                    onPhoneClicked = { phone ->
                        try {
                            // ACTION_DIAL only opens the dialer with the number filled in and
                            // places no call, so no call permission is needed.
                            val intent = android.content.Intent(android.content.Intent.ACTION_DIAL)
                            intent.data = android.net.Uri.parse("tel:$phone")
                            this@GarsaLinFragment.startActivity(intent)
                        } catch (e: Exception) {
                            // Any failure, for example no app able to handle the dial intent, is
                            // printed and swallowed so a tap cannot crash the screen.
                            e.printStackTrace()
                        }
                    },
                    onSenderAddClicked = {
                        openAddAddressFor(
                            "SENDER",
                            "KEY_SENDER",
                            this@GarsaLinFragment.viewModel.senderAddress().value
                        )
                    },
                    onRecipientAddClicked = {
                        openAddAddressFor(
                            "RECIPIENT",
                            "KEY_RECIPIENT",
                            this@GarsaLinFragment.viewModel.recipientAddress().value
                        )
                    },
                    onSenderListClicked = {
                        openAddressListFor(
                            "SENDER",
                            "KEY_SENDER"
                        )
                    },
                    onRecipientListClicked = {
                        openAddressListFor("RECIPIENT", "KEY_RECIPIENT")
                    },
                    onSwapAddressesClicked = {
                        SensorsAnalytics.track2(
                            TrackableElement.ShippingPage.ShippingExchangeAddressButton().trackingEvent()
                        )
                        val sender = this@GarsaLinFragment.viewModel.senderAddress().value
                        val recipient = this@GarsaLinFragment.viewModel.recipientAddress().value
                        this@GarsaLinFragment.viewModel.setSenderAddress(recipient)
                        this@GarsaLinFragment.viewModel.setRecipientAddress(sender)
                        refreshState()
                    },
                    onEditClicked = {
                        SensorsAnalytics.track2(
                            TrackableElement.ShippingPage.ShippingDropOffConfirmButton().trackingEvent()
                        )
                        val isEdit = this@GarsaLinFragment.viewModel.isTimeSlotRequested().value ?: false
                        if (!isEdit) {
                            // The flag is set before the fetch, so repeated taps while it is true
                            // do nothing. The loaded slots arrive through the timeSlots observer,
                            // which opens the time period dialog.
                            this@GarsaLinFragment.viewModel.setTimeSlotRequested(true)
                            this@GarsaLinFragment.viewModel.fetchTimeSlots()
                        }
                    },
                    onPaidByClicked = {
                        SensorsAnalytics.track2(
                            TrackableElement.ShippingPage.ShippingPaidByButton().trackingEvent()
                        )
                        showPaidByDialog()
                    },
                    onDiscountClicked = {
                        SensorsAnalytics.track2(
                            TrackableElement.ShippingPage.ShippingPrintButton().trackingEvent()
                        )
                        this@GarsaLinFragment.viewModel.setPrintRequested(true)
                    }
                )
            }
        }
    }

    /**
     * Any addressType other than "SENDER" is tracked as a recipient tap. The current address is
     * passed in the bundle, and key names the saved state entry that observeViewModel watches, so
     * the chosen address returns through onSenderSelected or onRecipientSelected.
     */
    private fun openAddAddressFor(addressType: String, key: String, selected: AddressBookResponseModel.AddressBookModel?) {
        val type = if (addressType == "SENDER")
            TrackableElement.ShippingPage.ShippingAddSenderInfoButton()
        else
            TrackableElement.ShippingPage.ShippingAddRecipientInfoButton()

        SensorsAnalytics.track2(type.trackingEvent())

        navController.navigate(
            GarsaLinFragmentDirections.actionToAddressAdd(
                AddressAddBundle(addressType, key, isSelectAddress = true, addressBookModel = selected),
            )
        )
    }

    /**
     * Works like openAddAddressFor but opens the address list without a preselected address; the
     * result comes back under the same keys.
     */
    private fun openAddressListFor(addressType: String, key: String) {
        val type = if (addressType == "SENDER")
            TrackableElement.ShippingPage.ShippingSenderAddressBookButton()
        else
            TrackableElement.ShippingPage.ShippingRecipientAddressBookButton()

        SensorsAnalytics.track2(type.trackingEvent())

        navController.navigate(
            GarsaLinFragmentDirections.actionToAddressList(
                AddressListBundle(addressType, key, true),
            )
        )
    }

    /**
     * Used by both the billing and the default route callbacks. The selection returns under
     * BillingInfoListFragment's simple name and is handled by onBillingSelected.
     */
    private fun openDefaultRoute() {
        navController.navigate(
            GarsaLinFragmentDirections.actionToBillingInfoList()
        )
    }

    /**
     * The sheet opens with the current package preselected. On a pick it is dismissed, the package
     * is stored and the rate is recalculated. dismissAllowingStateLoss avoids an exception if the
     * fragment's state has already been saved.
     */
    private fun showSellPackagingDialog() {
        val dialog = SelectSellPackagingBottomSheetDialog.newInstance(
            viewModel.selectedPackage().value,
        )
        dialog.setOnPackageSelected {
            dialog.dismissAllowingStateLoss()
            viewModel.setSelectedPackage(it)
            refreshState()
        }
        dialog.show(
            childFragmentManager,
            SelectSellPackagingBottomSheetDialog::class.simpleName,
        )
    }

    /**
     * Shipment results pass type 0 and booking results pass type 1. isPrint defaults to false, so
     * only the shipment path forwards the print setting.
     */
    private fun openGarsaLinSuccess(consignmentNo: String, type: Int, isPrint: Boolean = false) {
        navController.navigate(
            GarsaLinFragmentDirections.actionToGarsaLinSuccess(
                GarsaLinSuccessBundle(consignmentNo, type, isPrint)
            )
        )
    }

    /**
     * Opens the in-app web view with an orange title and a close button, used here for the terms
     * and privacy pages.
     */
    private fun openWebView(title: String, url: String) {
        navController.navigate(
            GarsaLinFragmentDirections.actionToWebView(
                WebViewBundle(
                    title = title,
                    titleColor = WebViewBundle.TitleColor.ORANGE,
                    titleButton = WebViewBundle.TitleButton.CLOSE,
                    url = url,
                )
            )
        )
    }

    /**
     * Shown only when showConfirmDialogEvent emits true (see onRefreshStarted). It uses the
     * success icon and texts and is attached to childFragmentManager.
     */
    private fun showConfirmDialog() {
        ConfirmDialogFragment.newInstance(
            R.drawable.ic_status_success,
            getString(R.string.garsalin_success_title),
            getString(R.string.garsalin_success_subtitle),
            getString(R.string.garsalin_success_button),
            ""
        ).show(
            childFragmentManager,
            ConfirmDialogFragment::class.simpleName,
        )
    }

    /**
     * AnalyticsTracker.of can return null, so the open event is logged only when an event is
     * built. The sheet opens with the current period preselected. A pick stores it, recalculates
     * the rate and then refreshes the price, in that order.
     */
    private fun showTimePeriodDialog(timeSlot: GetTimeSlotResponseModel) {
        val event = AnalyticsTracker.of(
            AnalyticsEvent.SenderInfoEvent.SenderInfoSelectTimeOpenClickEvent(
                viewModel.trackingSource()
            ).toEvent()
        )

        if (event != null)
            with(AnalyticsTracker) { event.logEvent(requireContext()) }

        val dialog = SelectTimePeriodBottomSheetDialog.newInstance(
            timeSlot,
            viewModel.selectedTimePeriod().value
        )

        dialog.setOnPeriodSelectedListener {
            dialog.dismissAllowingStateLoss()
            viewModel.setTimePeriod(it)
            refreshState()
            viewModel.refreshPrice()
        }

        // Closing the sheet with back logs a close event. It uses the dialog's own context, since
        // the sheet is the visible window when this runs.
        dialog.setOnBackListener {
            val evt = AnalyticsTracker.of(
                AnalyticsEvent.SenderInfoEvent.SenderInfoSelectTimeCloseClickEvent(
                    viewModel.trackingSource()
                ).toEvent()
            )

            if (evt != null)
                with(AnalyticsTracker) { evt.logEvent(dialog.requireContext()) }
        }

        dialog.show(
            childFragmentManager,
            SelectTimePeriodBottomSheetDialog::class.simpleName,
        )
    }

    /**
     * With no paid-by chosen yet, the sheet gets an empty type, so nothing is preselected; the
     * selection is handled by onPaidBySelected.
     */
    private fun showPaidByDialog() {
        val paidByModel = viewModel.paidBy().value
        val type = paidByModel?.type ?: ""

        SelectedPaidByBottomDialog(type) {
            onPaidBySelected(it)
        }.show(childFragmentManager, "")
    }

    /**
     * Sender is the default, so any type other than "RECIPIENT" takes the sender branch and
     * reloads discounts and payment options. For "RECIPIENT" the title becomes the recipient
     * string, the service list holds one fixed service code, and the view model's recipient-pay
     * handling runs. Either way the model is stored before the rate is recalculated.
     */
    private fun onPaidBySelected(type: String) {
        var title = getString(R.string.garsalin_paby_sender)
        var services = listOf(Services(""))

        if (type == "RECIPIENT") {
            title = getString(R.string.garsalin_paby_recipient)
            services = listOf(Services("INKEX44"))
            viewModel.onRecipientPaySelected()
        } else {
            viewModel.loadDiscounts()
            viewModel.loadPaymentOptions()
        }
        viewModel.setPaidBy(
            PaidByModel(
                name = title,
                type = type,
                services = services
            )
        )
        refreshState()
    }

    private fun handleUiEvent(event: GarsaLinViewModel.ShipState) {
        when (event) {
            is GarsaLinViewModel.ShipState.LoadingState -> {
            }
            is GarsaLinViewModel.ShipState.SuccessState -> {
            }
            is GarsaLinViewModel.ShipState.ErrorState -> {
            }
            else -> {}
        }
    }

    /**
     * Every input change ends here, so rate recalculation has one entry point for swaps, packages,
     * paid-by, addresses and keyboard close.
     */
    private fun refreshState() {
        viewModel.calculateRate()
    }

    /**
     * Each observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
     * and added again when the view is recreated, which avoids duplicate callbacks.
     */
    override fun observeViewModel() {
        this.viewModel.loadingState().observe(viewLifecycleOwner) { isLoading: Boolean ->
            this.onLoadingChanged(
                isLoading,
            )
        }

        this.viewModel.errorMessage().observe(viewLifecycleOwner) { message: String ->
            MessageHelper().showOnView(
                this.binding.root, message
            )
        }

        this.viewModel.timeSlots().observe(viewLifecycleOwner) { timeSlot: GetTimeSlotResponseModel ->
            this.onTimeSlotsLoaded(
                timeSlot,
            )
        }

        // SavedStateHandle LiveData keeps its last value, so an address stored here is delivered
        // again each time the view is recreated and re-observed. If there is no current back stack
        // entry, nothing is observed.
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<AddressBookResponseModel.AddressBookModel?>("KEY_SENDER")?.observe(viewLifecycleOwner) {
            this.onSenderSelected(
                it,
            )
        }

        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<AddressBookResponseModel.AddressBookModel?>("KEY_RECIPIENT")?.observe(viewLifecycleOwner) {
            this.onRecipientSelected(
                it,
            )
        }

        // The billing result is read under BillingInfoListFragment's simple name, which must match
        // the key the list screen writes.
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<AddressBookResponseModel.AddressBookModel?>(BillingInfoListFragment::class.simpleName ?: "")?.observe(viewLifecycleOwner) {
            this.onBillingSelected(
                it,
            )
        }

        // The view's lifecycleScope ends with the view, so each recreated view has one collector.
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector runs until the view's scope is cancelled; each event goes to
            // handleUiEvent.
            this@GarsaLinFragment.viewModel.uiEvent().collect {
                this@GarsaLinFragment.handleUiEvent(it)
            }
        }

        // Despite the handler's name, a true value only shows the confirm dialog, and false does
        // nothing.
        this.viewModel.showConfirmDialogEvent().observe(viewLifecycleOwner) { enabled: Boolean ->
            this.onRefreshStarted(
                enabled,
            )
        }

        // Create results drive navigation to the success screen; edit results are observed
        // separately further below.
        this.viewModel.createShipmentResult().observe(viewLifecycleOwner) { model: CreateShipmentResponseModel ->
            this.onShipmentSubmitted(
                model,
            )
        }

        this.viewModel.createBookingResult().observe(viewLifecycleOwner) { model: BookingCreationPickupResponseModel ->
            this.onBookingSubmitted(
                model,
            )
        }

        // The success screen writes true under its class name when it is dismissed, and that
        // resets the form for a new shipment.
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(GarsaLinSuccessFragment::class.simpleName ?: "")?.observe(viewLifecycleOwner) {
            this.onSuccessDismissed(
                it,
            )
            // Setting the flag back to false stops the stored true from resetting the form again
            // when the view is recreated and the LiveData re-delivers it.
            if (it) navController.currentBackStackEntry?.savedStateHandle?.set(GarsaLinSuccessFragment::class.simpleName ?: "", false)
        }

        this.viewModel.editShipmentResult().observe(viewLifecycleOwner) { shipmentCreatedEvent ->
            this.onShipmentCreatedEvent(shipmentCreatedEvent)
        }

        this.viewModel.editBookingResult().observe(viewLifecycleOwner) { bookingCreatedEvent ->
            this.onBookingCreatedEvent(bookingCreatedEvent)
        }
    }

    /**
     * The shared dialog is shown or hidden on childFragmentManager according to the view model's
     * loading flag.
     */
    private fun onLoadingChanged(isLoading: Boolean) {
        this.loadingDialog.setLoadingVisible(this.childFragmentManager, isLoading)
    }

    private fun onRefreshStarted(isRefreshEnabled: Boolean) {
        if (isRefreshEnabled) {
            this.showConfirmDialog()
        }
    }

    private fun onTimeSlotsLoaded(timeSlot: GetTimeSlotResponseModel) {
        this.showTimePeriodDialog(timeSlot)
    }

    /**
     * A null address is stored as given. The rate is recalculated before the price is refreshed,
     * matching the time period flow.
     */
    private fun onSenderSelected(addressBookModel: AddressBookResponseModel.AddressBookModel?) {
        this.viewModel.setSenderAddress(addressBookModel)
        this.refreshState()

        this.viewModel.refreshPrice()
    }

    private fun onRecipientSelected(addressBookModel: AddressBookResponseModel.AddressBookModel?) {
        this.viewModel.setRecipientAddress(addressBookModel)
        this.refreshState()

        this.viewModel.refreshPrice()
    }

    /**
     * Billing changes are stored without a rate recalculation, unlike address changes.
     */
    private fun onBillingSelected(addressBookModel: AddressBookResponseModel.AddressBookModel?) {
        this.viewModel.setBillingInfo(addressBookModel)
    }

    /**
     * Only true resets: the pager goes back to the first page, the form is cleared, the delivery
     * type is set to "1", and restoreViewModelState then reloads the starting data or the edit
     * bundle.
     */
    private fun onSuccessDismissed(isDismissed: Boolean) {
        if (isDismissed) {
            this.viewModel.setPageIndex(0)
            this.viewModel.resetForm()

            this.viewModel.setDeliveryType("1")

            this.restoreViewModelState()
        }
    }

    /**
     * A null or empty batchNo is ignored, with no error and no navigation; otherwise the success
     * screen opens with the current print setting and a drop-off success event is logged.
     */
    private fun onShipmentSubmitted(createShipmentResponse: CreateShipmentResponseModel) {
        if (!createShipmentResponse.batchNo.isNullOrEmpty()) {
            openGarsaLinSuccess(createShipmentResponse.batchNo!!, 0, viewModel.isPrintEnabled().value)
            SensorsAnalytics.track2(TrackableElement.SingleShippingResultPage.SingleDropOffSuccessPage().trackingEvent())
        }
    }

    /**
     * A booking number leads to the success screen. Without one, a non-empty failedDiscounts list
     * shows the discount error. When both are empty nothing happens.
     */
    private fun onBookingSubmitted(createBookingResponse: BookingCreationPickupResponseModel) {
        if (!createBookingResponse.bookingNo.isNullOrEmpty()) {
            openGarsaLinSuccess(createBookingResponse.bookingNo!!, 1)
            SensorsAnalytics.track2(TrackableElement.SingleShippingResultPage.SinglePickupSuccessPage().trackingEvent())
        } else if (!createBookingResponse.failedDiscounts.isNullOrEmpty()) {
            viewModel.setErrorMessage(getString(R.string.failed_discount))
        }
    }

    /**
     * Edit flow: the success signal carrying the edited consignment number is emitted on the
     * fragment's lifecycleScope, not the view's, and refreshAndExit runs straight away without
     * waiting for the emission to finish.
     */
    private fun onShipmentCreatedEvent(createShipmentResponse: CreateShipmentResponseModel) {
        if (!createShipmentResponse.batchNo.isNullOrEmpty()) {
            lifecycleScope.launch {
                SignalHub.emit(EditShipSuccessEvent(viewModel.editedConsignmentNo()))
            }
            refreshAndExit()
        }
    }

    /**
     * Same as onShipmentCreatedEvent for bookings, with the discount error fallback used in
     * onBookingSubmitted.
     */
    private fun onBookingCreatedEvent(createBookingResponse: BookingCreationPickupResponseModel) {
        if (!createBookingResponse.bookingNo.isNullOrEmpty()) {
            lifecycleScope.launch {
                SignalHub.emit(EditShipSuccessEvent(viewModel.editedConsignmentNo()))
            }
            refreshAndExit()
        } else if (!createBookingResponse.failedDiscounts.isNullOrEmpty()) {
            viewModel.setErrorMessage(getString(R.string.failed_discount))
        }
    }

    /**
     * The keyboard showing only sets a flag. Hiding it clears the flag and may recalculate the
     * rate, so typed values affect the price once the keyboard closes.
     */
    override fun setupRefresh() {
        keyboardHelper.observeKeyboard(
            this.binding.root,
            { this.viewModel.setKeyboardVisible(true) },
            { this.refreshStateAfterStop() }
        )
    }

    /**
     * A null edit mode counts as false. In edit mode the rate is not recalculated when the
     * keyboard closes.
     */
    private fun refreshStateAfterStop() {
        this.viewModel.setKeyboardVisible(false)

        val isEdit = this.viewModel.isEditMode().value ?: false
        if (isEdit) return

        this.refreshState()
    }

    /**
     * The keyboard is hidden first so it does not stay open over the next screen. If popBackStack
     * finds nothing to pop, because this is the first destination, the whole activity is finished
     * instead.
     */
    private fun refreshAndExit() {
        keyboardHelper.hideKeyboard(
            this.binding.root,
        )

        if (!navController.popBackStack()) {
            this.requireActivity().finish()
        }
    }

    /**
     * The entry point is copied before anything loads. Without an edit bundle the starting data,
     * sender, packages, billing, discounts and payment options are loaded. With a bundle its flags
     * and consignment fields are set before loadShipment fills the form from its data.
     * onSuccessDismissed also calls this after a reset.
     */
    override fun restoreViewModelState() {
        this.viewModel.setEntryPoint(this.activityViewModel.entryPoint())

        if (this.activityViewModel.editShipmentBundle == null) {
            this.viewModel.loadInitialData()
            this.viewModel.loadSenderAddress()
            this.viewModel.loadPackages(true)
            this.viewModel.loadBillingInfo()
            this.viewModel.loadDiscounts()
            this.viewModel.loadPaymentOptions()
        } else {
            this.activityViewModel.editShipmentBundle?.let {
                this.viewModel.setEdited(it.isEdited)
                this.viewModel.setTabType(it.tabType)
                this.viewModel.setConsignmentNo(it.consignmentNo)
                this.viewModel.setConsignedTime(it.consignedTmTs)
                this.viewModel.loadShipment(it.data)
            }
        }
    }

    /**
     * Runs when the fragment is destroyed, not just its view, so the draft is saved once per
     * fragment instance, at the current draft step, unless the view model reports it was
     * submitted.
     */
    override fun onDestroy() {
        if (!this.viewModel.isSubmitted()) {
            this.viewModel.saveDraft(
                this.viewModel.draftStep().value
            )
        }

        super.onDestroy()
    }

    /**
     * The pager's current page is stored after the view is torn down, so a recreated view can
     * return to the same page.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        this.viewModel.setPageIndex(this.viewModel.pagerState().currentPage())
    }

    companion object
}

package features.booking_creation.presentation.ship.batch_ship

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.navigation.navigation_route.bundle.AddressAddBundle
import app.navigation.navigation_route.bundle.AddressListBundle
import app.navigation.navigation_route.bundle.BatchShipAddRecipientBundle
import app.navigation.navigation_route.bundle.GarsaLinSuccessBundle
import app.shared.presentation.common.dialog.ConfirmDialogFragment
import app.shared.presentation.common.dialog.SelectedPaidByBottomDialog
import co.th.common.dialog.LoadingDialog
import co.th.common.utils.language.LanguageUtils
import co.th.domain.entities.booking_creation.recipient.PaidByModel
import co.th.domain.entities.booking_creation.recipient.Services
import co.th.domain.entities.pickup_request.service_avaliable.GetTimeSlotResponseModel
import co.th.domain.entities.web_view.WebViewBundle
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.ComposeHolderBinding
import app.analytics.SenderInfoEvent
import features.booking_creation.presentation.dialog.SelectSellPackagingBottomSheetDialog
import features.booking_creation.presentation.dialog.SelectTimePeriodBottomSheetDialog
import features.booking_creation.presentation.ship.batch_ship.add.BatchShipAddRecipientFragment
import features.booking_creation.presentation.ship.billing.BillingInfoListFragment
import features.booking_creation.presentation.ship.success.GarsaLinSuccessFragment
import kerry.express.th.mobile.tracking.presenter.feature_location.LocationActivity
import app.resid.AppResources
import kerry.express.th.mobile.tracking.R.layout as LayoutIds
import app.resid.StringResourceIds
import app.resid.StyleAttrIds
import app.analytics2.SensorsAnalytics
import app.analytics2.TrackableElement
import shipflow.ShipFlowViewModel
import ui.theme.AppTheme
import uihelpers.MessageHelper
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker.logEvent
import app.util.NumberUtils

@SensorsDataFragmentTitle(title = "Batch Shipping")
@AndroidEntryPoint
class BatchShipFragment :
    BaseFragment<
            ComposeHolderBinding,
            BatchShipViewModel
            >(
        LayoutIds.batchShip
    )  {

    private val viewModel: BatchShipViewModel by viewModels()
    // This model is shared with the host activity. Printing the QR code emits success through it,
    // not through this screen's model.
    private val garsaLinViewModel: ShipFlowViewModel by activityViewModels()

    // The dialog is created on first use and reused for every loading toggle.
    private val loadingDialog by lazy { LoadingDialog() }

    override fun getViewModel(): BatchShipViewModel = viewModel

    // region: Navigation helpers
    private fun onSubmitBatch() {
        with(getViewModel()) {
            if (isAllValid()) {
                // Navigation happens only when isAllValid() passes. Tab type, weight flag and
                // fragile flag must be non-null here because of the `!!`.
                navController.navigate(
                    NavigationRoutes.batchShipAddRecipient(
                        BatchShipAddRecipientBundle(
                            tabType = tabType().value!!,
                            isWeightEnabled = getWeightEnabledFlow().value!!,
                            senderAddress = senderAddress().value,
                            initialTimeSlot = timePeriod().value,
                            initialName = receiverName().value,
                            initialPhone = receiverPhone().value,
                            initialAddress = receiverAddress().value,
                            initialEmail = receiverEmail().value,
                            initialItem = itemType().value,
                            isFragile = isFragile().value!!,
                            paidBy = paidBy().value,
                            bridaNor = bridaNor().value,
                            initialItemName = itemName().value,
                            initialProduct = product().value,
                            kerryPackage = kerryPackage().value,
                            discountData = buildPackageDetails()
                        )
                    ),
                    navOptions()
                )
            }
        }
    }

    private fun openAddSenderAddress() {
        with(getViewModel()) {
            navController.navigate(
                NavigationRoutes.addressAdd(
                    AddressAddBundle(
                        addressType = "SENDER",
                        resultKey = "KEY_SENDER",
                        isBatch = true,
                        addressData = senderAddress().value
                    )
                ),
                navOptions()
            )
        }
    }

    private fun openSenderAddressList() {
        navController.navigate(
            NavigationRoutes.addressList(
                addressListBundle = AddressListBundle(
                    addressType = "SENDER",
                    resultKey = "KEY_SENDER",
                    isFullAddress = true
                )
            ),
            navOptions()
        )
    }

    private fun openAddressSearch() {
        navController.navigate(
            NavigationRoutes.billingInfoList(),
            navOptions()
        )
    }

    private fun showSellPackagingDialog() {
        with(getViewModel()) {
            val dialog = SelectSellPackagingBottomSheetDialog.newInstance(
                kerryPackage().value
            )
            // Selecting a package dismisses the sheet before state changes.
            // dismissAllowingStateLoss avoids a crash if the state is already saved.
            dialog.setOnPackageSelected { model ->
                dialog.dismissAllowingStateLoss()
                setKerryPackage(model)
                applyKerryPackage()
                sendNavigateToSuccess()
            }
            dialog.show(childFragmentManager, SelectSellPackagingBottomSheetDialog::class.simpleName)
        }
    }

    private fun openGarsaLinSuccess(req: String,paidBy: Int) {
        with(getViewModel()) {
            navController.navigate(
                NavigationRoutes.garsaLinSuccess(
                    GarsaLinSuccessBundle(
                        req = req,
                        paidBy = paidBy,
                        isCod = hasCodService().value !!
                    )
                ),
                navOptions()
            )
        }
    }

    private fun openWebView(title: String, currentUrl: String) {
        navController.navigate(
            NavigationRoutes.webView(
                WebViewBundle(
                    title = title,
                    titleColor = WebViewBundle.TitleColor.ORANGE,
                    titleButton = WebViewBundle.TitleButton.CLOSE,
                    url = currentUrl
                )
            ),
            webNavOptions()
        )
    }

    // endregion
    private fun handleAddRecipientResult(result: BatchShipAddRecipientBundle) {
        with(getViewModel()) {
            // The tab type in the result selects which list is changed: 0 is the send-parcel list
            // and 1 is the pickup list. Only the pickup branch raises the navigate-to-success
            // event afterwards.
            if (result.tabType == 0) {
                val message = if (result.isEdited) {
                    // Edits replace the item in place at the returned position, and a null
                    // position becomes 0. New recipients are prepended, so the newest entry
                    // appears first.
                    replaceSendParcelItem(result.itemData!!, NumberUtils.orZero(result.position))
                    getString(StringResourceIds.recipientUpdatedMessage)
                } else {
                    prependSendParcelItem(result.itemData!!)
                    getString(StringResourceIds.recipientAddedMessage)
                }
                showMessage(message)
            } else if (result.tabType == 1) {
                val message = if (result.isEdited) {
                    replacePickupItem(result.itemData!!, NumberUtils.orZero(result.position))
                    getString(StringResourceIds.recipientUpdatedMessage)
                } else {
                    prependPickupItem(result.itemData!!)
                    getString(StringResourceIds.recipientAddedMessage)
                }
                showMessage(message)
                sendNavigateToSuccess()
            }
        }
    }

    private fun showConfirmDialog() {
        ConfirmDialogFragment.newInstance(
            AppResources.dialogIcon,
            getString(StringResourceIds.confirmDialogTitle),
            getString(StringResourceIds.confirmDialogMessage),
            getString(StringResourceIds.confirmDialogButton),
            ""
        ).show(childFragmentManager, ConfirmDialogFragment::class.simpleName)
    }

    private fun showTimePeriodDialog(model: GetTimeSlotResponseModel) {
        with(getViewModel()) {
            // createAction may return null, and in that case no open event is tracked.
            val action = AnalyticsTracker.of(SenderInfoEvent.SelectTime.Open(userTier()).toEvent())
            action?.let { it.logEvent(requireContext()) }
            val dialog = SelectTimePeriodBottomSheetDialog.newInstance(
                model,
                timePeriod().value
            )
            // A chosen period is stored and the time slots are refreshed before the navigate
            // event, so a pickup submission uses the new slot.
            dialog.setOnPeriodSelectedListener {
                dialog.dismissAllowingStateLoss()
                setTimePeriod(it)
                refreshTimeSlots()
                sendNavigateToSuccess()
            }
            dialog.setOnBackListener {
                val action = AnalyticsTracker.of(SenderInfoEvent.SelectTime.Close(userTier()).toEvent())
                // The dialog's own context is used here because the callback runs from the dialog.
                action?.let { it.logEvent(dialog.requireContext()) }
            }
            dialog.show(childFragmentManager, SelectTimePeriodBottomSheetDialog::class.simpleName)
        }
    }

    private fun showPaidByDialog() {
        with(getViewModel()) {
            // A null paid-by type is passed as an empty string, so the dialog opens with nothing
            // preselected.
            val dialog = SelectedPaidByBottomDialog(paidBy().value?.type ?: "") {
                onPaidBySelected(it)
            }
            // The dialog is shown with an empty tag, so it cannot be found later by tag.
            dialog.show(childFragmentManager, "")
        }
    }

    private fun onPaidBySelected(value: String) {
        with(getViewModel()) {
            var title: String
            // Sender-pays keeps this default single service with an empty item.
            var service = listOf(Services(item = ""))

            // Choosing recipient-pays sets a single fixed service item and resets the send-parcel
            // form. Any other value keeps an empty-item service list and refreshes pricing and the
            // summary.
            if (value == "RECIPIENT") {
                title = getString(StringResourceIds.paidByRecipientTitle)
                service = listOf(Services(item = "INKEX44"))
                resetSendParcelForm()
            } else {
                title = getString(StringResourceIds.paidBySenderTitle)
                refreshPricing()
                refreshSummary()
            }
            setPaidBy(
                PaidByModel(
                    title = title,
                    type = value,
                    services = service
                )
            )
            // The model is stored first and applied afterwards. The navigate event that follows
            // can then act on the new paid-by value.
            applyPaidBy()
            sendNavigateToSuccess()
        }
    }

    private fun openEditRecipient(position: Int) {
        with(getViewModel()) {
            // The position comes from the list row, so it must index the current pickup list. Both
            // this `!!` and the index access throw if the list is null or the row is stale.
            val item = getPickupItemsFlow().value!![position]
            navController.navigate(
                NavigationRoutes.batchShipAddRecipient(
                    BatchShipAddRecipientBundle(
                        tabType = tabType().value!!,
                        isEdited = true,
                        senderAddress = senderAddress().value,
                        initialTimeSlot = timePeriod().value,
                        position = position,
                        itemData = item,
                        discountData = getSelectedDiscountCoupons(item.selectedDiscountCouponData)
                    )
                ),
                navOptions()
            )
        }
    }

    private fun openEditRecipientFromList(position: Int) {
        with(getViewModel()) {
            // This edit reads from the send-parcel list and, unlike the pickup edit, passes no
            // sender, time slot or discount data.
            val item = getSendParcelItemsFlow().value!![position]
            navController.navigate(
                NavigationRoutes.batchShipAddRecipient(
                    BatchShipAddRecipientBundle(
                        tabType = tabType().value!!,
                        isEdited = true,
                        position = position,
                        itemData = item
                    )
                ),
                navOptions()
            )
        }
    }

    // The activity's intent is replaced with an empty one and returned as RESULT_OK, so the caller
    // receives no extras.
    private fun finishWithResult() {
        val activity = requireActivity()
        activity.intent = Intent()
        // requireActivity() returns the same activity, so the result carries the intent that was
        // just assigned.
        activity.setResult(Activity.RESULT_OK, requireActivity().intent)
        activity.finish()
    }

    override fun bindViewModelObservers() {
        with(getViewModel()) {
            getLoading().observe(viewLifecycleOwner) {
                loadingDialog.setLoadingVisible(childFragmentManager, it)
            }

            getMessage().observe(viewLifecycleOwner) {
                MessageHelper().showInfo(requireActivity(), it)
            }
            getToastError().observe(viewLifecycleOwner) {
                MessageHelper().showMessage(requireActivity(), it)
            }
            getTimeSlots().observe(viewLifecycleOwner) {
                // Every emission of time slots opens a new period dialog. The sheet is driven by
                // the view model, not by the tap itself.
                showTimePeriodDialog(it)
            }
            getConfirmRequested().observe(viewLifecycleOwner) {
                if (it) showConfirmDialog()
            }

            // Sender results from both the add form and the address list arrive under the same
            // key, so either screen updates the sender and refreshes sender info.
            getResultLiveData("KEY_SENDER")?.observe(viewLifecycleOwner) {
                setSenderAddress(it)
                refreshSenderInfo()
                sendNavigateToSuccess()
            }
            getResultLiveData(BillingInfoListFragment::class.simpleName.orEmpty())
                ?.observe(viewLifecycleOwner) { setRecipientAddress(it) }

            getResultLiveData(BatchShipAddRecipientFragment::class.simpleName.orEmpty())
                ?.observe(viewLifecycleOwner) { handleAddRecipientResult(it) }

            // Only the pickup tab reacts: submit when items exist and the form is valid
            getNavigateToSuccessEvent().observe(viewLifecycleOwner) {
                // The navigate-to-success event is also raised by the sender, time, paid-by,
                // package and recipient handlers, so on the pickup tab any of those changes can
                // lead to submitShipments() once the form is valid. On the other tab the event is
                // ignored.
                if (getViewModel().isPickupTab()) {
                    updateRecipientsFromPickup()
                    // An empty pickup list is reset to null and nothing is submitted. Submission
                    // runs only when at least one pickup item exists and validateSendParcel()
                    // passes.
                    val shouldRefreshPickup = getPickupItemsFlow().value!!.isNotEmpty()
                    if (!shouldRefreshPickup) {
                        setPickupItems(null)
                        return@observe
                    }
                    if (validateSendParcel()) {
                        submitShipments()
                    }
                }
            }

            getShipmentCreated().observe(viewLifecycleOwner) {
                val booking = it.batchNo
                // Success is shown only for a non-empty batch number. The 0 passed as paid-by is
                // fixed for this path.
                if (booking.isNullOrEmpty().not()) {
                    openGarsaLinSuccess(booking.toString(), 0)
                    SensorsAnalytics
                        .track2(
                            TrackableElement.SingleShippingResultPage.BatchDropOffSuccessPage().trackingEvent()
                        )
                }
            }
            getPickupBooking().observe(viewLifecycleOwner) {
                val bookings = it.bookingNos
                // A pickup booking with no booking numbers is not shown as a success. An error
                // appears only when some discounts failed, otherwise nothing is shown.
                if (bookings.isNullOrEmpty().not()) {
                    setSuccessDialogVisible(true)
                    SensorsAnalytics
                        .track2(
                            TrackableElement.SingleShippingResultPage.BatchPickupSuccessPage().trackingEvent()
                        )
                } else {
                    val failed = it.failedDiscounts
                    if (failed.isNullOrEmpty().not())
                        showError(getString(StringResourceIds.discountFailedMessage))
                }
            }
            // The success screen returns true to start a fresh batch in this fragment.
            getResultLiveData(GarsaLinSuccessFragment::class.simpleName.orEmpty())
                ?.observe(viewLifecycleOwner) { finish ->
                    if (finish) restartBatch()
            }
        }
    }

    private fun restartBatch() {
        getViewModel().apply {
            clearAll()
            // After clearing, the batch tab is set to "1" before state is reloaded, so
            // initializeState() runs against that tab.
            setBatchTab("1")
            initializeState()
        }
    }

    // All UI is Compose. The callbacks log an analytics event and then delegate to the navigation
    // helpers above.
    override fun setupComposeContent(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            composeView.setContent {
                AppTheme {
                    BatchShipScreen(
                        viewModel = getViewModel(),
                        onBack = { finish() },
                        onPrintQrCode = {
                            SensorsAnalytics.track2(
                                TrackableElement.BatchShippingPage.BatchPrintButton().trackingEvent()
                            )
                            garsaLinViewModel.emitSuccess()
                        },
                        onOpenSenderAddForm = {
                            SensorsAnalytics.track2(
                                TrackableElement.BatchShippingPage.BatchAddSenderInfoButton()
                                    .trackingEvent()
                            )
                            openAddSenderAddress()
                        },
                        onOpenSenderAddressBook = {
                            SensorsAnalytics.track2(
                                TrackableElement.BatchShippingPage.BatchSenderAddressBookButton()
                                    .trackingEvent()
                            )
                            openSenderAddressList()
                        },
                        onOpenTimePeriod = {
                            SensorsAnalytics.track2(
                                TrackableElement.BatchShippingPage.BatchPickupTimeButton()
                                    .trackingEvent()
                            )
                            if (!getViewModel().isWeightEnabled().value!!) {
                                // The time button does not open the dialog directly. When weight
                                // is disabled, it marks the form as submitting and asks for a
                                // submit-state refresh, which is expected to publish time slots.
                                getViewModel().setSubmitting(true)
                                getViewModel().refreshSubmitState()
                            }
                        },
                        onOpenBillingAddressBook = {
                            SensorsAnalytics.track2(
                                TrackableElement.BatchShippingPage.BatchBillingInfoButton()
                                    .trackingEvent()
                            )
                            openAddressSearch()
                        },
                        onOpenPaidBy = {
                            SensorsAnalytics.track2(
                                TrackableElement.BatchShippingPage.BatchPaidByButton().trackingEvent()
                            )
                            showPaidByDialog()
                        },
                        onOpenCheckBox = {
                            SensorsAnalytics.track2(
                                TrackableElement.BatchShippingPage.BatchCodButton().trackingEvent()
                            )
                            getViewModel().setCheckboxChecked(true)
                        },
                        onOpenSellPackaging = {
                            SensorsAnalytics.track2(
                                TrackableElement.BatchShippingPage.BatchPackageButton().trackingEvent()
                            )
                            showSellPackagingDialog()
                        },
                        onSubmitAddRecipient = {
                            val event = if (getViewModel().isPickupTab()) {
                                TrackableElement.BatchShippingPage.BatchPickupAddRecipientButton()
                            } else {
                                TrackableElement.BatchShippingPage.BatchDropOffAddRecipientButton()
                            }
                            SensorsAnalytics.track2(
                                event.trackingEvent()
                            )
                            onSubmitBatch()
                        },
                        onEditedSala = { position ->
                            openEditRecipientFromList(position)
                        },
                        onEdited = { position ->
                            openEditRecipient(position)
                        },
                        onSubmitBooking = {
                            SensorsAnalytics.track2(
                                TrackableElement.BatchShippingPage.BatchDropOffConfirmButton()
                                    .trackingEvent()
                            )
                            getViewModel().submitSendParcelBatch()
                        },
                        onSubmitPickup = {
                            SensorsAnalytics.track2(
                                TrackableElement.BatchShippingPage.BatchPickupRequestConfirmButton()
                                    .trackingEvent()
                            )
                            getViewModel().confirmPickupBatch()
                        },
                        onOpenCurrentUrl = {
                            openWebView(
                                title = getString(StringResourceIds.termsTitle),
                                currentUrl = "https://th.courier.example/" + LanguageUtils.detector.currentLanguage() + "/terms-and-conditions-of-carriage"
                            )
                        },
                        onOpenUrl = {
                            openWebView(
                                title = getString(StringResourceIds.privacyTitle),
                                currentUrl = "https://th.courier.example/" + LanguageUtils.detector.currentLanguage() + "/privacy-notice"
                            )
                        },
                        onFinished = {
                            getViewModel().setSuccessDialogVisible(false)
                            finishWithResult()
                        },
                        onNavigation = {
                            getViewModel().setSuccessDialogVisible(false)
                            restartBatch()
                        },
                        onAction = {
                            SensorsAnalytics.track2(
                                TrackableElement.BatchShippingPage.BatchServicePointButton()
                                    .trackingEvent()
                            )
                            startActivity(Intent(requireContext(), LocationActivity::class.java))
                            requireActivity().overridePendingTransition(
                                StyleAttrIds.enterAnim,
                                StyleAttrIds.exitAnim
                            )
                        }
                    )
                }
            }
        }
    }

    override fun initializeState() {
        // Edit mode is copied from the activity-scoped flow model first, because the loads that
        // follow may depend on it. Setting initialized comes after defaults and addresses and
        // before packages and pricing.
        getViewModel().setEditMode(garsaLinViewModel.getEditMode())
        getViewModel().loadDefaults()
        getViewModel().loadAddresses()
        getViewModel().setInitialized(true)
        getViewModel().loadPackages()
        getViewModel().refreshPricing()
        getViewModel().refreshSummary()
    }

    override fun setupBackHandler() {
        keyboardController.observeKeyboard(
            root = binding.root,
            onShown = {
                getViewModel().setActionInProgress(true)
            },
            onHidden = {
                getViewModel().setActionInProgress(false)
                getViewModel().validateSendParcel().also {
                    getViewModel().updateValidation()
                    // While a price is still loading, the keyboard-hidden path stops after
                    // updating validation, so no navigate event fires on stale pricing.
                    if (getViewModel().isPriceLoading().value!!) return@observeKeyboard
                    getViewModel().sendNavigateToSuccess()
                }
            }
        )
    }

    override fun onDestroy() {
        // The current tab type is reported before super.onDestroy(). The `!!` requires the tab
        // type to still be set at this point.
        getViewModel().onFragmentDestroyed(getViewModel().tabType().value!!)
        super.onDestroy()
    }
}

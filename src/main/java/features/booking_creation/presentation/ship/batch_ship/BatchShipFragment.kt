/*
 * Hosts the batch shipping screen: a Compose screen drawn into the holder layout, whose callbacks
 * log an analytics event and then either call BatchShipViewModel or navigate to the sender
 * address, billing, add-recipient, success and web view destinations. Results from those
 * destinations come back in observeViewModel through getNavigationResult keys and are written into
 * the view model. Most are followed by sendNavigateToSuccess, whose observer reprices the batch
 * when the pickup tab is active. Form state lives in the fragment-scoped view model, while edit
 * mode and the print action come from a GarsaLinSharedViewModel shared at activity scope.
 * restoreViewModelState loads the initial data, restartBatch clears and reloads it, and onDestroy
 * saves a draft for the current ship mode.
 */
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
import app.analytics.AnalyticsEvent
import co.th.domain.entities.address_book.AddressBookResponseModel
import features.booking_creation.presentation.dialog.SelectSellPackagingBottomSheetDialog
import features.booking_creation.presentation.dialog.SelectTimePeriodBottomSheetDialog
import features.booking_creation.presentation.ship.batch_ship.add.BatchShipAddRecipientFragment
import features.booking_creation.presentation.ship.billing.BillingInfoListFragment
import features.booking_creation.presentation.ship.success.GarsaLinSuccessFragment
import kerry.express.th.mobile.tracking.presenter.feature_location.LocationActivity
import kerry.express.th.mobile.tracking.R
import app.analytics2.SensorsAnalytics
import app.analytics2.TrackableElement
import app.garsalin.viewmodel.GarsaLinSharedViewModel
import ui.theme.AppTheme
import uihelpers.MessageHelper
import unnamed.AnalyticsTracker
import util.orZero

/**
 * The annotation gives the analytics SDK a screen title for this fragment, and the Hilt entry
 * point lets both view models below be injected.
 */
@SensorsDataFragmentTitle(title = "Batch Shipping")
@AndroidEntryPoint
class BatchShipFragment :
    Hilt_BatchShipFragment<
            ComposeHolderBinding,
            BatchShipViewModel
            >(
        R.layout.compose_holder
    )  {

    // Scoped to this fragment, so the batch forms and lists live only as long as the fragment;
    // onDestroy asks it to save a draft first.
    override val viewModel: BatchShipViewModel by viewModels()
    // Shared with the host activity; this fragment reads editMode from it and calls emitSuccess on
    // it for the print action.
    private val garsaLinViewModel: GarsaLinSharedViewModel by activityViewModels()

    // Lazy, so one dialog instance is created on the first loading change and then reused for
    // every later show and hide.
    private val loadingDialog by lazy { LoadingDialog() }

    // region: Navigation helpers
    private fun onSubmitBatch() {
        // Runs only when isAllValid() returns true; otherwise the tap does nothing here.
        with(viewModel) {
            if (isAllValid()) {
                // The bundle is a snapshot of the form values at tap time. shipModeFlow becomes
                // tabType, and handleAddRecipientResult branches on 0 and 1 of the tabType that
                // comes back.
                navController.navigate(
                    BatchShipFragmentDirections.batchShipAddRecipient(
                        BatchShipAddRecipientBundle(
                            tabType = shipModeFlow.value.toInt(),
                            isConsistent = weightEnabledFlow.value,
                            sendAddress = senderAddress().value,
                            timePeriod = selectedTimePeriod().value,
                            weight = weightFlow.value,
                            width = widthFlow.value,
                            length = lengthFlow.value,
                            height = heightFlow.value,
                            itemType = itemTypeFlow.value,
                            optionalServicesChecked = optionalServicesChecked.value,
                            paidBy = paidBy().value,
                            selectedCod = bridaNorFlow.value,
                            codAmount = codAmountFlow.value,
                            codProduct = productFlow.value,
                            selectedPackage = packageFlow.value,
                            hasUsedDiscountCouponList = getSelectedDiscountCoupons().toMutableList()
                        )
                    ),
                    navOptions
                )
            }
        }
    }

    // Opens the address form in sender mode with the current sender prefilled. "KEY_SENDER" is the
    // result key that observeViewModel listens on to set and validate the returned sender.
    private fun openAddSenderAddress() {
        with(viewModel) {
            navController.navigate(
                BatchShipFragmentDirections.addressAdd(
                    AddressAddBundle(
                        "SENDER",
                        "KEY_SENDER",
                        isSelectAddress = true,
                        addressBookModel = senderAddress().value
                    )
                ),
                navOptions
            )
        }
    }

    // Uses the same "KEY_SENDER" key as the add form, so picking an existing address and adding a
    // new one both return through the same observer.
    private fun openSenderAddressList() {
        navController.navigate(
            BatchShipFragmentDirections.addressList(
                AddressListBundle("SENDER", "KEY_SENDER", true)
            ),
            viewModel.navOptions
        )
    }

    // The chosen billing entry comes back under BillingInfoListFragment's simple name and is
    // passed to setBillingInfo.
    private fun openAddressSearch() {
        navController.navigate(
            BatchShipFragmentDirections.billingInfoList(),
            viewModel.navOptions
        )
    }

    // The sheet opens with the current package preselected.
    private fun showSellPackagingDialog() {
        with(viewModel) {
            val dialog = SelectSellPackagingBottomSheetDialog.newInstance(
                packageFlow.value
            )
            // On a pick, the sheet is closed with dismissAllowingStateLoss, so closing it after
            // state is saved does not throw. The package is then stored and applied, and the
            // navigate-to-success event is raised so the pickup tab reprices.
            dialog.setOnPackageSelected { model ->
                dialog.dismissAllowingStateLoss()
                setPackage(model)
                applyKerryPackage()
                sendNavigateToSuccess()
            }
            dialog.show(childFragmentManager, SelectSellPackagingBottomSheetDialog::class.simpleName)
        }
    }

    // The paidBy argument is passed straight into the success bundle; the drop-off result observer
    // calls this with 0.
    private fun openGarsaLinSuccess(req: String,paidBy: Int) {
        with(viewModel) {
            navController.navigate(
                BatchShipFragmentDirections.garsaLinSuccess(
                    GarsaLinSuccessBundle(req, paidBy, isPrintEnabled().value)
                ),
                navOptions
            )
        }
    }

    // Uses altNavOptions rather than navOptions, with an orange title and a close button on the
    // web view.
    private fun openWebView(title: String, currentUrl: String) {
        navController.navigate(
            BatchShipFragmentDirections.webView(
                WebViewBundle(
                    title = title,
                    titleColor = WebViewBundle.TitleColor.ORANGE,
                    titleButton = WebViewBundle.TitleButton.CLOSE,
                    url = currentUrl
                )
            ),
            viewModel.altNavOptions
        )
    }

    // endregion
    private fun handleAddRecipientResult(result: BatchShipAddRecipientBundle) {
        // Only tabType 0 (send-parcel list) and 1 (pickup list) are handled; any other value is
        // ignored. Both branches dereference itemData with !!, so a result without an item throws.
        with(viewModel) {
            if (result.tabType == 0) {
                val message = if (result.isEdited) {
                    // An edit replaces the item at its position; a missing position becomes 0
                    // through orZero, which replaces the first item.
                    replaceSendParcelItem(result.itemData!!, result.position.orZero())
                    getString(R.string.batch_ship_recipient_updated)
                } else {
                    // New recipients are prepended, so the latest one appears first in the list.
                    prependSendParcelItem(result.itemData!!)
                    getString(R.string.batch_ship_recipient_added)
                }
                // Both the added and updated outcomes are reported through setErrorMessage, using
                // the matching string.
                setErrorMessage(message)
            } else if (result.tabType == 1) {
                val message = if (result.isEdited) {
                    replacePickupItem(result.itemData!!, result.position.orZero())
                    getString(R.string.batch_ship_recipient_updated)
                } else {
                    prependPickupItem(result.itemData!!)
                    getString(R.string.batch_ship_recipient_added)
                }
                setErrorMessage(message)
                // Only the pickup branch raises the event, which matches the observer that
                // reprices only in pickup mode.
                sendNavigateToSuccess()
            }
        }
    }

    // Shown when showConfirmDialogEvent emits true. It takes a success icon, title, subtitle and
    // button text, with an empty string as the last argument.
    private fun showConfirmDialog() {
        ConfirmDialogFragment.newInstance(
            R.drawable.ic_status_success,
            getString(R.string.garsalin_success_title),
            getString(R.string.garsalin_success_subtitle),
            getString(R.string.garsalin_success_button),
            ""
        ).show(childFragmentManager, ConfirmDialogFragment::class.simpleName)
    }

    // Called each time timeSlots emits. It logs the open event and then builds the sheet around
    // the slots, with the current period preselected.
    private fun showTimePeriodDialog(model: GetTimeSlotResponseModel) {
        with(viewModel) {
            val action = AnalyticsTracker.of(AnalyticsEvent.SenderInfoEvent.SenderInfoSelectTimeOpenClickEvent(trackingSource()).toEvent())
            // AnalyticsTracker.of can return null, and then nothing is logged.
            action?.let { with(AnalyticsTracker) { it.logEvent(requireContext()) } }
            val dialog = SelectTimePeriodBottomSheetDialog.newInstance(
                model,
                selectedTimePeriod().value
            )
            // A selection stores the period, recalculates the rate and raises the
            // navigate-to-success event, in that order.
            dialog.setOnPeriodSelectedListener {
                dialog.dismissAllowingStateLoss()
                setTimePeriod(it)
                calculateRate()
                sendNavigateToSuccess()
            }
            // Backing out only logs the close event; the selected period is left as it was.
            dialog.setOnBackListener {
                val action = AnalyticsTracker.of(AnalyticsEvent.SenderInfoEvent.SenderInfoSelectTimeCloseClickEvent(trackingSource()).toEvent())
                action?.let { with(AnalyticsTracker) { it.logEvent(dialog.requireContext()) } }
            }
            dialog.show(childFragmentManager, SelectTimePeriodBottomSheetDialog::class.simpleName)
        }
    }

    // The sheet is seeded with the current paid-by type, or an empty string when none is set.
    private fun showPaidByDialog() {
        with(viewModel) {
            val dialog = SelectedPaidByBottomDialog(paidBy().value?.type ?: "") {
                onPaidBySelected(it)
            }
            dialog.show(childFragmentManager, "")
        }
    }

    // "RECIPIENT" gets the recipient title, a one-item service list and a reset of the send-parcel
    // form. Any other value gets the sender title, a reload of discounts and payment options, and
    // a single Services with an empty code.
    private fun onPaidBySelected(value: String) {
        with(viewModel) {
            var title: String
            var service = listOf(Services(""))

            // The match is exact and case-sensitive, so only "RECIPIENT" takes this branch.
            if (value == "RECIPIENT") {
                title = getString(R.string.garsalin_paby_recipient)
                service = listOf(Services("INKEX44"))
                resetSendParcelForm()
            } else {
                title = getString(R.string.garsalin_paby_sender)
                loadDiscounts()
                loadPaymentOptions()
            }
            // The new PaidByModel is stored only after the reset or reloads above have been
            // started. applyPaidBy and the navigate-to-success event then follow.
            setPaidBy(
                PaidByModel(
                    name = title,
                    type = value,
                    services = service
                )
            )
            applyPaidBy()
            sendNavigateToSuccess()
        }
    }

    // Edits a pickup item. Indexing pickupItemsFlow with a position outside the list throws. The
    // sender, time period and the coupons chosen from the item's own selectedDiscountCouponData go
    // along with it.
    private fun openEditRecipient(position: Int) {
        with(viewModel) {
            val item = pickupItemsFlow.value[position]
            navController.navigate(
                BatchShipFragmentDirections.batchShipAddRecipient(
                    BatchShipAddRecipientBundle(
                        tabType = shipModeFlow.value.toInt(),
                        isEdited = true,
                        sendAddress = senderAddress().value,
                        timePeriod = selectedTimePeriod().value,
                        position = position,
                        itemData = item,
                        hasUsedDiscountCouponList = getSelectedDiscountCoupons(item.selectedDiscountCouponData).toMutableList()
                    )
                ),
                navOptions
            )
        }
    }

    // Edits a send-parcel item and passes only the tab, position and item. Unlike the pickup edit,
    // it carries no sender, time period or coupons.
    private fun openEditRecipientFromList(position: Int) {
        with(viewModel) {
            val item = sendParcelItemsFlow.value[position]
            navController.navigate(
                BatchShipFragmentDirections.batchShipAddRecipient(
                    BatchShipAddRecipientBundle(
                        tabType = shipModeFlow.value.toInt(),
                        isEdited = true,
                        position = position,
                        itemData = item
                    )
                ),
                navOptions
            )
        }
    }

    // Replaces the activity intent with an empty Intent and returns it with RESULT_OK, so the
    // caller receives OK with no extras before the activity finishes.
    private fun finishWithResult() {
        val activity = requireActivity()
        activity.intent = Intent()
        activity.setResult(Activity.RESULT_OK, requireActivity().intent)
        activity.finish()
    }

    // Every observer is bound to viewLifecycleOwner, so each one stops when the view is destroyed
    // and is registered again for a new view.
    override fun observeViewModel() {
        with(viewModel) {
            loadingState().observe(viewLifecycleOwner) {
                // Each loading change shows or hides the single lazily created dialog.
                loadingDialog.setLoadingVisible(childFragmentManager, it)
            }

            // message is shown as info and toastError through showMessage, each with a new
            // MessageHelper.
            message.observe(viewLifecycleOwner) {
                MessageHelper().showInfo(requireActivity(), it)
            }
            toastError.observe(viewLifecycleOwner) {
                MessageHelper().showMessage(requireActivity(), it)
            }
            // Each emission opens a new time sheet; onSend fetches slots only while
            // isTimeSlotRequested is not true.
            timeSlots().observe(viewLifecycleOwner) {
                showTimePeriodDialog(it)
            }
            showConfirmDialogEvent().observe(viewLifecycleOwner) {
                // A false value is ignored, so the event can only open the dialog.
                if (it) showConfirmDialog()
            }

            // getNavigationResult may return null, and then no observer is attached. Each returned
            // sender is set, validated and then announced with the navigate-to-success event.
            getNavigationResult<AddressBookResponseModel.AddressBookModel?>("KEY_SENDER")?.observe(viewLifecycleOwner) {
                setSenderAddress(it)
                validateSender()
                sendNavigateToSuccess()
            }
            // The result key is the class simple name, or an empty string when simpleName is null;
            // the same pattern is used for the recipient and success results.
            getNavigationResult<AddressBookResponseModel.AddressBookModel?>(BillingInfoListFragment::class.simpleName.orEmpty())
                ?.observe(viewLifecycleOwner) { setBillingInfo(it) }

            getNavigationResult<BatchShipAddRecipientBundle>(BatchShipAddRecipientFragment::class.simpleName.orEmpty())
                ?.observe(viewLifecycleOwner) { handleAddRecipientResult(it) }

            // Only the pickup tab reacts: submit when items exist and the form is valid
            navigateToSuccessEvent.observe(viewLifecycleOwner) {
                // The navigate-to-success event is also raised by the sender, time, paid-by,
                // package and recipient handlers, so on the pickup tab any of those changes can
                // lead to a new price request once the form is valid. On the other tab the event is
                // ignored.
                if (viewModel.isPickupMode()) {
                    // Recipients are refreshed from the pickup list before the emptiness check
                    // below.
                    updateRecipientsFromPickup()
                    // An empty pickup list clears the price and nothing is priced. Pricing runs
                    // only when at least one pickup item exists and validateSendParcel() passes.
                    val shouldRefreshPickup = pickupItemsFlow.value.isNotEmpty()
                    if (!shouldRefreshPickup) {
                        setPriceSummary(null)
                        return@observe
                    }
                    if (validateSendParcel()) {
                        // Passing null to getPrice requests a price for the whole pickup batch,
                        // with no single item given.
                        getPrice(null)
                    }
                }
            }

            // Drop-off outcome. A non-empty batchNo opens the success page with paidBy 0 and
            // tracks the drop-off success page. A null or empty batchNo does nothing.
            createShipmentResult().observe(viewLifecycleOwner) {
                val booking = it.batchNo
                // After the null-or-empty check, booking is non-null, so toString() yields the
                // batch number itself.
                if (booking.isNullOrEmpty().not()) {
                    openGarsaLinSuccess(booking.toString(), 0)
                    SensorsAnalytics
                        .track2(
                            TrackableElement.SingleShippingResultPage.BatchDropOffSuccessPage().trackingEvent()
                        )
                }
            }
            // Pickup outcome. Any booking numbers show the success dialog and track the pickup
            // success page. Otherwise, any failed discounts show the failed-discount message, and
            // if both lists are empty nothing is shown.
            createBookingResult().observe(viewLifecycleOwner) {
                val bookings = it.bookingNos
                if (bookings.isNullOrEmpty().not()) {
                    setSuccessDialogVisible(true)
                    SensorsAnalytics
                        .track2(
                            TrackableElement.SingleShippingResultPage.BatchPickupSuccessPage().trackingEvent()
                        )
                } else {
                    val failed = it.failedDiscounts
                    if (failed.isNullOrEmpty().not())
                        setErrorMessage(getString(R.string.failed_discount))
                }
            }
            // The success page returns a Boolean: true restarts the batch, while false leaves the
            // current state as it is.
            getNavigationResult<Boolean>(GarsaLinSuccessFragment::class.simpleName.orEmpty())
                ?.observe(viewLifecycleOwner) { finish ->
                    if (finish) restartBatch()
            }
        }
    }

    // Clears everything first and sets delivery type "1", then reloads through
    // restoreViewModelState, so the reloaded data is not wiped by clearAll.
    private fun restartBatch() {
        viewModel.apply {
            clearAll()
            setDeliveryType("1")
            restoreViewModelState()
        }
    }

    // Each Compose callback logs its analytics event before acting; the callback bodies show what
    // each one does. onSubmit opens the sender address list, onClose the paid-by sheet,
    // onTabClicked the COD info layout and onEdit the location activity.
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            composeView.setContent {
                AppTheme {
                    BatchShipScreen(
                        model = viewModel,
                        onBack = { finish() },
                        onPrintQrCode = {
                            SensorsAnalytics.track2(
                                TrackableElement.BatchShippingPage.BatchPrintButton().trackingEvent()
                            )
                            garsaLinViewModel.emitSuccess()
                        },
                        onAddAddress = {
                            SensorsAnalytics.track2(
                                TrackableElement.BatchShippingPage.BatchAddSenderInfoButton()
                                    .trackingEvent()
                            )
                            openAddSenderAddress()
                        },
                        onSubmit = {
                            SensorsAnalytics.track2(
                                TrackableElement.BatchShippingPage.BatchSenderAddressBookButton()
                                    .trackingEvent()
                            )
                            openSenderAddressList()
                        },
                        onSend = {
                            SensorsAnalytics.track2(
                                TrackableElement.BatchShippingPage.BatchPickupTimeButton()
                                    .trackingEvent()
                            )
                            if (viewModel.isTimeSlotRequested().value != true) {
                                // The flag is set before fetching, so this handler fetches only
                                // when the flag is not true, and a null flag counts as not
                                // requested.
                                viewModel.setTimeSlotRequested(true)
                                viewModel.fetchTimeSlots()
                            }
                        },
                        onBillingAddressClick = {
                            SensorsAnalytics.track2(
                                TrackableElement.BatchShippingPage.BatchBillingInfoButton()
                                    .trackingEvent()
                            )
                            openAddressSearch()
                        },
                        onClose = {
                            SensorsAnalytics.track2(
                                TrackableElement.BatchShippingPage.BatchPaidByButton().trackingEvent()
                            )
                            showPaidByDialog()
                        },
                        onTabClicked = {
                            SensorsAnalytics.track2(
                                TrackableElement.BatchShippingPage.BatchCodButton().trackingEvent()
                            )
                            viewModel.setShowCodInfoLayout(true)
                        },
                        onPackageClick = {
                            SensorsAnalytics.track2(
                                TrackableElement.BatchShippingPage.BatchPackageButton().trackingEvent()
                            )
                            showSellPackagingDialog()
                        },
                        onAddRecipientClick = {
                            val event = if (viewModel.isPickupMode()) {
                                // The tracked button event depends on the active tab; both tabs
                                // then go through onSubmitBatch.
                                TrackableElement.BatchShippingPage.BatchPickupAddRecipientButton()
                            } else {
                                TrackableElement.BatchShippingPage.BatchDropOffAddRecipientButton()
                            }
                            SensorsAnalytics.track2(
                                event.trackingEvent()
                            )
                            onSubmitBatch()
                        },
                        onItemSelected = { position ->
                            // The send-parcel list and the pickup list each open their own edit.
                            if (viewModel.isPickupMode()) openEditRecipient(position) else openEditRecipientFromList(position)
                        },
                        onSendParcelSubmit = {
                            SensorsAnalytics.track2(
                                TrackableElement.BatchShippingPage.BatchDropOffConfirmButton()
                                    .trackingEvent()
                            )
                            viewModel.submitSendParcelBatch()
                        },
                        onPickupRequestSubmit = {
                            SensorsAnalytics.track2(
                                TrackableElement.BatchShippingPage.BatchPickupRequestConfirmButton()
                                    .trackingEvent()
                            )
                            viewModel.confirmPickupBatch()
                        },
                        onPriceDetailClick = {
                            openWebView(
                                title = getString(R.string.garsalin_terms_and_condition),
                                currentUrl = "https://th.courier.example/" + LanguageUtils.getLanguageCode() + "/terms-and-conditions-of-carriage"
                            )
                        },
                        onDiscountClick = {
                            openWebView(
                                title = getString(R.string.garsalin_privacy_policy),
                                currentUrl = "https://th.courier.example/" + LanguageUtils.getLanguageCode() + "/privacy-notice"
                            )
                        },
                        onFinished = {
                            viewModel.setSuccessDialogVisible(false)
                            finishWithResult()
                        },
                        onNavigation = {
                            viewModel.setSuccessDialogVisible(false)
                            restartBatch()
                        },
                        onEdit = {
                            SensorsAnalytics.track2(
                                TrackableElement.BatchShippingPage.BatchServicePointButton()
                                    .trackingEvent()
                            )
                            startActivity(Intent(requireContext(), LocationActivity::class.java))
                            requireActivity().overridePendingTransition(
                                R.anim.enter_from_right,
                                R.anim.exit_to_left
                            )
                        }
                    )
                }
            }
        }
    }

    // Edit mode is copied from the shared view model ahead of every load call. The same sequence
    // runs again after clearAll in restartBatch.
    override fun restoreViewModelState() {
        viewModel.setEditMode(garsaLinViewModel.editMode)
        viewModel.loadInitialData()
        viewModel.loadSenderAddress()
        viewModel.loadBillingInfo()
        viewModel.loadPackages(true)
        viewModel.loadDiscounts()
        viewModel.loadPaymentOptions()
    }

    // Tracks the keyboard. When it hides, the send-parcel form and time slot are validated and the
    // navigate-to-success event is raised.
    override fun setupRefresh() {
        keyboardHelper.observeKeyboard(
            binding.root,
            {
                viewModel.setKeyboardVisible(true)
            },
            {
                viewModel.setKeyboardVisible(false)
                // The result of validateSendParcel is not used; the block always validates the
                // time slot next.
                viewModel.validateSendParcel().also {
                    viewModel.validateTimeSlot()
                    // While loadingFlow is true the event is skipped, so hiding the keyboard
                    // during a load does not start another reprice.
                    if (viewModel.loadingFlow.value) return@observeKeyboard
                    viewModel.sendNavigateToSuccess()
                }
            }
        )
    }

    override fun onDestroy() {
        // The draft is saved for the current ship mode, as an Int, before super.onDestroy runs.
        viewModel.saveDraft(viewModel.shipModeFlow.value.toInt())
        super.onDestroy()
    }
}

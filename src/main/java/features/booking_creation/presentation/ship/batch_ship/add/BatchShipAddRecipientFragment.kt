/*
 * Drives a Compose screen where the user fills in or edits one recipient and item of a batch
 * shipment, then hands the finished item back to the previous screen. restoreViewModelState seeds
 * the view model from the navigation arguments, either with a whole edited item or with shared
 * defaults. observeViewModel listens to view-model events and to results from the address-book,
 * sender-location and location-select screens, and each of those results runs refreshGarsaLinState
 * and then validateRecipient. Screen callbacks log an analytics event and then call a view-model
 * action or open a dialog. When completedItemData emits, the item is wrapped in a bundle and
 * returned by popping the back stack.
 */
package features.booking_creation.presentation.ship.batch_ship.add

import android.Manifest
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.binding2.ComposeHolderBinding
import app.analytics2.SensorsAnalytics
import app.analytics2.TrackableElement
import app.navigation.navigation_route.bundle.AddressListBundle
import app.navigation.navigation_route.bundle.BatchShipAddRecipientBundle
import kerry.express.th.mobile.tracking.R
import app.shared.presentation.common.dialog.ConfirmDialogFragment
import app.shared.presentation.common.dialog.SelectedPaidByBottomDialog
import app.util.removeSpaces
import co.th.common.dialog.LoadingDialog
import co.th.domain.entities.address.AddressResponseModel
import co.th.domain.entities.address_book.AddressBookResponseModel
import co.th.domain.entities.booking_creation.recipient.PaidByModel
import co.th.domain.entities.booking_creation.recipient.Services
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderLocationModel
import co.th.domain.entities.pickup_request.packages.KerryPackageModel
import com.google.android.gms.maps.model.LatLng
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import features.booking_creation.presentation.dialog.SelectSellPackagingBottomSheetDialog
import features.booking_creation.presentation.sender.location.BookingCreationSenderLocationFormFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.utils.LocationHelper
import ui.theme.AppTheme

/**
 * The screen is hosted in the compose_holder layout. viewModels() and navArgs() are lazy
 * delegates, so the view model and the arguments are resolved on first access.
 */
@SensorsDataFragmentTitle(title = "Batch Shipping-Add Recipient Information")
class BatchShipAddRecipientFragment :
    Hilt_BatchShipAddRecipientFragment<ComposeHolderBinding, BatchShipAddRecipientViewModel>(R.layout.compose_holder) {

    override val viewModel: BatchShipAddRecipientViewModel by viewModels()
    private val navArgs: BatchShipAddRecipientFragmentArgs by navArgs()

    /**
     * Lazy, so one dialog is built on the first loading emission and is reused for every later
     * show or hide.
     */
    private val loadingDialog: LoadingDialog by lazy { createLoadingDialog() }

    private fun createLoadingDialog(): LoadingDialog = LoadingDialog()

    /**
     * Does nothing when the bundle has no itemData. Otherwise it copies each stored field of the
     * item back into the view model.
     */
    private fun restoreEditedItem(bundle: BatchShipAddRecipientBundle) {
        bundle.itemData?.let { item ->
            viewModel.apply {
                setRecipientName(item.nameData)
                setRecipientPhone(item.phoneData)
                setRecipientAddress(item.addressData)
                setSelectedAddress(item.districtData)
                setItemWeight(item.weightData)
                setItemWidth(item.widthData)
                setItemLength(item.lengthData)
                setItemHeight(item.heightData)
                setItemType(item.itemTypeData)
                setBridaNorList(item.bridaNorList)
                setBridaNor(item.selectedCodData)
                setCodAmount(item.codAmount)
                setCodProduct(item.codProduct)
                // Payer, package, coupon, discount, delivery time and pickup request are restored
                // only for tab type 1. Other tabs keep the view model's own values for these
                // fields.
                if (bundle.tabType == 1) {
                    setOptionalServicesChecked(item.optionalServicesChecked)
                    setSelectedPackage(item.packageData)
                    setPaidBy(item.paidByData)
                    setCalculateDiscountCouponPrice(item.calculateDiscountCouponPriceData)
                    setSelectedDiscountCoupon(item.selectedDiscountCouponData)
                    setDiscountPriceSummary(item.discountPriceSummaryData)
                    setDeliveryTime(item.deliveryTimeData)
                    // On tab type 1 the stored item must carry pickupRequestData, because it is
                    // force-unwrapped into a one-element list before refreshPickupRequest.
                    setPickupRequestList(mutableListOf(item.pickupRequestData!!))
                    refreshPickupRequest()
                }
                // Runs after every setter above, so the form state is computed from the fully
                // restored item.
                updateFormState()
            }
        }
    }

    override fun observeViewModel() {
        // Each loading emission shows or hides the shared dialog in the child fragment manager.
        viewModel.isLoading().observe(viewLifecycleOwner) { loading ->
            loadingDialog.setLoadingVisible(childFragmentManager, loading)
        }

        // "KEY_RECIPIENT" is the same key that navigateToAddressList passes to the address list.
        // The entry is stored first and then applied to the form fields.
        getNavigationResultBundle<AddressBookResponseModel.AddressBookModel>("KEY_RECIPIENT")
            ?.observe(viewLifecycleOwner) { it ->
                viewModel.setSelectedAddressBook(it)
                viewModel.applyAddressBook(it)
                refreshGarsaLinState()
                viewModel.validateRecipient()
            }

        // Result returned by the sender location form, keyed by that fragment's simple class name.
        getNavigationResultBundle<BookingCreationSenderLocationModel>(
            BookingCreationSenderLocationFormFragment::class.simpleName ?: ""
        )
            ?.observe(viewLifecycleOwner) { it ->
                viewModel.setSenderLocation(it)
                refreshGarsaLinState()
                viewModel.validateRecipient()
            }

        // After a location is picked elsewhere, the address is stored. Then the same
        // refresh-then-validate order as the other results is used.
        getNavigationResultBundle<AddressResponseModel>("KEY_BACK_LOCATION_SELECT")
            ?.observe(viewLifecycleOwner) { it ->
                viewModel.setSelectedAddress(it)
                refreshGarsaLinState()
                viewModel.validateRecipient()
            }

        // The view model only asks for this navigation. The fragment performs it, passing the
        // suggested location model through.
        viewModel.openSenderLocationEvent().observe(viewLifecycleOwner) { senderLocation ->
            openSenderLocationForm(senderLocation)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The check uses == false, so a null flag leaves the form untouched. isSenderMode also
            // counts a payer that was never set as sender mode.
            viewModel.isServiceAvailable().collectLatest { newFlagValue ->
                // Falls back to sender payment and clears COD and packaging when the flag turns off.
                if (newFlagValue == false && isSenderMode()) {
                    // The payer is reset to the same sender PaidByModel that showPaidByDialog
                    // builds when a non-recipient payer is chosen.
                    viewModel.setPaidBy(
                        PaidByModel(
                            getString(R.string.paid_by_sender),
                            "SENDER",
                            listOf(Services("")),
                        )
                    )
                    viewModel.apply {
                        setBridaNor(null)
                        setCodAmount(null)
                        setCodProduct(null)
                        setSelectedPackage(null)
                    }
                    // Refreshes only after COD and package are cleared, so the refresh sees the
                    // reduced form.
                    refreshGarsaLinState()
                }
            }
        }

        // The tab type and edit flag are read from the view model at emit time. Position is copied
        // unchanged from the incoming arguments and is null when no arguments were passed.
        viewModel.completedItemData().observe(viewLifecycleOwner) { itemData ->
            val bundle = BatchShipAddRecipientBundle(
                tabType = viewModel.tabType().value,
                isEdited = viewModel.isEdited().value,
                position = navArgs.data?.position,
                itemData = itemData
            )
            // The previous screen must read the result under this same key, the simple name of
            // this class.
            val key = BatchShipAddRecipientFragment::class.simpleName ?: ""
            popBackStackWithResult(key, bundle)
        }
    }

    override fun onViewReady(view: View, bundle: Bundle?) {
        // The cost callback runs refreshGarsaLinState and then validateRecipient, the same order
        // used when navigation results arrive.
        binding.composeView.setContent {
            AppTheme {
                BatchShipAddRecipientScreen(
                    model = viewModel,
                    onBackClick = { navigateBack() },
                    onResetClick = {
                        SensorsAnalytics.track2(
                            TrackableElement.BatchAddRecipientInfoPage.BatchAriEasyFillButton().trackingEvent()
                        )
                        viewModel.startEasyFill()
                    },
                    onAddressBookClick = ::navigateToAddressList,
                    onContactClick = ::pickContact,
                    onCurrentLocationClick = {
                        SensorsAnalytics.track2(
                            TrackableElement.BatchAddRecipientInfoPage.BatchAriLocationButton().trackingEvent()
                        )
                        getCurrentLocation()
                    },
                    onCalculateCostClick = {
                        refreshGarsaLinState()
                        viewModel.validateRecipient()
                    },
                    onPaidByClick = {
                        SensorsAnalytics.track2(
                            TrackableElement.BatchAddRecipientInfoPage.BatchAriPaidByButton().trackingEvent()
                        )
                        showPaidByDialog()
                    },
                    onCodClick = {
                        SensorsAnalytics.track2(
                            TrackableElement.BatchAddRecipientInfoPage.BatchAriCodButton().trackingEvent()
                        )
                        viewModel.setCodInfoVisible(true)
                    },
                    onPackageClick = {
                        SensorsAnalytics.track2(
                            TrackableElement.BatchAddRecipientInfoPage.BatchAriPackageButton().trackingEvent()
                        )
                        showPackagingDialog()
                    },
                    onConfirmClick = {
                        SensorsAnalytics.track2(
                            TrackableElement.BatchAddRecipientInfoPage.BatchAriConfirmButton().trackingEvent()
                        )
                        viewModel.confirmRecipient()
                    }
                )
            }
        }
    }

    /**
     * The view model is seeded only when arguments exist. loadInitialData runs in every case.
     */
    override fun restoreViewModelState() {
        navArgs.data?.let { data ->
            viewModel.apply {
                // These four values are set for every argument bundle, whether the item is new or
                // edited.
                setTabType(data.tabType)
                setEdited(data.isEdited)
                setSendAddress(data.sendAddress)
                setTimePeriod(data.timePeriod)

                // An edited item restores its full data. A new item in consistent mode takes the
                // shared weight, size, type, services, payer, COD and package. Any other new item
                // starts empty.
                if (data.isEdited) {
                    restoreEditedItem(data)
                } else if (data.isConsistent) {
                    setItemWeight(data.weight)
                    setItemWidth(data.width)
                    setItemLength(data.length)
                    setItemHeight(data.height)
                    setItemType(data.itemType)
                    setOptionalServicesChecked(data.optionalServicesChecked)
                    setPaidBy(data.paidBy)
                    // The three COD fields are set together, and only when a COD option was
                    // passed. Otherwise they keep their current values.
                    data.selectedCod?.let {
                        setBridaNor(data.selectedCod)
                        setCodAmount(data.codAmount)
                        setCodProduct(data.codProduct)
                    }
                    setSelectedPackage(data.selectedPackage)
                }

                // canUseDiscountCoupon is checked after the payer and services above are set. Used
                // coupons are applied only when it returns true.
                data.hasUsedDiscountCouponList?.let { list ->
                    if (canUseDiscountCoupon())
                        setUsedDiscountCoupons(list)
                }
                // The data is loaded only when none is held yet, so recreating the view does not
                // load it again.
                if (garsaLinData().value == null) {
                    loadGarsaLinData()
                }
            }
        }
        viewModel.loadInitialData()
    }

    /**
     * The first callback runs when the keyboard opens and the second when it closes.
     */
    override fun setupRefresh() {
        keyboardHelper.observeKeyboard(
            binding.root,
            { markFlagOn() },
            { markFlagOffAndRefresh() }
        )
    }

    private fun markFlagOn() {
        viewModel.setKeyboardVisible(true)
    }

    private fun markFlagOffAndRefresh() {
        viewModel.setKeyboardVisible(false)
        // While refresh is paused, closing the keyboard still clears the visibility flag but skips
        // the refresh.
        if (viewModel.isRefreshPaused().value == true) return
        refreshGarsaLinState()
    }

    /**
     * The second AddressListBundle value is the result key that observeViewModel listens on for
     * the chosen entry.
     */
    private fun navigateToAddressList() {
        SensorsAnalytics.track2(TrackableElement.BatchAddRecipientInfoPage.BatchAriAddressBookButton().trackingEvent())
        navigator().navigate(
            BatchShipAddRecipientFragmentDirections.toAddressList(
                AddressListBundle("RECIPIENT", "KEY_RECIPIENT", true)
            ),
            viewModel.navOptions
        )
    }

    /**
     * Uses altNavOptions, unlike the address list, which uses navOptions.
     */
    private fun openSenderLocationForm(possibleAddressList: BookingCreationSenderLocationModel?) {
        navigator().navigate(
            BatchShipAddRecipientFragmentDirections.toSenderLocationForm(
                possibleAddressList
            ),
            viewModel.altNavOptions
        )
    }

    /**
     * Registered as a property initializer, because the Activity Result API needs registration
     * before the fragment reaches the started state.
     */
    private val contactPickerLauncher = registerForActivityResult(
        ActivityResultContracts.PickContact()
    ) { contactUri -> readContactUri(contactUri) }

    private fun pickContact() {
        SensorsAnalytics.track2(TrackableElement.BatchAddRecipientInfoPage.BatchAriPhoneBookButton().trackingEvent())
        // The picker opens only when the permission is granted. Both denial callbacks do nothing.
        checkPermissions(
            listOf(Manifest.permission.READ_CONTACTS),
            { launchContactPicker() },
            { },
            { }
        )
    }

    private fun launchContactPicker() {
        contactPickerLauncher.launch(null)
    }

    /**
     * A null uri, returned when the picker is cancelled, or a null cursor ends the method without
     * touching the form. use closes the contact cursor.
     */
    private fun readContactUri(contactUri: Uri?) {
        contactUri ?: return
        val cursor = requireContext().contentResolver.query(contactUri, null, null, null, null)
            ?: return
        cursor.use {
            if (it.moveToFirst()) {
                // getColumnIndexOrThrow throws if the row has no display-name column.
                val nameIndex = it.getColumnIndexOrThrow(
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
                )
                val name = it.getString(nameIndex)
                viewModel.setRecipientName(name)
                // The id read from the picked row filters a second query over phone rows by
                // CONTACT_ID.
                val idIndex = it.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone._ID)
                val id = it.getString(idIndex)
                val phoneCursor = requireContext().contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                    arrayOf(id.orEmpty()),
                    null
                )
                // Only the first phone row is used. With no rows the recipient phone keeps its
                // current value while the name is still replaced.
                if (phoneCursor != null && phoneCursor.moveToFirst()) {
                    val phoneIndex = phoneCursor.getColumnIndexOrThrow(
                        ContactsContract.CommonDataKinds.Phone.NUMBER
                    )
                    val phone = phoneCursor.getString(phoneIndex)
                    // Spaces are removed from the number before it is stored.
                    viewModel.setRecipientPhone(phone.removeSpaces().removeSpaces())
                }
                // Closed whether or not a row was found.
                phoneCursor?.close()
            }
        }
    }

    /**
     * The dialog opens with the currently selected package preselected.
     */
    private fun showPackagingDialog() {
        val packagingDialog =
            SelectSellPackagingBottomSheetDialog.newInstance(viewModel.selectedPackage().value)
        packagingDialog.setOnPackageSelected { kerryPackageModel ->
            onPackagingChosen(packagingDialog, kerryPackageModel)
        }
        packagingDialog.show(
            childFragmentManager,
            SelectSellPackagingBottomSheetDialog::class.simpleName
        )
    }

    private fun onPackagingChosen(
        packagingDialog: SelectSellPackagingBottomSheetDialog,
        kerryPackageModel: KerryPackageModel?
    ) {
        // dismissAllowingStateLoss lets the dialog close even after the fragment's state has been
        // saved, without throwing.
        packagingDialog.dismissAllowingStateLoss()
        // A null choice clears the package, and the refresh then runs without it.
        viewModel.setSelectedPackage(kerryPackageModel)
        refreshGarsaLinState()
    }

    /**
     * Lint is suppressed because the location request runs only inside the grant callback of
     * checkPermissions.
     */
    @SuppressLint("MissingPermission")
    private fun getCurrentLocation() {
        checkPermissions(
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            {
                lifecycleScope.launch {
                    val locationHelper = LocationHelper(requireContext())
                    // A null location clears the selected address. Otherwise the view model looks
                    // up an address for the coordinates.
                    locationHelper.requestLocation { location ->
                        viewModel.apply {
                            if (location != null) {
                                searchAddressByLocation(
                                    LatLng(
                                        location.latitude,
                                        location.longitude
                                    )
                                )
                            } else {
                                setSelectedAddress(null)
                            }
                        }
                    }
                }
            },
            { showLocationDeniedDialog() },
            { showLocationDeniedDialog() }
        )
    }

    private fun showLocationDeniedDialog() {
        ConfirmDialogFragment
            .newInstance(
                R.drawable.ic_location_permission,
                getString(R.string.location_permission_message),
                "",
                getString(R.string.open_settings),
                getString(R.string.cancel)
            ).apply {
                // The positive button opens the app settings. The negative button only closes the
                // dialog.
                onPositiveClick = { openAppSettings() }
                onNegativeClick = { }
            }.show(childFragmentManager, ConfirmDialogFragment::class.simpleName)
    }

    /**
     * The dialog preselects the current payer type. A recipient choice builds the recipient label
     * with one INKEX44 service and calls onRecipientPaySelected. Any other choice builds the
     * sender label, reloads data and refreshes the discount.
     */
    private fun showPaidByDialog() {
        val paidByModel = viewModel.paidBy().value
        val selectedPaidByBottomDialog =
            SelectedPaidByBottomDialog(paidByModel?.type ?: "", { paidType ->
                var paidByName = getString(R.string.paid_by_sender)
                var listService =
                    listOf(Services(""))
                if (paidType == "RECIPIENT") {
                    paidByName = getString(R.string.paid_by_recipient)
                    listService = listOf(
                        Services("INKEX44")
                    )
                    // These view-model calls run before setPaidBy, so at this point the view model
                    // still holds the previous payer.
                    viewModel.onRecipientPaySelected()
                } else {
                    viewModel.loadGarsaLinData()
                    viewModel.refreshDiscount()
                }
                val paidByModelNew = PaidByModel(
                    paidByName,
                    paidType,
                    listService
                )
                // The new payer is stored, and then the refresh runs against it.
                viewModel.setPaidBy(paidByModelNew)
                refreshGarsaLinState()
            })
        selectedPaidByBottomDialog.show(childFragmentManager, "")
    }

    /** The sender pays unless the recipient was chosen as payer. */
    private fun isSenderMode(): Boolean = viewModel.paidBy.value?.type != "RECIPIENT"

    /**
     * Every refresh in the fragment goes through this wrapper.
     */
    private fun refreshGarsaLinState() {
        viewModel.refreshGarsaLin()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The session snapshot is saved after the view is torn down, so it is taken on each view
        // destruction, including navigation away.
        viewModel.saveSession(viewModel.sessionState().snapshot())
    }
}

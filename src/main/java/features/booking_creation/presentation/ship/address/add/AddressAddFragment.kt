package features.booking_creation.presentation.ship.address.add

import app.analytics2.SensorsAnalytics
import app.analytics2.TrackableElement.AddRecipient.AddRecipientEasyFillButton
import app.analytics2.TrackableElement.AddRecipient.AddRecipientLocationButton
import app.analytics2.TrackableElement.AddRecipient.AddRecipientPhoneBookButton
import app.analytics2.TrackableElement.AddRecipient.AddRecipientSaveButton
import app.analytics2.TrackableElement.AddSender.AddSenderEasyFillButton
import app.analytics2.TrackableElement.AddSender.AddSenderLocationButton
import app.analytics2.TrackableElement.AddSender.AddSenderPhoneBookButton
import app.analytics2.TrackableElement.AddSender.AddSenderSaveButton
import android.Manifest
import android.annotation.SuppressLint
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.navigation.navigation_route.bundle.AddressListBundle
import app.shared.presentation.common.dialog.ConfirmDialogFragment
import co.th.common.dialog.LoadingDialog
import co.th.domain.entities.address.AddressResponseModel
import co.th.domain.entities.address_book.AddressBookResponseModel
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderLocationModel
import com.google.android.gms.maps.model.LatLng
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.ComposeHolderBinding
import features.booking_creation.presentation.sender.location.BookingCreationSenderLocationFormFragment
import features.booking_creation.presentation.ship.batch_ship.add.BatchShipAddRecipientFragmentDirections
import kotlinx.coroutines.launch
import app.utils.LocationHelper
import org.json.JSONObject
import app.resid.AppResources
import kerry.express.th.mobile.tracking.R.layout as LayoutIds
import app.resid.StringResourceIds
import ui.theme.AppTheme
import uihelpers.MessageHelper
import app.util.removeDashes
import app.util.removeSpaces
import util.toSafeBoolean

@AndroidEntryPoint
class AddressAddFragment : Hilt_AddressAddFragment<ComposeHolderBinding, AddressAddViewModel>(
    layoutResId = LayoutIds.fragmentAddressAdd
), ScreenAutoTracker {
    override val viewModel: AddressAddViewModel by viewModels()
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog() }

    override fun getScreenUrl(): String =
        AddressAddFragment::class.qualifiedName.orEmpty()

    /**
     * The screen title sent to analytics depends on whether the form is for a sender or a
     * recipient.
     */
    override fun getTrackProperties(): JSONObject =
        JSONObject().apply {
            put(
                "\$title",
                if (viewModel.isSender) "Address Book-Add Sender Information"
                else "Address Book-Add Recipient Information"
            )
        }

    private val navArgs: AddressAddFragmentArgs by navArgs()

    /**
     * The launcher is registered as a property so it exists before the fragment is started, as the
     * activity result API requires.
     */
    private val contactPickerLauncher =
        registerForActivityResult(
            ActivityResultContracts.PickContact()
        ) { uri ->
            readContactResult(uri)
        }

    /**
     * Arguments are applied before the address-book prefill and the list loads, because those
     * steps read the address type, mode and selected book that are set here.
     */
    override fun initArguments() {
        navArgs.data?.let { data ->
            viewModel.setAddressType(data.addressType)
            viewModel.setEditMode(data.isEdited)
            viewModel.setPersonalFlag(data.isSelectAddress)
            viewModel.setSelectedAddressBook(data.addressBookModel)
            viewModel.setDefaultAddress(
                toSafeBoolean(data.addressBookModel?.isDefault)
            )
            viewModel.setHasCod(
                toSafeBoolean(data.addressBookModel?.isSaveAddress)
            )
        }

        // Prefills the form when an address book entry was passed in, so editing starts from the
        // stored values.
        viewModel.addressBook.value?.let {
            viewModel.fillFromAddressBook(it)
        }

        viewModel.loadAddressList()
        viewModel.loadAllAddresses()

        // History addresses are loaded only in personal mode, which was set from the arguments
        // above.
        if (viewModel.isPersonal.value) {
            viewModel.loadHistoryAddresses()
        }
    }

    private fun showLoading() {
        viewModel.setSearching(true)
    }

    private fun hideLoading() {
        viewModel.setSearching(false)
    }

    /**
     * Keyboard visibility is mapped onto the view model's searching flag rather than onto the
     * loading dialog.
     */
    override fun setupBackHandling() {
        keyboardController.listen(binding.root, showLoading = { showLoading() }, hideLoading = { hideLoading() })
    }

    override fun observeViewModel() {
        viewModel.loading.observe(viewLifecycleOwner) {
            showLoadingDialog(it)
        }

        viewModel.message.observe(viewLifecycleOwner) {
            showInfoMessage(it)
        }

        viewModel.toastError.observe(viewLifecycleOwner) {
            showErrorMessage(it)
        }

        // "KEY_ADD" matches the key passed to the address list in navigateToAddressList, so the
        // chosen entry comes back here.
        getResultLiveData("KEY_ADD")?.observe(viewLifecycleOwner) {
            receiveAddressBookResultOnScreen(it)
        }

        // The location form returns its result under its own simple class name, so the key must
        // follow that class name if it is renamed.
        getResultLiveData(BookingCreationSenderLocationFormFragment::class.simpleName.orEmpty())?.observe(viewLifecycleOwner) {
            receiveSenderLocationResultOnScreen(it)
        }

        getResultLiveData("KEY_BACK_LOCATION_SELECT")?.observe(viewLifecycleOwner) {
            receiveAddressResultOnScreen(it)
        }

        viewModel.senderLocationEvent.observe(viewLifecycleOwner) {
            navigateToLocationSelect(it)
        }

        // Closing, dismissing and the back event all end in the same back navigation to the
        // previous screen.
        viewModel.navigateBackEvent.observe(viewLifecycleOwner) {
            observeClosedLiveData(it)
        }

        viewModel.closedLiveData.observe(viewLifecycleOwner) {
            observeDismissLiveData(it)
        }

        viewModel.dismissLiveData.observe(viewLifecycleOwner) {
            if (it) {
                returnToSearchScreen()
            }
        }
    }

    private fun showLoadingDialog(show: Boolean) {
        loadingDialog.setLoadingVisible(childFragmentManager, show)
    }

    private fun returnToSearchScreen() = navigateBack()

    private fun navigateToLocationSelect(data: BookingCreationSenderLocationModel?) {
        val action = AddressAddFragmentDirections.actionOpenLocationForm(data)
        getNavController().navigate(action,getNavigatorExtras())
    }

    private fun navigateToAddressList() {
        val action = AddressAddFragmentDirections.actionOpenAddressList(
            AddressListBundle(
                addressType = viewModel.addressType.value,
                key = "KEY_ADD",
                isAddressSelect = true
            )
        )
        getNavController().navigate(action,getNavigatorExtras())
    }

    private fun navigateToBatchShip() {
        val action = BatchShipAddRecipientFragmentDirections.actionGlobalBatchShip()
        getNavController().navigate(action,getNavigatorExtras())
    }

    /**
     * Only a true value navigates; false values emitted by the live data are ignored.
     */
    private fun observeClosedLiveData(show: Boolean) {
        if (show) {
            returnToSearchScreen()
        }
    }

    private fun observeDismissLiveData(show: Boolean) {
        if (show) {
            returnToSearchScreen()
        }
    }

    private fun showInfoMessage(message: String) {
        MessageHelper().showInfo(requireActivity(), message)
    }

    private fun showErrorMessage(message: String) {
        MessageHelper().showMessage(requireActivity(), message)
    }

    private fun receiveAddressBookResultOnScreen(data: AddressBookResponseModel.AddressBookModel) {
        viewModel.setSelectedModel(data)
        viewModel.fillFromAddressBook(data)
    }

    private fun receiveSenderLocationResultOnScreen(data: BookingCreationSenderLocationModel) {
        viewModel.applyPlace(data)
    }

    private fun receiveAddressResultOnScreen(data: AddressResponseModel) {
        viewModel.setAddressResponse(data)
    }

    override fun updateUI(view: View, savedInstanceState: Bundle?) {
        binding.composeView.setContent {
            AppTheme {
                AddressAddScreen(
                    onBack = {
                        navigateBack()
                    },
                    onConfirm = {
                        SensorsAnalytics.track(if (viewModel.isSender) AddSenderEasyFillButton().trackingEvent() else AddRecipientEasyFillButton().trackingEvent())
                        viewModel.splitAddress()
                    },
                    onNavigateToAddressList = {
                        navigateToAddressList()
                    },
                    onPickContact = {
                        pickContact()
                    },
                    onCurrentLocationClick = {
                        getCurrentLocation()
                    },
                    onBatchShipClick = {
                        navigateToBatchShip()
                    },
                    onSelectAddressClick = {
                        SensorsAnalytics.track(if (viewModel.isSender) AddSenderSaveButton().trackingEvent() else AddRecipientSaveButton().trackingEvent())
                        if (toSafeBoolean(navArgs.data?.isSelectAddress)) {
                            // In select-address mode nothing is saved here; the built model is
                            // only handed back to the caller under its request key, and only when
                            // every field validates.
                            if (viewModel.validateAll())
                                setFragmentResult(
                                    requestKey = navArgs.data?.key ?: "",
                                    data = viewModel.buildAddressBookModel()
                                )
                        } else {
                            // Outside select-address mode the view model saves the address itself.
                            viewModel.submit()
                        }
                    },
                )
            }
        }
    }

    private fun pickContact() {
        SensorsAnalytics.track(if (viewModel.isSender) AddSenderPhoneBookButton().trackingEvent() else AddRecipientPhoneBookButton().trackingEvent())
        // A denied or rationale-pending contacts permission is silently ignored; the picker opens
        // only after the permission is granted.
        requestPermission(
            permission = Manifest.permission.READ_CONTACTS,
            onGranted = { launchContactPicker() },
            onDenied = { ignorePermissionDenied() },
            onRationaleAllowed = { ignorePermissionRationale() },
        )
    }

    private fun launchContactPicker() {
        contactPickerLauncher.launch(null)
    }

    private fun ignorePermissionDenied() = Unit

    private fun ignorePermissionRationale() = Unit

    private fun readContactResult(uri: Uri?) {
        // A cancelled picker delivers a null uri, so nothing is changed in that case.
        uri ?: return

        // The query may return null or an empty cursor; either way the form keeps its current name
        // and phone, and use closes the cursor even on the early return.
        requireContext().contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (!cursor.moveToFirst()) return

            val name =
                cursor.getString(
                    cursor.getColumnIndexOrThrow(
                        ContactsContract.Contacts.DISPLAY_NAME
                    )
                )

            // The name is written before the phone lookup, so a contact with no phone number still
            // fills the name field.
            viewModel.setName(name)

            val contactId =
                cursor.getString(
                    cursor.getColumnIndexOrThrow(
                        ContactsContract.Contacts._ID
                    )
                )

            // Phone numbers live in a separate table keyed by contact id, so a second query is
            // needed; only the first matching number is used when a contact has several.
            requireContext()
                .contentResolver
                .query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID +
                            "=?",
                    arrayOf(contactId),
                    null
                )
                ?.use { phoneCursor ->
                    if (phoneCursor.moveToFirst()) {
                        val phone =
                            phoneCursor.getString(
                                phoneCursor.getColumnIndexOrThrow(
                                    ContactsContract.CommonDataKinds.Phone.NUMBER
                                )
                            )

                        // Spaces and dashes are stripped so a number stored as "081-234 5678" is
                        // set as "0812345678".
                        viewModel.setPhone(
                            phone.removeSpaces().removeDashes()
                        )
                    }
                }
        }
    }

    private fun showPermissionDeniedDialog() {
        // The message is left empty; only the title, image and the two buttons carry content.
        ConfirmDialogFragment.newInstance(
            image = AppResources.locationPermissionImage,
            title = getString(StringResourceIds.locationPermissionTitle),
            message = "",
            positiveLabel = getString(StringResourceIds.openSettings),
            negativeLabel = getString(StringResourceIds.cancel),
        ).apply {
            onPositiveClick = { confirmPermissionDialog() }
            onNegativeClick = { dismissPermissionDialog() }
        }.show(
            childFragmentManager,
            ConfirmDialogFragment::class.simpleName
        )
    }

    private fun confirmPermissionDialog() {
        openAppSettings()
    }

    private fun dismissPermissionDialog() = Unit

    /**
     * The lint check is suppressed because this path reaches the location call only through the
     * granted-permission callback.
     */
    @SuppressLint("MissingPermission")
    private fun getCurrentLocation() {
        SensorsAnalytics.track(if (viewModel.isSender) AddSenderLocationButton().trackingEvent() else AddRecipientLocationButton().trackingEvent())
        // Both fine and coarse location are requested; a denial or a rationale request shows the
        // dialog that leads to app settings.
        requestPermissions(
            permissions =
                listOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                ),
            onAllGranted = { onLocationPermissionGranted() },
            onDenied = { onLocationPermissionDenied() },
            onRationaleAllowed = { onLocationPermissionRationale() },
        )
    }

    private fun onLocationPermissionGranted() {
        // The location helper is created inside the lifecycle scope so the work is cancelled if
        // the fragment's lifecycle ends.
        lifecycleScope.launch {
            val helper = LocationHelper(requireContext())

            helper.getCurrentLocation { location -> updateCurrentLocation(location) }
        }
    }

    /**
     * A null location clears the sender location instead of leaving a stale one; otherwise the
     * coordinates are resolved to a place.
     */
    private fun updateCurrentLocation(location: Location?) {
        location?.let { loc ->
            viewModel.loadPlace(LatLng(loc.latitude, loc.longitude))
        } ?: run {
            viewModel.setSenderLocation(null)
        }
    }

    private fun onLocationPermissionDenied() = showPermissionDeniedDialog()

    private fun onLocationPermissionRationale() = showPermissionDeniedDialog()
}

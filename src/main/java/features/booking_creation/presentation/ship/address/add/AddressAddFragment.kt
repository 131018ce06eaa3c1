/*
 * Hosts a Compose screen for adding or editing a sender or recipient address, and feeds its view
 * model from navigation arguments, from results sent back by other destinations, from the device
 * contact picker and from the current location. restoreViewModelState seeds the view model before
 * anything is loaded. observeViewModel then turns view model LiveData into dialogs, messages and
 * navigation, and onViewReady passes the screen its callbacks. Results come back under "KEY_ADD",
 * under the sender location form's simple class name and under "KEY_BACK_LOCATION_SELECT", and
 * each is handed to the view model. Saving either pops back with a built model when the screen was
 * opened to select an address, or calls submit.
 */
package features.booking_creation.presentation.ship.address.add

import app.analytics2.SensorsAnalytics
import app.analytics2.TrackableElement.AddRecipientInfoPage.AddRecipientEasyFillButton
import app.analytics2.TrackableElement.AddRecipientInfoPage.AddRecipientLocationButton
import app.analytics2.TrackableElement.AddRecipientInfoPage.AddRecipientPhoneBookButton
import app.analytics2.TrackableElement.AddRecipientInfoPage.AddRecipientSaveButton
import app.analytics2.TrackableElement.AddSenderInfoPage.AddSenderEasyFillButton
import app.analytics2.TrackableElement.AddSenderInfoPage.AddSenderLocationButton
import app.analytics2.TrackableElement.AddSenderInfoPage.AddSenderPhoneBookButton
import app.analytics2.TrackableElement.AddSenderInfoPage.AddSenderSaveButton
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
import kerry.express.th.mobile.tracking.R
import features.booking_creation.presentation.ship.NavShipShipmentDirections
import ui.theme.AppTheme
import uihelpers.MessageHelper
import app.util.removeDashes
import app.util.removeSpaces
import extensions.orFalse

@AndroidEntryPoint
class AddressAddFragment : Hilt_AddressAddFragment<ComposeHolderBinding, AddressAddViewModel>(
    R.layout.compose_holder
), ScreenAutoTracker {
    /**
     * Scoped to this fragment, so the form state belongs to this screen and not to a shared graph.
     */
    override val viewModel: AddressAddViewModel by viewModels()
    /**
     * Lazy, so the dialog object is created only when the loading LiveData first emits.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog() }

    override fun getScreenUrl(): String =
        AddressAddFragment::class.qualifiedName.orEmpty()

    /**
     * The title depends on viewModel.isSender, so analytics can tell the sender page from the
     * recipient page although both use this class.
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
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment is started; a cancelled pick gives a null uri, which readContactResult
     * ignores.
     */
    private val contactPickerLauncher =
        registerForActivityResult(
            ActivityResultContracts.PickContact()
        ) { uri ->
            readContactResult(uri)
        }

    /**
     * Order matters here: the arguments are applied first, fillFromAddressBook then reads the
     * address book that was just set, and the isPersonalProfile check uses the flag set from
     * isSelectAddress; when navArgs.data is null, only state already held by the view model is
     * used.
     */
    override fun restoreViewModelState() {
        navArgs.data?.let { data ->
            viewModel.setAddressType(data.addressType)
            viewModel.setEditMode(data.isEdited)
            viewModel.setPersonalProfile(data.isSelectAddress)
            viewModel.setSelectedAddressBook(data.addressBookModel)
            // A null address book, or a null flag inside it, becomes false through orFalse.
            viewModel.setDefaultAddress(
                data.addressBookModel?.isDefault.orFalse()
            )
            viewModel.setHasCod(
                data.addressBookModel?.isSaveAddress.orFalse()
            )
        }

        viewModel.selectedAddressBook.value?.let {
            viewModel.fillFromAddressBook(it)
        }

        viewModel.loadDistrictList()
        viewModel.loadAddressBookList()

        // True only when the arguments marked the screen as selecting an address, or the view
        // model already held that flag.
        if (viewModel.isPersonalProfile.value) {
            viewModel.loadAddressBook()
        }
    }

    /**
     * Sets the view model's searching flag, not the loading dialog, which is driven separately by
     * viewModel.loading.
     */
    private fun showLoading() {
        viewModel.setSearching(true)
    }

    private fun hideLoading() {
        viewModel.setSearching(false)
    }

    /**
     * While the keyboard is open the searching flag is true; closing the keyboard sets it back to
     * false.
     */
    override fun setupRefresh() {
        keyboardHelper.observeKeyboard(binding.root, keyboardOpen = { showLoading() }, keyboardClose = { hideLoading() })
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so none outlives the fragment's view.
     */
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

        // The key matches the one passed in navigateToAddressList, so an entry picked in the
        // address list returns here and fills the form.
        getNavigationResult<AddressBookResponseModel.AddressBookModel>("KEY_ADD")?.observe(viewLifecycleOwner) {
            receiveAddressBookResultOnScreen(it)
        }

        // The sender location form returns its result under its own simple class name.
        getNavigationResult<BookingCreationSenderLocationModel>(BookingCreationSenderLocationFormFragment::class.simpleName.orEmpty())?.observe(viewLifecycleOwner) {
            receiveSenderLocationResultOnScreen(it)
        }

        getNavigationResult<AddressResponseModel>("KEY_BACK_LOCATION_SELECT")?.observe(viewLifecycleOwner) {
            receiveAddressResultOnScreen(it)
        }

        // Each emission, null included, opens the location form preloaded with that model.
        viewModel.senderLocationModel.observe(viewLifecycleOwner) {
            navigateToLocationSelect(it)
        }

        viewModel.successFlow.observe(viewLifecycleOwner) {
            observeClosedLiveData(it)
        }

        viewModel.closeFlow.observe(viewLifecycleOwner) {
            observeDismissLiveData(it)
        }

        // selectFlow, successFlow and closeFlow each lead back through navigateBack when they emit
        // true; false is ignored.
        viewModel.selectFlow.observe(viewLifecycleOwner) {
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
        // The data may be null, in which case the form opens without a preset location.
        val action = AddressAddFragmentDirections.toBookingCreationSenderLocationForm(data)
        navController.navigate(action, viewModel.navOptions)
    }

    private fun navigateToAddressList() {
        // isSelectAddress = true with key "KEY_ADD" makes the list return its choice to the
        // observer in observeViewModel rather than act on it itself.
        val action = AddressAddFragmentDirections.toAddressList(
            AddressListBundle(
                addressType = viewModel.addressType.value,
                key = "KEY_ADD",
                isSelectAddress = true
            )
        )
        navController.navigate(action, viewModel.navOptions)
    }

    private fun navigateToBatchShip() {
        val action = NavShipShipmentDirections.actionGlobalBatchShip()
        navController.navigate(action, viewModel.navOptions)
    }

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

    /**
     * The model is stored before fillFromAddressBook copies its fields into the form.
     */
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

    /**
     * The screen only raises callbacks; analytics, validation and navigation stay in this
     * fragment.
     */
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        binding.composeView.setContent {
            AppTheme {
                AddressAddScreen(
                    onBack = {
                        navigateBack()
                    },
                    onConfirm = {
                        SensorsAnalytics.track2(if (viewModel.isSender) AddSenderEasyFillButton().trackingEvent() else AddRecipientEasyFillButton().trackingEvent())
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
                        SensorsAnalytics.track2(if (viewModel.isSender) AddSenderSaveButton().trackingEvent() else AddRecipientSaveButton().trackingEvent())
                        if (navArgs.data?.isSelectAddress.orFalse()) {
                            // In select mode nothing is popped unless validateAll returns true, so
                            // the screen stays open on invalid input.
                            if (viewModel.validateAll())
                                // The result key comes from the caller's arguments and falls back
                                // to "" when it or the arguments are null.
                                popBackStackWithResult(
                                    key = navArgs.data?.key ?: "",
                                    result = viewModel.buildAddressBookModel()
                                )
                        } else {
                            // Outside select mode, saving is left to the view model's submit.
                            viewModel.submit()
                        }
                    },
                )
            }
        }
    }

    /**
     * A denied permission or one needing a rationale is ignored, so the tap then does nothing.
     */
    private fun pickContact() {
        SensorsAnalytics.track2(if (viewModel.isSender) AddSenderPhoneBookButton().trackingEvent() else AddRecipientPhoneBookButton().trackingEvent())
        checkPermissions(
            permissions = listOf(Manifest.permission.READ_CONTACTS),
            onSuccess = { launchContactPicker() },
            onDenied = { ignorePermissionDenied() },
            onShouldShowRationale = { ignorePermissionRationale() },
        )
    }

    private fun launchContactPicker() {
        // PickContact takes no input, so null is passed.
        contactPickerLauncher.launch(null)
    }

    private fun ignorePermissionDenied() = Unit

    private fun ignorePermissionRationale() = Unit

    /**
     * Reads the picked contact's display name and _ID, then looks up that ID in the phone table
     * and uses the first number found; for example "081 234-5678" becomes "0812345678" once spaces
     * and dashes are removed.
     */
    private fun readContactResult(uri: Uri?) {
        uri ?: return

        // use closes the cursor even when the empty-cursor check returns from the whole function.
        requireContext().contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (!cursor.moveToFirst()) return

            val name =
                cursor.getString(
                    cursor.getColumnIndexOrThrow(
                        ContactsContract.Contacts.DISPLAY_NAME
                    )
                )

            // The name is set before the phone lookup, so a contact with no phone still fills the
            // name and leaves the phone unchanged.
            viewModel.setName(name)

            val contactId =
                cursor.getString(
                    cursor.getColumnIndexOrThrow(
                        ContactsContract.Contacts._ID
                    )
                )

            // The contact ID is bound through the "=?" placeholder instead of being joined into
            // the selection string.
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

                        viewModel.setPhone(
                            phone.removeSpaces().removeDashes()
                        )
                    }
                }
        }
    }

    /**
     * Shown both when location permission is denied and when a rationale is due; only the positive
     * button acts, opening the app settings, and the description is left empty.
     */
    private fun showPermissionDeniedDialog() {
        ConfirmDialogFragment.newInstance(
            iconRes = R.drawable.ic_location_permission,
            title = getString(R.string.locationPermissionTitle),
            description = "",
            positiveText = getString(R.string.openSettings),
            negativeText = getString(R.string.cancel),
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
     * The lint check is suppressed because the location request only runs from the success
     * callback of checkPermissions.
     */
    @SuppressLint("MissingPermission")
    private fun getCurrentLocation() {
        SensorsAnalytics.track2(if (viewModel.isSender) AddSenderLocationButton().trackingEvent() else AddRecipientLocationButton().trackingEvent())
        // Fine and coarse location are requested together, and onSuccess runs only through the
        // outcome that checkPermissions reports.
        checkPermissions(
            permissions =
                listOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                ),
            onSuccess = { onLocationPermissionGranted() },
            onDenied = { onLocationPermissionDenied() },
            onShouldShowRationale = { onLocationPermissionRationale() },
        )
    }

    private fun onLocationPermissionGranted() {
        // A new LocationHelper is built on each tap inside lifecycleScope, tying the request to
        // the fragment's lifecycle.
        lifecycleScope.launch {
            val helper = LocationHelper(requireContext())

            helper.requestLocation { location -> updateCurrentLocation(location) }
        }
    }

    /**
     * A fix is turned into a LatLng for loadPlace; a null location clears the sender location
     * instead.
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

/*
 * Collects the sender part of a booking: the sender's name and phone, a pickup location shown on a
 * map, and a pickup time period. On view creation, state is copied from the activity-scoped shared
 * view model into this screen's view model, then getBridaNorService is called. Its result reaches
 * handleEvent, which either shows the COD announcement dialog or sets up the map. Map readiness
 * triggers the location permission check, the current location goes to viewModel.getPlace, and
 * uiStateFlow drives renderLocationState. Picks made on other screens return as navigation
 * results, and onDestroyView writes the entered data back to the shared view model.
 */
package features.booking_creation.presentation.sender

import app.analytics.AnalyticsEvent
import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.shared.presentation.common.dialog.AnnouncementDialog
import app.shared.presentation.common.dialog.ConfirmDialogFragment
import app.shared.presentation.common.dialog.ErrorDialog
import app.booking4.BookingCreationSharedViewModel
import kerry.express.th.mobile.tracking.R
import co.th.common.extension.setOnSafeClickListener
import co.th.common.base_localize.getLocalize
import co.th.common.dialog.LoadingDialog
import co.th.domain.entities.address_book.AddressBookResponseModel
import co.th.domain.entities.booking_creation.BookingCreationTimePeriodModel
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderLocationModel
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderModel
import co.th.domain.entities.pickup_request.service_avaliable.GetTimeSlotResponseModel
import co.th.domain.entities.web_view.WebViewBundle
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.AddressListBinding
import app.util2.reformatDate
import features.booking_creation.presentation.address_book.sender.BookingCreationSenderAddressBookListFragment
import features.booking_creation.presentation.dialog.SelectTimePeriodBottomSheetDialog
import features.booking_creation.presentation.recipient.creation_info.RecipientInfoFragmentDirections
import features.booking_creation.presentation.sender.location.BookingCreationSenderLocationFormFragment
import app.utils.LocationHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.result.ApiResult
import presentation.common.dialog.TwoButtonDialogFragment
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker.logEvent
import app.util.formatPhoneNumber
import co.th.common.extension.setGone
import util.orZero
import app.util.setBackgroundResCompat
import app.util.setErrorText
import app.util.setSafeClickListener
import app.util.setVisibleIf
import co.th.common.extension.show

// The layout's views under the names this screen gives them.
private val AddressListBinding.tvCancel get() = actionText
private val AddressListBinding.imvEditLocation get() = statusIcon
private val AddressListBinding.edtTimePeriod get() = searchInput
private val AddressListBinding.lvTimePeriod get() = inputLayout
private val AddressListBinding.lvMap get() = carbonDetailsLayout
private val AddressListBinding.lvLocationError get() = detailsLayout
private val AddressListBinding.lvLocationNotFound get() = bottomLayout
private val AddressListBinding.tvDisableLocation get() = captionText
private val AddressListBinding.tvLocationError get() = errorText

/**
 * Implements OnMapReadyCallback so that initMap can pass this fragment to getMapAsync and receive
 * the map controller in onMapReady.
 */
@AndroidEntryPoint
class BookingCreationSenderInfoFragment :
    Hilt_BookingCreationSenderInfoFragment<AddressListBinding, BookingCreationSenderInfoViewModel>(
        R.layout.fragment_booking_creation_sender_info
    ),
    OnMapReadyCallback {

    /**
     * viewModel lives as long as this fragment, while senderViewModel is scoped to the activity,
     * so it keeps the sender data while this fragment's view is destroyed and recreated.
     */
    override val viewModel: BookingCreationSenderInfoViewModel by viewModels()
    private val senderViewModel: BookingCreationSharedViewModel by activityViewModels()
    private val navArgs by navArgs<BookingCreationSenderInfoFragmentArgs>()

    /**
     * Set in onMapReady and cleared in onDestroyView. Null means the current view has no map yet,
     * which is the guard setupMapIfNeeded checks. Camera moves go through ?., so they are skipped
     * until the map is ready.
     */
    private var mapController: GoogleMap? = null
    /**
     * Lazy, so showLoading shows and hides one LoadingDialog instance for the whole fragment.
     */
    private val loadingDialog by lazy { createLoadingDialog() }

    /**
     * Waits 2000 ms in the fragment's lifecycleScope, so the wait is cancelled if the fragment is
     * destroyed, then asks LocationHelper for a location. A null location is ignored. A non-null
     * one becomes a LatLng and goes to viewModel.getPlace.
     */
    private fun launchCurrentLocation() {
        lifecycleScope.launch {
            delay(2000)
            LocationHelper(requireContext())
                .requestLocation { location ->
                    location?.let {
                        viewModel.getPlace(LatLng(it.latitude, it.longitude))
                    }
                }
        }
    }

    /**
     * Denial and the rationale case both lead to the same dialog, which offers the app settings.
     */
    private fun onLocationPermissionDenied() {
        showConfirmDialog()
    }

    private fun onLocationPermissionRationale() {
        showConfirmDialog()
    }

    /**
     * AnalyticsTracker.of can return null, and then the elvis return skips logging. Each event on
     * this screen carries the tier from getLorvaLinTier.
     */
    override fun trackScreenView() {
        (AnalyticsTracker.of(
                AnalyticsEvent.SenderInfoEvent.SenderInfoViewEvent(
                    viewModel.getLorvaLinTier()
                ).toEvent()
            ) ?: return).logEvent(requireContext())
    }

    /**
     * Shared values are copied into the screen view model first and rendered from it second. A
     * value that is missing in the shared model but still held by this screen's view model is
     * therefore shown as well.
     */
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // Restore the sender data kept in the shared view model
        senderViewModel.sender.get()?.let { viewModel.setSenderModel(it) }
        senderViewModel.senderLocation.get()?.let { viewModel.setSenderLocation(it) }
        senderViewModel.timePeriod.get()?.let { viewModel.setTimePeriod(it) }

        viewModel.senderModel.get()?.let { showSenderInfo(it) }
        viewModel.timePeriod.get()?.let { showTimePeriod(it) }

        // The map is not set up here. It is set up only once this call's result arrives through
        // bridaNorServiceFlow and handleEvent reaches setupMapIfNeeded.
        viewModel.getBridaNorService()
    }

    private fun createLoadingDialog() = LoadingDialog()

    /**
     * moreButton opens the sender edit form, filterButton opens the location form and
     * imvEditLocation opens the location form with the current location. avatarView resets the UI
     * state. Only tvCancel and the time period field use the safe click variants.
     */
    override fun setupListeners() {
        binding.tvCancel.setSafeClickListener { onCancelClick() }
        binding.closeButton.setOnClickListener { onBackClick(it) }
        binding.filterButton.setOnClickListener { onSenderLocationClick(it) }
        binding.moreButton.setOnClickListener { onAddressBookClick(it) }
        binding.imvEditLocation.setOnClickListener { onEditLocationClick(it) }
        binding.edtTimePeriod.setOnSafeClickListener { onTimePeriodFieldClick(it) }
        binding.avatarView.setOnClickListener { onResetClick(it) }
        binding.confirmButton.setOnClickListener { onSaveClick(it) }
    }

    private fun initMap() {
        // The cast is non-null, so R.id.map must be a SupportMapFragment in the child fragment
        // manager. Otherwise the cast throws.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    private fun onEditLocationClick(view: View) {
        navigateToEditLocation()
    }

    /**
     * The sheet does not open directly. The view model loads the slots, and the sheet opens when
     * timeSlot emits, through showTimeSlots.
     */
    private fun onTimePeriodFieldClick(view: View) {
        viewModel.getTimeSlot()
    }

    private fun onResetClick(view: View) {
        viewModel.resetUiState()
    }

    /**
     * Only starts validation. This method does not navigate; any follow-up arrives through the
     * observers registered in observeViewModel.
     */
    private fun onSaveClick(view: View) {
        AnalyticsTracker.of(
            AnalyticsEvent.SenderInfoEvent.SenderInfoNextClickEvent(
                viewModel.getLorvaLinTier()
            ).toEvent()
        )?.let { it.logEvent(requireContext()) }

        viewModel.validateAll()
    }

    /**
     * Only logs the click and asks for confirmation. The activity finishes only if the user agrees
     * in the dialog.
     */
    private fun onCancelClick() {
        AnalyticsTracker.of(
            AnalyticsEvent.SenderInfoEvent.SenderInfoCancelClickEvent(
                viewModel.getLorvaLinTier()
            ).toEvent()
        )?.let { it.logEvent(requireContext()) }

        showCancelConfirmDialog()
    }

    /**
     * Pops this screen off the back stack, whereas a confirmed cancel finishes the whole activity.
     */
    private fun onBackClick(view: View) {
        AnalyticsTracker.of(
            AnalyticsEvent.SenderInfoEvent.SenderInfoCloseClickEvent(
                viewModel.getLorvaLinTier()
            ).toEvent()
        )?.let { it.logEvent(requireContext()) }

        navController.popBackStack()
    }

    private fun onSenderLocationClick(view: View) {
        navigateToLocationForm()
    }

    private fun onAddressBookClick(view: View) {
        navigateToEditSender()
    }

    /**
     * Uses viewModel.navOptions, while the edit, location and web view routes use altNavOptions.
     */
    private fun navigateToAddressBook() {
        val action =
            BookingCreationSenderInfoFragmentDirections.actionWithoutArgs()
        navController.navigate(action, viewModel.navOptions)
    }

    private fun navigateToLocationForm() {
        val action =
            BookingCreationSenderInfoFragmentDirections.alternateActionWithoutArgs()
        navController.navigate(action, viewModel.navOptions)
    }

    private fun navigateToEditSender() {
        // Returns without navigating when no sender has been set yet, so the button does nothing
        // until a sender exists.
        val senderModel = viewModel.senderModel.get() ?: return
        val action =
            BookingCreationSenderInfoFragmentDirections.actionBookingCreationSenderInfoFragmentToBookingCreationSenderInfoFormFragment(
                senderModel
            )
        navController.navigate(action, viewModel.altNavOptions)
    }

    private fun navigateToEditLocation() {
        // May be null. It is passed to the location form argument as it is.
        val location = viewModel.senderLocation.get()
        val action =
            BookingCreationSenderInfoFragmentDirections.actionBookingCreationSenderInfoFragmentToBookingCreationSenderLocationFormFragment(
                location
            )
        navController.navigate(action, viewModel.altNavOptions)
    }

    private fun navigateToWebView(title: String, url: String) {
        // The web view route comes from RecipientInfoFragmentDirections. It opens with a white
        // title, a close button and the given url.
        val action = RecipientInfoFragmentDirections.actionToWebView(
            WebViewBundle(
                title,
                WebViewBundle.TitleColor.WHITE,
                WebViewBundle.TitleButton.CLOSE,
                url,
                true
            )
        )
        navController.navigate(action, viewModel.altNavOptions)
    }

    /**
     * Storing the controller also makes later setupMapIfNeeded calls return early. The permission
     * request comes last, so the location lookup starts only after a controller exists for
     * moveCamera.
     */
    override fun onMapReady(controller: GoogleMap) {
        mapController = controller
        controller.uiSettings.isMyLocationButtonEnabled = false
        controller.uiSettings.isMapToolbarEnabled = false
        controller.uiSettings.isCompassEnabled = false

        requestLocationPermission()
    }

    private fun showLoading(isLoading: Boolean) {
        loadingDialog.setLoadingVisible(
            childFragmentManager,
            isLoading
        )
    }

    private fun showErrorState(error: ApiResult.Failure) {
        showErrorDialog(error)
    }

    private fun showTimeSlots(timeSlot: GetTimeSlotResponseModel) {
        showTimePeriodDialog(timeSlot)
    }

    /**
     * Called with the view model's errorMessage. A null message restores the normal field
     * background.
     */
    private fun onTimePeriodChanged(error: String?) {
        updateTimePeriodField(error)
    }

    /**
     * Any emission of openAddressBook opens the address book list, whatever the boolean value is.
     */
    private fun onRefreshRequested(isRefresh: Boolean) {
        navigateToAddressBook()
    }

    /**
     * Stores the sender returned from the sender form and shows its name and phone at once.
     */
    private fun onSenderSelected(senderLocation: BookingCreationSenderModel) {
        viewModel.setSenderModel(senderLocation)
        showSenderInfo(senderLocation)
    }

    /**
     * A new location makes the chosen time period stale, so the period is set to null and the
     * field text is cleared 100 ms later through the view's message queue. An applied discount is
     * also dropped and the promo code field is re-enabled, but only when a discount exists. The
     * location is stored last.
     */
    private fun onLocationSelected(place: BookingCreationSenderLocationModel) {
        viewModel.setTimePeriod(null)

        binding.edtTimePeriod.postDelayed({
            binding.edtTimePeriod.setText("")
        }, 100)

        if (senderViewModel.discount.get() != null) {
            senderViewModel.setDiscount(null)
            senderViewModel.setIsPromoCodeEnabled(true)
        }

        viewModel.setSenderLocation(place)
    }

    /**
     * One address book entry supplies both the sender and the location through toSenderModel and
     * toSenderLocation. The time period is cleared the same way as in onLocationSelected, but the
     * discount is left untouched here.
     */
    private fun onAddressBookSelected(addressBook: AddressBookResponseModel.AddressBookModel) {
        val sender = viewModel.toSenderModel(addressBook)
        viewModel.setSenderModel(sender)
        showSenderInfo(sender)

        val place = viewModel.toSenderLocation(addressBook)
        viewModel.setTimePeriod(null)

        binding.edtTimePeriod.postDelayed({
            binding.edtTimePeriod.setText("")
        }, 100)

        viewModel.setSenderLocation(place)
    }

    private fun showAnnouncementDialog() {
        // Set before the dialog shows, so any later OnSuccess in handleEvent fails its !isModified
        // check and does not show the announcement again.
        viewModel.isModified = true

        val announcementDialog = AnnouncementDialog.create(
            R.drawable.cod_popup_bg2,
            title = getString(R.string.cod_announcement_title),
            message = getString(R.string.cod_announcement_description),
            checkBoxText = getString(R.string.cod_announcement_checkbox),
            confirmText = getString(R.string.cod_announcement_primary_button),
            dismissText = getString(R.string.cod_announcement_secondary_button),
        )
        announcementDialog.apply {
            // Both buttons dismiss the dialog and store the checkbox state through setCodEnabled.
            // Confirm opens the COD terms page, while cancel continues to the map setup.
            onConfirmListener = {
                onAnnouncementConfirm(this, it)
            }
            onDismissListener = {
                onAnnouncementCancel(this, it)
            }
            show(
                this@BookingCreationSenderInfoFragment.childFragmentManager,
                AnnouncementDialog::class.simpleName
            )
        }
    }

    /**
     * Does not set up the map. If the map still has no controller, it is set up on a later pass
     * through handleEvent or setupMapIfNeeded.
     */
    private fun onAnnouncementConfirm(dialog: AnnouncementDialog, isChecked: Boolean) {
        dialog.dismissAllowingStateLoss()

        viewModel.setCodEnabled(isChecked)

        // The title and url strings are read through the dialog's context.
        val title = dialog.getString(R.string.cod_terms_title)
        val url = dialog.getString(R.string.cod_terms_url)
        navigateToWebView(title, url)
    }

    private fun onAnnouncementCancel(dialog: AnnouncementDialog, isChecked: Boolean) {
        dialog.dismissAllowingStateLoss()

        viewModel.setCodEnabled(isChecked)

        setupMapIfNeeded()
    }

    /**
     * Agreeing finishes the whole activity with a slide-top transition. Disagreeing only closes
     * the dialog.
     */
    private fun showCancelConfirmDialog() {
        val dialogFragment = TwoButtonDialogFragment.newInstance(
            R.drawable.checkout_cancel_icon,
            getString(R.string.cancel_booking_title),
            getString(R.string.cancel_booking_message),
            getString(R.string.cancel_booking_confirm),
            getString(R.string.cancel_booking_dismiss),
        )

        dialogFragment.apply {
            setAgreeCallback {
                requireActivity().apply {
                    finish()
                    overridePendingTransition(
                        R.anim.slide_top_in,
                        R.anim.slide_top_out
                    )
                }
            }
            setDisAgreeCallback {}
            show(
                this@BookingCreationSenderInfoFragment.childFragmentManager,
                ConfirmDialogFragment::class.simpleName
            )
        }
    }

    private fun showConfirmDialog() {
        // The view model's UI state is reset before the permission dialog appears.
        viewModel.resetUiState()

        val dialogFragment = ConfirmDialogFragment.newInstance(
            R.drawable.location_permission_icon,
            getString(R.string.location_permission_title),
            "",
            getString(R.string.location_permission_settings),
            getString(R.string.location_permission_cancel),
        )

        dialogFragment.apply {
            // Positive opens the app settings so the user can grant location. Negative only closes
            // the dialog.
            onPositiveClick = {
                openAppSettings()
            }
            onNegativeClick = {}
            show(
                this@BookingCreationSenderInfoFragment.childFragmentManager,
                ConfirmDialogFragment::class.simpleName
            )
        }
    }

    private fun showErrorDialog(error: ApiResult.Failure) {
        // The button always dismisses the dialog. Only a failure tagged "ERR_RETRY_COD_ACC" also
        // calls getBridaNorService again, which repeats the chain that leads to map setup.
        val errorDialog = ErrorDialog.newInstance(error)
        errorDialog.apply {
            onButtonClick = {
                dismissAllowingStateLoss()

                if (error.tag == "ERR_RETRY_COD_ACC") {
                    viewModel.getBridaNorService()
                }
            }
            show(
                this@BookingCreationSenderInfoFragment.childFragmentManager,
                ErrorDialog::class.simpleName
            )
        }
    }

    // region showSenderInfo
    @SuppressLint("SetTextI18n")
    private fun showSenderInfo(sender: BookingCreationSenderModel) {
        // The name is shown as it is, while the phone number is formatted first.
        binding.infoText.text = sender.name
        binding.noteText.text = sender.phoneNo.formatPhoneNumber()
    }
    // endregion showSenderInfo

    // region observeViewModel
    override fun observeViewModel() {
        // LiveData observers are tied to viewLifecycleOwner, so they stop when the view is
        // destroyed and are registered again for each new view.
        viewModel.loading.observe(viewLifecycleOwner) { showLoading(it) }
        viewModel.error.observe(viewLifecycleOwner) { showErrorState(it) }
        viewModel.timeSlot.observe(viewLifecycleOwner) { showTimeSlots(it) }
        viewModel.errorMessage.observe(viewLifecycleOwner) { onTimePeriodChanged(it) }
        viewModel.openAddressBook.observe(viewLifecycleOwner) { onRefreshRequested(it) }

        // region Navigate back data
        getNavigationResult<BookingCreationSenderModel>("NAVIGATE_BACK_DATA")
            ?.observe(viewLifecycleOwner) { onSenderSelected(it) }

        // The key is the location form's class simple name. The address book list result below is
        // keyed the same way with its own fragment's name, and the sender form result uses
        // "NAVIGATE_BACK_DATA".
        getNavigationResult<BookingCreationSenderLocationModel>(
            BookingCreationSenderLocationFormFragment::class.simpleName ?: ""
        )
            ?.observe(viewLifecycleOwner) { onLocationSelected(it) }

        getNavigationResult<AddressBookResponseModel.AddressBookModel>(
            BookingCreationSenderAddressBookListFragment::class.simpleName ?: ""
        )?.observe(viewLifecycleOwner) { onAddressBookSelected(it) }
        // endregion Navigate back data

        viewLifecycleOwner.lifecycleScope.launch {
            // Each flow is collected in its own launch, because collect suspends; a second collect
            // in the same coroutine would not start until the first flow completed.
            viewModel.uiStateFlow.collect { renderLocationState(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.bridaNorServiceFlow.collect { handleEvent(it) }
        }
    }
    // endregion observeViewModel

    private fun handleEvent(state: BookingCreationSenderInfoViewModel.BridaNorState) {
        // Loading and any other state return without touching the map. Error marks COD as
        // unavailable and then sets up the map. OnSuccess applies the COD accounts and shows the
        // announcement only when three conditions hold: COD is not enabled on this screen, the
        // shared cod has isUpdateCodDialog set, and isModified is false. For example, the first
        // success with all three true shows the dialog and returns. A later success finds
        // isModified set and falls through to setupMapIfNeeded.
        when (state) {
            is BookingCreationSenderInfoViewModel.BridaNorState.Loading -> return
            is BookingCreationSenderInfoViewModel.BridaNorState.Error ->
                senderViewModel.setCodUnavailable()

            is BookingCreationSenderInfoViewModel.BridaNorState.OnSuccess -> {
                senderViewModel.applyCodAccounts(state.data)
                if (!viewModel.isCodEnabled() &&
                    senderViewModel.cod.get()?.isUpdateCodDialog == true &&
                    !viewModel.isModified
                ) {
                    showAnnouncementDialog()
                    return
                }
            }

            else -> return
        }

        setupMapIfNeeded()
    }

    private fun setupMapIfNeeded() {
        // Map setup happens once a view. When onMapReady has already stored a controller, later
        // COD events and dialog dismissals do nothing here.
        if (mapController != null) return

        // Shows the shimmer before the map loads asynchronously. The location area stays in
        // Loading until uiStateFlow delivers a new state.
        renderLocationState(BookingCreationSenderInfoViewModel.UiState.Loading)

        initMap()
    }

    // region UI state handler
    // region renderLocationState
    private fun renderLocationState(state: BookingCreationSenderInfoViewModel.UiState) {
        // Every state except OnSuccess disables the time period field and the confirm button. Only
        // Idle shows tvDisableLocation. NotFound shows lvLocationError, while Error shows
        // lvLocationNotFound.
        when (state) {
            is BookingCreationSenderInfoViewModel.UiState.Idle -> {
                binding.loadingView.apply {
                    stopShimmer()
                    setGone()
                }
                binding.imvEditLocation.show()
                binding.lvMap.setGone()
                binding.lvLocationError.setGone()

                binding.tvDisableLocation.show()
                binding.lvTimePeriod.isEnabled = false
                binding.edtTimePeriod.isEnabled = false
                binding.confirmButton.isEnabled = false
            }

            is BookingCreationSenderInfoViewModel.UiState.Loading -> {
                binding.loadingView.startShimmer()
                binding.loadingView.show()
                binding.imvEditLocation.setGone()
                binding.lvMap.setGone()
                binding.lvLocationError.setGone()
                binding.lvLocationNotFound.setGone()

                binding.tvDisableLocation.setGone()
                binding.lvTimePeriod.isEnabled = false
                binding.edtTimePeriod.isEnabled = false
                binding.confirmButton.isEnabled = false
            }

            is BookingCreationSenderInfoViewModel.UiState.NotFound -> {
                binding.loadingView.apply {
                    stopShimmer()
                    setGone()
                }
                binding.imvEditLocation.show()
                binding.lvMap.setGone()
                binding.lvLocationError.show()
                binding.lvLocationNotFound.setGone()

                binding.tvDisableLocation.setGone()
                binding.lvTimePeriod.isEnabled = false
                binding.edtTimePeriod.isEnabled = false
                binding.confirmButton.isEnabled = false
            }

            is BookingCreationSenderInfoViewModel.UiState.Error -> {
                binding.loadingView.apply {
                    stopShimmer()
                    setGone()
                }
                binding.imvEditLocation.show()
                binding.lvMap.setGone()
                binding.lvLocationError.setGone()
                binding.lvLocationNotFound.show()

                binding.tvDisableLocation.setGone()
                binding.lvTimePeriod.isEnabled = false
                binding.edtTimePeriod.isEnabled = false
                binding.confirmButton.isEnabled = false
            }

            is BookingCreationSenderInfoViewModel.UiState.OnSuccess -> {
                binding.loadingView.apply {
                    stopShimmer()
                    setGone()
                }
                binding.imvEditLocation.show()
                binding.lvMap.show()
                binding.lvLocationError.setGone()
                binding.lvLocationNotFound.setGone()

                binding.tvDisableLocation.setGone()
                // OnSuccess always enables the time period field. The confirm button depends on
                // the street number and route check below.
                binding.lvTimePeriod.isEnabled = true
                binding.edtTimePeriod.isEnabled = true

                // Street number and route come from viewModel.senderLocation, while the camera
                // position and additional address text come from state.data. For example, a street
                // number of "12" with a null route gives "12", which enables confirm. If both are
                // null, the joined text is empty, so the error text shows and confirm stays
                // disabled.
                val streetNumber =
                    viewModel.senderLocation.get()?.place?.streetNumber?.getLocalize()
                val route = viewModel.senderLocation.get()?.place?.route?.getLocalize()

                // A location without street number and route cannot be confirmed
                when {
                    (streetNumber.orEmpty() + route.orEmpty()).isNotBlank() ->
                        (streetNumber.orEmpty() + route.orEmpty()).let { result ->
                            if (result.isEmpty()) return@let

                            binding.tvLocationError.setGone()
                            binding.confirmButton.isEnabled = true
                        }

                    else -> {
                        binding.tvLocationError.show()
                        binding.confirmButton.isEnabled = false
                    }
                }

                // Zoom level 16 centers the camera at street level on the selected place. A
                // missing lat or lng falls back to orZero.
                mapController?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            state.data.place?.lat.orZero(),
                            state.data.place?.lng.orZero(),
                        ), 16f
                    )
                )

                // Update location
                binding.valueText.text =
                    viewModel.senderLocation.get()?.place?.toGetFullAddress()
                // Update additional address
                binding.hintText.apply {
                    // Visibility follows viewModel.senderLocation's additionalAddress, while the
                    // text comes from state.data.
                    setVisibleIf(!viewModel.senderLocation.get()?.additionalAddress.isNullOrEmpty())
                    text = state.data.additionalAddress
                }
            }
        }
    }
    // endregion renderLocationState

    // region showTimePeriod
    @SuppressLint("SetTextI18n")
    private fun showTimePeriod(timePeriod: BookingCreationTimePeriodModel?) {
        // Runs after 100 ms in the fragment's lifecycleScope. It enables the field whatever
        // renderLocationState last set. The date is converted from yyyy-MM-dd to dd MMM and
        // followed by a space and the time text. It then calls updateTimePeriodField without an
        // error to clear any error look.
        lifecycleScope.launch {
            delay(100)

            binding.edtTimePeriod.isEnabled = true
            binding.edtTimePeriod.setText(
                "${timePeriod?.date.reformatDate("yyyy-MM-dd", "dd MMM")} ${timePeriod?.time}"
            )

            updateTimePeriodField()
        }
    }
    // endregion showTimePeriod

    // region updateTimePeriodField
    private fun updateTimePeriodField(error: String? = null) {
        // A non-null error switches to the error background and passes the message to
        // lvTimePeriod. A null error restores the normal background and passes null as the error
        // text.
        binding.edtTimePeriod.setBackgroundResCompat(
            when {
                error != null -> R.drawable.booking_input_error
                else -> R.drawable.booking_input_bg
            }
        )
        binding.lvTimePeriod.setErrorText(error)
    }
    // endregion updateTimePeriodField
    // endregion UI state handler

    @SuppressLint("MissingPermission")
    private fun requestLocationPermission() {
        // Asks for fine and coarse location together. Success starts launchCurrentLocation, and
        // both denial and the rationale case show the settings dialog.
        checkPermissions(
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            onSuccess = { launchCurrentLocation() },
            onDenied = { onLocationPermissionDenied() },
            onShouldShowRationale = { onLocationPermissionRationale() }
        )
    }

    /**
     * Logs the open event, then builds the sheet from the loaded slots and the currently stored
     * period. Selecting a period goes to onTimePeriodSelected, and going back goes to
     * onTimePeriodDismissed.
     */
    private fun showTimePeriodDialog(timeSlot: GetTimeSlotResponseModel) {
        AnalyticsTracker.of(
            AnalyticsEvent.SenderInfoEvent.SenderInfoSelectTimeOpenClickEvent(
                viewModel.getLorvaLinTier()
            ).toEvent()
        )?.let { it.logEvent(requireContext()) }

        val dialog = SelectTimePeriodBottomSheetDialog.newInstance(
            timeSlot,
            viewModel.timePeriod.get()
        )
        dialog.apply {
            setOnPeriodSelectedListener { result ->
                onTimePeriodSelected(dialog, result)
            }
            setOnBackListener {
                onTimePeriodDismissed(dialog)
            }
            show(
                this@BookingCreationSenderInfoFragment.childFragmentManager,
                SelectTimePeriodBottomSheetDialog::class.simpleName
            )
        }
    }

    /**
     * Mirrors onLocationSelected: changing the period also drops an applied discount and
     * re-enables the promo code. The period is stored before showTimePeriod renders it.
     */
    private fun onTimePeriodSelected(
        dialog: SelectTimePeriodBottomSheetDialog,
        result: BookingCreationTimePeriodModel
    ) {
        dialog.dismissAllowingStateLoss()

        if (senderViewModel.discount.get() != null) {
            senderViewModel.setDiscount(null)
            senderViewModel.setIsPromoCodeEnabled(true)
        }

        viewModel.setTimePeriod(result)
        showTimePeriod(result)
    }

    /**
     * Only logs the close event, using the dialog's context. Nothing is stored or cleared.
     */
    private fun onTimePeriodDismissed(dialog: SelectTimePeriodBottomSheetDialog) {
        (AnalyticsTracker.of(
                AnalyticsEvent.SenderInfoEvent.SenderInfoSelectTimeCloseClickEvent(
                    viewModel.getLorvaLinTier()
                ).toEvent()
            ) ?: return).logEvent(dialog.requireContext())
    }

    override fun onDestroy() {
        // Runs when the fragment itself is destroyed, not only its view. The data saved in
        // onDestroyView therefore lasts through view recreation but is reset when the fragment
        // goes away.
        senderViewModel.reset()

        super.onDestroy()
    }

    override fun onDestroyView() {
        // Keep the entered sender data in the shared view model
        senderViewModel.setSender(viewModel.senderModel.get())
        // Copies all three values, including nulls, so the shared model matches this screen when
        // the view is recreated.
        senderViewModel.setSenderLocation(viewModel.senderLocation.get())
        senderViewModel.setTimePeriod(viewModel.timePeriod.get())
        // Clearing the controller lets setupMapIfNeeded build the map again for the next view.
        mapController = null

        super.onDestroyView()
    }
}

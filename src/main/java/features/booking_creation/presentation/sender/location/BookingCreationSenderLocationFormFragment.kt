/*
 * Shows a map whose resting centre the view model resolves to a place; each result updates the
 * address text and whether the confirm button is enabled. place holds the latest resolved place,
 * and the confirm button forwards it wrapped with the argument's extra address, default flag and
 * address book id. The map lives in a child SupportMapFragment, and the map callbacks start only
 * once getMapAsync delivers the map.
 */
package features.booking_creation.presentation.sender.location

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.ui.binding2.ScreenContentBinding
import co.th.domain.entities.booking_creation.recipient.PlaceLocationModel
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderLocationModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import kerry.express.th.mobile.tracking.R
import kotlinx.coroutines.launch

/**
 * The sender's pickup point on a map: the place under the map's centre is looked up each time the
 * map stops moving, and confirming opens the address editor with it. The edited location comes
 * back from BookingCreationEditSenderAddressFragment and is handed on to the sender info page
 * under this fragment's class name.
 */
@AndroidEntryPoint
class BookingCreationSenderLocationFormFragment :
    Hilt_BookingCreationSenderLocationFormFragment<ScreenContentBinding, BookingCreationSenderLocationFormViewModel>(
        R.layout.fragment_booking_creation_sender_location_form
    ), OnMapReadyCallback {

    override val viewModel: BookingCreationSenderLocationFormViewModel by viewModels()
    private val navArgs: BookingCreationSenderLocationFormFragmentArgs by navArgs()

    private var googleMap: GoogleMap? = null
    /**
     * Starts as the argument's place and is replaced by each successful lookup; while it is null,
     * confirm stays disabled.
     */
    private var place: PlaceLocationModel? = null

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        place = navArgs.data?.place
        binding.bodyText.text = place?.toGetFullAddress().orEmpty()
        binding.actionButton.isEnabled = place != null
        // Reuses a map fragment already in the container, such as after the view is recreated, and
        // adds a new one only otherwise; commitNow attaches it before getMapAsync is called.
        val mapFragment = childFragmentManager.findFragmentById(R.id.fragmentContainer) as? SupportMapFragment
            ?: SupportMapFragment().also {
                childFragmentManager.beginTransaction().replace(R.id.fragmentContainer, it).commitNow()
            }
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // Every camera stop, including the one after the opening move below, asks the view model
        // for the place at the centre; the answer arrives through observeViewModel.
        map.setOnCameraIdleListener {
            viewModel.getPlace(map.cameraPosition.target)
        }
        // Without a place the map opens on Bangkok, as the address editor does; the place there is looked up at once.
        val start = LatLng(place?.lat ?: 13.765160948977030, place?.lng ?: 100.538328191652610)
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(start, 16F))
    }

    override fun setupListeners() {
        binding.closeButton.setOnClickListener { navigateBack() }
        binding.actionButton.setOnClickListener {
            // The new location keeps the argument's extra address, default flag and address book
            // id, takes the currently resolved place, and passes false as its third field.
            val current = navArgs.data
            navController.navigate(
                BookingCreationSenderLocationFormFragmentDirections.actionToBookingCreationEditSenderAddressFragment(
                    BookingCreationSenderLocationModel(
                        current?.additionalAddress,
                        place,
                        false,
                        current?.setDefault,
                        current?.addressBookId
                    )
                )
            )
        }
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getState().collect { state ->
                when (state) {
                    is BookingCreationSenderLocationFormViewModel.State.Loading -> {
                        // Confirm stays off while a lookup runs, so the place being replaced can't
                        // be forwarded.
                        binding.actionButton.isEnabled = false
                    }

                    is BookingCreationSenderLocationFormViewModel.State.OnSuccess -> {
                        // A success with null data clears the place and keeps confirm disabled.
                        place = state.data
                        binding.bodyText.text = state.data?.toGetFullAddress().orEmpty()
                        binding.actionButton.isEnabled = state.data != null
                    }

                    is BookingCreationSenderLocationFormViewModel.State.OnError -> {
                        // On error, place keeps its last value, but confirm stays off until a
                        // later lookup succeeds.
                        binding.bodyText.setText(R.string.sender_location_form_not_found)
                        binding.actionButton.isEnabled = false
                    }
                }
            }
        }
        // The address editor returns the edited location; the sender info page reads it under
        // this fragment's name.
        navController.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<BookingCreationSenderLocationModel>(BookingCreationEditSenderAddressFragmentKey)
            ?.observe(viewLifecycleOwner) { location ->
                navController.previousBackStackEntry?.savedStateHandle
                    ?.set(BookingCreationSenderLocationFormFragment::class.simpleName ?: "", location)
                // Pops this screen once the location is handed on, so the sender info page
                // receives it directly.
                navController.popBackStack()
            }
    }

    private companion object {
        /**
         * Must match the key the address editor writes into this entry's saved state.
         */
        const val BookingCreationEditSenderAddressFragmentKey = "BookingCreationEditSenderAddressFragment"
    }
}

/*
 * Lets the user review and correct a sender location that arrives in the navigation arguments,
 * then hands an updated location back to the previous screen. initData stores the argument and
 * pushes it into the view model; setupListeners relies on that stored value to prefill the
 * address, confirmation and additional-info fields and to wire the submit button, skipping both
 * when it is null. A non-interactive map centres on the place's coordinates once it loads. Both
 * exit paths write a new model into the view model, read it back and pop the back stack with it.
 */
package features.booking_creation.presentation.sender.edit_sender_address

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import co.th.common.base_localize.LocalizeModel
import co.th.common.base_localize.getLocalize
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderLocationModel
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.FormLayoutBinding
import extensions.toEditable
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import kerry.express.th.mobile.tracking.R

@AndroidEntryPoint
class BookingCreationEditSenderAddressFragment : Hilt_BookingCreationEditSenderAddressFragment<FormLayoutBinding, BookingCreationEditSenderAddressViewModel>(R.layout.fragment_booking_creation_edit_sender_address), OnMapReadyCallback {

    /**
     * The same incoming location is read again in onMapReady to position the camera.
     */
    private val navArgs: BookingCreationEditSenderAddressFragmentArgs by navArgs()
    override val viewModel: BookingCreationEditSenderAddressViewModel by viewModels()

    /**
     * Stays null until onMapReady runs.
     */
    private var googleMap: GoogleMap? = null

    private var senderLocation: BookingCreationSenderLocationModel? = null

    /**
     * Both strings go into the returned model; they change only during prefill or a valid submit.
     */
    private var address = ""
    private var additionalInfo = ""

    companion object {}

    override fun observeViewModel() {
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
    }

    override fun initData() {
        senderLocation = navArgs.data
        viewModel.setLocation(senderLocation)
    }

    override fun setupListeners() {
        initMap()
        // Throws if the view binding has not been created yet.
        val binding = requireNotNull(this.binding)
        // The watcher is attached before the field is prefilled below, so the initial setText
        // already updates the counter.
        binding.emailInput.addTextChangedListener(AdditionalInfoWatcher(binding))
        senderLocation?.apply {
            // A null part counts as empty, so this is blank when both parts are missing or
            // blank.
            val googleMapAddress = place?.streetNumber?.getLocalize().orEmpty() + place?.route?.getLocalize().orEmpty()
            // Branch order matters: an edited location always prefills. Otherwise an empty street
            // number plus route shows an error only when isEdited is false. With isEdited null and
            // an empty text, no branch runs and the field stays empty with no error.
            if (senderLocation?.isEdited == true) {
                address = senderLocation?.place?.toGetFullAddress().toString()
                binding.passwordInput.setText(senderLocation?.place?.toGetFullAddress()?.toEditable())
            } else if (googleMapAddress.isBlank() && senderLocation?.isEdited == false) {
                binding.passwordLayout.error = getString(R.string.booking_error_address)
            } else if (googleMapAddress.isNotEmpty()) {
                address = senderLocation?.place?.toGetFullAddress().toString()
                binding.passwordInput.setText(senderLocation?.place?.toGetFullAddress()?.toEditable())
            }

            // Null or blank additional text is stored as an empty string.
            additionalInfo = if (senderLocation?.additionalAddress.isNullOrBlank()) "" else senderLocation?.additionalAddress.toString()

            // The confirmation field gets the full address whichever branch ran above.
            binding.confirmInput.setText(senderLocation?.place?.toGetFullAddress()?.toEditable())

            if (senderLocation?.additionalAddress.isNullOrBlank()) {
                binding.emailInput.text?.clear()
            } else {
                binding.emailInput.setText(senderLocation?.additionalAddress?.toEditable())
            }

            // Submit is wired only when a location was passed in.
            binding.submitButton.setOnClickListener {
                validateAndSubmit()
            }
        }

        binding.actionButton.setOnClickListener {
            // Returns the original place untouched with isEdited false; additionalInfo is the
            // value held from prefill or an earlier submit, not re-read from the field.
            viewModel.setLocation(BookingCreationSenderLocationModel(additionalInfo, senderLocation?.place, false, senderLocation?.setDefault, senderLocation?.addressBookId))
            val location = viewModel.getLocation().get()

            // The result key is the class's simple name, or an empty string if none is available.
            popBackStackWithResult(BookingCreationEditSenderAddressFragment::class.simpleName ?: "", location)
        }
    }

    private fun validateAndSubmit() {
        requireNotNull(binding).apply {
            // A blank address keeps the user here with an error and no error icon.
            if (passwordInput.text.isNullOrBlank()) {
                passwordLayout.errorIconDrawable = null
                passwordLayout.error = getString(R.string.booking_error_address)
            } else {
                address = passwordInput.text.toString()
                additionalInfo = emailInput.text.toString()
                // The edited address replaces the street number; all other place fields are carried over
                val updatePlace = senderLocation?.place?.copy(
                    senderLocation?.place?.lat,
                    senderLocation?.place?.lng,
                    LocalizeModel(address, address),
                    senderLocation?.place?.route,
                    senderLocation?.place?.district,
                    senderLocation?.place?.fullAddress,
                    senderLocation?.place?.locationId,
                    senderLocation?.place?.postCode,
                    senderLocation?.place?.province,
                    senderLocation?.place?.subDistrict,
                    senderLocation?.place?.detail
                )
                // isEdited is true, so reopening the screen with this model takes the first
                // prefill branch.
                viewModel.setLocation(BookingCreationSenderLocationModel(additionalInfo, updatePlace, true, senderLocation?.setDefault, senderLocation?.addressBookId))
                val location = viewModel.getLocation().get()
                popBackStackWithResult(BookingCreationEditSenderAddressFragment::class.simpleName ?: "", location)
            }
        }
    }


    private fun initMap() {
        // The cast throws if that container does not hold a SupportMapFragment.
        val mapFragment = childFragmentManager.findFragmentById(R.id.fragmentContainer) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        googleMap?.uiSettings?.apply {
            setZoomControlsEnabled(false)
            setMyLocationButtonEnabled(false)
            // With all gestures off, the map only displays the location.
            setAllGesturesEnabled(false)
        }
        // Falls back to a fixed camera position when the place has no coordinates
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(navArgs.data?.place?.lat ?: 13.765160948977030, navArgs.data?.place?.lng ?: 100.538328191652610), 16F))
    }

    // Shows the character count of the additional information field
    class AdditionalInfoWatcher(private val binding: FormLayoutBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // For example, 12 typed characters show "12/100"; the limit itself is not enforced
            // here.
            binding.subtitleText.text = s?.length.toString() + "/100"
        }

        override fun afterTextChanged(s: Editable?) {}
    }
}

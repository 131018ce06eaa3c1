/*
 * Keeps the sender location edited on the address screen in an ObservableField for data binding.
 * init fills the field with a placeholder, and getLocation hands out that single field.
 * setLocation swaps the field's value, which notifies anything bound to it.
 */
package features.booking_creation.presentation.sender.edit_sender_address

import android.content.Context
import androidx.databinding.ObservableField
import app.booking2.PlaceLocationFetcher
import app.pickup.GetTimeSlotUseCase
import app.presentation.BaseViewModel
import app.profile2.CodPrefs
import app.profile2.LoginPrefs
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderLocationModel
import cod.account.usecase.GetBridaNorServicesUseCase

class BookingCreationEditSenderAddressViewModel(
        private val context: Context,
        private val memberUseCase: LoginPrefs,
        private val getTimeSlotUseCase: GetTimeSlotUseCase,
        private val getLocationFromLatLngUseCase: PlaceLocationFetcher,
        private val getBridaNorListV3UseCase: GetBridaNorServicesUseCase,
        private val bookingCreationCodPrefUseCase: CodPrefs

) : BaseViewModel() {

    private val location = ObservableField<BookingCreationSenderLocationModel>()

    init {
        // Starts with a non-null placeholder, with no address, no place and address book id 0, so bindings
        // see an object before setLocation runs.
        location.set(BookingCreationSenderLocationModel(null, null, false, false, 0))
    }

    /**
     * Always returns the same field instance, so a binding made once sees every later setLocation.
     */
    fun getLocation(): ObservableField<BookingCreationSenderLocationModel> {
        return location
    }

    /**
     * A null argument clears the field, so bindings then see no location at all.
     */
    fun setLocation(senderLocationModel: BookingCreationSenderLocationModel?) {
        location.set(senderLocationModel)
    }
}

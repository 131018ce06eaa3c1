/*
 * Resolves a map position into a place for the sender location form and publishes the outcome as a
 * State flow, while the form's location is kept in an ObservableField. getPlace collects the
 * fetcher's flow, stores a found place through setPlace, and then emits OnSuccess or OnError.
 * selectPlace emits OnSuccess for a place chosen elsewhere. setAddress edits the additional
 * address on the current location.
 */
package features.booking_creation.presentation.sender.location

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.booking2.PlaceLocationFetcher
import app.presentation.BaseViewModel
import co.th.domain.entities.booking_creation.recipient.PlaceLocationModel
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderLocationModel
import com.google.android.gms.maps.model.LatLng
import app.result.ApiResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class BookingCreationSenderLocationFormViewModel(
    private val getLocationFromLatLngUseCase: PlaceLocationFetcher
) : BaseViewModel() {
    companion object
    /**
     * Starts as Loading, and getPlace sets Loading again before each request.
     */
    private val state = MutableStateFlow<State>(State.Loading)
    private val location = ObservableField<BookingCreationSenderLocationModel>()

    init {
        // The start value must be non-null because setAddress and setPlace copy from the current
        // value, and a null value would stay null.
        location.set(
            BookingCreationSenderLocationModel(
                "",
                null,
                false,
                false,
                0
            )
        )
    }

    fun getLocation(): ObservableField<BookingCreationSenderLocationModel> {
        return location
    }

    sealed class State {
        data class OnError(val errorCode: Int) : State()
        object Loading : State()
        data class OnSuccess(val data: PlaceLocationModel?) : State()
    }

    fun getState(): StateFlow<State> {
        return state
    }

    fun getPlace(latLng: LatLng) {
        viewModelScope.launch {
            getLocationFromLatLngUseCase.getPlaceLocation(
                latLng.latitude, latLng.longitude
            ).onStart {
                state.value = State.Loading
            }.collect { result ->
                // A response without a place is reported as error code 0, a failed request as 400.
                if (result is ApiResult.Success) {
                    val data = result.data!!.data
                    if (data != null) {
                        // The location is updated before OnSuccess is emitted, so a collector
                        // reacting to the new state reads the new place.
                        setPlace(data)
                        state.value = State.OnSuccess(data)
                    } else {
                        state.value = State.OnError(errorCode = 0)
                    }
                }
                // Any other result type leaves the state unchanged.
                if (result is ApiResult.Failure) {
                    state.value = State.OnError(errorCode = 400)
                }
            }
        }

    }

    fun setAddress(placeSuggestedAddress: String?) {
        // copy keeps the place and address book id; if the field holds null, it stays null.
        location.set(
            location.get()?.copy(additionalAddress = placeSuggestedAddress)
        )
    }

    /**
     * Only the state changes here, and the bound location keeps its previous place.
     */
    fun selectPlace(it: PlaceLocationModel?) {
        state.value = State.OnSuccess(it)
    }

    private fun setPlace(it: PlaceLocationModel) {
        // A new place clears the additional address, so text set by setAddress, such as "Gate 2",
        // becomes "" once a place is fetched.
        location.set(
            location.get()?.copy(
                additionalAddress = "",
                place = it
            )
        )
    }

}

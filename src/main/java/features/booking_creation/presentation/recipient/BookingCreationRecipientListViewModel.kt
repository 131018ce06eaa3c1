/*
 * Keeps the recipient list for a booking, asks for a price quote for it, and publishes the result
 * both as data-binding fields and as a StateFlow of UiState. Callers edit the shared recipients
 * list with add, remove and replace, then call getPrice, which sends that same list. A successful
 * reply replaces the list and fills the summary fields before emitting Success. An empty list
 * gives Empty without a request, and a failure gives Idle.
 */
package features.booking_creation.presentation.recipient

import app.booking2.RecipientInfoFetcher
import app.presentation.BaseViewModel
import app.profile2.LoginPrefs
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientInfoModel
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientResponseModel.PriceSummary
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientResponseModel.RecipientSummary
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientResponseModel.SenderSummary
import co.th.domain.entities.booking_creation.recipient.Services
import co.th.domain.entities.profile.orNonLogin
import app.result.ApiResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class BookingCreationRecipientListViewModel(
    private val memberUseCase: LoginPrefs,
    private val getPriceUseCase: RecipientInfoFetcher
) : BaseViewModel() {

    /**
     * In Success the price is private, so outside code can read only the recipients and the sender
     * summary.
     */
    sealed class UiState {
        object Idle : UiState()
        object Loading : UiState()
        object Empty : UiState()

        data class Success(
            val recipient: List<BookingCreationRecipientInfoModel>,
            private val price: PriceSummary,
            val senderSummary: SenderSummary
        ) : UiState()
    }

    /**
     * Starts as Loading, so collectors see Loading before getPrice has ever run.
     */
    private val state = MutableStateFlow<UiState>(UiState.Loading)

    /**
     * Add, remove and replace change this list in place through get(), without calling set.
     */
    val recipients = ObservableField<MutableList<BookingCreationRecipientInfoModel>>(arrayListOf())
    val priceSummary = ObservableField<PriceSummary>()
    val recipientSummary = ObservableField<RecipientSummary>()
    val senderSummary = ObservableField<SenderSummary>()


    fun getClubTier(): String {
        val info = memberUseCase.lorvaLinInfo
        // This is null when there is no member info or no tier, and the null is still passed to
        // orNonLogin.
        val tier = info?.tier?.lowercase()
        return tier.orNonLogin()
    }

    fun getState(): StateFlow<UiState> = state

    fun addRecipient(data: BookingCreationRecipientInfoModel) {
        recipients.get()?.add(data)
    }

    fun removeRecipient(data: BookingCreationRecipientInfoModel) {
        // Removes only the first element equal to data, and does nothing if none matches.
        recipients.get()?.remove(data)
    }

    fun replaceRecipient(data: BookingCreationRecipientInfoModel, index: Int) {
        // The index must lie in 0 until size, or the list throws IndexOutOfBoundsException.
        recipients.get()!![index] = data
    }

    fun getPrice(
        serviceId: Int,
        date: String,
        timeStart: String,
        timeEnd: String,
        service: String?,
        services: List<Services>
    ) {
        viewModelScope.launch {
            // orEmpty treats a null list as empty, so no request is sent.
            if (recipients.get().orEmpty().isEmpty()) {
                state.value = UiState.Empty
                return@launch
            }

            getPriceUseCase.getRecipientInfo(
                senderLocationId = serviceId,
                senderPhoneNumber = "",
                deliveryDate = date,
                deliveryTimeStart = timeStart,
                deliveryTimeEnd = timeEnd,
                discountCode = service,
                recipients = recipients.get().orEmpty(),
                services = services
            )
                .onStart {
                    // Runs before each collection, so every call shows Loading until a result
                    // arrives.
                    state.value = UiState.Loading
                }
                .collect {
                    if (it is ApiResult.Success) {
                        val resource = it.data!!
                        // The reply's recipients replace the local list and are copied into a
                        // mutable list, so later edits still work.
                        recipients.set(resource.data?.recipients?.toMutableList())
                        priceSummary.set(resource.data?.priceSummary)
                        recipientSummary.set(resource.data?.recipientSummary)
                        senderSummary.set(resource.data?.senderSummary)
                        state.value = UiState.Success(
                            resource.data?.recipients!!,
                            resource.data?.priceSummary!!,
                            resource.data?.senderSummary!!
                        )
                    }

                    // Other result types leave the state unchanged.
                    if (it is ApiResult.Failure) {
                        state.value = UiState.Idle
                    }
                }
        }
    }
}

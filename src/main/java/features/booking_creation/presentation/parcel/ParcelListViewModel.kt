/*
 * Loads the package types for the parcel list screen and publishes them as a StateFlow of UiState.
 * State starts as Loading. getParcelType launches a collection on the IO dispatcher, resets the
 * state to Loading when the flow starts, and maps each Success result to a list and each Failure
 * result to Error.
 */
package features.booking_creation.presentation.parcel

import androidx.lifecycle.viewModelScope
import app.presentation.BaseViewModel
import co.th.domain.entities.pickup_request.packages.KerryPackageModel
import co.th.domain.entities.pickup_request.packages.KerryPackageRequestModel
import app.pickup.kerry.PickupPackageUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.result.ApiResult
import app.booking2.RepositoryHolder

class ParcelListViewModel(
    private val getParcelTypeUseCase: RepositoryHolder,
    private val getKerryPackageUseCase: PickupPackageUseCase
) : BaseViewModel() {

    sealed class UiState {
        object Loading : UiState()
        data class Success(val data: List<KerryPackageModel>) : UiState()
        object Error : UiState()
    }

    /**
     * Collectors see Loading until the first result arrives, even before getParcelType is called.
     */
    private val state = MutableStateFlow<UiState>(UiState.Loading)
    /**
     * Read-only view of the state, so only this class can change it.
     */
    val getState: StateFlow<UiState>
        get() = state

    fun getParcelType() {
        // Every request sends the same fixed argument.
        val payload = KerryPackageRequestModel("Pup")
        // Each call starts its own collection, so overlapping calls both write state and the
        // latest emission wins.
        viewModelScope.launch(Dispatchers.IO) {
            getKerryPackageUseCase.getKerryPackages(payload)
                .onStart { state.value = UiState.Loading }
                .collect { result ->
                    if (result is ApiResult.Success) {
                        // A success whose inner data is null becomes Success with an empty list
                        // rather than Error.
                        state.value = UiState.Success(result.data!!.data ?: emptyList())
                    }
                    // Result types other than Success and Failure leave the state unchanged.
                    if (result is ApiResult.Failure) {
                        state.value = UiState.Error
                    }
                }
        }
    }
}

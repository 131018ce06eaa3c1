/*
 * Loads the packages for the request type "Sell" and publishes the load's progress as a state
 * flow, alongside a selected package held as LiveData. A call to requireGetPackageList collects
 * the use case's flow on the IO dispatcher and turns each Success into OnSuccess and each Failure
 * into OnError, ignoring other results. selectPackage only sets the selection and does not affect
 * the list state.
 */
package features.booking_creation.presentation.recipient.creation_info.purchase_package

import app.presentation.BaseViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.profile2.LoginPrefs
import app.pickup.kerry.PickupPackageUseCase
import livedata.MutableLiveData2
import co.th.domain.entities.pickup_request.packages.KerryPackageModel
import co.th.domain.entities.pickup_request.packages.KerryPackageRequestModel
import app.result.ApiResult
import co.th.common.base_response.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SellPackagingViewModel(
    private val memberUseCase: LoginPrefs,
    private val getKerryPackageUseCase: PickupPackageUseCase,
) : BaseViewModel() {

    private val mutableSelectedPackage: MutableLiveData2<KerryPackageModel?> = MutableLiveData2()
    val selectedPackage: LiveData<KerryPackageModel?> = mutableSelectedPackage

    /**
     * The state starts as Idle and is set back to Idle whenever a load starts, so observers see
     * the same state before the first load and while a load is running.
     */
    private val uiState = MutableStateFlow<ListState>(ListState.Idle)
    val getUiState: StateFlow<ListState> get() = uiState

    fun requireGetPackageList() {
        val requestModel = KerryPackageRequestModel("Sell")

        // Each call starts a new collection, and overlapping calls all write to the same uiState,
        // so the last emission from any of them decides the state.
        viewModelScope.launch(Dispatchers.IO) {
            getKerryPackageUseCase.getKerryPackages(requestModel)
                .onStart { uiState.value = ListState.Idle }
                .collect {
                    // Results that are neither Success nor Failure leave the current state
                    // unchanged.
                    when (it) {
                        is ApiResult.Success -> {
                            // A Success with null data is reported as an empty list.
                            val data = it.data
                            uiState.value =
                                ListState.OnSuccess(data?.data ?: listOf())
                        }
                        is ApiResult.Failure -> {
                            uiState.value = ListState.OnError(it)
                        }
                        else -> Unit
                    }
                }
        }
    }

    fun selectPackage(model: KerryPackageModel?) {
        mutableSelectedPackage.setValue(model)
    }

    sealed class ListState {
        object Idle : ListState()
        data class OnSuccess(val result: List<KerryPackageModel>) : ListState()
        /**
         * The whole Failure is kept so observers can read the error details themselves.
         */
        data class OnError(val error: ApiResult.Failure) : ListState()
    }
}

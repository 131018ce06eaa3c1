/*
 * Loads the services through the use case on the IO dispatcher and publishes them as a UiState on
 * a StateFlow that starts at Loading. A successful response is narrowed to active postpaid
 * entries. If that leaves nothing, or the request fails, the state becomes Empty.
 */
package features.cod_account.presentation.select_cod

import androidx.lifecycle.viewModelScope
import app.presentation.BaseViewModel
import co.th.domain.entities.cod_account.BridaNorServiceResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.result.ApiResult
import cod.account.usecase.GetBridaNorServicesUseCase

class BridaNorListViewModel(
    private val getBridaNorListV3UseCase: GetBridaNorServicesUseCase,
) : BaseViewModel() {
    private val mState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading)
    val state: StateFlow<UiState> = mState

    fun getCodAccounts() {
        viewModelScope.launch(Dispatchers.IO) {
            getBridaNorListV3UseCase.fetchBridaNorServices()
                .onStart {
                    // Loading is set again on every call, so a retry from Empty brings the shimmer
                    // back before the new result arrives.
                    mState.value = UiState.Loading
                }.collect { response ->
                    if (response is ApiResult.Success) {
                        val accounts = response.data!!.data
                        // Both a null list and an empty list end up as Empty.
                        if (accounts.isNullOrEmpty()) {
                            mState.value = UiState.Empty
                        } else {
                            // keep only active postpaid accounts
                            val activeAccounts =
                                accounts.filter {
                                    // An entry with status code "ACTIVE" and type "PREPAID" is
                                    // dropped, and so is one whose status is null, because null
                                    // never equals "ACTIVE".
                                    it.status?.code == "ACTIVE" && it.type == "POSTPAID"
                                }
                            mState.value =
                                if (activeAccounts.isEmpty()) {
                                    // If every entry is filtered out, the screen looks the same as
                                    // when the server returned none.
                                    UiState.Empty
                                } else {
                                    UiState.OnSuccess(activeAccounts)
                                }
                        }
                    }
                    // A result that is neither Success nor Failure leaves the current state
                    // unchanged.
                    if (response is ApiResult.Failure) {
                        mState.value = UiState.Empty
                    }
                }
        }
    }

    /**
     * StateFlow skips a value equal to the current one, so the singleton objects and the
     * data-class OnSuccess with an equal list do not re-render.
     */
    sealed class UiState {
        object Loading : UiState()

        object Empty : UiState()

        data class OnSuccess(
            val data: List<BridaNorServiceResponseModel>,
        ) : UiState()
    }
}

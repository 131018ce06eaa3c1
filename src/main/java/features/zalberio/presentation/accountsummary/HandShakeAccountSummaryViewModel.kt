/*
 * Changes a member's COD account type to the "CODP" mode and reports the outcome to the screen
 * through LiveData, while handing the shipment COD update and terms use cases to its base view
 * model. updateAccountType starts a coroutine on the main dispatcher and collects the change-type
 * use case flow. It raises the loading flag when collection starts and clears it after each
 * emission. A success is published as an empty success, and a failure goes to postError.
 */
package features.zalberio.presentation.accountsummary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.navigation.navigation_manager.NavigationManager
import changecod.ChangeTypeCodUseCase
import co.th.domain.entities.handshake.cod.HandShakeChangeCodTypeRequestModel
import features.zalberio.presentation.shipment.base_update_cod.BaseUpdateCodViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import livedata.MutableLiveData2
import app.result.ApiResult
import app.termcondition.GetTermUseCase
import app.termcondition.UpdateTermUseCase
import app.handshake2.CodShipmentUpdateUseCase

class HandShakeAccountSummaryViewModel(
    private val navigationManager: NavigationManager,
    private val changeTypeCodUseCase: ChangeTypeCodUseCase,
    private val updateShipmentCodUseCase: CodShipmentUpdateUseCase,
    private val getTermAndConditionUseCase: GetTermUseCase,
    private val updateTermAndConditionUseCase: UpdateTermUseCase,
) : BaseUpdateCodViewModel(navigationManager, updateShipmentCodUseCase, getTermAndConditionUseCase, updateTermAndConditionUseCase) {
    private val result = MutableLiveData2<ApiResult<Any?>>()
    private val loadingState = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = loadingState

    fun getResult(): LiveData<ApiResult<Any?>> {
        return result
    }

    fun updateAccountType(memberNo: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // The request pairs the fixed CODP mode with memberNo exactly as passed; nothing here
            // checks memberNo.
            changeTypeCodUseCase.execute(HandShakeChangeCodTypeRequestModel(ACCOUNT_MODE_CODP, memberNo))
                .onStart { loadingState.value = true }
                .collect { dataState ->
                    when (dataState) {
                        is ApiResult.Success -> {
                            // The response body must be present, even though it is not used further
                            dataState.data!!
                            // Observers learn only that the change succeeded. A success whose data
                            // is null throws at the check above, so no result is posted for it.
                            result.value = ApiResult.Success(null)
                        }
                        is ApiResult.Failure -> postError(dataState)
                        else -> Unit
                    }
                    // This runs for every emission, including those that fall to the else branch,
                    // so any emission clears the loading flag.
                    loadingState.value = false
                }
        }
    }

    /**
     * Nothing happens here when the base view model's COD update succeeds.
     */
    override fun onUpdateCodSuccess() {}

    companion object {
        private const val ACCOUNT_MODE_CODP = "CODP"
    }
}

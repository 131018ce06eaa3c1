/*
 * Runs the handshake reject use case for the dialog and republishes each emitted ApiResult through
 * result. It also switches the base class's loading state and forwards failures to postError.
 */
package features.zalberio.dialog.exitDialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.presentation.BaseViewModel
import co.th.domain.entities.handshake.cod.HandShakeRejectRequestModel
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import livedata.MutableLiveData2
import app.result.ApiResult
import usecase.RejectHandShakeUseCase

class HandShakeExitViewModel(
    private val rejectHandShakeUseCase: RejectHandShakeUseCase,
) : BaseViewModel() {
    /**
     * The field stays mutable while result exposes it read-only, so only confirm writes it.
     */
    private val resultLiveData: MutableLiveData<ApiResult<Any>> = MutableLiveData2()
    val result: LiveData<ApiResult<Any>>
        get() = resultLiveData
    fun confirm(request: HandShakeRejectRequestModel) {
        viewModelScope.launch {
            rejectHandShakeUseCase.execute(request)
                .onStart { setLoading(true) }
                .collect {
                    resultLiveData.value = it
                    if (it is ApiResult.Success) {
                        // Loading is cleared here only for Success emissions.
                        it.data!!.let { setLoading(false) }
                    }
                    if (it is ApiResult.Failure) postError(it)
                }
        }
    }
}

/*
 * Backs the COD terms screen. It holds the bundle passed in, exposes whether the next step is
 * enabled from the page's consent state, and submits acceptance of the agreement. setArgument must
 * be assigned before getArgument or any direct read, because reading an unset lateinit property
 * throws UninitializedPropertyAccessException. setAcceptAgreement sends a fixed request, shows
 * loading around the call, and publishes either the response data or an error.
 */
package kerry.express.th.mobile.tracking.presenter.feature_cod_account.term_and_condition_cod

import app.presentation.BaseViewModel
import app.result.ApiResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import livedata.MutableLiveData2
import co.th.domain.entities.agreement.SetAcceptAgreementRequestModel
import co.th.domain.entities.agreement.SetAcceptAgreementResponseModel
import kerry.express.th.mobile.tracking.commons.bundle.CodTermAndConditionBundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.agreement.usecase.SetAcceptAgreementUseCase

class TermAndConditionCodViewModel(
    private val setAcceptAgreementUseCase: SetAcceptAgreementUseCase
) : BaseViewModel() {

    lateinit var setArgument: CodTermAndConditionBundle

    fun getArgument(): CodTermAndConditionBundle {
        return setArgument
    }

    private val mutableNextEnabled = MutableLiveData2<Boolean>()
    val nextEnabled: LiveData<Boolean> = mutableNextEnabled

    /**
     * The terms page reports its consent box from a WebView thread, hence postValue.
     */
    fun setConsentAccepted(accepted: Boolean) {
        mutableNextEnabled.postValue(accepted)
    }

    private val mutableAgreementResult = MutableLiveData2<SetAcceptAgreementResponseModel>()
    val agreementResult: LiveData<SetAcceptAgreementResponseModel> = mutableAgreementResult

    fun setAcceptAgreement() {
        val requestModel = SetAcceptAgreementRequestModel(
            appepted = true,
            applicationName = "KE_APP",
            functionName = "COD"
        )

        // Collection runs on Main, so mutableAgreementResult.value can be set directly. The job
        // belongs to viewModelScope and is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.Main) {
            setAcceptAgreementUseCase(requestModel)
                .onStart {
                    // Loading is switched on when collection starts. It is switched off on every
                    // emission, before the result type is checked.
                    setLoading(true)
                }
                .collect {
                    setLoading(false)
                    if (it is ApiResult.Success) {
                        // A Success with a null wrapper throws at the non-null assertion. A null
                        // inner data leaves agreementResult unchanged, so observers get no new
                        // value.
                        val result = it.data!!.data
                        if (result != null) {
                            mutableAgreementResult.value = result
                        }
                    }
                    if (it is ApiResult.Failure) {
                        // Failures are passed to postError. Any other result kind only clears
                        // loading.
                        postError(it)
                    }
                }
        }
    }
}

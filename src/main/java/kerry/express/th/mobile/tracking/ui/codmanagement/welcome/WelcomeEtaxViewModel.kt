/*
 * Loads and updates the COD terms and conditions through two use cases and publishes each
 * successful response as read-only LiveData. Each public call launches a coroutine on the main
 * dispatcher in viewModelScope and collects the use case's flow. Loading is turned on when the
 * flow starts and off at each emission. A success is written to a private mutable backing field,
 * and a failure is passed to postError.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.welcome

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.presentation.BaseViewModel
import app.shared.constants.TermAndConditionType
import app.termcondition.GetTermUseCase
import app.termcondition.UpdateTermUseCase
import livedata.MutableLiveData2
import co.th.domain.entities.term_and_condition.GetTermAndConditionRequestModel
import co.th.domain.entities.term_and_condition.GetTermAndConditionResponseModel
import co.th.domain.entities.term_and_condition.UpdateTermAndConditionRequestModel
import co.th.domain.entities.term_and_condition.UpdateTermAndConditionResponseModel
import co.th.common.base_response.Resource
import app.result.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class WelcomeEtaxViewModel(
    private val getTermAndConditionUseCase: GetTermUseCase,
    private val updateTermAndConditionUseCase: UpdateTermUseCase
) : BaseViewModel() {
    /**
     * Written only by getTermAndCondition, and only with a success's data. The public getter below
     * exposes it without write access.
     */
    private val getTermAndConditionResult: MutableLiveData2<Resource<GetTermAndConditionResponseModel>> =
        MutableLiveData2<Resource<GetTermAndConditionResponseModel>>()
    val getTermAndConditionLiveDataValue: LiveData<Resource<GetTermAndConditionResponseModel>>
        get() = getTermAndConditionResult

    private val updateTermAndConditionResult: MutableLiveData2<Resource<UpdateTermAndConditionResponseModel>> =
        MutableLiveData2<Resource<UpdateTermAndConditionResponseModel>>()
    val updateTermAndConditionLiveData: LiveData<Resource<UpdateTermAndConditionResponseModel>>
        get() = updateTermAndConditionResult

    fun updateTermAndCondition(functions: List<UpdateTermAndConditionRequestModel.Function>) {
        // Running on the main dispatcher allows the collector to assign .value directly, since
        // LiveData only accepts setValue on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            updateTermAndConditionUseCase.updateTermAndCondition(
                UpdateTermAndConditionRequestModel(
                    functions
                )
            )
                .onStart { setLoading(true) }
                .collect {
                    // Loading is cleared on every emission, whatever its type, before that
                    // emission is handled.
                    setLoading(false)
                    if (it is ApiResult.Success) {
                        // A success whose data is null throws here instead of publishing.
                        updateTermAndConditionResult.value = it.data!!
                    }
                    // Results that are neither Success nor Failure clear loading but are otherwise
                    // ignored.
                    if (it is ApiResult.Failure) {
                        postError(it)
                    }
                }
        }
    }

    fun getTermAndCondition() {
        viewModelScope.launch(Dispatchers.Main) {
            // The request always asks for the COD terms type; no other type can be fetched through
            // this method.
            getTermAndConditionUseCase.getTermAndCondition(
                GetTermAndConditionRequestModel(
                    TermAndConditionType.COD.type
                )
            )
                .onStart { setLoading(true) }
                .collect {
                    setLoading(false)
                    if (it is ApiResult.Success) {
                        getTermAndConditionResult.value = it.data!!
                    }
                    if (it is ApiResult.Failure) {
                        postError(it)
                    }
                }
        }
    }
}

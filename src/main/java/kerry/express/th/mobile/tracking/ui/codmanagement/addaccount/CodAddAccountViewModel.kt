/*
 * Loads the COD consent terms and sends the user's acknowledgement of them, publishing each
 * outcome as LiveData for the screen to observe. Both methods launch a coroutine in viewModelScope
 * and collect a flow from a use case. They switch the shared loading flag on at flow start and off
 * at each emission. Success data goes to that method's own LiveData, and failures go through
 * postError.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.addaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.shared.constants.TermAndConditionType
import app.presentation.BaseViewModel
import co.th.domain.entities.term_and_condition.GetTermAndConditionRequestModel
import co.th.domain.entities.term_and_condition.GetTermAndConditionResponseModel
import co.th.domain.entities.term_and_condition.UpdateTermAndConditionRequestModel
import co.th.domain.entities.term_and_condition.UpdateTermAndConditionResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import livedata.MutableLiveData2
import co.th.common.base_response.Resource
import app.result.ApiResult
import app.termcondition.GetTermUseCase
import app.termcondition.UpdateTermUseCase

class CodAddAccountViewModel(
    private val getTermAndConditionUseCase: GetTermUseCase,
    private val updateTermAndConditionUseCase: UpdateTermUseCase,
) : BaseViewModel() {
    /**
     * Holds the result of checkTermAndCondition; only successful responses are stored here.
     */
    private val getTermAndConditionResultMutable =
        MutableLiveData2<Resource<GetTermAndConditionResponseModel>>()
    val getTermAndConditionResult: LiveData<Resource<GetTermAndConditionResponseModel>>
        get() = getTermAndConditionResultMutable

    private val updateTermAndConditionResult =
        MutableLiveData2<Resource<UpdateTermAndConditionResponseModel>>()
    val getUpdateTermAndConditionResultLiveData: LiveData<Resource<UpdateTermAndConditionResponseModel>> =
        updateTermAndConditionResult

    fun updateTermAndCondition(functions: List<UpdateTermAndConditionRequestModel.Function>) {
        // Runs on the IO dispatcher, so results are published with postValue rather than set
        // directly.
        viewModelScope.launch(Dispatchers.IO) {
            // Wraps every given function entry into a single request; an empty list is still sent
            // as-is.
            val acknowledgeTerm = UpdateTermAndConditionRequestModel(functions)

            // onStart fires before the first emission, so loading shows while the request is
            // pending.
            updateTermAndConditionUseCase.updateTermAndCondition(acknowledgeTerm).onStart {
                setLoading(true)
            }.collect {
                // Loading is cleared on every emission before the type checks, so any ApiResult
                // other than Success or Failure only hides the loader.
                setLoading(false)
                if (it is ApiResult.Success) {
                    updateTermAndConditionResult.postValue(it.data!!)
                }
                if (it is ApiResult.Failure) {
                    postError(it)
                }
            }
        }
    }

    fun checkTermAndCondition() {
        viewModelScope.launch {
            // The terms type is fixed to COD consent identification; callers cannot choose
            // another.
            val getTermRequest =
                GetTermAndConditionRequestModel(TermAndConditionType.COD_CONSENT_IDENTIFICATION.type)
            getTermAndConditionUseCase.getTermAndCondition(getTermRequest).onStart {
                setLoading(true)
            }.collect {
                setLoading(false)
                if (it is ApiResult.Success) {
                    getTermAndConditionResultMutable.postValue(it.data!!)
                }
                if (it is ApiResult.Failure) {
                    postError(it)
                }
            }
        }
    }
}

/*
 * Loads and signs the COD terms and conditions through two use cases, collecting each returned
 * flow on the IO dispatcher and posting results into LiveData that the UI observes. Loading the
 * terms uses the base class loading flag, while signing drives its own progress flag. A signing
 * response is published only when its success flag is true; otherwise the first error's localized
 * text is shown as a toast. Failure results from either call are passed to postError.
 */
package features.home.presentation.home.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import livedata.MutableLiveData2
import co.th.common.base_response.Resource
import app.presentation.BaseViewModel
import app.result.ApiResult
import app.termcondition.GetCodTermUseCase
import app.termcondition.SignCodTermUseCase
import co.th.common.base_localize.getLocalize
import co.th.domain.entities.term_and_condition.GetCodTermAndConditionRequestModel
import co.th.domain.entities.term_and_condition.GetCodTermAndConditionResponseModel
import co.th.domain.entities.term_and_condition.SignCodTermAndConditionRequestModel
import co.th.domain.entities.term_and_condition.SignCodTermAndConditionResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CodTermAndConditionViewModel(
    private val getCodTermAndConditionUseCase: GetCodTermUseCase,
    private val signCodTermAndConditionUseCase: SignCodTermUseCase,
) : BaseViewModel() {

    /**
     * Mutable holder kept private so observers only get the read-only LiveData below.
     */
    private val getCodTermAndConditionResult = MutableLiveData2<Resource<GetCodTermAndConditionResponseModel>>()
    val codTermAndConditionData: LiveData<Resource<GetCodTermAndConditionResponseModel>> get() = getCodTermAndConditionResult

    private val signCodTermAndConditionResult = MutableLiveData2<Resource<SignCodTermAndConditionResponseModel>>()
    val signCodTermAndConditionData: LiveData<Resource<SignCodTermAndConditionResponseModel>>  get() = signCodTermAndConditionResult

    /**
     * Kept apart from the base loading state, so signing progress can be shown separately from
     * fetching the terms.
     */
    private val signInProgressResult = MutableLiveData2<Boolean>()
    val signInProgressData : LiveData<Boolean>  get()= signInProgressResult

    fun signCodTermAndCondition() {
        viewModelScope.launch(Dispatchers.IO) {
            // Every call sends the same fixed signature value and source, so no user input reaches
            // this request.
            val model = SignCodTermAndConditionRequestModel(signBase64 = "Agreed", source = "KEAPP")
            // onStart runs before the first emission, so true is posted before any result;
            // postValue is used because this coroutine runs on an IO thread.
            signCodTermAndConditionUseCase.signCodTermAndCondition(model)
                .onStart { signInProgressResult.postValue(true) }
                .collect { result ->
                    signInProgressResult.postValue(false)
                    when (result) {
                        is ApiResult.Success -> result.data?.let { resource ->
                            if (resource.success == true) {
                                // A success:false or null flag falls through to the error branch
                                // instead, leaving this LiveData unchanged.
                                signCodTermAndConditionResult.postValue(resource)
                            } else {
                                // Only the first error is shown; an empty or null list, or a
                                // missing localization, shows nothing.
                                resource.errors?.firstOrNull()?.localizeModel?.getLocalize()?.let {
                                    setToastError(it)
                                }
                            }
                        }
                        // An error result clears progress again, so it never leaves the
                        // progress flag stuck at true.
                        is ApiResult.Failure -> {
                            signInProgressResult.postValue(false)
                            postError(result)
                        }
                        else -> {}
                    }
            }
        }
    }

    /**
     * Each call launches a new collection, so calling this twice runs two requests and posts two
     * results.
     */
    fun getCodTermAndCondition() {
        viewModelScope.launch(Dispatchers.IO) {
            val model = GetCodTermAndConditionRequestModel(source = "KEAPP")
            getCodTermAndConditionUseCase.getCodTermAndCondition(model)
                .onStart { setLoading(true) }
                .collect { result ->
                    setLoading(false)
                    // Success with null data posts nothing, and any ApiResult kind other than
                    // Success or Failure is ignored.
                    when (result) {
                        is ApiResult.Success -> result.data?.let { getCodTermAndConditionResult.postValue(it) }
                        is ApiResult.Failure -> postError(result)
                        else -> {}
                    }
                }
        }
    }
}

/*
 * Loads the COD screen's terms and conditions, submits term updates and fetches the BridaNor list,
 * then exposes each result to the UI. Each load runs a use-case flow on Dispatchers.IO and turns
 * loading on in onStart. It turns loading off on every emission, posts Success data to a private
 * MutableLiveData2 and sends Failure to postError. Only the read-only LiveData views are public.
 * The navigation methods pair a forward route with a navigateBack call.
 */
package features.cod_account.presentation.load_cod_account

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.navigation.navigation_manager.NavigationManager
import app.navigation.navigation_route.BridaNorDirections
import app.presentation.BaseViewModel
import app.profile2.LoginPrefs
import app.shared.constants.TermAndConditionType
import app.termcondition.GetTermUseCase
import app.termcondition.UpdateTermUseCase
import livedata.MutableLiveData2
import co.th.domain.entities.cod_account.BridaNorResponseModel
import co.th.domain.entities.term_and_condition.GetTermAndConditionRequestModel
import co.th.domain.entities.term_and_condition.GetTermAndConditionResponseModel
import co.th.domain.entities.term_and_condition.UpdateTermAndConditionRequestModel
import co.th.domain.entities.term_and_condition.UpdateTermAndConditionResponseModel
import co.th.common.base_response.Resource
import app.result.ApiResult
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import cod.account.usecase.GetBridaNorListUseCase

/**
 * memberUseCase is public, so callers can read login prefs through this view model; the other
 * dependencies stay private.
 */
class LoadBridaNorViewModel(
    private val getBridaNorListUseCase: GetBridaNorListUseCase,
    private val getTermAndConditionUseCase: GetTermUseCase,
    private val updateTermAndConditionUseCase: UpdateTermUseCase,
    val memberUseCase: LoginPrefs,
    private val navigationManager: NavigationManager
) : BaseViewModel() {

    /**
     * Only this private field is written; termAndConditionLiveData is the same object typed as
     * LiveData so observers cannot post to it.
     */
    private val termAndConditionResult = MutableLiveData2<Resource<GetTermAndConditionResponseModel>>()
    val termAndConditionLiveData: LiveData<Resource<GetTermAndConditionResponseModel>> = termAndConditionResult

    private val bridaNorResult = MutableLiveData2<BridaNorResponseModel>()
    val bridaNorLiveData: LiveData<BridaNorResponseModel> = bridaNorResult

    private val updateTermAndConditionResult = MutableLiveData2<Resource<UpdateTermAndConditionResponseModel>>()
    val updateTermAndConditionResultLiveData: LiveData<Resource<UpdateTermAndConditionResponseModel>> = updateTermAndConditionResult
    
    /**
     * Each call starts a new coroutine and collection, so repeated calls can run at once and post
     * results in whatever order they finish.
     */
    fun getTermAndCondition() {
        viewModelScope.launch(Dispatchers.IO) {
            val requestModel = GetTermAndConditionRequestModel(
                screenName = TermAndConditionType.COD.type
            )
            // onStart runs before the upstream emits, so loading shows even if the first result is
            // slow; if the flow emits nothing, loading is never cleared here.
            getTermAndConditionUseCase.getTermAndCondition(requestModel).onStart {
                setLoading(true)
            }.collect { result ->
                setLoading(false)
                if (result is ApiResult.Success) {
                    // Posting is needed because collection runs on an IO thread; result.data must
                    // be non-null, or the !! throws inside the coroutine.
                    termAndConditionResult.postValue(result.data!!)
                }
                if (result is ApiResult.Failure) {
                    // Results that are neither Success nor Failure post nothing but still clear
                    // loading.
                    postError(result)
                }
            }
        }
    }

    fun goBack() {
        navigationManager.navigateBack()
    }

    /**
     * Each navigate method calls navigateTo with its route first and navigateBack second, in that
     * fixed order.
     */
    fun navigateToBridaNorManagement() {
        navigationManager.navigateTo(BridaNorDirections.BridaNorManagement.route)
        navigationManager.navigateBack()
    }

    fun navigateToBridaNorRegister() {
        navigationManager.navigateTo(BridaNorDirections.BridaNorRegister.route)
        navigationManager.navigateBack()
    }

    fun navigateToBridaNorWeb() {
        navigationManager.navigateTo(BridaNorDirections.BridaNorWeb.route)
        navigationManager.navigateBack()
    }

    fun navigateToBridaNorWelcomeETax() {
        navigationManager.navigateTo(BridaNorDirections.BridaNorWelcomeETax.route)
        navigationManager.navigateBack()
    }

    fun navigateToAddAccount() {
        navigationManager.navigateTo(BridaNorDirections.CodAddAccount.route)
        navigationManager.navigateBack()
    }

    fun navigateToEmailVerification() {
        navigationManager.navigateTo(BridaNorDirections.CodEmailVerification.route)
        navigationManager.navigateBack()
    }

    /**
     * Update term and condition
     */
    fun updateTermAndCondition(functions: List<UpdateTermAndConditionRequestModel.Function>) {
        viewModelScope.launch(Dispatchers.IO) {
            // The given functions list is sent as-is, so an empty list still makes a request.
            val requestModel = UpdateTermAndConditionRequestModel(functions = functions)
            updateTermAndConditionUseCase.updateTermAndCondition(requestModel).onStart {
                setLoading(true)
            }.collect { result ->
                setLoading(false)
                if (result is ApiResult.Success) {
                    updateTermAndConditionResult.postValue(result.data!!)
                }
                if (result is ApiResult.Failure) {
                    postError(result)
                }
            }
        }
    }

    fun getBridaNorList() {
        viewModelScope.launch(Dispatchers.IO) {
            // fetchBridaNor takes no arguments, so the list depends only on the use case's own
            // state.
            getBridaNorListUseCase.fetchBridaNor().onStart {
                setLoading(true)
            }.collect { result ->
                setLoading(false)
                if (result is ApiResult.Success) {
                    bridaNorResult.postValue(result.data!!)
                }
                if (result is ApiResult.Failure) {
                    postError(result)
                }
            }
        }
    }

}

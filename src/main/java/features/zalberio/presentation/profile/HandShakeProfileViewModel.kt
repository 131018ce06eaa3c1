/*
 * Loads the handshake profile for the current customer, fetches the handshake terms and
 * conditions, submits the user's consent choices, and routes to the host or shipment-list page.
 * Each data call launches a coroutine in viewModelScope and collects a use-case flow. Loading is
 * turned on when the flow starts; successes are posted to LiveData for the screen, and failures go
 * to postError. customerId has to be set before fetchProfile is called.
 */
package features.zalberio.presentation.profile

import usecase.GetProfileUseCase
import co.th.common.base_response.Resource
import app.result.ApiResult
import app.navigation.navigation_manager.NavigationManager
import app.navigation.navigation_route.HostDirections
import app.navigation.navigation_route.ZalbeRioDirections
import app.presentation.BaseViewModel
import app.shared.constants.TermAndConditionType
import app.termcondition.GetTermUseCase
import app.termcondition.UpdateTermUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import livedata.MutableLiveData2
import co.th.domain.entities.handshake.profile.HandShakeProfileRequestModel
import co.th.domain.entities.handshake.profile.HandShakeProfileResponseModel
import co.th.domain.entities.term_and_condition.GetTermAndConditionRequestModel
import co.th.domain.entities.term_and_condition.GetTermAndConditionResponseModel
import co.th.domain.entities.term_and_condition.UpdateTermAndConditionRequestModel
import co.th.domain.entities.term_and_condition.UpdateTermAndConditionResponseModel
import cod.model.ConsignmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onStart

class HandShakeProfileViewModel(
    private val navigationManager: NavigationManager,
    private val getProfileUseCase: GetProfileUseCase,
    private val getTermAndConditionUseCase: GetTermUseCase,
    private val updateTermAndConditionUseCase: UpdateTermUseCase
) : BaseViewModel() {

    /**
     * Optional receiver that gets the profile data whenever a successful response carries data,
     * even when its isSuccess flag is false.
     */
    var profileCallback: ConsignmentViewModel? = null

    /**
     * Empty until set by the caller. fetchProfile removes every "kfs:" occurrence before building
     * the request, so "kfs:123" is sent as "123".
     */
    var customerId = ""

    private val _profile = MutableLiveData2<HandShakeProfileResponseModel>()
    val profile: LiveData<HandShakeProfileResponseModel> = _profile

    private val _termAndCondition = MutableLiveData2<Resource<GetTermAndConditionResponseModel>>()
    val termAndCondition: LiveData<Resource<GetTermAndConditionResponseModel>> = _termAndCondition

    private val _updateTermAndCondition =
        MutableLiveData2<Resource<UpdateTermAndConditionResponseModel>>()
    val updateTermAndCondition: LiveData<Resource<UpdateTermAndConditionResponseModel>> =
        _updateTermAndCondition

    fun fetchProfile() {
        // This runs on Dispatchers.IO, so results reach the LiveData through postValue rather than
        // a direct set.
        viewModelScope.launch(Dispatchers.IO) {
            HandShakeProfileRequestModel(
                customerId.replace("kfs:", ""),
                "KE"
            ).let {
                getProfileUseCase.getProfile(request = it)
                    .onStart {
                        setLoading(true)
                    }
                    .collect { result ->
                        if (result is ApiResult.Success) {
                            // The data is asserted non-null, so a Success that carries no body
                            // throws inside the coroutine.
                            val response = result.data!!
                            setLoading(false)
                            // A call can succeed at the transport level yet report isSuccess
                            // false. In that case a detail-less Failure is posted, so observers
                            // see an error instead of a profile.
                            if (response.isSuccess) {
                                _profile.postValue(response.data)
                            } else {
                                postError(ApiResult.Failure(null, null))
                            }
                            response.data?.let { data ->
                                profileCallback?.setProfile(data)
                            }
                        }

                        if (result is ApiResult.Failure) {
                            postError(result)
                        }
                    }
            }
        }
    }

    fun checkTermAndCondition() {
        // Unlike the profile and update calls, this launches on the scope's default dispatcher.
        viewModelScope.launch {

            val request =
                GetTermAndConditionRequestModel(TermAndConditionType.SHAKE_HAND_KERRY_FRIENDS.type)

            getTermAndConditionUseCase.getTermAndCondition(model = request)
                .onStart {
                    setLoading(true)
                }
                .collect {
                    setLoading(false)
                    // An emission that is neither Success nor Failure only clears loading.
                    if (it is ApiResult.Success) {
                        _termAndCondition.postValue(it.data!!)
                    }
                    if (it is ApiResult.Failure) {
                        postError(it)
                    }
                }
        }
    }

    /**
     * All consent choices go in one request, and the outcome reaches observers through
     * updateTermAndCondition.
     */
    fun updateTermAndCondition(functions: List<UpdateTermAndConditionRequestModel.Function>) {

        viewModelScope.launch(Dispatchers.IO) {
            val request = UpdateTermAndConditionRequestModel(functions)

            updateTermAndConditionUseCase.updateTermAndCondition(model = request)
                .onStart {
                    setLoading(true)
                }
                .collect {
                    setLoading(false)

                    if (it is ApiResult.Success) {
                        _updateTermAndCondition.postValue(it.data!!)
                    }
                    if (it is ApiResult.Failure) {
                        postError(it)
                    }
                }
        }
    }

    fun navigateToHost() {
        // Pops back to the host page rather than pushing a new destination.
        navigationManager.navigateBack(HostDirections.Host.page)
    }

    fun navigateToShipmentList() {
        navigationManager.navigateTo(ZalbeRioDirections.HandShakeShipmentList.page)
    }

    companion object
}

package features.zalberio.presentation.shipment.base_update_cod

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.navOptions
import app.navigation.navigation_manager.NavigationManager
import app.navigation.navigation_route.HostDirections
import app.navigation.navigation_route.ZalbeRioDirections
import app.presentation.BaseViewModel
import app.shared.constants.TermAndConditionType
import app.handshake2.CodShipmentUpdateUseCase
import app.termcondition.GetTermUseCase
import app.termcondition.UpdateTermUseCase
import livedata.MutableLiveData2
import livedata.SingleLiveEvent
import cod.model.ConsignmentViewModel
import co.th.domain.entities.handshake.cod.HandShakeUpdateCodShipmentRequestModel
import co.th.domain.entities.term_and_condition.GetTermAndConditionRequestModel
import co.th.domain.entities.term_and_condition.GetTermAndConditionResponseModel
import co.th.domain.entities.term_and_condition.UpdateTermAndConditionRequestModel
import co.th.domain.entities.term_and_condition.UpdateTermAndConditionResponseModel
import co.th.common.base_response.Resource
import app.result.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Shared flow for updating a shipment's COD: fetch the COD terms first, keep the request pending,
 * and send it only when submitPendingRequest is called. Subclasses decide what happens after
 * success.
 */
abstract class BaseUpdateCodViewModel(
    private val navigationManager: NavigationManager,
    private val updateShipmentCodUseCase: CodShipmentUpdateUseCase,
    private val getTermAndConditionUseCase: GetTermUseCase,
    private val updateTermAndConditionUseCase: UpdateTermUseCase,
) : BaseViewModel() {
    private val updateCodResult: MutableLiveData<ApiResult<Any>> = MutableLiveData2()
    val getUpdateCodResult: LiveData<ApiResult<Any>>
        get() = updateCodResult
    // Delivered once: the screen whose view comes back (the list after a parcel's page) does not send the pending request again.
    private val termAndConditionResult = SingleLiveEvent<Resource<GetTermAndConditionResponseModel>>()
    val getTermAndConditionResult: LiveData<Resource<GetTermAndConditionResponseModel>>
        get() = termAndConditionResult
    private val updateTermResult = MutableLiveData2<Resource<UpdateTermAndConditionResponseModel>>()
    val updateTermResultLiveData: LiveData<Resource<UpdateTermAndConditionResponseModel>> = updateTermResult
    var progressDialog: ConsignmentViewModel? = null
    /**
     * Set by checkCodTerm and never cleared, so calling submitPendingRequest again resends the
     * same request.
     */
    private var pendingRequest: HandShakeUpdateCodShipmentRequestModel? = null
    fun navigateToHost() = navigationManager.navigateBack(HostDirections.Host.page)
    // The success page takes the place of the e-tax address form and the account summary above it, so that its back
    // navigation returns to the screen that opened the form (whose stored results would otherwise send the update again).
    fun navigateToSuccess() = navigationManager.navigateTo(ZalbeRioDirections.HandShakeCodUpdateSuccess.page, navOptions { popUpTo(ZalbeRioDirections.HandShakeETaxAddress.page) { inclusive = true } })
    /**
     * Does nothing if checkCodTerm has not been called yet.
     */
    fun submitPendingRequest() {
        pendingRequest?.let { updateCodApi(it) }
    }

    fun updateTermAndCondition(functions: List<UpdateTermAndConditionRequestModel.Function>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is switched off only when a result arrives; if the flow completes without
            // emitting, it stays on.
            updateTermAndConditionUseCase.updateTermAndCondition(model = UpdateTermAndConditionRequestModel(functions = functions)).onStart { setLoading(true) }.collect {
                setLoading(false)
                // A Success whose data is null throws here instead of posting a value.
                if (it is ApiResult.Success) updateTermResult.postValue(it.data!!)
                if (it is ApiResult.Failure) postError(it)
            }
        }
    }

    fun checkCodTerm(request: HandShakeUpdateCodShipmentRequestModel) {
        // Stored before the terms are fetched, so the request survives while the user answers the
        // terms screen.
        pendingRequest = request
        viewModelScope.launch(Dispatchers.IO) {
            // Unlike the other calls, a thrown exception here is turned into a Failure with no
            // details. Loading is switched off when a result arrives.
            getTermAndConditionUseCase.getTermAndCondition(model = GetTermAndConditionRequestModel(screenName = TermAndConditionType.COD.type)).onStart { setLoading(true) }.catch { postError(ApiResult.Failure(null, null)) }.collect {
                setLoading(false)
                if (it is ApiResult.Success) termAndConditionResult.postValue(it.data!!)
                if (it is ApiResult.Failure) postError(it)
            }
        }
    }

    private fun updateCodApi(request: HandShakeUpdateCodShipmentRequestModel) {
        viewModelScope.launch {
            updateShipmentCodUseCase.updateCodShipment(model = request).onStart { setLoading(true) }.collect {
                // Every result, including Failure, is posted before being handled, so observers
                // see failures here as well as through postError.
                updateCodResult.postValue(it)
                if (it is ApiResult.Success) {
                    // a success without data is treated as an error
                    it.data!!
                    // Runs inside the collector, so the subclass hook is called once for each
                    // Success the use case emits.
                    onUpdateCodSuccess()
                }
                if (it is ApiResult.Failure) postError(it)
            }
        }
    }

    /**
     * Clears the stored update-terms response once an update result has arrived.
     */
    fun resetTermResponse() {
        updateTermResult.value = null
    }

    abstract fun onUpdateCodSuccess()
}

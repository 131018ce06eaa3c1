/*
 * Checks a shipment against a water-gate service and exposes the outcome as LiveData.
 * validateWaterGate builds the request and then collects the use case's flow on the IO dispatcher.
 * Loading is switched on when collection starts and switched off for each emitted result.
 * Successful results are posted to waterGateResponse, and failures go to postError.
 */
package kerry.express.th.mobile.tracking.ui.easymde.ui.fragment.createshipment

import app.result.ApiResult
import co.th.common.base_response.Resource
import app.presentation.BaseViewModel
import app.profile2.LoginPrefs
import app.shipment.usecase.WaterGateUseCase
import app.util.NumberUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.th.domain.entities.create_shipment.WaterGateRequestModel
import co.th.domain.entities.create_shipment.WaterGateResponseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kerry.express.th.mobile.tracking.api.pojo.mdeshipment.MdeShipmentRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class NewCreateShipmentViewModel @Inject constructor(
    private val validateWaterGateUseCase: WaterGateUseCase,
    private val memberUseCase: LoginPrefs
) : BaseViewModel() {

    private val mutableWaterGateResponse = MutableLiveData<WaterGateResponseModel>()
    val waterGateResponse: LiveData<WaterGateResponseModel> = mutableWaterGateResponse

    fun validateWaterGate(
        resPrintDialog: MdeShipmentRequest,
        toString: String
    ) {
        // The zip code is read from recipientZipCode: "10110" parses to 10110, a null value skips
        // the parse, and non-numeric text makes toInt throw NumberFormatException.
        val senderZipcode = resPrintDialog.recipientZipCode?.toInt()
        val zipCode = NumberUtils.integerOrZero(senderZipcode)
        // If the login info or its tier is null, tier.toString() yields the string "null".
        val params = WaterGateRequestModel(
            postcode = listOf(zipCode),
            senderMobile = resPrintDialog.senderPhone.toString(),
            tier = memberUseCase.lorvaLinInfo?.tier.toString()
        )
        viewModelScope.launch(Dispatchers.IO) {
            validateWaterGateUseCase.submitWaterGate(params).onStart {
                setLoading(true)
            }.collect(object: FlowCollector<ApiResult<Resource<WaterGateResponseModel>>>{
                override suspend fun emit(value: ApiResult<Resource<WaterGateResponseModel>>) =
                    handleWaterGateResult(value)
            })
        }
    }

    private suspend fun handleWaterGateResult(result: ApiResult<Resource<WaterGateResponseModel>>) {
        setLoading(false)
        if (result is ApiResult.Success) {
            // postValue is needed because this runs on an IO thread, where setValue would throw;
            // the Resource's inner data becomes the new value.
            mutableWaterGateResponse.postValue(result.data!!.data)
        }
        if (result is ApiResult.Failure) {
            postError(result)
        }
    }

}

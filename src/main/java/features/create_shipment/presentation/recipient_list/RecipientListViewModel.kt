/*
 * Drives the recipient-list step of shipment creation. On construction it checks the water gate
 * using the postcodes and remark from the shared createShipmentStore plus the member's tier, and
 * publishes the result to waterGateLiveData. createShipment turns the sender details and the
 * autofill recipient entries into one CreateShipmentRequestModel and publishes the returned data
 * to createShipmentLiveData. Both calls collect a flow on viewModelScope with the Main dispatcher,
 * turn loading on before the flow starts, and pass ApiResult.Failure to postError.
 */
package features.create_shipment.presentation.recipient_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.presentation.BaseViewModel
import app.profile2.LoginPrefs
import app.shipment.usecase.CreateShipmentUseCase
import app.shipment.usecase.WaterGateUseCase
import app.shipment.viewmodel.CreateShipmentViewModel
import livedata.MutableLiveData2
import co.th.common.base_localize.getLocalize
import co.th.domain.entities.auto_fill.AutoFillAddressResponseModel
import co.th.domain.entities.create_shipment.CreateShipmentRequestModel
import co.th.domain.entities.create_shipment.CreateShipmentResponseModel
import co.th.domain.entities.create_shipment.WaterGateRequestModel
import co.th.domain.entities.create_shipment.WaterGateResponseModel
import co.th.common.base_response.Resource
import app.result.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class RecipientListViewModel(
    private val memberUseCase: LoginPrefs,
    private val createShipmentStore: CreateShipmentViewModel,
    private val createShipmentUseCase: CreateShipmentUseCase,
    private val validateWaterGateUseCase: WaterGateUseCase
) : BaseViewModel() {

    private val _createShipmentLiveData = MutableLiveData2<CreateShipmentResponseModel>()
    val createShipmentLiveData : LiveData<CreateShipmentResponseModel> get() = _createShipmentLiveData

    private val _waterGateLiveData = MutableLiveData2<Resource<WaterGateResponseModel>>()
    val waterGateLiveData : LiveData<Resource<WaterGateResponseModel>> get() = _waterGateLiveData

    /**
     * validateWaterGate runs as soon as the view model is built, so createShipmentStore must
     * already hold the postcodes and remark at that point.
     */
    init {
        validateWaterGate()
    }

    private fun validateWaterGate() {
        // A missing remark becomes an empty string, and this remark is the value placed in
        // senderMobile.
        val remark = createShipmentStore.getRemark().get() ?: ""
        val request = WaterGateRequestModel(
            postcode = createShipmentStore.getPostCodes(),
            senderMobile = remark,
            tier = memberUseCase.lorvaLinInfo?.tier.toString()
        )
        // If lorvaLinInfo or its tier is null, Kotlin's toString on null makes the tier field the
        // text "null".
        viewModelScope.launch(Dispatchers.Main) {
            validateWaterGateUseCase.submitWaterGate(request)
                .onStart { setLoading(true) }.collect {
                    // Loading turns off on every emitted result, whether it is a success or a
                    // failure.
                    setLoading(false)
                    if (it is ApiResult.Success) {
                        _waterGateLiveData.postValue(it.data!!)
                    }
                    if (it is ApiResult.Failure) {
                        postError(it)
                    }
                }
        }
    }
    fun createShipment(
        senderName: String,
        senderMobile: String,
        data : List<AutoFillAddressResponseModel>,

    ) {
        // Each autofill entry becomes one Recipient, passed in the same order. Product is built
        // only when the entry has one, and the unnamed arguments fill the constructor's remaining
        // positions with null, false and 0.
        val recipientData = data.map { recipient ->
            CreateShipmentRequestModel.Recipient(
                bridaNorId = recipient.bridaNor,
                codAmount = recipient.codAmount?.toDouble(),
                fullAddress = recipient.address?.detail,
                fullName = recipient.name?.fullName,
                locationId = recipient.address?.id?.toInt(),
                mobileNo = recipient.phone,
                null,
                product = recipient.product?.let { product ->
                    CreateShipmentRequestModel.Product(
                        productName = product.productName
                    )
                },
                null,
                null,
                null,
                false,
                0
            )
        }
        // The sender's unnamed positions get the same null, null, false, 0 defaults as each
        // recipient.
        val senderData = CreateShipmentRequestModel.Sender(
            fullName = senderName , mobileNo = senderMobile, null, null, false, 0
        )
        val request = CreateShipmentRequestModel(
            recipients = recipientData,
            sender = senderData
        )
        viewModelScope.launch(Dispatchers.Main) {
            createShipmentUseCase.createShipment(request)
                .onStart { setLoading(true) }
                .collect {
                    setLoading(false)
                    if (it is ApiResult.Success){
                        val response = it.data!!
                        // A successful HTTP result can still carry success false or null, which
                        // takes the error branch.
                        if (response.success == true){
                            _createShipmentLiveData.postValue(response.data!!)
                        }else{
                            // Only the first error's localized message is shown as a toast. With
                            // no errors or no message, nothing is shown and createShipmentLiveData
                            // is left unchanged.
                            val errorMessage = response.errors?.firstOrNull()?.localizeModel
                            errorMessage?.getLocalize()?.let { message ->
                                setToastError(message)
                            }
                        }
                    }
                    if (it is ApiResult.Failure) {
                        postError(it)
                    }
                }
        }
    }
}

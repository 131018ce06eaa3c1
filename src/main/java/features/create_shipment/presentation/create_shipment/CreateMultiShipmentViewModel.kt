/*
 * Backs a screen that creates one shipment for many recipients. splitAddress turns free text into
 * structured address entries, getBridaNorList loads a BridaNorResponseModel, and createShipment
 * sends the edited entries with sender details. Each action launches on Dispatchers.IO and turns
 * loading on in onStart. It publishes a success into a private MutableLiveData2 that is exposed as
 * read-only LiveData, and hands an ApiResult.Failure to postError.
 */
package features.create_shipment.presentation.create_shipment

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.navigation.navigation_manager.NavigationManager
import app.navigation.navigation_route.CreateShipmentDirections
import app.presentation.BaseViewModel
import app.profile2.LoginPrefs
import app.shipment.usecase.CreateShipmentUseCase
import addresslookup.AutoFillUseCase
import cod.account.usecase.GetBridaNorListUseCase
import livedata.MutableLiveData2
import app.result.ApiResult
import co.th.common.base_localize.getLocalize
import co.th.domain.entities.auto_fill.AutoFillAddressRequestModel
import co.th.domain.entities.auto_fill.AutoFillAddressResponseModel
import co.th.domain.entities.cod_account.BridaNorResponseModel
import co.th.domain.entities.create_shipment.CreateShipmentRequestModel
import co.th.domain.entities.create_shipment.CreateShipmentResponseModel
import co.th.domain.entities.profile.MemberResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CreateMultiShipmentViewModel(
    private val memberPrefUseCase: LoginPrefs,
    private val navigationManager: NavigationManager,
    private val getAutoFillAddressUseCase: AutoFillUseCase,
    private val createShipmentUseCase: CreateShipmentUseCase,
    private val getBridaNorListUseCase: GetBridaNorListUseCase,
) : BaseViewModel() {

    private var currentAddress = ""

    /**
     * Only this class writes the list; observers read it through autoFillAddresses.
     */
    private val mutableAutoFillAddresses = MutableLiveData2<List<AutoFillAddressResponseModel>>()
    val autoFillAddresses: LiveData<List<AutoFillAddressResponseModel>> =
        mutableAutoFillAddresses

    private val mutableBridaNor = MutableLiveData2<BridaNorResponseModel>()
    val bridaNor: LiveData<BridaNorResponseModel> = mutableBridaNor

    private val mutableShipmentResponse = MutableLiveData2<CreateShipmentResponseModel>()
    val shipmentResponse: LiveData<CreateShipmentResponseModel> = mutableShipmentResponse

    fun getMember(): MemberResponseModel? = memberPrefUseCase.getMemberInfo()

    fun navigateToRecipientList() =
        navigationManager.navigateTo(CreateShipmentDirections.CreateShipmentRecipientList.route)

    fun splitAddress(fullAddress: String) {
        // Each call launches a new coroutine and does not cancel one that is still running, so two
        // quick calls can both publish, and the later result wins.
        viewModelScope.launch(Dispatchers.IO) {
            getAutoFillAddressUseCase.invoke(AutoFillAddressRequestModel(address = fullAddress))
                .onStart {
                    setLoading(true)
                }.collect { result ->
                    setLoading(false)
                    if (result is ApiResult.Success) {
                        // A success replaces the whole previous list rather than appending to it.
                        mutableAutoFillAddresses.value = result.data!!.data!!
                    }

                    if (result is ApiResult.Failure) {
                        postError(result)
                    }
                }

        }
    }

    fun createShipment(
        senderName: String,
        senderMobile: String,
        data: List<AutoFillAddressResponseModel>
    ) {
        // Each entry becomes one recipient in the same order, so three entries give three
        // recipients. codAmount is converted to Double and the address id to Int, and the trailing
        // positional fields are fixed to null, false and 0.
        val recipients = data.map {
            CreateShipmentRequestModel.Recipient(
                bridaNorId = it.bridaNor,
                codAmount = it.codAmount?.toDouble(),
                fullAddress = it.address?.detail,
                fullName = it.name?.fullName,
                locationId = it.address?.id?.toInt(),
                mobileNo = it.phone,
                null,
                null,
                null,
                null,
                null,
                false,
                0,
            )
        }

        // The sender takes only the given name and mobile; its other positional fields are fixed
        // as null, false and 0.
        val sender = CreateShipmentRequestModel.Sender(
            fullName = senderName,
            mobileNo = senderMobile,
            null,
            null,
            false,
            0,
        )
        val request = CreateShipmentRequestModel(recipients, sender)
        viewModelScope.launch(Dispatchers.IO) {
            createShipmentUseCase.createShipment(request).onStart {
                setLoading(true)
            }.collect { result ->
                setLoading(false)
                if (result is ApiResult.Success) {
                    val response = result.data!!
                    // Only an explicit true counts as success. A false or null flag goes to the
                    // else branch.
                    if (response.success == true) {
                        mutableShipmentResponse.value = response.data!!
                    } else {
                        // Only the first error's localized text is shown, and if there is no error
                        // or no localized text, no toast is shown.
                        response.errors?.firstOrNull()?.localizeModel?.getLocalize()?.let {
                            setToastError(
                                it
                            )
                        }
                    }
                }

                // Transport-level failures go to the shared error handling instead of a toast.
                if (result is ApiResult.Failure) {
                    postError(result)
                }
            }
        }
    }

    fun getBridaNorList() {
        viewModelScope.launch(Dispatchers.IO) {
            getBridaNorListUseCase.fetchBridaNor().onStart {
                setLoading(true)
            }.collect { result ->
                setLoading(false)
                if (result is ApiResult.Success) {
                    // The whole response object is published as-is for observers of bridaNor.
                    mutableBridaNor.value = result.data!!
                }

                if (result is ApiResult.Failure) {
                    postError(result)
                }
            }
        }
    }

    /**
     * Returns a new error value each call, with both code and keyName set to "COD" and no message.
     * The code shown here does not attach it to any entry.
     */
    fun createCodError(): AutoFillAddressResponseModel.Error {
        return AutoFillAddressResponseModel.Error(
            code = "COD",
            keyName = "COD",
            message = null,
        )
    }
}

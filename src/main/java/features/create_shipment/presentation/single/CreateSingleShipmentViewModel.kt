/*
 * Backs a single-shipment creation form: it checks sender, recipient, COD and product input and
 * sends a shipment request built from that input plus address, SCL and package selections the
 * screen has handed over. Each validate helper returns true when its field fails and posts an
 * error value, or null to clear it. validateForm runs them together and posts shouldSubmit only
 * when nothing failed. Network calls collect use-case flows on the IO dispatcher, turn loading on
 * at flow start and off at each emission, and route results to LiveData, toasts or postError.
 */
package features.create_shipment.presentation.single

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.navigation.navigation_manager.NavigationManager
import addresslookup.AutoFillUseCase
import app.presentation.BaseViewModel
import co.th.common.base_localize.LocalizeModel
import co.th.common.base_localize.getLocalize
import co.th.domain.entities.address.AddressResponseModel
import co.th.domain.entities.auto_fill.AutoFillAddressRequestModel
import co.th.domain.entities.auto_fill.AutoFillAddressResponseModel
import co.th.domain.entities.cod_account.BridaNorResponseModel
import co.th.domain.entities.create_shipment.CreateShipmentRequestModel
import co.th.domain.entities.create_shipment.CreateShipmentResponseModel
import co.th.domain.entities.create_shipment.WaterGateRequestModel
import co.th.domain.entities.create_shipment.WaterGateResponseModel
import co.th.domain.entities.profile.MemberResponseModel
import co.th.domain.entities.scl.SclLocationResponse
import cod.account.usecase.GetBridaNorListUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import livedata.MutableLiveData2
import app.result.ApiResult
import util.orZero
import org.json.JSONObject
import app.profile2.AdditionalServicePrefs
import app.profile2.LoginPrefs
import kerry.express.th.mobile.tracking.R
import co.th.common.base_response.Resource
import app.shipment.usecase.CreateShipmentUseCase
import app.shipment.usecase.WaterGateUseCase
import validator.TextValidator

/**
 * Write access stays private: each private mutable holder is exposed as read-only LiveData or
 * through a getter cast, and the screen reads those.
 */
class CreateSingleShipmentViewModel(
    private val context: Context,
    private val memberPrefUseCase: LoginPrefs,
    private val navigationManager: NavigationManager,
    private val getBridaNorListUseCase: GetBridaNorListUseCase,
    private val getAutoFillAddressUseCase: AutoFillUseCase,
    private val createShipmentUseCase: CreateShipmentUseCase,
    private val validateWaterGateUseCase: WaterGateUseCase,
    private val additionalServicePrefUseCase: AdditionalServicePrefs,
) : BaseViewModel() {

    private val bridaNor = MutableLiveData2<BridaNorResponseModel>()
    fun getBridaNorLive() = bridaNor as LiveData<BridaNorResponseModel>

    private val autoFillAddress = MutableLiveData2<List<AutoFillAddressResponseModel>>()
    fun getAutoFillAddressData() = autoFillAddress as LiveData<List<AutoFillAddressResponseModel>>

    private val createShipment = MutableLiveData2<CreateShipmentResponseModel>()
    fun getCreateShipmentDataLive() = createShipment as LiveData<CreateShipmentResponseModel>


    /**
     * Holds the whole Resource from validateWaterGate, so observers see the success flag and
     * errors as well as the payload.
     */
    private val _waterGateStatus = MutableLiveData<Resource<WaterGateResponseModel>>()
    val waterGateStatus: LiveData<Resource<WaterGateResponseModel>> = _waterGateStatus

    /**
     * The Int error holders carry string resource ids, with null meaning the field is valid.
     */
    private val _senderNameError = MutableLiveData<Int?>()
    val senderNameError: LiveData<Int?> = _senderNameError

    private val _senderMobileNoError = MutableLiveData<Int?>()
    val senderMobileNoError: LiveData<Int?> = _senderMobileNoError

    private val _recipientAddressError = MutableLiveData<Int?>()
    val recipientAddressError: LiveData<Int?> = _recipientAddressError

    private val _recipientFullAddressError = MutableLiveData<Int?>()
    val recipientFullAddressError: LiveData<Int?> = _recipientFullAddressError

    private val _sclError = MutableLiveData<Int?>()
    val sclError: LiveData<Int?> = _sclError

    private val _shouldSubmit = MutableLiveData<Boolean?>()
    val shouldSubmit: LiveData<Boolean?> = _shouldSubmit

    /**
     * Posted by setSclLocation and read by validateScl and createShipment, so a location must be
     * set before either sees it.
     */
    private val _sclLocationLive = MutableLiveData<SclLocationResponse?>()
    val sclLocationLive: LiveData<SclLocationResponse?> = _sclLocationLive

    private val _selectedAddress = MutableLiveData<AddressResponseModel?>()
    val selectedAddress: LiveData<AddressResponseModel?> = _selectedAddress

    /**
     * Data-binding fields the layout reads and writes directly; selectedPackage is read by
     * product-name validation and sent as the recipient's product.
     */
    val selectedAddressSplitText = ObservableField<String?>()
    val isCodAvailableField = ObservableField(false)
    val isCodEnabled = ObservableField(false)
    val selectedPackage = ObservableField<CreateShipmentRequestModel.Product>()

    /**
     * Unlike the other error holders, this one carries an already resolved message string, not a
     * resource id.
     */
    private val _productNameError = MutableLiveData2<String?>()
    val productNameError: LiveData<String?> = _productNameError

    private val _codAmountError = MutableLiveData<Int?>()
    val codAmountError: LiveData<Int?> = _codAmountError

    /**
     * Re-read from the login prefs on every access, so it reflects any profile saved since the
     * last read.
     */
    val memberProfile: MemberResponseModel?
        get() = memberPrefUseCase.getMemberInfo()

    /**
     * Taken from the codProductName pref on every access; when true, validateProductName enforces
     * product rules.
     */
    val isSplitAddressEnabled: Boolean
        get() = additionalServicePrefUseCase.codProductName

    private fun validateAddress(recipientAddress: String): Boolean {
        if (recipientAddress.isBlank()) {
            _recipientAddressError.postValue(R.string.shipment_address_error)
            return true
        }
        _recipientAddressError.postValue(null)
        return false
    }

    /**
     * Empty input is allowed; otherwise the text must parse as an Int no greater than 50000.
     * Example: "50001" fails, "12.5" fails because toIntOrNull rejects decimals, "" passes.
     */
    private fun validateCodAmount(codAmount: String): Boolean {
        val amount = codAmount.toIntOrNull()
        if ((amount == null || amount > 50000) && codAmount.isNotEmpty()) {
            _codAmountError.postValue(R.string.error_invalid_cod_limit_amount)
            return true
        }
        _codAmountError.postValue(null)
        return false
    }

    /**
     * Receives the COD text, not a product name. With the pref on and COD between 0 (exclusive)
     * and 50000, a package with a 1 to 100 character name is required. Example: COD "200" and a
     * 120-character name posts the invalid-name message.
     */
    private fun validateProductName(productName: String?): Boolean {
        if (isSplitAddressEnabled == true) {
            val codValue = productName?.toDoubleOrNull()
            val isValidCod = codValue != null && codValue > 0.0 && codValue <= 50000.0
            if (isValidCod) {
                when {
                    selectedPackage.get() == null -> _productNameError.postValue(
                        context.getString(R.string.valid_product_name_error))

                    // Null and empty names share the missing-name message; only an over-long name
                    // gets the distinct invalid message.
                    selectedPackage.get()?.productName == null || selectedPackage.get()?.productName?.length == 0 -> _productNameError.postValue(
                        context.getString(R.string.valid_product_name_error))

                    (selectedPackage.get()?.productName?.length ?: 0) > 100 -> _productNameError.postValue(
                        context.getString(R.string.invalid_product_name_error))

                    else -> {
                        _productNameError.postValue(null)
                        return false
                    }
                }

                return true
            }
        }
        _productNameError.postValue(null)
        return false
    }

    /**
     * A full address needs exactly four comma-separated, non-blank parts. Example: "a,b,c,d"
     * passes, "a,b,,d" and "a,b,c" get the format error, blank input gets the missing-address
     * error.
     */
    private fun validateFullAddress(fullAddress: String?): Boolean {
        when {
            fullAddress?.isNotBlank() == true -> {
                val fullAddressList = fullAddress.split(",")
                if (fullAddressList.size == 4) {
                    if (fullAddressList.none { addressSplitText -> addressSplitText.isBlank() }) {
                        _recipientFullAddressError.postValue(null)
                        return false
                    }
                }
                _recipientFullAddressError.postValue(R.string.shipment_full_address_format_error)
                return true
            }

            else -> {
                _recipientFullAddressError.postValue(R.string.shipment_full_address_error)
                return true
            }
        }
    }

    /**
     * Blank input is checked first, so an empty number gets the missing-number message before
     * TextValidator is consulted.
     */
    private fun validateMobile(senderMobileNo: String): Boolean {
        when {
            senderMobileNo.isBlank() -> {
                _senderMobileNoError.postValue(R.string.mobile_error)
                return true
            }

            TextValidator.isValid(senderMobileNo) -> {
                _senderMobileNoError.postValue(R.string.invalid_mobile_error)
                return true
            }

            else -> _senderMobileNoError.postValue(null)
        }
        return false
    }

    private fun validateName(senderFullName: String): Boolean {
        if (senderFullName.isBlank()) {
            _senderNameError.postValue(R.string.shipment_full_name_error)
            return true
        }
        _senderNameError.postValue(null)
        return false
    }

    /**
     * Because setSclLocation uses postValue, a location posted from a background thread appears
     * here only after the main thread has applied it.
     */
    private fun validateScl(): Boolean {
        if (sclLocationLive.value == null) {
            _sclError.postValue(R.string.scl_location_error)
            return true
        }
        _sclError.postValue(null)
        return false
    }

    /**
     * triggerFieldValidation false still refreshes every field error but never posts shouldSubmit,
     * so field checks can run without submitting.
     */
    fun validateForm(
        name: String,
        mobileNo: String,
        address: String,
        fullAddress: String,
        cod: String,
        triggerFieldValidation: Boolean,
        isAddressSplitEnabled: Boolean = false,
    ) {
        val isSenderNameVaild = validateName(name)
        val issenderMobileNoValid = validateMobile(mobileNo)
        // Every validator is called while the list is built, so all error fields update in one
        // pass instead of stopping at the first failure. In split mode the SCL check replaces the
        // address and full-address checks.
        val isValidationList = when (isAddressSplitEnabled) {
            true -> {
                // Address split on
                listOf(
                    isSenderNameVaild,
                    issenderMobileNoValid,
                    validateScl(),
                    validateCodAmount(cod),
                    validateProductName(cod)
                )
            }

            else -> listOf(
                isSenderNameVaild,
                issenderMobileNoValid,
                validateAddress(address),
                validateFullAddress(fullAddress),
                validateCodAmount(cod),
                validateProductName(cod)
            )
        }
        val isValidationError = isValidationList.any { it == true }
        if (triggerFieldValidation && !isValidationError) {
            _shouldSubmit.postValue(true)
        }
    }

    fun createShipment(senderName: String, senderMobile: String, recipientName: String, recipientMobileNo: String, recipientAddress: String, codAmount: String) {
        // The sender carries only name and mobile; the remaining slots are fixed at null, null,
        // false and 0.
        val sender = CreateShipmentRequestModel.Sender(senderName, senderMobile, null, null, false, 0)
        val request = CreateShipmentRequestModel(
            listOf(
                CreateShipmentRequestModel.Recipient(
                    selectedAddressSplitText.get(),
                    // The amount is only sent when the text field holds a value
                    if (codAmount.isBlank()) null else codAmount.toDoubleOrNull().orZero(),
                    recipientAddress,
                    recipientName,
                    selectedAddress.value?.id,
                    recipientMobileNo,
                    sclLocationLive.value?.address?.number?.let { "SCL$it" },
                    selectedPackage.get(),
                    null,
                    null,
                    null,
                    false,
                    0
                )
            ),
            sender
        )
        // Results are published with postValue because collection runs on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            createShipmentUseCase.createShipment(request).onStart {
                setLoading(true)
            }.collect {
                setLoading(false)
                if (it is ApiResult.Success) {
                    val resource = it.data!!
                    // A transport-level success can still carry a business failure. In that case
                    // only the first error's localized message is shown as a toast.
                    if (resource.success == true) {
                        createShipment.postValue(resource.data!!)
                    } else {
                        resource.errors?.firstOrNull()?.message?.getLocalize()?.let { error ->
                            setToastError(error)
                        }
                    }
                }
                if (it is ApiResult.Failure) {
                    postError(it)
                }
            }
        }
    }

    /**
     * Follows the same loading and error pattern as createShipment, but posts the payload without
     * checking a success flag.
     */
    fun loadBridaNorList() {
        viewModelScope.launch(Dispatchers.IO) {
            getBridaNorListUseCase.fetchBridaNor().onStart {
                setLoading(true)
            }.collect {
                setLoading(false)
                if (it is ApiResult.Success) {
                    bridaNor.postValue(it.data!!)
                }
                if (it is ApiResult.Failure) {
                    postError(it)
                }
            }
        }
    }

    /**
     * Expects JSON with "address" and "zipCode", where the address looks like "SCL123 - Branch".
     * Splitting on "-" gives "123" after trimming and removing "SCL", and "Branch" is used for
     * both languages. getString throws if either key is absent.
     */
    fun parseSclLocation(body: String?): SclLocationResponse {
        val sclJsonObject = JSONObject(body)
        val sclAddress = sclJsonObject.getString("address")
        val zipCodeText = sclJsonObject.getString("zipCode")
        val zipCode = sclAddress.split("-")[0]
        val zipCodeNumber = zipCode.trim().toString().replace("SCL", "")
        // An address without "-" makes index 1 throw. A branch name containing "-" is cut there,
        // so "SCL1 - A-B" yields "A".
        val branchDetail = sclAddress.split("-")[1].trim().toString()
        val textName = branchDetail
        val textNameEn = branchDetail
        val text = LocalizeModel(textNameEn, textName)
        val sclAddressText = SclLocationResponse(
            SclLocationResponse.Address(
                null, null, null, null, null, null,
                text,
                null, null, null, null, null, null,
                zipCodeNumber,
                zipCodeText,
                null, null, null, null
            ),
            null,
            null,
            emptyList(),
            null
        )
        return sclAddressText
    }

    /**
     * Sends the raw address text to the auto-fill service and posts the candidate list for the
     * screen to choose from.
     */
    fun splitAddress(fullAddress: String) {
        viewModelScope.launch(Dispatchers.IO) {
            getAutoFillAddressUseCase.execute(AutoFillAddressRequestModel(fullAddress)).onStart {
                setLoading(true)
            }.collect {
                setLoading(false)
                if (it is ApiResult.Success) {
                    autoFillAddress.postValue(it.data!!.data!!)
                }
                if (it is ApiResult.Failure) {
                    postError(it)
                }
            }
        }
    }

    fun selectAddress(addressData: AddressResponseModel?) {
        _selectedAddress.postValue(addressData)
    }

    /**
     * The display name joins parts with no separator. Example: sub-district "A", district "B",
     * province "C" and post code "10110" give "ABC10110". Each LocalizeModel repeats one value for
     * both languages.
     */
    fun onAddressSelected(data: AutoFillAddressResponseModel.Address) {
        _selectedAddress.postValue(
            AddressResponseModel(
                data.id?.toInt().orZero(),
                data.subDistrict.orEmpty() + data.district.orEmpty() + data.province.orEmpty() + (data.postCode ?: ""),
                data.postCode,
                LocalizeModel(data.province, data.province),
                LocalizeModel(data.subDistrict, data.subDistrict),
                LocalizeModel(data.district, data.district),
            )
        )
    }

    fun setSclLocation(sclAddress: SclLocationResponse?) {
        _sclLocationLive.postValue(sclAddress)
    }

    /**
     * Sends one water-gate id per call. The tier is stringified, so a missing profile or tier is
     * sent as the text "null".
     */
    fun validateWaterGate(senderMobileNo: String, waterGateId: Int) {
        val request = WaterGateRequestModel(listOf(waterGateId), senderMobileNo, memberPrefUseCase.lorvaLinInfo?.tier.toString())
        viewModelScope.launch(Dispatchers.IO) {
            validateWaterGateUseCase.submitWaterGate(request).onStart { setLoading(true) }.collect {
                setLoading(false)
                if (it is ApiResult.Success) {
                    _waterGateStatus.postValue(it.data!!)
                }
                if (it is ApiResult.Failure) postError(it)
            }
        }
    }
}

/*
 * Backs a form for editing a shipment recipient. validateForm runs every field check against the
 * text the view passes in, and each check publishes its error through its own LiveData, where null
 * means the field is valid. submitSuccess fires only when the form is submitted and no check
 * failed. On creation the view model copies a BridaNor value out of the shared
 * CreateShipmentViewModel store. validateWaterGate separately sends a request built from a count,
 * the stored remark and the member tier; a successful response goes out through
 * waterGateResultLiveData and a failure goes to postError.
 */
package features.create_shipment.presentation.edit

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.navigation.navigation_route.bundle.CreateShipmentParameters
import app.presentation.BaseViewModel
import app.profile2.AdditionalServicePrefs
import app.profile2.LoginPrefs
import app.shipment.usecase.WaterGateUseCase
import app.shipment.viewmodel.CreateShipmentViewModel
import livedata.MutableLiveData2
import co.th.domain.entities.cod_account.BridaNorResponseModel
import co.th.domain.entities.create_shipment.CreateShipmentRequestModel
import co.th.domain.entities.create_shipment.WaterGateRequestModel
import co.th.domain.entities.create_shipment.WaterGateResponseModel
import co.th.common.base_response.Resource
import app.result.ApiResult
import validator.TextValidator
import kerry.express.th.mobile.tracking.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class EditRecipientCreateShipmentViewModel(
    private val context: Context,
    private val state: SavedStateHandle,
    private val memberUseCase: LoginPrefs,
    private val createShipmentStore: CreateShipmentViewModel,
    private val validateWaterGateUseCase: WaterGateUseCase,
    private val additionalServicePrefUseCase: AdditionalServicePrefs
) : BaseViewModel() {

    /**
     * Read once at construction from the saved state under the "parameters" key, so it is null
     * when nothing was stored there.
     */
    val parameters =
        state.get<CreateShipmentParameters>("parameters")
    val isChecked = ObservableField(false)
    val isSubmitted = ObservableField(false)
    val nameField = ObservableField<String>()
    val selectedAddress = ObservableField<CreateShipmentParameters.Address>()
    /**
     * Each of these error fields holds a string resource id, and null means the field is currently
     * valid. The view observes the public LiveData alias rather than the mutable field.
     */
    private val nameError = MutableLiveData2<Int?>()
    val nameErrorMessage: LiveData<Int?> = nameError
    private val mobileNoError = MutableLiveData2<Int?>()
    val mobileNoErrorMessage: LiveData<Int?> = mobileNoError
    private val addressError = MutableLiveData2<Int?>()
    val addressErrorMessage: LiveData<Int?> = addressError
    private val fullAddressError = MutableLiveData2<Int?>()
    val fullAddressErrorMessage: LiveData<Int?> = fullAddressError
    private val codError = MutableLiveData2<Int?>()
    val codErrorMessage: LiveData<Int?> = codError
    /**
     * Only ever set to true, and only by validateForm when submit is requested and all checks
     * pass.
     */
    private val submitSuccess = MutableLiveData2<Boolean>()
    val submitSuccessLiveData: LiveData<Boolean> = submitSuccess

    private val bridaNor = MutableLiveData<BridaNorResponseModel>()
    val bridaNorLiveData: LiveData<BridaNorResponseModel> = bridaNor

    private val waterGateResult = MutableLiveData<Resource<WaterGateResponseModel>>()
    val waterGateResultLiveData: LiveData<Resource<WaterGateResponseModel>> = waterGateResult

    val product = ObservableField<CreateShipmentRequestModel.Product>()
    /**
     * Unlike the other errors, this one holds an already resolved message string, which is why the
     * checks use the context rather than a resource id.
     */
    private val productError = MutableLiveData2<String>()
    val productErrorMessage: LiveData<String> = productError

    init {
        loadInitialData()
    }

    /**
     * Runs from init, so bridaNorLiveData already holds the store's current value before any
     * observer attaches. Loading is cleared afterwards.
     */
    private fun loadInitialData() {
        bridaNor.value = createShipmentStore.getBridaNor().get()
        setLoading(false)
    }

    fun validateForm(
        name: String,
        mobileNo: String,
        address: String,
        fullAddress: String,
        cod: String,
        submit: Boolean
    ) {
        // Each validator returns true when it has shown an error
        val validName = validateName(name)
        val validPhone = validateMobileNo(mobileNo)
        val validTh = validateAddress(address)
        val validFullAddress = validateFullAddress(fullAddress)
        val validCod = validateCod(cod)
        // The product check takes the COD text as well, because a product is required only when a
        // COD amount is present.
        val validProduct = validateProduct(cod)

        // All six validators run before this line, so every field's error is refreshed in one pass
        // instead of stopping at the first failure.
        val isValid =
            listOf(validName, validPhone, validTh, validFullAddress, validCod, validProduct).none { it }

        // With submit false, the call only refreshes the error messages, so the view can validate
        // without triggering submission.
        if (submit && isValid) {
            submitSuccess.value = true
        }
    }

    private fun validateName(name: String): Boolean {
        return when {
            name.isBlank() -> {
                nameError.value = R.string.form_name_validate
                true
            }

            else -> {
                nameError.value = null
                false
            }
        }
    }

    private fun validateMobileNo(mobileNo: String): Boolean {
        return when {
            mobileNo.isBlank() -> {
                mobileNoError.value = R.string.phone_no_empty_errors
                true
            }

            !TextValidator.validateMobileNo(mobileNo) -> {
                mobileNoError.value = null
                false
            }

            else -> {
                mobileNoError.value = R.string.phone_no_invalid_error
                true
            }
        }
    }

    private fun validateAddress(address: String): Boolean {
        return when {
            address.isBlank() -> {
                addressError.value = R.string.search_this_choose_field_error
                true
            }

            else -> {
                addressError.value = null
                false
            }
        }
    }

    private fun validateFullAddress(fullAddress: String): Boolean {
        // For example, "a,b,c,d" gives four non-blank parts and passes, while "a,,c,d" or "a,b,c"
        // sets the validation error.
        val address = fullAddress.split(",")
        return when {
            fullAddress.isBlank() -> {
                fullAddressError.value = R.string.full_address_empty_errors
                true
            }

            // A full address needs exactly four non-blank comma separated parts
            address.size == 4 && address.none { it.isBlank() } -> {
                fullAddressError.value = null
                false
            }

            else -> {
                fullAddressError.value = R.string.full_address_validation_error
                true
            }
        }
    }


    private fun validateCod(cod: String): Boolean {
        // The amount must parse as a whole number no greater than 50000, or be empty. So "12000"
        // and "" pass, while "60000", "10.5" and "abc" set the COD error.
        val codValue = cod.toIntOrNull()
        return if ((codValue != null && codValue <= 50000) || cod.length <= 0) {
            codError.value = null
            false
        } else {
            codError.value = R.string.cod_invalid_error
            true
        }
    }


    private fun validateProduct(cod: String): Boolean {
        // When the additional service flag is off, no product is required and any earlier product
        // error is cleared.
        return if (isAdditionalServiceEnabled()) {
            val codValue = cod.toDoubleOrNull()
            when {
                (codValue != null && codValue > 0.0) && codValue <= 50000.0 -> {
                    when {
                        product.get() == null -> {
                            productError.value = context.getString(R.string.form_product_validate)
                            true
                        }

                        product.get()?.productName.isNullOrEmpty() -> {
                            productError.value = context.getString(R.string.form_product_validate)
                            true
                        }

                        // The two earlier branches have already handled a null product and a null
                        // or empty name, so both values are present here.
                        product.get()!!.productName!!.length > 100 -> {
                            productError.value = context.getString(R.string.product_name_text_limit_error)
                            true
                        }

                        else -> {
                            productError.value = null
                            false
                        }
                    }
                }

                else -> {
                    // Outside that range, as with "0", "" or "60000", the chosen product is
                    // cleared so that no product is kept without a valid COD amount.
                    product.set(null)
                    productError.value = null
                    false
                }
            }
        } else {
            productError.value = null
            false
        }

    }

    fun isAdditionalServiceEnabled() = additionalServicePrefUseCase.codProductName

    /**
     * The count is sent as a one-element list, together with the remark held in the shared store
     * and the logged-in member's tier converted to text.
     */
    fun validateWaterGate(count: Int) {
        val param = WaterGateRequestModel(
            listOf(count),
            createShipmentStore.getRemark().get() ?: "",
            memberUseCase.lorvaLinInfo?.tier.toString()
        )

        // Runs on the main dispatcher because results are written through LiveData.value, which
        // must be set on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            validateWaterGateUseCase
                .submitWaterGate(param)
                .onStart {
                    // Loading is shown when collection starts and is cleared on every emitted
                    // result, whether it succeeds or fails.
                    setLoading(true)
                }
                .collect {
                    setLoading(false)
                    // Only a Success updates waterGateResultLiveData. A Failure is handed to
                    // postError and leaves the previous result in place.
                    if (it is ApiResult.Success) {
                        waterGateResult.value = it.data!!
                    }
                    if (it is ApiResult.Failure) {
                        postError(it)
                    }
                }
        }
    }

}

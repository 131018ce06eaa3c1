/*
 * Backs the recipient information form by validating its four text fields, publishing an error
 * message for each field, and publishing the finished recipient model through LiveData. It also
 * fetches address suggestions for a free-text address. The structured sub-address is kept in a
 * private ObservableField that one of three setters fills: from a ready address, from an
 * address-book entry or from an auto-fill result. validateAndSubmit later reads that field to
 * build the BookingCreationRecipientModel, so if no setter has been called first, every
 * sub-address field in the model is null. The firstLoad flag is only stored and returned for the
 * caller.
 */
package features.booking_creation.presentation.recipient.creation

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import co.th.common.base_localize.LocalizeModel
import co.th.common.base_localize.getLocalize
import co.th.domain.entities.address.AddressResponseModel
import co.th.domain.entities.address_book.AddressBookResponseModel
import co.th.domain.entities.auto_fill.AutoFillAddressRequestModel
import co.th.domain.entities.auto_fill.AutoFillAddressResponseModel
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientModel
import co.th.domain.entities.profile.orNonLogin
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import livedata.MutableLiveData2
import app.result.ApiResult
import app.presentation.BaseViewModel
import app.profile2.LoginPrefs
import kerry.express.th.mobile.tracking.R
import addresslookup.AutoFillUseCase
import app.util.isThaiPhoneNumber
import app.util.joinNonEmpty

class BookingCreationRecipientInfoFormViewModel(
    private val context: Context,
    private val memberUseCase: LoginPrefs,
    private val getAutoFillAddressUseCase: AutoFillUseCase,
    ) : BaseViewModel() {

    /**
     * Starts as true and changes only through setFirstLoad.
     */
    private var firstLoad = true
    private val address = ObservableField<AddressResponseModel>()
    private val autoFillAddressesData = MutableLiveData2<List<AutoFillAddressResponseModel>>()
    val autoFillAddresses: LiveData<List<AutoFillAddressResponseModel>> = autoFillAddressesData
    private val nameErrorData = MutableLiveData2<String>()
    val nameError: LiveData<String> = nameErrorData
    private val phoneErrorData = MutableLiveData2<String>()
    val phoneError: LiveData<String> = phoneErrorData

    private val addressErrorData = MutableLiveData2<String>()
    val addressError: LiveData<String> = addressErrorData

    private val subAddressErrorData = MutableLiveData2<String>()
    val subAddressError: LiveData<String> = subAddressErrorData

    private val recipientModelData = MutableLiveData2<BookingCreationRecipientModel>()
    val recipientModel: LiveData<BookingCreationRecipientModel> = recipientModelData
    /**
     * This is re-read on every access, and lowercase uses Locale.ROOT so the tier text does not
     * depend on the device locale; orNonLogin is applied to the possibly null result.
     */
    val memberTier get() = memberUseCase.lorvaLinInfo?.tier?.lowercase(Locale.ROOT).orNonLogin()
    /**
     * Each validator either sets or clears its own error LiveData and returns the outcome, so a
     * stale message disappears once the field becomes valid. Only an empty string fails, so
     * whitespace passes.
     */
    private fun validateAddress(value: String): Boolean {
        return if (value.isEmpty()) {
            addressErrorData.value = context.getString(R.string.addressRequired)
            false
        } else {
            addressErrorData.value = null
            true
        }
    }

    private fun validateName(name: String): Boolean {
        return if (name.isEmpty()) {
            nameErrorData.value = context.getString(R.string.nameRequired)
            false
        } else {
            nameErrorData.value = null
            true
        }
    }

    /**
     * The checks run in order: an empty value gives the required message, and otherwise
     * isThaiPhoneNumber decides between no error and the invalid message.
     */
    private fun validatePhone(phone: String): Boolean {
        return when {
            phone.isEmpty() -> {
                phoneErrorData.value = context.getString(R.string.phoneRequired)
                false
            }
            phone.isThaiPhoneNumber() -> {
                phoneErrorData.value = null
                true
            }
            else -> {
                phoneErrorData.value = context.getString(R.string.phoneInvalid)
                false
            }
        }
    }

    private fun validateSubAddress(value: String): Boolean {
        return if (value.isEmpty()) {
            subAddressErrorData.value = context.getString(R.string.subAddressRequired)
            false
        } else {
            subAddressErrorData.value = null
            true
        }
    }

    fun isFirstLoad(): Boolean {
        return firstLoad
    }

    fun setFirstLoad(firstLoad: Boolean) {
        this.firstLoad = firstLoad
    }

    /**
     * Runs the auto-fill use case on the IO dispatcher. Loading is switched on when the flow
     * starts and off on every emitted result.
     */
    fun splitAddress(fullAddress: String) {
        viewModelScope.launch(Dispatchers.IO) {
            getAutoFillAddressUseCase(AutoFillAddressRequestModel(fullAddress))
                .onStart { setLoading(true) }
                .collect { result ->
                    setLoading(false)
                    if (result is ApiResult.Success) {
                        autoFillAddressesData.value = result.data!!.data!!
                    }
                    // Only Success and Failure results are acted on; any other result leaves the
                    // suggestions unchanged.
                    if (result is ApiResult.Failure) {
                        postError(result)
                    }
                }
        }
    }

    fun setAddress(data: AddressResponseModel) {
        address.set(data)
    }

    fun setAddressFromAddressBook(it: AddressBookResponseModel.AddressBookModel.Address) {
        // The display name comes from subAddress(), and the localized province, district and
        // sub-district are copied as they are.
        val address =AddressResponseModel(
            id = it.id,
            name = it.subAddress(),
            postCode = it.postalCode,
            province =it.province,
            subDistrict =it.subDistrict,
            district = it.district
        )
        this.address.set(address)
    }
    fun setAddressFromAutoFill(data: AutoFillAddressResponseModel.Address) {
        // A non-numeric id string becomes a null id through toIntOrNull. The name joins the parts
        // with a single space through joinNonEmpty. Each plain string is wrapped in a
        // LocalizeModel with the same text in both slots.
        val address =AddressResponseModel(
            id = data.id?.toIntOrNull(),
            name = joinNonEmpty(" ", data.subDistrict, data.district, data.province, data.postCode),
            postCode = data.postCode,
            province = LocalizeModel(data.province, data.province),
            subDistrict = LocalizeModel(data.subDistrict, data.subDistrict),
            district = LocalizeModel(data.district, data.district)
        )
        this.address.set(address)
    }

    fun validateAndSubmit(name: String, phone: String, address: String, subAddress: String, isSave:Boolean) {
        // All four validators are collected into a list before checking, so every one runs and
        // every field's error state is updated. A chain with && would stop at the first failure.
        val results: List<Boolean> = listOf(
            validateName(name),
            validatePhone(phone),
            validateAddress(address),
            validateSubAddress(subAddress),
            )

        val isValid = results.all { it }
        // For example, an empty name with the other fields valid gives [false, true, true, true].
        // isValid is then false, only nameError is set, and no model is published.
        if (isValid) {
            // When isSave is false, valid input publishes nothing, and the call only refreshes the
            // error messages.
            if (isSave) {
                val addr = this.address.get()
                // getLocalize turns each LocalizeModel into a single string. The positional false
                // and 0 fill the model's last two constructor parameters.
                val model =
                    BookingCreationRecipientModel(
                        name = name,
                        phoneNo = phone,
                        address = address,
                        subAddress = BookingCreationRecipientModel.Address(
                            id = addr?.id,
                            name = addr?.name,
                            postCode = addr?.postCode,
                            province = addr?.province?.getLocalize(),
                            subDistrict = addr?.subDistrict?.getLocalize(),
                            district = addr?.district?.getLocalize()
                        ),
                        false,
                        0
                    )
                // This is the form's only output for a successful submit; observers of
                // recipientModel receive the built model.
                recipientModelData.value = model
            }
        }
    }

}

/*
 * Validates a recipient entry form, turns a chosen or auto-filled sub-address into a recipient
 * model, and sends create or update requests for the matching address-book entry. Free text goes
 * to splitAddress, and its suggestions arrive on autoFillAddresses. The screen then passes a pick
 * to setAutoFillAddress or setAddress, which stores it in the private address field. saveRecipient
 * reads that stored address, so a selection must be made before saving or every sub-address part
 * comes out null. Network calls run in viewModelScope on Dispatchers.Default and report back
 * through LiveData with postValue, since they finish off the main thread.
 */
package features.booking_creation.presentation.address_book.recipient.creation

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.presentation.BaseViewModel
import app.util.isThaiPhoneNumber
import app.util.joinNonEmpty
import livedata.MutableLiveData2
import co.th.common.base_localize.LocalizeModel
import co.th.common.base_localize.getLocalize
import co.th.common.common.emun.ProfileTypeEnum
import co.th.domain.entities.address.AddressResponseModel
import co.th.domain.entities.address_book.AddressBookFormRequestModel
import co.th.domain.entities.address_book.AddressBookFormUpdateRequestModel
import co.th.domain.entities.address_book.AddressBookResponseModel
import co.th.domain.entities.auto_fill.AutoFillAddressRequestModel
import co.th.domain.entities.auto_fill.AutoFillAddressResponseModel
import co.th.domain.entities.booking_creation.bundle.BookingCreationRecipientAddressBookFormBundle
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientModel
import addressbook.usecase.SubmitAddressFormUseCase
import addressbook.usecase.UpdateAddressUseCase
import app.result.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import addresslookup.AutoFillUseCase

/**
 * The Context is used here only to resolve the error message strings posted by the validators.
 */
class BookingCreationRecipientAddressBookFormViewModel(
    private val context: Context,
    private val getAutoFillAddressUseCase: AutoFillUseCase,
    private val addressBookCreateUseCase: SubmitAddressFormUseCase,
    private val addressBookUpdateUseCase: UpdateAddressUseCase,
) : BaseViewModel() {

    var isNew: Boolean = true
    var flow = BookingCreationRecipientAddressBookFormBundle.Flow.CREATION

    /**
     * Source of the fields that requireUpdateRecipientAddressBook carries over unchanged; when it
     * is null, those fields are sent as null.
     */
    var addressBook: AddressBookResponseModel.AddressBookModel? = null

    /**
     * Holds the last sub-address passed to setAddress or setAutoFillAddress; it starts empty and
     * only saveRecipient reads it.
     */
    private val address = ObservableField<AddressResponseModel>()

    private val _autoFillAddresses = MutableLiveData2<List<AutoFillAddressResponseModel>>()
    val autoFillAddresses: LiveData<List<AutoFillAddressResponseModel>> = _autoFillAddresses

    private val _nameError = MutableLiveData2<String>()
    val nameError: LiveData<String> = _nameError

    private val _phoneError = MutableLiveData2<String>()
    val phoneError: LiveData<String> = _phoneError

    private val _addressError = MutableLiveData2<String>()
    val addressError: LiveData<String> = _addressError

    private val _subAddressError = MutableLiveData2<String>()
    val subAddressError: LiveData<String> = _subAddressError

    /**
     * Emits the built recipient after a saveRecipient call that passes validation with
     * saveAddressBook set.
     */
    private val _recipient = MutableLiveData2<BookingCreationRecipientModel>()
    val recipient: LiveData<BookingCreationRecipientModel> = _recipient

    /**
     * Receives the success flag of a create request.
     */
    private val _saving = MutableLiveData<Boolean>()
    val saving: LiveData<Boolean> = _saving

    /**
     * Receives the success flag of an update request and is exposed as loading2.
     */
    private val _loading = MutableLiveData<Boolean>()
    val loading2: LiveData<Boolean> = _loading

    /**
     * Each validator returns false and posts a message to its own error LiveData on an empty
     * value; valid input posts nothing, so an earlier error value stays in that LiveData.
     */
    private fun validateAddress(address: String): Boolean {
        return if (address.isEmpty()) {
            _addressError.postValue(context.getString(kerry.express.th.mobile.tracking.R.string.fa_require_address))
            false
        } else true
    }

    private fun validateName(name: String): Boolean {
        return if (name.isEmpty()) {
            _nameError.postValue(context.getString(kerry.express.th.mobile.tracking.R.string.fa_require_name))
            false
        } else true
    }

    /**
     * "" gives the required-phone message, and a non-empty value that fails isThaiPhoneNumber
     * gives the invalid-phone message; only a non-empty value passing that check returns true.
     */
    private fun validatePhone(phone: String): Boolean {
        return if (phone.isEmpty()) {
            _phoneError.postValue(context.getString(kerry.express.th.mobile.tracking.R.string.fa_require_phone))
            false
        } else  if (phone.isThaiPhoneNumber()) true
        else {
            _phoneError.postValue(context.getString(kerry.express.th.mobile.tracking.R.string.fa_invalid_phone))
            false
        }
    }

    /**
     * An empty sub-address posts a hint string rather than a require string.
     */
    private fun validateSubAddress(subAddress: String): Boolean {
        return if (subAddress.isEmpty()) {
            _subAddressError.postValue(context.getString(kerry.express.th.mobile.tracking.R.string.ba_addad_hint1))
            false
        } else true
    }

    /**
     * Nothing is posted unless all four checks pass and saveAddressBook is true; with
     * saveAddressBook false, the call only runs validation and may post errors.
     */
    fun saveRecipient(
        name: String,
        phone: String,
        address: String,
        subAddress: String,
        saveAddressBook: Boolean
    ) {
        // Every field is validated so that each one shows its own error
        val nameValid = validateName(name)
        val phoneValid = validatePhone(phone)
        val addressValid = validateAddress(address)
        val subAddressValid = validateSubAddress(subAddress)
        // none { !it } is true only when every flag is true, so [true, false, true, true] gives
        // false and the method returns.
        val formValid = listOf(nameValid, phoneValid, addressValid,subAddressValid).none { !it }
        if (!formValid) return
        if (saveAddressBook) {
            // Sub-address parts come from the stored address, with the localized fields read
            // through getLocalize; the built model always has saveAddress false and addressBookId
            // 0.
            _recipient.postValue(BookingCreationRecipientModel(
                name = name, phoneNo = phone, address = address, subAddress = BookingCreationRecipientModel.Address(
                    id = this.address.get()?.id,
                    name = this.address.get()?.name,
                    postCode = this.address.get()?.postCode,
                    province = this.address.get()?.province?.getLocalize(),
                    subDistrict = this.address.get()?.subDistrict?.getLocalize(),
                    district = this.address.get()?.district?.getLocalize()
                ),
                saveAddress = false,
                addressBookId = 0
            ))
        }

    }

    /**
     * The name, phone and address text come from the edited recipient, while id, type, default
     * flag, profile type, extra address info, coordinates, cod, sclCode and batchName come from
     * addressBook.
     */
    fun requireUpdateRecipientAddressBook(model: BookingCreationRecipientModel) {
        // Each LocalizeModel gets the same text in both arguments, and a missing post code is sent
        // as an empty string rather than null.
        val form = AddressBookFormUpdateRequestModel(
            id = addressBook?.id,
            name = model.name,
            type = addressBook?.type,
            isDefault = addressBook?.isDefault,
            profileType = addressBook?.profileType,
            phoneNumbers = listOf(model.phoneNo),
            address = AddressBookResponseModel.AddressBookModel.Address(
                id = model.subAddress?.id,
                fullAddress = LocalizeModel(model?.subAddress?.fullAddress(),  model?.subAddress?.fullAddress()),
                detail = LocalizeModel( model.address,  model.address),
                subDistrict = LocalizeModel( model.subAddress?.subDistrict,  model.subAddress?.subDistrict),
                district = LocalizeModel( model.subAddress?.district,  model.subAddress?.district),
                province = LocalizeModel( model.subAddress?.province,  model.subAddress?.province),
                postalCode = model.subAddress?.postCode ?: "",
                additionalInfo = addressBook?.address?.additionalInfo,
                latitude = addressBook?.address?.latitude,
                longitude = addressBook?.address?.longitude
            ),
            personalProfile =  AddressBookResponseModel.AddressBookModel.PersonalProfile(
                fullName = model.name,
            ),
            cod = addressBook?.cod,
            sclCode = addressBook?.sclCode,
            batchName = addressBook?.batchName
        )

        // setLoading(true) runs in onStart, before the first result arrives; each Success or
        // Failure branch calls setLoading(false) itself.
        viewModelScope.launch(Dispatchers.Default) {
            addressBookUpdateUseCase.execute(form).onStart {
                setLoading(true)
            }.collect { result ->
                if (result is ApiResult.Success) {
                    val data = result.data!!
                    setLoading(false)
                    // The comparison data.success == true maps a null success to false.
                    _loading.postValue(data.success == true)
                }
                if (result is ApiResult.Failure) {
                    setLoading(false)
                    // The failure is reported as a new Failure with both arguments null, so the
                    // received failure's contents are not passed on to postError.
                    postError(ApiResult.Failure(null, null))
                }
            }
        }
    }

    /**
     * Creates a new entry with fixed values: type "RECIPIENT", isDefault false and the
     * SHIPTOADDRESS profile type; no id, coordinates or extra info are sent for the entry itself.
     */
    fun requireCreateRecipientAddressBook(model: BookingCreationRecipientModel) {
        val form = AddressBookFormRequestModel(
            name = model.name,
            isDefault =false  ,
            type = "RECIPIENT",
            profileType = ProfileTypeEnum.SHIPTOADDRESS.value,
            phoneNumbers = listOf(model.phoneNo),
            address = AddressBookResponseModel.AddressBookModel.Address(
                id = model.subAddress?.id,
                fullAddress = LocalizeModel(model?.subAddress?.fullAddress(),  model?.subAddress?.fullAddress()),
                detail = LocalizeModel( model.address,  model.address),
                subDistrict = LocalizeModel( model.subAddress?.subDistrict,  model.subAddress?.subDistrict),
                district = LocalizeModel( model.subAddress?.district,  model.subAddress?.district),
                province = LocalizeModel( model.subAddress?.province,  model.subAddress?.province),
                postalCode = model.subAddress?.postCode ?: ""
            ),
            personalProfile =  AddressBookResponseModel.AddressBookModel.PersonalProfile(
                fullName = model.name,
            )
        )

        viewModelScope.launch(Dispatchers.Default) {
            addressBookCreateUseCase.execute(form).onStart {
                setLoading(true)
            }.collect { result ->
                if (result is ApiResult.Success) {
                    val data = result.data!!
                    setLoading(false)
                    // The same null-to-false mapping as in the update path, but posted to saving.
                    _saving.postValue(data.success == true)
                }
                if (result is ApiResult.Failure) {
                    setLoading(false)
                    postError(ApiResult.Failure(null, null))
                }
            }
        }
    }

    fun setAddress(data: AddressResponseModel) {
        address.set(data)
    }

    /**
     * Converts an auto-fill pick into an AddressResponseModel. The id string is parsed with
     * toIntOrNull, so "15" becomes 15, while "A15" or null becomes null.
     */
    fun setAutoFillAddress(data: AutoFillAddressResponseModel.Address) {
        // The display name is built by passing sub-district, district, province and post code, in
        // that order, to joinNonEmpty with a space separator.
        val addressName = joinNonEmpty(
            " ",
            data.subDistrict,
            data.district,
            data.province,
            data.postCode
        )

        // Each localized part gets the same text in both LocalizeModel arguments, matching how the
        // create and update requests build theirs.
        setAddress(
            AddressResponseModel(
                id = data.id?.toIntOrNull(),
                name = addressName,
                postCode = data.postCode,
                province = LocalizeModel(data.province, data.province),
                subDistrict = LocalizeModel(data.subDistrict, data.subDistrict),
                district = LocalizeModel(data.district, data.district)
            )
        )
    }

    /**
     * Sends the free-text address to the auto-fill use case; each successful result replaces the
     * list in autoFillAddresses.
     */
    fun splitAddress(fullAddress: String) {
        val request = AutoFillAddressRequestModel(
            address = fullAddress
        )
        viewModelScope.launch(Dispatchers.Default) {
            getAutoFillAddressUseCase.execute(request).onStart {
                setLoading(true)
            }.collect { result ->
                setLoading(false)
                if (result is ApiResult.Success) {
                    val response = result.data!!
                    _autoFillAddresses.postValue(response.data!!)
                }
                if (result is ApiResult.Failure) {
                    // The received failure is forwarded unchanged here, whereas create and update
                    // post a new empty Failure.
                    postError(result)
                }
            }
        }
    }

    companion object {
        const val MAX_ITEMS = 8
    }
}

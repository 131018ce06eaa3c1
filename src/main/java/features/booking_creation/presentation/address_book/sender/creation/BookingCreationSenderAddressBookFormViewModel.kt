/*
 * Backs a sender address form: it holds the chosen identity document type and the picked location,
 * checks the entered fields, and sends a create or update request to the address book. `submit`
 * runs every check. Each check posts its own error text, or null to clear it. Only when all checks
 * pass does `submit` post a sender model holding the name and phone. The screen then hands that
 * model to `requireCreateSenderAddressBook` or `requireUpdateSenderAddressBook`. Both read
 * `location`, so `updateLocation` should run first, and the update also reads `addressBook`.
 * Outcomes arrive on `createResultData` or `updateResultData`, while failures go through
 * `postError`.
 */
package features.booking_creation.presentation.address_book.sender.creation

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.result.ApiResult
import app.presentation.BaseViewModel
import co.th.common.common.emun.ProfileTypeEnum
import co.th.domain.entities.address_book.AddressBookFormRequestModel
import co.th.domain.entities.address_book.AddressBookFormUpdateRequestModel
import co.th.domain.entities.address_book.AddressBookResponseModel.AddressBookModel
import co.th.domain.entities.address_book.AddressBookResponseModel.AddressBookModel.Address
import co.th.domain.entities.address_book.AddressBookResponseModel.AddressBookModel.PersonalProfile
import co.th.domain.entities.booking_creation.bundle.BookingCreationSenderAddressBookFormBundle
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderLocationModel
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import livedata.MutableLiveData2
import kerry.express.th.mobile.tracking.R
import app.ui.SelectBottomSheetModelUi
import addressbook.usecase.SubmitAddressFormUseCase
import addressbook.usecase.UpdateAddressUseCase
import utils.convertNumberLatLonToString
import kerry.express.th.mobile.tracking.extension.validateIDCard
import app.util.isThaiPhoneNumber
import kerry.express.th.mobile.tracking.extension.validatePassport
import util.orZero

class BookingCreationSenderAddressBookFormViewModel(
    private val context: Context,
    private val addressBookCreateUseCase: SubmitAddressFormUseCase,
    private val addressBookUpdateUseCase: UpdateAddressUseCase
) : BaseViewModel() {
    companion object

    var flow: BookingCreationSenderAddressBookFormBundle.Flow = BookingCreationSenderAddressBookFormBundle.Flow.CREATION
    /**
     * Source of the untouched fields in the update request. When it is null, the id becomes 0
     * through `orZero` and the other copied fields are null.
     */
    var addressBook: AddressBookModel? = null

    val addressTypes = ObservableField<List<SelectBottomSheetModelUi>>()

    /**
     * Fills the identity options at construction, so `validateIdentity` finds the ID card selected
     * even if the user never opens the picker.
     */
    init {
        addressTypes.set(identityTypes())
    }

    val location = ObservableField<BookingCreationSenderLocationModel>()
    private val pendingSender = MutableLiveData2<BookingCreationSenderModel>()
    val sender: LiveData<BookingCreationSenderModel> = pendingSender

    private val _locationError = MutableLiveData2<String>()
    private val _nameError = MutableLiveData2<String>()
    private val _phoneError = MutableLiveData2<String>()
    private val _identityError = MutableLiveData2<String>()

    val locationErrorData: LiveData<String> = _locationError
    val nameErrorData: LiveData<String> = _nameError
    val phoneErrorData: LiveData<String> = _phoneError
    val identityErrorData: LiveData<String> = _identityError

    private val createResult = MutableLiveData<Boolean>()
    private val updateResult = MutableLiveData<Boolean>()

    val createResultData: LiveData<Boolean> = createResult
    val updateResultData: LiveData<Boolean> = updateResult

    // Identity document options; the ID card is selected by default.
    private fun identityTypes(): ArrayList<SelectBottomSheetModelUi> =
        arrayListOf(
            SelectBottomSheetModelUi(
                null,
                R.string.idCardLabel,
                type = "IDCARD",
                isSelect = true
            ),
            SelectBottomSheetModelUi(
                null,
                R.string.passportLabel,
                type = "PASSPORT",
                isSelect = false
            ),
        )

    /**
     * Replaces the whole option list. `validateIdentity` uses only the first entry flagged
     * `isSelect`. If no entry is flagged, it falls to the passport rules.
     */
    fun updateAddressTypes(list: List<SelectBottomSheetModelUi>) {
        addressTypes.set(list.toMutableList())
    }

    fun updateLocation(model: BookingCreationSenderLocationModel) {
        location.set(model)
    }

    /**
     * Posts the required message for an empty string and null otherwise, so a later valid call
     * clears an earlier error. It uses `postValue`, so observers see the change only after the
     * main thread picks it up.
     */
    fun validateLocation(location: String): Boolean {
        _locationError.postValue(
            when (location.isEmpty()) {
                true -> context.getString(R.string.locationRequired)
                false -> null
            }
        )
        return location.isNotEmpty()
    }

    private fun validateName(name: String): Boolean {
        _nameError.postValue(
            when (name.isEmpty()) {
                true -> context.getString(R.string.nameRequired)
                false -> null
            }
        )
        return name.isNotEmpty()
    }

    /**
     * Checks run in order: empty gives the required message, a number that fails
     * `isThaiPhoneNumber` gives the invalid message, and anything else clears the error and
     * returns true.
     */
    private fun validatePhone(phone: String): Boolean {
        if (phone.isEmpty()) {
            _phoneError.postValue(context.getString(R.string.phoneRequired))
        } else if (!phone.isThaiPhoneNumber()) {
            _phoneError.postValue(context.getString(R.string.phoneInvalid))
        } else {
            _phoneError.postValue(null)
            return true
        }

        return false
    }

    private fun validateIdentity(identity: String): Boolean {
        // Takes the type of the first selected option. For example, "PASSPORT" or no selection at
        // all goes to the else branch. There an empty value posts `passportRequired` and a value
        // failing `validatePassport` posts `passportInvalid`.
        when (addressTypes.get()?.firstOrNull { it.isSelect }?.type) {
            "IDCARD" -> if (identity.isEmpty()) {
                _identityError.postValue(context.getString(R.string.idCardRequired))
            } else if (!identity.validateIDCard()) {
                _identityError.postValue(context.getString(R.string.idCardInvalid))
            } else {
                _identityError.postValue(null)
                return true
            }

            else -> if (identity.isEmpty()) {
                _identityError.postValue(context.getString(R.string.passportRequired))
            } else if (!identity.validatePassport()) {
                _identityError.postValue(context.getString(R.string.passportInvalid))
            } else {
                _identityError.postValue(null)
                return true
            }
        }

        return false
    }

    fun submit(location: String, name: String, phone: String, identity: String) {
        // `listOf` evaluates all four validators before `all` runs, so every field shows its error
        // in one pass. For example, an empty name together with a bad phone posts both messages,
        // and no sender is posted.
        if (!listOf(
                validateLocation(location),
                validateName(name),
                validatePhone(phone),
                validateIdentity(identity),
            ).all { it }
        ) return

        // Only name and phone go into the model. The requests later take the address from
        // `location` rather than from this model.
        pendingSender.postValue(
            BookingCreationSenderModel(
                name = name,
                phoneNo = phone,
            ),
        )
    }

    /**
     * Builds a new personal sender entry with `isDefault` fixed to false. If no location was set,
     * every address part is null except `postalCode`, which `orEmpty` turns into an empty string.
     */
    fun requireCreateSenderAddressBook(model: BookingCreationSenderModel) {
        val data = location.get()
        val place = data?.place
        val additionalAddress = data?.additionalAddress
        val request = AddressBookFormRequestModel(
            name = model.name,
            isDefault = false,
            type = "SENDER",
            profileType = ProfileTypeEnum.PERSONAL.value,
            phoneNumbers = listOf(model.phoneNo),
            address = Address(
                id = place?.locationId,
                fullAddress = place?.fullAddress,
                detail = place?.detail,
                subDistrict = place?.subDistrict,
                district = place?.district,
                province = place?.province,
                postalCode = place?.postCode.orEmpty(),
                additionalInfo = additionalAddress,
                latitude = place?.lat,
                longitude = place?.lng
            ),
            personalProfile = PersonalProfile(
                fullName = model.name
            ),
        )
        // Runs on the IO dispatcher, which is why results are sent with `postValue` and not
        // `setValue`.
        viewModelScope.launch(Dispatchers.IO) {
            addressBookCreateUseCase.execute(request).onStart {
                setLoading(true)
            }.collect {
                // `createResult` gets true only when the response's `data` is exactly true. A null
                // or false value both post false.
                if (it is ApiResult.Success) {
                    val res = it.data!!
                    setLoading(false)
                    createResult.postValue(res.data == true)
                }

                // The failure reaches `postError` as a new `Failure` with both arguments null, so
                // the details of the received failure are not passed on.
                if (it is ApiResult.Failure) {
                    setLoading(false)
                    postError(ApiResult.Failure(null, null))
                }
            }
        }
    }

    /**
     * Starts from the stored entry's id, default flag, type, profile type, cod, sclCode and
     * batchName. It replaces the name, phone list, address and full name with the form's values.
     */
    fun requireUpdateSenderAddressBook(model: BookingCreationSenderModel) {
        val addressBook = this.addressBook
        val data = location.get()
        val place = data?.place
        val additionalAddress = data?.additionalAddress
        val request = AddressBookFormUpdateRequestModel(
            id = addressBook?.id.orZero(),
            name = model.name,
            isDefault = addressBook?.isDefault,
            type = addressBook?.type,
            profileType = addressBook?.profileType,
            phoneNumbers = listOf(model.phoneNo),
            address = Address(
                id = place?.locationId,
                fullAddress = place?.fullAddress,
                detail = place?.detail,
                subDistrict = place?.subDistrict,
                district = place?.district,
                province = place?.province,
                postalCode = place?.postCode.orEmpty(),
                additionalInfo = additionalAddress,
                latitude = place?.lat,
                longitude = place?.lng
            ),
            personalProfile = PersonalProfile(
                fullName = model.name
            ),
            cod = addressBook?.cod,
            sclCode = addressBook?.sclCode,
            batchName = addressBook?.batchName
        )
        // Mirrors the create call: loading is switched on at flow start and off on either outcome,
        // and success posts whether the response's `data` is true.
        viewModelScope.launch(Dispatchers.IO) {
            addressBookUpdateUseCase.execute(request).onStart {
                setLoading(true)
            }.collect {
                if (it is ApiResult.Success) {
                    val res = it.data!!
                    setLoading(false)
                    updateResult.postValue(res.data == true)
                }

                // As with create, an error with null arguments is posted in place of the received
                // failure.
                if (it is ApiResult.Failure) {
                    setLoading(false)
                    postError(ApiResult.Failure(null, null))
                }
            }
        }
    }
}

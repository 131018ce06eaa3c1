/*
 * Holds the state of an address book form used while creating a booking, for adding a new entry or
 * editing an existing one, and runs the remote calls behind it. Each form field, error text and
 * flag lives in a private MutableStateFlow exposed read-only, while search results live in Compose
 * snapshot lists refilled from plain source lists by the filter methods. The screen fills the form
 * through the setters, fillFromAddressBook or applyPlace, then calls submit, which runs all four
 * validators and, only when they pass, sends an update request when edit mode is on and a create
 * request otherwise. Every remote call is a flow launched in viewModelScope whose start step and
 * collector are separate helpers given this ViewModel.
 */
package features.booking_creation.presentation.ship.address.add

import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.presentation.BaseViewModel
import app.profile2.LoginPrefs
import kerry.express.th.mobile.tracking.R
import app.booking2.PlaceLocationFetcher
import util.orZero
import validator.TextValidator
import livedata.MutableLiveData2
import co.th.common.base_localize.LocalizeModel
import co.th.common.base_localize.getLocalize
import co.th.common.common.emun.ProfileTypeEnum
import co.th.domain.entities.address.AddressResponseModel
import co.th.domain.entities.address_book.AddressBookFormRequestModel
import co.th.domain.entities.address_book.AddressBookFormUpdateRequestModel
import co.th.domain.entities.address_book.AddressBookRequestModel
import co.th.domain.entities.address_book.AddressBookResponseModel
import co.th.domain.entities.auto_fill.AutoFillAddressRequestModel
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderLocationModel
import com.google.android.gms.maps.model.LatLng
import addressbook.usecase.AddAddressUseCase
import addressbook.usecase.DeleteAddressUseCase
import addressbook.usecase.GetAddressBookUseCase
import addressbook.usecase.SubmitAddressFormUseCase
import addressbook.usecase.UpdateAddressUseCase
import addresslookup.AutoFillUseCase
import app.address.GetAddressListUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * ViewModel for adding and editing an address book entry.
 *
 * Responsibilities:
 *  • Exposes reactive StateFlow / LiveData for form fields, selection state and search results
 *  • Drives calls for address book CRUD, address search, auto-fill and place lookup
 *  • Validates the form before it is submitted
 */
class AddressAddViewModel(
    val context: Context,
    private val memberUseCase: LoginPrefs,
    private val addressBookAllListUseCase: GetAddressBookUseCase,
    private val getAutoFillAddressUseCase: AutoFillUseCase,
    private val getLocationFromLatLngUseCase: PlaceLocationFetcher,
    private val addressBookCreateUseCase: SubmitAddressFormUseCase,
    private val addressBookUpdateUseCase: UpdateAddressUseCase,
    private val addressBookDeleteUseCase: DeleteAddressUseCase,
    private val addressBookHistoryListUseCase: AddAddressUseCase,
    private val getAddressListUseCase: GetAddressListUseCase
): BaseViewModel() {

    // ── Form state ────────────────────────────────────────────────────────────
    private val _addressType = MutableStateFlow("SENDER")
    /**
     * Only an exact match with "SENDER" counts as sender in isAddressSender, so any other string,
     * not just "RECIPIENT", is treated as a recipient.
     */
    val addressType: StateFlow<String> = _addressType.asStateFlow()

    /**
     * When true, submit sends an update built from selectedAddressBook instead of a create
     * request; resetForm leaves this flag unchanged.
     */
    private val _isEditMode = MutableStateFlow(false)
    val isEditMode: StateFlow<Boolean> = _isEditMode.asStateFlow()

    private val _isPersonalProfile = MutableStateFlow(false)
    val isPersonalProfile: StateFlow<Boolean> = _isPersonalProfile.asStateFlow()

    private val _isSearching = MutableStateFlow(false)
    val isSearching: StateFlow<Boolean> = _isSearching.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * Free text sent as it is to the auto-fill lookup by splitAddress.
     */
    private val _addressInput = MutableStateFlow("")
    val addressInput: StateFlow<String> = _addressInput.asStateFlow()

    /**
     * Entry being edited or deleted: updateAddressBook and deleteAddressBook read it, and
     * updateAddressBook copies type, profile type, cod, sclCode, batchName, additional info and
     * coordinates from it.
     */
    private val _selectedAddressBook = MutableStateFlow<AddressBookResponseModel.AddressBookModel?>(null)
    val selectedAddressBook: StateFlow<AddressBookResponseModel.AddressBookModel?> = _selectedAddressBook.asStateFlow()

    /**
     * Separate from selectedAddressBook; only buildAddressBookModel reads it, for the id, and
     * resetForm clears it while leaving selectedAddressBook set.
     */
    private val _selectedModel = MutableStateFlow<AddressBookResponseModel.AddressBookModel?>(null)
    private val selectedModel: StateFlow<AddressBookResponseModel.AddressBookModel?> = _selectedModel.asStateFlow()

    private val _name = MutableStateFlow("")
    val name: StateFlow<String> = _name.asStateFlow()

    private val _phone = MutableStateFlow("")
    val phone: StateFlow<String> = _phone.asStateFlow()

    private val _detail = MutableStateFlow("")
    val detail: StateFlow<String> = _detail.asStateFlow()

    /**
     * The chosen sub-district, district, province and postcode; validateSubDistrict only checks
     * that it is non-null, and buildAddressText formats it into addressDistrictState.
     */
    private val _addressResponse = MutableStateFlow<AddressResponseModel?>(null)
    val addressResponse: StateFlow<AddressResponseModel?> = _addressResponse.asStateFlow()

    private val _isDefaultAddress = MutableStateFlow(false)
    val isDefaultAddress: StateFlow<Boolean> = _isDefaultAddress.asStateFlow()

    /**
     * Written into isSaveAddress by buildAddressBookModel; neither the create request nor the
     * update request carries it.
     */
    private val _hasCod = MutableStateFlow(false)
    val hasCod: StateFlow<Boolean> = _hasCod.asStateFlow()

    private val _senderLocationModel = MutableLiveData2<BookingCreationSenderLocationModel>()
    val senderLocationModel: MutableLiveData2<BookingCreationSenderLocationModel> = _senderLocationModel

    /**
     * Each error text is empty when its field is valid and a localized message otherwise; the
     * validators and resetForm are the only writers.
     */
    private val _fullNameError = MutableStateFlow("")
    val fullNameError: StateFlow<String> = _fullNameError.asStateFlow()

    private val _phoneError = MutableStateFlow("")
    val phoneError: StateFlow<String> = _phoneError.asStateFlow()

    private val _detailError = MutableStateFlow("")
    val detailError: StateFlow<String> = _detailError.asStateFlow()

    private val _subDistrictError = MutableStateFlow("")
    val subDistrictError: StateFlow<String> = _subDistrictError.asStateFlow()

    /**
     * These are internal rather than private, so other code in the same module can post to these
     * screen signals.
     */
    internal val _successFlow = MutableLiveData2<Boolean>()
    val successFlow: LiveData<Boolean> = _successFlow

    internal val _closeFlow = MutableLiveData2<Boolean>()
    val closeFlow: LiveData<Boolean> = _closeFlow

    internal val _selectFlow = MutableLiveData2<Boolean>()
    val selectFlow: LiveData<Boolean> = _selectFlow

    private val _addressBookList = mutableStateListOf<AddressBookResponseModel.AddressBookModel>()
    val addressBookList: SnapshotStateList<AddressBookResponseModel.AddressBookModel> = _addressBookList
    /**
     * Source list for filterAddressBookList; it is not observable, so the UI only sees its entries
     * after a filter call copies matches into addressBookFilterList.
     */
    internal val addressBookAllList: MutableList<AddressBookResponseModel.AddressBookModel> =
        mutableListOf()
    private val _addressBookFilterList = mutableStateListOf<AddressBookResponseModel.AddressBookModel>()
    val addressBookFilterList: SnapshotStateList<AddressBookResponseModel.AddressBookModel> = _addressBookFilterList

    private val _addressDistrictState = MutableStateFlow("")
    val addressDistrictState: StateFlow<String> = _addressDistrictState.asStateFlow()
    /**
     * Source list for filterAddressList, filled from the member cache or the fetched list in
     * loadDistrictList.
     */
    internal val districtAddressList = mutableListOf<AddressResponseModel>()
    private val _districtAddressFilterList = mutableStateListOf<AddressResponseModel>()
    val districtAddressFilterList: SnapshotStateList<AddressResponseModel> = _districtAddressFilterList

    fun setDetailText(data: String) {
        _detail.value = data
    }

    fun setAddressType(addressType: String) {
        _addressType.value = addressType
    }

    /**
     * A missing name or detail becomes an empty string and only the first phone number is kept.
     * toAddressResponse always yields an object, so after this call validateSubDistrict passes
     * even when the entry had no address.
     */
    fun fillFromAddressBook(data: AddressBookResponseModel.AddressBookModel) {
        setName(data.personalProfile?.fullName ?: "")
        setPhone(data.phoneNumbers?.firstOrNull() ?: "")
        setDetailText(data.address?.detail?.getLocalize() ?: "")
        setAddressResponse(toAddressResponse(data))
        buildAddressText()
    }

    fun filterAddressList(wording: String) {
        _districtAddressFilterList.clear()
        // An empty query keeps every district entry; otherwise an entry matches when its name,
        // localized sub-district, district, province or postcode contains the query ignoring case,
        // so "bang" matches a province localized as "Bangkok". Clearing first makes the result
        // replace the previous list rather than add to it.
        val newList = districtAddressList.filter { d ->
            wording.isEmpty() ||
                    listOf(d.name, d.subDistrict?.getLocalize(), d.district?.getLocalize(),
                        d.province?.getLocalize(), d.postCode)
                        .any { it?.contains(wording, ignoreCase = true) == true }
        }
        _districtAddressFilterList.addAll(newList)
    }

    fun setAddressInput(data: String) {
        _addressInput.value = data
    }

    fun setInProgress(progress: Boolean) {
        _isLoading.value = progress
    }

    fun setSenderLocation(data: BookingCreationSenderLocationModel?) {
        _senderLocationModel.postValue(data)
    }

    fun setAddressResponse(data: AddressResponseModel?) {
        _addressResponse.value = data
    }

    fun setAddressText(data: String) {
        _addressDistrictState.value = data
    }

    fun setSelectedAddressBook(data: AddressBookResponseModel.AddressBookModel?) {
        _selectedAddressBook.value = data
    }

    fun clearAddressBookList() {
        _addressBookFilterList.clear()
    }

    fun filterAddressBookList(wording: String) {
        _addressBookFilterList.clear()
        // Unlike filterAddressList, an empty query yields an empty list here, and only the full
        // name is compared, ignoring case; an entry with no personal profile never matches.
        val newList = addressBookAllList.filter { it ->
            if (wording.isNotEmpty()) {
                it.personalProfile?.fullName?.contains(wording, ignoreCase = true) ?: false
            } else {
                false
            }
        }
        _addressBookFilterList.addAll(newList)
    }

    fun clearAddressList() {
        _districtAddressFilterList.clear()
    }

    /**
     * The place's detail becomes the detail text and its location fields become addressResponse,
     * with the name taken from toGetSubAddress, after which the summary text is rebuilt.
     */
    fun applyPlace(data: BookingCreationSenderLocationModel) {
        setDetailText(data.place?.detail?.getLocalize() ?: "")
        val gooleAddressResponse = AddressResponseModel(
            id = data.place?.locationId,
            name = data.place?.toGetSubAddress(),
            postCode = data.place?.postCode,
            province = data.place?.province,
            subDistrict = data.place?.subDistrict,
            district = data.place?.district
        )
        setAddressResponse(gooleAddressResponse)
        buildAddressText()
    }

    /**
     * Clears fields, the selected model and error texts, but leaves address type, edit mode,
     * selectedAddressBook and the personal-profile flag as they were.
     */
    fun resetForm() {
        setAddressInput("")
        setSelectedModel(null)
        setName("")
        setPhone("")
        setDetailText("")
        setAddressResponse(null)
        setAddressText("")
        setDefaultAddress(false)
        setHasCod(false)
        _fullNameError.value = ""
        _phoneError.value = ""
        _detailError.value = ""
        _subDistrictError.value = ""
    }

    fun setDefaultAddress(default: Boolean) {
        _isDefaultAddress.value = default
    }

    fun submit() {
        // Nothing is sent when any field fails; the error flows then hold the messages to show.
        if (validateAll()) {
            if (_isEditMode.value) {
                updateAddressBook()
            } else {
                addAddressBook()
            }
        }
    }

    fun setEditMode(edit: Boolean) {
        _isEditMode.value = edit
    }

    fun deleteAddressBook() {
        viewModelScope.launch(Dispatchers.IO) {
            // Deletes by the id of selectedAddressBook on the IO dispatcher; on an error the catch
            // only turns the progress flag off.
            addressBookDeleteUseCase.execute(_selectedAddressBook.value?.id.orZero())
                .onStart { deleteAddressBookStart(this) }
                .catch { setInProgress(false) }
                .collect(DeleteAddressBookCollector(this@AddressAddViewModel))
        }
    }

    fun setSearching(data: Boolean) {
        _isSearching.value = data
    }

    fun setHasCod(hasCod: Boolean) {
        _hasCod.value = hasCod
    }

    fun setPersonalProfile(personal: Boolean) {
        _isPersonalProfile.value = personal
    }

    fun setName(name: String) {
        _name.value = name
    }

    fun setPhone(phone: String) {
        _phone.value = phone
    }

    fun setSelectedModel(data: AddressBookResponseModel.AddressBookModel?) {
        _selectedModel.value = data
    }

    fun loadAddressBookList() {
        viewModelScope.launch(Dispatchers.IO) {
            addressBookAllListUseCase.execute()
                .onStart { getAllAddressListStart(this) }
                .catch { }
                .collect(GetAllAddressListCollector(this@AddressAddViewModel))
        }
    }

    /**
     * All four validators are called while the list is built, before all is checked, so each one
     * runs and sets its own error text even after an earlier one fails; a short-circuiting &&
     * chain would leave later error texts stale.
     */
    fun validateAll(): Boolean {
        return listOf(
            validateFullName(),
            validatePhone(),
            validateDetail(),
            validateSubDistrict()
        ).all { it }
    }

    fun loadAddressBook() {
        // The request type follows the form: "SENDER" when isAddressSender is true, "RECIPIENT"
        // for any other address type.
        val req = AddressBookRequestModel(
            if (isAddressSender()) "SENDER" else "RECIPIENT",
            null
        )
        viewModelScope.launch(Dispatchers.IO) {
            addressBookHistoryListUseCase.execute(req)
                .onStart { getHistoryAddressListStart(this) }
                .catch { }
                .collect(GetHistoryAddressListCollector(this@AddressAddViewModel))
        }
    }

    /** Looks up the place at the given coordinates */
    fun loadPlace(latLng: LatLng) {
        // Unlike the other loads, this launch uses the scope's default dispatcher rather than
        // Dispatchers.IO.
        viewModelScope.launch {
            getLocationFromLatLngUseCase.getPlaceLocation(latLng.latitude, latLng.longitude)
                .onStart { getPlaceStart(this) }
                .catch { setInProgress(false) }
                .collect(GetPlaceCollector(this@AddressAddViewModel))
        }
    }

    /**
     * Loads the district lookup list from the member cache;
     * it is only fetched when the cache gives no entries.
     */
    fun loadDistrictList() {
        val cachedList = memberUseCase.getDistrictList()
        // A non-null cached list replaces the current entries; when the cache is null the old
        // entries stay.
        if (cachedList != null) {
            districtAddressList.clear()
            districtAddressList.addAll(cachedList)
        }
        // Fetching happens only when the list is still empty at this point, so a null or empty
        // cache on first load triggers fetchDistrictList, while a null cache with entries already
        // loaded does not.
        if (districtAddressList.isEmpty()) {
            fetchDistrictList()
        }
    }

    private fun fetchDistrictList() {
        viewModelScope.launch(Dispatchers.IO) {
            getAddressListUseCase.execute().catch { }.collect(GetDistrictListCollector(this@AddressAddViewModel))
        }
    }

    /**
     * Property form of isAddressSender, recomputed on each read.
     */
    val isSender: Boolean get() = isAddressSender()

    /** Shows the saved or deleted wording as the screen's message. */
    internal fun setDistrictQuery(wording: String) = setMessage(wording)

    /** True when the form is currently set up as a Sender */
    fun isAddressSender(): Boolean = _addressType.value == "SENDER"

    /** Builds an address book entry from the current form values */
    fun buildAddressBookModel(): AddressBookResponseModel.AddressBookModel {
        // Reads each value once from the backing flows; with no selected model the id is 0. The
        // same detail text fills both LocalizeModel slots, and phoneNumbers always holds exactly
        // one element, which may be empty.
        val name = _name.value
        val phone = _phone.value
        val detail = _detail.value
        val addressResponse = _addressResponse.value
        val id = _selectedModel.value?.id ?: 0
        return AddressBookResponseModel.AddressBookModel(
            id = id,
            name = name,
            isDefault = _isDefaultAddress.value,
            phoneNumbers = listOf(phone),
            address = AddressBookResponseModel.AddressBookModel.Address(
                id = addressResponse?.id,
                detail = LocalizeModel(detail, detail),
                subDistrict = addressResponse?.subDistrict,
                district = addressResponse?.district,
                province = addressResponse?.province,
                postalCode = addressResponse?.postCode
            ),
            personalProfile = AddressBookResponseModel.AddressBookModel.PersonalProfile(
                fullName = name
            ),
            isSaveAddress = _hasCod.value
        )
    }

    private fun updateAddressBook() {
        // Without a selected entry there is nothing to update, so no request is sent.
        val selectedModel = _selectedAddressBook.value ?: return
        // Form values supply name, default flag, phone, detail and location; the fields the form
        // cannot edit are copied unchanged from the selected entry.
        val req = AddressBookFormUpdateRequestModel(
            id = selectedModel.id,
            name = name.value,
            isDefault = isDefaultAddress.value,
            type = selectedModel.type,
            profileType = selectedModel.profileType,
            phoneNumbers = listOf(phone.value),
            address = AddressBookResponseModel.AddressBookModel.Address(
                id = addressResponse.value?.id,
                fullAddress = LocalizeModel(addressResponse.value?.name, addressResponse.value?.name),
                detail = LocalizeModel(detail.value, detail.value),
                subDistrict = addressResponse.value?.subDistrict,
                district = addressResponse.value?.district,
                province = addressResponse.value?.province,
                postalCode = addressResponse.value?.postCode,
                additionalInfo = selectedModel.address?.additionalInfo,
                latitude = selectedModel.address?.latitude,
                longitude = selectedModel.address?.longitude
            ),
            personalProfile = AddressBookResponseModel.AddressBookModel.PersonalProfile(
                fullName = name.value
            ),
            cod = selectedModel.cod,
            sclCode = selectedModel.sclCode,
            batchName = selectedModel.batchName
        )
        viewModelScope.launch(Dispatchers.IO) {
            addressBookUpdateUseCase.execute(req)
                .onStart(updateAddressBookFlow(this@AddressAddViewModel))
                .catch { setInProgress(false) }
                .collect(AddressBookUpdateCollector(this@AddressAddViewModel))
        }
    }

    internal fun buildAddressText() {
        // Leaves the previous summary text untouched when no address is chosen. Otherwise joins
        // localized sub-district, district, province and postcode with commas, e.g. A, B, C and
        // 10110 give "A, B, C, 10110".
        val selectedAddress = addressResponse.value ?: return
        setAddressText(
            "${selectedAddress.subDistrict?.getLocalize()}, ${selectedAddress.district?.getLocalize()}, ${selectedAddress.province?.getLocalize()}, ${selectedAddress.postCode}"
        )
    }

    private fun addAddressBook() {
        // New entries take their type from the form; the profile type is PERSONAL for a sender and
        // SHIPTOADDRESS for anything else, and no entry id is sent, unlike the update request.
        val addressReq = AddressBookFormRequestModel(
            name = name.value,
            isDefault = isDefaultAddress.value,
            type = _addressType.value,
            profileType = if (isAddressSender()) ProfileTypeEnum.PERSONAL.value else ProfileTypeEnum.SHIPTOADDRESS.value,
            phoneNumbers = listOf(phone.value),
            address = AddressBookResponseModel.AddressBookModel.Address(
                id = addressResponse.value?.id,
                fullAddress = LocalizeModel(addressResponse.value?.name, addressResponse.value?.name),
                detail = LocalizeModel(detail.value, detail.value),
                subDistrict = addressResponse.value?.subDistrict,
                district = addressResponse.value?.district,
                province = addressResponse.value?.province,
                postalCode = addressResponse.value?.postCode
            ),
            personalProfile = AddressBookResponseModel.AddressBookModel.PersonalProfile(
                fullName = name.value
            )
        )

        viewModelScope.launch(Dispatchers.IO) {
            addressBookCreateUseCase.execute(addressReq)
                .onStart { addAddressBookStart(this) }
                .catch { setInProgress(false) }
                .collect(AddAddressBookCollector(this@AddressAddViewModel))
        }
    }

    /**
     * Always returns a model, even when data.address is null, in which case every field is null.
     */
    private fun toAddressResponse(data: AddressBookResponseModel.AddressBookModel) = AddressResponseModel(
        id = data.address?.id,
        name = data.address?.subAddress(),
        postCode = data.address?.postalCode,
        province = data.address?.province,
        subDistrict = data.address?.subDistrict,
        district = data.address?.district
    )

    // ── Validation ─────────────────────────────────────────────────────────────

    private fun validateDetail(): Boolean {
        // trim makes whitespace-only input count as empty, so "   " fails the check.
        return if (detail.value.trim().isEmpty()) {
            _detailError.value = context.getString(R.string.detailRequired)
            false
        } else {
            _detailError.value = ""
            true
        }
    }

    private fun validateSubDistrict(): Boolean {
        // Only presence is checked, not the fields inside addressResponse.
        return if (addressResponse.value == null) {
            _subDistrictError.value = context.getString(R.string.subDistrictRequired)
            false
        } else {
            _subDistrictError.value = ""
            true
        }
    }

    private fun validateFullName(): Boolean {
        return if (name.value.trim().isEmpty()) {
            _fullNameError.value = context.getString(R.string.fullNameRequired)
            false
        } else {
            _fullNameError.value = ""
            true
        }
    }

    private fun validatePhone(): Boolean {
        // The when picks a message resource for the two failing cases; the else branch clears the
        // error and returns true early, so the shared assignment below runs only on failure.
        val error = when {
            phone.value.trim().isEmpty() -> {
                R.string.phoneRequired
            }

            TextValidator.isValidPhone(phone.value.trim()) -> {
                R.string.phoneInvalid
            }

            else -> {
                _phoneError.value = ""
                return true
            }
        }

        _phoneError.value = context.getString(error)
        return false
    }

    fun splitAddress() {
        viewModelScope.launch(Dispatchers.IO) {
            // The request is built inside the coroutine, so it takes addressInput as it is when
            // the coroutine body runs.
            val autoFillRequest = AutoFillAddressRequestModel(_addressInput.value)
            getAutoFillAddressUseCase.execute(autoFillRequest)
                .onStart { splitAddressStart(this) }
                .catch { setInProgress(false) }
                .collect(AddressSplitCollector(this@AddressAddViewModel))
        }
    }
}

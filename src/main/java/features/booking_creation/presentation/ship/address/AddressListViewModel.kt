/*
 * Backs an address picker that keeps sender and recipient address book entries, with a full list
 * and a search-filtered list for each, plus the selected tab, search text, chosen address and a
 * loading flag. Tab 0 means sender and any other value means recipient. getAddressList fetches one
 * list, replaces the full copy and rebuilds the filtered copy from the stored search text.
 * deleteAddress prunes both copies, and updateAddressBook sends the edited entry and then
 * refetches the list matching its type. Network flows are collected on Dispatchers.IO, and the
 * lists are changed only inside Dispatchers.Main blocks.
 */
package features.booking_creation.presentation.ship.address

import addressbook.usecase.DeleteAddressUseCase
import addressbook.usecase.SaveAddressUseCase
import addressbook.usecase.UpdateAddressUseCase
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import app.presentation.BaseViewModel
import kerry.express.th.mobile.tracking.R
import co.th.common.base_localize.getLocalize
import co.th.common.common.emun.ProfileTypeEnum
import co.th.domain.entities.address_book.AddressBookFormUpdateRequestModel
import co.th.domain.entities.address_book.AddressBookRequestModel
import co.th.domain.entities.address_book.AddressBookResponseModel
import app.result.ApiResult
import util.isSuccessCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * context is used only to resolve the string resources passed to setMessage after a delete or a
 * sender update.
 */
class AddressListViewModel(
    val context: Context,
    private val addressBookListUseCase: SaveAddressUseCase,
    private val addressBookUpdateUseCase: UpdateAddressUseCase,
    private val addressBookDeleteUseCase: DeleteAddressUseCase
) : BaseViewModel() {

    // --- Selected Address State ---
    private val _selectedAddress = MutableStateFlow<AddressBookResponseModel.AddressBookModel?>(null)
    /**
     * Starts as null and changes only through setSelectedAddress; nothing in this class clears it.
     */
    val selectedAddress: StateFlow<AddressBookResponseModel.AddressBookModel?> = _selectedAddress.asStateFlow()

    // --- Tab State ---
    private val _selectedTab = MutableStateFlow(0)
    /**
     * Read as the default tab by filterAddresses and captured by deleteAddress; 0 is sender,
     * anything else recipient.
     */
    val selectedTab: StateFlow<Int> = _selectedTab.asStateFlow()

    // --- Search Text State ---
    private val _searchText = MutableStateFlow("")
    /**
     * setSearchText does not refilter; the stored value is reapplied only when getAddressList
     * receives new data, so callers must call filterAddresses themselves.
     */
    val searchText: StateFlow<String> = _searchText.asStateFlow()

    // --- Address Lists ---
    private val _senderAddresses = mutableListOf<AddressBookResponseModel.AddressBookModel>()
    /**
     * The full list above is the source and this snapshot list is the view; filterAddresses
     * rebuilds it wholesale from the source.
     */
    private val _filteredSenderAddresses = mutableStateListOf<AddressBookResponseModel.AddressBookModel>()
    /**
     * The same instance is exposed, typed as mutable, not a read-only copy.
     */
    val filteredSenderAddresses: SnapshotStateList<AddressBookResponseModel.AddressBookModel> = _filteredSenderAddresses

    /**
     * Filled only by getAddressList with tab other than 0 and pruned only by deleteAddress.
     */
    private val _recipientAddresses = mutableListOf<AddressBookResponseModel.AddressBookModel>()
    private val _filteredRecipientAddresses = mutableStateListOf<AddressBookResponseModel.AddressBookModel>()
    val filteredRecipientAddresses: SnapshotStateList<AddressBookResponseModel.AddressBookModel> = _filteredRecipientAddresses

    // --- Loading State ---
    private val _isLoading = MutableStateFlow(false)
    /**
     * Driven by deleteAddress and updateAddressBook; getAddressList reports progress through its
     * own state argument instead.
     */
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    // --- Helper Functions ---
    fun setSelectedAddress(data: AddressBookResponseModel.AddressBookModel) {
        _selectedAddress.value = data
    }

    fun setSelectedTab(tab: Int) {
        _selectedTab.value = tab
    }

    fun setSearchText(text: String) {
        _searchText.value = text
    }

    fun showLoading(loading: Boolean) {
        _isLoading.value = loading
    }

    /**
     * Computed from the current tab on every read, so it follows later setSelectedTab calls.
     */
    val isSenderTab: Boolean
        get() = _selectedTab.value == 0

    /**
     * An entry is kept if wording occurs, ignoring case, in the full name, the first phone number,
     * the localized address detail or subAddress; a null field counts as no match. For example
     * "som" keeps an entry named "Somchai". Matches keep the source order.
     */
    fun filterAddresses(wording: String, tab: Int = _selectedTab.value) {
        if (tab == 0) {
            _filteredSenderAddresses.clear()
            val filtered =
                _senderAddresses.filter {
                    // The trailing wording.isEmpty() term makes an empty search keep every entry,
                    // including ones whose fields are all null.
                    it.personalProfile?.fullName?.contains(
                        wording,
                        ignoreCase = true
                    ) == true ||
                            it.phoneNumbers?.getOrNull(0)?.contains(wording, ignoreCase = true) == true ||
                            it.address?.detail?.getLocalize()?.contains(wording, ignoreCase = true) == true ||
                            it.address?.subAddress()?.contains(wording, ignoreCase = true) ==
                            true || wording.isEmpty()
                }
            _filteredSenderAddresses.addAll(filtered)
        } else {
            _filteredRecipientAddresses.clear()
            val filtered =
                _recipientAddresses.filter {
                        it.personalProfile?.fullName?.contains(wording, ignoreCase = true) == true ||
                            it.phoneNumbers?.getOrNull(0)?.contains(wording, ignoreCase = true) == true ||
                            it.address?.detail?.getLocalize()?.contains(wording, ignoreCase = true) == true ||
                            it.address?.subAddress()?.contains(wording, ignoreCase = true) ==
                            true || wording.isEmpty()
                }
            _filteredRecipientAddresses.addAll(filtered)
        }
    }

    // --- Networking ---
    fun deleteAddress(id: Int) {
        val tab = _selectedTab.value
        // The tab is captured before launching, so the delete is applied to the tab selected at
        // call time even if the user switches before the response.
        viewModelScope.launch(Dispatchers.IO) {
            addressBookDeleteUseCase.execute(id)
                .onStart { showLoading(true) }
                .collect { result ->
                    showLoading(false)
                    // List changes are moved to Main because collect runs on IO; the loading flag
                    // and error calls stay on IO.
                    if (result is ApiResult.Success) withContext(Dispatchers.Main) {
                        if (tab == 0) {
                            // The entry is pruned from both the full and the filtered sender
                            // lists, so a later filter call does not bring it back.
                            _senderAddresses.removeAll { it.id == id }
                            _filteredSenderAddresses.removeAll { it.id == id }
                            // Messages are only set on success; any other result that is not
                            // Failure changes nothing.
                            setMessage(context.getString(R.string.senderAddressDeleted))
                        } else {
                            _recipientAddresses.removeAll { it.id == id }
                            _filteredRecipientAddresses.removeAll { it.id == id }
                            setMessage(context.getString(R.string.recipientAddressDeleted))
                        }
                    }

                    if (result is ApiResult.Failure) {
                        // Shows the first error's localized message, or an empty string if the
                        // error, list, entry or message is null.
                        setToastError(result.error?.errors?.firstOrNull()?.message?.getLocalize().orEmpty())
                    }
                }
        }
    }

    /**
     * state is a caller-owned flag, set true when the flow starts and false on success or failure.
     * Tab 0 requests SENDER entries with the personal profile type, any other tab RECIPIENT
     * entries with the ship-to-address type.
     */
    fun getAddressList(
        state: MutableState<Boolean>,
        tab: Int
    ) {
        val model =
                if (tab == 0) {
                    AddressBookRequestModel(
                        addressBookType = "SENDER",
                        profileType = ProfileTypeEnum.PERSONAL.value
                    )
                } else {
                    AddressBookRequestModel(
                        addressBookType = "RECIPIENT",
                        profileType = ProfileTypeEnum.SHIPTOADDRESS.value
                    )
                }
        viewModelScope.launch(Dispatchers.IO) {
            addressBookListUseCase.execute(model)
                .onStart { state.value = true }
                .collect { result ->
                    if (result is ApiResult.Success) {
                        // The flag is cleared before the lists are replaced on Main.
                        state.value = false
                        val list = result.data.data
                        withContext(Dispatchers.Main) {
                            // The tab argument picks the list that is filled, whatever tab is
                            // selected when the response arrives.
                            if (tab == 0) {
                                _senderAddresses.clear()
                                // When the response has no data the full list is left empty after
                                // clear.
                                list?.let { _senderAddresses.addAll(it.list) }
                            } else {
                                _recipientAddresses.clear()
                                list?.let { _recipientAddresses.addAll(it.list) }
                            }

                            // Reapplies the stored search text to the same tab, so the visible
                            // list matches the new data without the user retyping.
                            filterAddresses(_searchText.value, tab)
                        }
                    }
                    if (result is ApiResult.Failure) {
                        state.value = false
                    }
                }
        }
    }

    /**
     * Every field is copied from model except isDefault, which comes from defaultAddress; the
     * address and personal profile are rebuilt from the same values, and the profile carries only
     * the full name.
     */
    fun updateAddressBook(
        model: AddressBookResponseModel.AddressBookModel,
        defaultAddress: Boolean,
        state: MutableState<Boolean>
    ) {
        val requestModel =
            AddressBookFormUpdateRequestModel(
                id = model.id,
                name = model.name,
                isDefault = defaultAddress,
                type = model.type,
                profileType = model.profileType,
                phoneNumbers = model.phoneNumbers,
                address =
                    AddressBookResponseModel.AddressBookModel.Address(
                        id = model.address?.id,
                        fullAddress = model.address?.fullAddress,
                        detail = model.address?.detail,
                        subDistrict = model.address?.subDistrict,
                        district = model.address?.district,
                        province = model.address?.province,
                        postalCode = model.address?.postalCode,
                        additionalInfo = model.address?.additionalInfo,
                        latitude = model.address?.latitude,
                        longitude = model.address?.longitude
                    ),
                personalProfile =
                    AddressBookResponseModel.AddressBookModel.PersonalProfile(
                        fullName = model.personalProfile?.fullName
                    ),
                batchName = model.batchName,
                sclCode = model.sclCode,
                cod = model.cod
            )
        // A success result with a non-success code and any result that is neither Success nor
        // Failure do nothing beyond clearing the loading flag.
        viewModelScope.launch(Dispatchers.IO) {
            addressBookUpdateUseCase.execute(requestModel)
                .onStart { showLoading(true) }
                .collect { result ->
                    showLoading(false)
                    if (result is ApiResult.Success) {
                        if (result.data.code.isSuccessCode()) {
                            if (model.type == "SENDER") {
                                // type "SENDER" refreshes tab 0 and any other type tab 1; the
                                // refresh runs as its own coroutine and reports through state, not
                                // isLoading.
                                getAddressList(state, 0)
                                setMessage(context.getString(R.string.senderAddressUpdated))
                            } else {
                                // No confirmation message is set for a recipient update.
                                getAddressList(state, 1)
                            }
                        }
                    }
                    if (result is ApiResult.Failure) {
                        setToastError(result.error?.errors?.firstOrNull()?.message?.getLocalize().orEmpty())
                    }
                }
        }
    }
}

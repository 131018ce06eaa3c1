package features.booking_creation.presentation.ship.billing

import addressbook.usecase.DeleteAddressUseCase
import addressbook.usecase.GetAddressBookUseCase
import addressbook.usecase.UpdateAddressUseCase
import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.presentation.BaseViewModel
import app.resid.StringResourceIds
import app.result.ApiResult
import co.th.common.base_localize.getLocalize
import co.th.domain.entities.address_book.AddressBookFormUpdateRequestModel
import co.th.domain.entities.address_book.AddressBookResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Billing (tax invoice) addresses of the address book for BillingInfoListScreen: loads them when
 * the screen opens, deletes one or makes one the default, and reports the outcome as messages.
 */
class BillingInfoListViewModel(
    val context: Context,
    private val addressBookListUseCase: GetAddressBookUseCase,
    private val addressBookUpdateUseCase: UpdateAddressUseCase,
    private val addressBookDeleteUseCase: DeleteAddressUseCase
) : BaseViewModel() {

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    private val _successMessage = MutableLiveData<String>()
    val successMessage: LiveData<String> = _successMessage

    private val _billingList = mutableStateListOf<AddressBookResponseModel.AddressBookModel>()
    val billingList: SnapshotStateList<AddressBookResponseModel.AddressBookModel> = _billingList

    init {
        getBillingList()
    }

    fun setLoadingState(isLoading: Boolean) {
        setLoading(isLoading)
    }

    fun getBillingList() {
        viewModelScope.launch {
            addressBookListUseCase.execute()
                .flowOn(Dispatchers.IO)
                .onStart { setLoading(true) }
                .collect { result ->
                    setLoading(false)
                    if (result is ApiResult.Success) {
                        // The address book holds every type; this screen shows the billing ones.
                        _billingList.clear()
                        result.data.data?.list?.filter { it.type == "BILLING" }?.let { _billingList.addAll(it) }
                    }
                    if (result is ApiResult.Failure && result.code != 404) {
                        // A 404 means there is no address yet, not an error.
                        showFailure(result)
                    }
                }
        }
    }

    fun deleteBilling(id: Int) {
        viewModelScope.launch {
            addressBookDeleteUseCase.execute(id)
                .flowOn(Dispatchers.IO)
                .onStart { setLoading(true) }
                .collect { result ->
                    setLoading(false)
                    if (result is ApiResult.Success) {
                        _billingList.removeAll { it.id == id }
                        _successMessage.value = context.getString(StringResourceIds.billingAddressDeleted)
                    }
                    if (result is ApiResult.Failure) {
                        showFailure(result)
                    }
                }
        }
    }

    fun setDefaultBilling(model: AddressBookResponseModel.AddressBookModel) {
        // The entry is sent back unchanged apart from its default flag.
        val requestModel = AddressBookFormUpdateRequestModel(
            id = model.id,
            name = model.name,
            isDefault = true,
            type = model.type,
            profileType = model.profileType,
            phoneNumbers = model.phoneNumbers,
            email = model.email,
            address = model.address,
            personalProfile = model.personalProfile,
            corporateProfile = model.corporateProfile,
            cod = model.cod,
            sclCode = model.sclCode,
            batchName = model.batchName
        )
        viewModelScope.launch {
            addressBookUpdateUseCase.execute(requestModel)
                .flowOn(Dispatchers.IO)
                .onStart { setLoading(true) }
                .collect { result ->
                    setLoading(false)
                    if (result is ApiResult.Success) {
                        _successMessage.value = context.getString(StringResourceIds.billingAddressUpdated)
                        getBillingList()
                    }
                    if (result is ApiResult.Failure) {
                        showFailure(result)
                    }
                }
        }
    }

    private fun showFailure(result: ApiResult.Failure) {
        _errorMessage.value = result.error?.items?.firstOrNull()?.message?.getLocalize().orEmpty()
    }
}

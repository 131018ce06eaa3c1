package features.booking_creation.presentation.ship.billing

import addressbook.usecase.DeleteAddressUseCase
import usecase.AddressListUseCase
import addressbook.usecase.UpdateAddressUseCase
import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.presentation.BaseViewModel
import co.th.common.base_localize.getLocalize
import co.th.common.common.emun.ProfileTypeEnum
import co.th.domain.entities.address_book.AddressBookFormUpdateRequestModel
import co.th.domain.entities.address_book.AddressBookRequestModel
import co.th.domain.entities.address_book.AddressBookResponseModel
import livedata.MutableLiveData2
import network.ApiResult
import util.isSuccessCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Billing (tax invoice) addresses of the address book for BillingInfoListScreen: loads them when
 * the screen opens, deletes one, or makes one the default, and reports the outcome as messages.
 */
class BillingInfoListViewModel(
    val context: Context,
    private val addressBookListUseCase: AddressListUseCase,
    private val addressBookUpdateUseCase: UpdateAddressUseCase,
    private val addressBookDeleteUseCase: DeleteAddressUseCase
) : BaseViewModel() {

    private val _errorMessage = MutableLiveData2<String>()
    val errorMessage: LiveData<String> = _errorMessage

    private val _successMessage = MutableLiveData2<String>()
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
        // Billing addresses of both profile types, as the billing address list asks for them.
        val model = AddressBookRequestModel(
            "BILLING",
            listOf(ProfileTypeEnum.PERSONAL.value, ProfileTypeEnum.CORPORATE.value).joinToString(",")
        )
        viewModelScope.launch(Dispatchers.IO) {
            addressBookListUseCase.execute(model)
                .onStart { setLoadingOnMain(true) }
                .collect { result ->
                    setLoadingOnMain(false)
                    if (result is ApiResult.Success) {
                        val list = result.data.data?.list.orEmpty()
                        launch(Dispatchers.Main) {
                            _billingList.clear()
                            _billingList.addAll(list)
                        }
                    }
                    if (result is ApiResult.Failure) {
                        // A 404 means there is no billing address yet, not an error.
                        if (result.code != 404) {
                            _errorMessage.postValue(result.errorDetails?.items?.firstOrNull()?.message?.getLocalize().orEmpty())
                        }
                    }
                }
        }
    }

    fun deleteBilling(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            addressBookDeleteUseCase.execute(id)
                .onStart { setLoadingOnMain(true) }
                .collect { result ->
                    setLoadingOnMain(false)
                    if (result is ApiResult.Success) {
                        launch(Dispatchers.Main) { _billingList.removeAll { it.id == id } }
                    }
                    if (result is ApiResult.Failure) {
                        _errorMessage.postValue(result.errorDetails?.items?.firstOrNull()?.message?.getLocalize().orEmpty())
                    }
                }
        }
    }

    fun setDefaultBilling(model: AddressBookResponseModel.AddressBookModel) {
        // The entry is sent back unchanged apart from its default flag.
        val requestModel = AddressBookFormUpdateRequestModel(
            id = model.id,
            name = model.name,
            defaultAddress = true,
            type = model.type,
            profileType = model.profileType,
            phoneNumbers = model.phoneNumbers,
            address = model.address,
            personalProfile = model.personalProfile,
            batchName = model.batchName,
            sclCode = model.sclCode,
            cod = model.cod
        )
        viewModelScope.launch(Dispatchers.IO) {
            addressBookUpdateUseCase.execute(requestModel)
                .onStart { setLoadingOnMain(true) }
                .collect { result ->
                    setLoadingOnMain(false)
                    if (result is ApiResult.Success && result.data.code.isSuccessCode()) {
                        getBillingList()
                    }
                    if (result is ApiResult.Failure) {
                        _errorMessage.postValue(result.errorDetails?.items?.firstOrNull()?.message?.getLocalize().orEmpty())
                    }
                }
        }
    }

    private fun setLoadingOnMain(isLoading: Boolean) {
        viewModelScope.launch(Dispatchers.Main) { setLoading(isLoading) }
    }
}

/*
 * Holds the billing entries of the address book for the billing list screen and runs its fetch,
 * delete and set-default calls through the address book use cases. Each call collects its flow in
 * viewModelScope, turns loading on at start and off at each result. Failures are reported through
 * errorMessage, successes through successMessage. The list is a snapshot state list the screen
 * reads directly, so edits to it recompose the screen.
 */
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
import app.result.ApiResult
import co.th.common.base_localize.getLocalize
import co.th.domain.entities.address_book.AddressBookFormUpdateRequestModel
import co.th.domain.entities.address_book.AddressBookResponseModel.AddressBookModel
import kerry.express.th.mobile.tracking.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The billing entries of the address book, which the billing list screen shows, picks, deletes
 * and marks as default.
 */
class BillingInfoListViewModel(
    private val context: Context,
    private val getAddressBookUseCase: GetAddressBookUseCase,
    private val updateAddressBookUseCase: UpdateAddressUseCase,
    private val deleteAddressBookUseCase: DeleteAddressUseCase
) : BaseViewModel() {

    /**
     * Changed in place with clear, addAll and removeAll rather than replaced, so the screen keeps
     * reading the same list object.
     */
    private val _billingList = mutableStateListOf<AddressBookModel>()
    val billingList: SnapshotStateList<AddressBookModel> = _billingList

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    private val _successMessage = MutableLiveData<String>()
    val successMessage: LiveData<String> = _successMessage

    fun setLoadingState(isLoading: Boolean) = setLoading(isLoading)

    /**
     * Uses the first server error message, localized, or the generic billing error string when the
     * failure carries none.
     */
    private fun failureMessage(result: ApiResult.Failure): String =
        result.error?.errors?.firstOrNull()?.message?.getLocalize()
            ?: context.getString(R.string.billing_info_error)

    fun fetchBillingList() {
        // The call runs on Dispatchers.IO; the list is written on the main thread, where the screen reads it.
        viewModelScope.launch {
            // flowOn moves only the upstream work to IO; collect runs in viewModelScope on the
            // main thread.
            getAddressBookUseCase.execute()
                .flowOn(Dispatchers.IO)
                .onStart { setLoading(true) }
                .collect { result ->
                    setLoading(false)
                    // The sort is stable, so entries keep the server order within each group: [A,
                    // B default, C] becomes [B, A, C].
                    if (result is ApiResult.Success) {
                        // The address book holds every type; this list keeps the billing entries,
                        // the default one first.
                        val list = result.data.data?.list.orEmpty()
                            .filter { it.type == "BILLING" }
                            .sortedByDescending { it.isDefault == true }
                        // Cleared only on success, so a failed fetch leaves the previous entries
                        // on screen.
                        _billingList.clear()
                        _billingList.addAll(list)
                    }
                    if (result is ApiResult.Failure) {
                        _errorMessage.postValue(failureMessage(result))
                    }
                }
        }
    }

    fun deleteBilling(model: AddressBookModel) {
        // An entry with no id is ignored, with no call and no message.
        val id = model.id ?: return
        viewModelScope.launch {
            deleteAddressBookUseCase.execute(id)
                .flowOn(Dispatchers.IO)
                .onStart { setLoading(true) }
                .collect { result ->
                    setLoading(false)
                    if (result is ApiResult.Success) {
                        // Removed locally by id instead of refetching; every entry with that id
                        // goes.
                        _billingList.removeAll { it.id == id }
                        _successMessage.postValue(context.getString(R.string.billing_info_deleted))
                    }
                    if (result is ApiResult.Failure) {
                        _errorMessage.postValue(failureMessage(result))
                    }
                }
        }
    }

    fun setDefaultBilling(model: AddressBookModel) {
        // Sends the entry's fields back unchanged except isDefault, which is set to true.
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
        // Launched on IO, so collection runs off the main thread; the messages use postValue,
        // which accepts that.
        viewModelScope.launch(Dispatchers.IO) {
            updateAddressBookUseCase.execute(requestModel)
                .onStart { setLoading(true) }
                .collect { result ->
                    setLoading(false)
                    if (result is ApiResult.Success) {
                        _successMessage.postValue(context.getString(R.string.billing_info_updated))
                        // Refetches rather than editing the list, so order and default flags come
                        // from the server; fetchBillingList starts its own main-thread coroutine.
                        fetchBillingList()
                    }
                    if (result is ApiResult.Failure) {
                        _errorMessage.postValue(failureMessage(result))
                    }
                }
        }
    }
}

/*
 * Loads the billing address book entry and deletes addresses by id, publishing each outcome
 * through LiveData. Both actions launch a coroutine on the IO dispatcher, turn loading on when the
 * use case's flow starts, and then collect its results. A success publishes the data. A 404
 * failure publishes a fallback value (null or false). Any other failure is handed to postError.
 */
package features.booking_creation.presentation.billing

import addressbook.usecase.DeleteAddressUseCase
import addressbook.usecase.SaveAddressUseCase
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.presentation.BaseViewModel
import app.util.joinNonEmpty
import livedata.SingleLiveEvent
import co.th.common.common.emun.ProfileTypeEnum
import co.th.domain.entities.address_book.AddressBookRequestModel
import co.th.domain.entities.address_book.AddressBookResponseModel
import app.result.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class BillingAddressListViewModel(
    private val addressBookListUseCase: SaveAddressUseCase,
    private val addressBookDeleteUseCase: DeleteAddressUseCase,
) : BaseViewModel() {
    companion object

    val loadingField = ObservableField<Boolean>()

    /**
     * Stays unset until getBilling returns. After that it holds either the loaded response or
     * null, where null means no billing address exists.
     */
    private val _billingAddress = MutableLiveData<AddressBookResponseModel>()
    val billingAddressLive: LiveData<AddressBookResponseModel> = _billingAddress

    /**
     * Carries the outcome of the latest delete: true on success, false on a 404.
     */
    private val _deleteResult = SingleLiveEvent<Boolean>()
    val deleteResultLive: LiveData<Boolean> = _deleteResult

    fun deleteBillingAddress(id: Int) {
        // Results come back on an IO thread, so the LiveData updates below use postValue rather
        // than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            addressBookDeleteUseCase.execute(id).onStart {
                setLoading(true)
            }.collect { result ->
                when (result) {
                    is ApiResult.Success -> {
                        // If the success payload is null, this throws inside the coroutine and no
                        // result is posted.
                        result.data!!
                        setLoading(false)
                        _deleteResult.postValue(true)
                    }

                    is ApiResult.Failure -> {
                        // A 404 is reported as an unsuccessful delete instead of an error
                        if (result.code != 404) {
                            postError(result)
                        } else {
                            setLoading(false)
                            _deleteResult.postValue(false)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    fun getBilling() {
        // Asks only for billing entries of the personal and corporate profile types, whose values
        // are joined with commas.
        val addressBookRequestModel = AddressBookRequestModel(
            "BILLING",
            joinNonEmpty(
                ",",
                ProfileTypeEnum.PERSONAL.value,
                ProfileTypeEnum.CORPORATE.value,
            )
        )
        viewModelScope.launch(Dispatchers.IO) {
            addressBookListUseCase.execute(addressBookRequestModel).onStart { setLoading(true) }
                .collect { result ->
                    when (result) {
                        is ApiResult.Success -> {
                            // Asserting non-null here lets the line below read result.data.data
                            // without a safe call.
                            result.data!!
                            setLoading(false)
                            _billingAddress.postValue(result.data.data)
                        }

                        is ApiResult.Failure -> {
                            // A 404 means there is no billing address yet, not an error
                            if (result.code != 404) {
                                postError(result)
                            } else {
                                setLoading(false)
                                // Observers treat null as an empty state, not as a failure.
                                _billingAddress.postValue(null)
                            }
                        }

                        else -> {}
                    }
                }
        }
    }

}

/*
 * Loads a sender address book list and deletes single entries, publishing the results to the view
 * through LiveData. Each request starts a coroutine on the IO dispatcher and collects a use case's
 * flow of ApiResult values. Results are published with postValue, because they arrive off the main
 * thread. The init block writes loading and skeleton state synchronously, so observers see a
 * skeleton before any request starts. Listing drives uiStateLiveData and addressBook, while
 * deletion reports its outcome through loading3.
 */
package features.booking_creation.presentation.address_book.sender

import addressbook.usecase.DeleteAddressUseCase
import addressbook.usecase.SaveAddressUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.presentation.BaseViewModel
import livedata.MutableLiveData2
import co.th.domain.entities.address_book.AddressBookRequestModel
import co.th.domain.entities.address_book.AddressBookResponseModel
import app.result.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class BookingCreationSenderAddressBookListViewModel(
    private val addressBookListUseCase: SaveAddressUseCase,
    private val addressBookDeleteUseCase: DeleteAddressUseCase,
) : BaseViewModel() {

    /**
     * Created on first access; the init block reads uiStateLiveData and loadingLiveData, so both
     * exist before construction ends.
     */
    val uiStateLiveData by lazy { createUiStateLiveData() }
    val loadingLiveData by lazy { createLoadingLiveData() }
    val addressBookListLiveData by lazy { createAddressBookListLiveData() }

    /**
     * Receives the response's data after a successful list request; that data can be null.
     */
    private val mAddressBook = MutableLiveData<AddressBookResponseModel>()

    val addressBook: LiveData<AddressBookResponseModel>
        get() = mAddressBook

    /**
     * Backs loading3, which reports whether a delete succeeded: true only when the response's
     * success flag is exactly true, false when it is false or null.
     */
    private val mLoading2 = MutableLiveData2<Boolean>()

    val loading3: LiveData<Boolean>
        get() = mLoading2

    /**
     * The list request moves through these states: skeleton while loading, then success or empty
     * on a result, or refresh on failure.
     */
    enum class UIState {
        STATE_SUCCESS,
        STATE_EMPTY,
        STATE_REFRESH,
        STATE_NOT_FOUND,
        STATE_SKELETON
    }

    init {
        loadingLiveData.value = true
        uiStateLiveData.value = UIState.STATE_SKELETON
    }

    private fun createAddressBookListLiveData() = MutableLiveData<List<AddressBookResponseModel.AddressBookModel>>()

    private fun createLoadingLiveData() = MutableLiveData<Boolean>()

    private fun createUiStateLiveData() = MutableLiveData<UIState>()

    /**
     * Deletes by id; onStart turns loading on before the first emission, and every Success or
     * Failure turns it off again. Other ApiResult types are ignored.
     */
    fun requireDeleteSenderAddressBook(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            addressBookDeleteUseCase.execute(id)
                .onStart {
                    setLoading(true)
                }
                .collect {
                    when (it) {
                        is ApiResult.Success -> {
                            val itValue = it.data!!
                            setLoading(false)
                            mLoading2.postValue(itValue.success == true)
                        }
                        is ApiResult.Failure -> {
                            setLoading(false)
                            postError(ApiResult.Failure(null, null))
                        }
                        else -> {}
                    }
                }
        }
    }

    /**
     * Fetches the list with the given request model; onStart resets the screen to skeleton and
     * loading before the use case emits anything.
     */
    fun requireGetSenderAddressBook(model: AddressBookRequestModel) {
        viewModelScope.launch(Dispatchers.IO) {
            addressBookListUseCase.execute(model)
                .onStart {
                    setLoading(true)
                    uiStateLiveData.postValue(UIState.STATE_SKELETON)
                    loadingLiveData.postValue(true)
                }
                .collect {
                    when (it) {
                        is ApiResult.Success -> {
                            val itValue = it.data!!
                            setLoading(false)
                            loadingLiveData.postValue(false)
                            val addressBookResponse = itValue.data
                            // Reduces to "list is non-empty": data null, list null or an empty
                            // list give STATE_EMPTY, while a list with one entry gives
                            // STATE_SUCCESS.
                            if (addressBookResponse != null && addressBookResponse.list != null && addressBookResponse.list?.isNotEmpty() == true)
                                uiStateLiveData.postValue(UIState.STATE_SUCCESS)
                            else uiStateLiveData.postValue(UIState.STATE_EMPTY)
                            mAddressBook.postValue(addressBookResponse)
                        }
                        is ApiResult.Failure -> {
                            // A failure leaves addressBook holding its last value and switches the
                            // screen to the refresh state.
                            loadingLiveData.postValue(false)
                            uiStateLiveData.postValue(UIState.STATE_REFRESH)
                            setLoading(false)
                        }
                        else -> {}
                    }
                }
        }
    }
}

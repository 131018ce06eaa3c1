/*
 * Holds the recipient address book list screen's state: it loads addresses with a request model
 * and deletes one by id. Each use case flow is collected on the IO dispatcher, and results are
 * posted to LiveData that the screen observes. A load moves the UI state to skeleton, then to
 * empty, success or refresh. A delete reports its outcome through deleteSuccess, or through
 * postError on failure.
 */
package features.booking_creation.presentation.address_book.recipient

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
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onStart

class BookingCreationRecipientAddressBookListViewModel(
    private val addressBookListUseCase: SaveAddressUseCase,
    private val addressBookDeleteUseCase: DeleteAddressUseCase
) : BaseViewModel() {

    val uiStateLiveData: MutableLiveData<UIState> by lazy { createUiStateLiveData() }
    val loadingLiveData: MutableLiveData<Boolean> by lazy { createLoadingLiveData() }
    val addressBookList: MutableLiveData<MutableList<AddressBookResponseModel.AddressBookModel>> by lazy {
        createAddressBookListLiveData()
    }

    private val addressBookResponseLiveData = MutableLiveData<AddressBookResponseModel?>()

    val addressBookResponse: LiveData<AddressBookResponseModel?> = addressBookResponseLiveData
    private val deleteSuccessEvent = MutableLiveData2<Boolean>()

    val deleteSuccess: LiveData<Boolean> = deleteSuccessEvent

    /**
     * The init block uses value, which is synchronous, so the first observer sees loading true and
     * the skeleton state before any request runs.
     */
    init {
        loadingLiveData.value = true
        uiStateLiveData.value = UIState.STATE_SKELETON
    }

    fun requireDeleteRecipientAddressBook(id: Int) {
        // Collection runs on an IO thread, so every update inside uses postValue rather than
        // setting value.
        viewModelScope.launch(Dispatchers.IO) {
            addressBookDeleteUseCase.execute(id)
                .onStart {
                    setLoading(true)
                }.collect {
                    if (it is ApiResult.Success) {
                        // A Success result must carry data, since a null here throws.
                        val response = it.data!!
                        setLoading(false)
                        // Posts true only when success is exactly true; false or null both post
                        // false.
                        deleteSuccessEvent.postValue(response.success == true)
                    }

                    if (it is ApiResult.Failure) {
                        setLoading(false)
                        // A generic failure is reported, not the received one
                        postError(ApiResult.Failure(null, null))
                    }
                }
        }
    }

    fun requireGetRecipientAddressBook(model: AddressBookRequestModel) {
        viewModelScope.launch(Dispatchers.IO) {
            addressBookListUseCase.execute(model)
                .onStart {
                    setLoading(true)
                    // onStart runs on every call, so each reload returns the screen to the
                    // skeleton state before the result arrives.
                    uiStateLiveData.postValue(UIState.STATE_SKELETON)
                    loadingLiveData.postValue(true)
                }.collect {
                    if (it is ApiResult.Success) {
                        val response = it.data!!
                        setLoading(false)
                        loadingLiveData.postValue(false)
                        val data = response.data
                        // For example, a list of three entries gives STATE_SUCCESS, while an empty
                        // or null list, or null data, gives STATE_EMPTY.
                        uiStateLiveData.postValue(
                            if (data?.list.isNullOrEmpty()) UIState.STATE_EMPTY else UIState.STATE_SUCCESS
                        )
                        // The inner data is posted even when it is empty or null, so observers
                        // must handle null.
                        addressBookResponseLiveData.postValue(
                            data
                        )
                    }

                    if (it is ApiResult.Failure) {
                        loadingLiveData.postValue(false)
                        // A failed load shows the refresh state and, unlike a failed delete, posts
                        // no error.
                        uiStateLiveData.postValue(UIState.STATE_REFRESH)
                        setLoading(false)
                    }
                }
        }
    }

    private fun createUiStateLiveData() = MutableLiveData<UIState>()

    private fun createLoadingLiveData() = MutableLiveData<Boolean>()

    private fun createAddressBookListLiveData() =
        MutableLiveData<MutableList<AddressBookResponseModel.AddressBookModel>>()

    enum class UIState {
        STATE_SUCCESS, STATE_EMPTY, STATE_REFRESH, STATE_NOT_FOUND, STATE_SKELETON
    }
}

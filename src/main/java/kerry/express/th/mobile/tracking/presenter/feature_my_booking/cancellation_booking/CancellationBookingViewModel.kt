/*
 * Loads booking cancellation reasons and submits a booking deletion, each by launching a coroutine
 * on the IO dispatcher that collects a use-case flow. Both flows turn loading on when collection
 * starts and publish success data into a private mutable LiveData that is exposed read-only. Both
 * pass failures to postError.
 */
package kerry.express.th.mobile.tracking.presenter.feature_my_booking.cancellation_booking

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.booking.usecase.DeleteBookingUseCase
import app.booking.usecase.GetCancelReasonUseCase
import app.presentation.BaseViewModel
import livedata.MutableLiveData2
import co.th.domain.entities.my_booking.cancel.GetCancelBookingReasonResponseModel
import co.th.domain.entities.my_booking.delete.DeleteBookingRequestModel
import co.th.common.base_response.BaseResponse
import co.th.common.base_response.Resource
import app.result.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onStart

class CancellationBookingViewModel(
    private val getCancelBookingUseCase: GetCancelReasonUseCase,
    private val deleteBookingUseCase: DeleteBookingUseCase,
) : BaseViewModel() {
    /**
     * Only getCancelBookReasons writes this holder, and observers receive it through the read-only
     * property.
     */
    private val cancelBookReasonsMutable = MutableLiveData2<Resource<GetCancelBookingReasonResponseModel>>()
    val cancelBookingReasons: LiveData<Resource<GetCancelBookingReasonResponseModel>> = cancelBookReasonsMutable

    /**
     * The star projection lets a response with any body type be published.
     */
    private val deleteBookingResultMutable = MutableLiveData2<BaseResponse<*>>()
    val deleteBookingResult: LiveData<BaseResponse<*>> = deleteBookingResultMutable

    /**
     * Sends the given request through the deletion use case and publishes the response to
     * deleteBookingResult.
     */
    fun cancelBookReasons(deleteBookingRequestModel: DeleteBookingRequestModel) {
        viewModelScope.launch(Dispatchers.IO) {
            deleteBookingUseCase.deleteBooking(deleteBookingRequestModel)
                .onStart { setLoading(true) }
                .collect {
                    if (it is ApiResult.Success) {
                        setLoading(false)
                        // postValue is used because collection runs on an IO thread.
                        deleteBookingResultMutable.postValue(it.data!!)
                    }
                    // Results that are neither Success nor Failure are ignored.
                    if (it is ApiResult.Failure) postError(it)
                }
        }
    }

    fun getCancelBookReasons() {
        viewModelScope.launch(Dispatchers.IO) {
            getCancelBookingUseCase.getCancelReasons()
                .onStart { setLoading(true) }
                .collect {
                    if (it is ApiResult.Success) {
                        setLoading(false)
                        cancelBookReasonsMutable.postValue(it.data!!)
                    }
                    if (it is ApiResult.Failure) {
                        postError(it)
                    }
                }
        }
    }
}

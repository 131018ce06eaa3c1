/*
 * Declares the booking data source that callers collect as flows. One call yields the cancel
 * reasons and the other deletes the booking described by the request model, with each result
 * wrapped in ApiResult.
 */
package app.booking.repository

import app.result.ApiResult
import co.th.common.base_response.BaseResponse
import co.th.common.base_response.Resource
import co.th.domain.entities.my_booking.cancel.GetCancelBookingReasonResponseModel
import co.th.domain.entities.my_booking.delete.DeleteBookingRequestModel
import kotlinx.coroutines.flow.Flow

/**
 * Booking cancel reasons and deletion; implemented by BookingRepositoryImpl.
 */
interface BookingRepository {
    suspend fun getCancelBookingReason(): Flow<ApiResult<Resource<GetCancelBookingReasonResponseModel>>>

    suspend fun deleteBooking(model: DeleteBookingRequestModel): Flow<ApiResult<BaseResponse<*>>>
}

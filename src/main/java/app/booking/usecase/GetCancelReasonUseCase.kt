/*
 * Asks BookingRepository for the booking cancel reasons and returns its Flow of ApiResult
 * unchanged. No arguments, mapping or error handling are added here.
 */
package app.booking.usecase

import app.result.ApiResult
import co.th.common.base_response.Resource
import app.booking.repository.BookingRepository
import co.th.domain.entities.my_booking.cancel.GetCancelBookingReasonResponseModel
import kotlinx.coroutines.flow.Flow

class GetCancelReasonUseCase(private val bookingRepository: BookingRepository) {

    suspend fun getCancelReasons(): Flow<ApiResult<Resource<GetCancelBookingReasonResponseModel>>> {
        return bookingRepository.getCancelBookingReason()
    }
}

/*
 * Passes a delete-booking request straight to BookingRepository and returns its Flow of ApiResult
 * unchanged. No mapping, validation or error handling happens here.
 */
package app.booking.usecase

import app.result.ApiResult
import co.th.common.base_response.BaseResponse
import app.booking.repository.BookingRepository
import co.th.domain.entities.my_booking.delete.DeleteBookingRequestModel
import kotlinx.coroutines.flow.Flow

class DeleteBookingUseCase(private val bookingRepository: BookingRepository) {
    suspend fun deleteBooking(request: DeleteBookingRequestModel): Flow<ApiResult<BaseResponse<*>>> {
        return bookingRepository.deleteBooking(request)
    }
}

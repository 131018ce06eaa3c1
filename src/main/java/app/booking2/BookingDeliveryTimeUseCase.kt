package app.booking2

import app.result.ApiResult
import co.th.common.base_response.Resource
import co.th.domain.repository.BookingRepository
import co.th.domain.entities.booking_creation.ship_now.BookingQueryDeliveryTimeRequestModel
import co.th.domain.entities.booking_creation.ship_now.BookingQueryDeliveryTimeResponseModel
import kotlinx.coroutines.flow.Flow

/**
 * Thin pass-through from a delivery-time query to the repository, with no changes to the request.
 */
class BookingDeliveryTimeUseCase(private val repository: BookingRepository) {
    suspend fun queryDeliveryTime(
        requestModel: BookingQueryDeliveryTimeRequestModel?
    ): Flow<ApiResult<Resource<BookingQueryDeliveryTimeResponseModel>>?> {
        // A null request is forwarded as is, and the returned flow may emit null items.
        return repository.bookingQueryDeliveryTime(requestModel)
    }
}

/*
 * Exposes booking cancel reasons and booking deletion as cold flows over one remote API, each
 * emitting at most one ApiResult per collection. Both follow the same pattern: loading and failure
 * results are re-emitted unchanged and success data is unwrapped. Any other result kind emits
 * nothing, so the flow completes empty.
 */
package co.th.data.repositoriesImp.pickup_request.booking

import app.booking3.toRequest
import cancelbooking.toModel
import app.booking.repository.BookingRepository
import co.th.domain.entities.my_booking.cancel.GetCancelBookingReasonResponseModel
import co.th.domain.entities.my_booking.delete.DeleteBookingRequestModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import co.th.api.RemoteApi
import co.th.common.base_response.BaseResponse
import co.th.common.base_response.Resource
import app.result.ApiResult

class BookingRepositoryImpl(
    private val garlaNexRemote: RemoteApi,
) : BookingRepository {
    override suspend fun getCancelBookingReason(): Flow<ApiResult<Resource<GetCancelBookingReasonResponseModel>>> {
        return flow {
            val result =
                garlaNexRemote.fetchCancelBookingReasons()
            when (result) {
                is ApiResult.Loading -> {
                    emit(ApiResult.Loading)
                }

                is ApiResult.Success -> {
                    val response = result.data!!
                    // toModel turns the raw cancel-reason response into the Resource-wrapped
                    // domain model that the declared return type requires.
                    val domain = response.toModel()
                    emit(ApiResult.Success(domain))
                }

                is ApiResult.Failure -> {
                    emit(result)
                }


                else -> Unit
            }
        }
    }

    override suspend fun deleteBooking(model: DeleteBookingRequestModel): Flow<ApiResult<BaseResponse<*>>> {
        return flow {
            // A null bookingNo is sent as an empty string. The whole model also goes to the remote
            // as the second argument, converted by toRequest.
            val bookingNo = model.bookingNo.orEmpty()
            val result = garlaNexRemote.deleteBooking(bookingNo, model.toRequest())
            when (result) {
                is ApiResult.Loading -> emit(ApiResult.Loading)
                is ApiResult.Success -> {
                    val response = result.data!!
                    emit(ApiResult.Success(response))
                }
                is ApiResult.Failure -> emit(result)
                else -> Unit
            }
        }
    }
}

package co.th.data.data_soure.remote.first_mile

import co.th.common.base_localize.LocalizeModel
import co.th.common.base_response.ApiResponse2
import co.th.common.base_response.BaseResponse
import co.th.common.base_response.Resource
import co.th.data.models.remote.handshake.rating.RatingKFRequest
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponListRequestModel
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponListResponseModel
import co.th.domain.entities.error.ErrorRequestModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import errors.ErrorDetails
import errors.ErrorParser
import http.ApiResponse
import app.util.JsonUtils
import co.th.api.RemoteApi
import result.ApiResult
import app.dravenix.ApiService
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class GarlaNexRemoteImpl(
    private val api: ApiService
) : RemoteApi {

    // Runs a service call and maps its body, its error body or a thrown exception to an ApiResult.
    private suspend inline fun <reified T : Any> safeApiCall(
        crossinline call: suspend () -> ApiResponse<T>
    ): ApiResult<T> = try {
        val response = call()
        // A successful status with an empty body is treated as a failure and goes through the
        // error-body parsing below.
        if (response.isSuccessful && response.body() != null) {
            ApiResult.Success(response.body())
        } else {
            val error = response.errorBody()?.string().orEmpty()
            val code = response.code()

            // The structured error format is tried first. The BaseResponse shape is only a
            // fallback when ErrorParser returns null.
            if (ErrorParser.parse(error) != null) {
                val details = ErrorParser.parse(error)
                details?.errors?.map { it?.message }
                ApiResult.Failure(code, details)
            } else if (JsonUtils.fromJson<BaseResponse<*>>(Gson(), response.errorBody()?.string().orEmpty()) is BaseResponse<*>) {
                val baseError = JsonUtils.fromJson<BaseResponse<*>>(Gson(), response.errorBody()?.string().orEmpty()) as BaseResponse<*>
                // Wraps the single code and message into ErrorDetails so callers get one shape
                // from both branches. The same text fills both LocalizeModel slots.
                val fallbackDetails = ErrorDetails(
                    errors = listOf(
                        ErrorDetails.ErrorItem(
                            code = baseError.code,
                            message = LocalizeModel(baseError.message, baseError.message),
                        )
                    )
                )
                // This branch reports the code from the error body, not the HTTP status. The other
                // branches use the HTTP status.
                ApiResult.Failure(baseError.code, fallbackDetails)
            } else {
                // Neither format matched, so only the HTTP status is kept.
                ApiResult.Failure(code, null)
            }
        }
    } catch (e: UnknownHostException) {
        // Exceptions map to fixed negative codes: -4 for an unknown host, -3 for a timeout, -2 for
        // malformed JSON and -1 for anything else. These never overlap with HTTP statuses.
        e.printStackTrace()
        ApiResult.Failure(-4, null)
    } catch (e: SocketTimeoutException) {
        e.printStackTrace()
        ApiResult.Failure(-3, null)
    } catch (e: JsonSyntaxException) {
        e.printStackTrace()
        ApiResult.Failure(-2, null)
    } catch (e: Exception) {
        // This catch must stay last. Placed earlier, it would absorb the more specific cases
        // above.
        e.printStackTrace()
        ApiResult.Failure(-1, null)
    }

    override suspend fun error(
        model: ErrorRequestModel
    ): ApiResult<Resource<String>> = safeApiCall { getGarlaNexService(this).error(requestModel = model) }

    override suspend fun rateKerryFriend(
        request: RatingKFRequest
    ): ApiResult<ApiResponse2<Any>> = safeApiCall { getGarlaNexService(this).rateKerryFriend(request = request) }

    override suspend fun getDiscountCouponList(
        model: BookingCreationDiscountCouponListRequestModel
    ): ApiResult<Resource<BookingCreationDiscountCouponListResponseModel>> = safeApiCall { getGarlaNexService(this).getDiscountCouponList(model = model) }
}

package co.th.data.data_soure.remote.first_mile

import base.BaseResponse
import base.Resource
import result.ApiResult
import app.dravenix.ApiService
import app.util.JsonUtils
import remote.FirstMileRemote
import co.th.common.base_localize.LocalizeModel
import co.th.data.models.remote.location.ServiceLocationRequest
import co.th.data.models.remote.location.ServiceLocationResponse
import co.th.data.models.remote.term_and_condition.UpdateTermAndConditionRequest
import co.th.data.models.remote.term_and_condition.UpdateTermAndConditionResponse
import co.th.domain.entities.booking_creation.ship_now.BookingQueryDeliveryTimeRequestModel
import co.th.domain.entities.booking_creation.ship_now.BookingQueryDeliveryTimeResponseModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import errors.ErrorDetails
import errors.ErrorParser
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Adapts each ApiService call into an ApiResult, so callers get a Failure with a code instead of
 * an exception.
 */
class GarlaNexRemoteImpl(
    private val api: ApiService,
) : FirstMileRemote {

    /**
     * Every outcome returns a result. HTTP errors keep the response status, and exceptions map to
     * negative codes from -1 to -4, which no HTTP status uses.
     */
    override suspend fun bookingQueryDeliveryTime(t: BookingQueryDeliveryTimeRequestModel): ApiResult<Resource<BookingQueryDeliveryTimeResponseModel?>> {
        return try {
            val response = api.bookingQueryDeliveryTime(body = t)
            // A successful status with an empty body does not count as success. It falls through
            // to the error path, which then has no error body to parse.
            if (response.isSuccessful && response.body() != null) {
                return ApiResult.Success(response.body()!!)
            } else {
                // A missing error body becomes "" so the parsers below always get a non-null
                // string.
                val errorBody = response.errorBody()?.string().orEmpty()
                val code = response.code()

                // The ErrorParser format is tried first. When it matches, its details are returned
                // with the HTTP status, and the BaseResponse fallback is skipped.
                if (ErrorParser.parse(errorBody) != null) {
                    val formattedMessages = ErrorParser.parse(errorBody)
                    formattedMessages?.errors?.map { it?.message }
                    return ApiResult.Failure(
                        code = code,
                        details = formattedMessages
                    )
                }

                // As a fallback, the body is read as a BaseResponse. The failure code then comes
                // from the body's own code field, not the HTTP status.
                return if (JsonUtils.fromJson<Any?>(Gson(), response.errorBody()?.string().orEmpty()) is BaseResponse<*>) {
                    val e = JsonUtils.fromJson(Gson(), response.errorBody()?.string().orEmpty()) as BaseResponse<*>
                    // The same message text fills both slots of LocalizeModel, so every locale
                    // shows the one server string.
                    ApiResult.Failure(e.code, ErrorDetails(listOf(ErrorDetails.ErrorItem(e.code, LocalizeModel(e.message, e.message)))))
                } else {
                    // When neither format matches, only the HTTP status is kept and there are no
                    // details.
                    ApiResult.Failure(code = code, details = null)
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            // -4 means the host could not be resolved, which usually means no network.
            ApiResult.Failure(code = -4, details = null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            // -3 means the request timed out.
            ApiResult.Failure(code = -3, details = null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            // -2 means Gson could not parse a payload.
            ApiResult.Failure(code = -2, details = null)
        } catch (e: Exception) {
            e.printStackTrace()
            // -1 means any other failure.
            ApiResult.Failure(code = -1, details = null)
        }
    }


    /**
     * Uses the same status-to-ApiResult mapping and negative codes as bookingQueryDeliveryTime.
     */
    override suspend fun updateTermAndCondition(t: UpdateTermAndConditionRequest): ApiResult<Resource<UpdateTermAndConditionResponse?>> {
        return try {
            val response = api.updateTermAndCondition(body = t)
            if (response.isSuccessful && response.body() != null) {
                return ApiResult.Success(response.body()!!)
            } else {
                val errorBody = response.errorBody()?.string().orEmpty()
                val code = response.code()

                if (ErrorParser.parse(errorBody) != null) {
                    val formattedMessages = ErrorParser.parse(errorBody)
                    formattedMessages?.errors?.map { it?.message }
                    return ApiResult.Failure(
                        code = code,
                        details = formattedMessages
                    )
                }

                return if (JsonUtils.fromJson<Any?>(Gson(), response.errorBody()?.string().orEmpty()) is BaseResponse<*>) {
                    val e = JsonUtils.fromJson(Gson(), response.errorBody()?.string().orEmpty()) as BaseResponse<*>
                    ApiResult.Failure(e.code, ErrorDetails(listOf(ErrorDetails.ErrorItem(e.code, LocalizeModel(e.message, e.message)))))
                } else {
                    ApiResult.Failure(code = code, details = null)
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            ApiResult.Failure(code = -4, details = null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ApiResult.Failure(code = -3, details = null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            ApiResult.Failure(code = -2, details = null)
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResult.Failure(code = -1, details = null)
        }
    }

    /**
     * Uses the same status-to-ApiResult mapping and negative codes as bookingQueryDeliveryTime.
     * Here the request is passed positionally rather than as body.
     */
    override suspend fun getServiceLocation(t: ServiceLocationRequest): ApiResult<Resource<ServiceLocationResponse?>> {
        return try {

            val response = api.getServiceLocation(t)
            if (response.isSuccessful && response.body() != null) {
                // The value of the if expression is the try's result, so this returns without an
                // explicit return.
                ApiResult.Success(response.body()!!)
            } else {
                val errorBody = response.errorBody()?.string().orEmpty()
                val code = response.code()

                if (ErrorParser.parse(errorBody) != null) {
                    val formattedMessages = ErrorParser.parse(errorBody)
                    formattedMessages?.errors?.map { it?.message }
                    return ApiResult.Failure(
                        code = code,
                        details = formattedMessages
                    )
                }

                return if (JsonUtils.fromJson<Any?>(Gson(), response.errorBody()?.string().orEmpty()) is BaseResponse<*>) {
                    val e = JsonUtils.fromJson(Gson(), response.errorBody()?.string().orEmpty()) as BaseResponse<*>
                    ApiResult.Failure(e.code, ErrorDetails(listOf(ErrorDetails.ErrorItem(e.code, LocalizeModel(e.message, e.message)))))
                } else {
                    ApiResult.Failure(code = code, details = null)
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            ApiResult.Failure(code = -4, details = null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ApiResult.Failure(code = -3, details = null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            ApiResult.Failure(code = -2, details = null)
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResult.Failure(code = -1, details = null)
        }
    }

}

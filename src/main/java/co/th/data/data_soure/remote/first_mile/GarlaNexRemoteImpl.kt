package co.th.data.data_soure.remote.first_mile

import co.th.common.base_localize.LocalizeModel
import co.th.data.models.remote.pickup.address_book.AddressBookResponse
import co.th.domain.entities.booking_creation.ship_now.BookingCreationSuccessResponseModel
import co.th.domain.entities.notifications.NotificationDetailRequestModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import co.th.api.RemoteApi
import errors.ErrorDetails
import errors.ErrorParser
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import network.ApiResponse
import app.notification.model.NotificationDetail
import response.ApiResponse2
import response.BaseResponse
import response.Resource
import result.ApiResult
import app.dravenix.ApiService
import app.util.JsonUtils

// Remote first-mile data source backed by garlaNexService.
// Negative failure codes mark client-side errors: -4 unknown host, -3 timeout, -2 bad JSON, -1 anything else.
class GarlaNexRemoteImpl(private val garlaNexService: ApiService) : RemoteApi {

    override suspend fun getAddAddressList(): ApiResult<Resource<AddressBookResponse>> {
        return try {
            val response: ApiResponse<Resource<AddressBookResponse>> =
                garlaNexService.getAddAddressList()
            // The body must be non-null as well as the status successful; a successful response
            // with an empty body falls through to the error branch and is reported with the HTTP
            // code.
            if (response.isSuccessful && response.body != null) {
                ApiResult.Success(response.body!!)
            } else {
                // A missing error body becomes an empty string, so the parsers below always get a
                // non-null input.
                val errorStr = response.errorBody?.l().orEmpty()
                val code = response.code
                // The first format tried is the ErrorParser shape; only when it yields null is the
                // body read again as a BaseResponse.
                if (ErrorParser.parse(errorStr) != null) {
                    val errorDetails = ErrorParser.parse(errorStr)
                    // The result of this map is discarded, so it has no effect on the failure
                    // returned.
                    errorDetails?.errors?.map { it?.description }
                    ApiResult.Failure(
                        code,
                        errorDetails
                    )
                } else if (JsonUtils.fromJson(Gson(), response.errorBody?.l().orEmpty()) is BaseResponse<*>) {
                    val baseResponse = JsonUtils.fromJson(Gson(), response.errorBody?.l().orEmpty()) as BaseResponse<*>
                    // This failure carries the code from the body, not the HTTP status, so callers
                    // may see a code that differs from response.code.
                    ApiResult.Failure(
                        baseResponse.code,
                        ErrorDetails(
                            errors = listOf(
                                ErrorDetails.ErrorItem(
                                    code = baseResponse.code,
                                    description = LocalizeModel(
                                        baseResponse.message,
                                        baseResponse.message
                                    )
                                )
                            )
                        )
                    )
                } else {
                    // When neither format matches, only the HTTP status is kept and no details are
                    // attached.
                    ApiResult.Failure(code, null)
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            ApiResult.Failure(-4, null)
        }
        catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ApiResult.Failure(-3, null)
        }
        catch (e: JsonSyntaxException) {
            e.printStackTrace()
            ApiResult.Failure(-2, null)
        }
        catch (e: Exception) {
            e.printStackTrace()
            ApiResult.Failure(-1, null)
        }
    }

    /**
     * Follows the same success, error-body and exception mapping as getAddAddressList, with the
     * notification id and type passed through unchanged.
     */
    override suspend fun getNotificationDetail(notificationRequestModel: NotificationDetailRequestModel): ApiResult<ApiResponse2<NotificationDetail>> {
        return try {
            val response: ApiResponse<ApiResponse2<NotificationDetail>> =
                garlaNexService.getNotificationDetail(
                    notificationId = notificationRequestModel.notificationId,
                    type = notificationRequestModel.type
                )
            // A successful status with a null body is treated as a failure and goes through the
            // error-body parsing.
            if (response.isSuccessful && response.body != null) {
                ApiResult.Success(response.body!!)
            } else {
                val errorStr = response.errorBody?.l().orEmpty()
                val code = response.code
                if (ErrorParser.parse(errorStr) != null) {
                    val errorDetails = ErrorParser.parse(errorStr)
                    errorDetails?.errors?.map { it?.description }
                    ApiResult.Failure(
                        code,
                        errorDetails
                    )
                } else if (JsonUtils.fromJson(Gson(), response.errorBody?.l().orEmpty()) is BaseResponse<*>) {
                    val baseResponse = JsonUtils.fromJson(Gson(), response.errorBody?.l().orEmpty()) as BaseResponse<*>
                    ApiResult.Failure(
                        baseResponse.code,
                        ErrorDetails(
                            errors = listOf(
                                ErrorDetails.ErrorItem(
                                    code = baseResponse.code,
                                    description = LocalizeModel(
                                        baseResponse.message,
                                        baseResponse.message
                                    )
                                )
                            )
                        )
                    )
                } else {
                    ApiResult.Failure(code, null)
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            ApiResult.Failure(-4, null)
        }
        catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ApiResult.Failure(-3, null)
        }
        catch (e: JsonSyntaxException) {
            e.printStackTrace()
            ApiResult.Failure(-2, null)
        }
        catch (e: Exception) {
            e.printStackTrace()
            ApiResult.Failure(-1, null)
        }

    }

    /**
     * Follows the same result mapping as getAddAddressList; bookingId is passed to the service as
     * given, with no check for empty values.
     */
    override suspend fun createBookingSuccessDetail(bookingId: String): ApiResult<Resource<List<BookingCreationSuccessResponseModel>>> {
        return try {
            val response: ApiResponse<Resource<List<BookingCreationSuccessResponseModel>>> =
                garlaNexService.createBookingSuccessDetail(bookingId = bookingId)
            // The list body may be empty and still counts as success; only a null body is sent to
            // the error path.
            if (response.isSuccessful && response.body != null) {
                ApiResult.Success(response.body!!)
            } else {
                val errorStr = response.errorBody?.l().orEmpty()
                val code = response.code
                if (ErrorParser.parse(errorStr) != null) {
                    val errorDetails = ErrorParser.parse(errorStr)
                    errorDetails?.errors?.map { it?.description }
                    ApiResult.Failure(
                        code,
                        errorDetails
                    )
                } else if (JsonUtils.fromJson(Gson(), response.errorBody?.l().orEmpty()) is BaseResponse<*>) {
                    val baseResponse = JsonUtils.fromJson(Gson(), response.errorBody?.l().orEmpty()) as BaseResponse<*>
                    ApiResult.Failure(
                        baseResponse.code,
                        ErrorDetails(
                            errors = listOf(
                                ErrorDetails.ErrorItem(
                                    code = baseResponse.code,
                                    description = LocalizeModel(
                                        baseResponse.message,
                                        baseResponse.message
                                    )
                                )
                            )
                        )
                    )
                } else {
                    ApiResult.Failure(code, null)
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            ApiResult.Failure(-4, null)
        }
        catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ApiResult.Failure(-3, null)
        }
        catch (e: JsonSyntaxException) {
            e.printStackTrace()
            ApiResult.Failure(-2, null)
        }
        catch (e: Exception) {
            e.printStackTrace()
            ApiResult.Failure(-1, null)
        }

    }

}

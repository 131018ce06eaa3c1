package co.th.data.data_soure.remote.first_mile

import co.th.common.base_localize.LocalizeModel
import co.th.common.base_response.BaseResponse
import co.th.common.base_response.Resource
import co.th.data.models.remote.logout.LogoutHeader
import co.th.data.models.remote.pickup.PickupBookingRequest
import co.th.data.models.remote.pickup.PickupBookingResponse
import co.th.data.models.remote.pickup.address_book.AddressBookRequest
import co.th.data.models.remote.pickup.address_book.AddressBookResponse
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import co.th.api.RemoteApi
import error.ErrorDetails
import error.ErrorParser
import result.ApiResult
import app.dravenix.ApiService
import app.util.JsonUtils
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Each call returns Success only with non-null data; every other outcome becomes a Failure
 * carrying a code, and the failure mapping below is repeated in each method.
 */
class GarlaNexRemoteImpl(private val api: ApiService) : RemoteApi {
    override suspend fun getSenderAddressBook(request: AddressBookRequest): ApiResult<Resource<AddressBookResponse>> {
        return try {
            val response = api.getSenderAddressBook(request = request)
            // A successful response with null data is not treated as success and falls through to
            // the error mapping.
            if (response.isSuccess() && response.data() != null) {
                ApiResult.Success(response.data())
            } else {
                // A missing error body becomes an empty string, so the parsers below always get a
                // non-null input.
                val errorBody = response.errorBody()?.string() ?: ""
                // The HTTP status is kept for the first and last branches; the middle branch
                // reports the code from the body instead.
                val code = response.code()
                when {
                    // Return server error if can parse error body
                    ErrorParser.parse(errorBody) != null -> {
                        // The body is parsed a second time here because the when condition only
                        // tested that parsing gave a non-null result.
                        val errorParser = ErrorParser.parse(errorBody)
                        // Item titles are mapped but the result is not used
                        errorParser?.items?.map { it?.title }
                        // Structured server errors keep the HTTP status as the failure code.
                        ApiResult.Failure(code, errorParser)
                    }
                    // Return wildcard message error from api response
                    JsonUtils.fromJson(
                        Gson(),
                        response.errorBody()?.string() ?: ""
                    ) is BaseResponse<*> -> {
                        // The body is parsed again from the response to get the typed value that
                        // the is check accepted.
                        val baseResponse = JsonUtils.fromJson(
                            Gson(),
                            response.errorBody()?.string() ?: ""
                        ) as BaseResponse<*>
                        // The single message is wrapped as one error item so callers can read both
                        // kinds of error the same way.
                        val errorDetails = ErrorDetails(
                            items = listOf(
                                ErrorDetails.ErrorItem(
                                    code = baseResponse.code,
                                    title = LocalizeModel(
                                        titleTh = baseResponse.message,
                                        titleEn = baseResponse.message
                                    )
                                )
                            )
                        )
                        // This failure uses the code from the body, not the HTTP status, so the
                        // two can differ for the same response.
                        ApiResult.Failure(baseResponse.code, errorDetails)
                    }
                    else -> {
                        // Return unknown error
                        ApiResult.Failure(code, null)
                    }
                }
            }
        } catch (ex: UnknownHostException) {
            // The specific catches must stay above the general Exception catch, or they would
            // never be reached.
            ex.printStackTrace()
            // Client-side failures use negative codes so they never collide with HTTP status
            // codes. Here, -4 means the host could not be resolved.
            ApiResult.Failure(-4, null)
        } catch (ex: SocketTimeoutException) {
            ex.printStackTrace()
            // -3 means the request timed out.
            ApiResult.Failure(-3, null)
        } catch (ex: JsonSyntaxException) {
            ex.printStackTrace()
            // -2 means the JSON was malformed.
            ApiResult.Failure(-2, null)
        } catch (ex: Exception) {
            ex.printStackTrace()
            // -1 covers any other exception.
            ApiResult.Failure(-1, null)
        }
    }

    /**
     * Logout sends the refresh token and the FCM token from the header. Its success and error
     * handling matches getSenderAddressBook.
     */
    override suspend fun logout(header: LogoutHeader): ApiResult<Resource<Any>> {
        return try {
            val response = api.logout(
                refreshToken = header.refreshToken,
                fcmToken = header.fcmToken
            )
            if (response.isSuccess() && response.data() != null) {
                // As above, a success requires non-null data.
                ApiResult.Success(response.data())
            } else {
                val errorBody = response.errorBody()?.string() ?: ""
                val code = response.code()
                when {
                    // Return server error if can parse error body
                    ErrorParser.parse(errorBody) != null -> {
                        val errorParser = ErrorParser.parse(errorBody)
                        // Item titles are mapped but the result is not used
                        errorParser?.items?.map { it?.title }
                        // The HTTP status is kept for structured server errors.
                        ApiResult.Failure(code, errorParser)
                    }
                    // Return wildcard message error from api response
                    JsonUtils.fromJson(
                        Gson(),
                        response.errorBody()?.string() ?: ""
                    ) is BaseResponse<*> -> {
                        val baseResponse = JsonUtils.fromJson(
                            Gson(),
                            response.errorBody()?.string() ?: ""
                        ) as BaseResponse<*>
                        // The body message is used for both the Thai and the English titles,
                        // because the response has only one message.
                        val errorDetails = ErrorDetails(
                            items = listOf(
                                ErrorDetails.ErrorItem(
                                    code = baseResponse.code,
                                    title = LocalizeModel(
                                        titleTh = baseResponse.message,
                                        titleEn = baseResponse.message
                                    )
                                )
                            )
                        )
                        // The code from the body takes priority over the HTTP status here.
                        ApiResult.Failure(baseResponse.code, errorDetails)
                    }
                    else -> {
                        // Return unknown error
                        ApiResult.Failure(code, null)
                    }
                }
            }
        } catch (ex: UnknownHostException) {
            ex.printStackTrace()
            // Negative codes follow the same meaning as above: -4 host, -3 timeout, -2 JSON, -1
            // other.
            ApiResult.Failure(-4, null)
        } catch (ex: SocketTimeoutException) {
            ex.printStackTrace()
            ApiResult.Failure(-3, null)
        } catch (ex: JsonSyntaxException) {
            ex.printStackTrace()
            ApiResult.Failure(-2, null)
        } catch (ex: Exception) {
            ex.printStackTrace()
            ApiResult.Failure(-1, null)
        }
    }

    /**
     * Booking creation uses the same result and error mapping as the other calls.
     */
    override suspend fun createBooking(request: PickupBookingRequest): ApiResult<Resource<PickupBookingResponse>> {
        return try {
            val response = api.createBooking(request = request)
            if (response.isSuccess() && response.data() != null) {
                ApiResult.Success(response.data())
            } else {
                val errorBody = response.errorBody()?.string() ?: ""
                val code = response.code()
                when {
                    // Return server error if can parse error body
                    ErrorParser.parse(errorBody) != null -> {
                        val errorParser = ErrorParser.parse(errorBody)
                        // Item titles are mapped but the result is not used
                        errorParser?.items?.map { it?.title }
                        // The HTTP status is kept for structured server errors.
                        ApiResult.Failure(code, errorParser)
                    }
                    // Return wildcard message error from api response
                    JsonUtils.fromJson(
                        Gson(),
                        response.errorBody()?.string() ?: ""
                    ) is BaseResponse<*> -> {
                        val baseResponse = JsonUtils.fromJson(
                            Gson(),
                            response.errorBody()?.string() ?: ""
                        ) as BaseResponse<*>
                        // The single message is used for both language titles.
                        val errorDetails = ErrorDetails(
                            items = listOf(
                                ErrorDetails.ErrorItem(
                                    code = baseResponse.code,
                                    title = LocalizeModel(
                                        titleTh = baseResponse.message,
                                        titleEn = baseResponse.message
                                    )
                                )
                            )
                        )
                        // The code from the body is reported instead of the HTTP status.
                        ApiResult.Failure(baseResponse.code, errorDetails)
                    }
                    else -> {
                        // Return unknown error
                        ApiResult.Failure(code, null)
                    }
                }
            }
        } catch (ex: UnknownHostException) {
            ex.printStackTrace()
            // Negative codes follow the same meaning as above: -4 host, -3 timeout, -2 JSON, -1
            // other.
            ApiResult.Failure(-4, null)
        } catch (ex: SocketTimeoutException) {
            ex.printStackTrace()
            ApiResult.Failure(-3, null)
        } catch (ex: JsonSyntaxException) {
            ex.printStackTrace()
            ApiResult.Failure(-2, null)
        } catch (ex: Exception) {
            ex.printStackTrace()
            ApiResult.Failure(-1, null)
        }
    }
}

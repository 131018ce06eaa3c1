package co.th.data.data_soure.remote.first_mile

import co.th.common.base_localize.LocalizeModel
import co.th.data.models.remote.otp.ReceiveOptResponse
import co.th.data.models.remote.pickup.GetLocationByLatLngResponse
import co.th.data.models.remote.pickup.PickupDiscountRequest
import co.th.data.models.remote.pickup.PickupDiscountResponse
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import errors.ErrorDetails
import errors.ErrorParser
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import app.util.JsonUtils
import co.th.api.RemoteApi
import response.BaseResponse
import response.Resource
import result.ApiResult
import app.dravenix.ApiService

/**
 * Every call returns an ApiResult instead of throwing: HTTP errors keep a status or body code, and
 * exceptions map to negative codes -1 to -4 so they cannot clash with HTTP statuses.
 */
class GarlaNexRemoteImpl(private val api: ApiService) : RemoteApi {

    override suspend fun receiveOtp(mobileNo: String): ApiResult<ReceiveOptResponse> = try {

        val response = api.receiveOtp(mobileNo)

        // A 2xx response with an empty body is treated as an error and goes through the error-body
        // parsing below.
        if (response.isSuccessful() && response.body() != null) {
            ApiResult.Success(response.body())
        } else {
            // Error scenario 1 : body error message
            val errorBody = response.errorBody()?.string() ?: ""
            // Only a fallback: the returned code is the HTTP status only when ErrorParser succeeds
            // or nothing could be parsed.
            val errorCode = response.code()

            // ErrorParser is tried first; the BaseResponse parse runs only when it returns null,
            // so a body both could read always yields ErrorParser's details.
            val errorParser = ErrorParser.parse(errorBody)
            if (errorParser != null) {
                // The mapped list is discarded, so this line has no effect on the result; the
                // whole ErrorParser result is passed on below.
                errorParser.errors?.map { it?.message }
                // error body parsed by ErrorParser
                ApiResult.Failure(
                    errorCode,
                    error = errorParser
                )
            } else {
                // fall back to reading the error body as a BaseResponse
                val parseErrorBody = JsonUtils.parseJson(Gson(), errorBody)
                // Any parse result that is not a BaseResponse, including null for an empty or
                // unreadable body, falls through to the plain HTTP status failure.
                if (parseErrorBody is BaseResponse<*>) {
                    // The code here comes from the body, not the HTTP status, so callers may see a
                    // server-defined code instead of e.g. 400 or 500.
                    ApiResult.Failure(
                        parseErrorBody.code,
                        error = ErrorDetails(
                            listOf(
                                ErrorDetails.ErrorItem(
                                    parseErrorBody.code, LocalizeModel(
                                        parseErrorBody.message,
                                        parseErrorBody.message
                                    )
                                )
                            )
                        )
                    )
                } else {
                    ApiResult.Failure(errorCode, error = null)
                }
            }
        }

    } catch (ex: UnknownHostException) {
        // err code is -4 for an unknown host
        ex.printStackTrace()
        // UnknownHostException must be caught before Exception, or it would be reported as -1.
        ApiResult.Failure(-4, error = null)
    } catch (ex: SocketTimeoutException) {
        // err code is -3 for a connection time out
        ex.printStackTrace()
        // SocketTimeoutException is caught ahead of the general handler for the same reason.
        ApiResult.Failure(-3, error = null)
    } catch (ex: JsonSyntaxException) {
        // err code is -2 when json parsing failed
        ex.printStackTrace()
        // A JsonSyntaxException thrown while reading the body ends here, even if ErrorParser or
        // JsonUtils raised it.
        ApiResult.Failure(-2, error = null)
    } catch (ex: Exception) {
        // err code is -1 for any other error
        ex.printStackTrace()
        // Also catches CancellationException, so a cancelled coroutine returns -1 instead of
        // stopping.
        ApiResult.Failure(-1, error = null)
    }

    /**
     * Same success and error mapping as receiveOtp.
     */
    override suspend fun getCoupon(
        request: PickupDiscountRequest
    ): ApiResult<Resource<PickupDiscountResponse>> = try {

        val response = api.getCoupon(request = request)

        if (response.isSuccessful() && response.body() != null) {
            ApiResult.Success(response.body())
        } else {
            // Error scenario 1 : body error message
            val errorBody = response.errorBody()?.string() ?: ""
            val errorCode = response.code()

            val errorParser = ErrorParser.parse(errorBody)
            if (errorParser != null) {
                // The mapped list is discarded, so this line has no effect on the result.
                errorParser.errors?.map { it?.message }
                // error body parsed by ErrorParser
                ApiResult.Failure(
                    errorCode,
                    error = errorParser
                )
            } else {
                // fall back to reading the error body as a BaseResponse
                val parseErrorBody = JsonUtils.parseJson(Gson(), errorBody)
                // Falls back to the HTTP status when the body is not a BaseResponse.
                if (parseErrorBody is BaseResponse<*>) {
                    ApiResult.Failure(
                        parseErrorBody.code,
                        error = ErrorDetails(
                            listOf(
                                ErrorDetails.ErrorItem(
                                    parseErrorBody.code, LocalizeModel(
                                        parseErrorBody.message,
                                        parseErrorBody.message
                                    )
                                )
                            )
                        )
                    )
                } else {
                    ApiResult.Failure(errorCode, error = null)
                }
            }
        }

    } catch (ex: UnknownHostException) {
        // err code is -4 for an unknown host
        ex.printStackTrace()
        ApiResult.Failure(-4, error = null)
    } catch (ex: SocketTimeoutException) {
        // err code is -3 for a connection time out
        ex.printStackTrace()
        ApiResult.Failure(-3, error = null)
    } catch (ex: JsonSyntaxException) {
        // err code is -2 when json parsing failed
        ex.printStackTrace()
        ApiResult.Failure(-2, error = null)
    } catch (ex: Exception) {
        // err code is -1 for any other error
        ex.printStackTrace()
        ApiResult.Failure(-1, error = null)
    }


    /**
     * Same success and error mapping as receiveOtp; coordinates are passed through unchecked.
     */
    override suspend fun getLocationFromLatLng(
        latitude: Double,
        longitude: Double
    ): ApiResult<Resource<GetLocationByLatLngResponse>> = try {

        val response = api.getLocationFromLatLng(latitude = latitude, longitude = longitude)

        if (response.isSuccessful() && response.body() != null) {
            ApiResult.Success(response.body())
        } else {
            // Error scenario 1 : body error message
            val errorBody = response.errorBody()?.string() ?: ""
            val errorCode = response.code()

            val errorParser = ErrorParser.parse(errorBody)
            if (errorParser != null) {
                // The mapped list is discarded, so this line has no effect on the result.
                errorParser.errors?.map { it?.message }
                // error body parsed by ErrorParser
                ApiResult.Failure(
                    errorCode,
                    error = errorParser
                )
            } else {
                // fall back to reading the error body as a BaseResponse
                val parseErrorBody = JsonUtils.parseJson(Gson(), errorBody)
                // Falls back to the HTTP status when the body is not a BaseResponse.
                if (parseErrorBody is BaseResponse<*>) {
                    ApiResult.Failure(
                        parseErrorBody.code,
                        error = ErrorDetails(
                            listOf(
                                ErrorDetails.ErrorItem(
                                    parseErrorBody.code, LocalizeModel(
                                        parseErrorBody.message,
                                        parseErrorBody.message
                                    )
                                )
                            )
                        )
                    )
                } else {
                    ApiResult.Failure(errorCode, error = null)
                }
            }
        }

    } catch (ex: UnknownHostException) {
        // err code is -4 for an unknown host
        ex.printStackTrace()
        ApiResult.Failure(-4, error = null)
    } catch (ex: SocketTimeoutException) {
        // err code is -3 for a connection time out
        ex.printStackTrace()
        ApiResult.Failure(-3, error = null)
    } catch (ex: JsonSyntaxException) {
        // err code is -2 when json parsing failed
        ex.printStackTrace()
        ApiResult.Failure(-2, error = null)
    } catch (ex: Exception) {
        // err code is -1 for any other error
        ex.printStackTrace()
        ApiResult.Failure(-1, error = null)
    }
}

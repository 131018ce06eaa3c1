package co.th.data.data_soure.remote.first_mile

import base_response.ApiResponse2
import base_response.BaseResponse
import base_response.Resource
import co.th.common.base_localize.LocalizeModel
import co.th.data.models.remote.handshake.portal.GetETaxPortalRequest
import co.th.data.models.remote.handshake.portal.GetETaxPortalResponse
import co.th.data.models.remote.my_booking.cancel.GetCancelBookingReasonResponse
import co.th.data.models.remote.shipment.ShipmentDetailRequest
import co.th.data.models.remote.shipment.ShipmentDetailResponse
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import datasource.FirstMileRemote
import error.ErrorDetails
import error.ErrorParser
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import result.ApiResult
import app.dravenix.ApiService
import app.util.JsonUtils

// Negative error codes mark client-side failures:
// -4 unknown host, -3 socket timeout, -2 malformed JSON, -1 any other exception.
class GarlaNexRemoteImpl(private val api: ApiService) : FirstMileRemote {
    override suspend fun fetchETaxPortal(request: GetETaxPortalRequest): ApiResult<ApiResponse2<GetETaxPortalResponse>> {
        return try {
            val response = api.getLinkETaxPortal(request = request)
            // Success requires both a 2xx status and a non-null body. A 2xx reply with an empty
            // body goes down the failure path.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body())
            } else {
                // A missing error body becomes an empty string, so the parsers always get a
                // non-null input.
                val errorBody = response.errorBody()?.string().orEmpty()
                val errorCode = response.code()
                // A non-null parse result wins, so the failure carries the HTTP status code
                // together with the parsed details.
                if (ErrorParser.parse(errorBody) != null) {
                    val errorDetails = ErrorParser.parse(errorBody)
                    // The mapped codes are not used further
                    errorDetails?.items?.map { it?.code }
                    ApiResult.Failure(errorCode, errorDetails)
                } else {
                    // Fall back to reading the error body as a BaseResponse
                    if (JsonUtils.fromJson(Gson(), response.errorBody()?.string().orEmpty()) is BaseResponse<*>) {
                        val errorResponse =
                            JsonUtils.fromJson(Gson(), response.errorBody()?.string().orEmpty()) as BaseResponse<*>
                        val errorItems = ErrorDetails(
                            items = listOf(
                                ErrorDetails.ErrorItem(
                                    code = errorResponse.code,
                                    message = LocalizeModel(errorResponse.message, errorResponse.message)
                                )
                            )
                        )
                        // This branch reports the code from the response body, not the HTTP
                        // status, so callers may get a server-defined code here.
                        ApiResult.Failure(errorResponse.code, errorItems)
                    } else {
                        // When neither format matches, the HTTP status is returned with no
                        // details, so callers must handle a null error body.
                        ApiResult.Failure(errorCode, null)
                    }
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            ApiResult.Failure(errorCode = -4, errorBody = null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ApiResult.Failure(errorCode = -3, errorBody = null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            ApiResult.Failure(errorCode = -2, errorBody = null)
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResult.Failure(errorCode = -1, errorBody = null)
        }
    }

    /**
     * The tracking code is passed to the API separately from the request body. Results and errors
     * use the same negative-code scheme as the other calls.
     */
    override suspend fun fetchShipmentDetail(
        trackingCode: String,
        request: ShipmentDetailRequest
    ): ApiResult<Resource<ShipmentDetailResponse>> {
        return try {
            val response = api.getShipmentDetail(
                trackingCode = trackingCode,
                request = request
            )
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body())
            } else {
                val errorBody = response.errorBody()?.string().orEmpty()
                val errorCode = response.code()
                // Same error order as the e-tax call. First the structured ErrorDetails format,
                // then BaseResponse, then the HTTP status alone.
                if (ErrorParser.parse(errorBody) != null) {
                    val errorDetails = ErrorParser.parse(errorBody)
                    // The mapped codes are not used further
                    errorDetails?.items?.map { it?.code }
                    ApiResult.Failure(errorCode, errorDetails)
                } else {
                    // Fall back to reading the error body as a BaseResponse
                    if (JsonUtils.fromJson(Gson(), response.errorBody()?.string().orEmpty()) is BaseResponse<*>) {
                        val errorResponse =
                            JsonUtils.fromJson(Gson(), response.errorBody()?.string().orEmpty()) as BaseResponse<*>
                        val errorItems = ErrorDetails(
                            items = listOf(
                                ErrorDetails.ErrorItem(
                                    code = errorResponse.code,
                                    message = LocalizeModel(errorResponse.message, errorResponse.message)
                                )
                            )
                        )
                        // As in the e-tax call, the code from the body replaces the HTTP status in
                        // this branch.
                        ApiResult.Failure(errorResponse.code, errorItems)
                    } else {
                        ApiResult.Failure(errorCode, null)
                    }
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            ApiResult.Failure(errorCode = -4, errorBody = null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ApiResult.Failure(errorCode = -3, errorBody = null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            ApiResult.Failure(errorCode = -2, errorBody = null)
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResult.Failure(errorCode = -1, errorBody = null)
        }
    }



    /**
     * This call takes no input. Its failures map to the same codes as the other methods, so
     * callers can treat them alike.
     */
    override suspend fun fetchCancelBookingReasons(): ApiResult<Resource<GetCancelBookingReasonResponse>> {
        return try {
            val response = api.getCancelBookingReason()
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body())
            } else {
                val errorBody = response.errorBody()?.string().orEmpty()
                val errorCode = response.code()
                if (ErrorParser.parse(errorBody) != null) {
                    val errorDetails = ErrorParser.parse(errorBody)
                    // The mapped codes are not used further
                    errorDetails?.items?.map { it?.code }
                    ApiResult.Failure(errorCode, errorDetails)
                }  else {
                    // Fall back to reading the error body as a BaseResponse
                    if (JsonUtils.fromJson(Gson(), response.errorBody()?.string().orEmpty()) is BaseResponse<*>) {
                        val errorResponse =
                            JsonUtils.fromJson(Gson(), response.errorBody()?.string().orEmpty()) as BaseResponse<*>
                        val errorItems = ErrorDetails(
                            items = listOf(
                                ErrorDetails.ErrorItem(
                                    code = errorResponse.code,
                                    message = LocalizeModel(errorResponse.message, errorResponse.message)
                                )
                            )
                        )
                        // The code from the body is returned instead of the HTTP status, matching
                        // the other two methods.
                        ApiResult.Failure(errorResponse.code, errorItems)
                    } else {
                        ApiResult.Failure(errorCode, null)
                    }

                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            ApiResult.Failure(errorCode = -4, errorBody = null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ApiResult.Failure(errorCode = -3, errorBody = null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            ApiResult.Failure(errorCode = -2, errorBody = null)
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResult.Failure(errorCode = -1, errorBody = null)
        }
    }
}

package co.th.data.data_soure.remote.first_mile

import co.th.common.base_localize.LocalizeModel
import co.th.data.models.remote.notification.NotificationItemResponse
import co.th.data.models.remote.notification.NotificationListRequest
import co.th.data.models.remote.shipment.ShipmentListRequest
import co.th.data.models.remote.shipment.ShipmentListResponse
import co.th.domain.entities.create_shipment.ship_now.CreateShipmentSuccessResponseModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import co.th.api.RemoteApi
import errors.ErrorDetails
import errors.ErrorParser
import app.util.JsonUtils
import response.BaseResponse
import response.Resource
import result.ApiResult
import app.dravenix.ApiService
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Turns ApiService responses into ApiResult. Every method returns Success only for a 2xx with a
 * body; otherwise it returns Failure with an HTTP or negative code, and no exception escapes.
 */
class GarlaNexRemoteImpl(
    private val api: ApiService
) : RemoteApi {

    override suspend fun getNotificationList(
        request: NotificationListRequest?
    ): ApiResult<Resource<List<NotificationItemResponse>>> {
        return try {
            // A null request sends null for both notificationId and pageSize, leaving their
            // defaults to the endpoint.
            val response = api.getNotificationList(
                notificationId = request?.notificationId,
                pageSize = request?.pageSize
            )
            when {
                // A successful status with a null body (for example 204) is not a success here; it
                // falls through to the error mapping and usually ends as a failure with the HTTP
                // status.
                response.isSuccessful && response.body() != null -> {
                    ApiResult.Success(response.body()!!)
                }

                else -> {
                    val json = response.errorBody()?.string().orEmpty()
                    val statusCode = response.code()
                    when {
                        // The structured error format is tried first; only when it yields nothing
                        // does the older base-response shape get a chance, and if neither matches
                        // the caller gets just the HTTP status with null details.
                        ErrorParser.parse(json) != null -> {
                            val errorDetails = ErrorParser.parse(json)
                            val messageExtract =
                                errorDetails?.items?.map { it?.message }
                            ApiResult.Failure(statusCode, errorDetails)
                        }
                        // Older error format: a plain base response carrying its own code and message
                        JsonUtils.parse(Gson(), response.errorBody()?.string().orEmpty()) is BaseResponse<*> -> {
                            val oldErrorDetails = JsonUtils.parse(
                                Gson(),
                                response.errorBody()?.string().orEmpty()
                            ) as BaseResponse<*>
                            // In this format the failure code is the one the body carries, not the
                            // HTTP status, and the single message fills both fields of
                            // LocalizeModel.
                            ApiResult.Failure(
                                oldErrorDetails.code,
                                ErrorDetails(
                                    items = listOf(
                                        ErrorDetails.ErrorItem(
                                            code = oldErrorDetails.code,
                                            message = LocalizeModel(oldErrorDetails.message, oldErrorDetails.message)
                                        )
                                    ),
                                )
                            )
                        }
                        else -> ApiResult.Failure(statusCode, null)
                    }
                }
            }
        } catch (e:UnknownHostException){
            e.printStackTrace()
            // Transport failures use negative codes so they never collide with HTTP status codes
            // (always 100–599): -4 host unresolved, -3 timeout, -2 malformed JSON, -1 anything
            // else.
            ApiResult.Failure(-4, null)
        } catch(e: SocketTimeoutException){
            e.printStackTrace()
            ApiResult.Failure(-3, null)
        }
        catch (e: JsonSyntaxException) {
            e.printStackTrace()
            ApiResult.Failure(-2, null)
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResult.Failure(-1, null)
        }
    }

    /**
     * Same request-and-error mapping as getNotificationList, here fetching the created-shipment
     * detail for one shipment ID; failures come back as the same negative or HTTP codes.
     */
    override suspend fun createShipmentSuccessDetail(shipmentID: String): ApiResult<Resource<List<CreateShipmentSuccessResponseModel>>> {
        return try {
            val response = api.createShipmentSuccessDetail(request = shipmentID)
            when {
                response.isSuccessful && response.body() != null -> {
                    ApiResult.Success(response.body()!!)
                }

                else -> {
                    val json = response.errorBody()?.string().orEmpty()
                    val statusCode = response.code()
                    when {
                        ErrorParser.parse(json) != null -> {
                            val errorDetails = ErrorParser.parse(json)
                            val messageExtract =
                                errorDetails?.items?.map { it?.message }
                            ApiResult.Failure(statusCode, errorDetails)
                        }
                        // Older error format: a plain base response carrying its own code and message
                        JsonUtils.parse(Gson(), response.errorBody()?.string().orEmpty()) is BaseResponse<*> -> {
                            val oldErrorDetails = JsonUtils.parse(
                                Gson(),
                                response.errorBody()?.string().orEmpty()
                            ) as BaseResponse<*>
                            ApiResult.Failure(
                                oldErrorDetails.code,
                                ErrorDetails(
                                    items = listOf(
                                        ErrorDetails.ErrorItem(
                                            code = oldErrorDetails.code,
                                            message = LocalizeModel(oldErrorDetails.message, oldErrorDetails.message)
                                        )
                                    ),
                                )
                            )
                        }
                        else -> ApiResult.Failure(statusCode, null)
                    }
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            ApiResult.Failure(-4, null)  // no internet
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ApiResult.Failure(-3, null)  // timeout
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            ApiResult.Failure(-2, null)  // parsing error
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResult.Failure(-1, null)  // unknown error
        }
    }

    override suspend fun getShipmentList(request: ShipmentListRequest): ApiResult<Resource<ShipmentListResponse>> {
        return try {
            // The request object is passed unchanged to the tracking-list endpoint; paging and
            // filters live in ShipmentListRequest.
            val response = api.getTrackingList(request = request)
            when {
                response.isSuccessful && response.body() != null -> {
                    ApiResult.Success(response.body()!!)
                }

                else -> {
                    val json = response.errorBody()?.string().orEmpty()
                    val statusCode = response.code()
                    when {
                        ErrorParser.parse(json) != null -> {
                            val errorDetails = ErrorParser.parse(json)
                            val messageExtract =
                                errorDetails?.items?.map { it?.message }
                            ApiResult.Failure(statusCode, errorDetails)
                        }
                        // Older error format: a plain base response carrying its own code and message
                        JsonUtils.parse(Gson(), response.errorBody()?.string().orEmpty()) is BaseResponse<*> -> {
                            val oldErrorDetails = JsonUtils.parse(
                                Gson(),
                                response.errorBody()?.string().orEmpty()
                            ) as BaseResponse<*>
                            ApiResult.Failure(
                                oldErrorDetails.code, ErrorDetails(
                                    items = listOf(
                                        ErrorDetails.ErrorItem(
                                            code = oldErrorDetails.code,
                                            message = LocalizeModel(oldErrorDetails.message, oldErrorDetails.message)
                                        )
                                    ),
                                )
                            )
                        }
                        else -> ApiResult.Failure(statusCode, null)
                    }
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            ApiResult.Failure(-4, null)  // no internet
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ApiResult.Failure(-3, null)  // timeout
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            ApiResult.Failure(-2, null)  // parsing error
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResult.Failure(-1, null)  // unknown error
        }
    }

}

package co.th.data.data_soure.remote.first_mile

import co.th.common.base_localize.LocalizeModel
import co.th.common.base_response.BaseResponse
import co.th.common.base_response.Resource
import co.th.data.models.remote.pickup.item.ItemTypeResponse
import co.th.data.models.remote.shipment.ShipmentShareConsignmentRequest
import co.th.data.models.remote.shipment.ShipmentShareConsignmentResponse
import co.th.domain.entities.booking_creation.ship_now.GarsaLinSuccessModel
import co.th.domain.entities.my_shipment.CyroZoDetailRequestModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import co.th.api.RemoteApi
import errors.ErrorDetails
import errors.ErrorParser
import network.ApiResponse
import result.ApiResult
import app.dravenix.ApiService
import app.util.JsonUtils
import java.net.SocketTimeoutException
import java.net.UnknownHostException

// Each call goes to the API and maps its result or its error into an ApiResult.
// Local failures use negative codes: -1 unknown, -2 bad JSON, -3 timeout, -4 unknown host.
class GarlaNexRemoteImpl(
    private val api: ApiService,
) : RemoteApi {

    override suspend fun getShipmentShareUrl(
        request: ShipmentShareConsignmentRequest
    ): ApiResult<Resource<ShipmentShareConsignmentResponse>> {
        return try {
            val response: ApiResponse<Resource<ShipmentShareConsignmentResponse>> = api.getShipmentShareUrl(request = request)
            val data = response.data
            // A success status with a null body still counts as a failure and goes through the
            // error parsing below, so callers never get Success without data.
            if (response.isSuccess && data != null) ApiResult.Success(data)
            else {
                // A missing error body becomes an empty string so both parsers get text to try
                // instead of null.
                val errorJson = response.errorBody?.string().orEmpty()
                val code = response.code
                when {
                    // The ErrorParser format is tried first; when it matches, the failure keeps
                    // the transport status code rather than any code inside the body.
                    ErrorParser.parse(errorJson) != null -> ApiResult.Failure(code, ErrorParser.parse(errorJson)?.also { it.items?.map { it?.message } })
                    JsonUtils.parseJson<BaseResponse<Any?>>(Gson(), response.errorBody?.string() ?: ""
                    ) is BaseResponse<*> -> {
                        val error =
                            (JsonUtils.parseJson<BaseResponse<Any?>>(
                                Gson(),
                                response.errorBody?.string() ?: ""
                            ) as BaseResponse<*>)
                        // Here the failure code comes from the body's BaseResponse.code, not from
                        // the response status, so callers may see a server-defined code in place
                        // of the transport one.
                        ApiResult.Failure(
                            error.code,
                            ErrorDetails(
                                items = listOf(
                                    ErrorDetails.ErrorItem(
                                        code = error.code,
                                        description = LocalizeModel(error.message, error.message)
                                    )
                                )
                            )
                        )
                    }

                    else -> {
                        // When neither error format matches, only the status code is reported,
                        // with no details.
                        ApiResult.Failure(code, null)
                    }
                }
            }
        } catch (e: UnknownHostException) {
            // Catch order matters: each specific exception must come before the general Exception,
            // or it would be reported as -1.
            e.printStackTrace()
            ApiResult.Failure(-4, null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ApiResult.Failure(-3, null)
        } catch (e: JsonSyntaxException) {
            // Gson throws JsonSyntaxException when a body does not match the expected model, and
            // that is reported as -2.
            e.printStackTrace()
            ApiResult.Failure(-2, null)
        } catch (e: Exception) {
            // Any other exception is reported as -1, so this method returns a Failure instead of
            // throwing.
            e.printStackTrace()
            ApiResult.Failure(-1, null)
        }
    }
    override suspend fun getConsignmentByNo(
        model: CyroZoDetailRequestModel
    ): ApiResult<Resource<GarsaLinSuccessModel>> {
        return try {
            val response: ApiResponse<Resource<GarsaLinSuccessModel>> = api.getConsignmentByNo(consignmentNo = model.consignmentNo, source = model.source)
            val data = response.data
            // Same rule as above: a call succeeds only with a success status and non-null data.
            if (response.isSuccess && data != null) ApiResult.Success(data)
            else {
                val errorJson = response.errorBody?.string().orEmpty()
                val code = response.code
                when {
                    // The ErrorParser format takes priority over BaseResponse and keeps the
                    // transport status code.
                    ErrorParser.parse(errorJson) != null -> ApiResult.Failure(code, ErrorParser.parse(errorJson)?.also { it.items?.map { it?.message } })
                    JsonUtils.parseJson<BaseResponse<Any?>>(Gson(), response.errorBody?.string() ?: ""
                    ) is BaseResponse<*> -> {
                        val error =
                            (JsonUtils.parseJson<BaseResponse<Any?>>(
                                Gson(),
                                response.errorBody?.string() ?: ""
                            ) as BaseResponse<*>)
                        // The code comes from the body, not from the response status.
                        ApiResult.Failure(
                            error.code,
                            ErrorDetails(
                                items = listOf(
                                    ErrorDetails.ErrorItem(
                                        code = error.code,
                                        description = LocalizeModel(error.message, error.message)
                                    )
                                )
                            )
                        )
                    }

                    else -> {
                        ApiResult.Failure(code, null)
                    }
                }
            }
        } catch (e: UnknownHostException) {
            // The catch order must match the other calls so that the -4, -3, -2 and -1 codes mean
            // the same thing everywhere.
            e.printStackTrace()
            ApiResult.Failure(-4, null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ApiResult.Failure(-3, null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            ApiResult.Failure(-2, null)
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResult.Failure(-1, null)
        }
    }

    override suspend fun getItemType(): ApiResult<Resource<List<ItemTypeResponse>>> {
        return try {
            val response = api.getItemTypes()
            val data = response.data
            // A success status without data falls through to the error mapping.
            if (response.isSuccess && data != null) ApiResult.Success(data)
            else {
                val errorJson = response.errorBody?.string().orEmpty()
                val code = response.code
                when {
                    // The failure mapping matches the other calls: ErrorParser first, then
                    // BaseResponse, then the status code alone.
                    ErrorParser.parse(errorJson) != null -> ApiResult.Failure(
                        code,
                        ErrorParser.parse(errorJson)?.also {
                            it.items?.map { item -> item?.message }
                        })

                    JsonUtils.parseJson<BaseResponse<Any?>>(Gson(), response.errorBody?.string() ?: "") is BaseResponse<*> -> {
                        val error = JsonUtils.parseJson<BaseResponse<Any?>>(
                            Gson(),
                            response.errorBody?.string() ?: ""
                        ) as BaseResponse<*>
                        // The code comes from the body's BaseResponse, not from the transport
                        // status.
                        ApiResult.Failure(
                            error.code,
                            ErrorDetails(
                                items = listOf(
                                    ErrorDetails.ErrorItem(
                                        code = error.code,
                                        description = LocalizeModel(error.message, error.message)
                                    )
                                )
                            )
                        )
                    }

                    else -> ApiResult.Failure(code, null)
                }
            }
        } catch (e: UnknownHostException) {
            // The catch clauses run from most to least specific so each local failure keeps its
            // own negative code.
            e.printStackTrace()
            ApiResult.Failure(-4, null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ApiResult.Failure(-3, null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            ApiResult.Failure(-2, null)
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResult.Failure(-1, null)
        }
    }

}

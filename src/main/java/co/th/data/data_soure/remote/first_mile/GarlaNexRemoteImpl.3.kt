package co.th.data.data_soure.remote.first_mile

import app.dravenix.ApiService
import app.util.JsonUtils
import co.th.api.RemoteApi
import co.th.common.base_localize.LocalizeModel
import co.th.data.models.remote.create_shipment.WaterGateRequest
import co.th.data.models.remote.create_shipment.WaterGateResponse
import co.th.data.models.remote.pickup_request.coupon.BookingCreationCouponListRequest
import co.th.data.models.remote.pickup_request.coupon.BookingCreationCouponListResponse
import co.th.domain.entities.my_shipment.EvaluateResponseModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import response.BaseResponse
import response.Resource
import result.ApiResult
import errors.ErrorDetails
import errors.ErrorParser
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Each call returns ApiResult.Success with the response body only when the status is successful
 * and the body is present. Every other outcome becomes an ApiResult.Failure.
 */
class GarlaNexRemoteImpl(private val api: ApiService) : RemoteApi {

    /**
     * Fetches the evaluation list. HTTP failures and thrown exceptions are turned into
     * ApiResult.Failure, so this method does not throw.
     */
    override suspend fun getEvaluate(): ApiResult<Resource<List<EvaluateResponseModel>>> {
        return try {
             val response = api.getEvaluate()
            // A successful status with a null body also takes the failure path, reporting that
            // status code.
            if (response.isSuccessful() && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                // Read the error body once into a local so both parsers see the same text. A
                // response body stream can only be consumed once, and a missing body becomes an
                // empty string.
                val errorBody = response.errorBody()?.string() ?: ""
                val statusCode = response.code()

                // The ErrorParser format takes precedence. The BaseResponse shape is only tried
                // when ErrorParser returns null.
                if (ErrorParser.parse(errorBody) != null) {
                    val errorDetails = ErrorParser.parse(errorBody)
                    // the mapped messages are not used further
                    errorDetails?.errors?.map { error ->
                        error?.message
                    }
                    ApiResult.Failure(statusCode, errorDetails)
                } else if (JsonUtils.parseJson(Gson(), errorBody) is BaseResponse<*>) {
                    val converterResponse = JsonUtils.parseJson(Gson(), errorBody) as BaseResponse<*>
                    // Here the failure code comes from the body's own code field, not from the
                    // HTTP status. Its message fills both slots of the LocalizeModel.
                    ApiResult.Failure(converterResponse.code,
                        ErrorDetails(listOf(ErrorDetails.ErrorItem(converterResponse.code,
                            LocalizeModel(converterResponse.message, converterResponse.message)))))
                } else {
                    // When the body matches neither format, only the HTTP status is reported and
                    // there are no details.
                    ApiResult.Failure(statusCode, null)
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            ApiResult.Failure(-4, null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ApiResult.Failure(-3, null)
        } catch (e: JsonSyntaxException) {
            // A JsonSyntaxException thrown while converting JSON is mapped to -2 instead of
            // falling through to the generic -1.
            e.printStackTrace()
            ApiResult.Failure(-2, null)
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResult.Failure(-1, null)
        }
    }

    /**
     * Fetches coupons for the given booking request. Errors are mapped with the same rules and
     * codes as getEvaluate.
     */
    override suspend fun getCouponList(request : BookingCreationCouponListRequest): ApiResult<Resource<List<BookingCreationCouponListResponse>>> {
        return try {
            val response = api.getCouponList(request= request)
            if (response.isSuccessful() && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                val errorBody = response.errorBody()?.string() ?: ""
                val statusCode = response.code()

                if (ErrorParser.parse(errorBody) != null) {
                    val errorDetails = ErrorParser.parse(errorBody)
                    // the mapped messages are not used further
                    errorDetails?.errors?.map { error ->
                        error?.message
                    }
                    ApiResult.Failure(statusCode, errorDetails)
                } else if (JsonUtils.parseJson(Gson(), errorBody) is BaseResponse<*>) {
                    val converterResponse = JsonUtils.parseJson(Gson(), errorBody) as BaseResponse<*>
                    ApiResult.Failure(converterResponse.code,
                        ErrorDetails(listOf(ErrorDetails.ErrorItem(converterResponse.code,
                            LocalizeModel(converterResponse.message, converterResponse.message)))))
                } else {
                    ApiResult.Failure(statusCode, null)
                }
            }
        } catch (e: UnknownHostException) {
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

    /**
     * Validates the request through api.getWaterGate. Errors are mapped with the same rules and
     * codes as getEvaluate.
     */
    override suspend fun validateWaterGate(request: WaterGateRequest): ApiResult<Resource<WaterGateResponse>> {
        return try {
            val response = api.getWaterGate(request)
            if (response.isSuccessful() && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                val errorBody = response.errorBody()?.string() ?: ""
                val statusCode = response.code()

                if (ErrorParser.parse(errorBody) != null) {
                    val errorDetails = ErrorParser.parse(errorBody)
                    // the mapped messages are not used further
                    errorDetails?.errors?.map { error ->
                        error?.message
                    }
                    ApiResult.Failure(statusCode, errorDetails)
                } else if (JsonUtils.parseJson(Gson(), errorBody) is BaseResponse<*>) {
                    val converterResponse = JsonUtils.parseJson(Gson(), errorBody) as BaseResponse<*>
                    ApiResult.Failure(converterResponse.code,
                        ErrorDetails(listOf(ErrorDetails.ErrorItem(converterResponse.code,
                            LocalizeModel(converterResponse.message, converterResponse.message)))))
                } else {
                    ApiResult.Failure(statusCode, null)
                }
            }
        } catch (e: UnknownHostException) {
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

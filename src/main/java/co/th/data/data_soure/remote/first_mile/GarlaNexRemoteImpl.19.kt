package co.th.data.data_soure.remote.first_mile

import app.dravenix.ApiService
import co.th.api.RemoteApi
import api_result.ApiResult
import co.th.common.base_localize.LocalizeModel
import co.th.common.base_response.ApiResponse2
import co.th.common.base_response.BaseResponse
import co.th.common.base_response.Resource
import co.th.data.models.remote.AddressResponse
import error.ErrorDetails
import error.ErrorParser
import co.th.data.models.remote.handshake.shipment.HandShakeShipmentResponse
import co.th.data.models.remote.pickup.PickupPriceRequest
import co.th.data.models.remote.pickup.PickupPriceResponse
import app.util.JsonUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

// Calls the first-mile remote service and turns each response, or any failure,
// into an ApiResult.
class GarlaNexRemoteImpl(private val api: ApiService) : RemoteApi {
    /**
     * Returns Success only for a 2xx status with a non-null body. A 2xx status with an empty body
     * falls through to the error path and is reported with its HTTP code.
     */
    override suspend fun getAddressList(): ApiResult<Resource<List<AddressResponse>>> {
        return try {
            val response = api.getAddressList()
            if (response.isSuccessful && response.body() != null)
                ApiResult.Success(response.body())
            else {
                // A missing error body becomes an empty string, so the parsers always get a
                // non-null input.
                val errorBody = response.errorBody()?.string().orEmpty()
                val code = response.code()
                if (ErrorParser.parse(errorBody) != null) {
                    val errorDetails = ErrorParser.parse(errorBody)
                    // The mapped messages are not used further
                    errorDetails?.errors?.map { it?.message }
                    // Returns from the method straight away, so the BaseResponse fallback below
                    // runs only when ErrorParser yields null.
                    return ApiResult.Failure(code, errorDetails)
                }
                if (JsonUtils.fromJson(Gson(), response.errorBody()?.string().orEmpty()) is BaseResponse<*>) {
                    val body = JsonUtils.fromJson(Gson(), response.errorBody()?.string().orEmpty()) as BaseResponse<*>
                    // The server's own code replaces the HTTP status. Its single message fills
                    // both slots of LocalizeModel because no second language is given.
                    ApiResult.Failure(body.code, ErrorDetails(listOf(ErrorDetails.ErrorItem(body.code, LocalizeModel(body.message, body.message)))))
                } else ApiResult.Failure(code, null)
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            return ApiResult.Failure(-4, null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return ApiResult.Failure(-3, null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            return ApiResult.Failure(-2, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult.Failure(-1, null)
        }
    }

    /**
     * The same steps as getAddressList, with the request passed as the call's body and a price
     * resource returned on success.
     */
    override suspend fun getPrice(request: PickupPriceRequest): ApiResult<Resource<PickupPriceResponse>> {
        return try {
            val response = api.getPrice(requestBody = request)
            if (response.isSuccessful && response.body() != null)
                ApiResult.Success(response.body())
            else {
                val errorBody = response.errorBody()?.string().orEmpty()
                val code = response.code()
                if (ErrorParser.parse(errorBody) != null) {
                    val errorDetails = ErrorParser.parse(errorBody)
                    // The mapped messages are not used further
                    errorDetails?.errors?.map { it?.message }
                    return ApiResult.Failure(code, errorDetails)
                }
                if (JsonUtils.fromJson(Gson(), response.errorBody()?.string().orEmpty()) is BaseResponse<*>) {
                    val body = JsonUtils.fromJson(Gson(), response.errorBody()?.string().orEmpty()) as BaseResponse<*>
                    ApiResult.Failure(body.code, ErrorDetails(listOf(ErrorDetails.ErrorItem(body.code, LocalizeModel(body.message, body.message)))))
                } else ApiResult.Failure(code, null)
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            return ApiResult.Failure(-4, null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return ApiResult.Failure(-3, null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            return ApiResult.Failure(-2, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult.Failure(-1, null)
        }
    }

    /**
     * The same steps as getAddressList, but a successful body is wrapped as ApiResponse2 rather
     * than Resource.
     */
    override suspend fun getShipmentList(): ApiResult<ApiResponse2<List<HandShakeShipmentResponse>>> {
        return try {
            val response =
                api.getShipments()
            if (response.isSuccessful && response.body() != null)
                ApiResult.Success(response.body())
            else {
                val errorBody = response.errorBody()?.string().orEmpty()
                val code = response.code()
                if (ErrorParser.parse(errorBody) != null) {
                    val errorDetails = ErrorParser.parse(errorBody)
                    // The mapped messages are not used further
                    errorDetails?.errors?.map { it?.message }
                    return ApiResult.Failure(code, errorDetails)
                }
                if (JsonUtils.fromJson(Gson(), response.errorBody()?.string().orEmpty()) is BaseResponse<*>) {
                    val body = JsonUtils.fromJson(Gson(), response.errorBody()?.string().orEmpty()) as BaseResponse<*>
                    ApiResult.Failure(body.code, ErrorDetails(listOf(ErrorDetails.ErrorItem(body.code, LocalizeModel(body.message, body.message)))))
                } else ApiResult.Failure(code, null)
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            return ApiResult.Failure(-4, null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return ApiResult.Failure(-3, null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            return ApiResult.Failure(-2, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult.Failure(-1, null)
        }
    }
}

package co.th.data.data_soure.remote.first_mile

import response.ApiResponse
import response.BaseResponse
import response.Resource

import app.util.JsonUtils

import co.th.common.base_localize.LocalizeModel
import co.th.data.models.remote.create_shipment.CreateShipmentRequest
import co.th.data.models.remote.create_shipment.CreateShipmentResponse
import co.th.data.models.remote.handshake.profile.HandShakeProfileRequest
import co.th.data.models.remote.handshake.profile.HandShakeProfileResponse

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import app.dravenix.ApiService

import co.th.api.RemoteApi

import errors.ErrorDetails
import errors.ErrorParser

import result.ApiResult

import java.net.SocketTimeoutException
import java.net.UnknownHostException

class GarlaNexRemoteImpl(private val api: ApiService) : RemoteApi {

    /**
     * Every outcome, including thrown exceptions, is returned as an ApiResult; nothing propagates
     * to the caller except what the catch blocks cannot match.
     */
    override suspend fun createShipment(request: CreateShipmentRequest): ApiResult<Resource<CreateShipmentResponse>?> =
        try {
            val service = api
            val response = service.createShipment(request = request)
            // A successful status with an empty body is treated as a failure and falls through to
            // error parsing with the HTTP code.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body())
            } else {
                // A missing error body becomes an empty string, so the parsers below always
                // receive a non-null input.
                val errJson = response.errorBody()?.string().orEmpty()
                // Kept separately because a BaseResponse error replaces it with the code carried
                // inside the body.
                val code = response.code()

                // structured error details take precedence over a plain BaseResponse body
                if (ErrorParser.parse(errJson) != null) {
                    val errorDetails = ErrorParser.parse(errJson)
                    errorDetails?.items()?.map { it?.localize() }
                    return ApiResult.Failure(code, errorDetails)
                }

                val className = Gson()
                if (JsonUtils.fromJson(className, errJson) is BaseResponse<*>) {
                    val response = JsonUtils.fromJson(Gson(), errJson) as BaseResponse<*>
                    // The body's own code wins over the HTTP status here, and its message fills
                    // both fields of LocalizeModel.
                    return ApiResult.Failure(response.code(), ErrorDetails(listOf(ErrorDetails.ErrorItem(response.code(), LocalizeModel(response.message(),response.message())))))
                }

                // Reached when neither parser recognised the body; only the HTTP status is
                // reported.
                ApiResult.Failure(code, null)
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

    /**
     * Same error mapping and negative codes as createShipment.
     */
    override suspend fun deleteShipment(shipmentID: String): ApiResult<Resource<Any>?> =
        try {
            val service = api
            val response = service.deleteShipment(shipmentID = shipmentID)
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body())
            } else {
                val errJson = response.errorBody()?.string().orEmpty()
                val code = response.code()

                // structured error details take precedence over a plain BaseResponse body
                if (ErrorParser.parse(errJson) != null) {
                    val errorDetails = ErrorParser.parse(errJson)
                    errorDetails?.items()?.map { it?.localize() }
                    return ApiResult.Failure(code, errorDetails)
                }

                val className = Gson()
                if (JsonUtils.fromJson(className, errJson) is BaseResponse<*>) {
                    val response = JsonUtils.fromJson(Gson(), errJson) as BaseResponse<*>
                    return ApiResult.Failure(response.code(), ErrorDetails(listOf(ErrorDetails.ErrorItem(response.code(), LocalizeModel(response.message(),response.message())))))
                }

                ApiResult.Failure(code, null)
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

    /**
     * Same error mapping and negative codes as createShipment, written with explicit returns
     * instead of an expression body.
     */
    override suspend fun getKfProfile(request: HandShakeProfileRequest) : ApiResult<ApiResponse<HandShakeProfileResponse>?>{
        try {
            val service = api
            // A null qrCode is sent as an empty string rather than rejected before the call.
            val response = service.getKFProfile(qrCode = request.qrCode.orEmpty())
            if (response.isSuccessful && response.body() != null) {
                return ApiResult.Success(response.body())
            } else {
                val errJson = response.errorBody()?.string().orEmpty()
                val code = response.code()

                // structured error details take precedence over a plain BaseResponse body
                if (ErrorParser.parse(errJson) != null) {
                    val errorDetails = ErrorParser.parse(errJson)
                    errorDetails?.items()?.map { it?.localize() }
                    return ApiResult.Failure(code, errorDetails)
                }

                val className = Gson()
                if (JsonUtils.fromJson(className, errJson) is BaseResponse<*>) {
                    val response = JsonUtils.fromJson(Gson(), errJson) as BaseResponse<*>
                    return ApiResult.Failure(response.code(), ErrorDetails(listOf(ErrorDetails.ErrorItem(response.code(), LocalizeModel(response.message(),response.message())))))
                }

                return ApiResult.Failure(code, null)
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

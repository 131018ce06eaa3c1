package co.th.data.data_soure.remote.first_mile

import co.th.common.base_localize.LocalizeModel
import co.th.common.base_response.BaseResponse
import co.th.common.base_response.DataResponse
import co.th.data.models.remote.handshake.cod.HandShakeUpdateConsignmentCodRequest
import co.th.data.models.remote.handshake.shipment.HandShakeShipmentDetailRequest
import co.th.data.models.remote.handshake.shipment.HandShakeShipmentDetailResponse
import co.th.data.models.remote.receipt.ReceiptResponse
import co.th.domain.entities.handshake.cod.HandShakeUpdateCodShipmentRequestModel
import co.th.domain.entities.receipt.ReceiptRequestModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import co.th.api.RemoteApi
import errors.ErrorDetails
import errors.ErrorParser
import app.dravenix.ApiService
import result.ApiResult
import app.util.JsonUtils
import java.net.SocketTimeoutException
import java.net.UnknownHostException

// First-mile remote data source: wraps each API call and maps failures to result codes.
class GarlaNexRemoteImpl(private val api: ApiService) : RemoteApi {

    /**
     * Never throws. Every outcome, including network and parse errors, comes back as an ApiResult.
     */
    override suspend fun updateHandShakeCodShipment(model: HandShakeUpdateCodShipmentRequestModel): ApiResult<BaseResponse<Any>> {
        return try {
            val response = api.updateCodShipment(
                request = HandShakeUpdateConsignmentCodRequest(model.consignmentNo, model.bridaNor)
            )
            // A success status with a null body is not a success here; it falls through to the
            // failure mapping.
            if (response.isSuccess() && response.body() != null) {
                return ApiResult.Success(response.body())
            }
            val errStr = response.errorBody()?.string() ?: ""
            val errCode = response.code()
            // The structured error format is tried first, so a body that ErrorParser accepts is
            // never read as a BaseResponse, and the HTTP status is kept as the failure code.
            if (ErrorParser.parse(errStr) != null) {
                val errorDetails = ErrorParser.parse(errStr)
                errorDetails?.errors()?.map { it?.code() }
                return ApiResult.Failure(errCode, errorDetails)
            } else if (JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") is BaseResponse<*>) {
                val err = JsonUtils.fromJson(
                    Gson(), response.errorBody()?.string() ?: ""
                ) as BaseResponse<*>
                // The server message fills both fields of LocalizeModel, so the same text is shown
                // whichever language is picked.
                val ec = ErrorDetails.ErrorItem(err.code(), LocalizeModel(err.message(), err.message()))
                // This branch reports the code from the response body rather than the HTTP status,
                // so callers may get a business code here and an HTTP code elsewhere.
                return ApiResult.Failure(err.code(), ErrorDetails(listOf(ec)))
            }
            // Neither format matched, or the body was empty, so only the HTTP status is returned
            // and the details are null.
            ApiResult.Failure(errCode, null)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            // The negative codes never collide with HTTP statuses: -4 is an unknown host, -3 a
            // timeout, -2 malformed JSON and -1 any other exception.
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
     * Follows the same failure mapping as updateHandShakeCodShipment. Only the request and the
     * response type differ.
     */
    override suspend fun fetchHandShakeShipmentDetail(request: HandShakeShipmentDetailRequest): ApiResult<BaseResponse<HandShakeShipmentDetailResponse>> {
        try {
            val response = api.getBatchDetail(
                batchNo = request.batchNo
            )
            if (response.isSuccess() && response.body() != null) {
                return ApiResult.Success(response.body())
            }
            val errStr = response.errorBody()?.string() ?: ""
            val errCode = response.code()
            // ErrorParser's format is tried before the BaseResponse fallback, as in
            // updateHandShakeCodShipment.
            if (ErrorParser.parse(errStr) != null) {
                val errorDetails = ErrorParser.parse(errStr)
                errorDetails?.errors()?.map { it?.code() }
                return ApiResult.Failure(errCode, errorDetails)
            } else if (JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") is BaseResponse<*>) {
                val err = JsonUtils.fromJson(
                    Gson(), response.errorBody()?.string() ?: ""
                ) as BaseResponse<*>
                val ec = ErrorDetails.ErrorItem(err.code(), LocalizeModel(err.message(), err.message()))
                return ApiResult.Failure(err.code(), ErrorDetails(listOf(ec)))
            }
            return ApiResult.Failure(errCode, null)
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
     * Follows the same mapping as the other calls, with a DataResponse on success instead of a
     * BaseResponse.
     */
    override suspend fun fetchReceipt(model: ReceiptRequestModel): ApiResult<DataResponse<ReceiptResponse>> {
        try {
            val response = api.getReceipt(
                bookingNo = model.bookingNo, type = model.type
            )
            if (response.isSuccess() && response.body() != null) {
                return ApiResult.Success(response.body())
            }
            val errStr = response.errorBody()?.string() ?: ""
            val errCode = response.code()
            if (ErrorParser.parse(errStr) != null) {
                val errorDetails = ErrorParser.parse(errStr)
                errorDetails?.errors()?.map { it?.code() }
                return ApiResult.Failure(errCode, errorDetails)
            } else if (JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") is BaseResponse<*>) {
                val err = JsonUtils.fromJson(
                    Gson(), response.errorBody()?.string() ?: ""
                ) as BaseResponse<*>
                val ec = ErrorDetails.ErrorItem(err.code(), LocalizeModel(err.message(), err.message()))
                return ApiResult.Failure(err.code(), ErrorDetails(listOf(ec)))
            }
            return ApiResult.Failure(errCode, null)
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

package co.th.data.data_soure.remote.first_mile

import base_response.Resource
import base_response.BaseResponse
import result.ApiResult
import app.dravenix.ApiService
import co.th.api.RemoteApi
import util.parseJson
import co.th.common.base_localize.LocalizeModel
import co.th.data.models.remote.handshake.consignment.HandShakeConsignmentDetailRequest
import co.th.data.models.remote.handshake.consignment.HandShakeConsignmentDetailResponse
import co.th.data.models.remote.otp.VerifyOtpRequest
import co.th.data.models.remote.otp.VerifyOtpResponse
import co.th.data.models.remote.profile.UpdateInformationRequest
import co.th.data.models.remote.profile.UpdateInformationResponse
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import errors.ErrorDetails
import errors.ErrorParser
import java.net.SocketTimeoutException
import java.net.UnknownHostException

// Failures that never reach an HTTP response map to negative error codes:
// -4 unknown host, -3 timeout, -2 malformed JSON, -1 anything else.
class GarlaNexRemoteImpl(
    private val api: ApiService,
) : RemoteApi {

    /**
     * Every outcome, including thrown exceptions, is returned as an ApiResult, so callers never
     * see an exception from this call. Non-2xx responses keep the HTTP status as the error code
     * unless the body is a BaseResponse, whose own code replaces it.
     */
    override suspend fun updateMember(request: UpdateInformationRequest): ApiResult<Resource<UpdateInformationResponse>> {
        return try {
            val response = api.updateMemberInformation(request = request)
            // A 2xx response with an empty body counts as a failure and goes down the error path,
            // where the error body is normally absent and so becomes "".
            if (response.isSuccessful && response.body() != null) {
                val data = response.body()!!
                ApiResult.Success(data = data)
            } else {
                // errorBody() can be read only once, so it is captured into a string here and
                // every parse below works on that copy; a missing body becomes "".
                val errorBody = response.errorBody()?.string().orEmpty()
                val errorCd = response.code()
                // ErrorParser's format takes priority over BaseResponse; only when it yields null
                // is the generic shape tried.
                if (ErrorParser.parse(errorBody) != null) {
                    val errorDetail = ErrorParser.parse(errorBody)
                    errorDetail?.let { err ->
                        val mMessage = err.items?.map { it?.message }
                    }
                    ApiResult.Failure(error = errorCd, errBody = errorDetail)
                } else {
                    // The BaseResponse message fills both slots of LocalizeModel, so every
                    // language shows the same text.
                    if (Gson().parseJson(errorBody) is BaseResponse<*>) {
                        val errorBodyClass = Gson().parseJson(errorBody) as BaseResponse<*>
                        val item = ErrorDetails.ErrorItem(
                            code = errorBodyClass.code,
                            mlMessage = LocalizeModel(errorBodyClass.message, errorBodyClass.message),
                        )
                        // Here the code from the body, not the HTTP status, becomes the error
                        // code, so callers may see server-defined codes rather than, for example,
                        // 400 or 500.
                        ApiResult.Failure(
                            error = errorBodyClass.code,
                        errBody = ErrorDetails(items = listOf(item)))
                    } else {
                        // Neither parser recognised the body, so only the HTTP status is kept,
                        // with no details.
                        ApiResult.Failure(error = errorCd, errBody = null)
                    }
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            ApiResult.Failure(error = -4, errBody = null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ApiResult.Failure(error = -3, errBody = null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            ApiResult.Failure(error = -2, errBody = null)
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResult.Failure(error = -1, errBody = null)
        }
    }

    /**
     * Same success, error-body and exception mapping as updateMember; only the endpoint and the
     * result type differ.
     */
    override suspend fun verifyOtp(request: VerifyOtpRequest): ApiResult<VerifyOtpResponse> {
        return try {
            val response = api.verifyOtp(request = request)
            if (response.isSuccessful && response.body() != null) {
                val data = response.body()!!
                ApiResult.Success(data = data)
            } else {
                val errorBody = response.errorBody()?.string().orEmpty()
                val errorCd = response.code()
                if (ErrorParser.parse(errorBody) != null) {
                    val errorDetail = ErrorParser.parse(errorBody)
                    errorDetail?.let { err ->
                        val mMessage = err.items?.map { it?.message }
                    }
                    ApiResult.Failure(error = errorCd, errBody = errorDetail)
                } else {
                    if (Gson().parseJson(errorBody) is BaseResponse<*>) {
                        val errorBodyClass = Gson().parseJson(errorBody) as BaseResponse<*>
                        val item = ErrorDetails.ErrorItem(
                            code = errorBodyClass.code,
                            mlMessage = LocalizeModel(errorBodyClass.message, errorBodyClass.message),
                        )
                        ApiResult.Failure(
                            error = errorBodyClass.code,
                            errBody = ErrorDetails(items = listOf(item)))
                    } else {
                        ApiResult.Failure(error = errorCd, errBody = null)
                    }
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            ApiResult.Failure(error = -4, errBody = null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ApiResult.Failure(error = -3, errBody = null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            ApiResult.Failure(error = -2, errBody = null)
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResult.Failure(error = -1, errBody = null)
        }
    }

    /**
     * Same mapping as updateMember. Only consignmentNo from the request is sent; its other fields
     * are ignored.
     */
    override suspend fun getConsignmentDetail(request: HandShakeConsignmentDetailRequest): ApiResult<BaseResponse<HandShakeConsignmentDetailResponse>> {
        return try {
            val consignmentNo = request.consignmentNo
            val response =
                api.getConsignmentDetail(
                    consignmentNo = consignmentNo,
                )
            // The body here is itself a BaseResponse, so success means HTTP 2xx with a body
            // present; any code inside that body is not checked at this point.
            if (response.isSuccessful && response.body() != null) {
                val data = response.body()!!
                ApiResult.Success(data = data)
            } else {
                val errorBody = response.errorBody()?.string().orEmpty()
                val errorCd = response.code()
                if (ErrorParser.parse(errorBody) != null) {
                    val errorDetail = ErrorParser.parse(errorBody)
                    errorDetail?.let { err ->
                        val mMessage = err.items?.map { it?.message }
                    }
                    ApiResult.Failure(error = errorCd, errBody = errorDetail)
                } else {
                    if (Gson().parseJson(errorBody) is BaseResponse<*>) {
                        val errorBodyClass = Gson().parseJson(errorBody) as BaseResponse<*>
                        val item = ErrorDetails.ErrorItem(
                            code = errorBodyClass.code,
                            mlMessage = LocalizeModel(errorBodyClass.message, errorBodyClass.message),
                        )
                        ApiResult.Failure(
                            error = errorBodyClass.code,
                            errBody = ErrorDetails(items = listOf(item)))
                    } else {
                        ApiResult.Failure(error = errorCd, errBody = null)
                    }
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            ApiResult.Failure(error = -4, errBody = null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ApiResult.Failure(error = -3, errBody = null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            ApiResult.Failure(error = -2, errBody = null)
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResult.Failure(error = -1, errBody = null)
        }
    }


}

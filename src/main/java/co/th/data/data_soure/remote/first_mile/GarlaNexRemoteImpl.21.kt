package co.th.data.data_soure.remote.first_mile

import G3.BaseResponse
import G3.Resource
import H3.ApiResult
import O3.parse
import T4.ApiService
import co.th.common.base_localize.LocalizeModel
import co.th.data.models.remote.login.CheckLoginRequest
import co.th.data.models.remote.login.CheckLoginResponse
import co.th.data.models.remote.otp.ReceiveOptResponse
import co.th.data.models.remote.otp.ResendOptRequest
import co.th.domain.entities.my_shipment.SubmitEvaluateRequestModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import co.th.api.RemoteApi
import j3.ErrorDetails
import j3.ErrorParser
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Each call maps to ApiResult and never throws: server errors keep a status code, and local
 * failures get fixed negative codes.
 */
class GarlaNexRemoteImpl(
    private val api: ApiService
) : RemoteApi {

    override suspend fun checkLogin(
        request: CheckLoginRequest
    ): ApiResult<CheckLoginResponse> {
        return try {
            val response = api.checkIdentity(request)
            // A 2xx reply with no body is treated as a failure. Its error body is then absent and
            // reads as "", so the result is a Failure that carries the 2xx status.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body())
            } else {
                val errorBody = response.errorBody()?.string().orEmpty()
                val httpCode = response.code()
                // Structured error details are tried first; the BaseResponse shape is only a
                // fallback.
                if (ErrorParser.parse(errorBody) != null) {
                    val errorDetails = ErrorParser.parse(errorBody)
                    errorDetails?.errors?.map { it?.message }
                    ApiResult.Failure(httpCode, errorDetails)
                } else if (parse(Gson(), response.errorBody()?.string().orEmpty()) is BaseResponse<*>) {
                    val b = parse(
                        Gson(),
                        response.errorBody()?.string().orEmpty()
                    ) as BaseResponse<*>
                    // In this branch the failure code is the code field from the body, not the
                    // HTTP status, so callers may see a server-defined number here.
                    ApiResult.Failure(
                        b.code,
                        ErrorDetails(
                            listOf(
                                ErrorDetails.ErrorItem(
                                    b.code,
                                    LocalizeModel(b.msg, b.msg)
                                )
                            )
                        )
                    )
                } else {
                    // If neither error shape matches, only the HTTP status is kept and there are
                    // no details.
                    ApiResult.Failure(httpCode, null)
                }

            }
        } catch (e: UnknownHostException) {
            // Local failures are reported with negative codes.
            e.printStackTrace()
            // -4 means the host could not be resolved, for example when there is no network. This
            // catch must stay above the catch for Exception, or that catch would take it first.
            ApiResult.Failure(-4, null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            // -3 means the request timed out.
            ApiResult.Failure(-3, null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            // -2 means a body was not valid JSON.
            ApiResult.Failure(-2, null)
        } catch (e: Exception) {
            e.printStackTrace()
            // -1 is for any other exception. Keep this catch last so the specific codes above
            // still apply.
            ApiResult.Failure(-1, null)
        }
    }

    /**
     * This uses the same result mapping and failure codes as checkLogin.
     */
    override suspend fun submitEvaluate(model: SubmitEvaluateRequestModel): ApiResult<Resource<Boolean>> {
        return try {
            val response = api.submitEvaluate(model = model)
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body())
            } else {
                val errorBody = response.errorBody()?.string().orEmpty()
                val httpCode = response.code()
                if (ErrorParser.parse(errorBody) != null) {
                    val errorDetails = ErrorParser.parse(errorBody)
                    errorDetails?.errors?.map { it?.message }
                    ApiResult.Failure(httpCode, errorDetails)
                } else if (parse(Gson(), response.errorBody()?.string().orEmpty()) is BaseResponse<*>) {
                    val b = parse(
                        Gson(),
                        response.errorBody()?.string().orEmpty()
                    ) as BaseResponse<*>
                    // Here too the code comes from the body, and msg fills both localized fields.
                    ApiResult.Failure(
                        b.code,
                        ErrorDetails(
                            listOf(
                                ErrorDetails.ErrorItem(
                                    b.code,
                                    LocalizeModel(b.msg, b.msg)
                                )
                            )
                        )
                    )
                } else {
                    ApiResult.Failure(httpCode, null)
                }

            }
        } catch (e: UnknownHostException) {
            // Local failures are reported with negative codes.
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
     * This uses the same mapping as checkLogin, but the success value type is nullable.
     */
    override suspend fun reSendOtp(request: ResendOptRequest): ApiResult<ReceiveOptResponse?> {
        return try {
            val response = api.resendOtp(request)
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body())
            } else {
                val errorBody = response.errorBody()?.string().orEmpty()
                val httpCode = response.code()
                if (ErrorParser.parse(errorBody) != null) {
                    val errorDetails = ErrorParser.parse(errorBody)
                    errorDetails?.errors?.map { it?.message }
                    ApiResult.Failure(httpCode, errorDetails)
                } else if (parse(Gson(), response.errorBody()?.string().orEmpty()) is BaseResponse<*>) {
                    val b = parse(
                        Gson(),
                        response.errorBody()?.string().orEmpty()
                    ) as BaseResponse<*>
                    ApiResult.Failure(
                        b.code,
                        ErrorDetails(
                            listOf(
                                ErrorDetails.ErrorItem(
                                    b.code,
                                    LocalizeModel(b.msg, b.msg)
                                )
                            )
                        )
                    )
                } else {
                    ApiResult.Failure(httpCode, null)
                }

            }
        } catch (e: UnknownHostException) {
            // Local failures are reported with negative codes.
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

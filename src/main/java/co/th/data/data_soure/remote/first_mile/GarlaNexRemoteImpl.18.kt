package co.th.data.data_soure.remote.first_mile

import api.FirstMileService
import co.th.common.base_localize.LocalizeModel
import co.th.data.models.remote.handshake.cod.HandShakeUpdateRequest
import co.th.data.models.remote.home.MainRequest
import co.th.data.models.remote.home.MainResponse
import co.th.domain.entities.handshake.cod.HandShakeUpdateZalneVioAddressModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import errors.ErrorDetails
import errors.ErrorParser
import http.ApiResponse
import app.util.JsonUtils
import remote.FirstMileRemote
import response.ApiResponse2
import response.BaseResponse
import response.Resource
import result.ApiResult
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Adapts each FirstMileService call into an ApiResult. Every method returns a value, either
 * Success or Failure, and never lets a network or parsing exception escape to the caller.
 */
class GarlaNexRemoteImpl(private val service: FirstMileService) : FirstMileRemote {


    override suspend fun getMain(request: MainRequest): ApiResult<Resource<MainResponse>> {
        // The catch order matters. The catch-all Exception handler comes last, so moving it up
        // would also catch the more specific exceptions and hide their distinct codes.
        try {
            val response: ApiResponse<Resource<MainResponse>> = service.getMain(request = request)
            val body = response.body()
            // A 2xx response with a null body does not count as success. It falls into the error
            // branch, where the returned status is that 2xx code.
            if (response.isSuccessful && body != null) {
                return ApiResult.Success(body)
            } else {
                // A missing error body becomes an empty string, so the parsers always get a
                // non-null input.
                val error = response.errorBody()?.string() ?: ""
                val status = response.code()
                // A result from ErrorParser wins. In that case the Failure carries the HTTP
                // status, not any code found inside the body.
                return ErrorParser.parse(error)?.let {
                    ApiResult.Failure<Resource<MainResponse>>(
                        status
                        ,
                        it
                    )
                } ?: run {
                    // This fallback runs only when ErrorParser returns null. It then reports the
                    // code from the body's BaseResponse instead of the HTTP status.
                    if (JsonUtils.fromJson(Gson(),response.errorBody()?.string() ?: "") is BaseResponse<*>) {
                        val baseResponse = JsonUtils.fromJson(Gson(),response.errorBody()?.string() ?: "") as BaseResponse<*>

                        // The same server message fills both fields of LocalizeModel, so every
                        // language shows the server text unchanged.
                        baseResponse.let { error1 ->
                            ApiResult.Failure<Resource<MainResponse>>(
                                error1.code,
                                ErrorDetails(
                                    listOf(
                                        ErrorDetails.ErrorItem(
                                            error1.code,
                                            LocalizeModel(error1.message, error1.message)
                                        )
                                    )
                                )
                            )

                        }
                    } else {
                        // If neither parser recognises the body, the HTTP status is kept and the
                        // details are null.
                        ApiResult.Failure<Resource<MainResponse>>(status, null)
                    }
                }
            }
        // Negative status codes report failures raised before a usable response was read.
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            // The codes are -4 for an unresolved host, -3 for a timeout, -2 for malformed JSON and
            // -1 for any other exception. For example, a socket timeout returns Failure(-3, null).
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
     * Uses the same success and failure mapping as getMain, applied to the billing address update.
     */
    override suspend fun updateZalneVioAddress(model: HandShakeUpdateZalneVioAddressModel): ApiResult<ApiResponse2<Any>> {
        try {
            // The member number and the billing data are passed to the service as separate
            // arguments, both taken from the model.
            val response: ApiResponse<ApiResponse2<Any>> = service.updateZalneVioAddress(memberNo =model.memberNo, billing = model.billing)
            val body: ApiResponse2<Any>? = response.body()
            if (response.isSuccessful && body != null) {
                return ApiResult.Success(body)
            } else {
                val error = response.errorBody()?.string() ?: ""
                val status = response.code()
                return ErrorParser.parse(error)?.let {
                    ApiResult.Failure<ApiResponse2<Any>>(
                        status
                        ,
                        it
                    )
                } ?: run {
                    // When the body is not a BaseResponse, the result is Failure(status, null)
                    // with the HTTP code.
                    if (JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") is BaseResponse<*>) {
                        val baseResponse = JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") as BaseResponse<*>

                        baseResponse.let { error1 ->
                            ApiResult.Failure<ApiResponse2<Any>>(
                                error1.code,
                                ErrorDetails(
                                    listOf(
                                        ErrorDetails.ErrorItem(
                                            error1.code,
                                            LocalizeModel(error1.message, error1.message)
                                        )
                                    )
                                )
                            )

                        }
                    } else {
                        ApiResult.Failure<ApiResponse2<Any>>(status, null)
                    }
                }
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
     * Uses the same success and failure mapping as getMain. Here memberNo is a separate parameter
     * rather than being read from the request.
     */
    override suspend fun acceptZalbeRio(memberNo: String, request: HandShakeUpdateRequest): ApiResult<ApiResponse2<Any>> {
        try {
            val response: ApiResponse<ApiResponse2<Any>> = service.acceptZalbeRio(memberNo = memberNo, request = request)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                return ApiResult.Success(body)
            } else {
                val error = response.errorBody()?.string() ?: ""
                val status = response.code()
                return ErrorParser.parse(error)?.let {
                    ApiResult.Failure<ApiResponse2<Any>>(
                        status
                        ,
                        it
                    )
                } ?: run {
                    // Here too, the fallback's code comes from the body, and the HTTP status is
                    // used only when this check fails.
                    if (JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") is BaseResponse<*>) {
                        val baseResponse = JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") as BaseResponse<*>

                        baseResponse.let { error1 ->
                            ApiResult.Failure<ApiResponse2<Any>>(
                                error1.code,
                                ErrorDetails(
                                    listOf(
                                        ErrorDetails.ErrorItem(
                                            error1.code,
                                            LocalizeModel(error1.message, error1.message)
                                        )
                                    )
                                )
                            )

                        }
                    } else {
                        ApiResult.Failure<ApiResponse2<Any>>(status, null)
                    }
                }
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

package co.th.data.data_soure.remote.first_mile

import co.th.common.base_localize.LocalizeModel
import co.th.data.models.remote.location.ServiceLocationFilterResponse
import co.th.data.models.remote.term_and_condition.CheckCodTermAndConditionRequest
import co.th.data.models.remote.term_and_condition.CheckCodTermAndConditionResponse
import co.th.data.models.remote.user.RewardUrlRequest
import co.th.data.models.remote.user.RewardUrlResponse
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import co.th.api.RemoteApi
import errors.ErrorDetails
import errors.ErrorParser
import model.BaseResponse
import model.Resource
import result.ApiResult
import app.dravenix.ApiService
import app.util.JsonUtils
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Wraps each ApiService call in an ApiResult, so callers get an error value instead of an
 * exception for network, parsing or HTTP failures.
 */
class GarlaNexRemoteImpl(
    private val api: ApiService
) : RemoteApi {

    override suspend fun checkCodTermAndCondition(request: CheckCodTermAndConditionRequest): ApiResult<Resource<CheckCodTermAndConditionResponse>> {
        return try {
            val response = api.checkCodTermAndCondition(data = request)
            // A successful status with a null body is not Success; it falls through to the error
            // branch and keeps the HTTP status code.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                // The error body is read into a string once, so both parse attempts below work on
                // the same text. A missing error body becomes an empty string.
                val strResponse = response.errorBody()?.string().orEmpty()
                // The ErrorParser format is tried first. The BaseResponse shape is only the
                // fallback when ErrorParser returns null.
                if (ErrorParser.parse(strResponse) != null) {
                    val errorDetails = ErrorParser.parse(strResponse)
                    // The mapped messages are not used further
                    errorDetails?.errors?.map { it?.message }
                    ApiResult.Error(response.code(), errorDetails)
                } else if (JsonUtils.parse(Gson(), strResponse) is BaseResponse<*>) {
                    val errorResult = JsonUtils.parse(Gson(), strResponse) as BaseResponse<*>
                    // In this branch the code comes from the response body, not the HTTP status,
                    // so callers may see a server-defined code here.
                    ApiResult.Error(
                        errorResult.code,
                        ErrorDetails(
                            listOf(
                                ErrorDetails.ErrorItem(
                                    code = errorResult.code,
                                    message = LocalizeModel(
                                        en = errorResult.message,
                                        th = errorResult.message
                                    )
                                )
                            )
                        )
                    )
                } else {
                    // Neither format matched, so only the HTTP status is passed on, with no
                    // details.
                    ApiResult.Error(response.code(), null)
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            // Negative codes mark failures raised on the client, kept apart from HTTP statuses: -4
            // unknown host, -3 timeout, -2 malformed JSON, -1 anything else. The specific catches
            // must stay above the Exception catch, or they would never be reached.
            ApiResult.Error(-4, null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ApiResult.Error(-3, null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            // This is reached when Gson fails on the body during the call or while parsing the
            // error text above.
            ApiResult.Error(-2, null)
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResult.Error(-1, null)
        }
    }

    override suspend fun getServiceLocationFilter(): ApiResult<Resource<ServiceLocationFilterResponse>> {
        return try {
            val response = api.getServiceLocationFilter()
            // Same handling as checkCodTermAndCondition: Success needs a non-null body, and
            // otherwise the error is built from the error body text.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                val strResponse = response.errorBody()?.string().orEmpty()
                if (ErrorParser.parse(strResponse) != null) {
                    val errorDetails = ErrorParser.parse(strResponse)
                    // The mapped messages are not used further
                    errorDetails?.errors?.map { it?.message }
                    ApiResult.Error(response.code(), errorDetails)
                } else if (JsonUtils.parse(Gson(), strResponse) is BaseResponse<*>) {
                    val errorResult = JsonUtils.parse(Gson(), strResponse) as BaseResponse<*>
                    ApiResult.Error(
                        errorResult.code,
                        ErrorDetails(
                            listOf(
                                ErrorDetails.ErrorItem(
                                    code = errorResult.code,
                                    message = LocalizeModel(
                                        en = errorResult.message,
                                        th = errorResult.message
                                    )
                                )
                            )
                        )
                    )
                } else {
                    ApiResult.Error(response.code(), null)
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            // Same client-side codes as above: -4, -3, -2, -1.
            ApiResult.Error(-4, null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ApiResult.Error(-3, null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            ApiResult.Error(-2, null)
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResult.Error(-1, null)
        }
    }

    override suspend fun getRewardUrl(request: RewardUrlRequest): ApiResult<Resource<RewardUrlResponse>> {
        return try {
            val response = api.getRewardUrl(data = request)
            // Same handling as the other calls: Success needs a non-null body, and otherwise the
            // error is built from the error body text.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                val strResponse = response.errorBody()?.string().orEmpty()
                if (ErrorParser.parse(strResponse) != null) {
                    val errorDetails = ErrorParser.parse(strResponse)
                    // The mapped messages are not used further
                    errorDetails?.errors?.map { it?.message }
                    ApiResult.Error(response.code(), errorDetails)
                } else if (JsonUtils.parse(Gson(), strResponse) is BaseResponse<*>) {
                    val errorResult = JsonUtils.parse(Gson(), strResponse) as BaseResponse<*>
                    ApiResult.Error(
                        errorResult.code,
                        ErrorDetails(
                            listOf(
                                ErrorDetails.ErrorItem(
                                    code = errorResult.code,
                                    message = LocalizeModel(
                                        en = errorResult.message,
                                        th = errorResult.message
                                    )
                                )
                            )
                        )
                    )
                } else {
                    ApiResult.Error(response.code(), null)
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            // Same client-side codes as above: -4, -3, -2, -1.
            ApiResult.Error(-4, null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ApiResult.Error(-3, null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            ApiResult.Error(-2, null)
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResult.Error(-1, null)
        }
    }
}

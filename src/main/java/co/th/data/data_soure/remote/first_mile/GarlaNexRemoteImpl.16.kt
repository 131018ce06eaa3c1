package co.th.data.data_soure.remote.first_mile

import G3.Resource
import G3.BaseResponse

import H3.ApiResult

import O3.JsonUtils

import T4.GarlaNexService

import co.th.common.base_localize.LocalizeModel
import co.th.data.models.remote.pickup.PickupBookingRequest
import co.th.data.models.remote.pickup.PickupBookingResponse
import co.th.data.models.remote.term_and_condition.GetTermAndConditionRequest
import co.th.data.models.remote.term_and_condition.GetTermAndConditionResponse
import co.th.domain.entities.handshake.cod.HandShakeChangeCodTypeRequestModel

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import co.th.api.GarlaNexRemote

import j3.ErrorDetails
import j3.ErrorDetails.ErrorItem
import j3.ErrorParser

import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Each call turns every outcome into an ApiResult, so no exception reaches the caller; failures
 * carry either an HTTP status, a server code, or a negative local code.
 */
class GarlaNexRemoteImpl(
    private val api: GarlaNexService
) : GarlaNexRemote {
    /**
     * A null screenName is sent as an empty string rather than left out.
     */
    override suspend fun fetchTermAndCondition(request: GetTermAndConditionRequest): ApiResult<Resource<GetTermAndConditionResponse>> {
        return try {
            val response = api.getTermAndCondition(
                screenName = request.screenName ?: ""
            )
            val body = response.data
            // Success needs both a 2xx status and a non-null body; a successful call with no data
            // drops through to the error parsing below and becomes a Failure.
            if (response.isSuccessful && body != null) {
                ApiResult.Success(body)
            } else {
                val errorBody = response.errorBody?.string() ?: ""
                val statusCode = response.code

                // Error bodies are tried in order: the structured ErrorParser format first, then a
                // plain BaseResponse whose code and message are wrapped into one ErrorItem, and
                // only then the bare HTTP status.
                if (ErrorParser.parse(errorBody) != null) {
                    val errorDetails = ErrorParser.parse(errorBody)
                    errorDetails?.items?.map {
                        it?.localizeModel
                    }
                    ApiResult.Failure(statusCode, errorDetails)
                } else if (JsonUtils.parse(Gson(), response.errorBody?.string() ?: "") is BaseResponse<*>) {
                    val serverResponse = JsonUtils.parse(Gson(), response.errorBody?.string() ?: "") as BaseResponse<*>
                    // The server's own code replaces the HTTP status here, and its message fills
                    // both LocalizeModel fields, so either locale shows the same text.
                    ApiResult.Failure(serverResponse?.code, ErrorDetails(listOf(ErrorItem(serverResponse.code, LocalizeModel(serverResponse.message, serverResponse.message)))))
                } else {
                    // Reached when the error body is empty or fits neither format, so callers get
                    // the HTTP status with no details.
                    ApiResult.Failure(statusCode, null)
                }
            }
        } catch (unknownHost: UnknownHostException) {
            // Negative codes mark local failures instead of HTTP status codes
            unknownHost.printStackTrace()
            ApiResult.Failure(-4, null)
        } catch (socketTimeout: SocketTimeoutException) {
            socketTimeout.printStackTrace()
            // A timeout gets its own code so it can be told apart from a host that cannot be
            // resolved (-4).
            ApiResult.Failure(-3, null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            // -2 means a Gson parse failure that escaped the checks above, not a network problem.
            ApiResult.Failure(-2, null)
        } catch (e: Exception) {
            e.printStackTrace()
            // This catch must stay last: the narrower catches above would never run if it came
            // first, and everything else unexpected ends up here as -1.
            ApiResult.Failure(-1, null)
        }
    }

    /**
     * Same result mapping as fetchTermAndCondition; only the service call and result type differ.
     */
    override suspend fun changeHandShakeCodType(model: HandShakeChangeCodTypeRequestModel): ApiResult<BaseResponse<Any>> {
        return try {
            val response = api.changeCodType(
                model = model)
            val body = response.data
            if (response.isSuccessful && body != null) {
                ApiResult.Success(body)
            } else {
                val errorBody = response.errorBody?.string() ?: ""
                val statusCode = response.code

                if (ErrorParser.parse(errorBody) != null) {
                    val errorDetails = ErrorParser.parse(errorBody)
                    errorDetails?.items?.map {
                        it?.localizeModel
                    }
                    ApiResult.Failure(statusCode, errorDetails)
                } else if (JsonUtils.parse(Gson(), response.errorBody?.string() ?: "") is BaseResponse<*>) {
                    val serverResponse = JsonUtils.parse(Gson(), response.errorBody?.string() ?: "") as BaseResponse<*>
                    ApiResult.Failure(serverResponse?.code, ErrorDetails(listOf(ErrorItem(serverResponse.code, LocalizeModel(serverResponse.message, serverResponse.message)))))
                } else {
                    ApiResult.Failure(statusCode, null)
                }
            }
        } catch (unknownHost: UnknownHostException) {
            unknownHost.printStackTrace()
            ApiResult.Failure(-4, null)
        } catch (socketTimeout: SocketTimeoutException) {
            socketTimeout.printStackTrace()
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
     * Same result mapping as fetchTermAndCondition, applied to the booking update call.
     */
    override suspend fun submitPickupBooking(request: PickupBookingRequest): ApiResult<Resource<PickupBookingResponse>> {
        return try {
            val response = api.bookingUpdate(
                request = request
            )

            val body = response.data
            if (response.isSuccessful && body != null) {
                ApiResult.Success(body)
            } else {
                val errorBody = response.errorBody?.string() ?: ""
                val statusCode = response.code

                if (ErrorParser.parse(errorBody) != null) {
                    val errorDetails = ErrorParser.parse(errorBody)
                    errorDetails?.items?.map {
                        it?.localizeModel
                    }
                    ApiResult.Failure(statusCode, errorDetails)
                } else if (JsonUtils.parse(Gson(), response.errorBody?.string() ?: "") is BaseResponse<*>) {
                    val serverResponse = JsonUtils.parse(Gson(), response.errorBody?.string() ?: "") as BaseResponse<*>
                    ApiResult.Failure(serverResponse?.code, ErrorDetails(listOf(ErrorItem(serverResponse.code, LocalizeModel(serverResponse.message, serverResponse.message)))))
                } else {
                    ApiResult.Failure(statusCode, null)
                }
            }
        } catch (unknownHost: UnknownHostException) {
            unknownHost.printStackTrace()
            ApiResult.Failure(-4, null)
        } catch (socketTimeout: SocketTimeoutException) {
            socketTimeout.printStackTrace()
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

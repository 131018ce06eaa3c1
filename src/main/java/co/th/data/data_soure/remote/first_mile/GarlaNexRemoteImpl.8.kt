package co.th.data.data_soure.remote.first_mile

import response.BaseResponse
import response.Resource
import result.ApiResult
import network.ApiResponse
import app.dravenix.ApiService
import app.util.JsonUtils
import co.th.api.RemoteApi
import co.th.common.base_localize.LocalizeModel
import co.th.data.models.remote.my_booking.delete.DeleteBookingRequest
import co.th.data.models.remote.term_and_condition.GetCodTermAndConditionRequest
import co.th.data.models.remote.term_and_condition.GetCodTermAndConditionResponse
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import error.ErrorDetails
import error.ErrorParser
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.ResponseBody

/**
 * Each call maps its outcome to ApiResult: Success with the body, Failure with an HTTP or body
 * code and optional ErrorDetails, or Failure with a negative code for exceptions.
 */
class GarlaNexRemoteImpl(private val garlaNexService: ApiService) : RemoteApi {

    override suspend fun deleteSenderAddressBook(id: Int): ApiResult<Resource<Any?>> {
        return try {
            val response = garlaNexService.deleteSenderAddressBook(id = id)
            // A successful status with a null body is treated as a failure, so Success never
            // carries null here.
            if (response.isSuccessful && response.body != null) {
                ApiResult.Success(response.body!!)
            } else {
                val errorBody = response.errorBody?.string().orEmpty()
                val errorModel = ErrorParser.parse(errorBody)
                if (errorModel != null) {
                    val errors = errorModel.errors?.map { it?.message }
                }
                // The parsed error model takes priority; the BaseResponse fallback is tried only
                // when ErrorParser returns null.
                if (errorModel != null) {
                    ApiResult.Failure(response.code, errorModel)

                }else if (JsonUtils.fromJson(Gson(), response.errorBody?.string() ?: "") is BaseResponse<*>) {
                    val errorBase: BaseResponse<*> = JsonUtils.fromJson(Gson(), response.errorBody?.string() ?: "") as BaseResponse<*>
                    // The server message fills both LocalizeModel fields, so the same text appears
                    // whichever language is chosen.
                    val errorBody = ErrorDetails(
                        listOf(
                            ErrorDetails.ErrorItem(
                                errorBase.code,
                                LocalizeModel(errorBase.message, errorBase.message)
                            )
                        )
                    )
                    // This failure carries the code from the body, not the HTTP status, so callers
                    // may see values that are not HTTP codes.
                    ApiResult.Failure(errorBase.code, errorBody)
                } else {
                    // Null details mean neither error format matched, and only the HTTP status is
                    // returned.
                    ApiResult.Failure(response.code, null)
                }
            }
        } catch (unknown: UnknownHostException) {
            unknown.printStackTrace()
            // -4 means the host could not be resolved, which usually means no network or DNS.
            ApiResult.Failure(-4, null)
        } catch (stException: SocketTimeoutException) {
            stException.printStackTrace()
            // -3 means the request timed out.
            ApiResult.Failure(-3, null)
        } catch (jException: JsonSyntaxException) {
            jException.printStackTrace()
            // -2 means a body was not valid JSON for Gson.
            ApiResult.Failure(-2, null)
        } catch (exception: Exception) {
            exception.printStackTrace()
            // -1 covers any other exception, so this function reports errors through ApiResult
            // instead of throwing.
            ApiResult.Failure(-1, null)
        }
    }

    override suspend fun deleteBooking(
        deletedBy: String,
        request: DeleteBookingRequest
    ): ApiResult<BaseResponse<*>>

    {
        return try {
            val response = garlaNexService.deleteBooking(deletedBy = deletedBy, request = request)
            if (response.isSuccessful && response.body != null) {
                // Same mapping as deleteSenderAddressBook; the negative codes keep the same
                // meaning here.
                ApiResult.Success(response.body!!)
            } else {
                val errorBody = response.errorBody?.string().orEmpty()
                val errorModel = ErrorParser.parse(errorBody)
                if (errorModel != null) {
                    val errors = errorModel.errors?.map { it?.message }
                }
                if (errorModel != null) {
                    ApiResult.Failure(response.code, errorModel)

                }else if (JsonUtils.fromJson(Gson(), response.errorBody?.string() ?: "") is BaseResponse<*>) {
                    val errorBase: BaseResponse<*> = JsonUtils.fromJson(Gson(), response.errorBody?.string() ?: "") as BaseResponse<*>
                    val errorBody = ErrorDetails(
                        listOf(
                            ErrorDetails.ErrorItem(
                                errorBase.code,
                                LocalizeModel(errorBase.message, errorBase.message)
                            )
                        )
                    )
                    // The body code replaces the HTTP status, as in deleteSenderAddressBook.
                    ApiResult.Failure(errorBase.code, errorBody)
                } else {
                    ApiResult.Failure(response.code, null)
                }
            }
        } catch (unknown: UnknownHostException) {
            unknown.printStackTrace()
            ApiResult.Failure(-4, null)
        } catch (stException: SocketTimeoutException) {
            stException.printStackTrace()
            ApiResult.Failure(-3, null)
        } catch (jException: JsonSyntaxException) {
            jException.printStackTrace()
            ApiResult.Failure(-2, null)
        } catch (exception: Exception) {
            exception.printStackTrace()
            ApiResult.Failure(-1, null)
        }
    }

    override suspend fun getCodTermAndCondition(
        request: GetCodTermAndConditionRequest
    ): ApiResult<Resource<GetCodTermAndConditionResponse>> {
        return try {
            val response = garlaNexService.getCodTermAndCondition(request = request)
            if (response.isSuccessful && response.body != null) {
                // Same mapping as the other calls; keep all three in step when the error handling
                // changes.
                ApiResult.Success(response.body!!)
            } else {
                val errorBody = response.errorBody?.string().orEmpty()
                val errorModel = ErrorParser.parse(errorBody)
                if (errorModel != null) {
                    val errors = errorModel.errors?.map { it?.message }
                }
                if (errorModel != null) {
                    ApiResult.Failure(response.code, errorModel)

                }else if (JsonUtils.fromJson(Gson(), response.errorBody?.string() ?: "") is BaseResponse<*>) {
                    val errorBase: BaseResponse<*> = JsonUtils.fromJson(Gson(), response.errorBody?.string() ?: "") as BaseResponse<*>
                    val errorBody = ErrorDetails(
                        listOf(
                            ErrorDetails.ErrorItem(
                                errorBase.code,
                                LocalizeModel(errorBase.message, errorBase.message)
                            )
                        )
                    )
                    // The body code replaces the HTTP status, as in the other calls.
                    ApiResult.Failure(errorBase.code, errorBody)
                } else {
                    ApiResult.Failure(response.code, null)
                }
            }
        } catch (unknown: UnknownHostException) {
            unknown.printStackTrace()
            ApiResult.Failure(-4, null)
        } catch (stException: SocketTimeoutException) {
            stException.printStackTrace()
            ApiResult.Failure(-3, null)
        } catch (jException: JsonSyntaxException) {
            jException.printStackTrace()
            ApiResult.Failure(-2, null)
        } catch (exception: Exception) {
            exception.printStackTrace()
            ApiResult.Failure(-1, null)
        }
    }
}

package co.th.data.data_soure.remote.first_mile

import app.dravenix.ApiService
import app.cod.model.HandShakeCodResponse
import app.util.JsonUtils
import co.th.api.RemoteApi
import co.th.common.base_localize.LocalizeModel
import co.th.common.base_response.BaseResponse
import co.th.common.base_response.ApiResponse2
import co.th.common.base_response.Resource
import co.th.data.models.remote.handshake.cod.HandShakeCodRequest
import co.th.data.models.remote.term_and_condition.SignCodTermAndConditionRequest
import co.th.data.models.remote.term_and_condition.SignCodTermAndConditionResponse
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import result.ApiResult
import error.ErrorDetails
import error.ErrorParser

/**
 * Wraps each ApiService call in an ApiResult, so every network, HTTP or parsing failure comes back
 * as a Failure value and is never thrown to the caller.
 */
class GarlaNexRemoteImpl(private val api: ApiService) : RemoteApi {

  /**
   * Signs the COD terms and conditions; the body is returned as-is on success.
   */
  override suspend fun signCodTermAndCondition(request: SignCodTermAndConditionRequest): ApiResult<Resource<SignCodTermAndConditionResponse>> =
      try {
        val response = api.signCodTermAndCondition(body = request)
        val body = response.body()
        // A 2xx reply with an empty body is treated as an error, so Success always carries a
        // non-null body.
        if (response.isSuccessful && body != null) {
          ApiResult.Success(body)
        } else {
          // When there is no error body, the parsers below receive an empty string rather than
          // null.
          val errorResponse = response.errorBody()?.string() ?: ""
          val status = response.code()
          // Error bodies are tried in order: the ErrorParser format, then a BaseResponse envelope,
          // then the bare HTTP status with no details.
          return if (ErrorParser.parse(errorResponse) != null) {
            val errorInfo = ErrorParser.parse(errorResponse)
            val list = errorInfo?.errors?.map { it?.message }
            ApiResult.Failure(status, errorInfo)
          } else {
            return if (JsonUtils.fromJson(Gson(), errorResponse) is BaseResponse<*>) {
              val errorInfo =
                  JsonUtils.fromJson(Gson(), errorResponse) as BaseResponse<*>
              // This branch reports the code from inside the body, not the HTTP status, and copies
              // the single message into both LocalizeModel fields.
              ApiResult.Failure(
                  errorInfo.code,
                  ErrorDetails(
                      errors = listOf(
                          ErrorDetails.ErrorItem(
                              code = errorInfo.code,
                              message = LocalizeModel(errorInfo.message, errorInfo.message)
                          )
                      )
                  )
              )
            } else {
              // Neither format matched, so only the HTTP status is kept.
              ApiResult.Failure(status, null)
            }
          }
        }
      } catch (e: UnknownHostException) {
        // Negative codes mark failures without a usable response: -4 host, -3 timeout, -2 JSON, -1 other.
        e.printStackTrace()
        ApiResult.Failure(-4, null)
      } catch (e: SocketTimeoutException) {
        e.printStackTrace()
        ApiResult.Failure(-3, null)
      } catch (e: JsonSyntaxException) {
        e.printStackTrace()
        ApiResult.Failure(-2, null)
      } catch (e: Exception) {
        // Keep this catch last, because it would also take the host, timeout and JSON exceptions
        // above and hide their codes.
        e.printStackTrace()
        ApiResult.Failure(-1, null)
      }

  /**
   * Fetches the handshake COD list for request.memberId, with the same error mapping as
   * signCodTermAndCondition.
   */
  override suspend fun getCodList(request: HandShakeCodRequest): ApiResult<BaseResponse<List<HandShakeCodResponse>>> =
      try {
        val response = api.fetchHandShakeCod(memberId = request.memberId)
        val body = response.body()
        if (response.isSuccessful && body != null) {
          ApiResult.Success(body)
        } else {
          val errorResponse = response.errorBody()?.string() ?: ""
          val status = response.code()
          return if (ErrorParser.parse(errorResponse) != null) {
            val errorInfo = ErrorParser.parse(errorResponse)
            val list = errorInfo?.errors?.map { it?.message }
            ApiResult.Failure(status, errorInfo)
          } else {
            // The envelope is checked with the star projection because its payload type is unknown
            // for an error reply.
            return if (JsonUtils.fromJson(Gson(), errorResponse) is BaseResponse<*>) {
              val errorInfo =
                  JsonUtils.fromJson(Gson(), errorResponse) as BaseResponse<*>
              ApiResult.Failure(
                  errorInfo.code,
                  ErrorDetails(
                      errors = listOf(
                          ErrorDetails.ErrorItem(
                              code = errorInfo.code,
                              message = LocalizeModel(
                                  errorInfo.message,
                                  errorInfo.message
                              )
                          )
                      )
                  )
              )
            } else {
              ApiResult.Failure(status, null)
            }
          }
        }
      } catch (e: UnknownHostException) {
        // -4 means the host could not be resolved, so no request reached the server.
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
   * Rejects the handshake with the given id. Errors are decoded the same way as in the other
   * calls, but success is typed as ApiResponse2.
   */
  override suspend fun rejectZalbeRio(id: String): ApiResult<ApiResponse2<Any>> =
      try {
        val response = api.rejectZalbeRio(handShakeId = id)
        val body = response.body()
        if (response.isSuccessful && body != null) {
          ApiResult.Success(body)
        } else {
          val errorResponse = response.errorBody()?.string() ?: ""
          val status = response.code()
          return if (ErrorParser.parse(errorResponse) != null) {
            val errorInfo = ErrorParser.parse(errorResponse)
            val list = errorInfo?.errors?.map { it?.message }
            ApiResult.Failure(status, errorInfo)
          } else {
            // An error envelope is still read as BaseResponse here, even though success uses
            // ApiResponse2.
            return if (JsonUtils.fromJson(Gson(), errorResponse) is BaseResponse<*>) {
              val errorInfo =
                  JsonUtils.fromJson(Gson(), errorResponse) as BaseResponse<*>
              ApiResult.Failure(
                  errorInfo.code,
                  ErrorDetails(
                      errors = listOf(
                          ErrorDetails.ErrorItem(
                              code = errorInfo.code,
                              message = LocalizeModel(
                                  errorInfo.message,
                                  errorInfo.message
                              )
                          )
                      )
                  )
              )
            } else {
              // Neither format matched, so only the HTTP status is kept.
              ApiResult.Failure(status, null)
            }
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
        // Keep this catch last, because it would also take the host, timeout and JSON exceptions
        // above and hide their codes.
        e.printStackTrace()
        ApiResult.Failure(-1, null)
      }
}

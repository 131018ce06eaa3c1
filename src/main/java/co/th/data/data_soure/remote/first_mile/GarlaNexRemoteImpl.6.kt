package co.th.data.data_soure.remote.first_mile

import co.th.common.base_localize.LocalizeModel
import co.th.data.models.remote.auto_fill.AutoFillAddressRequest
import co.th.data.models.remote.auto_fill.AutoFillAddressResponse
import co.th.data.models.remote.pickup.address_book.AddressBookRequest
import co.th.data.models.remote.pickup.address_book.AddressBookResponse
import co.th.data.models.remote.sfgo.SfgoResponse
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import co.th.api.RemoteApi
import errors.ErrorDetails
import errors.ErrorParser
import json.parseJson
import response.BaseResponse
import response.Resource
import result.ApiResult
import app.dravenix.ApiService
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Every call is wrapped so that a failure comes back as an ApiResult.Failure instead of an
 * exception. HTTP failures carry a positive status or server code, and local failures carry -1 to
 * -4.
 */
class GarlaNexRemoteImpl(private val api: ApiService) : RemoteApi {
    override suspend fun getAutoFillAddress(request: AutoFillAddressRequest): ApiResult<Resource<List<AutoFillAddressResponse>>> {
        try {
            val response =
                api.getAutoFillAddress(request = request)
            // A successful status with a null body is not treated as success. It falls into the
            // error branch, where errorBody() is usually null and jsonString ends up empty.
            return if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body())
            } else {
                // orEmpty() hands the parsers "" instead of null. The OkHttp error body can be
                // read only once, so it is captured here and reused by both parse attempts.
                val jsonString = response.errorBody()?.string().orEmpty()
                val errorCode = response.code()
                val error: ErrorDetails? = ErrorParser.parse(jsonString)
                // The structured ErrorDetails shape is tried first. The BaseResponse shape is used
                // only when that parse returns null.
                return if (error != null) {
                    val parsedError = ErrorParser.parse(jsonString)
                    parsedError?.errors?.map { it?.message }
                    ApiResult.Failure(
                        code = errorCode,
                        error = parsedError,
                    )
                } else {
                    // Fall back to the plain BaseResponse error shape
                    val gson = Gson()
                    // A malformed payload can throw JsonSyntaxException here. That exception ends
                    // up as code -2 below.
                    val errorResponse = gson.parseJson(jsonString)
                    return if (errorResponse is BaseResponse<*>) {
                        val message = errorResponse as BaseResponse<*>
                        // Here the code comes from the body's own code field, not from the HTTP
                        // status.
                        ApiResult.Failure(
                            code = message.code,
                            error = ErrorDetails(
                                listOf(
                                    ErrorDetails.ErrorItem(
                                        code = message.code,
                                        message = LocalizeModel(message.message, message.message)
                                    )
                                )
                            ),
                        )
                    } else {
                        // Neither shape matched, so only the HTTP status is kept and no details
                        // are attached.
                        ApiResult.Failure(
                            code = errorCode,
                            error = null,
                        )
                    }
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            // -4 means the host could not be resolved, which usually signals no network or DNS
            // failure.
            return ApiResult.Failure(code = -4, error = null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            // -3 means the request timed out.
            return ApiResult.Failure(code = -3, error = null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            // -2 means a response or error body could not be parsed as JSON.
            return ApiResult.Failure(code = -2, error = null)
        } catch (e: Exception) {
            e.printStackTrace()
            // -1 covers any other failure.
            return ApiResult.Failure(code = -1, error = null)
        }
    }

    /**
     * Follows the same success, error-parsing and exception-to-code rules as getAutoFillAddress.
     */
    override suspend fun getHistoryAddress(request: AddressBookRequest): ApiResult<Resource<AddressBookResponse>> {
        try {
            val response = api.getHistoryAddress(request = request)
            // A null body goes to the error branch even when the status is successful.
            return if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body())
            } else {
                val jsonString = response.errorBody()?.string().orEmpty()
                val errorCode = response.code()
                val error: ErrorDetails? = ErrorParser.parse(jsonString)
                return if (error != null) {
                    val parsedError = ErrorParser.parse(jsonString)
                    parsedError?.errors?.map { it?.message }
                    ApiResult.Failure(
                        code = errorCode,
                        error = parsedError,
                    )
                } else {
                    // Fall back to the plain BaseResponse error shape
                    val gson = Gson()
                    // Can throw JsonSyntaxException, which is returned as -2.
                    val errorResponse = gson.parseJson(jsonString)
                    return if (errorResponse is BaseResponse<*>) {
                        val message = errorResponse as BaseResponse<*>
                        // The server's code from the body replaces the HTTP status here.
                        ApiResult.Failure(
                            code = message.code,
                            error = ErrorDetails(
                                listOf(
                                    ErrorDetails.ErrorItem(
                                        code = message.code,
                                        message = LocalizeModel(message.message, message.message)
                                    )
                                )
                            ),
                        )
                    } else {
                        ApiResult.Failure(
                            code = errorCode,
                            error = null,
                        )
                    }
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            return ApiResult.Failure(code = -4, error = null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return ApiResult.Failure(code = -3, error = null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            return ApiResult.Failure(code = -2, error = null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult.Failure(code = -1, error = null)
        }
    }

    /**
     * Follows the same success, error-parsing and exception-to-code rules as getAutoFillAddress.
     */
    override suspend fun getSfgoUrl(input: String): ApiResult<Resource<SfgoResponse>> {
        try {
            val response = api.getSfgoUrl(input = input)
            // A null body goes to the error branch even when the status is successful.
            return if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body())
            } else {
                val jsonString = response.errorBody()?.string().orEmpty()
                val errorCode = response.code()
                val error: ErrorDetails? = ErrorParser.parse(jsonString)
                return if (error != null) {
                    val parsedError = ErrorParser.parse(jsonString)
                    parsedError?.errors?.map { it?.message }
                    ApiResult.Failure(
                        code = errorCode,
                        error = parsedError,
                    )
                } else {
                    // Fall back to the plain BaseResponse error shape
                    val gson = Gson()
                    // Can throw JsonSyntaxException, which is returned as -2.
                    val errorResponse = gson.parseJson(jsonString)
                    return if (errorResponse is BaseResponse<*>) {
                        val message = errorResponse as BaseResponse<*>
                        // The server's code from the body replaces the HTTP status here.
                        ApiResult.Failure(
                            code = message.code,
                            error = ErrorDetails(
                                listOf(
                                    ErrorDetails.ErrorItem(
                                        code = message.code,
                                        message = LocalizeModel(message.message, message.message)
                                    )
                                )
                            ),
                        )
                    } else {
                        ApiResult.Failure(
                            code = errorCode,
                            error = null,
                        )
                    }
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            return ApiResult.Failure(code = -4, error = null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return ApiResult.Failure(code = -3, error = null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            return ApiResult.Failure(code = -2, error = null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult.Failure(code = -1, error = null)
        }
    }
}

package co.th.data.data_soure.remote.first_mile

import co.th.common.base_localize.LocalizeModel
import co.th.common.base_response.ApiResponse
import co.th.common.base_response.BaseResponse
import co.th.common.base_response.Resource
import co.th.data.models.remote.location.LocationDetailRequest
import co.th.data.models.remote.location.LocationDetailResponse
import co.th.data.models.remote.login.LoginRequest
import co.th.data.models.remote.login.LoginResponse
import co.th.data.models.remote.pickup.address_book.AddressBookUpdateRequest
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import errors.ErrorDetails
import errors.ErrorParser
import app.util.JsonUtils
import co.th.api.RemoteApi
import result.ApiResult
import app.dravenix.ApiService
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Each call turns every outcome into an ApiResult. Success wraps the response data. Failure
 * carries a code and optional ErrorDetails: the HTTP status, a code from the error body, or a
 * negative code for local exceptions.
 */
class GarlaNexRemoteImpl(private val service: ApiService) : RemoteApi {

    override suspend fun getLocationSevenEleven(request: LocationDetailRequest): ApiResult<ApiResponse<LocationDetailResponse>> {
        try {
            val response = service.getLocationSevenEleven(
                locationNo = request.locationNo ?: "",
                latitude = request.latitude ?: "",
                longitude = request.longitude ?: ""
            )
            // A successful status with no data is handled as an error and falls through to the
            // error-body parsing below.
            if (response.isSuccessful() && response.data() != null) {
                return ApiResult.Success(response.data())
            }

            val errorBody = response.errorBody()?.string() ?: ""
            val code = response.code()
            // A structured error model takes priority. Only when ErrorParser yields null is the
            // body tried as a BaseResponse.
            if (ErrorParser.parse(errorBody) != null) {
                //model error
                val errorDetails = ErrorParser.parse(errorBody)
                // The mapped list is discarded, so this line has no effect on the returned
                // failure.
                errorDetails?.items()?.map { it?.message() }
                return ApiResult.Failure(code, errorDetails)
            } else {
                // The error body is fetched again for each parse attempt
                if (JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") is BaseResponse<*>) {
                    // The failure carries the code from the body rather than the HTTP status, and
                    // the body's message fills both slots of the LocalizeModel.
                    val responseBase = JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") as BaseResponse<*>
                    return ApiResult.Failure(
                        responseBase.code(),
                        ErrorDetails(
                            listOf(
                                ErrorDetails.ErrorItem(
                                    responseBase.code(),
                                    LocalizeModel(responseBase.message(), responseBase.message())
                                )
                            )
                        )
                    )
                }
            }
            // Reached when the error body matches neither error shape, so the caller gets only the
            // HTTP status code and no details.
            return ApiResult.Failure(code, null)
        // Local failures map to negative codes: -4 no host, -3 timeout, -2 malformed JSON, -1 anything else
        } catch (exception: UnknownHostException) {
            exception.printStackTrace()
            return ApiResult.Failure(-4, null)
        } catch (exception: SocketTimeoutException) {
            exception.printStackTrace()
            return ApiResult.Failure(-3, null)
        } catch (exception: JsonSyntaxException) {
            exception.printStackTrace()
            return ApiResult.Failure(-2, null)
        } catch (exception: Exception) {
            exception.printStackTrace()
            return ApiResult.Failure(-1, null)
        }
    }

    /**
     * Follows the same success, error-body and exception mapping as getLocationSevenEleven, but
     * returns the LoginResponse directly rather than inside an ApiResponse.
     */
    override suspend fun login(request: LoginRequest): ApiResult<LoginResponse> {
        try {
            val response = service.signIn(request)
            if (response.isSuccessful() && response.data() != null) {
                return ApiResult.Success(response.data())
            }

            val errorBody = response.errorBody()?.string() ?: ""
            val code = response.code()
            if (ErrorParser.parse(errorBody) != null) {
                //model error
                val errorDetails = ErrorParser.parse(errorBody)
                errorDetails?.items()?.map { it?.message() }
                return ApiResult.Failure(code, errorDetails)
            } else {
                // The error body is fetched again for each parse attempt
                if (JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") is BaseResponse<*>) {
                    val responseBase = JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") as BaseResponse<*>
                    return ApiResult.Failure(
                        responseBase.code(),
                        ErrorDetails(
                            listOf(
                                ErrorDetails.ErrorItem(
                                    responseBase.code(),
                                    LocalizeModel(responseBase.message(), responseBase.message())
                                )
                            )
                        )
                    )
                }
            }
            return ApiResult.Failure(code, null)
        } catch (exception: UnknownHostException) {
            exception.printStackTrace()
            return ApiResult.Failure(-4, null)
        } catch (exception: SocketTimeoutException) {
            exception.printStackTrace()
            return ApiResult.Failure(-3, null)
        } catch (exception: JsonSyntaxException) {
            exception.printStackTrace()
            return ApiResult.Failure(-2, null)
        } catch (exception: Exception) {
            exception.printStackTrace()
            return ApiResult.Failure(-1, null)
        }
    }

    /**
     * Same result and error mapping as the other calls. Success wraps the Resource returned by the
     * service.
     */
    override suspend fun updateSenderAddressBook(addressBookId: Int, request: AddressBookUpdateRequest): ApiResult<Resource<Any>> {
        try {
            val response = service.updateSenderAddressBook(addressBookId = addressBookId, request = request)
            if (response.isSuccessful() && response.data() != null) {
                return ApiResult.Success(response.data())
            }

            val errorBody = response.errorBody()?.string() ?: ""
            val code = response.code()
            if (ErrorParser.parse(errorBody) != null) {
                //model error
                val errorDetails = ErrorParser.parse(errorBody)
                errorDetails?.items()?.map { it?.message() }
                return ApiResult.Failure(code, errorDetails)
            } else {
                // The error body is fetched again for each parse attempt
                if (JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") is BaseResponse<*>) {
                    val responseBase = JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") as BaseResponse<*>
                    return ApiResult.Failure(
                        responseBase.code(),
                        ErrorDetails(
                            listOf(
                                ErrorDetails.ErrorItem(
                                    responseBase.code(),
                                    LocalizeModel(responseBase.message(), responseBase.message())
                                )
                            )
                        )
                    )
                }
            }
            return ApiResult.Failure(code, null)
        } catch (exception: UnknownHostException) {
            exception.printStackTrace()
            return ApiResult.Failure(-4, null)
        } catch (exception: SocketTimeoutException) {
            exception.printStackTrace()
            return ApiResult.Failure(-3, null)
        } catch (exception: JsonSyntaxException) {
            exception.printStackTrace()
            return ApiResult.Failure(-2, null)
        } catch (exception: Exception) {
            exception.printStackTrace()
            return ApiResult.Failure(-1, null)
        }
    }

}

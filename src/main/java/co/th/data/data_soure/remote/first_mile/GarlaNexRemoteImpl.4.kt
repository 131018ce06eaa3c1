package co.th.data.data_soure.remote.first_mile

import co.th.common.base_response.ApiResponse2
import co.th.common.base_response.BaseResponse
import co.th.common.base_response.Resource
import result.ApiResult
import app.util.JsonUtils
import app.dravenix.ApiService
import co.th.api.RemoteApi
import co.th.common.base_localize.LocalizeModel
import co.th.data.models.remote.location.LocationDetailRequest
import co.th.data.models.remote.location.LocationDetailResponse
import co.th.data.models.remote.pickup.PickupBookingRequest
import co.th.data.models.remote.pickup.PickupBookingResponse
import co.th.data.models.remote.pickup.address_book.AddressBookCreateRequest
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import errors.ErrorDetails
import errors.ErrorParser
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class GarlaNexRemoteImpl(
    private val api: ApiService,
) : RemoteApi {

    /**
     * Never throws for network or parse problems: each outcome becomes an ApiResult, with negative
     * codes for local failures and server codes otherwise.
     */
    override suspend fun createBookingBatch(
        request: PickupBookingRequest,
    ): ApiResult<Resource<PickupBookingResponse>> = try {
        // Any exception thrown by the service call, including a coroutine cancellation, ends in
        // one of the catches below.
        val response = getGarlaNexService(this).createBookingBatch(request = request)

        // A successful status with a null data field still counts as a failure and goes to the
        // error parsing below.
        if (response.isSuccessful && response.data != null) {
            ApiResult.Success(response.data)
        } else {
            // A missing error body becomes an empty string, so the parsers below never receive
            // null.
            val errorJson = response.errorBody?.string() ?: ""
            val errorCode = response.code
            // Error parsing runs in a fixed order: the structured ErrorParser format first, then a
            // BaseResponse body, then only the HTTP status. The first form that parses decides the
            // failure.
            if(ErrorParser.parse(errorJson) != null){
                val errorDetails = ErrorParser.parse(errorJson)
                val message = errorDetails?.items?.map { it?.message }
                ApiResult.Failure(errorCode, errorDetails)
            } else {
                // For a BaseResponse body, the code inside the body replaces the HTTP status in
                // the failure. Its single message fills both sides of LocalizeModel, so every
                // locale shows the same text.
                if(JsonUtils.fromJson(Gson(),response.errorBody?.string() ?: "") is BaseResponse<*>){
                    val errorDetails = JsonUtils.fromJson(Gson(),response.errorBody?.string() ?: "") as BaseResponse<*>
                    ApiResult.Failure(
                        errorDetails.code,
                        ErrorDetails(listOf(
                            ErrorDetails.ErrorItem(
                                errorDetails.code,
                                LocalizeModel(errorDetails.message, errorDetails.message)
                            )
                        ))
                    )
                }else{
                    // Nothing in the body could be read, so callers get only the HTTP status and
                    // no details.
                    ApiResult.Failure(errorCode, null)
                }
            }
        }
    } catch (e: UnknownHostException) {
        // Negative codes mark local failures: -4 no host, -3 timeout, -2 bad JSON, -1 anything else.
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
     * Same success and failure mapping as createBookingBatch, including the negative local codes,
     * so callers can treat both results the same way.
     */
    override suspend fun createSenderAddressBook(
        request: AddressBookCreateRequest,
    ): ApiResult<Resource<Any>> = try {
        val response = getGarlaNexService(this).createSenderAddressBook(request = request)

        if (response.isSuccessful && response.data != null) {
            ApiResult.Success(response.data)
        } else {
            val errorJson = response.errorBody?.string() ?: ""
            val errorCode = response.code
            if(ErrorParser.parse(errorJson) != null){
                val errorDetails = ErrorParser.parse(errorJson)
                val message = errorDetails?.items?.map { it?.message }
                ApiResult.Failure(errorCode, errorDetails)
            } else {
                if(JsonUtils.fromJson(Gson(),response.errorBody?.string() ?: "") is BaseResponse<*>){
                    val errorDetails = JsonUtils.fromJson(Gson(),response.errorBody?.string() ?: "") as BaseResponse<*>
                    ApiResult.Failure(
                        errorDetails.code,
                        ErrorDetails(listOf(
                            ErrorDetails.ErrorItem(
                                errorDetails.code,
                                LocalizeModel(errorDetails.message, errorDetails.message)
                            )
                        ))
                    )
                }else{
                    ApiResult.Failure(errorCode, null)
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
        e.printStackTrace()
        ApiResult.Failure(-1, null)
    }

    /**
     * Same error mapping as the other calls. Null request fields are sent as empty strings, so the
     * server sees blank query values, never missing ones.
     */
    override suspend fun getLocationDetail(request: LocationDetailRequest): ApiResult<ApiResponse2<LocationDetailResponse>> = try {
        var errorJson = ""
        val response = getGarlaNexService(this).getLocationDetail(
            locationNo = request.locationNo ?: "",
            latitude = request.latitude ?: "",
            longitude = request.longitude ?: ""
        )
        if (response.isSuccessful && response.data != null) {
            ApiResult.Success(response.data)
        } else {
                // This is the only place errorJson is assigned. The BaseResponse fallback below
                // reads the error body again instead of using it.
                errorJson = response.errorBody?.string() ?: ""
                val errorCode = response.code
                if (ErrorParser.parse(errorJson) != null) {
                    val errorDetails = ErrorParser.parse(errorJson)
                    val message = errorDetails?.items?.map { it?.message }
                    ApiResult.Failure(errorCode, errorDetails)
                } else {
                    if (JsonUtils.fromJson(
                            Gson(),
                            response.errorBody?.string() ?: ""
                        ) is BaseResponse<*>
                    ) {
                        val errorDetails = JsonUtils.fromJson(
                            Gson(),
                            response.errorBody?.string() ?: ""
                        ) as BaseResponse<*>
                        ApiResult.Failure(
                            errorDetails.code,
                            ErrorDetails(
                                listOf(
                                    ErrorDetails.ErrorItem(
                                        errorDetails.code,
                                        LocalizeModel(errorDetails.message, errorDetails.message)
                                    )
                                )
                            )
                        )
                    } else {
                        ApiResult.Failure(errorCode, null)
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
        e.printStackTrace()
        ApiResult.Failure(-1, null)
    }
}

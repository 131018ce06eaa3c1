package co.th.data.data_soure.remote.first_mile

import app.dravenix.ApiService
import base_response.BaseResponse
import base_response.Resource
import co.th.common.base_localize.LocalizeModel
import co.th.data.models.remote.profile.SetPasswordRequest
import co.th.data.models.remote.profile.SetPasswordResponse
import co.th.data.models.remote.shipment.ShipmentUpdateMobileNoRequest
import co.th.data.models.remote.shipment.ShipmentUpdateMobileNoResponse
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponPriceRequestModel
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponPriceResponseModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import error.ErrorDetails
import error.ErrorParser
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import co.th.api.RemoteApi
import result.ApiResult
import utils.fromJson

// Remote implementation of RemoteApi: delegates to ApiService and maps its responses to
// ApiResult values. Network and parsing failures map to negative codes
// (-4 unknown host, -3 timeout, -2 bad JSON, -1 anything else).
class GarlaNexRemoteImpl(
    private val api: ApiService
) : RemoteApi {

    override suspend fun setPassword(
        request: SetPasswordRequest
    ): ApiResult<SetPasswordResponse> =
        try {
            val response = api.setPassword(request)
            // A successful status with a null payload is treated as a failure and falls through to
            // error-body parsing.
            if (response.isSuccessful && response.data() != null) {
                ApiResult.Success(response.data())
            } else {
                // The error body is read once here; a second string() call on the same body would
                // not return it again, so errorStr is reused for every parse attempt below.
                val errorStr = response.errorBody()?.string().orEmpty()
                // Structured errors are tried first and keep the HTTP status as the code; only
                // when ErrorParser yields null does the BaseResponse fallback run.
                if (ErrorParser.parse(errorStr) != null) {
                    val error = ErrorParser.parse(errorStr)
                    error?.errors?.map { it?.message }
                    ApiResult.Failure(
                        code = response.code(),
                        error = error
                    )
                } else if (Gson().fromJson(errorStr) is BaseResponse<*>) {
                    var errorRes =
                        Gson().fromJson(errorStr) as BaseResponse<*>
                    ApiResult.Failure(
                        code = errorRes.code,
                        ErrorDetails(
                            listOf(
                                ErrorDetails.ErrorItem(
                                    code = errorRes.code,
                                    message = LocalizeModel(
                                        errorRes.message,
                                        errorRes.message
                                    )
                                )
                            )
                        )
                    )
                } else ApiResult.Failure(response.code(), null)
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

    override suspend fun updateShipmentMobileNo(
        shipmentId: String,
        request: ShipmentUpdateMobileNoRequest
    ): ApiResult<Resource<ShipmentUpdateMobileNoResponse>> =
        try {
            // Same success, error-parsing and exception-to-code mapping as setPassword; only the
            // call and result type differ.
            val response = api.updateShipmentMobileNo(shipmentId = shipmentId, request = request)
            if (response.isSuccessful && response.data() != null) {
                ApiResult.Success(response.data())
            } else {
                val errorStr = response.errorBody()?.string().orEmpty()
                if (ErrorParser.parse(errorStr) != null) {
                    val error = ErrorParser.parse(errorStr)
                    error?.errors?.map { it?.message }
                    ApiResult.Failure(
                        code = response.code(),
                        error = error
                    )
                } else if (Gson().fromJson(errorStr) is BaseResponse<*>) {
                    var errorRes =
                        Gson().fromJson(errorStr) as BaseResponse<*>
                    ApiResult.Failure(
                        code = errorRes.code,
                        ErrorDetails(
                            listOf(
                                ErrorDetails.ErrorItem(
                                    code = errorRes.code,
                                    message = LocalizeModel(
                                        errorRes.message,
                                        errorRes.message
                                    )
                                )
                            )
                        )
                    )
                } else ApiResult.Failure(response.code(), null)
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

    override suspend fun calculateDiscountCouponPrice(
        model: BookingCreationDiscountCouponPriceRequestModel
    ): ApiResult<Resource<BookingCreationDiscountCouponPriceResponseModel>> = try {
        // Same success, error-parsing and exception-to-code mapping as setPassword; only the call
        // and result type differ.
        val response = api.calculateDiscountCouponPrice(model = model)
        if (response.isSuccessful && response.data() != null) ApiResult.Success(response.data())
        else {
            val errorStr = response.errorBody()?.string().orEmpty()
            if (ErrorParser.parse(errorStr) != null) {
                val error = ErrorParser.parse(errorStr)
                error?.errors?.map { it?.message }
                ApiResult.Failure(
                    code = response.code(),
                    error = error
                )
            } else if (Gson().fromJson(errorStr) is BaseResponse<*>) {
                var errorRes =
                    Gson().fromJson(errorStr) as BaseResponse<*>
                ApiResult.Failure(
                    code = errorRes.code,
                    ErrorDetails(
                        listOf(
                            ErrorDetails.ErrorItem(
                                code = errorRes.code,
                                message = LocalizeModel(
                                    errorRes.message,
                                    errorRes.message
                                )
                            )
                        )
                    )
                )
            } else ApiResult.Failure(response.code(), null)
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

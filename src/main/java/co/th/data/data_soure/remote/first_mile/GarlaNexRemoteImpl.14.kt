package co.th.data.data_soure.remote.first_mile

import model.Resource
import model.BaseResponse

import network.ApiResponse

import app.util.JsonUtils

import api.FirstMileApi

import datasource.FirstMileRemote

import co.th.common.base_localize.LocalizeModel
import co.th.data.models.remote.create_shipment.CreateShipmentRequest
import co.th.data.models.remote.create_shipment.CreateShipmentResponse
import co.th.data.models.remote.create_shipment.GetShipmentListRequest
import co.th.data.models.remote.create_shipment.GetShipmentListResponse
import co.th.domain.entities.estimate_price.EstimatePriceRequestModel
import co.th.domain.entities.estimate_price.EstimatePriceResponseModel

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import result.ApiResult

import errors.ErrorDetails
import errors.ErrorParser

import java.net.SocketTimeoutException
import java.net.UnknownHostException

class GarlaNexRemoteImpl(private val api: FirstMileApi) : FirstMileRemote {

    /**
     * Every outcome, including thrown network and parse errors, is turned into an ApiResult; this
     * method is built so that none of those exceptions reach the caller.
     */
    override suspend fun shipmentUpdate(request: CreateShipmentRequest): ApiResult<Resource<CreateShipmentResponse>> {
        return try {
            val response: ApiResponse<*> = api.shipmentUpdate(request = request)
            // A successful status with a null body is treated as an error and goes through the
            // error-body parsing below.
            if (response.isSuccessful() && response.body() != null) {
                ApiResult.Success(response.body())
            } else {
                // A missing error body becomes an empty string, so the parsers below always get a
                // non-null input.
                val error = response.errorBody()?.l() ?: ""
                val code = response.code()


                // The error body is parsed into ErrorDetails first; only if that yields null is it
                // tried as a BaseResponse, and only if both fail does the HTTP status alone go
                // back. Reordering the checks changes which shape wins when a body fits both.
                if (ErrorParser.parse(error) != null) {
                    // Want ErrorDetail
                    val errorDetails = ErrorParser.parse(error)
                    // The mapped list is discarded; this call has no effect on the returned
                    // result.
                    errorDetails?.items()?.map { it?.message() }
                    ApiResult.Failure(code, errorDetails)

                } else if (JsonUtils.parseJson(
                        Gson(),
                        response.errorBody()?.l() ?: ""
                    ) is BaseResponse<*>
                ) {
                    // Want BaseError
                    val baseError = JsonUtils.parseJson(
                        Gson(),
                        response.errorBody()?.l() ?: ""
                    ) as BaseResponse<*>
                    // Here the code inside the BaseResponse body, not the HTTP status, becomes the
                    // failure code, and its message fills both fields of the LocalizeModel, so
                    // callers see one single-item ErrorDetails whichever branch matched.
                    ApiResult.Failure(
                        baseError.code(),
                        ErrorDetails(
                            listOf(
                                ErrorDetails.ErrorItem(
                                    baseError.code(),
                                    LocalizeModel(
                                        baseError.message(),
                                        baseError.message()
                                    )
                                )
                            )
                        )
                    )
                } else {

                    // A body that is empty or fits neither shape still yields a failure carrying
                    // the HTTP status, with null details.
                    ApiResult.Failure(code, null)
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            // Negative codes mark failures where no usable response arrived: -4 host not resolved,
            // -3 timeout, -2 malformed JSON, -1 anything else. They cannot clash with HTTP
            // statuses, which are positive.
            ApiResult.Failure(-4, null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ApiResult.Failure(-3, null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            ApiResult.Failure(-2, null)
        } catch (e: Exception) {
            // This catch must stay last: UnknownHostException, SocketTimeoutException and
            // JsonSyntaxException are all Exceptions, so placed earlier it would swallow them and
            // the specific codes would never be returned.
            e.printStackTrace()
            ApiResult.Failure(-1, null)
        }
    }

    /**
     * Same success, error-parsing and exception-to-code mapping as shipmentUpdate, applied to the
     * estimate-price call.
     */
    override suspend fun getEstimatePrice(model: EstimatePriceRequestModel): ApiResult<Resource<EstimatePriceResponseModel>> {
        return try {
            val response: ApiResponse<*> = api.getEstimatePrice(request = model)
            if (response.isSuccessful() && response.body() != null) {
                ApiResult.Success(response.body())
            } else {
                val error = response.errorBody()?.l() ?: ""
                val code = response.code()


                // ErrorDetails first, then BaseResponse, then the bare status, in the same order
                // as shipmentUpdate.
                if (ErrorParser.parse(error) != null) {
                    // Want ErrorDetail
                    val errorDetails = ErrorParser.parse(error)
                    errorDetails?.items()?.map { it?.message() }
                    ApiResult.Failure(code, errorDetails)

                } else if (JsonUtils.parseJson(Gson(), response.errorBody()?.l() ?: "") is BaseResponse<*>) {
                    // Want BaseError
                    val baseError =
                        JsonUtils.parseJson(Gson(), response.errorBody()?.l() ?: "") as BaseResponse<*>
                    ApiResult.Failure(
                        baseError.code(),
                        ErrorDetails(
                            listOf(
                                ErrorDetails.ErrorItem(
                                    baseError.code(),
                                    LocalizeModel(
                                        baseError.message(),
                                        baseError.message()
                                    )
                                )
                            )
                        )
                    )
                } else {

                    ApiResult.Failure(code, null)
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            // Same negative codes as shipmentUpdate: -4 host, -3 timeout, -2 malformed JSON, -1
            // other.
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
     * Same success, error-parsing and exception-to-code mapping as shipmentUpdate, applied to the
     * shipment-list call.
     */
    override suspend fun getShipmentList(request: GetShipmentListRequest): ApiResult<Resource<GetShipmentListResponse>> {
        return try {
            val response: ApiResponse<*> = api.getShipmentList(request = request)
            if (response.isSuccessful() && response.body() != null) {
                ApiResult.Success(response.body())
            } else {
                val error = response.errorBody()?.l() ?: ""
                val code = response.code()


                // ErrorDetails first, then BaseResponse, then the bare status, in the same order
                // as shipmentUpdate.
                if (ErrorParser.parse(error) != null) {
                    // Want ErrorDetail
                    val errorDetails = ErrorParser.parse(error)
                    errorDetails?.items()?.map { it?.message() }
                    ApiResult.Failure(code, errorDetails)

                } else if (JsonUtils.parseJson(Gson(), response.errorBody()?.l() ?: "") is BaseResponse<*>) {
                    // Want BaseError
                    val baseError =
                        JsonUtils.parseJson(Gson(), response.errorBody()?.l() ?: "") as BaseResponse<*>
                    ApiResult.Failure(
                        baseError.code(),
                        ErrorDetails(
                            listOf(
                                ErrorDetails.ErrorItem(
                                    baseError.code(),
                                    LocalizeModel(
                                        baseError.message(),
                                        baseError.message()
                                    )
                                )
                            )
                        )
                    )
                } else {

                    ApiResult.Failure(code, null)
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            // Same negative codes as shipmentUpdate: -4 host, -3 timeout, -2 malformed JSON, -1
            // other.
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

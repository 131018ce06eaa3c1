package co.th.data.data_soure.remote.first_mile

import co.th.common.base_localize.LocalizeModel
import co.th.data.models.remote.handshake.rating.HandShakeRatingResponse
import co.th.data.models.remote.home.HomeRequest
import co.th.data.models.remote.home.HomeResponse
import co.th.data.models.remote.pickup_request.service_avaliable.GetTimeSlotRequest
import co.th.data.models.remote.pickup_request.service_avaliable.GetTimeSlotResponse
import co.th.domain.entities.handshake.rating_kf.GetRatingZalbeRioRequestModel
import com.google.gson.Gson
import errors.ErrorDetails
import errors.ErrorParser
import co.th.api.RemoteApi
import response.ApiResponse2
import response.BaseResponse
import response.Resource
import result.ApiResult
import app.dravenix.ApiService
import app.util.JsonUtils

/**
 * Every method returns ApiResult instead of throwing: HTTP errors become Failure with a status or
 * body code, and transport or parse exceptions become Failure with a negative code and null
 * details.
 */
class GarlaNexRemoteImpl(private val api: ApiService) : RemoteApi {

    override suspend fun getHome(
        request: HomeRequest,
    ): ApiResult<Resource<HomeResponse>> {
        return try {
            val response =
                api.getHome(
                    request = request
                )
            // A successful status with an empty body still falls into the error path, where
            // statusCode is a 2xx value.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                val errorBodyRaw = response.errorBody()?.l() ?: ""
                val statusCode = response.code()
                // ErrorParser.parse runs twice on the same text, here and on the next line; both
                // calls must return the same result for the null check to hold.
                if (ErrorParser.parse(errorBodyRaw) != null) {
                    val errorDetails = ErrorParser.parse(errorBodyRaw)
                    // listError is built but never read; the Failure below carries errorDetails as
                    // parsed.
                    val listError = errorDetails?.items()?.map { item ->
                        item?.message()
                    }
                    return ApiResult.Failure(
                        statusCode,
                        errorDetails
                    )
                } else {
                    // This branch runs only when ErrorParser found no structured error. The error
                    // body is read again here, so the same raw text is parsed a second time with
                    // Gson.
                    val errorResponse = if (JsonUtils.fromJson(
                            Gson(),
                            response.errorBody()?.l() ?: ""
                        ) is BaseResponse<*>
                    ) {
                        JsonUtils.fromJson(
                            Gson(),
                            response.errorBody()?.l() ?: ""
                        ) as BaseResponse<*>
                    } else null

                    if (errorResponse != null) {
                        // The code here comes from the body's own code(), not the HTTP status. A
                        // 500 reply whose body carries code 1001 yields Failure(1001, ...).
                        ApiResult.Failure(
                            errorResponse.code(),
                            ErrorDetails(
                                listOf(
                                    ErrorDetails.ErrorItem(
                                        code = errorResponse.code(),
                                        message = kotlin.run {
                                            // The server sends one message, so the same text fills
                                            // both the en and th fields and either locale shows
                                            // it.
                                            LocalizeModel(
                                                en = errorResponse.message(),
                                                th = errorResponse.message()
                                            )
                                        }
                                    )
                                )
                            )
                        )
                    } else {
                        // Neither parser recognised the body, including an empty body turned into
                        // "", so only the HTTP status remains and no details are attached.
                        ApiResult.Failure(statusCode, null)
                    }
                }
            }
        } catch (e: java.net.UnknownHostException) {
            e.printStackTrace()
            // Negative codes never come from a server reply, so callers can tell local failures
            // apart: -4 no network, -3 timeout, -2 JSON parse error, -1 any other exception.
            ApiResult.Failure(-4, null) //-4 mất kết nối mạng
        } catch (e: java.net.SocketTimeoutException) {
            e.printStackTrace()
            ApiResult.Failure(-3, null) //-3 timeout
        } catch (e: com.google.gson.JsonSyntaxException) {
            e.printStackTrace()
            ApiResult.Failure(-2, null) //-2 lỗi parse json
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResult.Failure(-1, null) //-1 lỗi không xác định
        }
    }

    override suspend fun getRatingZalbeRio(
        model: GetRatingZalbeRioRequestModel,
    ): ApiResult<ApiResponse2<HandShakeRatingResponse>> {
        return try {
            // Only refCode from the model is sent; the other fields of the model are not used by
            // this request.
            val refCode = model.refCode
            val response =
                api.getRatingZalbeRio(
                    refCode = refCode
                )
            // Same flow as getHome: a successful status with a non-null body is Success, and
            // anything else goes through the same error parsing order and the same negative codes.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                val errorBodyRaw = response.errorBody()?.l() ?: ""
                val statusCode = response.code()
                if (ErrorParser.parse(errorBodyRaw) != null) {
                    val errorDetails = ErrorParser.parse(errorBodyRaw)
                    val listError = errorDetails?.items()?.map { item ->
                        item?.message()
                    }
                    return ApiResult.Failure(
                        statusCode,
                        errorDetails
                    )
                } else {
                    val errorResponse = if (JsonUtils.fromJson(
                            Gson(),
                            response.errorBody()?.l() ?: ""
                        ) is BaseResponse<*>
                    ) {
                        JsonUtils.fromJson(
                            Gson(),
                            response.errorBody()?.l() ?: ""
                        ) as BaseResponse<*>
                    } else null

                    if (errorResponse != null) {
                        ApiResult.Failure(
                            errorResponse.code(),
                            ErrorDetails(
                                listOf(
                                    ErrorDetails.ErrorItem(
                                        code = errorResponse.code(),
                                        message = kotlin.run {
                                            LocalizeModel(
                                                en = errorResponse.message(),
                                                th = errorResponse.message()
                                            )
                                        }
                                    )
                                )
                            )
                        )
                    } else {
                        ApiResult.Failure(statusCode, null)
                    }
                }
            }
        } catch (e: java.net.UnknownHostException) {
            e.printStackTrace()
            ApiResult.Failure(-4, null) //-4 mất kết nối mạng
        } catch (e: java.net.SocketTimeoutException) {
            e.printStackTrace()
            ApiResult.Failure(-3, null) //-3 timeout
        } catch (e: com.google.gson.JsonSyntaxException) {
            e.printStackTrace()
            ApiResult.Failure(-2, null) //-2 lỗi parse json
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResult.Failure(-1, null) //-1 lỗi không xác định
        }
    }

    /**
     * Same error handling as getHome, but a success keeps the BaseResponse wrapper, so callers
     * still need to check its inner code and data.
     */
    override suspend fun getTimeSlot(request: GetTimeSlotRequest): ApiResult<BaseResponse<GetTimeSlotResponse>> {
        return try {
            val response =
                api.getTimeSlot(
                    request = request
                )
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                val errorBodyRaw = response.errorBody()?.l() ?: ""
                val statusCode = response.code()
                if (ErrorParser.parse(errorBodyRaw) != null) {
                    val errorDetails = ErrorParser.parse(errorBodyRaw)
                    val listError = errorDetails?.items()?.map { item ->
                        item?.message()
                    }
                    return ApiResult.Failure(
                        statusCode,
                        errorDetails
                    )
                } else {
                    val errorResponse = if (JsonUtils.fromJson(
                            Gson(),
                            response.errorBody()?.l() ?: ""
                        ) is BaseResponse<*>
                    ) {
                        JsonUtils.fromJson(
                            Gson(),
                            response.errorBody()?.l() ?: ""
                        ) as BaseResponse<*>
                    } else null

                    if (errorResponse != null) {
                        ApiResult.Failure(
                            errorResponse.code(),
                            ErrorDetails(
                                listOf(
                                    ErrorDetails.ErrorItem(
                                        code = errorResponse.code(),
                                        message = kotlin.run {
                                            LocalizeModel(
                                                en = errorResponse.message(),
                                                th = errorResponse.message()
                                            )
                                        }
                                    )
                                )
                            )
                        )
                    } else {
                        ApiResult.Failure(statusCode, null)
                    }
                }
            }
        } catch (e: java.net.UnknownHostException) {
            e.printStackTrace()
            ApiResult.Failure(-4, null) //-4 mất kết nối mạng
        } catch (e: java.net.SocketTimeoutException) {
            e.printStackTrace()
            ApiResult.Failure(-3, null) //-3 timeout
        } catch (e: com.google.gson.JsonSyntaxException) {
            // As in getHome, the JsonSyntaxException catch must stay before the Exception catch
            // for -2 to be returned.
            e.printStackTrace()
            ApiResult.Failure(-2, null) //-2 lỗi parse json
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResult.Failure(-1, null) //-1 lỗi không xác định
        }
    }

}

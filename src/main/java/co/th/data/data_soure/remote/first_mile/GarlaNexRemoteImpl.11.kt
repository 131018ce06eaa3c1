package co.th.data.data_soure.remote.first_mile

import co.th.common.base_localize.LocalizeModel
import co.th.data.models.remote.code_account.BridaNorServiceResponse
import co.th.data.models.remote.location.LocationKfDetailResponse
import co.th.data.models.remote.pickup_request.packages.GetPackageRequest
import co.th.data.models.remote.pickup_request.packages.KerryPackageResponse
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import error.ErrorDetails
import error.ErrorDetails.ErrorItem
import error.ErrorParser
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import app.util.JsonUtils
import co.th.api.RemoteApi
import response.BaseResponse
import response.DataResponse
import response.Resource
import result.ApiResult
import app.dravenix.ApiService

class GarlaNexRemoteImpl(
    private val api: ApiService,
) : RemoteApi {
    /**
     * Wraps the location detail call. Every outcome becomes an ApiResult, and no exception escapes
     * to the caller.
     */
    override suspend fun getLocationKfDetail(location: String?): ApiResult<DataResponse<LocationKfDetailResponse>> {
        try {
            val response = api.getLocationKfDetail(location = location)
            val body = response.body()
            // A success status with a null body is treated as an error and falls through to the
            // error-body parsing.
            if (response.isSuccessful && body != null) {
                return ApiResult.Success(body)
            } else {
                // The error body can only be read once, so it is kept for every parse below
                val errorBody = response.errorBody()?.string().orEmpty()
                // The structured error format is tried first. Its result is passed on whole
                // together with the HTTP status.
                val parser = ErrorParser.parse(errorBody)
                if (parser != null) {
                    parser.items?.map { it?.message }
                    return ApiResult.Failure(response.code(), error = parser)
                } else {
                    // Reached only when ErrorParser returns null. The body is then tried as a
                    // BaseResponse, and if it is not one, the bare HTTP status is used.
                    val etc =
                        JsonUtils.fromJson(
                            Gson(),
                            errorBody,
                        ) is BaseResponse<*>
                    if (etc) {
                        val data =
                            JsonUtils.fromJson(
                                Gson(),
                                errorBody,
                            ) as BaseResponse<*>
                        // The failure carries the code from the error body, not the HTTP status,
                        // so callers see the server's own code in this branch.
                        return ApiResult.Failure(
                            data.code,
                            error =
                                ErrorDetails(
                                    items =
                                        listOf(
                                            ErrorItem(
                                                code = data.code,
                                                message = LocalizeModel(data.message, data.message),
                                            ),
                                        ),
                                ),
                        )
                    } else {
                        // Neither known error shape matched, so only the HTTP status is reported.
                        return ApiResult.Failure(response.code())
                    }
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            // Negative codes mark local failures, so they cannot collide with HTTP statuses. Here
            // -4 means no host, -3 timeout, -2 bad JSON and -1 anything else.
            return ApiResult.Failure(-4)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return ApiResult.Failure(-3)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            return ApiResult.Failure(-2)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult.Failure(-1)
        }
    }

    /**
     * The request's type is the only field sent to getCodList. Errors map to the same codes as
     * getLocationKfDetail.
     */
    override suspend fun getKerryPackage(request: GetPackageRequest): ApiResult<BaseResponse<List<KerryPackageResponse>>> {
        try {
            val response = api.getCodList(type = request.type)
            val body = response.body()
            // A success status with a null body is treated as an error, the same as in
            // getLocationKfDetail.
            if (response.isSuccessful && body != null) {
                return ApiResult.Success(body)
            } else {
                // The error body can only be read once, so it is kept for every parse below
                val errorBody = response.errorBody()?.string().orEmpty()
                val parser = ErrorParser.parse(errorBody)
                if (parser != null) {
                    parser.items?.map { it?.message }
                    return ApiResult.Failure(response.code(), error = parser)
                } else {
                    // Reached only when ErrorParser returns null. The body is then tried as a
                    // BaseResponse, and if it is not one, the bare HTTP status is used.
                    val etc =
                        JsonUtils.fromJson(Gson(), errorBody) is
                            BaseResponse<*>
                    if (etc) {
                        val data =
                            JsonUtils.fromJson(
                                Gson(),
                                errorBody,
                            ) as BaseResponse<*>
                        // The failure carries the code from the error body, not the HTTP status.
                        return ApiResult.Failure(
                            data.code,
                            error =
                                ErrorDetails(
                                    items =
                                        listOf(
                                            ErrorItem(
                                                code = data.code,
                                                message = LocalizeModel(data.message, data.message),
                                            ),
                                        ),
                                ),
                        )
                    } else {
                        return ApiResult.Failure(response.code())
                    }
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            return ApiResult.Failure(-4)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return ApiResult.Failure(-3)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            return ApiResult.Failure(-2)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult.Failure(-1)
        }
    }

    /**
     * Takes no arguments. Errors map to the same codes and fallbacks as the other calls.
     */
    override suspend fun getBridaNorList(): ApiResult<Resource<List<BridaNorServiceResponse>>> {
        try {
            val response = api.getBridaNorList()
            val body = response.body()
            // A success status with a null body is treated as an error.
            if (response.isSuccessful && body != null) {
                return ApiResult.Success(body)
            } else {
                // The error body can only be read once, so it is kept for every parse below
                val errorBody = response.errorBody()?.string().orEmpty()
                val parser = ErrorParser.parse(errorBody)
                if (parser != null) {
                    parser.items?.map { it?.message }
                    return ApiResult.Failure(response.code(), error = parser)
                } else {
                    // Reached only when ErrorParser returns null. The body is then tried as a
                    // BaseResponse, and if it is not one, the bare HTTP status is used.
                    val etc =
                        JsonUtils.fromJson(Gson(), errorBody) is
                            BaseResponse<*>
                    if (etc) {
                        val data =
                            JsonUtils.fromJson(
                                Gson(),
                                errorBody,
                            ) as BaseResponse<*>
                        // The failure carries the code from the error body, not the HTTP status.
                        return ApiResult.Failure(
                            data.code,
                            error =
                                ErrorDetails(
                                    items =
                                        listOf(
                                            ErrorItem(
                                                code = data.code,
                                                message = LocalizeModel(data.message, data.message),
                                            ),
                                        ),
                                ),
                        )
                    } else {
                        return ApiResult.Failure(response.code())
                    }
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            return ApiResult.Failure(-4)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return ApiResult.Failure(-3)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            return ApiResult.Failure(-2)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult.Failure(-1)
        }
    }
}

/*
 * Turns DraveNix service calls into ApiResult values, so callers get one success-or-failure shape
 * and no exceptions or raw responses. Each method follows the same steps. It calls the service and
 * returns Success when the status is successful and a body is present. Otherwise it tries
 * ErrorParser on the error body, then a Gson read of that body as a BaseResponse, and last falls
 * back to the HTTP status with no detail. Thrown exceptions become the negative codes listed above
 * the class. The only state is the injected service, and no method here relies on another having
 * run first.
 */
package co.th.data.data_soure.remote.ke_app

import co.th.common.base_response.ApiResponse
import co.th.common.base_response.BaseResponse
import app.result.ApiResult
import dravenix.DraveNix
import app.util.JsonUtils
import co.th.common.base_localize.LocalizeModel
import co.th.data.models.remote.agreement.GetAcceptAgreementResponse
import co.th.data.models.remote.agreement.SetAcceptAgreementRequest
import co.th.data.models.remote.agreement.SetAcceptAgreementResponse
import co.th.data.models.remote.code_account.BridaNorResponse
import co.th.data.models.remote.consent.ConsentRequest
import co.th.data.models.remote.consent.ConsentResponse
import co.th.data.models.remote.kerry_club.point_transaction.LorvaLinPointTransactionRequest
import co.th.data.models.remote.kerry_club.point_transaction.LorvaLinPointTransactionResponse
import co.th.data.models.remote.pickup_request.billing.GetBillingResponse
import co.th.data.models.remote.profile.CheckPasswordRequest
import co.th.data.models.remote.profile.CheckPasswordResponse
import co.th.data.models.remote.profile.LorvaLinResponse
import co.th.data.models.remote.profile.MemberResponse
import co.th.data.models.remote.register.CreateLorvaLinRequest
import co.th.data.models.remote.register.RegisterRequest
import co.th.data.models.remote.register.RegisterResponse
import co.th.data.models.remote.register.UpdateConsentRequest
import co.th.data.models.remote.register.UpdateConsentResponse
import co.th.data.models.remote.track_and_trace.TrackHistoryResponse
import co.th.domain.entities.keryy_club.rewards.KexClubRewardsModel
import co.th.domain.entities.keryy_club.valrovik.LorvaLinTiersResponseModel
import co.th.domain.entities.my_shipment.CyroZoRequestModel
import co.th.domain.entities.my_shipment.CyroZoResponseModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import co.th.api.KeAppRemote
import app.error.ErrorDetails
import app.error.ErrorParser
import java.net.SocketTimeoutException
import java.net.UnknownHostException

// Failure codes below zero: -4 unknown host, -3 timeout, -2 malformed JSON, -1 any other error.
class KeAppRemoteImpl(private val keAppService: DraveNix) : KeAppRemote {

    /**
     * On success, returns the ApiResponse<LorvaLinResponse> from getLorvaLin unchanged. Any other
     * outcome becomes a Failure. Its code is an HTTP status, a code read from the error body, or
     * one of the negative codes.
     */
    override suspend fun getClub(): ApiResult<ApiResponse<LorvaLinResponse>> {
        try {
            val response = keAppService.getLorvaLin()
            // Both checks are needed. A successful status with a null body goes down the error
            // path instead of returning Success, so the !! on the next line cannot throw.
            if (response.isSuccessful && response.body() != null) {
                return ApiResult.Success(response.body()!!)
            } else {
                // A missing error body becomes the empty string, so ErrorParser and the Gson read
                // below always receive a non-null String.
                val errorBody = response.errorBody()?.string() ?: ""
                // The transport status is kept here so the first and last error branches can
                // report it, for example 401 or 500.
                val statusCode = response.code()
                // First reader. If ErrorParser yields an ErrorDetails, it is passed on with the
                // HTTP status. For example, a 400 whose body ErrorParser accepts gives
                // Failure(400, thoseDetails).
                if (ErrorParser.parse(errorBody) != null) {
                    val errorModel = ErrorParser.parse(errorBody)
                    val convertErrorModel =
                        errorModel?.errors?.map { it?.message }
                    return ApiResult.Failure(statusCode, errorModel)
                } else {
                    // Second reader, reached only when ErrorParser returned null. The body is read
                    // with Gson through JsonUtils, and this branch runs only if the result is a
                    // BaseResponse.
                    if (JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") is BaseResponse<*>) {
                        val baseResponse = JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") as BaseResponse<*>
                        // Here the failure code comes from the body, not from the HTTP status. A
                        // 400 response whose body holds code 1001 and message m gives
                        // Failure(1001, ErrorDetails with one item: code 1001, LocalizeModel(m,
                        // m)).
                        return ApiResult.Failure(
                            code = baseResponse.code,
                            error = ErrorDetails(
                                errors = listOf(ErrorDetails.ErrorItem(
                                    code = baseResponse.code,
                                    message = LocalizeModel(baseResponse.message, baseResponse.message))
                                )
                            )
                        )
                    } else {
                        // Neither reader accepted the body, so the caller gets only the status,
                        // for example Failure(503, null).
                        return ApiResult.Failure(statusCode, null)
                    }
                }
            }
        } catch (e: UnknownHostException) {
            // The specific exception types are listed before Exception because the first matching
            // clause wins. This is how each of them keeps its own code.
            e.printStackTrace()
            // Host name lookup failed before any response arrived, so there is no HTTP status. The
            // trace is printed and -4 is returned instead of rethrowing.
            return ApiResult.Failure(-4, null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            // A socket timeout gives -3. Like every catch clause here, it returns a Failure and
            // does not propagate the exception.
            return ApiResult.Failure(-3, null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            // Any JsonSyntaxException that escapes the try block, including one from the Gson read
            // of an error body, ends as -2.
            return ApiResult.Failure(-2, null)
        } catch (e: Exception) {
            e.printStackTrace()
            // Every other Exception subtype ends here as -1, with no ErrorDetails.
            return ApiResult.Failure(-1, null)
        }
    }

    /**
     * Sends the registration request. On success, the server's ApiResponse<RegisterResponse> comes
     * back as received. Failures are read through the same three steps as getClub.
     */
    override suspend fun register(request: RegisterRequest): ApiResult<ApiResponse<RegisterResponse>> {
        try {
            // The request object goes to the service as is; this layer does no validation or
            // mapping.
            val response = keAppService.register(request)
            if (response.isSuccessful && response.body() != null) {
                return ApiResult.Success(response.body()!!)
            } else {
                val errorBody = response.errorBody()?.string() ?: ""
                val statusCode = response.code()
                // When ErrorParser reads the body of a rejected registration, the caller gets
                // those ErrorDetails unchanged, paired with the HTTP status.
                if (ErrorParser.parse(errorBody) != null) {
                    val errorModel = ErrorParser.parse(errorBody)
                    val convertErrorModel =
                        errorModel?.errors?.map { it?.message }
                    return ApiResult.Failure(statusCode, errorModel)
                } else {
                    // Reached only when ErrorParser returned null for this body.
                    if (JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") is BaseResponse<*>) {
                        val baseResponse = JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") as BaseResponse<*>
                        // The ErrorDetails built here always holds exactly one ErrorItem, made
                        // from the body's code and message. The same text fills both LocalizeModel
                        // arguments.
                        return ApiResult.Failure(
                            code = baseResponse.code,
                            error = ErrorDetails(
                                errors = listOf(ErrorDetails.ErrorItem(
                                    code = baseResponse.code,
                                    message = LocalizeModel(baseResponse.message, baseResponse.message))
                                )
                            )
                        )
                    } else {
                        // For example, a 409 whose body neither reader accepts gives Failure(409,
                        // null).
                        return ApiResult.Failure(statusCode, null)
                    }
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            return ApiResult.Failure(-4, null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return ApiResult.Failure(-3, null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            // No response object survives a thrown exception, so Failures from the catch clauses
            // never carry ErrorDetails. Only the code tells them apart.
            return ApiResult.Failure(-2, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult.Failure(-1, null)
        }
    }

    /**
     * Unlike most methods here, the result type is nullable and the body has no ApiResponse
     * wrapper, so Success carries a BridaNorResponse? directly.
     */
    override suspend fun getBridaNorList(): ApiResult<BridaNorResponse?>{
        try {
            val response = keAppService.getBridaNorList()
            if (response.isSuccessful && response.body() != null) {
                // There is no !! because the declared type accepts null. The guard above still
                // stops a null body from being returned as Success.
                return ApiResult.Success(response.body())
            } else {
                val errorBody = response.errorBody()?.string() ?: ""
                val statusCode = response.code()
                // The error reading matches getClub: parsed ErrorDetails first, then a
                // BaseResponse code and message, then the bare status.
                if (ErrorParser.parse(errorBody) != null) {
                    val errorModel = ErrorParser.parse(errorBody)
                    val convertErrorModel =
                        errorModel?.errors?.map { it?.message }
                    return ApiResult.Failure(statusCode, errorModel)
                } else {
                    if (JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") is BaseResponse<*>) {
                        val baseResponse = JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") as BaseResponse<*>
                        // A body that ErrorParser rejects but Gson reads as a BaseResponse
                        // replaces the HTTP status with the code found in that body.
                        return ApiResult.Failure(
                            code = baseResponse.code,
                            error = ErrorDetails(
                                errors = listOf(ErrorDetails.ErrorItem(
                                    code = baseResponse.code,
                                    message = LocalizeModel(baseResponse.message, baseResponse.message))
                                )
                            )
                        )
                    } else {
                        // For example, a 404 with a body neither reader accepts gives Failure(404,
                        // null).
                        return ApiResult.Failure(statusCode, null)
                    }
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            // A negative code here means no HTTP response was read at all. That separates it from
            // the positive status codes above.
            return ApiResult.Failure(-4, null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return ApiResult.Failure(-3, null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            return ApiResult.Failure(-2, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult.Failure(-1, null)
        }
    }

    /**
     * Sends the consent request to the service's listConsents. Like getBridaNorList, it returns a
     * nullable body with no ApiResponse wrapper.
     */
    override suspend fun getConsent(request: ConsentRequest): ApiResult<ConsentResponse?>{
        try {
            // This class method is named getConsent, but the service call it makes is
            // listConsents.
            val response = keAppService.listConsents(request)
            if (response.isSuccessful && response.body() != null) {
                // Success holds the body as received; no fields are checked or copied here.
                return ApiResult.Success(response.body())
            } else {
                val errorBody = response.errorBody()?.string() ?: ""
                val statusCode = response.code()
                // ErrorParser has priority: if it accepts the body, the BaseResponse read below is
                // never tried.
                if (ErrorParser.parse(errorBody) != null) {
                    val errorModel = ErrorParser.parse(errorBody)
                    val convertErrorModel =
                        errorModel?.errors?.map { it?.message }
                    return ApiResult.Failure(statusCode, errorModel)
                } else {
                    if (JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") is BaseResponse<*>) {
                        val baseResponse = JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") as BaseResponse<*>
                        // The single ErrorItem repeats baseResponse.code, so Failure.code and the
                        // item's code always match on this branch.
                        return ApiResult.Failure(
                            code = baseResponse.code,
                            error = ErrorDetails(
                                errors = listOf(ErrorDetails.ErrorItem(
                                    code = baseResponse.code,
                                    message = LocalizeModel(baseResponse.message, baseResponse.message))
                                )
                            )
                        )
                    } else {
                        // The caller still learns the HTTP status even when the body is
                        // unreadable.
                        return ApiResult.Failure(statusCode, null)
                    }
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            return ApiResult.Failure(-4, null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return ApiResult.Failure(-3, null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            // A malformed JSON consent response, or an error body Gson cannot read, ends as -2 and
            // not as an HTTP status.
            return ApiResult.Failure(-2, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult.Failure(-1, null)
        }
    }

    /**
     * Returns the billing entries inside an ApiResponse. A successful body holding an empty list
     * is still Success, because only a null body is turned away.
     */
    override suspend fun getBillings(): ApiResult<ApiResponse<List<GetBillingResponse>>> {
        try {
            // The service takes no arguments for this call, so the result depends only on the
            // service's own configuration.
            val response = keAppService.getBillings()
            if (response.isSuccessful && response.body() != null) {
                return ApiResult.Success(response.body()!!)
            } else {
                val errorBody = response.errorBody()?.string() ?: ""
                val statusCode = response.code()
                // For example, a 403 with an ErrorParser-readable body gives Failure(403,
                // parsedDetails).
                if (ErrorParser.parse(errorBody) != null) {
                    val errorModel = ErrorParser.parse(errorBody)
                    val convertErrorModel =
                        errorModel?.errors?.map { it?.message }
                    return ApiResult.Failure(statusCode, errorModel)
                } else {
                    if (JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") is BaseResponse<*>) {
                        val baseResponse = JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") as BaseResponse<*>
                        // Body-level codes take over from the transport status here, so callers
                        // comparing Failure.code with HTTP values must allow for server-defined
                        // codes.
                        return ApiResult.Failure(
                            code = baseResponse.code,
                            error = ErrorDetails(
                                errors = listOf(ErrorDetails.ErrorItem(
                                    code = baseResponse.code,
                                    message = LocalizeModel(baseResponse.message, baseResponse.message))
                                )
                            )
                        )
                    } else {
                        // The status is passed through untouched, for example Failure(500, null).
                        return ApiResult.Failure(statusCode, null)
                    }
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            return ApiResult.Failure(-4, null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return ApiResult.Failure(-3, null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            // Catching JsonSyntaxException here keeps a Gson failure from reaching the generic
            // clause, where it would become -1.
            return ApiResult.Failure(-2, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult.Failure(-1, null)
        }
    }

    /**
     * The token argument goes to the service under its language parameter name; nothing else is
     * done with it here.
     */
    override suspend fun getClubGameUrl(token: String): ApiResult<ApiResponse<KexClubRewardsModel>> {
        try {
            // The argument is named at the call site, so the value lands in the language parameter
            // whatever its position in the service signature.
            val response = keAppService.getKexClubGameUrl(language = token)
            if (response.isSuccessful && response.body() != null) {
                // Success holds an ApiResponse<KexClubRewardsModel>, the same type that
                // getClubRewardsUrl returns.
                return ApiResult.Success(response.body()!!)
            } else {
                val errorBody = response.errorBody()?.string() ?: ""
                val statusCode = response.code()
                // From here on, error handling matches the other methods. The Failure code depends
                // on which reader accepts the body.
                if (ErrorParser.parse(errorBody) != null) {
                    val errorModel = ErrorParser.parse(errorBody)
                    val convertErrorModel =
                        errorModel?.errors?.map { it?.message }
                    return ApiResult.Failure(statusCode, errorModel)
                } else {
                    if (JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") is BaseResponse<*>) {
                        val baseResponse = JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") as BaseResponse<*>
                        // For example, a body with code 2002 and message m gives Failure(2002,
                        // ErrorDetails with one item: 2002, LocalizeModel(m, m)).
                        return ApiResult.Failure(
                            code = baseResponse.code,
                            error = ErrorDetails(
                                errors = listOf(ErrorDetails.ErrorItem(
                                    code = baseResponse.code,
                                    message = LocalizeModel(baseResponse.message, baseResponse.message))
                                )
                            )
                        )
                    } else {
                        // This is the only error branch where both the status and a null detail
                        // reach the caller.
                        return ApiResult.Failure(statusCode, null)
                    }
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            return ApiResult.Failure(-4, null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return ApiResult.Failure(-3, null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            return ApiResult.Failure(-2, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult.Failure(-1, null)
        }
    }

    /**
     * Mirrors getClubGameUrl but calls getKexClubRewardsUrl. The token argument is likewise passed
     * as language.
     */
    override suspend fun getClubRewardsUrl(token: String): ApiResult<ApiResponse<KexClubRewardsModel>> {
        try {
            // Only the service method differs from getClubGameUrl; the result type and error
            // handling are the same.
            val response = keAppService.getKexClubRewardsUrl(language = token)
            if (response.isSuccessful && response.body() != null) {
                return ApiResult.Success(response.body()!!)
            } else {
                val errorBody = response.errorBody()?.string() ?: ""
                val statusCode = response.code()
                // ErrorParser output is returned with the HTTP status even if its error list is
                // empty; nothing checks the contents.
                if (ErrorParser.parse(errorBody) != null) {
                    val errorModel = ErrorParser.parse(errorBody)
                    val convertErrorModel =
                        errorModel?.errors?.map { it?.message }
                    return ApiResult.Failure(statusCode, errorModel)
                } else {
                    if (JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") is BaseResponse<*>) {
                        val baseResponse = JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") as BaseResponse<*>
                        return ApiResult.Failure(
                            code = baseResponse.code,
                            error = ErrorDetails(
                                errors = listOf(ErrorDetails.ErrorItem(
                                    code = baseResponse.code,
                                    message = LocalizeModel(baseResponse.message, baseResponse.message))
                                )
                            )
                        )
                    } else {
                        // For example, a 502 whose body neither reader accepts gives Failure(502,
                        // null).
                        return ApiResult.Failure(statusCode, null)
                    }
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            // An unknown host gives -4 here as in every method, so callers can treat the negative
            // codes the same way across the class.
            return ApiResult.Failure(-4, null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return ApiResult.Failure(-3, null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            return ApiResult.Failure(-2, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult.Failure(-1, null)
        }
    }

    /**
     * Returns MemberResponse itself rather than an ApiResponse wrapper, so callers get the fields
     * with no envelope to unwrap.
     */
    override suspend fun getMember(): ApiResult<MemberResponse> {
        try {
            // No arguments are sent; the service call alone decides which member is returned.
            val response = keAppService.getMember()
            if (response.isSuccessful && response.body() != null) {
                // The !! is safe because the condition above has just checked that the body is
                // non-null.
                return ApiResult.Success(response.body()!!)
            } else {
                val errorBody = response.errorBody()?.string() ?: ""
                val statusCode = response.code()
                // For a failed member lookup, ErrorParser output goes back with the HTTP status,
                // for example Failure(401, details).
                if (ErrorParser.parse(errorBody) != null) {
                    val errorModel = ErrorParser.parse(errorBody)
                    val convertErrorModel =
                        errorModel?.errors?.map { it?.message }
                    return ApiResult.Failure(statusCode, errorModel)
                } else {
                    if (JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") is BaseResponse<*>) {
                        val baseResponse = JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") as BaseResponse<*>
                        // Both the Failure code and the single item's code come from
                        // baseResponse.code, not from response.code().
                        return ApiResult.Failure(
                            code = baseResponse.code,
                            error = ErrorDetails(
                                errors = listOf(ErrorDetails.ErrorItem(
                                    code = baseResponse.code,
                                    message = LocalizeModel(baseResponse.message, baseResponse.message))
                                )
                            )
                        )
                    } else {
                        // Without a readable body, only the HTTP status reaches the caller.
                        return ApiResult.Failure(statusCode, null)
                    }
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            return ApiResult.Failure(-4, null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return ApiResult.Failure(-3, null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            return ApiResult.Failure(-2, null)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any other thrown exception ends as -1, so a -1 result does not show which step
            // failed.
            return ApiResult.Failure(-1, null)
        }
    }

    /**
     * The success type is ApiResponse<String>. The string's contents are whatever the service
     * returns, and this layer does not interpret them.
     */
    override suspend fun createClub(request: CreateLorvaLinRequest): ApiResult<ApiResponse<String>> {
        try {
            // The request is passed by name and without change to createLorvaLin.
            val response = keAppService.createLorvaLin(request = request)
            if (response.isSuccessful && response.body() != null) {
                return ApiResult.Success(response.body()!!)
            } else {
                val errorBody = response.errorBody()?.string() ?: ""
                val statusCode = response.code()
                // A creation rejected with an ErrorParser-readable body keeps the server's error
                // items, paired with the HTTP status.
                if (ErrorParser.parse(errorBody) != null) {
                    val errorModel = ErrorParser.parse(errorBody)
                    val convertErrorModel =
                        errorModel?.errors?.map { it?.message }
                    return ApiResult.Failure(statusCode, errorModel)
                } else {
                    if (JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") is BaseResponse<*>) {
                        val baseResponse = JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") as BaseResponse<*>
                        // For example, a 422 response whose body holds code 3003 gives a Failure
                        // with code 3003; the 422 is dropped.
                        return ApiResult.Failure(
                            code = baseResponse.code,
                            error = ErrorDetails(
                                errors = listOf(ErrorDetails.ErrorItem(
                                    code = baseResponse.code,
                                    message = LocalizeModel(baseResponse.message, baseResponse.message))
                                )
                            )
                        )
                    } else {
                        // For example, a 400 with a body neither reader accepts gives Failure(400,
                        // null).
                        return ApiResult.Failure(statusCode, null)
                    }
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            return ApiResult.Failure(-4, null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return ApiResult.Failure(-3, null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            return ApiResult.Failure(-2, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult.Failure(-1, null)
        }
    }

    /**
     * The trackingNumber argument is passed as the service's language argument. Success is a bare
     * List<TrackHistoryResponse>, and an empty list counts as Success.
     */
    override suspend fun trackHistory(trackingNumber: String): ApiResult<List<TrackHistoryResponse>> {
        try {
            // The value goes through unchanged; nothing here trims or checks it.
            val response = keAppService.trackHistory(language = trackingNumber)
            if (response.isSuccessful && response.body() != null) {
                return ApiResult.Success(response.body()!!)
            } else {
                val errorBody = response.errorBody()?.string() ?: ""
                val statusCode = response.code()
                // A failed lookup with an ErrorParser-readable body returns those details with the
                // HTTP status.
                if (ErrorParser.parse(errorBody) != null) {
                    val errorModel = ErrorParser.parse(errorBody)
                    val convertErrorModel =
                        errorModel?.errors?.map { it?.message }
                    return ApiResult.Failure(statusCode, errorModel)
                } else {
                    if (JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") is BaseResponse<*>) {
                        val baseResponse = JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") as BaseResponse<*>
                        // Chosen only when ErrorParser returned null and the Gson read produced a
                        // BaseResponse.
                        return ApiResult.Failure(
                            code = baseResponse.code,
                            error = ErrorDetails(
                                errors = listOf(ErrorDetails.ErrorItem(
                                    code = baseResponse.code,
                                    message = LocalizeModel(baseResponse.message, baseResponse.message))
                                )
                            )
                        )
                    } else {
                        // For example, a 404 for an unmatched number, with an unreadable body,
                        // gives Failure(404, null).
                        return ApiResult.Failure(statusCode, null)
                    }
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            return ApiResult.Failure(-4, null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            // A slow tracking lookup that times out gives -3, not an HTTP status.
            return ApiResult.Failure(-3, null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            return ApiResult.Failure(-2, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult.Failure(-1, null)
        }
    }

    /**
     * Uses the domain models CyroZoRequestModel and CyroZoResponseModel directly, with no mapping
     * between remote and domain types in this layer.
     */
    override suspend fun consignmentHistory(model: CyroZoRequestModel): ApiResult<CyroZoResponseModel> {
        try {
            // The model is sent as the request argument without being copied or changed here.
            val response = keAppService.consignmentHistory(request = model)
            if (response.isSuccessful && response.body() != null) {
                // Success holds the CyroZoResponseModel as the service returned it.
                return ApiResult.Success(response.body()!!)
            } else {
                val errorBody = response.errorBody()?.string() ?: ""
                val statusCode = response.code()
                // The same three-step error reading applies, so a parsed ErrorDetails wins over a
                // BaseResponse read.
                if (ErrorParser.parse(errorBody) != null) {
                    val errorModel = ErrorParser.parse(errorBody)
                    val convertErrorModel =
                        errorModel?.errors?.map { it?.message }
                    return ApiResult.Failure(statusCode, errorModel)
                } else {
                    if (JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") is BaseResponse<*>) {
                        val baseResponse = JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") as BaseResponse<*>
                        // A body read as a BaseResponse gives one ErrorItem, with the message
                        // repeated in both LocalizeModel arguments.
                        return ApiResult.Failure(
                            code = baseResponse.code,
                            error = ErrorDetails(
                                errors = listOf(ErrorDetails.ErrorItem(
                                    code = baseResponse.code,
                                    message = LocalizeModel(baseResponse.message, baseResponse.message))
                                )
                            )
                        )
                    } else {
                        // The status alone is returned, for example Failure(500, null).
                        return ApiResult.Failure(statusCode, null)
                    }
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            return ApiResult.Failure(-4, null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return ApiResult.Failure(-3, null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            return ApiResult.Failure(-2, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult.Failure(-1, null)
        }
    }

    /**
     * Records acceptance of an agreement. On success, the ApiResponse<SetAcceptAgreementResponse>
     * is returned; errors are read the same way as in the other methods.
     */
    override suspend fun setAcceptAgreement(request: SetAcceptAgreementRequest): ApiResult<ApiResponse<SetAcceptAgreementResponse>> {
        try {
            // The request goes to the service unchanged, as a named argument.
            val response = keAppService.setAcceptAgreement(request = request)
            if (response.isSuccessful && response.body() != null) {
                return ApiResult.Success(response.body()!!)
            } else {
                val errorBody = response.errorBody()?.string() ?: ""
                val statusCode = response.code()
                // For example, a 400 whose body ErrorParser accepts gives Failure(400,
                // parsedDetails).
                if (ErrorParser.parse(errorBody) != null) {
                    val errorModel = ErrorParser.parse(errorBody)
                    val convertErrorModel =
                        errorModel?.errors?.map { it?.message }
                    return ApiResult.Failure(statusCode, errorModel)
                } else {
                    if (JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") is BaseResponse<*>) {
                        val baseResponse = JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") as BaseResponse<*>
                        // Here Failure.code is the body's code, not the HTTP status.
                        return ApiResult.Failure(
                            code = baseResponse.code,
                            error = ErrorDetails(
                                errors = listOf(ErrorDetails.ErrorItem(
                                    code = baseResponse.code,
                                    message = LocalizeModel(baseResponse.message, baseResponse.message))
                                )
                            )
                        )
                    } else {
                        // With no readable body, the HTTP status is the caller's only clue.
                        return ApiResult.Failure(statusCode, null)
                    }
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            return ApiResult.Failure(-4, null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return ApiResult.Failure(-3, null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            return ApiResult.Failure(-2, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult.Failure(-1, null)
        }
    }

    /** The member's accepted agreements for one application; errors are read as in setAcceptAgreement. */
    override suspend fun getAcceptAgreement(customerId: String, applicationName: String): ApiResult<ApiResponse<GetAcceptAgreementResponse>> {
        try {
            // Both identifiers are passed as named arguments, so their order in this signature
            // cannot mix them up at the service.
            val response = keAppService.getAcceptAgreement(customerId = customerId, applicationName = applicationName)
            if (response.isSuccessful && response.body() != null) {
                // The body must be present for Success; a successful status with a null body goes
                // to the error branches below.
                return ApiResult.Success(response.body()!!)
            } else {
                val errorBody = response.errorBody()?.string() ?: ""
                val statusCode = response.code()
                // When ErrorParser reads the body, its ErrorDetails go back with the HTTP status.
                if (ErrorParser.parse(errorBody) != null) {
                    val errorModel = ErrorParser.parse(errorBody)
                    val convertErrorModel =
                        errorModel?.errors?.map { it?.message }
                    return ApiResult.Failure(statusCode, errorModel)
                } else {
                    if (JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") is BaseResponse<*>) {
                        val baseResponse = JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") as BaseResponse<*>
                        // For example, code 4004 with message m gives Failure(4004, one
                        // ErrorItem(4004, LocalizeModel(m, m))).
                        return ApiResult.Failure(
                            code = baseResponse.code,
                            error = ErrorDetails(
                                errors = listOf(ErrorDetails.ErrorItem(
                                    code = baseResponse.code,
                                    message = LocalizeModel(baseResponse.message, baseResponse.message))
                                )
                            )
                        )
                    } else {
                        // For example, a 404 with a body neither reader accepts gives Failure(404,
                        // null).
                        return ApiResult.Failure(statusCode, null)
                    }
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            return ApiResult.Failure(-4, null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return ApiResult.Failure(-3, null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            return ApiResult.Failure(-2, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult.Failure(-1, null)
        }
    }

    /**
     * Returns CheckPasswordResponse without an ApiResponse wrapper. Any non-success status becomes
     * a Failure and never a Success.
     */
    override suspend fun checkPassword(request: CheckPasswordRequest): ApiResult<CheckPasswordResponse> {
        try {
            // The request object goes through unchanged.
            val response = keAppService.checkPassword(request = request)
            if (response.isSuccessful && response.body() != null) {
                return ApiResult.Success(response.body()!!)
            } else {
                val errorBody = response.errorBody()?.string() ?: ""
                val statusCode = response.code()
                // For a rejected check whose body ErrorParser reads, the caller receives those
                // details with the HTTP status.
                if (ErrorParser.parse(errorBody) != null) {
                    val errorModel = ErrorParser.parse(errorBody)
                    val convertErrorModel =
                        errorModel?.errors?.map { it?.message }
                    return ApiResult.Failure(statusCode, errorModel)
                } else {
                    if (JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") is BaseResponse<*>) {
                        val baseResponse = JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") as BaseResponse<*>
                        // A BaseResponse body gives a Failure coded by the server's own code; the
                        // HTTP status is not kept on this branch.
                        return ApiResult.Failure(
                            code = baseResponse.code,
                            error = ErrorDetails(
                                errors = listOf(ErrorDetails.ErrorItem(
                                    code = baseResponse.code,
                                    message = LocalizeModel(baseResponse.message, baseResponse.message))
                                )
                            )
                        )
                    } else {
                        // An unreadable error body leaves only the status, for example
                        // Failure(401, null).
                        return ApiResult.Failure(statusCode, null)
                    }
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            return ApiResult.Failure(-4, null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return ApiResult.Failure(-3, null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            return ApiResult.Failure(-2, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult.Failure(-1, null)
        }
    }

    /**
     * Returns the tier list inside an ApiResponse; an empty list is still Success.
     */
    override suspend fun getClubTiers(): ApiResult<ApiResponse<List<LorvaLinTiersResponseModel>>> {
        try {
            // This call takes no arguments.
            val response = keAppService.getLorvaLinTiers()
            if (response.isSuccessful && response.body() != null) {
                return ApiResult.Success(response.body()!!)
            } else {
                val errorBody = response.errorBody()?.string() ?: ""
                val statusCode = response.code()
                // ErrorParser is tried first; its output, when non-null, decides the Failure
                // detail.
                if (ErrorParser.parse(errorBody) != null) {
                    val errorModel = ErrorParser.parse(errorBody)
                    val convertErrorModel =
                        errorModel?.errors?.map { it?.message }
                    return ApiResult.Failure(statusCode, errorModel)
                } else {
                    if (JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") is BaseResponse<*>) {
                        val baseResponse = JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") as BaseResponse<*>
                        // For example, a body with code 5005 gives one ErrorItem with code 5005
                        // and its message in both LocalizeModel arguments.
                        return ApiResult.Failure(
                            code = baseResponse.code,
                            error = ErrorDetails(
                                errors = listOf(ErrorDetails.ErrorItem(
                                    code = baseResponse.code,
                                    message = LocalizeModel(baseResponse.message, baseResponse.message))
                                )
                            )
                        )
                    } else {
                        // With no readable body, the Failure keeps the HTTP status and a null
                        // detail.
                        return ApiResult.Failure(statusCode, null)
                    }
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            return ApiResult.Failure(-4, null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return ApiResult.Failure(-3, null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            return ApiResult.Failure(-2, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult.Failure(-1, null)
        }
    }

    /**
     * Returns one page of point transactions inside an ApiResponse. Paging and filtering come
     * entirely from the request fields.
     */
    override suspend fun getClubPointTransaction(request: LorvaLinPointTransactionRequest): ApiResult<ApiResponse<List<LorvaLinPointTransactionResponse>>> {
        try {
            // The request is split into four named arguments, and request.type is passed as
            // typeFilter. Out-of-range page or pageSize values are not checked here and go to the
            // service as given.
            val response = keAppService.getLorvaLinPointTransaction(
                page = request.page,
                pageSize = request.pageSize,
                typeFilter = request.type,
                value = request.value
            )
            if (response.isSuccessful && response.body() != null) {
                // An empty list for a page past the end is still a successful body, so it comes
                // back as Success.
                return ApiResult.Success(response.body()!!)
            } else {
                val errorBody = response.errorBody()?.string() ?: ""
                val statusCode = response.code()
                // Failed page requests are read the same way as every other call: parsed details
                // first.
                if (ErrorParser.parse(errorBody) != null) {
                    val errorModel = ErrorParser.parse(errorBody)
                    val convertErrorModel =
                        errorModel?.errors?.map { it?.message }
                    return ApiResult.Failure(statusCode, errorModel)
                } else {
                    if (JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") is BaseResponse<*>) {
                        val baseResponse = JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") as BaseResponse<*>
                        // For example, a body with code 6006 gives Failure(6006) with one matching
                        // ErrorItem.
                        return ApiResult.Failure(
                            code = baseResponse.code,
                            error = ErrorDetails(
                                errors = listOf(ErrorDetails.ErrorItem(
                                    code = baseResponse.code,
                                    message = LocalizeModel(baseResponse.message, baseResponse.message))
                                )
                            )
                        )
                    } else {
                        // For example, a 400 with an unreadable body gives Failure(400, null).
                        return ApiResult.Failure(statusCode, null)
                    }
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            return ApiResult.Failure(-4, null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return ApiResult.Failure(-3, null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            return ApiResult.Failure(-2, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult.Failure(-1, null)
        }
    }

    /**
     * Sends the consent update and returns UpdateConsentResponse without an ApiResponse wrapper.
     * Errors are read the same way as in the other methods.
     */
    override suspend fun updateConsentAgreement(request: UpdateConsentRequest): ApiResult<UpdateConsentResponse> {
        try {
            // The request is passed by name and without change.
            val response = keAppService.updateConsentAgreement(request = request)
            if (response.isSuccessful && response.body() != null) {
                return ApiResult.Success(response.body()!!)
            } else {
                val errorBody = response.errorBody()?.string() ?: ""
                val statusCode = response.code()
                // An ErrorParser-readable body gives Failure(status, details), for example
                // Failure(400, details).
                if (ErrorParser.parse(errorBody) != null) {
                    val errorModel = ErrorParser.parse(errorBody)
                    val convertErrorModel =
                        errorModel?.errors?.map { it?.message }
                    return ApiResult.Failure(statusCode, errorModel)
                } else {
                    if (JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") is BaseResponse<*>) {
                        val baseResponse = JsonUtils.fromJson(Gson(), response.errorBody()?.string() ?: "") as BaseResponse<*>
                        // A BaseResponse body gives a single-item ErrorDetails coded by the body's
                        // own code.
                        return ApiResult.Failure(
                            code = baseResponse.code,
                            error = ErrorDetails(
                                errors = listOf(ErrorDetails.ErrorItem(
                                    code = baseResponse.code,
                                    message = LocalizeModel(baseResponse.message, baseResponse.message))
                                )
                            )
                        )
                    } else {
                        // The fallback keeps the HTTP status with a null detail, for example
                        // Failure(500, null).
                        return ApiResult.Failure(statusCode, null)
                    }
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            return ApiResult.Failure(-4, null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return ApiResult.Failure(-3, null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            return ApiResult.Failure(-2, null)
        } catch (e: Exception) {
            e.printStackTrace()
            // As in every method, any remaining exception becomes -1 and the call returns
            // normally.
            return ApiResult.Failure(-1, null)
        }
    }
}

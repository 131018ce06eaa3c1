/*
 * Turns calls on one injected ApiService into ApiResult values for the RemoteApi contract,
 * covering address books, bookings, shipments, handshake, OTP, login, terms and other first-mile
 * requests. Each method calls one service function and returns ApiResult.Success with the body
 * when the response is 2xx and carries a body; otherwise it reads the error body once as text.
 * That text is tried first with ErrorParser.parse, whose details go out with the HTTP status. Next
 * it is tried with JsonUtils.fromJson, where a BaseResponse becomes a one-item ErrorDetails under
 * the body's own code; if both miss, the HTTP status goes out with null details. Caught exceptions
 * end in failures with no details. The class keeps no mutable state: api, service and
 * getGarlaNexService all lead back to the constructor's garlaNexService, and safeApiCall holds the
 * same mapping for three of the methods.
 */
package co.th.data.data_soure.remote.first_mile

import co.th.common.base_localize.LocalizeModel
import co.th.data.models.remote.pickup.address_book.AddressBookResponse
import co.th.domain.entities.booking_creation.ship_now.BookingCreationSuccessResponseModel
import co.th.domain.entities.notifications.NotificationDetailRequestModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import co.th.api.RemoteApi
import app.error.ErrorDetails
import app.error.ErrorParser
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response
import app.notification.model.NotificationDetailResponse
import co.th.common.base_response.ApiResponse2
import co.th.common.base_response.BaseResponse
import co.th.common.base_response.Resource
import app.result.ApiResult
import app.dravenix.ApiService
import app.util.JsonUtils
import co.th.data.models.remote.handshake.portal.GetETaxPortalRequest
import co.th.data.models.remote.handshake.portal.GetETaxPortalResponse
import co.th.data.models.remote.my_booking.cancel.GetCancelBookingReasonResponse
import co.th.data.models.remote.shipment.ShipmentDetailRequest
import co.th.data.models.remote.shipment.ShipmentDetailResponse
import co.th.data.models.remote.create_shipment.WaterGateRequest
import co.th.data.models.remote.create_shipment.WaterGateResponse
import co.th.data.models.remote.pickup_request.coupon.BookingCreationCouponListRequest
import co.th.data.models.remote.pickup_request.coupon.BookingCreationCouponListResponse
import co.th.domain.entities.my_shipment.EvaluateResponseModel
import co.th.data.models.remote.location.LocationDetailRequest
import co.th.data.models.remote.location.LocationDetailResponse
import co.th.data.models.remote.pickup.PickupBookingRequest
import co.th.data.models.remote.pickup.PickupBookingResponse
import co.th.data.models.remote.pickup.address_book.AddressBookCreateRequest
import co.th.data.models.remote.logout.LogoutHeader
import co.th.data.models.remote.pickup.address_book.AddressBookRequest
import co.th.data.models.remote.auto_fill.AutoFillAddressRequest
import co.th.data.models.remote.auto_fill.AutoFillAddressResponse
import co.th.data.models.remote.sfgo.SfgoResponse
import app.cod.model.HandShakeCodResponse
import co.th.data.models.remote.handshake.cod.HandShakeCodRequest
import co.th.data.models.remote.term_and_condition.SignCodTermAndConditionRequest
import co.th.data.models.remote.term_and_condition.SignCodTermAndConditionResponse
import co.th.data.models.remote.my_booking.delete.DeleteBookingRequest
import co.th.data.models.remote.term_and_condition.GetCodTermAndConditionRequest
import co.th.data.models.remote.term_and_condition.GetCodTermAndConditionResponse
import okhttp3.ResponseBody
import co.th.data.models.remote.pickup.item.ItemTypeResponse
import co.th.data.models.remote.shipment.ShipmentShareConsignmentRequest
import co.th.data.models.remote.shipment.ShipmentShareConsignmentResponse
import co.th.domain.entities.booking_creation.ship_now.GarsaLinSuccessModel
import co.th.domain.entities.my_shipment.CyroZoDetailRequestModel
import co.th.data.models.remote.location.ServiceLocationFilterResponse
import co.th.data.models.remote.term_and_condition.CheckCodTermAndConditionRequest
import co.th.data.models.remote.term_and_condition.CheckCodTermAndConditionResponse
import co.th.data.models.remote.user.RewardUrlRequest
import co.th.data.models.remote.user.RewardUrlResponse
import co.th.data.models.remote.code_account.BridaNorServiceResponse
import co.th.data.models.remote.location.LocationKfDetailResponse
import co.th.data.models.remote.pickup_request.packages.GetPackageRequest
import co.th.data.models.remote.pickup_request.packages.KerryPackageResponse
import app.error.ErrorDetails.ErrorItem
import co.th.common.base_response.DataResponse
import co.th.data.models.remote.handshake.consignment.HandShakeConsignmentDetailRequest
import co.th.data.models.remote.handshake.consignment.HandShakeConsignmentDetailResponse
import co.th.data.models.remote.otp.VerifyOtpRequest
import co.th.data.models.remote.otp.VerifyOtpResponse
import co.th.data.models.remote.profile.UpdateInformationRequest
import co.th.data.models.remote.profile.UpdateInformationResponse
import co.th.data.models.remote.otp.ReceiveOptResponse
import co.th.data.models.remote.pickup.GetLocationByLatLngResponse
import co.th.data.models.remote.pickup.PickupDiscountRequest
import co.th.data.models.remote.pickup.PickupDiscountResponse
import co.th.data.models.remote.create_shipment.CreateShipmentRequest
import co.th.data.models.remote.create_shipment.CreateShipmentResponse
import co.th.data.models.remote.create_shipment.GetShipmentListRequest
import co.th.data.models.remote.create_shipment.GetShipmentListResponse
import co.th.domain.entities.estimate_price.EstimatePriceRequestModel
import co.th.domain.entities.estimate_price.EstimatePriceResponseModel
import co.th.data.models.remote.location.ServiceLocationRequest
import co.th.data.models.remote.location.ServiceLocationResponse
import co.th.data.models.remote.term_and_condition.UpdateTermAndConditionRequest
import co.th.data.models.remote.term_and_condition.UpdateTermAndConditionResponse
import co.th.domain.entities.booking_creation.ship_now.BookingQueryDeliveryTimeRequestModel
import co.th.domain.entities.booking_creation.ship_now.BookingQueryDeliveryTimeResponseModel
import co.th.data.models.remote.term_and_condition.GetTermAndConditionRequest
import co.th.data.models.remote.term_and_condition.GetTermAndConditionResponse
import co.th.domain.entities.handshake.cod.HandShakeChangeCodTypeRequestModel
import co.th.data.models.remote.handshake.cod.HandShakeUpdateConsignmentCodRequest
import co.th.data.models.remote.handshake.shipment.HandShakeShipmentDetailRequest
import co.th.data.models.remote.handshake.shipment.HandShakeShipmentDetailResponse
import co.th.data.models.remote.receipt.ReceiptResponse
import co.th.domain.entities.handshake.cod.HandShakeUpdateCodShipmentRequestModel
import co.th.domain.entities.receipt.ReceiptRequestModel
import co.th.data.models.remote.handshake.cod.HandShakeUpdateRequest
import co.th.data.models.remote.home.MainRequest
import co.th.data.models.remote.home.MainResponse
import co.th.domain.entities.handshake.cod.HandShakeUpdateZalneVioAddressModel
import co.th.data.models.remote.AddressResponse
import co.th.data.models.remote.handshake.shipment.HandShakeShipmentResponse
import co.th.data.models.remote.pickup.PickupPriceRequest
import co.th.data.models.remote.pickup.PickupPriceResponse
import co.th.data.models.remote.handshake.profile.HandShakeProfileRequest
import co.th.data.models.remote.handshake.profile.HandShakeProfileResponse
import co.th.data.models.remote.login.CheckLoginRequest
import co.th.data.models.remote.login.CheckLoginResponse
import co.th.data.models.remote.otp.ResendOptRequest
import co.th.domain.entities.my_shipment.SubmitEvaluateRequestModel
import co.th.data.models.remote.notification.NotificationItemResponse
import co.th.data.models.remote.notification.NotificationListRequest
import co.th.data.models.remote.shipment.ShipmentListRequest
import co.th.data.models.remote.shipment.ShipmentListResponse
import co.th.domain.entities.create_shipment.ship_now.CreateShipmentSuccessResponseModel
import co.th.data.models.remote.handshake.rating.RatingKFRequest
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponListRequestModel
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponListResponseModel
import co.th.domain.entities.error.ErrorRequestModel
import co.th.data.models.remote.login.LoginRequest
import co.th.data.models.remote.login.LoginResponse
import co.th.data.models.remote.pickup.address_book.AddressBookUpdateRequest
import co.th.data.models.remote.profile.SetPasswordRequest
import co.th.data.models.remote.profile.SetPasswordResponse
import co.th.data.models.remote.shipment.ShipmentUpdateMobileNoRequest
import co.th.data.models.remote.shipment.ShipmentUpdateMobileNoResponse
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponPriceRequestModel
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponPriceResponseModel
import app.util.JsonUtils.fromJson
import co.th.data.models.remote.handshake.rating.HandShakeRatingResponse
import co.th.data.models.remote.home.HomeRequest
import co.th.data.models.remote.home.HomeResponse
import co.th.data.models.remote.pickup_request.service_avaliable.GetTimeSlotRequest
import co.th.data.models.remote.pickup_request.service_avaliable.GetTimeSlotResponse
import co.th.domain.entities.handshake.rating_kf.GetRatingZalbeRioRequestModel

// Remote first-mile data source backed by garlaNexService.
// Negative failure codes mark client-side errors: -4 unknown host, -3 timeout, -2 bad JSON, -1 anything else.
class GarlaNexRemoteImpl(private val garlaNexService: ApiService) : RemoteApi {
    // The parts of this class named the service api and service as well.
    private val api: ApiService get() = garlaNexService
    /**
     * Like api, this is a getter rather than a stored field, so it reads garlaNexService on each
     * access; since that is a val, it yields the same instance every time.
     */
    private val service: ApiService get() = garlaNexService
    /**
     * Returns the service held by the given instance. Every caller in this class passes this, so
     * the result is the same ApiService that api and service return.
     */
    private fun getGarlaNexService(impl: GarlaNexRemoteImpl): ApiService = impl.garlaNexService

    /**
     * Loads the address list with getAddAddressList, which takes no arguments, and hands back the
     * Resource body unchanged on success.
     */
    override suspend fun fetchAddressBook(): ApiResult<Resource<AddressBookResponse>> {
        return try {
            val response: Response<Resource<AddressBookResponse>> =
                garlaNexService.getAddAddressList()
            // Success needs both a 2xx status and a non-null body. A 2xx reply whose body decodes
            // to null drops into the else branch and becomes a Failure instead of a Success.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                // errorBody() gives null for 2xx replies, and orEmpty turns that into a string so
                // both parsers get text. string() drains the body stream, so the text is held in a
                // local and reused for every attempt below.
                val errorStr = response.errorBody()?.string().orEmpty()
                // The HTTP status is used by the ErrorParser branch and by the last fallback. The
                // BaseResponse branch reports the code read from the body instead.
                val code = response.code()
                // The first format tried is the ErrorParser shape; only when it yields null is the
                // saved body text read as a BaseResponse.
                if (ErrorParser.parse(errorStr) != null) {
                    // The check above and this line parse the same saved text; the value from this
                    // second call is the one handed to the caller.
                    val errorDetails = ErrorParser.parse(errorStr)
                    errorDetails?.errors?.map { it?.message }
                    ApiResult.Failure(
                        code,
                        errorDetails
                    )
                } else if (JsonUtils.fromJson(Gson(), errorStr) is BaseResponse<*>) {
                    // The second fromJson call re-reads the same text, and the cast repeats the is
                    // check that was just made on it.
                    val baseResponse = JsonUtils.fromJson(Gson(), errorStr) as BaseResponse<*>
                    // Example: a 400 reply whose text reads as a BaseResponse with code 9001 and
                    // message m gives Failure(9001, details). The details hold one ErrorItem with
                    // code 9001 and m in both LocalizeModel slots, and the 400 itself is not
                    // reported.
                    ApiResult.Failure(
                        baseResponse.code,
                        ErrorDetails(
                            errors = listOf(
                                ErrorDetails.ErrorItem(
                                    code = baseResponse.code,
                                    message = LocalizeModel(
                                        baseResponse.message,
                                        baseResponse.message
                                    )
                                )
                            )
                        )
                    )
                } else {
                    // Reached when the text fits neither shape. The caller then gets only the HTTP
                    // status, with null details.
                    ApiResult.Failure(code, null)
                }
            }
        } catch (e: UnknownHostException) {
            // The narrower exception types are caught before Exception because the first matching
            // catch wins; with Exception listed first, all of them would map to -1.
            e.printStackTrace()
            ApiResult.Failure(-4, null)
        }
        catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ApiResult.Failure(-3, null)
        }
        catch (e: JsonSyntaxException) {
            // Covers a JsonSyntaxException thrown anywhere in the try block, including during the
            // fromJson attempts on the error text.
            e.printStackTrace()
            ApiResult.Failure(-2, null)
        }
        catch (e: Exception) {
            // Anything not matched by the three catches above ends here; printStackTrace writes
            // the trace out, and the exception itself is not passed on in the result.
            e.printStackTrace()
            ApiResult.Failure(-1, null)
        }
    }

    /**
     * Splits the request model into notificationId and type for the service call and returns the
     * ApiResponse2 body unchanged on success.
     */
    override suspend fun fetchNotificationDetail(notificationRequestModel: NotificationDetailRequestModel): ApiResult<ApiResponse2<NotificationDetailResponse>> {
        return try {
            val response: Response<ApiResponse2<NotificationDetailResponse>> =
                garlaNexService.getNotificationDetail(
                    notificationId = notificationRequestModel.notificationId,
                    type = notificationRequestModel.type
                )
            // body() is read twice, once for the null test and once for Success. A Retrofit
            // Response holds its decoded body, so both reads return the same object.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                // The text is taken once because the error stream cannot be re-read. Every later
                // parse attempt works on this string.
                val errorStr = response.errorBody()?.string().orEmpty()
                val code = response.code()
                // ErrorParser is tried first, so text that fits both shapes is reported with the
                // HTTP status and ErrorParser's details, and never through the BaseResponse
                // branch.
                if (ErrorParser.parse(errorStr) != null) {
                    val errorDetails = ErrorParser.parse(errorStr)
                    errorDetails?.errors?.map { it?.message }
                    ApiResult.Failure(
                        code,
                        errorDetails
                    )
                } else if (JsonUtils.fromJson(Gson(), errorStr) is BaseResponse<*>) {
                    // This branch runs only after ErrorParser has returned null; from here on, the
                    // body's own code replaces the HTTP status.
                    val baseResponse = JsonUtils.fromJson(Gson(), errorStr) as BaseResponse<*>
                    // The server message goes into both LocalizeModel slots, so the caller sees
                    // the same text whichever language it reads.
                    ApiResult.Failure(
                        baseResponse.code,
                        ErrorDetails(
                            errors = listOf(
                                ErrorDetails.ErrorItem(
                                    code = baseResponse.code,
                                    message = LocalizeModel(
                                        baseResponse.message,
                                        baseResponse.message
                                    )
                                )
                            )
                        )
                    )
                } else {
                    // With no readable error shape, the failure carries the raw HTTP status, for
                    // example 502, and null details.
                    ApiResult.Failure(code, null)
                }
            }
        } catch (e: UnknownHostException) {
            // The stack trace is printed before the failure value is built; no details object is
            // created for network-level failures.
            e.printStackTrace()
            ApiResult.Failure(-4, null)
        }
        catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ApiResult.Failure(-3, null)
        }
        catch (e: JsonSyntaxException) {
            e.printStackTrace()
            ApiResult.Failure(-2, null)
        }
        catch (e: Exception) {
            e.printStackTrace()
            ApiResult.Failure(-1, null)
        }

    }

    /**
     * Requests the creation details for one bookingId; the body is typed as a Resource around a
     * list of success models.
     */
    override suspend fun fetchBookingCreationSuccess(bookingId: String): ApiResult<Resource<List<BookingCreationSuccessResponseModel>>> {
        return try {
            val response: Response<Resource<List<BookingCreationSuccessResponseModel>>> =
                garlaNexService.createBookingSuccessDetail(bookingId = bookingId)
            // A 2xx reply with a null body is not treated as an empty list; it goes through the
            // error mapping instead.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                // Saved as text so that ErrorParser and the BaseResponse check can each read it;
                // the stream itself can be consumed only once.
                val errorStr = response.errorBody()?.string().orEmpty()
                val code = response.code()
                // A non-null result from ErrorParser decides the outcome here, and the
                // BaseResponse reading is never attempted for that text.
                if (ErrorParser.parse(errorStr) != null) {
                    val errorDetails = ErrorParser.parse(errorStr)
                    errorDetails?.errors?.map { it?.message }
                    ApiResult.Failure(
                        code,
                        errorDetails
                    )
                } else if (JsonUtils.fromJson(Gson(), errorStr) is BaseResponse<*>) {
                    // The cast gives typed access to code and message on the BaseResponse found by
                    // the test just above.
                    val baseResponse = JsonUtils.fromJson(Gson(), errorStr) as BaseResponse<*>
                    // Example: a 409 reply whose body reads as a BaseResponse with code 7 yields
                    // Failure(7, details) with a single ErrorItem of code 7.
                    ApiResult.Failure(
                        baseResponse.code,
                        ErrorDetails(
                            errors = listOf(
                                ErrorDetails.ErrorItem(
                                    code = baseResponse.code,
                                    message = LocalizeModel(
                                        baseResponse.message,
                                        baseResponse.message
                                    )
                                )
                            )
                        )
                    )
                } else {
                    // Neither parser accepted the text, so only the status from response.code() is
                    // reported.
                    ApiResult.Failure(code, null)
                }
            }
        } catch (e: UnknownHostException) {
            // This and the catches after it all return a Failure with null details, so callers can
            // tell them apart only by the negative code.
            e.printStackTrace()
            ApiResult.Failure(-4, null)
        }
        catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ApiResult.Failure(-3, null)
        }
        catch (e: JsonSyntaxException) {
            e.printStackTrace()
            ApiResult.Failure(-2, null)
        }
        catch (e: Exception) {
            e.printStackTrace()
            ApiResult.Failure(-1, null)
        }

    }

    // Negative error codes mark client-side failures:
    // -4 unknown host, -3 socket timeout, -2 malformed JSON, -1 any other exception.
    override suspend fun fetchETaxPortal(request: GetETaxPortalRequest): ApiResult<ApiResponse2<GetETaxPortalResponse>> {
        return try {
            // Goes through the api getter, which returns the same service instance, and sends the
            // request object unchanged.
            val response = api.getLinkETaxPortal(request = request)
            // Both conditions must hold for Success; a 2xx status alone is not enough.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                // The error body is turned into a string once here and reused, because the
                // underlying stream can be read only once.
                val errorBody = response.errorBody()?.string().orEmpty()
                // Kept for the ErrorParser result and for the final fallback; the BaseResponse
                // path reports its own code instead.
                val errorCode = response.code()
                // Structured ErrorParser details take priority over the BaseResponse reading of
                // the same text.
                if (ErrorParser.parse(errorBody) != null) {
                    val errorDetails = ErrorParser.parse(errorBody)
                    // The mapped codes are not used further
                    errorDetails?.errors?.map { it?.code }
                    ApiResult.Failure(errorCode, errorDetails)
                } else {
                    // Fall back to reading the error body as a BaseResponse
                    if (JsonUtils.fromJson(Gson(), errorBody) is BaseResponse<*>) {
                        // Parses the same text again to get the typed BaseResponse that the is
                        // check has just accepted.
                        val errorResponse =
                            JsonUtils.fromJson(Gson(), errorBody) as BaseResponse<*>
                        // Wraps the single server message in the same ErrorDetails type that
                        // ErrorParser returns, so callers handle both formats the same way.
                        val errorItems = ErrorDetails(
                            errors = listOf(
                                ErrorDetails.ErrorItem(
                                    code = errorResponse.code,
                                    message = LocalizeModel(errorResponse.message, errorResponse.message)
                                )
                            )
                        )
                        // Example: a 500 reply with a BaseResponse body of code 42 returns
                        // Failure(42, errorItems); the 500 does not appear in the result.
                        ApiResult.Failure(errorResponse.code, errorItems)
                    } else {
                        // Neither parser produced a value, so the HTTP status is returned with
                        // null details.
                        ApiResult.Failure(errorCode, null)
                    }
                }
            }
        } catch (e: UnknownHostException) {
            // The named arguments show the Failure parameter order that other methods use
            // positionally: the code first, the details second.
            e.printStackTrace()
            ApiResult.Failure(code = -4, error = null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ApiResult.Failure(code = -3, error = null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            ApiResult.Failure(code = -2, error = null)
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResult.Failure(code = -1, error = null)
        }
    }

    /**
     * Sends trackingCode as its own argument next to the request body and returns the
     * Resource-wrapped shipment detail on success.
     */
    override suspend fun fetchShipmentDetail(
        trackingCode: String,
        request: ShipmentDetailRequest
    ): ApiResult<Resource<ShipmentDetailResponse>> {
        return try {
            // Both the path value and the body go to getShipmentDetail unchanged; nothing is
            // checked or trimmed here.
            val response = api.getShipmentDetail(
                trackingCode = trackingCode,
                request = request
            )
            // Success covers only a 2xx reply with a decoded body; every other reply takes the
            // error mapping below.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                // Read once into a local, since the error stream is spent after string().
                val errorBody = response.errorBody()?.string().orEmpty()
                val errorCode = response.code()
                // A non-null ErrorParser result wins over the BaseResponse reading, and the HTTP
                // status goes out with it.
                if (ErrorParser.parse(errorBody) != null) {
                    val errorDetails = ErrorParser.parse(errorBody)
                    // The mapped codes are not used further
                    errorDetails?.errors?.map { it?.code }
                    ApiResult.Failure(errorCode, errorDetails)
                } else {
                    // Fall back to reading the error body as a BaseResponse
                    if (JsonUtils.fromJson(Gson(), errorBody) is BaseResponse<*>) {
                        // The typed value comes from a second parse of the same text that the is
                        // check accepted.
                        val errorResponse =
                            JsonUtils.fromJson(Gson(), errorBody) as BaseResponse<*>
                        // One ErrorItem is built from the BaseResponse code and message, with the
                        // message placed in both LocalizeModel slots.
                        val errorItems = ErrorDetails(
                            errors = listOf(
                                ErrorDetails.ErrorItem(
                                    code = errorResponse.code,
                                    message = LocalizeModel(errorResponse.message, errorResponse.message)
                                )
                            )
                        )
                        // The body's code is reported here, not errorCode; for example, a 404
                        // whose body carries code 3 yields Failure(3, errorItems).
                        ApiResult.Failure(errorResponse.code, errorItems)
                    } else {
                        // Falls back to the HTTP status when the text fits neither error shape.
                        ApiResult.Failure(errorCode, null)
                    }
                }
            }
        } catch (e: UnknownHostException) {
            // This is reached when the host name cannot be resolved before any response arrives,
            // so there is no status to report.
            e.printStackTrace()
            ApiResult.Failure(code = -4, error = null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ApiResult.Failure(code = -3, error = null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            ApiResult.Failure(code = -2, error = null)
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResult.Failure(code = -1, error = null)
        }
    }



    /**
     * Fetches the list of cancel-booking reasons with no arguments; on success the Resource body
     * is returned as received.
     */
    override suspend fun fetchCancelBookingReasons(): ApiResult<Resource<GetCancelBookingReasonResponse>> {
        return try {
            // The service call runs inside the try, so network exceptions from it reach the
            // catches at the end.
            val response = api.getCancelBookingReason()
            // A 2xx reply with no body is not Success here; it goes through the error mapping.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                // The error text is captured once; all of the parsing below reads this string.
                val errorBody = response.errorBody()?.string().orEmpty()
                val errorCode = response.code()
                // The ErrorParser shape is checked first; the BaseResponse shape is tried only
                // when this check yields null.
                if (ErrorParser.parse(errorBody) != null) {
                    val errorDetails = ErrorParser.parse(errorBody)
                    // The mapped codes are not used further
                    errorDetails?.errors?.map { it?.code }
                    ApiResult.Failure(errorCode, errorDetails)
                }  else {
                    // Fall back to reading the error body as a BaseResponse
                    if (JsonUtils.fromJson(Gson(), errorBody) is BaseResponse<*>) {
                        // The same text is parsed a second time to produce the typed BaseResponse.
                        val errorResponse =
                            JsonUtils.fromJson(Gson(), errorBody) as BaseResponse<*>
                        val errorItems = ErrorDetails(
                            errors = listOf(
                                ErrorDetails.ErrorItem(
                                    code = errorResponse.code,
                                    message = LocalizeModel(errorResponse.message, errorResponse.message)
                                )
                            )
                        )
                        // The failure carries the BaseResponse code, not errorCode, together with
                        // the one-item details.
                        ApiResult.Failure(errorResponse.code, errorItems)
                    } else {
                        // With no recognised error shape, only the HTTP status is reported.
                        ApiResult.Failure(errorCode, null)
                    }

                }
            }
        } catch (e: UnknownHostException) {
            // A failed DNS lookup ends here with no details.
            e.printStackTrace()
            ApiResult.Failure(code = -4, error = null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ApiResult.Failure(code = -3, error = null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            ApiResult.Failure(code = -2, error = null)
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResult.Failure(code = -1, error = null)
        }
    }

    /**
     * Loads the evaluations list; isSuccessful() with parentheses is the same Retrofit member as
     * the isSuccessful property used in other methods.
     */
    override suspend fun fetchEvaluations(): ApiResult<Resource<List<EvaluateResponseModel>>> {
        return try {
             // Called through the api getter, which resolves to garlaNexService.
             val response = api.getEvaluate()
            if (response.isSuccessful() && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                // The elvis operator with an empty string does the same job as orEmpty in the
                // sibling methods.
                val errorBody = response.errorBody()?.string() ?: ""
                // The HTTP status is saved for the ErrorParser branch and the final fallback.
                val statusCode = response.code()

                // ErrorParser's result is tested first; its details are paired with the HTTP
                // status.
                if (ErrorParser.parse(errorBody) != null) {
                    val errorDetails = ErrorParser.parse(errorBody)
                    // the mapped messages are not used further
                    errorDetails?.errors?.map { error ->
                        error?.message
                    }
                    ApiResult.Failure(statusCode, errorDetails)
                } else if (JsonUtils.fromJson(Gson(), errorBody) is BaseResponse<*>) {
                    // The cast repeats the is check on a fresh parse of the same saved text.
                    val converterResponse = JsonUtils.fromJson(Gson(), errorBody) as BaseResponse<*>
                    // Builds the details positionally as ErrorItem(code, LocalizeModel). Example:
                    // a body with code 12 and message m gives Failure(12, [ErrorItem(12, m/m)]).
                    ApiResult.Failure(converterResponse.code,
                        ErrorDetails(listOf(ErrorDetails.ErrorItem(converterResponse.code,
                            LocalizeModel(converterResponse.message, converterResponse.message)))))
                } else {
                    // Reached when the text fits neither shape; the caller gets statusCode and
                    // null details.
                    ApiResult.Failure(statusCode, null)
                }
            }
        } catch (e: UnknownHostException) {
            // Here and below, the catches return failures with null details and distinct negative
            // codes.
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

    /**
     * Requests the coupon list for a booking being created; on success the body is a Resource of a
     * coupon list.
     */
    override suspend fun fetchBookingCreationCoupons(request : BookingCreationCouponListRequest): ApiResult<Resource<List<BookingCreationCouponListResponse>>> {
        return try {
            // The request is passed under the name request, unchanged.
            val response = api.getCouponList(request= request)
            // Both the 2xx test and the non-null body test must pass for Success.
            if (response.isSuccessful() && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                // A missing error body becomes an empty string, so the parsers below always
                // receive a String.
                val errorBody = response.errorBody()?.string() ?: ""
                val statusCode = response.code()

                // The ErrorParser format takes priority, and its result goes out with the HTTP
                // status.
                if (ErrorParser.parse(errorBody) != null) {
                    val errorDetails = ErrorParser.parse(errorBody)
                    // the mapped messages are not used further
                    errorDetails?.errors?.map { error ->
                        error?.message
                    }
                    ApiResult.Failure(statusCode, errorDetails)
                } else if (JsonUtils.fromJson(Gson(), errorBody) is BaseResponse<*>) {
                    // The second parse of the same text supplies the typed BaseResponse fields.
                    val converterResponse = JsonUtils.fromJson(Gson(), errorBody) as BaseResponse<*>
                    // The code inside the body becomes the failure code; for example, HTTP 422
                    // with body code 15 yields Failure(15, ...).
                    ApiResult.Failure(converterResponse.code,
                        ErrorDetails(listOf(ErrorDetails.ErrorItem(converterResponse.code,
                            LocalizeModel(converterResponse.message, converterResponse.message)))))
                } else {
                    // The HTTP status is reported alone when neither format matches.
                    ApiResult.Failure(statusCode, null)
                }
            }
        } catch (e: UnknownHostException) {
            // No response exists in this case, so there is neither a status nor details to pass
            // on.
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

    /**
     * Sends a WaterGateRequest to getWaterGate and returns the Resource-wrapped WaterGateResponse
     * on success.
     */
    override suspend fun submitWaterGate(request: WaterGateRequest): ApiResult<Resource<WaterGateResponse>> {
        return try {
            // The request is passed positionally, as the service's first parameter.
            val response = api.getWaterGate(request)
            // Success requires a 2xx status and a decoded body.
            if (response.isSuccessful() && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                // Captured once; this string is the only input to the error parsing that follows.
                val errorBody = response.errorBody()?.string() ?: ""
                val statusCode = response.code()

                // ErrorParser is consulted before the BaseResponse fallback, so its reading wins
                // whenever it returns a value.
                if (ErrorParser.parse(errorBody) != null) {
                    val errorDetails = ErrorParser.parse(errorBody)
                    // the mapped messages are not used further
                    errorDetails?.errors?.map { error ->
                        error?.message
                    }
                    ApiResult.Failure(statusCode, errorDetails)
                } else if (JsonUtils.fromJson(Gson(), errorBody) is BaseResponse<*>) {
                    // Re-parses the saved text to get a typed BaseResponse for its code and
                    // message.
                    val converterResponse = JsonUtils.fromJson(Gson(), errorBody) as BaseResponse<*>
                    // The failure code comes from the body; example: HTTP 400 carrying code 20
                    // gives Failure(20, details).
                    ApiResult.Failure(converterResponse.code,
                        ErrorDetails(listOf(ErrorDetails.ErrorItem(converterResponse.code,
                            LocalizeModel(converterResponse.message, converterResponse.message)))))
                } else {
                    // Neither parser matched, so statusCode goes out with null details.
                    ApiResult.Failure(statusCode, null)
                }
            }
        } catch (e: UnknownHostException) {
            // Host resolution failure; nothing was received from the server.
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

    /**
     * Sends the booking through createBookingBatch. schedulePickupBooking (createBooking) and
     * submitPickupBooking (bookingUpdate) take the same PickupBookingRequest and return the same
     * result type but call different service functions.
     */
    override suspend fun createPickupBooking(
        request: PickupBookingRequest,
    ): ApiResult<Resource<PickupBookingResponse>> = try {
        // getGarlaNexService(this) returns the same garlaNexService that api and service return.
        val response = getGarlaNexService(this).createBookingBatch(request = request)

        // Only a 2xx reply with a decoded body counts as success.
        if (response.isSuccessful && response.body() != null) {
            ApiResult.Success(response.body()!!)
        } else {
            // Read once, since the error stream cannot be read a second time.
            val errorJson = response.errorBody()?.string() ?: ""
            // Kept for the ErrorParser result and the last fallback.
            val errorCode = response.code()
            // ErrorParser's reading is tried first and, when present, is reported with the HTTP
            // status.
            if(ErrorParser.parse(errorJson) != null){
                val errorDetails = ErrorParser.parse(errorJson)
                val message = errorDetails?.errors?.map { it?.message }
                // The details from the second ErrorParser call are returned together with
                // errorCode.
                ApiResult.Failure(errorCode, errorDetails)
            } else {
                // Only reached when ErrorParser returned null for this text.
                if(JsonUtils.fromJson(Gson(),errorJson) is BaseResponse<*>){
                    // The cast follows the is check just made on the same text.
                    val errorDetails = JsonUtils.fromJson(Gson(),errorJson) as BaseResponse<*>
                    // The body's code replaces the HTTP status; one ErrorItem carries that code
                    // and the message in both language slots.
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
                    // Neither format was recognised, so errorCode is returned with null details.
                    ApiResult.Failure(errorCode, null)
                }
            }
        }
    } catch (e: UnknownHostException) {
        // Negative codes mark local failures: -4 no host, -3 timeout, -2 bad JSON, -1 anything else.
        e.printStackTrace()
        ApiResult.Failure(-4, null)
    } catch (e: SocketTimeoutException) {
        // A read or connect timeout ends here; no status or body is available.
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
     * Creates a sender address book entry. The success body is typed Resource<Any>, so callers
     * receive no typed payload.
     */
    override suspend fun createAddressBook(
        request: AddressBookCreateRequest,
    ): ApiResult<Resource<Any>> = try {
        // Goes through getGarlaNexService(this), which returns this instance's garlaNexService.
        val response = getGarlaNexService(this).createSenderAddressBook(request = request)

        // A 2xx reply with no body is routed to the error mapping, not to Success.
        if (response.isSuccessful && response.body() != null) {
            ApiResult.Success(response.body()!!)
        } else {
            // The error text is captured once and reused by both parse attempts.
            val errorJson = response.errorBody()?.string() ?: ""
            val errorCode = response.code()
            // The ErrorParser shape is checked ahead of the BaseResponse shape.
            if(ErrorParser.parse(errorJson) != null){
                val errorDetails = ErrorParser.parse(errorJson)
                val message = errorDetails?.errors?.map { it?.message }
                ApiResult.Failure(errorCode, errorDetails)
            } else {
                // Tried only after ErrorParser yields null for the saved text.
                if(JsonUtils.fromJson(Gson(),errorJson) is BaseResponse<*>){
                    val errorDetails = JsonUtils.fromJson(Gson(),errorJson) as BaseResponse<*>
                    // Example: HTTP 400 with a body of code 31 and message m returns Failure(31,
                    // [ErrorItem(31, m/m)]).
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
                    // The HTTP status stands alone when no error shape fits.
                    ApiResult.Failure(errorCode, null)
                }
            }
        }
    } catch (e: UnknownHostException) {
        // Printed and turned into a failure with no details; the exception does not propagate.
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
     * Converts a null locationNo, latitude or longitude into an empty string before the call, so
     * the service receives three non-null strings; a request with only locationNo set sends empty
     * latitude and longitude.
     */
    override suspend fun fetchLocationDetail(request: LocationDetailRequest): ApiResult<ApiResponse2<LocationDetailResponse>> = try {
        // Starts empty; nothing reads it on the success path.
        var errorJson = ""
        // Uses getLocationDetail, while queryLocationDetail sends the same three values to
        // getLocationSevenEleven.
        val response = getGarlaNexService(this).getLocationDetail(
            locationNo = request.locationNo ?: "",
            latitude = request.latitude ?: "",
            longitude = request.longitude ?: ""
        )
        // Success is returned only for a 2xx status with a decoded body.
        if (response.isSuccessful && response.body() != null) {
            ApiResult.Success(response.body()!!)
        } else {
                // This is the only place errorJson is assigned; the BaseResponse fallback below
                // reads it too.
                errorJson = response.errorBody()?.string() ?: ""
                // Kept for the ErrorParser branch and the final fallback.
                val errorCode = response.code()
                // A non-null ErrorParser result is reported with the HTTP status and stops further
                // parsing.
                if (ErrorParser.parse(errorJson) != null) {
                    val errorDetails = ErrorParser.parse(errorJson)
                    val message = errorDetails?.errors?.map { it?.message }
                    ApiResult.Failure(errorCode, errorDetails)
                } else {
                    // Runs only when ErrorParser found nothing in errorJson.
                    if (JsonUtils.fromJson(
                            Gson(),
                            errorJson
                        ) is BaseResponse<*>
                    ) {
                        // A second parse of the same text gives the typed BaseResponse.
                        val errorDetails = JsonUtils.fromJson(
                            Gson(),
                            errorJson
                        ) as BaseResponse<*>
                        // The body's code is used instead of errorCode, and the message fills both
                        // LocalizeModel slots.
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
                        // Neither shape matched, so only errorCode is reported.
                        ApiResult.Failure(errorCode, null)
                    }
                }

        }

    } catch (e: UnknownHostException) {
        // Name resolution failed before any request reached the server.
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
     * Looks up sender address book entries through getSenderAddressBook. searchAddressBook takes
     * the same request type but calls getHistoryAddress.
     */
    override suspend fun queryAddressBook(request: AddressBookRequest): ApiResult<Resource<AddressBookResponse>> {
        return try {
            // The request is passed unchanged.
            val response = api.getSenderAddressBook(request = request)
            // A 2xx reply with no body is treated as a failure.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                // The error stream is read once into this string for every branch below.
                val errorBody = response.errorBody()?.string() ?: ""
                // The HTTP status; only the first and last branches of the when report it.
                val code = response.code()
                // when takes the first branch whose condition is true, so the ErrorParser test
                // must stay above the BaseResponse test to keep that order.
                when {
                    // Return server error if can parse error body
                    ErrorParser.parse(errorBody) != null -> {
                        // Parses the saved text again to get the details returned with the status.
                        val errorParser = ErrorParser.parse(errorBody)
                        // Item titles are mapped but the result is not used
                        errorParser?.errors?.map { it?.message }
                        ApiResult.Failure(code, errorParser)
                    }
                    // Return wildcard message error from api response
                    JsonUtils.fromJson(
                        Gson(),
                        errorBody
                    ) is BaseResponse<*> -> {
                        // The saved body text is parsed again to get the typed value that
                        // the is check accepted.
                        val baseResponse = JsonUtils.fromJson(
                            Gson(),
                            errorBody
                        ) as BaseResponse<*>
                        // Named th and en arguments put the same server message into both language
                        // fields.
                        val errorDetails = ErrorDetails(
                            errors = listOf(
                                ErrorDetails.ErrorItem(
                                    code = baseResponse.code,
                                    message = LocalizeModel(
                                        th = baseResponse.message,
                                        en = baseResponse.message
                                    )
                                )
                            )
                        )
                        // Example: HTTP 403 with body code 8 gives Failure(8, errorDetails); the
                        // 403 is dropped.
                        ApiResult.Failure(baseResponse.code, errorDetails)
                    }
                    else -> {
                        // Return unknown error
                        ApiResult.Failure(code, null)
                    }
                }
            }
        } catch (ex: UnknownHostException) {
            // Each catch prints the trace and returns a failure with no details.
            ex.printStackTrace()
            ApiResult.Failure(-4, null)
        } catch (ex: SocketTimeoutException) {
            ex.printStackTrace()
            ApiResult.Failure(-3, null)
        } catch (ex: JsonSyntaxException) {
            ex.printStackTrace()
            ApiResult.Failure(-2, null)
        } catch (ex: Exception) {
            ex.printStackTrace()
            ApiResult.Failure(-1, null)
        }
    }

    /**
     * Sends refreshToken and fcmToken from the header model as separate arguments; success yields
     * a Resource<Any>.
     */
    override suspend fun logout(header: LogoutHeader): ApiResult<Resource<Any>> {
        return try {
            // Both tokens are passed as they are; nothing here checks them for null or emptiness.
            val response = api.logout(
                refreshToken = header.refreshToken,
                fcmToken = header.fcmToken
            )
            // Success needs a 2xx code and a decoded body.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                // Read once, because the error stream is consumed by string().
                val errorBody = response.errorBody()?.string() ?: ""
                val code = response.code()
                // Branch order decides precedence: ErrorParser first, then BaseResponse, then the
                // bare status.
                when {
                    // Return server error if can parse error body
                    ErrorParser.parse(errorBody) != null -> {
                        // The value returned is this second parse of the saved text.
                        val errorParser = ErrorParser.parse(errorBody)
                        // Item titles are mapped but the result is not used
                        errorParser?.errors?.map { it?.message }
                        ApiResult.Failure(code, errorParser)
                    }
                    // Return wildcard message error from api response
                    JsonUtils.fromJson(
                        Gson(),
                        errorBody
                    ) is BaseResponse<*> -> {
                        // The typed BaseResponse comes from parsing the same text that passed the
                        // is check.
                        val baseResponse = JsonUtils.fromJson(
                            Gson(),
                            errorBody
                        ) as BaseResponse<*>
                        // A one-item ErrorDetails mirrors the shape that ErrorParser returns.
                        val errorDetails = ErrorDetails(
                            errors = listOf(
                                ErrorDetails.ErrorItem(
                                    code = baseResponse.code,
                                    message = LocalizeModel(
                                        th = baseResponse.message,
                                        en = baseResponse.message
                                    )
                                )
                            )
                        )
                        // The failure takes the body's code; example: HTTP 401 with body code 100
                        // gives Failure(100, errorDetails).
                        ApiResult.Failure(baseResponse.code, errorDetails)
                    }
                    else -> {
                        // Return unknown error
                        ApiResult.Failure(code, null)
                    }
                }
            }
        } catch (ex: UnknownHostException) {
            // No reply was received, so no details are available.
            ex.printStackTrace()
            ApiResult.Failure(-4, null)
        } catch (ex: SocketTimeoutException) {
            ex.printStackTrace()
            ApiResult.Failure(-3, null)
        } catch (ex: JsonSyntaxException) {
            ex.printStackTrace()
            ApiResult.Failure(-2, null)
        } catch (ex: Exception) {
            ex.printStackTrace()
            ApiResult.Failure(-1, null)
        }
    }

    /**
     * Sends the booking to createBooking and returns the Resource-wrapped PickupBookingResponse on
     * success.
     */
    override suspend fun schedulePickupBooking(request: PickupBookingRequest): ApiResult<Resource<PickupBookingResponse>> {
        return try {
            // The same request type also goes to createBookingBatch and bookingUpdate in the other
            // booking methods.
            val response = api.createBooking(request = request)
            // Only a 2xx reply with a decoded body returns Success.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                // Saved once; both parsing attempts read this string.
                val errorBody = response.errorBody()?.string() ?: ""
                val code = response.code()
                // The first true branch wins, so a body that fits both shapes is read by
                // ErrorParser.
                when {
                    // Return server error if can parse error body
                    ErrorParser.parse(errorBody) != null -> {
                        // The second ErrorParser call supplies the details paired with the HTTP
                        // status.
                        val errorParser = ErrorParser.parse(errorBody)
                        // Item titles are mapped but the result is not used
                        errorParser?.errors?.map { it?.message }
                        ApiResult.Failure(code, errorParser)
                    }
                    // Return wildcard message error from api response
                    JsonUtils.fromJson(
                        Gson(),
                        errorBody
                    ) is BaseResponse<*> -> {
                        // Cast after the is check on the same saved text.
                        val baseResponse = JsonUtils.fromJson(
                            Gson(),
                            errorBody
                        ) as BaseResponse<*>
                        // Packs the code and message into one ErrorItem, with the message in both
                        // the th and en slots.
                        val errorDetails = ErrorDetails(
                            errors = listOf(
                                ErrorDetails.ErrorItem(
                                    code = baseResponse.code,
                                    message = LocalizeModel(
                                        th = baseResponse.message,
                                        en = baseResponse.message
                                    )
                                )
                            )
                        )
                        // Reports the body code rather than the status; for example, HTTP 400 with
                        // body code 2 gives Failure(2, ...).
                        ApiResult.Failure(baseResponse.code, errorDetails)
                    }
                    else -> {
                        // Return unknown error
                        ApiResult.Failure(code, null)
                    }
                }
            }
        } catch (ex: UnknownHostException) {
            // Thrown when the host name does not resolve; the result carries no details.
            ex.printStackTrace()
            ApiResult.Failure(-4, null)
        } catch (ex: SocketTimeoutException) {
            ex.printStackTrace()
            ApiResult.Failure(-3, null)
        } catch (ex: JsonSyntaxException) {
            ex.printStackTrace()
            ApiResult.Failure(-2, null)
        } catch (ex: Exception) {
            ex.printStackTrace()
            ApiResult.Failure(-1, null)
        }
    }

    /**
     * Written as a try block with a return in every branch rather than as a try expression; the
     * mapping itself is the same as in the sibling methods.
     */
    override suspend fun autoFillAddress(request: AutoFillAddressRequest): ApiResult<Resource<List<AutoFillAddressResponse>>> {
        try {
            val response =
                api.getAutoFillAddress(request = request)
            // A 2xx reply without a decoded body goes to the error mapping.
            return if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                // The error text is read once; each parse below works on jsonString.
                val jsonString = response.errorBody()?.string().orEmpty()
                // The HTTP status, reported by the ErrorParser branch and by the final fallback.
                val errorCode = response.code()
                // This first parse decides the branch, and parsedError below parses again to
                // produce the value returned.
                val error: ErrorDetails? = ErrorParser.parse(jsonString)
                return if (error != null) {
                    // Reparses the same text, giving the details returned with errorCode.
                    val parsedError = ErrorParser.parse(jsonString)
                    parsedError?.errors?.map { it?.message }
                    ApiResult.Failure(
                        code = errorCode,
                        error = parsedError,
                    )
                } else {
                    // Fall back to the plain BaseResponse error shape
                    val gson = Gson()
                    // A single fromJson call serves both as the test and as the value here, unlike
                    // the siblings that parse twice.
                    val errorResponse = JsonUtils.fromJson(gson, jsonString)
                    // The is check also smart-casts errorResponse, so its code and message can be
                    // read without an explicit cast.
                    return if (errorResponse is BaseResponse<*>) {
                        // message is only another name for the same BaseResponse; its code and
                        // message fields fill the ErrorItem.
                        val message = errorResponse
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
                        // Reached when the text fits neither shape; errorCode and null details are
                        // returned.
                        ApiResult.Failure(
                            code = errorCode,
                            error = null,
                        )
                    }
                }
            }
        } catch (e: UnknownHostException) {
            // Each catch prints the trace and returns directly, since the function body is a
            // block.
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
     * Searches address entries through getHistoryAddress using the same AddressBookRequest type
     * that queryAddressBook sends to getSenderAddressBook.
     */
    override suspend fun searchAddressBook(request: AddressBookRequest): ApiResult<Resource<AddressBookResponse>> {
        try {
            // The request is forwarded unchanged.
            val response = api.getHistoryAddress(request = request)
            // Success requires both a 2xx status and a non-null body.
            return if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                // Captured once, because the stream behind errorBody() can be read only once.
                val jsonString = response.errorBody()?.string().orEmpty()
                val errorCode = response.code()
                // Used only as the branch test; the details returned come from the parse in the
                // next step.
                val error: ErrorDetails? = ErrorParser.parse(jsonString)
                return if (error != null) {
                    // Parses jsonString again; this value is paired with errorCode in the failure.
                    val parsedError = ErrorParser.parse(jsonString)
                    parsedError?.errors?.map { it?.message }
                    ApiResult.Failure(
                        code = errorCode,
                        error = parsedError,
                    )
                } else {
                    // Fall back to the plain BaseResponse error shape
                    val gson = Gson()
                    // One fromJson result is both tested and used, so the text is parsed only once
                    // in this branch.
                    val errorResponse = JsonUtils.fromJson(gson, jsonString)
                    // The is check smart-casts errorResponse to BaseResponse for the field reads
                    // below.
                    return if (errorResponse is BaseResponse<*>) {
                        val message = errorResponse
                        // Example: HTTP 400 with body code 5 yields Failure(5, [ErrorItem(5,
                        // m/m)]), and errorCode is not used.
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
                        // No recognised error format, so only errorCode is returned.
                        ApiResult.Failure(
                            code = errorCode,
                            error = null,
                        )
                    }
                }
            }
        } catch (e: UnknownHostException) {
            // A DNS failure returns without details.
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
     * Passes the input string straight to getSfgoUrl; no trimming or null handling is done here.
     */
    override suspend fun fetchSfgo(input: String): ApiResult<Resource<SfgoResponse>> {
        try {
            // The service call runs inside the try, so its network exceptions reach the catches.
            val response = api.getSfgoUrl(input = input)
            // Both the 2xx test and the non-null body test must pass for Success.
            return if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                // The error text is saved once and used by every parse attempt.
                val jsonString = response.errorBody()?.string().orEmpty()
                val errorCode = response.code()
                // Decides the branch only; parsedError holds the value that is returned.
                val error: ErrorDetails? = ErrorParser.parse(jsonString)
                return if (error != null) {
                    // The same text parsed again for the returned details.
                    val parsedError = ErrorParser.parse(jsonString)
                    parsedError?.errors?.map { it?.message }
                    ApiResult.Failure(
                        code = errorCode,
                        error = parsedError,
                    )
                } else {
                    // Fall back to the plain BaseResponse error shape
                    val gson = Gson()
                    // One parse supplies both the type test and the fields.
                    val errorResponse = JsonUtils.fromJson(gson, jsonString)
                    return if (errorResponse is BaseResponse<*>) {
                        val message = errorResponse
                        // The body's code becomes the failure code; for example, HTTP 500 with
                        // body code 9 yields Failure(9, ...).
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
                        // Falls back to the HTTP status with null details.
                        ApiResult.Failure(
                            code = errorCode,
                            error = null,
                        )
                    }
                }
            }
        } catch (e: UnknownHostException) {
            // Unresolvable host; returns at once with no details.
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
   * Reads response.body() once into body, so the success test and the Success value share one
   * local.
   */
  override suspend fun signCodTermAndCondition(request: SignCodTermAndConditionRequest): ApiResult<Resource<SignCodTermAndConditionResponse>> =
      try {
        // The request goes to the service under the parameter name body.
        val response = api.signCodTermAndCondition(body = request)
        val body = response.body()
        // A 2xx reply with no decoded body falls to the error mapping.
        if (response.isSuccessful && body != null) {
          ApiResult.Success(body)
        } else {
          // Read once here, because the error stream is drained by string().
          val errorResponse = response.errorBody()?.string() ?: ""
          // The HTTP status, used by the ErrorParser branch and the final fallback.
          val status = response.code()
          // ErrorParser is preferred; its details go out with the HTTP status.
          if (ErrorParser.parse(errorResponse) != null) {
            val errorInfo = ErrorParser.parse(errorResponse)
            val list = errorInfo?.errors?.map { it?.message }
            ApiResult.Failure(status, errorInfo)
          } else {
            if (JsonUtils.fromJson(Gson(), errorResponse) is BaseResponse<*>) {
              // Second parse of the same text, cast after the is check just above.
              val errorInfo =
                  JsonUtils.fromJson(Gson(), errorResponse) as BaseResponse<*>
              // The failure uses the body's code; HTTP 400 with body code 61 gives Failure(61,
              // details).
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
              // Neither format was recognised, so the status is reported alone.
              ApiResult.Failure(status, null)
            }
          }
        }
      } catch (e: UnknownHostException) {
        // Negative codes mark failures without a usable response: -4 host, -3 timeout, -2 JSON, -1 other.
        e.printStackTrace()
        ApiResult.Failure(-4, null)
      } catch (e: SocketTimeoutException) {
        // A timeout leaves no response, so no status is available to report.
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
   * Sends only request.memberId to the service. The success body is a BaseResponse wrapping a list
   * of HandShakeCodResponse.
   */
  override suspend fun fetchHandShakeCod(request: HandShakeCodRequest): ApiResult<BaseResponse<List<HandShakeCodResponse>>> =
      try {
        // The member id is passed as a named argument; nothing is checked here.
        val response = api.fetchHandShakeCod(memberId = request.memberId)
        val body = response.body()
        // The local body is tested for null and then used as the Success value.
        if (response.isSuccessful && body != null) {
          ApiResult.Success(body)
        } else {
          // Captured once for both parse attempts.
          val errorResponse = response.errorBody()?.string() ?: ""
          val status = response.code()
          // The ErrorParser shape is checked before the BaseResponse shape.
          if (ErrorParser.parse(errorResponse) != null) {
            val errorInfo = ErrorParser.parse(errorResponse)
            val list = errorInfo?.errors?.map { it?.message }
            ApiResult.Failure(status, errorInfo)
          } else {
            if (JsonUtils.fromJson(Gson(), errorResponse) is BaseResponse<*>) {
              // The saved text is parsed again to get a typed BaseResponse.
              val errorInfo =
                  JsonUtils.fromJson(Gson(), errorResponse) as BaseResponse<*>
              // A one-item ErrorDetails carries the body's code, with the message repeated for
              // both languages.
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
              // With no recognised shape, the HTTP status goes out with null details.
              ApiResult.Failure(status, null)
            }
          }
        }
      } catch (e: UnknownHostException) {
        // Each catch here prints the trace and returns a detail-free failure.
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
   * Sends id as handShakeId to rejectZalbeRio and returns the ApiResponse2<Any> body on success.
   */
  override suspend fun checkStatusById(id: String): ApiResult<ApiResponse2<Any>> =
      try {
        // The method name and the service function name differ; the only input passed is the id.
        val response = api.rejectZalbeRio(handShakeId = id)
        val body = response.body()
        // The body is read once into a local and reused for the Success value.
        if (response.isSuccessful && body != null) {
          ApiResult.Success(body)
        } else {
          // The error text is saved once and shared by the parsing steps.
          val errorResponse = response.errorBody()?.string() ?: ""
          val status = response.code()
          // The ErrorParser format wins when it yields a value.
          if (ErrorParser.parse(errorResponse) != null) {
            val errorInfo = ErrorParser.parse(errorResponse)
            val list = errorInfo?.errors?.map { it?.message }
            ApiResult.Failure(status, errorInfo)
          } else {
            if (JsonUtils.fromJson(Gson(), errorResponse) is BaseResponse<*>) {
              // A typed BaseResponse taken from a second parse of the same text.
              val errorInfo =
                  JsonUtils.fromJson(Gson(), errorResponse) as BaseResponse<*>
              // Example: HTTP 409 with body code 4 returns Failure(4, [ErrorItem(4, m/m)]).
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
              // No usable error format, so only the status is reported.
              ApiResult.Failure(status, null)
            }
          }
        }
      } catch (e: UnknownHostException) {
        // Name resolution failed before any response was received.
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
     * Deletes a sender address book entry by its Int id and returns the Resource<Any> body on
     * success.
     */
    override suspend fun deleteAddressById(id: Int): ApiResult<Resource<Any>> {
        return try {
            // Calls garlaNexService directly rather than through the api or service getters; the
            // instance is the same.
            val response = garlaNexService.deleteSenderAddressBook(id = id)
            // Success needs a 2xx reply with a decoded body.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                // The error text is taken once; the later parse attempts read this string.
                val errorBody = response.errorBody()?.string().orEmpty()
                // ErrorParser runs only once in this method, and errorModel serves as both the
                // branch test and the failure value.
                val errorModel = ErrorParser.parse(errorBody)
                if (errorModel != null) {
                    val errors = errorModel.errors?.map { it?.message }
                }
                // A non-null errorModel decides the result before the BaseResponse reading is
                // attempted.
                if (errorModel != null) {
                    // response.code() is read at the point of use instead of being stored first;
                    // the value is the same.
                    ApiResult.Failure(response.code(), errorModel)

                }else if (JsonUtils.fromJson(Gson(), errorBody) is BaseResponse<*>) {
                    // Parsed again from the saved text after the is check succeeded.
                    val errorBase: BaseResponse<*> = JsonUtils.fromJson(Gson(), errorBody) as BaseResponse<*>
                    val errorBody = ErrorDetails(
                        listOf(
                            ErrorDetails.ErrorItem(
                                errorBase.code,
                                LocalizeModel(errorBase.message, errorBase.message)
                            )
                        )
                    )
                    // The body's code replaces the HTTP status; for example, HTTP 404 with body
                    // code 13 gives Failure(13, ...).
                    ApiResult.Failure(errorBase.code, errorBody)
                } else {
                    // Neither format matched, so the HTTP status is returned with null details.
                    ApiResult.Failure(response.code(), null)
                }
            }
        } catch (unknown: UnknownHostException) {
            // Every catch prints the trace and returns a failure without details.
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

    /**
     * Sends deletedBy and the request body to deleteBooking. The success type is BaseResponse<*>,
     * so the payload is untyped.
     */
    override suspend fun deleteBooking(
        deletedBy: String,
        request: DeleteBookingRequest
    ): ApiResult<BaseResponse<*>>

    {
        return try {
            // Both arguments are forwarded unchanged.
            val response = garlaNexService.deleteBooking(deletedBy = deletedBy, request = request)
            // A 2xx reply with no body goes to the error mapping.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                // Saved once, since the error stream cannot be re-read.
                val errorBody = response.errorBody()?.string().orEmpty()
                // A single ErrorParser call whose result is reused below.
                val errorModel = ErrorParser.parse(errorBody)
                if (errorModel != null) {
                    val errors = errorModel.errors?.map { it?.message }
                }
                // A non-null errorModel is reported with the HTTP status.
                if (errorModel != null) {
                    ApiResult.Failure(response.code(), errorModel)

                }else if (JsonUtils.fromJson(Gson(), errorBody) is BaseResponse<*>) {
                    // The BaseResponse fallback, tried only when errorModel is null.
                    val errorBase: BaseResponse<*> = JsonUtils.fromJson(Gson(), errorBody) as BaseResponse<*>
                    val errorBody = ErrorDetails(
                        listOf(
                            ErrorDetails.ErrorItem(
                                errorBase.code,
                                LocalizeModel(errorBase.message, errorBase.message)
                            )
                        )
                    )
                    // The failure code is taken from the body, not from response.code().
                    ApiResult.Failure(errorBase.code, errorBody)
                } else {
                    // Reached when neither parser recognised the text.
                    ApiResult.Failure(response.code(), null)
                }
            }
        } catch (unknown: UnknownHostException) {
            // DNS failure; no response and no details.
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

    /**
     * Fetches the COD terms with getCodTermAndCondition and returns the Resource body on success.
     */
    override suspend fun fetchCodTermAndCondition(
        request: GetCodTermAndConditionRequest
    ): ApiResult<Resource<GetCodTermAndConditionResponse>> {
        return try {
            // The request object is passed unchanged.
            val response = garlaNexService.getCodTermAndCondition(request = request)
            // Success requires both conditions; a 2xx reply with an empty decoded body is not
            // accepted.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                // The error text is read once and then parsed.
                val errorBody = response.errorBody()?.string().orEmpty()
                // Parsed once and reused, unlike methods that call ErrorParser twice.
                val errorModel = ErrorParser.parse(errorBody)
                if (errorModel != null) {
                    val errors = errorModel.errors?.map { it?.message }
                }
                // The ErrorParser result wins over the BaseResponse reading.
                if (errorModel != null) {
                    ApiResult.Failure(response.code(), errorModel)

                }else if (JsonUtils.fromJson(Gson(), errorBody) is BaseResponse<*>) {
                    // The cast follows the is check on the same text.
                    val errorBase: BaseResponse<*> = JsonUtils.fromJson(Gson(), errorBody) as BaseResponse<*>
                    val errorBody = ErrorDetails(
                        listOf(
                            ErrorDetails.ErrorItem(
                                errorBase.code,
                                LocalizeModel(errorBase.message, errorBase.message)
                            )
                        )
                    )
                    // Example: HTTP 400 with body code 27 returns Failure(27, details).
                    ApiResult.Failure(errorBase.code, errorBody)
                } else {
                    // Only the HTTP status is reported when the text fits neither format.
                    ApiResult.Failure(response.code(), null)
                }
            }
        } catch (unknown: UnknownHostException) {
            // The trace is printed and a failure without details is returned.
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

    // Each call goes to the API and maps its result or its error into an ApiResult.
    // Local failures use negative codes: -1 unknown, -2 bad JSON, -3 timeout, -4 unknown host.
    override suspend fun shareShipmentConsignment(
        request: ShipmentShareConsignmentRequest
    ): ApiResult<Resource<ShipmentShareConsignmentResponse>> {
        return try {
            // The explicit type names the Resource wrapper that getShipmentShareUrl returns.
            val response: Response<Resource<ShipmentShareConsignmentResponse>> = api.getShipmentShareUrl(request = request)
            // body() is read once into data, which is then both tested and returned.
            val data = response.body()
            // The if and else form a single expression whose value becomes the try result.
            if (response.isSuccessful && data != null) ApiResult.Success(data)
            else {
                // The error text is captured once for the branches of the when.
                val errorJson = response.errorBody()?.string().orEmpty()
                val code = response.code()
                // The first true condition wins, so the ErrorParser test must stay first.
                when {
                    // Parses twice within this line, once for the test and once for the value;
                    // also hands back the same ErrorDetails it received.
                    ErrorParser.parse(errorJson) != null -> ApiResult.Failure(code, ErrorParser.parse(errorJson)?.also { it.errors?.map { it?.message } })
                    // Tried only when ErrorParser returned null.
                    JsonUtils.fromJson(Gson(), errorJson
                    ) is BaseResponse<*> -> {
                        // A second parse of the same text, cast to BaseResponse.
                        val error =
                            (JsonUtils.fromJson(
                                Gson(),
                                errorJson
                            ) as BaseResponse<*>)
                        // Example: HTTP 400 with body code 44 yields Failure(44, [ErrorItem(44,
                        // m/m)]).
                        ApiResult.Failure(
                            error.code,
                            ErrorDetails(
                                errors = listOf(
                                    ErrorDetails.ErrorItem(
                                        code = error.code,
                                        message = LocalizeModel(error.message, error.message)
                                    )
                                )
                            )
                        )
                    }

                    else -> {
                        // The fallback when neither format applies.
                        ApiResult.Failure(code, null)
                    }
                }
            }
        } catch (e: UnknownHostException) {
            // No reply was received, so a detail-free failure is returned.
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
    /**
     * Sends consignmentNo and source from the model to getConsignmentByNo; the body is typed
     * Resource<GarsaLinSuccessModel>.
     */
    override suspend fun fetchCyroZoDetail(
        model: CyroZoDetailRequestModel
    ): ApiResult<Resource<GarsaLinSuccessModel>> {
        return try {
            // Both model fields are passed as named arguments without any checks.
            val response: Response<Resource<GarsaLinSuccessModel>> = api.getConsignmentByNo(consignmentNo = model.consignmentNo, source = model.source)
            // The body is read once into data and reused.
            val data = response.body()
            // A 2xx reply with a null body falls through to the error mapping.
            if (response.isSuccessful && data != null) ApiResult.Success(data)
            else {
                // Saved once; each condition of the when reads this string.
                val errorJson = response.errorBody()?.string().orEmpty()
                val code = response.code()
                // The order of the conditions sets the precedence: ErrorParser, then BaseResponse,
                // then the bare status.
                when {
                    // The second ErrorParser call inside Failure provides the returned details.
                    ErrorParser.parse(errorJson) != null -> ApiResult.Failure(code, ErrorParser.parse(errorJson)?.also { it.errors?.map { it?.message } })
                    JsonUtils.fromJson(Gson(), errorJson
                    ) is BaseResponse<*> -> {
                        // A typed BaseResponse from parsing the same text again.
                        val error =
                            (JsonUtils.fromJson(
                                Gson(),
                                errorJson
                            ) as BaseResponse<*>)
                        // The body's code replaces the HTTP status in the result.
                        ApiResult.Failure(
                            error.code,
                            ErrorDetails(
                                errors = listOf(
                                    ErrorDetails.ErrorItem(
                                        code = error.code,
                                        message = LocalizeModel(error.message, error.message)
                                    )
                                )
                            )
                        )
                    }

                    else -> {
                        // Returned when the text matches neither format.
                        ApiResult.Failure(code, null)
                    }
                }
            }
        } catch (e: UnknownHostException) {
            // Host lookup failure, with no details.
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

    /**
     * Fetches the item types with no arguments; success yields a Resource of an item-type list.
     */
    override suspend fun fetchItemTypes(): ApiResult<Resource<List<ItemTypeResponse>>> {
        return try {
            val response = api.getItemTypes()
            // body() is read once and reused for the test and the result.
            val data = response.body()
            // The one-line if and else make the try's value.
            if (response.isSuccessful && data != null) ApiResult.Success(data)
            else {
                // The error text is read once, because the stream is drained.
                val errorJson = response.errorBody()?.string().orEmpty()
                val code = response.code()
                when {
                    // ErrorParser's reading comes first and goes out with the HTTP status.
                    ErrorParser.parse(errorJson) != null -> ApiResult.Failure(
                        code,
                        ErrorParser.parse(errorJson)?.also {
                            // also returns the receiver unchanged, so the returned details are the
                            // parsed value itself.
                            it.errors?.map { item -> item?.message }
                        })

                    // The BaseResponse reading is tried only when ErrorParser gave null.
                    JsonUtils.fromJson(Gson(), errorJson) is BaseResponse<*> -> {
                        // The same text parsed again for typed field access.
                        val error = JsonUtils.fromJson(
                            Gson(),
                            errorJson
                        ) as BaseResponse<*>
                        // Example: HTTP 500 with body code 3 becomes Failure(3, details).
                        ApiResult.Failure(
                            error.code,
                            ErrorDetails(
                                errors = listOf(
                                    ErrorDetails.ErrorItem(
                                        code = error.code,
                                        message = LocalizeModel(error.message, error.message)
                                    )
                                )
                            )
                        )
                    }

                    else -> ApiResult.Failure(code, null)
                }
            }
        } catch (e: UnknownHostException) {
            // Each catch prints the trace and returns a detail-free failure.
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

    /**
     * Checks the COD terms status. The HTTP status is not stored in a local; response.code() is
     * called in each branch that needs it.
     */
    override suspend fun checkCodTermAndCondition(request: CheckCodTermAndConditionRequest): ApiResult<Resource<CheckCodTermAndConditionResponse>> {
        return try {
            // The request is sent under the parameter name data.
            val response = api.checkCodTermAndCondition(data = request)
            // Success requires a 2xx reply with a decoded body.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                // The error text is saved once and then parsed.
                val strResponse = response.errorBody()?.string().orEmpty()
                // The ErrorParser format is tried first.
                if (ErrorParser.parse(strResponse) != null) {
                    val errorDetails = ErrorParser.parse(strResponse)
                    // The mapped messages are not used further
                    errorDetails?.errors?.map { it?.message }
                    // The second parse supplies the details, paired with the HTTP status.
                    ApiResult.Failure(response.code(), errorDetails)
                } else if (JsonUtils.fromJson(Gson(), strResponse) is BaseResponse<*>) {
                    // Parsed again from the saved text after the is check.
                    val errorResult = JsonUtils.fromJson(Gson(), strResponse) as BaseResponse<*>
                    // Named en and th arguments put the same message into both fields; the failure
                    // code comes from the body.
                    ApiResult.Failure(
                        errorResult.code,
                        ErrorDetails(
                            listOf(
                                ErrorDetails.ErrorItem(
                                    code = errorResult.code,
                                    message = LocalizeModel(
                                        en = errorResult.message,
                                        th = errorResult.message
                                    )
                                )
                            )
                        )
                    )
                } else {
                    // No format matched, so the HTTP status is reported with null details.
                    ApiResult.Failure(response.code(), null)
                }
            }
        } catch (e: UnknownHostException) {
            // DNS failure; no response exists to report.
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

    /**
     * Loads the service location filters with no arguments and returns the Resource body on
     * success.
     */
    override suspend fun fetchServiceLocationFilters(): ApiResult<Resource<ServiceLocationFilterResponse>> {
        return try {
            // The call is made through the api getter, which returns garlaNexService.
            val response = api.getServiceLocationFilter()
            // Both conditions are needed for Success.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                // Error text read once and kept for the parse attempts.
                val strResponse = response.errorBody()?.string().orEmpty()
                // ErrorParser takes priority over the BaseResponse reading.
                if (ErrorParser.parse(strResponse) != null) {
                    val errorDetails = ErrorParser.parse(strResponse)
                    // The mapped messages are not used further
                    errorDetails?.errors?.map { it?.message }
                    ApiResult.Failure(response.code(), errorDetails)
                } else if (JsonUtils.fromJson(Gson(), strResponse) is BaseResponse<*>) {
                    // The same text reparsed and cast to BaseResponse.
                    val errorResult = JsonUtils.fromJson(Gson(), strResponse) as BaseResponse<*>
                    // Example: HTTP 400 with body code 18 gives Failure(18, [ErrorItem(18, m/m)]).
                    ApiResult.Failure(
                        errorResult.code,
                        ErrorDetails(
                            listOf(
                                ErrorDetails.ErrorItem(
                                    code = errorResult.code,
                                    message = LocalizeModel(
                                        en = errorResult.message,
                                        th = errorResult.message
                                    )
                                )
                            )
                        )
                    )
                } else {
                    // The HTTP status alone when neither shape fits.
                    ApiResult.Failure(response.code(), null)
                }
            }
        } catch (e: UnknownHostException) {
            // Printed and mapped to a failure without details.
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

    /**
     * Requests a reward URL; the request is passed under the parameter name data.
     */
    override suspend fun fetchRewardUrl(request: RewardUrlRequest): ApiResult<Resource<RewardUrlResponse>> {
        return try {
            // The service call sits inside the try so its exceptions are mapped by the catches.
            val response = api.getRewardUrl(data = request)
            // A 2xx reply without a body is treated as a failure.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                // The error body as text, read once.
                val strResponse = response.errorBody()?.string().orEmpty()
                // The ErrorParser reading wins whenever it is non-null.
                if (ErrorParser.parse(strResponse) != null) {
                    val errorDetails = ErrorParser.parse(strResponse)
                    // The mapped messages are not used further
                    errorDetails?.errors?.map { it?.message }
                    ApiResult.Failure(response.code(), errorDetails)
                } else if (JsonUtils.fromJson(Gson(), strResponse) is BaseResponse<*>) {
                    // Typed BaseResponse from a second parse of the saved text.
                    val errorResult = JsonUtils.fromJson(Gson(), strResponse) as BaseResponse<*>
                    // The body's code is reported instead of the HTTP status.
                    ApiResult.Failure(
                        errorResult.code,
                        ErrorDetails(
                            listOf(
                                ErrorDetails.ErrorItem(
                                    code = errorResult.code,
                                    message = LocalizeModel(
                                        en = errorResult.message,
                                        th = errorResult.message
                                    )
                                )
                            )
                        )
                    )
                } else {
                    // No recognised format, so response.code() with null details.
                    ApiResult.Failure(response.code(), null)
                }
            }
        } catch (e: UnknownHostException) {
            // The host could not be resolved before any reply.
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

    /**
     * Fetches location detail for one location string; the success body is a DataResponse rather
     * than a Resource.
     */
    override suspend fun fetchLocationKfDetail(location: String): ApiResult<DataResponse<LocationKfDetailResponse>> {
        try {
            // The location string is passed unchanged.
            val response = api.getLocationKfDetail(location = location)
            // Read once so that the test and the Success value use the same body.
            val body = response.body()
            if (response.isSuccessful && body != null) {
                return ApiResult.Success(body)
            } else {
                // The error body can only be read once, so it is kept for every parse below
                val errorBody = response.errorBody()?.string().orEmpty()
                // ErrorParser runs once here, and parser serves as both the test and the returned
                // details.
                val parser = ErrorParser.parse(errorBody)
                // A non-null result is returned with the HTTP status, and the function exits.
                if (parser != null) {
                    parser.errors?.map { it?.message }
                    return ApiResult.Failure(response.code(), error = parser)
                } else {
                    // etc only records whether the text reads as a BaseResponse; the typed value
                    // is parsed separately below.
                    val etc =
                        JsonUtils.fromJson(
                            Gson(),
                            errorBody,
                        ) is BaseResponse<*>
                    // True only when fromJson produced a BaseResponse for the saved text.
                    if (etc) {
                        // Parses the same text again for typed access.
                        val data =
                            JsonUtils.fromJson(
                                Gson(),
                                errorBody,
                            ) as BaseResponse<*>
                        // Example: HTTP 404 with body code 6 returns Failure(6, [ErrorItem(6,
                        // m/m)]).
                        return ApiResult.Failure(
                            data.code,
                            error =
                                ErrorDetails(
                                    errors =
                                        listOf(
                                            ErrorItem(
                                                code = data.code,
                                                message = LocalizeModel(data.message, data.message),
                                            ),
                                        ),
                                ),
                        )
                    } else {
                        // Neither format applied, so response.code() goes out with null details.
                        return ApiResult.Failure(response.code(), null)
                    }
                }
            }
        } catch (e: UnknownHostException) {
            // Each catch returns directly, since the function body is a block.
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
     * Sends request.type to getCodList; the success body is a BaseResponse of a
     * KerryPackageResponse list.
     */
    override suspend fun fetchPackages(request: GetPackageRequest): ApiResult<BaseResponse<List<KerryPackageResponse>>> {
        try {
            // Only the type field of the request reaches the service.
            val response = api.getCodList(type = request.type)
            // The body is read once and reused.
            val body = response.body()
            // Both the 2xx test and the non-null test must pass.
            if (response.isSuccessful && body != null) {
                return ApiResult.Success(body)
            } else {
                // The error body can only be read once, so it is kept for every parse below
                val errorBody = response.errorBody()?.string().orEmpty()
                // A single ErrorParser call whose result is reused.
                val parser = ErrorParser.parse(errorBody)
                // Returns the parsed details with the HTTP status when present.
                if (parser != null) {
                    parser.errors?.map { it?.message }
                    return ApiResult.Failure(response.code(), error = parser)
                } else {
                    // A Boolean result of the is check; the value is re-read from the text below.
                    val etc =
                        JsonUtils.fromJson(Gson(), errorBody) is
                            BaseResponse<*>
                    // Proceeds only when the text reads as a BaseResponse.
                    if (etc) {
                        // Second parse of the saved text, cast after the check.
                        val data =
                            JsonUtils.fromJson(
                                Gson(),
                                errorBody,
                            ) as BaseResponse<*>
                        // The body's code becomes the failure code; HTTP 400 with body code 22
                        // gives Failure(22, ...).
                        return ApiResult.Failure(
                            data.code,
                            error =
                                ErrorDetails(
                                    errors =
                                        listOf(
                                            ErrorItem(
                                                code = data.code,
                                                message = LocalizeModel(data.message, data.message),
                                            ),
                                        ),
                                ),
                        )
                    } else {
                        // The fallback: HTTP status with null details.
                        return ApiResult.Failure(response.code(), null)
                    }
                }
            }
        } catch (e: UnknownHostException) {
            // DNS failure with no details.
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
     * Lists the BridaNor services with no arguments; success yields a Resource of a list.
     */
    override suspend fun fetchBridaNorServices(): ApiResult<Resource<List<BridaNorServiceResponse>>> {
        try {
            // The service call is inside the try, so its exceptions are caught below.
            val response = api.getBridaNorList()
            // Read once; the test and the Success value share it.
            val body = response.body()
            if (response.isSuccessful && body != null) {
                return ApiResult.Success(body)
            } else {
                // The error body can only be read once, so it is kept for every parse below
                val errorBody = response.errorBody()?.string().orEmpty()
                // ErrorParser is called once, and parser doubles as the returned details.
                val parser = ErrorParser.parse(errorBody)
                // The structured reading wins when present.
                if (parser != null) {
                    parser.errors?.map { it?.message }
                    return ApiResult.Failure(response.code(), error = parser)
                } else {
                    // Holds only the result of the type test; the fields are read after a second
                    // parse.
                    val etc =
                        JsonUtils.fromJson(Gson(), errorBody) is
                            BaseResponse<*>
                    // Continues with the BaseResponse mapping only when the test passed.
                    if (etc) {
                        // Reparses the saved text into a typed BaseResponse.
                        val data =
                            JsonUtils.fromJson(
                                Gson(),
                                errorBody,
                            ) as BaseResponse<*>
                        // Example: HTTP 500 with body code 1 returns Failure(1, details), and the
                        // 500 is not reported.
                        return ApiResult.Failure(
                            data.code,
                            error =
                                ErrorDetails(
                                    errors =
                                        listOf(
                                            ErrorItem(
                                                code = data.code,
                                                message = LocalizeModel(data.message, data.message),
                                            ),
                                        ),
                                ),
                        )
                    } else {
                        // No known format, so the HTTP status alone.
                        return ApiResult.Failure(response.code(), null)
                    }
                }
            }
        } catch (e: UnknownHostException) {
            // The host lookup failed before any request reached the server.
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

    // Failures that never reach an HTTP response map to negative error codes:
    // -4 unknown host, -3 timeout, -2 malformed JSON, -1 anything else.
    override suspend fun updateInformation(request: UpdateInformationRequest): ApiResult<Resource<UpdateInformationResponse>> {
        return try {
            // Sends the member information update to updateMemberInformation unchanged.
            val response = api.updateMemberInformation(request = request)
            // A 2xx reply with a null body goes to the error mapping.
            if (response.isSuccessful && response.body() != null) {
                // The !! cannot throw here because the null test just above passed on the same
                // Response.
                val data = response.body()!!
                ApiResult.Success(data = data)
            } else {
                // The error text is captured once.
                val errorBody = response.errorBody()?.string().orEmpty()
                // The HTTP status, used by the ErrorParser branch and the final fallback.
                val errorCd = response.code()
                // The ErrorParser format is tried first.
                if (ErrorParser.parse(errorBody) != null) {
                    val errorDetail = ErrorParser.parse(errorBody)
                    errorDetail?.let { err ->
                        val mMessage = err.errors?.map { it?.message }
                    }
                    // The details from the second parse go out with the HTTP status.
                    ApiResult.Failure(code = errorCd, error = errorDetail)
                } else {
                    if (JsonUtils.fromJson(Gson(), errorBody) is BaseResponse<*>) {
                        // A typed BaseResponse from parsing the same text again.
                        val errorBodyClass = JsonUtils.fromJson(Gson(), errorBody) as BaseResponse<*>
                        // One ErrorItem carries the body's code and the message for both
                        // languages.
                        val item = ErrorDetails.ErrorItem(
                            code = errorBodyClass.code,
                            message = LocalizeModel(errorBodyClass.message, errorBodyClass.message),
                        )
                        // The failure code is the body's code; for example, HTTP 400 with code 10
                        // gives Failure(10, ...).
                        ApiResult.Failure(
                            code = errorBodyClass.code,
                        error = ErrorDetails(errors = listOf(item)))
                    } else {
                        // The HTTP status is reported when neither format matches.
                        ApiResult.Failure(code = errorCd, error = null)
                    }
                }
            }
        } catch (e: UnknownHostException) {
            // Named arguments make the negative code and the null details explicit.
            e.printStackTrace()
            ApiResult.Failure(code = -4, error = null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ApiResult.Failure(code = -3, error = null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            ApiResult.Failure(code = -2, error = null)
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResult.Failure(code = -1, error = null)
        }
    }

    /**
     * Verifies an OTP; the success value is a VerifyOtpResponse directly, with no Resource
     * wrapper.
     */
    override suspend fun verifyOtp(request: VerifyOtpRequest): ApiResult<VerifyOtpResponse> {
        return try {
            // The request is forwarded unchanged.
            val response = api.verifyOtp(request = request)
            // Both conditions are needed for Success.
            if (response.isSuccessful && response.body() != null) {
                val data = response.body()!!
                ApiResult.Success(data = data)
            } else {
                // The error body is read into text once.
                val errorBody = response.errorBody()?.string().orEmpty()
                val errorCd = response.code()
                // The ErrorParser reading takes priority.
                if (ErrorParser.parse(errorBody) != null) {
                    val errorDetail = ErrorParser.parse(errorBody)
                    errorDetail?.let { err ->
                        val mMessage = err.errors?.map { it?.message }
                    }
                    // Returned with the HTTP status when ErrorParser found structured errors.
                    ApiResult.Failure(code = errorCd, error = errorDetail)
                } else {
                    if (JsonUtils.fromJson(Gson(), errorBody) is BaseResponse<*>) {
                        // Parsed again from the saved text after the is check.
                        val errorBodyClass = JsonUtils.fromJson(Gson(), errorBody) as BaseResponse<*>
                        val item = ErrorDetails.ErrorItem(
                            code = errorBodyClass.code,
                            message = LocalizeModel(errorBodyClass.message, errorBodyClass.message),
                        )
                        // Example: HTTP 401 with body code 77 gives Failure(77, [ErrorItem(77,
                        // m/m)]).
                        ApiResult.Failure(
                            code = errorBodyClass.code,
                            error = ErrorDetails(errors = listOf(item)))
                    } else {
                        // No usable error format, so errorCd with null details.
                        ApiResult.Failure(code = errorCd, error = null)
                    }
                }
            }
        } catch (e: UnknownHostException) {
            // No reply was received; the failure has no details.
            e.printStackTrace()
            ApiResult.Failure(code = -4, error = null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ApiResult.Failure(code = -3, error = null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            ApiResult.Failure(code = -2, error = null)
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResult.Failure(code = -1, error = null)
        }
    }

    /**
     * Fetches handshake consignment detail using only the request's consignmentNo; success is a
     * BaseResponse.
     */
    override suspend fun fetchHandShakeConsignmentDetail(request: HandShakeConsignmentDetailRequest): ApiResult<BaseResponse<HandShakeConsignmentDetailResponse>> {
        return try {
            // Read into a local before the call; no null or empty check is made.
            val consignmentNo = request.consignmentNo
            val response =
                api.getConsignmentDetail(
                    consignmentNo = consignmentNo,
                )
            // A 2xx reply with no body falls to the error branch.
            if (response.isSuccessful && response.body() != null) {
                val data = response.body()!!
                // Returned as the Success payload unchanged.
                ApiResult.Success(data = data)
            } else {
                // The error text is captured once for both parse attempts.
                val errorBody = response.errorBody()?.string().orEmpty()
                val errorCd = response.code()
                // The structured format is checked before the BaseResponse format.
                if (ErrorParser.parse(errorBody) != null) {
                    val errorDetail = ErrorParser.parse(errorBody)
                    errorDetail?.let { err ->
                        val mMessage = err.errors?.map { it?.message }
                    }
                    // The HTTP status goes out with ErrorParser's details.
                    ApiResult.Failure(code = errorCd, error = errorDetail)
                } else {
                    if (JsonUtils.fromJson(Gson(), errorBody) is BaseResponse<*>) {
                        // A typed BaseResponse from the same saved text.
                        val errorBodyClass = JsonUtils.fromJson(Gson(), errorBody) as BaseResponse<*>
                        val item = ErrorDetails.ErrorItem(
                            code = errorBodyClass.code,
                            message = LocalizeModel(errorBodyClass.message, errorBodyClass.message),
                        )
                        // The body's code replaces the HTTP status in the result.
                        ApiResult.Failure(
                            code = errorBodyClass.code,
                            error = ErrorDetails(errors = listOf(item)))
                    } else {
                        // Neither format matched.
                        ApiResult.Failure(code = errorCd, error = null)
                    }
                }
            }
        } catch (e: UnknownHostException) {
            // DNS failure; returns a detail-free failure.
            e.printStackTrace()
            ApiResult.Failure(code = -4, error = null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ApiResult.Failure(code = -3, error = null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            ApiResult.Failure(code = -2, error = null)
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResult.Failure(code = -1, error = null)
        }
    }

    override suspend fun requestOtp(mobileNo: String): ApiResult<ReceiveOptResponse> = try {

        // Sends the mobile number positionally to receiveOtp; the success value is a
        // ReceiveOptResponse without a Resource wrapper.
        val response = api.receiveOtp(mobileNo)

        // Success needs a 2xx status and a decoded body.
        if (response.isSuccessful() && response.body() != null) {
            ApiResult.Success(response.body()!!)
        } else {
            // Error scenario 1 : body error message
            val errorBody = response.errorBody()?.string() ?: ""
            // Kept for the ErrorParser branch and the final fallback.
            val errorCode = response.code()

            // ErrorParser runs only once, and its result is both tested and returned.
            val errorParser = ErrorParser.parse(errorBody)
            if (errorParser != null) {
                errorParser.errors?.map { it?.message }
                // error body parsed by ErrorParser
                ApiResult.Failure(
                    errorCode,
                    error = errorParser
                )
            } else {
                // fall back to reading the error body as a BaseResponse
                val parseErrorBody = JsonUtils.fromJson(Gson(), errorBody)
                // The is check smart-casts parseErrorBody, so no explicit cast or second parse is
                // needed.
                if (parseErrorBody is BaseResponse<*>) {
                    // Example: HTTP 429 with body code 50 gives Failure(50, [ErrorItem(50, m/m)]).
                    ApiResult.Failure(
                        parseErrorBody.code,
                        error = ErrorDetails(
                            listOf(
                                ErrorDetails.ErrorItem(
                                    parseErrorBody.code, LocalizeModel(
                                        parseErrorBody.message,
                                        parseErrorBody.message
                                    )
                                )
                            )
                        )
                    )
                } else {
                    // Reached when the text fits neither format.
                    ApiResult.Failure(errorCode, error = null)
                }
            }
        }

    } catch (ex: UnknownHostException) {
        // err code is -4 for an unknown host
        ex.printStackTrace()
        ApiResult.Failure(-4, error = null)
    } catch (ex: SocketTimeoutException) {
        // err code is -3 for a connection time out
        ex.printStackTrace()
        ApiResult.Failure(-3, error = null)
    } catch (ex: JsonSyntaxException) {
        // err code is -2 when json parsing failed
        ex.printStackTrace()
        ApiResult.Failure(-2, error = null)
    } catch (ex: CancellationException) {
        // This catch must stay ahead of the Exception catch, because catches are tried in order
        // and the later one would also match.
        throw ex
    } catch (ex: Exception) {
        // err code is -1 for any other error
        ex.printStackTrace()
        // CancellationException is rethrown above, so a cancelled coroutine stops instead of
        // returning -1.
        ApiResult.Failure(-1, error = null)
    }

    /**
     * Fetches the pickup discount through getCoupon and returns the Resource body on success.
     */
    override suspend fun fetchPickupDiscount(
        request: PickupDiscountRequest
    ): ApiResult<Resource<PickupDiscountResponse>> = try {

        // The request object is passed unchanged.
        val response = api.getCoupon(request = request)

        // A 2xx reply without a body is handled as a failure.
        if (response.isSuccessful() && response.body() != null) {
            ApiResult.Success(response.body()!!)
        } else {
            // Error scenario 1 : body error message
            val errorBody = response.errorBody()?.string() ?: ""
            // The HTTP status, reported by the ErrorParser branch and the last fallback.
            val errorCode = response.code()

            // Parsed once and reused as both the test and the returned value.
            val errorParser = ErrorParser.parse(errorBody)
            // A non-null result ends the mapping with the HTTP status.
            if (errorParser != null) {
                errorParser.errors?.map { it?.message }
                // error body parsed by ErrorParser
                ApiResult.Failure(
                    errorCode,
                    error = errorParser
                )
            } else {
                // fall back to reading the error body as a BaseResponse
                val parseErrorBody = JsonUtils.fromJson(Gson(), errorBody)
                // The smart cast lets the fields be read without a second parse.
                if (parseErrorBody is BaseResponse<*>) {
                    // The body's code replaces the HTTP status; HTTP 400 with code 14 gives
                    // Failure(14, ...).
                    ApiResult.Failure(
                        parseErrorBody.code,
                        error = ErrorDetails(
                            listOf(
                                ErrorDetails.ErrorItem(
                                    parseErrorBody.code, LocalizeModel(
                                        parseErrorBody.message,
                                        parseErrorBody.message
                                    )
                                )
                            )
                        )
                    )
                } else {
                    // Neither format was found in the text.
                    ApiResult.Failure(errorCode, error = null)
                }
            }
        }

    } catch (ex: UnknownHostException) {
        // err code is -4 for an unknown host
        ex.printStackTrace()
        // The host was not found, so there is nothing to report but the code.
        ApiResult.Failure(-4, error = null)
    } catch (ex: SocketTimeoutException) {
        // err code is -3 for a connection time out
        ex.printStackTrace()
        ApiResult.Failure(-3, error = null)
    } catch (ex: JsonSyntaxException) {
        // err code is -2 when json parsing failed
        ex.printStackTrace()
        ApiResult.Failure(-2, error = null)
    } catch (ex: Exception) {
        // err code is -1 for any other error
        ex.printStackTrace()
        ApiResult.Failure(-1, error = null)
    }


    /**
     * Looks up a location by coordinates; latitude and longitude stay Double and are passed
     * without conversion or range checks.
     */
    override suspend fun fetchLocationByLatLng(
        latitude: Double,
        longitude: Double
    ): ApiResult<Resource<GetLocationByLatLngResponse>> = try {

        // Both coordinates go to getLocationFromLatLng as named arguments.
        val response = api.getLocationFromLatLng(latitude = latitude, longitude = longitude)

        // Both the 2xx test and the body test must pass.
        if (response.isSuccessful() && response.body() != null) {
            ApiResult.Success(response.body()!!)
        } else {
            // Error scenario 1 : body error message
            val errorBody = response.errorBody()?.string() ?: ""
            // The HTTP status, used when the body does not read as a BaseResponse.
            val errorCode = response.code()

            // ErrorParser runs once, and its value serves as both the test and the result.
            val errorParser = ErrorParser.parse(errorBody)
            // Structured details are returned with the HTTP status.
            if (errorParser != null) {
                errorParser.errors?.map { it?.message }
                // error body parsed by ErrorParser
                ApiResult.Failure(
                    errorCode,
                    error = errorParser
                )
            } else {
                // fall back to reading the error body as a BaseResponse
                val parseErrorBody = JsonUtils.fromJson(Gson(), errorBody)
                // The smart cast on parseErrorBody gives direct access to code and message.
                if (parseErrorBody is BaseResponse<*>) {
                    // Example: HTTP 400 with body code 2 gives Failure(2, [ErrorItem(2, m/m)]).
                    ApiResult.Failure(
                        parseErrorBody.code,
                        error = ErrorDetails(
                            listOf(
                                ErrorDetails.ErrorItem(
                                    parseErrorBody.code, LocalizeModel(
                                        parseErrorBody.message,
                                        parseErrorBody.message
                                    )
                                )
                            )
                        )
                    )
                } else {
                    // The fallback for text in neither format.
                    ApiResult.Failure(errorCode, error = null)
                }
            }
        }

    } catch (ex: UnknownHostException) {
        // err code is -4 for an unknown host
        ex.printStackTrace()
        // A DNS failure means no response was received.
        ApiResult.Failure(-4, error = null)
    } catch (ex: SocketTimeoutException) {
        // err code is -3 for a connection time out
        ex.printStackTrace()
        ApiResult.Failure(-3, error = null)
    } catch (ex: JsonSyntaxException) {
        // err code is -2 when json parsing failed
        ex.printStackTrace()
        ApiResult.Failure(-2, error = null)
    } catch (ex: Exception) {
        // err code is -1 for any other error
        ex.printStackTrace()
        ApiResult.Failure(-1, error = null)
    }

    /**
     * Sends a CreateShipmentRequest to shipmentUpdate. createShipment takes the same request type
     * but calls createShipment on the service.
     */
    override suspend fun submitCreateShipment(request: CreateShipmentRequest): ApiResult<Resource<CreateShipmentResponse>> {
        return try {
            // The request is forwarded unchanged.
            val response = api.shipmentUpdate(request = request)
            // A 2xx reply with a null body goes through the error mapping.
            if (response.isSuccessful() && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                // Read once; the stream cannot be read again.
                val error = response.errorBody()?.string() ?: ""
                // Used by the ErrorParser branch and the final fallback.
                val code = response.code()


                // The ErrorParser format takes priority over the BaseResponse format.
                if (ErrorParser.parse(error) != null) {
                    // Want ErrorDetail
                    val errorDetails = ErrorParser.parse(error)
                    errorDetails?.errors?.map { it?.message }
                    // The details come from the second parse of the saved text.
                    ApiResult.Failure(code, errorDetails)

                } else if (JsonUtils.fromJson(
                        Gson(),
                        error
                    ) is BaseResponse<*>
                ) {
                    // Want BaseError
                    val baseError = JsonUtils.fromJson(
                        Gson(),
                        error
                    ) as BaseResponse<*>
                    // Example: HTTP 400 with body code 35 gives Failure(35, details), and code is
                    // not used.
                    ApiResult.Failure(
                        baseError.code,
                        ErrorDetails(
                            listOf(
                                ErrorDetails.ErrorItem(
                                    baseError.code,
                                    LocalizeModel(
                                        baseError.message,
                                        baseError.message
                                    )
                                )
                            )
                        )
                    )
                } else {

                    // Only the HTTP status when the text fits neither format.
                    ApiResult.Failure(code, null)
                }
            }
        } catch (e: UnknownHostException) {
            // The host did not resolve; no response exists.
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

    /**
     * Sends the estimate-price domain model as the request and returns the Resource-wrapped
     * estimate on success.
     */
    override suspend fun estimatePrice(model: EstimatePriceRequestModel): ApiResult<Resource<EstimatePriceResponseModel>> {
        return try {
            // The model is passed under the name request with no conversion.
            val response = api.getEstimatePrice(request = model)
            // Both a 2xx status and a decoded body are required.
            if (response.isSuccessful() && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                // The error text is captured once and reused.
                val error = response.errorBody()?.string() ?: ""
                val code = response.code()


                // Structured details are tried first.
                if (ErrorParser.parse(error) != null) {
                    // Want ErrorDetail
                    val errorDetails = ErrorParser.parse(error)
                    errorDetails?.errors?.map { it?.message }
                    // The HTTP status is paired with the parsed details.
                    ApiResult.Failure(code, errorDetails)

                } else if (JsonUtils.fromJson(Gson(), error) is BaseResponse<*>) {
                    // Want BaseError
                    val baseError =
                        JsonUtils.fromJson(Gson(), error) as BaseResponse<*>
                    // The body's code and message become a single ErrorItem.
                    ApiResult.Failure(
                        baseError.code,
                        ErrorDetails(
                            listOf(
                                ErrorDetails.ErrorItem(
                                    baseError.code,
                                    LocalizeModel(
                                        baseError.message,
                                        baseError.message
                                    )
                                )
                            )
                        )
                    )
                } else {

                    // The HTTP status alone when no format matched.
                    ApiResult.Failure(code, null)
                }
            }
        } catch (e: UnknownHostException) {
            // A failure with no details for an unresolvable host.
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

    /**
     * Fetches the shipment list for a request and returns the Resource body on success.
     */
    override suspend fun fetchShipmentList(request: GetShipmentListRequest): ApiResult<Resource<GetShipmentListResponse>> {
        return try {
            // The request is forwarded unchanged to getShipmentList.
            val response = api.getShipmentList(request = request)
            // A 2xx reply without a body is treated as a failure.
            if (response.isSuccessful() && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                // Saved once, because string() consumes the stream.
                val error = response.errorBody()?.string() ?: ""
                val code = response.code()


                // The ErrorParser format is preferred.
                if (ErrorParser.parse(error) != null) {
                    // Want ErrorDetail
                    val errorDetails = ErrorParser.parse(error)
                    errorDetails?.errors?.map { it?.message }
                    // Returned with the HTTP status.
                    ApiResult.Failure(code, errorDetails)

                } else if (JsonUtils.fromJson(Gson(), error) is BaseResponse<*>) {
                    // Want BaseError
                    val baseError =
                        JsonUtils.fromJson(Gson(), error) as BaseResponse<*>
                    // Example: HTTP 403 with body code 19 gives Failure(19, [ErrorItem(19, m/m)]).
                    ApiResult.Failure(
                        baseError.code,
                        ErrorDetails(
                            listOf(
                                ErrorDetails.ErrorItem(
                                    baseError.code,
                                    LocalizeModel(
                                        baseError.message,
                                        baseError.message
                                    )
                                )
                            )
                        )
                    )
                } else {

                    // The status alone when the text is in neither format.
                    ApiResult.Failure(code, null)
                }
            }
        } catch (e: UnknownHostException) {
            // No response could be obtained.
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

    /**
     * Asks for delivery time options; the request model is sent under the parameter name body.
     */
    override suspend fun queryDeliveryTime(t: BookingQueryDeliveryTimeRequestModel): ApiResult<Resource<BookingQueryDeliveryTimeResponseModel>> {
        return try {
            // The model goes to bookingQueryDeliveryTime unchanged.
            val response = api.bookingQueryDeliveryTime(body = t)
            // The inner return exits the function directly instead of giving a value to the try
            // expression.
            if (response.isSuccessful && response.body() != null) {
                return ApiResult.Success(response.body()!!)
            } else {
                // The error text is read once.
                val errorBody = response.errorBody()?.string().orEmpty()
                val code = response.code()

                // When ErrorParser yields a value, this block returns, and the code after it runs
                // only when the parse gave null.
                if (ErrorParser.parse(errorBody) != null) {
                    // A second parse of the same text, returned with the HTTP status.
                    val formattedMessages = ErrorParser.parse(errorBody)
                    formattedMessages?.errors?.map { it?.message }
                    return ApiResult.Failure(
                        code = code,
                        error = formattedMessages
                    )
                }

                // Reached only after ErrorParser returned null; the BaseResponse reading decides
                // between the last two outcomes.
                return if (JsonUtils.fromJson(Gson(), errorBody) is BaseResponse<*>) {
                    val e = JsonUtils.fromJson(Gson(), errorBody) as BaseResponse<*>
                    // Example: HTTP 400 with body code 11 gives Failure(11, [ErrorItem(11, m/m)]).
                    ApiResult.Failure(e.code, ErrorDetails(listOf(ErrorDetails.ErrorItem(e.code, LocalizeModel(e.message, e.message)))))
                } else {
                    // No format matched, so the HTTP status goes out with null details.
                    ApiResult.Failure(code = code, error = null)
                }
            }
        } catch (e: UnknownHostException) {
            // A DNS failure yields a detail-free failure.
            e.printStackTrace()
            ApiResult.Failure(code = -4, error = null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ApiResult.Failure(code = -3, error = null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            ApiResult.Failure(code = -2, error = null)
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResult.Failure(code = -1, error = null)
        }
    }


    /**
     * Sends the terms-update request under the parameter name body and returns the Resource body
     * on success.
     */
    override suspend fun updateTermAndCondition(t: UpdateTermAndConditionRequest): ApiResult<Resource<UpdateTermAndConditionResponse>> {
        return try {
            // The request is passed unchanged.
            val response = api.updateTermAndCondition(body = t)
            // Returns directly from the function on success.
            if (response.isSuccessful && response.body() != null) {
                return ApiResult.Success(response.body()!!)
            } else {
                // The error body is captured as text once.
                val errorBody = response.errorBody()?.string().orEmpty()
                val code = response.code()

                // An early return when ErrorParser yields a value; the code below handles only the
                // null case.
                if (ErrorParser.parse(errorBody) != null) {
                    // The details returned come from this second parse.
                    val formattedMessages = ErrorParser.parse(errorBody)
                    formattedMessages?.errors?.map { it?.message }
                    return ApiResult.Failure(
                        code = code,
                        error = formattedMessages
                    )
                }

                // The final decision between the BaseResponse mapping and the bare status.
                return if (JsonUtils.fromJson(Gson(), errorBody) is BaseResponse<*>) {
                    val e = JsonUtils.fromJson(Gson(), errorBody) as BaseResponse<*>
                    // The body's code replaces the HTTP status.
                    ApiResult.Failure(e.code, ErrorDetails(listOf(ErrorDetails.ErrorItem(e.code, LocalizeModel(e.message, e.message)))))
                } else {
                    // The HTTP status with null details.
                    ApiResult.Failure(code = code, error = null)
                }
            }
        } catch (e: UnknownHostException) {
            // The host lookup failed.
            e.printStackTrace()
            ApiResult.Failure(code = -4, error = null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ApiResult.Failure(code = -3, error = null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            ApiResult.Failure(code = -2, error = null)
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResult.Failure(code = -1, error = null)
        }
    }

    /**
     * Fetches service locations, passing the request positionally.
     */
    override suspend fun fetchServiceLocations(t: ServiceLocationRequest): ApiResult<Resource<ServiceLocationResponse>> {
        return try {

            // The service call is inside the try, so its network exceptions are caught.
            val response = api.getServiceLocation(t)
            // A 2xx reply with no body falls to the error mapping.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                // Read once for every parse attempt.
                val errorBody = response.errorBody()?.string().orEmpty()
                val code = response.code()

                // Returns early with ErrorParser's details when they are present.
                if (ErrorParser.parse(errorBody) != null) {
                    // The value returned is a second parse of the same text.
                    val formattedMessages = ErrorParser.parse(errorBody)
                    formattedMessages?.errors?.map { it?.message }
                    return ApiResult.Failure(
                        code = code,
                        error = formattedMessages
                    )
                }

                // Runs only when ErrorParser yielded null.
                return if (JsonUtils.fromJson(Gson(), errorBody) is BaseResponse<*>) {
                    val e = JsonUtils.fromJson(Gson(), errorBody) as BaseResponse<*>
                    // Example: HTTP 500 with body code 90 gives Failure(90, details).
                    ApiResult.Failure(e.code, ErrorDetails(listOf(ErrorDetails.ErrorItem(e.code, LocalizeModel(e.message, e.message)))))
                } else {
                    // Neither format matched.
                    ApiResult.Failure(code = code, error = null)
                }
            }
        } catch (e: UnknownHostException) {
            // A failure with no details, because no reply arrived.
            e.printStackTrace()
            ApiResult.Failure(code = -4, error = null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ApiResult.Failure(code = -3, error = null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            ApiResult.Failure(code = -2, error = null)
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResult.Failure(code = -1, error = null)
        }
    }

    /**
     * Fetches terms and conditions for a screen; a null screenName is sent as an empty string.
     */
    override suspend fun fetchTermAndCondition(request: GetTermAndConditionRequest): ApiResult<Resource<GetTermAndConditionResponse>> {
        return try {
            // Only screenName from the request reaches the service.
            val response = api.getTermAndCondition(
                screenName = request.screenName ?: ""
            )
            // The body is read once and reused for the test and the Success value.
            val body = response.body()
            if (response.isSuccessful && body != null) {
                ApiResult.Success(body)
            } else {
                // The error text is captured once.
                val errorBody = response.errorBody()?.string() ?: ""
                // The HTTP status for the ErrorParser branch and the final fallback.
                val statusCode = response.code()

                // Structured details are checked first.
                if (ErrorParser.parse(errorBody) != null) {
                    val errorDetails = ErrorParser.parse(errorBody)
                    errorDetails?.errors?.map {
                        it?.message
                    }
                    // Returned with the HTTP status.
                    ApiResult.Failure(statusCode, errorDetails)
                } else if (JsonUtils.fromJson(Gson(), errorBody) is BaseResponse<*>) {
                    // A typed BaseResponse from the same saved text.
                    val serverResponse = JsonUtils.fromJson(Gson(), errorBody) as BaseResponse<*>
                    // The body's code becomes the failure code, with one ErrorItem carrying the
                    // message in both languages.
                    ApiResult.Failure(serverResponse?.code, ErrorDetails(listOf(ErrorItem(serverResponse.code, LocalizeModel(serverResponse.message, serverResponse.message)))))
                } else {
                    // The fallback for text in neither format.
                    ApiResult.Failure(statusCode, null)
                }
            }
        } catch (unknownHost: UnknownHostException) {
            // Negative codes mark local failures instead of HTTP status codes
            unknownHost.printStackTrace()
            ApiResult.Failure(-4, null)
        } catch (socketTimeout: SocketTimeoutException) {
            // A timeout, reported without details.
            socketTimeout.printStackTrace()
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
     * Sends the COD type change model to changeCodType; the success body is BaseResponse<Any>.
     */
    override suspend fun changeHandShakeCodType(model: HandShakeChangeCodTypeRequestModel): ApiResult<BaseResponse<Any>> {
        return try {
            // The model is forwarded as is.
            val response = api.changeCodType(
                model = model)
            // Read once for both the test and the result.
            val body = response.body()
            // A 2xx status and a non-null body are both required.
            if (response.isSuccessful && body != null) {
                ApiResult.Success(body)
            } else {
                // Saved once from the error stream.
                val errorBody = response.errorBody()?.string() ?: ""
                val statusCode = response.code()

                // ErrorParser's reading wins over the BaseResponse reading.
                if (ErrorParser.parse(errorBody) != null) {
                    val errorDetails = ErrorParser.parse(errorBody)
                    errorDetails?.errors?.map {
                        it?.message
                    }
                    // The details from the second parse, with the HTTP status.
                    ApiResult.Failure(statusCode, errorDetails)
                } else if (JsonUtils.fromJson(Gson(), errorBody) is BaseResponse<*>) {
                    // Parsed again and cast after the is check.
                    val serverResponse = JsonUtils.fromJson(Gson(), errorBody) as BaseResponse<*>
                    // Example: HTTP 400 with body code 66 gives Failure(66, [ErrorItem(66, m/m)]).
                    ApiResult.Failure(serverResponse?.code, ErrorDetails(listOf(ErrorItem(serverResponse.code, LocalizeModel(serverResponse.message, serverResponse.message)))))
                } else {
                    // No recognised error format.
                    ApiResult.Failure(statusCode, null)
                }
            }
        } catch (unknownHost: UnknownHostException) {
            // The host was not resolved.
            unknownHost.printStackTrace()
            ApiResult.Failure(-4, null)
        } catch (socketTimeout: SocketTimeoutException) {
            socketTimeout.printStackTrace()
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
     * Sends the booking through bookingUpdate; the request and result types match
     * createPickupBooking and schedulePickupBooking.
     */
    override suspend fun submitPickupBooking(request: PickupBookingRequest): ApiResult<Resource<PickupBookingResponse>> {
        return try {
            // The request is passed unchanged.
            val response = api.bookingUpdate(
                request = request
            )

            // Read once and reused.
            val body = response.body()
            // A 2xx reply with no body is not a Success.
            if (response.isSuccessful && body != null) {
                ApiResult.Success(body)
            } else {
                // The error text is captured once.
                val errorBody = response.errorBody()?.string() ?: ""
                val statusCode = response.code()

                // Structured details take priority.
                if (ErrorParser.parse(errorBody) != null) {
                    val errorDetails = ErrorParser.parse(errorBody)
                    errorDetails?.errors?.map {
                        it?.message
                    }
                    // Paired with the HTTP status.
                    ApiResult.Failure(statusCode, errorDetails)
                } else if (JsonUtils.fromJson(Gson(), errorBody) is BaseResponse<*>) {
                    // A second parse of the same text, typed.
                    val serverResponse = JsonUtils.fromJson(Gson(), errorBody) as BaseResponse<*>
                    // The body's code replaces the HTTP status.
                    ApiResult.Failure(serverResponse?.code, ErrorDetails(listOf(ErrorItem(serverResponse.code, LocalizeModel(serverResponse.message, serverResponse.message)))))
                } else {
                    // The HTTP status with null details.
                    ApiResult.Failure(statusCode, null)
                }
            }
        } catch (unknownHost: UnknownHostException) {
            // A DNS failure, with no response.
            unknownHost.printStackTrace()
            ApiResult.Failure(-4, null)
        } catch (socketTimeout: SocketTimeoutException) {
            socketTimeout.printStackTrace()
            ApiResult.Failure(-3, null)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            ApiResult.Failure(-2, null)
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResult.Failure(-1, null)
        }
    }

    // First-mile remote data source: wraps each API call and maps failures to result codes.
    override suspend fun updateHandShakeCodShipment(model: HandShakeUpdateCodShipmentRequestModel): ApiResult<BaseResponse<Any>> {
        return try {
            // Builds the service request from the model's consignmentNo and bridaNor, in that
            // positional order.
            val response = api.updateCodShipment(
                request = HandShakeUpdateConsignmentCodRequest(model.consignmentNo, model.bridaNor)
            )
            // A success returns at once; the statements after this if run only for failed or empty
            // replies.
            if (response.isSuccessful && response.body() != null) {
                return ApiResult.Success(response.body()!!)
            }
            // The error text is read once.
            val errStr = response.errorBody()?.string() ?: ""
            // The HTTP status, used by the ErrorParser branch and the last line of the try.
            val errCode = response.code()
            // The ErrorParser format is checked first.
            if (ErrorParser.parse(errStr) != null) {
                val errorDetails = ErrorParser.parse(errStr)
                errorDetails?.errors?.map { it?.code }
                // Returns the second parse's details with the HTTP status.
                return ApiResult.Failure(errCode, errorDetails)
            } else if (JsonUtils.fromJson(Gson(), errStr) is BaseResponse<*>) {
                // A typed BaseResponse from the same text.
                val err = JsonUtils.fromJson(
                    Gson(), errStr
                ) as BaseResponse<*>
                // One ErrorItem built from the body's code and message.
                val ec = ErrorDetails.ErrorItem(err.code, LocalizeModel(err.message, err.message))
                // Example: HTTP 400 with body code 8 gives Failure(8, [ec]).
                return ApiResult.Failure(err.code, ErrorDetails(listOf(ec)))
            }
            // As the last expression of the try, this is the value when both parse attempts
            // missed.
            ApiResult.Failure(errCode, null)
        } catch (e: UnknownHostException) {
            // The stack trace is printed, and the failure has no details.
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

    /**
     * Fetches handshake batch detail using only request.batchNo; success is a BaseResponse.
     */
    override suspend fun fetchHandShakeShipmentDetail(request: HandShakeShipmentDetailRequest): ApiResult<BaseResponse<HandShakeShipmentDetailResponse>> {
        try {
            // The batch number is passed as a named argument with no checks.
            val response = api.getBatchDetail(
                batchNo = request.batchNo
            )
            // Returns at once on success; the rest handles failures.
            if (response.isSuccessful && response.body() != null) {
                return ApiResult.Success(response.body()!!)
            }
            // The error text is read once.
            val errStr = response.errorBody()?.string() ?: ""
            val errCode = response.code()
            // The structured format comes first.
            if (ErrorParser.parse(errStr) != null) {
                val errorDetails = ErrorParser.parse(errStr)
                errorDetails?.errors?.map { it?.code }
                // Returned with the HTTP status.
                return ApiResult.Failure(errCode, errorDetails)
            } else if (JsonUtils.fromJson(Gson(), errStr) is BaseResponse<*>) {
                // A second parse of the same text after the is check.
                val err = JsonUtils.fromJson(
                    Gson(), errStr
                ) as BaseResponse<*>
                val ec = ErrorDetails.ErrorItem(err.code, LocalizeModel(err.message, err.message))
                // The body's code replaces the HTTP status.
                return ApiResult.Failure(err.code, ErrorDetails(listOf(ec)))
            }
            // Reached when neither format matched.
            return ApiResult.Failure(errCode, null)
        } catch (e: UnknownHostException) {
            // The host did not resolve.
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
     * Fetches a receipt by bookingNo and type from the model; the success body is a DataResponse.
     */
    override suspend fun fetchReceipt(model: ReceiptRequestModel): ApiResult<DataResponse<ReceiptResponse>> {
        try {
            // Both model fields are forwarded as named arguments.
            val response = api.getReceipt(
                bookingNo = model.bookingNo, type = model.type
            )
            // Returns directly on success.
            if (response.isSuccessful && response.body() != null) {
                return ApiResult.Success(response.body()!!)
            }
            // The error body text, captured once.
            val errStr = response.errorBody()?.string() ?: ""
            val errCode = response.code()
            // The ErrorParser reading is preferred.
            if (ErrorParser.parse(errStr) != null) {
                val errorDetails = ErrorParser.parse(errStr)
                errorDetails?.errors?.map { it?.code }
                // Returned with errCode.
                return ApiResult.Failure(errCode, errorDetails)
            } else if (JsonUtils.fromJson(Gson(), errStr) is BaseResponse<*>) {
                // Typed BaseResponse from a second parse.
                val err = JsonUtils.fromJson(
                    Gson(), errStr
                ) as BaseResponse<*>
                val ec = ErrorDetails.ErrorItem(err.code, LocalizeModel(err.message, err.message))
                // Example: HTTP 404 with body code 21 gives Failure(21, [ec]).
                return ApiResult.Failure(err.code, ErrorDetails(listOf(ec)))
            }
            // The fallback when no format matched.
            return ApiResult.Failure(errCode, null)
        } catch (e: UnknownHostException) {
            // A DNS failure, with no details.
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
     * Fetches the main screen data through the service getter, which resolves to garlaNexService.
     */
    override suspend fun fetchMain(request: MainRequest): ApiResult<Resource<MainResponse>> {
        try {
            // The explicit type names the Resource wrapper that the call returns.
            val response: Response<Resource<MainResponse>> = service.getMain(request = request)
            val body = response.body()
            // Both conditions are required for Success.
            if (response.isSuccessful && body != null) {
                return ApiResult.Success(body)
            } else {
                // The error text is read once.
                val error = response.errorBody()?.string() ?: ""
                val status = response.code()
                // let runs only when ErrorParser yields a value, and since Failure is never null
                // the elvis run block is reached only when the parse gave null.
                return ErrorParser.parse(error)?.let {
                    ApiResult.Failure(
                        status
                        ,
                        it
                    )
                } ?: run {
                    // Parses the same text with Gson inside the run block.
                    if (JsonUtils.fromJson(Gson(),error) is BaseResponse<*>) {
                        // The typed value from a second parse.
                        val baseResponse = JsonUtils.fromJson(Gson(),error) as BaseResponse<*>

                        // let only renames the BaseResponse as error1; the failure code comes from
                        // its code field.
                        baseResponse.let { error1 ->
                            ApiResult.Failure(
                                error1.code,
                                ErrorDetails(
                                    listOf(
                                        ErrorDetails.ErrorItem(
                                            error1.code,
                                            LocalizeModel(error1.message, error1.message)
                                        )
                                    )
                                )
                            )

                        }
                    } else {
                        // Neither format matched, so the HTTP status is returned with null
                        // details.
                        ApiResult.Failure(status, null)
                    }
                }
            }
        // Negative status codes report failures raised before a usable response was read.
        } catch (e: UnknownHostException) {
            // The host lookup failed.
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
     * Sends memberNo and billing from the model to updateZalneVioAddress; success is
     * ApiResponse2<Any>.
     */
    override suspend fun updateHandShakeZalneVioAddress(model: HandShakeUpdateZalneVioAddressModel): ApiResult<ApiResponse2<Any>> {
        try {
            // Both model fields are forwarded as named arguments.
            val response: Response<ApiResponse2<Any>> = service.updateZalneVioAddress(memberNo =model.memberNo, billing = model.billing)
            val body: ApiResponse2<Any>? = response.body()
            // A 2xx reply with a null body falls to the error mapping.
            if (response.isSuccessful && body != null) {
                return ApiResult.Success(body)
            } else {
                // The error text is captured once.
                val error = response.errorBody()?.string() ?: ""
                val status = response.code()
                // The let branch handles a non-null ErrorParser result, and the elvis run handles
                // null.
                return ErrorParser.parse(error)?.let {
                    ApiResult.Failure(
                        status
                        ,
                        it
                    )
                } ?: run {
                    // The BaseResponse reading, reached only when ErrorParser returned null.
                    if (JsonUtils.fromJson(Gson(), error) is BaseResponse<*>) {
                        val baseResponse = JsonUtils.fromJson(Gson(), error) as BaseResponse<*>

                        // Example: HTTP 400 with body code 25 gives Failure(25, [ErrorItem(25,
                        // m/m)]).
                        baseResponse.let { error1 ->
                            ApiResult.Failure(
                                error1.code,
                                ErrorDetails(
                                    listOf(
                                        ErrorDetails.ErrorItem(
                                            error1.code,
                                            LocalizeModel(error1.message, error1.message)
                                        )
                                    )
                                )
                            )

                        }
                    } else {
                        // Only the HTTP status when neither format matched.
                        ApiResult.Failure(status, null)
                    }
                }
            }
        } catch (e: UnknownHostException) {
            // A DNS failure, with no details.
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
     * Sends memberNo and the update request to acceptZalbeRio and returns the ApiResponse2<Any>
     * body on success.
     */
    override suspend fun updateHandShake(memberNo: String, request: HandShakeUpdateRequest): ApiResult<ApiResponse2<Any>> {
        try {
            // Both arguments are forwarded unchanged.
            val response: Response<ApiResponse2<Any>> = service.acceptZalbeRio(memberNo = memberNo, request = request)
            val body = response.body()
            // Read once and tested before use.
            if (response.isSuccessful && body != null) {
                return ApiResult.Success(body)
            } else {
                // The error body as text, read once.
                val error = response.errorBody()?.string() ?: ""
                val status = response.code()
                // let maps a non-null parse to a Failure, and run covers the null case.
                return ErrorParser.parse(error)?.let {
                    ApiResult.Failure(
                        status
                        ,
                        it
                    )
                } ?: run {
                    // Tried only after ErrorParser gave null.
                    if (JsonUtils.fromJson(Gson(), error) is BaseResponse<*>) {
                        val baseResponse = JsonUtils.fromJson(Gson(), error) as BaseResponse<*>

                        // Wraps the body's code and message in one ErrorItem.
                        baseResponse.let { error1 ->
                            ApiResult.Failure(
                                error1.code,
                                ErrorDetails(
                                    listOf(
                                        ErrorDetails.ErrorItem(
                                            error1.code,
                                            LocalizeModel(error1.message, error1.message)
                                        )
                                    )
                                )
                            )

                        }
                    } else {
                        // Falls back to the HTTP status.
                        ApiResult.Failure(status, null)
                    }
                }
            }
        } catch (e: UnknownHostException) {
            // No response arrived.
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

    // Calls the first-mile remote service and turns each response, or any failure,
    // into an ApiResult.
    override suspend fun fetchAddresses(): ApiResult<Resource<List<AddressResponse>>> {
        return try {
            // Loads the address list with getAddressList; fetchAddressBook uses getAddAddressList
            // and a different result type.
            val response = api.getAddressList()
            // An if without braces; both conditions must hold for Success.
            if (response.isSuccessful && response.body() != null)
                ApiResult.Success(response.body()!!)
            else {
                // The error text is read once.
                val errorBody = response.errorBody()?.string().orEmpty()
                val code = response.code()
                // The structured format is tried first.
                if (ErrorParser.parse(errorBody) != null) {
                    val errorDetails = ErrorParser.parse(errorBody)
                    // The mapped messages are not used further
                    errorDetails?.errors?.map { it?.message }
                    // The return exits the function, so the code below runs only when ErrorParser
                    // gave null.
                    return ApiResult.Failure(code, errorDetails)
                }
                // The BaseResponse reading, which gives the value of the else block.
                if (JsonUtils.fromJson(Gson(), errorBody) is BaseResponse<*>) {
                    val body = JsonUtils.fromJson(Gson(), errorBody) as BaseResponse<*>
                    // Example: HTTP 400 with body code 16 gives Failure(16, [ErrorItem(16, m/m)]).
                    ApiResult.Failure(body.code, ErrorDetails(listOf(ErrorDetails.ErrorItem(body.code, LocalizeModel(body.message, body.message)))))
                } else ApiResult.Failure(code, null)
            }
        } catch (e: UnknownHostException) {
            // A DNS failure, returned directly.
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
     * Sends the price request under the parameter name requestBody to getPrice.
     */
    override suspend fun fetchPickupPrice(request: PickupPriceRequest): ApiResult<Resource<PickupPriceResponse>> {
        return try {
            // The request is forwarded unchanged.
            val response = api.getPrice(requestBody = request)
            // Both the 2xx test and the body test must pass.
            if (response.isSuccessful && response.body() != null)
                ApiResult.Success(response.body()!!)
            else {
                // The error text is captured once.
                val errorBody = response.errorBody()?.string().orEmpty()
                val code = response.code()
                // Returns early with structured details when present.
                if (ErrorParser.parse(errorBody) != null) {
                    val errorDetails = ErrorParser.parse(errorBody)
                    // The mapped messages are not used further
                    errorDetails?.errors?.map { it?.message }
                    // The function exits here; the later lines handle only the null case.
                    return ApiResult.Failure(code, errorDetails)
                }
                // Tried only when ErrorParser yielded null.
                if (JsonUtils.fromJson(Gson(), errorBody) is BaseResponse<*>) {
                    val body = JsonUtils.fromJson(Gson(), errorBody) as BaseResponse<*>
                    // The body's code becomes the failure code.
                    ApiResult.Failure(body.code, ErrorDetails(listOf(ErrorDetails.ErrorItem(body.code, LocalizeModel(body.message, body.message)))))
                } else ApiResult.Failure(code, null)
            }
        } catch (e: UnknownHostException) {
            // The host was not resolved.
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
     * Fetches the handshake shipments with no arguments; success is an ApiResponse2 wrapping a
     * list.
     */
    override suspend fun fetchHandShakeShipments(): ApiResult<ApiResponse2<List<HandShakeShipmentResponse>>> {
        return try {
            // The call is made through the api getter.
            val response =
                api.getShipments()
            // A 2xx reply with no body is a failure.
            if (response.isSuccessful && response.body() != null)
                ApiResult.Success(response.body()!!)
            else {
                // Read once from the error stream.
                val errorBody = response.errorBody()?.string().orEmpty()
                val code = response.code()
                // The ErrorParser reading takes priority.
                if (ErrorParser.parse(errorBody) != null) {
                    val errorDetails = ErrorParser.parse(errorBody)
                    // The mapped messages are not used further
                    errorDetails?.errors?.map { it?.message }
                    // An early return with the HTTP status.
                    return ApiResult.Failure(code, errorDetails)
                }
                // Reached only when ErrorParser gave null.
                if (JsonUtils.fromJson(Gson(), errorBody) is BaseResponse<*>) {
                    val body = JsonUtils.fromJson(Gson(), errorBody) as BaseResponse<*>
                    // Example: HTTP 500 with body code 3 gives Failure(3, details).
                    ApiResult.Failure(body.code, ErrorDetails(listOf(ErrorDetails.ErrorItem(body.code, LocalizeModel(body.message, body.message)))))
                } else ApiResult.Failure(code, null)
            }
        } catch (e: UnknownHostException) {
            // DNS failure.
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
     * Sends a CreateShipmentRequest to createShipment on the service; submitCreateShipment sends
     * the same type to shipmentUpdate.
     */
    override suspend fun createShipment(request: CreateShipmentRequest): ApiResult<Resource<CreateShipmentResponse>> =
        try {
            // A local named service holding api; inside this body it hides the class's service
            // getter, though both are the same instance.
            val service = api
            // The request is forwarded unchanged.
            val response = service.createShipment(request = request)
            // Success needs a 2xx status and a decoded body.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                // The error text is captured once.
                val errJson = response.errorBody()?.string().orEmpty()
                // Used by the ErrorParser branch and the final fallback.
                val code = response.code()

                // structured error details take precedence over a plain BaseResponse body
                if (ErrorParser.parse(errJson) != null) {
                    // The details from the second parse of the text.
                    val errorDetails = ErrorParser.parse(errJson)
                    errorDetails?.errors?.map { it?.message }
                    ApiResult.Failure(code, errorDetails)
                } else if (JsonUtils.fromJson(Gson(), errJson) is BaseResponse<*>) {
                    // This local response holds the parsed BaseResponse and hides the outer
                    // Retrofit response inside this branch.
                    val response = JsonUtils.fromJson(Gson(), errJson) as BaseResponse<*>
                    // The failure code is the body's code; for example, HTTP 400 with code 29
                    // gives Failure(29, ...).
                    ApiResult.Failure(response.code, ErrorDetails(listOf(ErrorDetails.ErrorItem(response.code, LocalizeModel(response.message,response.message)))))
                } else {
                    // Neither format matched.
                    ApiResult.Failure(code, null)
                }
            }
        } catch (e: UnknownHostException) {
            // A host lookup failure.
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
     * Sends shipmentID to the service's deleteShipment call and returns the Resource<Any> body on
     * success.
     */
    override suspend fun acknowledgeNotice(shipmentID: String): ApiResult<Resource<Any>> =
        try {
            // A local alias for api, which is the same service instance.
            val service = api
            // The id is forwarded as a named argument.
            val response = service.deleteShipment(shipmentID = shipmentID)
            // A 2xx reply with no body is treated as a failure.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                // Read once from the error stream.
                val errJson = response.errorBody()?.string().orEmpty()
                val code = response.code()

                // structured error details take precedence over a plain BaseResponse body
                if (ErrorParser.parse(errJson) != null) {
                    // The second ErrorParser call supplies the returned details.
                    val errorDetails = ErrorParser.parse(errJson)
                    errorDetails?.errors?.map { it?.message }
                    ApiResult.Failure(code, errorDetails)
                } else if (JsonUtils.fromJson(Gson(), errJson) is BaseResponse<*>) {
                    // Within this branch, this response is the parsed BaseResponse, not the
                    // Retrofit response.
                    val response = JsonUtils.fromJson(Gson(), errJson) as BaseResponse<*>
                    // Example: HTTP 404 with body code 12 gives Failure(12, [ErrorItem(12, m/m)]).
                    ApiResult.Failure(response.code, ErrorDetails(listOf(ErrorDetails.ErrorItem(response.code, LocalizeModel(response.message,response.message)))))
                } else {
                    // The HTTP status when the text fits neither format.
                    ApiResult.Failure(code, null)
                }
            }
        } catch (e: UnknownHostException) {
            // No reply was received.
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
     * Fetches a handshake profile by QR code, sending a null qrCode as an empty string. The inner
     * data type is nullable, so a Success may carry a null profile.
     */
    override suspend fun fetchHandShakeProfile(request: HandShakeProfileRequest) : ApiResult<ApiResponse2<HandShakeProfileResponse?>>{
        try {
            val service = api
            // orEmpty turns a null qrCode into an empty string before the call.
            val response = service.getKFProfile(qrCode = request.qrCode.orEmpty())
            // The null test is on the ApiResponse2 wrapper, not on the profile inside it.
            if (response.isSuccessful && response.body() != null) {
                return ApiResult.Success(response.body()!!)
            } else {
                // The error text is captured once.
                val errJson = response.errorBody()?.string().orEmpty()
                val code = response.code()

                // structured error details take precedence over a plain BaseResponse body
                if (ErrorParser.parse(errJson) != null) {
                    // A second parse, returned with the HTTP status.
                    val errorDetails = ErrorParser.parse(errJson)
                    errorDetails?.errors?.map { it?.message }
                    return ApiResult.Failure(code, errorDetails)
                }

                // A Gson instance used only for the type test; the typed value below is parsed
                // with a new Gson.
                val className = Gson()
                // Reached only when ErrorParser yielded null.
                if (JsonUtils.fromJson(className, errJson) is BaseResponse<*>) {
                    val response = JsonUtils.fromJson(Gson(), errJson) as BaseResponse<*>
                    // The body's code replaces the HTTP status.
                    return ApiResult.Failure(response.code, ErrorDetails(listOf(ErrorDetails.ErrorItem(response.code, LocalizeModel(response.message,response.message)))))
                }

                // The final fallback, with null details.
                return ApiResult.Failure(code, null)
            }
        } catch (e: UnknownHostException) {
            // Host resolution failed.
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
     * Checks login identity through checkIdentity; the success value is the CheckLoginResponse
     * itself, with no wrapper.
     */
    override suspend fun checkLogin(
        request: CheckLoginRequest
    ): ApiResult<CheckLoginResponse> {
        return try {
            // The request is passed positionally.
            val response = api.checkIdentity(request)
            // A 2xx reply with a null body goes to the error mapping.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                // The error text is read once.
                val errorBody = response.errorBody()?.string().orEmpty()
                val httpCode = response.code()
                // The ErrorParser format is tried first.
                if (ErrorParser.parse(errorBody) != null) {
                    val errorDetails = ErrorParser.parse(errorBody)
                    errorDetails?.errors?.map { it?.message }
                    // Returned with the HTTP status.
                    ApiResult.Failure(httpCode, errorDetails)
                } else if (fromJson(Gson(), errorBody) is BaseResponse<*>) {
                    // fromJson is the same JsonUtils function, imported by name; the text is
                    // parsed a second time here.
                    val b = fromJson(
                        Gson(),
                        errorBody
                    ) as BaseResponse<*>
                    // Example: HTTP 401 with body code 40 gives Failure(40, [ErrorItem(40, m/m)]).
                    ApiResult.Failure(
                        b.code,
                        ErrorDetails(
                            listOf(
                                ErrorDetails.ErrorItem(
                                    b.code,
                                    LocalizeModel(b.message, b.message)
                                )
                            )
                        )
                    )
                } else {
                    // Neither format matched.
                    ApiResult.Failure(httpCode, null)
                }

            }
        } catch (e: UnknownHostException) {
            // Local failures are reported with negative codes.
            e.printStackTrace()
            ApiResult.Failure(-4, null)
        } catch (e: SocketTimeoutException) {
            // A timeout, reported without details.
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
     * Submits an evaluation model; the success body is a Resource<Boolean>.
     */
    override suspend fun submitEvaluation(model: SubmitEvaluateRequestModel): ApiResult<Resource<Boolean>> {
        return try {
            // The model is forwarded unchanged.
            val response = api.submitEvaluate(model = model)
            // Both conditions are needed for Success.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                // The error text is captured once.
                val errorBody = response.errorBody()?.string().orEmpty()
                val httpCode = response.code()
                // Structured details are preferred.
                if (ErrorParser.parse(errorBody) != null) {
                    val errorDetails = ErrorParser.parse(errorBody)
                    errorDetails?.errors?.map { it?.message }
                    // Paired with the HTTP status.
                    ApiResult.Failure(httpCode, errorDetails)
                } else if (fromJson(Gson(), errorBody) is BaseResponse<*>) {
                    // The same text parsed again, typed as BaseResponse.
                    val b = fromJson(
                        Gson(),
                        errorBody
                    ) as BaseResponse<*>
                    // The body's code replaces the HTTP status.
                    ApiResult.Failure(
                        b.code,
                        ErrorDetails(
                            listOf(
                                ErrorDetails.ErrorItem(
                                    b.code,
                                    LocalizeModel(b.message, b.message)
                                )
                            )
                        )
                    )
                } else {
                    // The HTTP status with null details.
                    ApiResult.Failure(httpCode, null)
                }

            }
        } catch (e: UnknownHostException) {
            // Local failures are reported with negative codes.
            e.printStackTrace()
            ApiResult.Failure(-4, null)
        } catch (e: SocketTimeoutException) {
            // The timeout case.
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
     * Requests a new OTP; the success type is the same ReceiveOptResponse that requestOtp returns.
     */
    override suspend fun resendOtp(request: ResendOptRequest): ApiResult<ReceiveOptResponse> {
        return try {
            // The request is passed positionally to resendOtp.
            val response = api.resendOtp(request)
            // A 2xx reply without a body is a failure.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                // Read once from the error stream.
                val errorBody = response.errorBody()?.string().orEmpty()
                val httpCode = response.code()
                // ErrorParser's reading wins when present.
                if (ErrorParser.parse(errorBody) != null) {
                    val errorDetails = ErrorParser.parse(errorBody)
                    errorDetails?.errors?.map { it?.message }
                    // Returned with the HTTP status.
                    ApiResult.Failure(httpCode, errorDetails)
                } else if (fromJson(Gson(), errorBody) is BaseResponse<*>) {
                    // A typed BaseResponse from a second parse.
                    val b = fromJson(
                        Gson(),
                        errorBody
                    ) as BaseResponse<*>
                    // Example: HTTP 429 with body code 5 gives Failure(5, details).
                    ApiResult.Failure(
                        b.code,
                        ErrorDetails(
                            listOf(
                                ErrorDetails.ErrorItem(
                                    b.code,
                                    LocalizeModel(b.message, b.message)
                                )
                            )
                        )
                    )
                } else {
                    // Neither format applied.
                    ApiResult.Failure(httpCode, null)
                }

            }
        } catch (e: UnknownHostException) {
            // Local failures are reported with negative codes.
            e.printStackTrace()
            ApiResult.Failure(-4, null)
        } catch (e: SocketTimeoutException) {
            // Timeout; there is no status code to report.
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
     * Fetches a notification list page, passing notificationId and pageSize from the request as
     * separate arguments.
     */
    override suspend fun fetchNotifications(
        request: NotificationListRequest
    ): ApiResult<Resource<List<NotificationItemResponse>>> {
        return try {
            // Both fields go to getNotificationList exactly as they are in the request, nulls
            // included.
            val response = api.getNotificationList(
                notificationId = request?.notificationId,
                pageSize = request?.pageSize
            )
            // A when with no subject picks the first true branch, here success before the error
            // mapping.
            when {
                response.isSuccessful && response.body() != null -> {
                    ApiResult.Success(response.body()!!)
                }

                else -> {
                    // The error text is read once.
                    val json = response.errorBody()?.string().orEmpty()
                    // The HTTP status for the ErrorParser branch and the final else.
                    val statusCode = response.code()
                    // The ErrorParser condition must stay above the BaseResponse condition to keep
                    // the precedence.
                    when {
                        ErrorParser.parse(json) != null -> {
                            // The details returned come from the second parse.
                            val errorDetails = ErrorParser.parse(json)
                            val messageExtract =
                                errorDetails?.errors?.map { it?.message }
                            ApiResult.Failure(statusCode, errorDetails)
                        }
                        // Older error format: a plain base response carrying its own code and message
                        JsonUtils.fromJson(Gson(), json) is BaseResponse<*> -> {
                            // A typed BaseResponse from the same text.
                            val oldErrorDetails = JsonUtils.fromJson(
                                Gson(),
                                json
                            ) as BaseResponse<*>
                            // Example: HTTP 400 with body code 17 gives Failure(17, [ErrorItem(17,
                            // m/m)]).
                            ApiResult.Failure(
                                oldErrorDetails.code,
                                ErrorDetails(
                                    errors = listOf(
                                        ErrorDetails.ErrorItem(
                                            code = oldErrorDetails.code,
                                            message = LocalizeModel(oldErrorDetails.message, oldErrorDetails.message)
                                        )
                                    ),
                                )
                            )
                        }
                        else -> ApiResult.Failure(statusCode, null)
                    }
                }
            }
        } catch (e:UnknownHostException){
            // A DNS failure, with no details.
            e.printStackTrace()
            ApiResult.Failure(-4, null)
        } catch(e: SocketTimeoutException){
            e.printStackTrace()
            ApiResult.Failure(-3, null)
        }
        catch (e: JsonSyntaxException) {
            e.printStackTrace()
            ApiResult.Failure(-2, null)
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResult.Failure(-1, null)
        }
    }

    /**
     * Fetches the results of shipment creation, passing shipmentID under the parameter name
     * request.
     */
    override suspend fun fetchCreateShipmentResults(shipmentID: String): ApiResult<Resource<List<CreateShipmentSuccessResponseModel>>> {
        return try {
            // The id is forwarded unchanged.
            val response = api.createShipmentSuccessDetail(request = shipmentID)
            // The first branch covers a 2xx reply with a body; everything else is mapped as an
            // error.
            when {
                response.isSuccessful && response.body() != null -> {
                    ApiResult.Success(response.body()!!)
                }

                else -> {
                    // The error text is captured once.
                    val json = response.errorBody()?.string().orEmpty()
                    val statusCode = response.code()
                    // The order of the conditions sets the priority between the two error formats.
                    when {
                        ErrorParser.parse(json) != null -> {
                            // The second parse supplies the returned details.
                            val errorDetails = ErrorParser.parse(json)
                            val messageExtract =
                                errorDetails?.errors?.map { it?.message }
                            ApiResult.Failure(statusCode, errorDetails)
                        }
                        // Older error format: a plain base response carrying its own code and message
                        JsonUtils.fromJson(Gson(), json) is BaseResponse<*> -> {
                            // The same text parsed again and cast.
                            val oldErrorDetails = JsonUtils.fromJson(
                                Gson(),
                                json
                            ) as BaseResponse<*>
                            // The body's code replaces the HTTP status.
                            ApiResult.Failure(
                                oldErrorDetails.code,
                                ErrorDetails(
                                    errors = listOf(
                                        ErrorDetails.ErrorItem(
                                            code = oldErrorDetails.code,
                                            message = LocalizeModel(oldErrorDetails.message, oldErrorDetails.message)
                                        )
                                    ),
                                )
                            )
                        }
                        else -> ApiResult.Failure(statusCode, null)
                    }
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            ApiResult.Failure(-4, null)  // no internet
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ApiResult.Failure(-3, null)  // timeout
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            ApiResult.Failure(-2, null)  // parsing error
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResult.Failure(-1, null)  // unknown error
        }
    }

    /**
     * Fetches the tracking list through getTrackingList and returns the Resource body on success.
     */
    override suspend fun fetchShipments(request: ShipmentListRequest): ApiResult<Resource<ShipmentListResponse>> {
        return try {
            // The request is forwarded unchanged.
            val response = api.getTrackingList(request = request)
            // The success branch comes first; a 2xx reply with no body goes to else.
            when {
                response.isSuccessful && response.body() != null -> {
                    ApiResult.Success(response.body()!!)
                }

                else -> {
                    // Read once from the error stream.
                    val json = response.errorBody()?.string().orEmpty()
                    val statusCode = response.code()
                    // ErrorParser is checked before the BaseResponse format.
                    when {
                        ErrorParser.parse(json) != null -> {
                            // Returned with the HTTP status.
                            val errorDetails = ErrorParser.parse(json)
                            val messageExtract =
                                errorDetails?.errors?.map { it?.message }
                            ApiResult.Failure(statusCode, errorDetails)
                        }
                        // Older error format: a plain base response carrying its own code and message
                        JsonUtils.fromJson(Gson(), json) is BaseResponse<*> -> {
                            // The typed value from reparsing the saved text.
                            val oldErrorDetails = JsonUtils.fromJson(
                                Gson(),
                                json
                            ) as BaseResponse<*>
                            // Example: HTTP 400 with body code 24 gives Failure(24, details).
                            ApiResult.Failure(
                                oldErrorDetails.code, ErrorDetails(
                                    errors = listOf(
                                        ErrorDetails.ErrorItem(
                                            code = oldErrorDetails.code,
                                            message = LocalizeModel(oldErrorDetails.message, oldErrorDetails.message)
                                        )
                                    ),
                                )
                            )
                        }
                        else -> ApiResult.Failure(statusCode, null)
                    }
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            ApiResult.Failure(-4, null)  // no internet
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ApiResult.Failure(-3, null)  // timeout
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            ApiResult.Failure(-2, null)  // parsing error
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResult.Failure(-1, null)  // unknown error
        }
    }

    // Runs a service call and maps its body, its error body or a thrown exception to an ApiResult.
    private suspend inline fun <reified T : Any> safeApiCall(
        crossinline call: suspend () -> Response<T>
    ): ApiResult<T> = try {
        // The function is inline and call is crossinline, so each caller's lambda runs here,
        // inside this try, and its exceptions reach the catches below.
        val response = call()
        // Success needs a 2xx status and a decoded body of type T.
        if (response.isSuccessful && response.body() != null) {
            ApiResult.Success(response.body()!!)
        } else {
            // Read once, because the error stream cannot be re-read.
            val error = response.errorBody()?.string().orEmpty()
            // The HTTP status, used by the ErrorParser branch and the final fallback.
            val code = response.code()

            // The ErrorParser format is tried first.
            if (ErrorParser.parse(error) != null) {
                val details = ErrorParser.parse(error)
                details?.errors?.map { it?.message }
                // The second parse is paired with the HTTP status.
                ApiResult.Failure(code, details)
            } else if (JsonUtils.fromJson(Gson(), error) is BaseResponse<*>) {
                // Reached only when ErrorParser gave null; the same text is parsed again and cast.
                val baseError = JsonUtils.fromJson(Gson(), error) as BaseResponse<*>
                // A single ErrorItem mirrors the shape of ErrorParser's result.
                val fallbackDetails = ErrorDetails(
                    errors = listOf(
                        ErrorDetails.ErrorItem(
                            code = baseError.code,
                            message = LocalizeModel(baseError.message, baseError.message),
                        )
                    )
                )
                // Example: HTTP 400 with body code 33 gives Failure(33, fallbackDetails).
                ApiResult.Failure(baseError.code, fallbackDetails)
            } else {
                // Neither format matched.
                ApiResult.Failure(code, null)
            }
        }
    } catch (e: UnknownHostException) {
        // The same negative codes as the hand-written methods, so callers cannot tell which path
        // produced a failure.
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
     * Reports an error model through the service's error function; safeApiCall supplies the whole
     * response mapping.
     */
    override suspend fun reportError(
        model: ErrorRequestModel
    ): ApiResult<Resource<String>> = safeApiCall { getGarlaNexService(this).error(requestModel = model) }

    /**
     * Sends a rating request to rateKerryFriend, with the mapping done by safeApiCall.
     */
    override suspend fun submitRating(
        request: RatingKFRequest
    ): ApiResult<ApiResponse2<Any>> = safeApiCall { getGarlaNexService(this).rateKerryFriend(request = request) }

    /**
     * Fetches the discount coupon list for a booking model through safeApiCall.
     */
    override suspend fun fetchDiscountCoupons(
        model: BookingCreationDiscountCouponListRequestModel
    ): ApiResult<Resource<BookingCreationDiscountCouponListResponseModel>> = safeApiCall { getGarlaNexService(this).getDiscountCouponList(model = model) }

    /**
     * Sends locationNo, latitude and longitude to getLocationSevenEleven, turning each null into
     * an empty string; fetchLocationDetail sends the same three values to getLocationDetail.
     */
    override suspend fun queryLocationDetail(request: LocationDetailRequest): ApiResult<ApiResponse2<LocationDetailResponse>> {
        try {
            // Called through the service getter, which is garlaNexService.
            val response = service.getLocationSevenEleven(
                locationNo = request.locationNo ?: "",
                latitude = request.latitude ?: "",
                longitude = request.longitude ?: ""
            )
            // Returns directly on success.
            if (response.isSuccessful() && response.body() != null) {
                return ApiResult.Success(response.body()!!)
            }

            // The error text is read once.
            val errorBody = response.errorBody()?.string() ?: ""
            // The HTTP status, used by the ErrorParser branch and the last return.
            val code = response.code()
            // Structured details are tried first.
            if (ErrorParser.parse(errorBody) != null) {
                //model error
                val errorDetails = ErrorParser.parse(errorBody)
                errorDetails?.errors?.map { it?.message }
                // Returned with the HTTP status.
                return ApiResult.Failure(code, errorDetails)
            } else {
                // The saved error body text is used for each parse attempt
                if (JsonUtils.fromJson(Gson(), errorBody) is BaseResponse<*>) {
                    // A typed BaseResponse from a second parse of the same text.
                    val responseBase = JsonUtils.fromJson(Gson(), errorBody) as BaseResponse<*>
                    // Example: HTTP 404 with body code 2 gives Failure(2, details).
                    return ApiResult.Failure(
                        responseBase.code,
                        ErrorDetails(
                            listOf(
                                ErrorDetails.ErrorItem(
                                    responseBase.code,
                                    LocalizeModel(responseBase.message, responseBase.message)
                                )
                            )
                        )
                    )
                }
            }
            // Reached when neither format applied.
            return ApiResult.Failure(code, null)
        // Local failures map to negative codes: -4 no host, -3 timeout, -2 malformed JSON, -1 anything else
        } catch (exception: UnknownHostException) {
            // A DNS failure.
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
     * returns the LoginResponse directly rather than inside an Response.
     */
    override suspend fun login(request: LoginRequest): ApiResult<LoginResponse> {
        try {
            // The login request is passed positionally to signIn.
            val response = service.signIn(request)
            // Returns at once on success; the code below runs only for failed or empty replies.
            if (response.isSuccessful() && response.body() != null) {
                return ApiResult.Success(response.body()!!)
            }

            // Read once, since the error stream is single-use.
            val errorBody = response.errorBody()?.string() ?: ""
            // Used by the ErrorParser branch and the last return.
            val code = response.code()
            // ErrorParser's reading wins whenever it is present.
            if (ErrorParser.parse(errorBody) != null) {
                //model error
                val errorDetails = ErrorParser.parse(errorBody)
                errorDetails?.errors?.map { it?.message }
                // The details from the second parse, with the HTTP status.
                return ApiResult.Failure(code, errorDetails)
            } else {
                // The saved error body text is used for each parse attempt
                if (JsonUtils.fromJson(Gson(), errorBody) is BaseResponse<*>) {
                    // Reparsed and cast after the is check.
                    val responseBase = JsonUtils.fromJson(Gson(), errorBody) as BaseResponse<*>
                    // Example: HTTP 401 with body code 45 gives Failure(45, details).
                    return ApiResult.Failure(
                        responseBase.code,
                        ErrorDetails(
                            listOf(
                                ErrorDetails.ErrorItem(
                                    responseBase.code,
                                    LocalizeModel(responseBase.message, responseBase.message)
                                )
                            )
                        )
                    )
                }
            }
            // Neither format matched, so the HTTP status with null details.
            return ApiResult.Failure(code, null)
        } catch (exception: UnknownHostException) {
            // A host lookup failure.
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
     * Updates the address book entry with the given addressBookId; the success body is
     * Resource<Any>.
     */
    override suspend fun updateAddressBook(addressBookId: Int, request: AddressBookUpdateRequest): ApiResult<Resource<Any>> {
        try {
            // Both the id and the request are forwarded as named arguments.
            val response = service.updateSenderAddressBook(addressBookId = addressBookId, request = request)
            // Returns directly on success.
            if (response.isSuccessful() && response.body() != null) {
                return ApiResult.Success(response.body()!!)
            }

            // The error text is captured once.
            val errorBody = response.errorBody()?.string() ?: ""
            val code = response.code()
            // The ErrorParser format is checked first.
            if (ErrorParser.parse(errorBody) != null) {
                //model error
                val errorDetails = ErrorParser.parse(errorBody)
                errorDetails?.errors?.map { it?.message }
                // Returned with the HTTP status.
                return ApiResult.Failure(code, errorDetails)
            } else {
                // The saved error body text is used for each parse attempt
                if (JsonUtils.fromJson(Gson(), errorBody) is BaseResponse<*>) {
                    // The same text parsed again for typed fields.
                    val responseBase = JsonUtils.fromJson(Gson(), errorBody) as BaseResponse<*>
                    // The body's code replaces the HTTP status.
                    return ApiResult.Failure(
                        responseBase.code,
                        ErrorDetails(
                            listOf(
                                ErrorDetails.ErrorItem(
                                    responseBase.code,
                                    LocalizeModel(responseBase.message, responseBase.message)
                                )
                            )
                        )
                    )
                }
            }
            // The final fallback.
            return ApiResult.Failure(code, null)
        } catch (exception: UnknownHostException) {
            // The host was not resolved.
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

    // Remote implementation of RemoteApi: delegates to ApiService and maps its responses to
    // ApiResult values. Network and parsing failures map to negative codes
    // (-4 unknown host, -3 timeout, -2 bad JSON, -1 anything else).
    override suspend fun setPassword(
        request: SetPasswordRequest
    ): ApiResult<SetPasswordResponse> =
        try {
            // The request is passed positionally to setPassword; the success value is a
            // SetPasswordResponse without a wrapper.
            val response = api.setPassword(request)
            // Both conditions are needed for Success.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                // Read once into a string.
                val errorStr = response.errorBody()?.string().orEmpty()
                // The structured format takes priority.
                if (ErrorParser.parse(errorStr) != null) {
                    val error = ErrorParser.parse(errorStr)
                    error?.errors?.map { it?.message }
                    // Reported with the HTTP status read from the response.
                    ApiResult.Failure(
                        code = response.code(),
                        error = error
                    )
                } else if (JsonUtils.fromJson(Gson(), errorStr) is BaseResponse<*>) {
                    // A typed BaseResponse from a second parse; the var is not reassigned.
                    var errorRes =
                        JsonUtils.fromJson(Gson(), errorStr) as BaseResponse<*>
                    // Example: HTTP 400 with body code 52 gives Failure(52, details).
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
            // A DNS failure, with no details.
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
     * Updates the mobile number for shipmentId; the id and the request go to the service as
     * separate arguments.
     */
    override suspend fun updateShipmentMobileNo(
        shipmentId: String,
        request: ShipmentUpdateMobileNoRequest
    ): ApiResult<Resource<ShipmentUpdateMobileNoResponse>> =
        try {
            // Both values are forwarded unchanged.
            val response = api.updateShipmentMobileNo(shipmentId = shipmentId, request = request)
            // A 2xx reply with no body is mapped as an error.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                // The error text is captured once.
                val errorStr = response.errorBody()?.string().orEmpty()
                // ErrorParser is tried first.
                if (ErrorParser.parse(errorStr) != null) {
                    val error = ErrorParser.parse(errorStr)
                    error?.errors?.map { it?.message }
                    // Returned with the HTTP status.
                    ApiResult.Failure(
                        code = response.code(),
                        error = error
                    )
                } else if (JsonUtils.fromJson(Gson(), errorStr) is BaseResponse<*>) {
                    // Reparsed from the saved text and cast.
                    var errorRes =
                        JsonUtils.fromJson(Gson(), errorStr) as BaseResponse<*>
                    // The body's code replaces the HTTP status.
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
            // Host resolution failed.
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
     * Computes a discount coupon price from the model through calculateDiscountCouponPrice.
     */
    override suspend fun fetchDiscountCouponPrice(
        model: BookingCreationDiscountCouponPriceRequestModel
    ): ApiResult<Resource<BookingCreationDiscountCouponPriceResponseModel>> = try {
        // The model is forwarded unchanged.
        val response = api.calculateDiscountCouponPrice(model = model)
        // The one-line if gives Success only for a 2xx reply with a body.
        if (response.isSuccessful && response.body() != null) ApiResult.Success(response.body()!!)
        else {
            // The error text is read once.
            val errorStr = response.errorBody()?.string().orEmpty()
            // Structured details are preferred.
            if (ErrorParser.parse(errorStr) != null) {
                val error = ErrorParser.parse(errorStr)
                error?.errors?.map { it?.message }
                // Paired with the HTTP status.
                ApiResult.Failure(
                    code = response.code(),
                    error = error
                )
            } else if (JsonUtils.fromJson(Gson(), errorStr) is BaseResponse<*>) {
                // A second parse of the same text, typed.
                var errorRes =
                    JsonUtils.fromJson(Gson(), errorStr) as BaseResponse<*>
                // Example: HTTP 400 with body code 9 gives Failure(9, details).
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
        // A DNS failure.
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

    override suspend fun fetchHome(
        request: HomeRequest,
    ): ApiResult<Resource<HomeResponse>> {
        // Fetches home screen data for a HomeRequest and returns the Resource body on success.
        return try {
            // The request is forwarded unchanged to getHome.
            val response =
                api.getHome(
                    request = request
                )
            // A 2xx reply without a body goes to the error mapping.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                // The raw error text, read once.
                val errorBodyRaw = response.errorBody()?.string() ?: ""
                // The HTTP status, used by the ErrorParser branch and the final fallback.
                val statusCode = response.code()
                // The structured format is checked first.
                if (ErrorParser.parse(errorBodyRaw) != null) {
                    val errorDetails = ErrorParser.parse(errorBodyRaw)
                    val listError = errorDetails?.errors?.map { item ->
                        item?.message
                    }
                    // Returns with the HTTP status and exits the function.
                    return ApiResult.Failure(
                        statusCode,
                        errorDetails
                    )
                } else {
                    // This branch runs only when ErrorParser found no structured error. The same
                    // saved raw text is parsed a second time here with Gson.
                    val errorResponse = if (JsonUtils.fromJson(
                            Gson(),
                            errorBodyRaw
                        ) is BaseResponse<*>
                    ) {
                        // The typed value is produced only after the is check on the same text
                        // passed; otherwise errorResponse is null.
                        JsonUtils.fromJson(
                            Gson(),
                            errorBodyRaw
                        ) as BaseResponse<*>
                    } else null

                    // A null errorResponse means the text did not read as a BaseResponse.
                    if (errorResponse != null) {
                        // Example: HTTP 400 with body code 60 gives Failure(60, [ErrorItem(60,
                        // m/m)]).
                        ApiResult.Failure(
                            errorResponse.code,
                            ErrorDetails(
                                listOf(
                                    ErrorDetails.ErrorItem(
                                        code = errorResponse.code,
                                        message = kotlin.run {
                                            // kotlin.run only evaluates its block, so the message
                                            // is the LocalizeModel built inside it.
                                            LocalizeModel(
                                                en = errorResponse.message,
                                                th = errorResponse.message
                                            )
                                        }
                                    )
                                )
                            )
                        )
                    } else {
                        // Neither format matched.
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
     * Fetches a handshake rating by the model's refCode and returns the ApiResponse2 body on
     * success.
     */
    override suspend fun fetchRatingZalbeRio(
        model: GetRatingZalbeRioRequestModel,
    ): ApiResult<ApiResponse2<HandShakeRatingResponse>> {
        return try {
            // Read into a local before the call, with no check.
            val refCode = model.refCode
            // The reference code is the only value sent.
            val response =
                api.getRatingZalbeRio(
                    refCode = refCode
                )
            // Both conditions are required for Success.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                // The error text is captured once.
                val errorBodyRaw = response.errorBody()?.string() ?: ""
                val statusCode = response.code()
                // ErrorParser is preferred over the BaseResponse reading.
                if (ErrorParser.parse(errorBodyRaw) != null) {
                    val errorDetails = ErrorParser.parse(errorBodyRaw)
                    val listError = errorDetails?.errors?.map { item ->
                        item?.message
                    }
                    // Exits with the HTTP status and the parsed details.
                    return ApiResult.Failure(
                        statusCode,
                        errorDetails
                    )
                } else {
                    // Holds a BaseResponse only when the text reads as one, and null otherwise.
                    val errorResponse = if (JsonUtils.fromJson(
                            Gson(),
                            errorBodyRaw
                        ) is BaseResponse<*>
                    ) {
                        // The cast follows the is check made on the same text.
                        JsonUtils.fromJson(
                            Gson(),
                            errorBodyRaw
                        ) as BaseResponse<*>
                    } else null

                    // A non-null value selects the BaseResponse mapping.
                    if (errorResponse != null) {
                        // The body's code becomes the failure code.
                        ApiResult.Failure(
                            errorResponse.code,
                            ErrorDetails(
                                listOf(
                                    ErrorDetails.ErrorItem(
                                        code = errorResponse.code,
                                        message = kotlin.run {
                                            // The block passed to run returns this LocalizeModel,
                                            // with the message in both slots.
                                            LocalizeModel(
                                                en = errorResponse.message,
                                                th = errorResponse.message
                                            )
                                        }
                                    )
                                )
                            )
                        )
                    } else {
                        // The HTTP status when neither format applied.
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
     * Fetches pickup time slots; the success body is a BaseResponse rather than a Resource.
     */
    override suspend fun fetchTimeSlots(request: GetTimeSlotRequest): ApiResult<BaseResponse<GetTimeSlotResponse>> {
        return try {
            // The request is forwarded unchanged to getTimeSlot.
            val response =
                api.getTimeSlot(
                    request = request
                )
            // A 2xx reply with no body is treated as a failure.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                // The raw error text, read once.
                val errorBodyRaw = response.errorBody()?.string() ?: ""
                // Used by the ErrorParser branch and the final fallback.
                val statusCode = response.code()
                // Structured details are checked first.
                if (ErrorParser.parse(errorBodyRaw) != null) {
                    val errorDetails = ErrorParser.parse(errorBodyRaw)
                    val listError = errorDetails?.errors?.map { item ->
                        item?.message
                    }
                    // Returns from the function with the HTTP status.
                    return ApiResult.Failure(
                        statusCode,
                        errorDetails
                    )
                } else {
                    // Null unless the saved text reads as a BaseResponse.
                    val errorResponse = if (JsonUtils.fromJson(
                            Gson(),
                            errorBodyRaw
                        ) is BaseResponse<*>
                    ) {
                        // A second parse of the same text gives the typed value.
                        JsonUtils.fromJson(
                            Gson(),
                            errorBodyRaw
                        ) as BaseResponse<*>
                    } else null

                    // Selects the BaseResponse mapping when a value was found.
                    if (errorResponse != null) {
                        // Example: HTTP 400 with body code 70 gives Failure(70, [ErrorItem(70,
                        // m/m)]).
                        ApiResult.Failure(
                            errorResponse.code,
                            ErrorDetails(
                                listOf(
                                    ErrorDetails.ErrorItem(
                                        code = errorResponse.code,
                                        message = kotlin.run {
                                            // The same message goes into both the en and th
                                            // fields.
                                            LocalizeModel(
                                                en = errorResponse.message,
                                                th = errorResponse.message
                                            )
                                        }
                                    )
                                )
                            )
                        )
                    } else {
                        // The HTTP status with null details.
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
}

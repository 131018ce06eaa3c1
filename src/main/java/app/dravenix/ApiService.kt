/*
 * Declares the backend endpoints as a Retrofit interface, with one suspend function per HTTP call,
 * grouped by path prefix. Retrofit builds each request from the annotations: @Path values fill the
 * braces, @Query values become URL parameters, and the configured converter serializes @Body.
 * Every method's last parameter is attached with @Tag under the AuthorizationType class, so code
 * handling the request can read it; it defaults to ACCESS_TOKEN. Because each method returns
 * Response<T>, a non-2xx status does not throw: the caller checks isSuccessful and reads body() or
 * errorBody(), while network failures surface as exceptions from the suspend call. The envelope
 * differs per endpoint (Resource, ApiResponse, ApiResponse2, BaseResponse, DataResponse or a bare
 * type), so unwrapping must follow each declared type.
 */
package app.dravenix

import app.cod.model.HandShakeCodResponse
import app.notification.model.NotificationDetailResponse
import co.th.common.base_response.ApiResponse
import co.th.common.base_response.ApiResponse2
import co.th.common.base_response.BaseResponse
import co.th.common.base_response.DataResponse
import co.th.common.base_response.Resource
import co.th.data.models.remote.AddressResponse
import co.th.data.models.remote.auto_fill.AutoFillAddressRequest
import co.th.data.models.remote.auto_fill.AutoFillAddressResponse
import co.th.data.models.remote.code_account.BridaNorServiceResponse
import co.th.data.models.remote.create_shipment.CreateShipmentRequest
import co.th.data.models.remote.create_shipment.CreateShipmentResponse
import co.th.data.models.remote.create_shipment.GetShipmentListRequest
import co.th.data.models.remote.create_shipment.GetShipmentListResponse
import co.th.data.models.remote.create_shipment.WaterGateRequest
import co.th.data.models.remote.create_shipment.WaterGateResponse
import co.th.data.models.remote.handshake.cod.HandShakeUpdateConsignmentCodRequest
import co.th.data.models.remote.handshake.cod.HandShakeUpdateRequest
import co.th.data.models.remote.handshake.consignment.HandShakeConsignmentDetailResponse
import co.th.data.models.remote.handshake.portal.GetETaxPortalRequest
import co.th.data.models.remote.handshake.portal.GetETaxPortalResponse
import co.th.data.models.remote.handshake.profile.HandShakeProfileResponse
import co.th.data.models.remote.handshake.rating.HandShakeRatingResponse
import co.th.data.models.remote.handshake.rating.RatingKFRequest
import co.th.data.models.remote.handshake.shipment.HandShakeShipmentDetailResponse
import co.th.data.models.remote.handshake.shipment.HandShakeShipmentResponse
import co.th.data.models.remote.home.HomeRequest
import co.th.data.models.remote.home.HomeResponse
import co.th.data.models.remote.home.MainRequest
import co.th.data.models.remote.home.MainResponse
import co.th.data.models.remote.location.LocationDetailResponse
import co.th.data.models.remote.location.LocationKfDetailResponse
import co.th.data.models.remote.location.ServiceLocationFilterResponse
import co.th.data.models.remote.location.ServiceLocationRequest
import co.th.data.models.remote.location.ServiceLocationResponse
import co.th.data.models.remote.login.CheckLoginRequest
import co.th.data.models.remote.login.CheckLoginResponse
import co.th.data.models.remote.login.LoginRequest
import co.th.data.models.remote.login.LoginResponse
import co.th.data.models.remote.my_booking.cancel.GetCancelBookingReasonResponse
import co.th.data.models.remote.my_booking.delete.DeleteBookingRequest
import co.th.data.models.remote.notification.NotificationItemResponse
import co.th.data.models.remote.otp.ReceiveOptResponse
import co.th.data.models.remote.otp.ResendOptRequest
import co.th.data.models.remote.otp.VerifyOtpRequest
import co.th.data.models.remote.otp.VerifyOtpResponse
import co.th.data.models.remote.pickup.GetLocationByLatLngResponse
import co.th.data.models.remote.pickup.PickupBookingRequest
import co.th.data.models.remote.pickup.PickupBookingResponse
import co.th.data.models.remote.pickup.PickupDiscountRequest
import co.th.data.models.remote.pickup.PickupDiscountResponse
import co.th.data.models.remote.pickup.PickupPriceRequest
import co.th.data.models.remote.pickup.PickupPriceResponse
import co.th.data.models.remote.pickup.address_book.AddressBookCreateRequest
import co.th.data.models.remote.pickup.address_book.AddressBookRequest
import co.th.data.models.remote.pickup.address_book.AddressBookResponse
import co.th.data.models.remote.pickup.address_book.AddressBookUpdateRequest
import co.th.data.models.remote.pickup.item.ItemTypeResponse
import co.th.data.models.remote.pickup_request.coupon.BookingCreationCouponListRequest
import co.th.data.models.remote.pickup_request.coupon.BookingCreationCouponListResponse
import co.th.data.models.remote.pickup_request.packages.KerryPackageResponse
import co.th.data.models.remote.pickup_request.service_avaliable.GetTimeSlotRequest
import co.th.data.models.remote.pickup_request.service_avaliable.GetTimeSlotResponse
import co.th.data.models.remote.profile.SetPasswordRequest
import co.th.data.models.remote.profile.SetPasswordResponse
import co.th.data.models.remote.profile.UpdateInformationRequest
import co.th.data.models.remote.profile.UpdateInformationResponse
import co.th.data.models.remote.receipt.ReceiptResponse
import co.th.data.models.remote.sfgo.SfgoResponse
import co.th.data.models.remote.shipment.ShipmentDetailRequest
import co.th.data.models.remote.shipment.ShipmentDetailResponse
import co.th.data.models.remote.shipment.ShipmentListRequest
import co.th.data.models.remote.shipment.ShipmentListResponse
import co.th.data.models.remote.shipment.ShipmentShareConsignmentRequest
import co.th.data.models.remote.shipment.ShipmentShareConsignmentResponse
import co.th.data.models.remote.shipment.ShipmentUpdateMobileNoRequest
import co.th.data.models.remote.shipment.ShipmentUpdateMobileNoResponse
import co.th.data.models.remote.term_and_condition.CheckCodTermAndConditionRequest
import co.th.data.models.remote.term_and_condition.CheckCodTermAndConditionResponse
import co.th.data.models.remote.term_and_condition.GetCodTermAndConditionRequest
import co.th.data.models.remote.term_and_condition.GetCodTermAndConditionResponse
import co.th.data.models.remote.term_and_condition.GetTermAndConditionResponse
import co.th.data.models.remote.term_and_condition.SignCodTermAndConditionRequest
import co.th.data.models.remote.term_and_condition.SignCodTermAndConditionResponse
import co.th.data.models.remote.term_and_condition.UpdateTermAndConditionRequest
import co.th.data.models.remote.term_and_condition.UpdateTermAndConditionResponse
import co.th.data.models.remote.user.RewardUrlRequest
import co.th.data.models.remote.user.RewardUrlResponse
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponListRequestModel
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponListResponseModel
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponPriceRequestModel
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponPriceResponseModel
import co.th.domain.entities.booking_creation.ship_now.BookingCreationSuccessResponseModel
import co.th.domain.entities.booking_creation.ship_now.BookingQueryDeliveryTimeRequestModel
import co.th.domain.entities.booking_creation.ship_now.BookingQueryDeliveryTimeResponseModel
import co.th.domain.entities.booking_creation.ship_now.GarsaLinSuccessModel
import co.th.domain.entities.create_shipment.ship_now.CreateShipmentSuccessResponseModel
import co.th.domain.entities.error.ErrorRequestModel
import co.th.domain.entities.estimate_price.EstimatePriceRequestModel
import co.th.domain.entities.estimate_price.EstimatePriceResponseModel
import co.th.domain.entities.handshake.cod.HandShakeChangeCodTypeRequestModel
import co.th.domain.entities.handshake.cod.HandShakeZalneVioAddressRequestModel
import co.th.domain.entities.my_shipment.EvaluateResponseModel
import co.th.domain.entities.my_shipment.SubmitEvaluateRequestModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Tag
import co.th.data.services.AuthorizationType

/**
 * The first-mile (GarlaNex) backend behind GarlaNexRemoteImpl. Each call suspends and returns the
 * Retrofit response, whose body is the envelope named in its type; GarlaNexRemoteImpl turns it into
 * an ApiResult. Paths are relative to the GarlaNex base URL.
 */
interface ApiService {

    /**
     * The request is serialized as the POST body and the result arrives in a Resource envelope;
     * body() is null when the status is not 2xx.
     */
    @POST("v1/TermAndCondition/Cod/Check")
    suspend fun checkCodTermAndCondition(@Body data: CheckCodTermAndConditionRequest, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<CheckCodTermAndConditionResponse>>

    /**
     * This call, the check call and the fetch call share the v1/TermAndCondition/Cod prefix and
     * differ only in the last path segment.
     */
    @POST("v1/TermAndCondition/Cod/Sign")
    suspend fun signCodTermAndCondition(@Body body: SignCodTermAndConditionRequest, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<SignCodTermAndConditionResponse>>

    /**
     * Fetches by POST, so its inputs travel in the body rather than in the query string as in
     * getTermAndCondition.
     */
    @POST("v1/TermAndCondition/Cod")
    suspend fun getCodTermAndCondition(@Body request: GetCodTermAndConditionRequest, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<GetCodTermAndConditionResponse>>

    /**
     * Retrofit URL-encodes screenName into the query, for example a value with a space is sent as
     * %20 in its place.
     */
    @GET("v1/TermAndCondition")
    suspend fun getTermAndCondition(@Query("screenName") screenName: String, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<GetTermAndConditionResponse>>

    /**
     * The result comes back in the same Resource envelope as the COD terms calls.
     */
    @POST("v1/TermAndCondition/Update")
    suspend fun updateTermAndCondition(@Body body: UpdateTermAndConditionRequest, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<UpdateTermAndConditionResponse>>

    /**
     * Unlike the terms calls, this returns a bare type, so body() is the CheckLoginResponse itself
     * with no Resource wrapper.
     */
    @POST("v1/Member/CheckIdentity")
    suspend fun checkIdentity(@Body request: CheckLoginRequest, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<CheckLoginResponse>

    /**
     * Returns LoginResponse directly, and it is still tagged ACCESS_TOKEN unless the caller passes
     * another AuthorizationType.
     */
    @POST("v1/Member/SignIn")
    suspend fun signIn(@Body request: LoginRequest, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<LoginResponse>

    @POST("v1/Member/SignOut")
    suspend fun logout(
        @Header("RefreshToken") refreshToken: String,
        @Header("FcmToken") fcmToken: String,
        @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN
    ): Response<Resource<Any>>

    /**
     * The body is a bare SetPasswordResponse, like sign-in, rather than a Resource.
     */
    @POST("v1/Member/SetPassword")
    suspend fun setPassword(@Body request: SetPasswordRequest, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<SetPasswordResponse>

    /**
     * Wrapped in Resource, unlike setPassword just above.
     */
    @POST("v1/Member/Update")
    suspend fun updateMemberInformation(@Body request: UpdateInformationRequest, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<UpdateInformationResponse>>

    /**
     * Sends no body; the mobile number becomes a path segment, and Retrofit percent-encodes
     * characters such as / as %2F so the number stays one segment.
     */
    @POST("v1/OTP/{mobileNo}")
    suspend fun receiveOtp(@Path("mobileNo") mobileNo: String, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<ReceiveOptResponse>

    /**
     * Resend returns the same ReceiveOptResponse as receiveOtp, so both results can be handled the
     * same way.
     */
    @POST("v1/OTP/Resend")
    suspend fun resendOtp(@Body request: ResendOptRequest, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<ReceiveOptResponse>

    /**
     * The verification result is a bare VerifyOtpResponse with no envelope.
     */
    @POST("v1/OTP/Verify")
    suspend fun verifyOtp(@Body request: VerifyOtpRequest, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<VerifyOtpResponse>

    /**
     * Sends a HomeRequest body by POST; the reply comes in a Resource envelope.
     */
    @POST("v1/Home")
    suspend fun getHome(@Body request: HomeRequest, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<HomeResponse>>

    /**
     * Follows the same pattern as getHome, with MainRequest and MainResponse.
     */
    @POST("v1/Main")
    suspend fun getMain(@Body request: MainRequest, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<MainResponse>>

    /**
     * The domain-layer ErrorRequestModel is posted directly as the body, and the data part of the
     * reply is a plain String.
     */
    @POST("v1/Error")
    suspend fun error(@Body requestModel: ErrorRequestModel, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<String>>

    /**
     * The reward URL comes back inside Resource.
     */
    @POST("v1/Reward/Url")
    suspend fun getRewardUrl(@Body data: RewardUrlRequest, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<RewardUrlResponse>>

    /**
     * The url argument becomes the url query value; Retrofit encodes characters such as & and = so
     * the whole value stays one parameter.
     */
    @GET("v1/Sfgo")
    suspend fun getSfgoUrl(@Query("url") input: String, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<SfgoResponse>>

    /**
     * Both query values are nullable, and Retrofit leaves out a null one. Passing null for
     * notificationId and 20 for pageSize sends only ?pageSize=20; passing null for both requests
     * the bare path.
     */
    @GET("v1/Notification/List")
    suspend fun getNotificationList(
        @Query("notificationId") notificationId: String?,
        @Query("pageSize") pageSize: Int?,
        @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN
    ): Response<Resource<List<NotificationItemResponse>>>

    /**
     * The detail reply uses ApiResponse2, a different envelope from the Resource of the list call.
     */
    @GET("v1/Notification/{notificationId}")
    suspend fun getNotificationDetail(
        @Path("notificationId") notificationId: String,
        @Query("type") type: String,
        @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN
    ): Response<ApiResponse2<NotificationDetailResponse>>

    /**
     * Takes no request data; only the authorization tag is attached.
     */
    @GET("v1/Location/Service/Filter")
    suspend fun getServiceLocationFilter(@Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<ServiceLocationFilterResponse>>

    /**
     * The search uses POST with a ServiceLocationRequest body.
     */
    @POST("v1/Location/Service")
    suspend fun getServiceLocation(@Body request: ServiceLocationRequest, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<ServiceLocationResponse>>

    /**
     * Latitude and longitude are Strings sent as given: for example, "13.7" and "100.5" produce
     * ?latitude=13.7&longitude=100.5. The reply is wrapped in ApiResponse2.
     */
    @GET("v1/Location/{locationNo}")
    suspend fun getLocationDetail(
        @Path("locationNo") locationNo: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
        @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN
    ): Response<ApiResponse2<LocationDetailResponse>>

    /**
     * Takes the same parameters and payload type as getLocationDetail, but in the ApiResponse
     * envelope, which is the type LocationDetailMapper.toResponseModel accepts.
     */
    @GET("v1/Location/SevenEleven/{locationNo}")
    suspend fun getLocationSevenEleven(
        @Path("locationNo") locationNo: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
        @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN
    ): Response<ApiResponse<LocationDetailResponse>>

    /**
     * A null location omits the query parameter entirely; the result uses the DataResponse
     * envelope.
     */
    @GET("v1/Location/KerryFriend")
    suspend fun getLocationKfDetail(@Query("location") location: String?, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<DataResponse<LocationKfDetailResponse>>

    /**
     * The Doubles are written with toString, so 13.75 and 100.5 produce
     * ?latitude=13.75&longitude=100.5.
     */
    @GET("v1/Location/LatLng")
    suspend fun getLocationFromLatLng(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN
    ): Response<Resource<GetLocationByLatLngResponse>>

    /**
     * The reply is a list of addresses inside Resource.
     */
    @GET("v1/Address/List")
    suspend fun getAddressList(@Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<List<AddressResponse>>>

    /**
     * Auto-fill suggestions come back as a list inside Resource.
     */
    @POST("v1/Address/AutoFill")
    suspend fun getAutoFillAddress(@Body request: AutoFillAddressRequest, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<List<AutoFillAddressResponse>>>

    /**
     * This is a GET on v1/AddressBook; createSenderAddressBook uses the same path with POST, so
     * only the HTTP verb tells the two apart.
     */
    @GET("v1/AddressBook")
    suspend fun getAddAddressList(@Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<AddressBookResponse>>

    /**
     * This call and getHistoryAddress send the same AddressBookRequest and receive the same
     * AddressBookResponse; only the last path segment differs.
     */
    @POST("v1/AddressBook/List")
    suspend fun getSenderAddressBook(@Body request: AddressBookRequest, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<AddressBookResponse>>

    @POST("v1/AddressBook/History")
    suspend fun getHistoryAddress(@Body request: AddressBookRequest, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<AddressBookResponse>>

    /**
     * Resource<Any> carries no typed data back for the created entry.
     */
    @POST("v1/AddressBook")
    suspend fun createSenderAddressBook(@Body request: AddressBookCreateRequest, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<Any>>

    /**
     * The Int id is written into the path, for example 42 gives PUT v1/AddressBook/42, and the new
     * values go in the body.
     */
    @PUT("v1/AddressBook/{addressBookId}")
    suspend fun updateSenderAddressBook(
        @Path("addressBookId") addressBookId: Int,
        @Body request: AddressBookUpdateRequest,
        @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN
    ): Response<Resource<Any>>

    /**
     * The Int id goes in the path, for example DELETE v1/AddressBook/42; no body is sent.
     */
    @DELETE("v1/AddressBook/{id}")
    suspend fun deleteSenderAddressBook(@Path("id") id: Int, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<Any>>

    /**
     * Item types arrive as a list inside Resource.
     */
    @GET("v1/Booking/ItemType")
    suspend fun getItemTypes(@Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<List<ItemTypeResponse>>>

    /**
     * The PickupPriceRequest is posted as the body and the price comes back inside Resource.
     */
    @POST("v1/Booking/Price")
    suspend fun getPrice(@Body requestBody: PickupPriceRequest, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<PickupPriceResponse>>

    /**
     * Posts to v1/Booking/Discount, separate from the v1/Coupon endpoints used by getCouponList
     * and the discount coupon calls.
     */
    @POST("v1/Booking/Discount")
    suspend fun getCoupon(@Body request: PickupDiscountRequest, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<PickupDiscountResponse>>

    /**
     * Time slots use the BaseResponse envelope, while the neighbouring booking calls use Resource.
     */
    @POST("v1/Booking/TimeSlot")
    suspend fun getTimeSlot(@Body request: GetTimeSlotRequest, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<BaseResponse<GetTimeSlotResponse>>

    /**
     * The body and the result are domain-layer model types sent and parsed directly, with no
     * data-layer request class between them.
     */
    @POST("v1/Booking/DeliveryTime")
    suspend fun bookingQueryDeliveryTime(@Body body: BookingQueryDeliveryTimeRequestModel, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<BookingQueryDeliveryTimeResponseModel>>

    /**
     * Create, Batch and Update all send a PickupBookingRequest and receive a
     * PickupBookingResponse; only the path decides which action the server takes.
     */
    @POST("v1/Booking/Create")
    suspend fun createBooking(@Body request: PickupBookingRequest, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<PickupBookingResponse>>

    @POST("v1/Booking/Batch")
    suspend fun createBookingBatch(@Body request: PickupBookingRequest, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<PickupBookingResponse>>

    @POST("v1/Booking/Update")
    suspend fun bookingUpdate(@Body request: PickupBookingRequest, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<PickupBookingResponse>>

    /**
     * The booking id fills the path, and the result is a list even though a single id is given.
     */
    @GET("v1/Booking/{bookingId}/Success")
    suspend fun createBookingSuccessDetail(@Path("bookingId") bookingId: String, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<List<BookingCreationSuccessResponseModel>>>

    /**
     * Needs no input besides the authorization tag.
     */
    @GET("v1/Booking/Cancel/Reason")
    suspend fun getCancelBookingReason(@Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<GetCancelBookingReasonResponse>>

    /**
     * The first argument, named deletedBy, is the value Retrofit puts into {bookingId}. The
     * DeleteBookingRequest goes in the POST body and the reply uses BaseResponse<Any>.
     */
    @POST("v1/Booking/{bookingId}/Delete")
    suspend fun deleteBooking(
        @Path("bookingId") deletedBy: String,
        @Body request: DeleteBookingRequest,
        @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN
    ): Response<BaseResponse<Any>>

    /**
     * This is the only path under v1.1. A null type leaves out ?type=, and the list arrives in
     * BaseResponse.
     */
    @GET("v1.1/Package/Package")
    suspend fun getCodList(@Query("type") type: String?, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<BaseResponse<List<KerryPackageResponse>>>

    /**
     * Takes a data-layer request and returns a list of coupons inside Resource.
     */
    @POST("v1/Coupon/List")
    suspend fun getCouponList(@Body request: BookingCreationCouponListRequest, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<List<BookingCreationCouponListResponse>>>

    /**
     * Uses domain model types directly as both body and result.
     */
    @POST("v1/Coupon/Discount/List")
    suspend fun getDiscountCouponList(@Body model: BookingCreationDiscountCouponListRequestModel, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<BookingCreationDiscountCouponListResponseModel>>

    /**
     * Posts the chosen coupon data as a domain model and gets the computed price back as a domain
     * model inside Resource.
     */
    @POST("v1/Coupon/Discount/Price")
    suspend fun calculateDiscountCouponPrice(@Body model: BookingCreationDiscountCouponPriceRequestModel, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<BookingCreationDiscountCouponPriceResponseModel>>

    /**
     * Both request and response are domain model types.
     */
    @POST("v1/PriceEstimate")
    suspend fun getEstimatePrice(@Body request: EstimatePriceRequestModel, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<EstimatePriceResponseModel>>

    /**
     * Create and shipmentUpdate share CreateShipmentRequest and CreateShipmentResponse; only the
     * path differs.
     */
    @POST("v1/Shipment/Create")
    suspend fun createShipment(@Body request: CreateShipmentRequest, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<CreateShipmentResponse>>

    @POST("v1/Shipment/Update")
    suspend fun shipmentUpdate(@Body request: CreateShipmentRequest, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<CreateShipmentResponse>>

    /**
     * The list query is sent as a GetShipmentListRequest POST body.
     */
    @POST("v1/Shipment/List")
    suspend fun getShipmentList(@Body request: GetShipmentListRequest, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<GetShipmentListResponse>>

    /**
     * Uses ShipmentListRequest and ShipmentListResponse, types separate from those of
     * getShipmentList.
     */
    @POST("v1/Shipment/Tracking/List")
    suspend fun getTrackingList(@Body request: ShipmentListRequest, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<ShipmentListResponse>>

    /**
     * trackingCode fills the path while ShipmentDetailRequest goes in the body, so this POST needs
     * both.
     */
    @POST("v1/Shipment/{trackingCode}/Detail")
    suspend fun getShipmentDetail(
        @Path("trackingCode") trackingCode: String,
        @Body request: ShipmentDetailRequest,
        @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN
    ): Response<Resource<ShipmentDetailResponse>>

    /**
     * The parameter named request is the shipment id placed in the path; the result is a list of
     * success models.
     */
    @GET("v1/Shipment/{shipmentId}/Success")
    suspend fun createShipmentSuccessDetail(@Path("shipmentId") request: String, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<List<CreateShipmentSuccessResponseModel>>>

    /**
     * The shipment id goes in the path and the new mobile number data in the PUT body.
     */
    @PUT("v1/Shipment/{shipmentId}/MobileNo")
    suspend fun updateShipmentMobileNo(
        @Path("shipmentId") shipmentId: String,
        @Body request: ShipmentUpdateMobileNoRequest,
        @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN
    ): Response<Resource<ShipmentUpdateMobileNoResponse>>

    /**
     * The id is percent-encoded into a single path segment of the DELETE.
     */
    @DELETE("v1/Shipment/{shipmentId}")
    suspend fun deleteShipment(@Path("shipmentId") shipmentID: String, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<Any>>

    /**
     * Posts the share request and gets ShipmentShareConsignmentResponse inside Resource.
     */
    @POST("v1/Shipment/Share")
    suspend fun getShipmentShareUrl(@Body request: ShipmentShareConsignmentRequest, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<ShipmentShareConsignmentResponse>>

    /**
     * Posts a WaterGateRequest and gets a WaterGateResponse inside Resource.
     */
    @POST("v1/Shipment/WaterGate")
    suspend fun getWaterGate(@Body request: WaterGateRequest, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<WaterGateResponse>>

    /**
     * The number goes in the path and source in the query: consignmentNo "AB1" with source "x"
     * requests v1/Consignment/AB1?source=x.
     */
    @GET("v1/Consignment/{consignmentNo}")
    suspend fun getConsignmentByNo(
        @Path("consignmentNo") consignmentNo: String,
        @Query("source") source: String,
        @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN
    ): Response<Resource<GarsaLinSuccessModel>>

    /**
     * This GET and submitEvaluate share v1/Evaluate; the verb decides between fetching and
     * submitting.
     */
    @GET("v1/Evaluate")
    suspend fun getEvaluate(@Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<List<EvaluateResponseModel>>>

    /**
     * The data part of the reply is a Boolean inside Resource.
     */
    @POST("v1/Evaluate")
    suspend fun submitEvaluate(@Body model: SubmitEvaluateRequestModel, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<Boolean>>

    /**
     * Accounts arrive as a list of BridaNorServiceResponse items inside Resource.
     */
    @GET("v1/Cod/Account/List")
    suspend fun getBridaNorList(@Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<Resource<List<BridaNorServiceResponse>>>

    /**
     * Takes the booking number in the path and type as a query, and returns the result in
     * DataResponse.
     */
    @GET("v1/Receipt/{bookingNo}")
    suspend fun getReceipt(
        @Path("bookingNo") bookingNo: String,
        @Query("type") type: String,
        @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN
    ): Response<DataResponse<ReceiptResponse>>

    /**
     * The portal link comes back in ApiResponse2.
     */
    @POST("v1/ETax/Portal")
    suspend fun getLinkETaxPortal(@Body request: GetETaxPortalRequest, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<ApiResponse2<GetETaxPortalResponse>>

    /**
     * The qrCode string is sent as a query value that Retrofit encodes; the result comes in
     * ApiResponse.
     */
    @GET("v1/HandShake/Profile")
    suspend fun getKFProfile(@Query("qrCode") qrCode: String, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<ApiResponse<HandShakeProfileResponse>>

    /**
     * Accept is keyed by memberNo in the path while rejectZalbeRio is keyed by handShakeId, and
     * both reply with ApiResponse2<Any>.
     */
    @POST("v1/HandShake/{memberNo}/Accept")
    suspend fun acceptZalbeRio(
        @Path("memberNo") memberNo: String,
        @Body request: HandShakeUpdateRequest,
        @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN
    ): Response<ApiResponse2<Any>>

    /**
     * Sends no body, only the handshake id in the path.
     */
    @POST("v1/HandShake/{handShakeId}/Reject")
    suspend fun rejectZalbeRio(@Path("handShakeId") handShakeId: String, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<ApiResponse2<Any>>

    /**
     * A PUT keyed by memberNo, with the billing address domain model as the body.
     */
    @PUT("v1/HandShake/{memberNo}/BillingAddress")
    suspend fun updateZalneVioAddress(
        @Path("memberNo") memberNo: String,
        @Body billing: HandShakeZalneVioAddressRequestModel,
        @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN
    ): Response<ApiResponse2<Any>>

    /**
     * The list comes back in ApiResponse2.
     */
    @GET("v1/HandShake/Shipment/List")
    suspend fun getShipments(@Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<ApiResponse2<List<HandShakeShipmentResponse>>>

    /**
     * Batch detail uses BaseResponse, unlike the ApiResponse2 of the handshake shipment list.
     */
    @GET("v1/HandShake/Batch/{batchNo}")
    suspend fun getBatchDetail(@Path("batchNo") batchNo: String, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<BaseResponse<HandShakeShipmentDetailResponse>>

    /**
     * Sits under the HandShake prefix and is separate from getConsignmentByNo, with a different
     * response type.
     */
    @GET("v1/HandShake/Consignment/{consignmentNo}")
    suspend fun getConsignmentDetail(@Path("consignmentNo") consignmentNo: String, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<BaseResponse<HandShakeConsignmentDetailResponse>>

    /**
     * The member's COD entries come back as a list in BaseResponse.
     */
    @GET("v1/HandShake/Cod/{memberId}")
    suspend fun fetchHandShakeCod(@Path("memberId") memberId: String, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<BaseResponse<List<HandShakeCodResponse>>>

    /**
     * The body is a domain model and the reply is BaseResponse<Any>.
     */
    @POST("v1/HandShake/Cod/ChangeType")
    suspend fun changeCodType(@Body model: HandShakeChangeCodTypeRequestModel, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<BaseResponse<Any>>

    /**
     * Posts the consignment COD update and replies with BaseResponse<Any>.
     */
    @POST("v1/HandShake/Cod/Shipment")
    suspend fun updateCodShipment(@Body request: HandShakeUpdateConsignmentCodRequest, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<BaseResponse<Any>>

    /**
     * The reference code fills the path, and the reply comes in ApiResponse2.
     */
    @GET("v1/HandShake/Rating/{refCode}")
    suspend fun getRatingZalbeRio(@Path("refCode") refCode: String, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<ApiResponse2<HandShakeRatingResponse>>

    /**
     * Posts a RatingKFRequest and replies with ApiResponse2<Any>.
     */
    @POST("v1/HandShake/Rating")
    suspend fun rateKerryFriend(@Body request: RatingKFRequest, @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN): Response<ApiResponse2<Any>>
}

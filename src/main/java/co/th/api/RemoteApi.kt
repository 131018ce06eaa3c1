/*
 * Declares suspending operations, each taking a request model, an id or nothing, and returning an
 * ApiResult around the response. Each result wraps either one of three envelope types (Resource,
 * ApiResponse2 or BaseResponse) around the payload, or a bare response model for login, the OTP
 * calls, checkLogin and setPassword. Callers unwrap two layers: first the ApiResult, then the
 * envelope, before they reach the payload. The interface holds no state and sets no call order, so
 * any session handling, sequencing or error mapping belongs to the implementation and its callers.
 * Every member is a suspend function, so it can only be called from a coroutine or another suspend
 * function.
 */
package co.th.api

import co.th.common.base_response.ApiResponse2
import co.th.common.base_response.BaseResponse
import co.th.common.base_response.Resource
import app.result.ApiResult
import app.cod.model.HandShakeCodResponse
import app.notification.model.NotificationDetailResponse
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
import co.th.data.models.remote.handshake.cod.HandShakeCodRequest
import co.th.data.models.remote.handshake.cod.HandShakeUpdateRequest
import co.th.data.models.remote.handshake.consignment.HandShakeConsignmentDetailRequest
import co.th.data.models.remote.handshake.consignment.HandShakeConsignmentDetailResponse
import co.th.data.models.remote.handshake.portal.GetETaxPortalRequest
import co.th.data.models.remote.handshake.portal.GetETaxPortalResponse
import co.th.data.models.remote.handshake.profile.HandShakeProfileRequest
import co.th.data.models.remote.handshake.profile.HandShakeProfileResponse
import co.th.data.models.remote.handshake.rating.HandShakeRatingResponse
import co.th.data.models.remote.handshake.rating.RatingKFRequest
import co.th.data.models.remote.handshake.shipment.HandShakeShipmentDetailRequest
import co.th.data.models.remote.handshake.shipment.HandShakeShipmentDetailResponse
import co.th.data.models.remote.handshake.shipment.HandShakeShipmentResponse
import co.th.data.models.remote.home.HomeRequest
import co.th.data.models.remote.home.HomeResponse
import co.th.data.models.remote.home.MainRequest
import co.th.data.models.remote.home.MainResponse
import co.th.data.models.remote.location.LocationDetailRequest
import co.th.data.models.remote.location.LocationDetailResponse
import co.th.data.models.remote.location.LocationKfDetailResponse
import co.th.data.models.remote.location.ServiceLocationFilterResponse
import co.th.data.models.remote.location.ServiceLocationRequest
import co.th.data.models.remote.location.ServiceLocationResponse
import co.th.data.models.remote.login.CheckLoginRequest
import co.th.data.models.remote.login.CheckLoginResponse
import co.th.data.models.remote.login.LoginRequest
import co.th.data.models.remote.login.LoginResponse
import co.th.data.models.remote.logout.LogoutHeader
import co.th.data.models.remote.my_booking.cancel.GetCancelBookingReasonResponse
import co.th.data.models.remote.my_booking.delete.DeleteBookingRequest
import co.th.data.models.remote.notification.NotificationItemResponse
import co.th.data.models.remote.notification.NotificationListRequest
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
import co.th.data.models.remote.pickup_request.packages.GetPackageRequest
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
import co.th.data.models.remote.term_and_condition.GetTermAndConditionRequest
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
import co.th.domain.entities.handshake.cod.HandShakeUpdateZalneVioAddressModel
import co.th.domain.entities.handshake.cod.HandShakeUpdateCodShipmentRequestModel
import co.th.domain.entities.handshake.rating_kf.GetRatingZalbeRioRequestModel
import co.th.domain.entities.my_shipment.EvaluateResponseModel
import co.th.domain.entities.my_shipment.CyroZoDetailRequestModel
import co.th.domain.entities.my_shipment.SubmitEvaluateRequestModel
import co.th.domain.entities.notifications.NotificationDetailRequestModel
import co.th.domain.entities.receipt.ReceiptRequestModel

/**
 * The envelope for each call is recorded only in the type argument of ApiResult. Moving a method
 * from Resource to ApiResponse2 or BaseResponse, or back, breaks every caller that unwraps it, so
 * change the signature and its call sites together.
 */
interface RemoteApi {

    /**
     * submitPickupBooking, schedulePickupBooking and createPickupBooking take the same request
     * type and return the same type. The compiler therefore cannot catch a call to the wrong one;
     * only the implementation tells them apart.
     */
    suspend fun submitPickupBooking(request: PickupBookingRequest): ApiResult<Resource<PickupBookingResponse>>

    suspend fun schedulePickupBooking(request: PickupBookingRequest): ApiResult<Resource<PickupBookingResponse>>

    suspend fun fetchPickupPrice(request: PickupPriceRequest): ApiResult<Resource<PickupPriceResponse>>

    /**
     * Same parameter and result types as searchAddressBook, so the two can be swapped without a
     * compile error; pick the method by name, not by type.
     */
    suspend fun queryAddressBook(request: AddressBookRequest): ApiResult<Resource<AddressBookResponse>>

    suspend fun searchAddressBook(request: AddressBookRequest): ApiResult<Resource<AddressBookResponse>>

    /**
     * Unlike queryAddressBook and searchAddressBook, this call takes no request, so any filtering
     * or paging it applies is fixed inside the implementation.
     */
    suspend fun fetchAddressBook(): ApiResult<Resource<AddressBookResponse>>

    /**
     * The payload is typed Any, so callers can only learn from the ApiResult and the envelope
     * whether creation worked. They cannot read typed fields back from the payload.
     */
    suspend fun createAddressBook(request: AddressBookCreateRequest): ApiResult<Resource<Any>>

    /**
     * The entry id is passed apart from the update body. Nothing in the signature ties the two
     * together, so the caller must make sure they describe the same entry.
     */
    suspend fun updateAddressBook(id: Int, request: AddressBookUpdateRequest): ApiResult<Resource<Any>>

    /**
     * Takes the same Int id type as updateAddressBook; shipment and handshake ids elsewhere in
     * this interface are Strings.
     */
    suspend fun deleteAddressById(id: Int): ApiResult<Resource<Any>>

    /**
     * Takes no arguments and returns a list payload. An empty list is a valid value of this type,
     * so callers must handle it.
     */
    suspend fun fetchItemTypes(): ApiResult<Resource<List<ItemTypeResponse>>>

    /**
     * Same parameter and result types as queryLocationDetail. Both use ApiResponse2 rather than
     * Resource, so their results are unwrapped differently from most calls here.
     */
    suspend fun fetchLocationDetail(request: LocationDetailRequest): ApiResult<ApiResponse2<LocationDetailResponse>>

    suspend fun queryLocationDetail(request: LocationDetailRequest): ApiResult<ApiResponse2<LocationDetailResponse>>

    /**
     * Uses ShipmentListRequest and ShipmentListResponse, unlike fetchShipmentList, which has its
     * own request and response models. The two are not interchangeable.
     */
    suspend fun fetchShipments(request: ShipmentListRequest): ApiResult<Resource<ShipmentListResponse>>

    /**
     * The shipment id is a String passed next to the body, so callers supply both the target id
     * and the new data.
     */
    suspend fun updateShipmentMobileNo(
        id: String,
        request: ShipmentUpdateMobileNoRequest
    ): ApiResult<Resource<ShipmentUpdateMobileNoResponse>>

    /**
     * The tracking number is passed apart from the request model. Callers must keep the two
     * consistent, because the signature does not link them.
     */
    suspend fun fetchShipmentDetail(
        trackingNo: String,
        request: ShipmentDetailRequest
    ): ApiResult<Resource<ShipmentDetailResponse>>

    suspend fun shareShipmentConsignment(request: ShipmentShareConsignmentRequest): ApiResult<Resource<ShipmentShareConsignmentResponse>>

    /**
     * The COD terms calls (fetch, check and sign) each have their own request and response models.
     * This interface does not force them into any order.
     */
    suspend fun fetchCodTermAndCondition(request: GetCodTermAndConditionRequest): ApiResult<Resource<GetCodTermAndConditionResponse>>

    suspend fun checkCodTermAndCondition(request: CheckCodTermAndConditionRequest): ApiResult<Resource<CheckCodTermAndConditionResponse>>

    suspend fun signCodTermAndCondition(request: SignCodTermAndConditionRequest): ApiResult<Resource<SignCodTermAndConditionResponse>>

    suspend fun fetchCancelBookingReasons(): ApiResult<Resource<GetCancelBookingReasonResponse>>

    /**
     * The star projection leaves the payload type unknown, so callers can read it only as Any? and
     * should rely on the envelope's status rather than its data.
     */
    suspend fun deleteBooking(bookingId: String, request: DeleteBookingRequest): ApiResult<BaseResponse<*>>

    /**
     * Returns LoginResponse with no envelope, so any status or error fields must come from
     * LoginResponse itself and not from a shared wrapper.
     */
    suspend fun login(request: LoginRequest): ApiResult<LoginResponse>

    /**
     * Takes a LogoutHeader as its only argument and returns an untyped Resource payload.
     */
    suspend fun logout(request: LogoutHeader): ApiResult<Resource<Any>>

    suspend fun updateInformation(request: UpdateInformationRequest): ApiResult<Resource<UpdateInformationResponse>>

    /**
     * Takes the phone number as a plain String. No format is checked at this level, so any empty
     * or malformed value reaches the implementation unchanged.
     */
    suspend fun requestOtp(phone: String): ApiResult<ReceiveOptResponse>

    /**
     * Returns the same ReceiveOptResponse as requestOtp, so one handler can process both the first
     * and the resent code.
     */
    suspend fun resendOtp(request: ResendOptRequest): ApiResult<ReceiveOptResponse>

    suspend fun checkLogin(request: CheckLoginRequest): ApiResult<CheckLoginResponse>

    /**
     * Like login and checkLogin, returns its model with no envelope, so success must be read from
     * VerifyOtpResponse.
     */
    suspend fun verifyOtp(request: VerifyOtpRequest): ApiResult<VerifyOtpResponse>

    suspend fun setPassword(request: SetPasswordRequest): ApiResult<SetPasswordResponse>

    /**
     * Takes no arguments and returns a list wrapped in Resource; an empty list is possible.
     */
    suspend fun fetchBridaNorServices(): ApiResult<Resource<List<BridaNorServiceResponse>>>

    /**
     * Returns ApiResponse2 with an Any payload, so the caller learns the outcome from the envelope
     * rather than from typed data.
     */
    suspend fun checkStatusById(id: String): ApiResult<ApiResponse2<Any>>

    suspend fun fetchAddresses(): ApiResult<Resource<List<AddressResponse>>>

    /**
     * Returns a list of candidates for one request. Zero or several matches are both valid values
     * of this type.
     */
    suspend fun autoFillAddress(request: AutoFillAddressRequest): ApiResult<Resource<List<AutoFillAddressResponse>>>

    /**
     * Latitude comes first, then longitude. Both are Double, so swapping them still compiles, and
     * no range is enforced at this level.
     */
    suspend fun fetchLocationByLatLng(
        latitude: Double,
        longitude: Double
    ): ApiResult<Resource<GetLocationByLatLngResponse>>

    suspend fun fetchSfgo(id: String): ApiResult<Resource<SfgoResponse>>

    /**
     * Takes a domain request model directly, not a remote request model, and returns an
     * ApiResponse2 envelope.
     */
    suspend fun fetchReceipt(request: ReceiptRequestModel): ApiResult<ApiResponse2<ReceiptResponse>>

    suspend fun fetchEvaluations(): ApiResult<Resource<List<EvaluateResponseModel>>>

    /**
     * Takes CyroZoDetailRequestModel but returns GarsaLinSuccessModel inside Resource; callers
     * unwrap that type as it stands.
     */
    suspend fun fetchCyroZoDetail(request: CyroZoDetailRequestModel): ApiResult<Resource<GarsaLinSuccessModel>>

    /**
     * The Boolean payload is separate from the envelope's status, so callers may need to check
     * both to know the result.
     */
    suspend fun submitEvaluation(request: SubmitEvaluateRequestModel): ApiResult<Resource<Boolean>>

    /**
     * Same parameter and result types as submitCreateShipment; the compiler cannot tell the two
     * apart at a call site.
     */
    suspend fun createShipment(request: CreateShipmentRequest): ApiResult<Resource<CreateShipmentResponse>>

    suspend fun submitCreateShipment(request: CreateShipmentRequest): ApiResult<Resource<CreateShipmentResponse>>

    /**
     * Both request and response are domain models, so no remote model sits between the caller and
     * this call.
     */
    suspend fun estimatePrice(request: EstimatePriceRequestModel): ApiResult<Resource<EstimatePriceResponseModel>>

    suspend fun fetchShipmentList(request: GetShipmentListRequest): ApiResult<Resource<GetShipmentListResponse>>

    suspend fun submitWaterGate(request: WaterGateRequest): ApiResult<Resource<WaterGateResponse>>

    suspend fun fetchRewardUrl(request: RewardUrlRequest): ApiResult<Resource<RewardUrlResponse>>

    /**
     * Returns a String payload inside Resource for the submitted error model.
     */
    suspend fun reportError(request: ErrorRequestModel): ApiResult<Resource<String>>

    suspend fun fetchDiscountCoupons(request: BookingCreationDiscountCouponListRequestModel): ApiResult<Resource<BookingCreationDiscountCouponListResponseModel>>

    suspend fun fetchDiscountCouponPrice(request: BookingCreationDiscountCouponPriceRequestModel): ApiResult<Resource<BookingCreationDiscountCouponPriceResponseModel>>

    suspend fun queryDeliveryTime(requestModel: BookingQueryDeliveryTimeRequestModel): ApiResult<Resource<BookingQueryDeliveryTimeResponseModel>>

    /**
     * Takes a String id and returns a list inside Resource. Callers must handle an empty list as
     * well as one with several entries.
     */
    suspend fun fetchCreateShipmentResults(id: String): ApiResult<Resource<List<CreateShipmentSuccessResponseModel>>>

    /**
     * Same shape as fetchCreateShipmentResults but with BookingCreationSuccessResponseModel
     * elements.
     */
    suspend fun fetchBookingCreationSuccess(id: String): ApiResult<Resource<List<BookingCreationSuccessResponseModel>>>

    /**
     * Returns a list payload, whereas fetchDiscountCoupons returns one list-response model; the
     * two coupon calls are unwrapped differently.
     */
    suspend fun fetchBookingCreationCoupons(request: BookingCreationCouponListRequest): ApiResult<Resource<List<BookingCreationCouponListResponse>>>

    suspend fun fetchServiceLocations(request: ServiceLocationRequest): ApiResult<Resource<ServiceLocationResponse>>

    suspend fun fetchServiceLocationFilters(): ApiResult<Resource<ServiceLocationFilterResponse>>

    /**
     * Third method with the PickupBookingRequest to PickupBookingResponse signature; see
     * submitPickupBooking.
     */
    suspend fun createPickupBooking(request: PickupBookingRequest): ApiResult<Resource<PickupBookingResponse>>

    /**
     * Takes only a String id and returns an ApiResponse2 envelope, unlike fetchLocationDetail,
     * which takes a request model.
     */
    suspend fun fetchLocationKfDetail(id: String): ApiResult<ApiResponse2<LocationKfDetailResponse>>

    suspend fun fetchTermAndCondition(request: GetTermAndConditionRequest): ApiResult<Resource<GetTermAndConditionResponse>>

    suspend fun updateTermAndCondition(request: UpdateTermAndConditionRequest): ApiResult<Resource<UpdateTermAndConditionResponse>>

    /**
     * fetchMain and fetchHome each take their own request model and return their own response
     * inside Resource.
     */
    suspend fun fetchMain(request: MainRequest): ApiResult<Resource<MainResponse>>

    suspend fun fetchHome(request: HomeRequest): ApiResult<Resource<HomeResponse>>

    /**
     * Takes a String id and returns an untyped payload, so only the envelope reports the outcome.
     */
    suspend fun acknowledgeNotice(id: String): ApiResult<Resource<Any>>

    suspend fun fetchNotifications(request: NotificationListRequest): ApiResult<Resource<List<NotificationItemResponse>>>

    /**
     * Takes a domain request model and uses ApiResponse2, while fetchNotifications uses Resource
     * with a list, so the two notification results unwrap differently.
     */
    suspend fun fetchNotificationDetail(request: NotificationDetailRequestModel): ApiResult<ApiResponse2<NotificationDetailResponse>>

    /**
     * Returns a list inside BaseResponse; like the other BaseResponse calls, it is unwrapped
     * differently from Resource and ApiResponse2.
     */
    suspend fun fetchHandShakeCod(request: HandShakeCodRequest): ApiResult<BaseResponse<List<HandShakeCodResponse>>>

    /**
     * Takes no arguments; an empty list is a valid payload.
     */
    suspend fun fetchHandShakeShipments(): ApiResult<ApiResponse2<List<HandShakeShipmentResponse>>>

    /**
     * The payload type is nullable, so a successful envelope may still carry no profile and
     * callers must handle null.
     */
    suspend fun fetchHandShakeProfile(request: HandShakeProfileRequest): ApiResult<ApiResponse2<HandShakeProfileResponse?>>

    /**
     * Returns BaseResponse with an Any payload, so only the envelope tells the caller whether the
     * change applied.
     */
    suspend fun changeHandShakeCodType(request: HandShakeChangeCodTypeRequestModel): ApiResult<BaseResponse<Any>>

    suspend fun fetchHandShakeConsignmentDetail(request: HandShakeConsignmentDetailRequest): ApiResult<BaseResponse<HandShakeConsignmentDetailResponse>>

    /**
     * Takes its own request model and returns its detail inside BaseResponse, separate from
     * fetchHandShakeConsignmentDetail.
     */
    suspend fun fetchHandShakeShipmentDetail(request: HandShakeShipmentDetailRequest): ApiResult<BaseResponse<HandShakeShipmentDetailResponse>>

    suspend fun fetchETaxPortal(request: GetETaxPortalRequest): ApiResult<ApiResponse2<GetETaxPortalResponse>>

    /**
     * Takes a domain model and returns ApiResponse2 with an Any payload, while
     * updateHandShakeCodShipment returns BaseResponse. The two update calls are unwrapped
     * differently.
     */
    suspend fun updateHandShakeZalneVioAddress(request: HandShakeUpdateZalneVioAddressModel): ApiResult<ApiResponse2<Any>>

    suspend fun updateHandShakeCodShipment(request: HandShakeUpdateCodShipmentRequestModel): ApiResult<BaseResponse<Any>>

    suspend fun fetchRatingZalbeRio(request: GetRatingZalbeRioRequestModel): ApiResult<ApiResponse2<HandShakeRatingResponse>>

    /**
     * Returns an untyped ApiResponse2 payload, so the caller knows only what the envelope reports
     * about the submitted rating.
     */
    suspend fun submitRating(request: RatingKFRequest): ApiResult<ApiResponse2<Any>>

    suspend fun fetchPackages(request: GetPackageRequest): ApiResult<BaseResponse<List<KerryPackageResponse>>>

    /**
     * Returns one GetTimeSlotResponse inside BaseResponse, not a list.
     */
    suspend fun fetchTimeSlots(request: GetTimeSlotRequest): ApiResult<BaseResponse<GetTimeSlotResponse>>

    suspend fun fetchPickupDiscount(request: PickupDiscountRequest): ApiResult<Resource<PickupDiscountResponse>>

    /**
     * The String id is passed apart from the request body. The signature does not ensure they
     * refer to the same record, so callers must.
     */
    suspend fun updateHandShake(id: String, request: HandShakeUpdateRequest): ApiResult<ApiResponse2<Any>>

}

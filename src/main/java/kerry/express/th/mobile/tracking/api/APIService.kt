/*
 * Declares the app's HTTP API as a Retrofit interface. Each abstract method pairs an HTTP verb and
 * a relative path with the types it sends and parses, and Retrofit generates the implementation at
 * runtime. Observable methods return cold RxJava streams: nothing is sent until subscription, and
 * every subscription issues a fresh request that emits one item and completes. The two suspend
 * methods instead return the parsed body directly inside a coroutine. The methods share no state,
 * so any ordering between calls is kept by their callers.
 */
package kerry.express.th.mobile.tracking.api

import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.scllocation.Province
import io.reactivex.Observable

import kerry.express.th.mobile.tracking.api.pojo.addressbook.add.recipient.req.NewRecipientAddressBookRequest
import kerry.express.th.mobile.tracking.api.pojo.addressbook.get.recipient.NewRecipientAddressBookResponse
import kerry.express.th.mobile.tracking.api.pojo.advertisement.res.AdvertisementResponse
import kerry.express.th.mobile.tracking.api.pojo.advertisepopup.AdvertisePopUpRequest
import kerry.express.th.mobile.tracking.api.pojo.advertisepopup.AdvertisePopUpResponse
import kerry.express.th.mobile.tracking.api.pojo.alertmessage.AlertMessageResponse
import kerry.express.th.mobile.tracking.api.pojo.announcement.bookingstatus.NotifyBookingStatusResponse
import kerry.express.th.mobile.tracking.api.pojo.authen.ChangePwdRequest
import kerry.express.th.mobile.tracking.api.pojo.authen.CheckMobileRequest
import kerry.express.th.mobile.tracking.api.pojo.authen.RequestOtpResponse
import kerry.express.th.mobile.tracking.api.pojo.authen.ResetPasswordRequest
import kerry.express.th.mobile.tracking.api.pojo.authen.SetPwdRequest
import kerry.express.th.mobile.tracking.api.pojo.authen.signin.SignInWithEmailRequest
import kerry.express.th.mobile.tracking.api.pojo.authen.signin.SignInWithMobileRequest
import kerry.express.th.mobile.tracking.api.pojo.authenv2.register.RegisterRequest
import kerry.express.th.mobile.tracking.api.pojo.authenv2.belnoDex.SignInByQRRequest
import kerry.express.th.mobile.tracking.api.pojo.authenv2.belnoDex.SignInByQRResponse
import kerry.express.th.mobile.tracking.api.pojo.billing.addbilling.AddBillingRequest
import kerry.express.th.mobile.tracking.api.pojo.billing.addbilling.AddBillingResponse
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.GetBillingResponse
import kerry.express.th.mobile.tracking.api.pojo.billing.deletebilling.DeleteBillingResponse
import kerry.express.th.mobile.tracking.api.pojo.billing.editbilling.EditBillingRequest
import kerry.express.th.mobile.tracking.api.pojo.billing.editbilling.EditBillingResponse
import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.editaddressbook.req.NewEditAddressBookRequest
import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.inprogress.res.ShipAtShopInProgressResponse
import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.scllocation.SclLocationResponse
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.addorder.req.ShipFromHomeAddOrderRequest
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.addorder.res.ShipFromHomeAddOrderResponse
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.avaliableservice.AvaliableServiceResponse
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.condition.res.ShipFromHomeConditionResponse
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.condition12.ShipFromHomeConditionServiceResponse
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.idcard.IdCardRequest
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.inprogress.ShipFromHomeInProgressResponse
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.accountlist.BridaNorResponse
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.accountoptions.CodOptionsAccountResponse
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.banklist.PelleTraListResponse
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.editbillingcod.EditBillingInfoRequest
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.editbillingcod.EditBillingInfoResponse
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.ekyc.EKYCRequest
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.ekyc.EKYCResponse
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.otp.request.CodOtpReqResponse
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.otp.verify.CodOtpVerifyRequest
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.otpverifybilling.OtpVerifyBillingRequest
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.otpverifybilling.OtpVerifyBillingResponse
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.register.req.LandaDorRequest
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.register.res.LandaDorResponse
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.uploadpic.req.UploadImageCodRequest
import kerry.express.th.mobile.tracking.api.pojo.driverprofile.ChangeInfoRequest
import kerry.express.th.mobile.tracking.api.pojo.driverprofile.ChangeInfoResponse
import kerry.express.th.mobile.tracking.api.pojo.driverprofile.GetDriverProfileResponse
import kerry.express.th.mobile.tracking.api.pojo.driverrating.checkrating.CheckRatingConsignmentResponse
import kerry.express.th.mobile.tracking.api.pojo.driverrating.driverratingrequest.DriverRatingRequest
import kerry.express.th.mobile.tracking.api.pojo.driverrating.driverratingresponse.DriverRatingResponse
import kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship.GetShipmentReadyToShipResponse
import kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship.InactiveRequest
import kerry.express.th.mobile.tracking.api.pojo.faq.FaqResponse
import kerry.express.th.mobile.tracking.api.pojo.lorvalin.createmember.CreateMemberRequest
import kerry.express.th.mobile.tracking.api.pojo.lorvalin.memberinfo.LorvaLinResponse
import kerry.express.th.mobile.tracking.api.pojo.lorvalin.membertier.LorvaLinTiersResponse
import kerry.express.th.mobile.tracking.api.pojo.lorvalin.qr.GenerateQrResponse
import kerry.express.th.mobile.tracking.api.pojo.mdeshipment.MdeShipmentRequest
import kerry.express.th.mobile.tracking.api.pojo.mdeshipment.MdeShipmentResponse
import kerry.express.th.mobile.tracking.api.pojo.member.memberinfo.MemberInfoResponse
import kerry.express.th.mobile.tracking.api.pojo.member.updateprofile.req.UpdateProfileRequest
import kerry.express.th.mobile.tracking.api.pojo.notification.res.NotifyResponse
import kerry.express.th.mobile.tracking.api.pojo.otp.OtpRequest
import kerry.express.th.mobile.tracking.api.pojo.otp.VerifyOtpRequest
import kerry.express.th.mobile.tracking.api.pojo.otp.VerifyOtpResponse
import kerry.express.th.mobile.tracking.api.pojo.otp.mobileotp.OtpMobileResponse
import kerry.express.th.mobile.tracking.api.pojo.otp.verifymobile.VerifyMobileOtpRequest
import kerry.express.th.mobile.tracking.api.pojo.otp.verifymobile.VerifyMobileOtpResponse
import kerry.express.th.mobile.tracking.api.pojo.pincode.checkpincode.Request.CheckPincodeRequest
import kerry.express.th.mobile.tracking.api.pojo.pincode.checkpincode.Response.CheckPincodeResponse
import kerry.express.th.mobile.tracking.api.pojo.pincode.setnewpincode.Request.SetNewPincodeRequest
import kerry.express.th.mobile.tracking.api.pojo.pincode.setnewpincode.Response.SetNewPincodeResponse
import kerry.express.th.mobile.tracking.api.pojo.point_history.TransactionResponse
import kerry.express.th.mobile.tracking.api.pojo.priceestimate.packages.EstimatePackage
import kerry.express.th.mobile.tracking.api.pojo.priceestimate.packages.EstimatePagkageRequest
import kerry.express.th.mobile.tracking.api.pojo.priceestimate.province.ProvinceListResponse
import kerry.express.th.mobile.tracking.api.pojo.rabbit.AuthenResponse
import kerry.express.th.mobile.tracking.api.pojo.point_history.Message
import kerry.express.th.mobile.tracking.api.pojo.rabbit.register.RabbitRegisterRequest
import kerry.express.th.mobile.tracking.api.pojo.rabbit.register.kesuccessrrfail.RabbitJoinResponse
import kerry.express.th.mobile.tracking.api.pojo.shipfromhome.pkg.PackageResponse
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kerry.express.th.mobile.tracking.api.pojo.tracking.receipt.TrackReceiptResponse
import kerry.express.th.mobile.tracking.api.pojo.tracking.receipthistory.ReceiptHistoryResponse
import kerry.express.th.mobile.tracking.api.pojo.tracking.signature.SignatureResponse
import kerry.express.th.mobile.tracking.api.pojo.tracking.tnt.TrackingResponse
import kerry.express.th.mobile.tracking.api.pojo.tracking.trackhistory.TrackHistoryResponse
import kerry.express.th.mobile.tracking.api.pojo.transferkerrycash.Request.TransferKerryCashRequest
import kerry.express.th.mobile.tracking.api.pojo.transferkerrycash.Response.TransferKerryCashResponse
import kerry.express.th.mobile.tracking.api.pojo.updateinfo.UpdateInformationRequest

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit appends them to the base URL's own path rather than
 * replacing it. For example, a base ending in /api/ turns v1/OTP into /api/v1/OTP. Where the
 * return type is a bare Observable<T>, a non-2xx status reaches onError as an HttpException
 * instead of emitting a value.
 */
interface APIService {
    /**
     * The converter serializes OtpRequest as the body and parses the reply into
     * RequestOtpResponse.
     */
    @POST("v1/OTP")
    fun requestOTP(@Body body: OtpRequest): Observable<RequestOtpResponse>

    /**
     * mobileNo is percent-encoded into the single segment before TOKEN. A '/' inside it therefore
     * cannot create extra path segments, and a value of "." or ".." makes Retrofit throw.
     */
    @POST("v5.5/OTP/{mobileNo}/TOKEN")
    fun verifyOTPMobile(@Path("mobileNo") mobileNo: String, @Body body: VerifyOtpRequest): Observable<VerifyOtpResponse>

    /**
     * Shares VerifyOtpRequest and VerifyOtpResponse with verifyOTPMobile, differing only in which
     * identifier fills the path, so one result handler can serve both.
     */
    @POST("v5.5/OTP/Email/{email}")
    fun verifyOTPEmail(@Path("email") email: String, @Body body: VerifyOtpRequest): Observable<VerifyOtpResponse>

    @POST("OTP/v1/OTP/{MobileNo}")
    fun requestMobileOTP(@Path("MobileNo") mobileNo: String): Observable<OtpMobileResponse>

    /**
     * Takes a token rather than a number and returns the same OtpMobileResponse as
     * requestMobileOTP.
     */
    @POST("OTP/v1/OTP/Resend/{Token}")
    fun resendMobileOTP(@Path("Token") token: String): Observable<OtpMobileResponse>

    /**
     * All verification data travels in the body, so nothing user-supplied appears in this URL.
     */
    @POST("OTP/v1/OTP/Verify")
    fun requestMobileVerifyOTP(@Body body: VerifyMobileOtpRequest): Observable<VerifyMobileOtpResponse>

    /**
     * Parses into VerifyOtpResponse, the same type the OTP verify calls return.
     */
    @POST("v5.5/Member/Login/Phone")
    fun signInWithMobile(@Body body: SignInWithMobileRequest): Observable<VerifyOtpResponse>

    /**
     * The email counterpart of signInWithMobile, with an identical response type.
     */
    @POST("v5.5/Member/Login/Email")
    fun signInWithEmail(@Body body: SignInWithEmailRequest): Observable<VerifyOtpResponse>

    @POST("v5.5/Member/RegisterRR")
    fun rabbitRegis(@Body body: RabbitRegisterRequest): Observable<RabbitJoinResponse>

    /**
     * Also yields VerifyOtpResponse, so its reply is parsed like a sign-in result.
     */
    @POST("v5.5/Member/EditIDCard")
    fun sendIdCard(@Body body: IdCardRequest): Observable<VerifyOtpResponse>

    /**
     * Returns the raw ResponseBody, which bypasses the converter. The subscriber must read it and
     * close it to release the underlying connection.
     */
    @POST("v5.5/Member/CheckingMobileNo")
    fun checkingMobileNo(@Body body: CheckMobileRequest): Observable<ResponseBody>

    /**
     * Uses the v5.6 prefix while the neighbouring member calls use v5.5. Each method's version is
     * fixed independently in its own path.
     */
    @POST("v5.6/Member/Register")
    fun registerKerry(@Body body: RegisterRequest): Observable<AuthenResponse>

    /**
     * The identifier goes in the path and no body is sent. The reply stays raw, so parsing is left
     * to the caller.
     */
    @POST("v5.5/Member/ForgotPassword/Phone/{mobileNo}")
    fun requestOTPMobileNo(@Path("mobileNo") mobileNo: String): Observable<ResponseBody>

    /**
     * Same shape as requestOTPMobileNo, with the email percent-encoded into the final segment.
     */
    @POST("v5.5/Member/ForgotPassword/Email/{email}")
    fun requestOTPEmail(@Path("email") email: String): Observable<ResponseBody>

    /**
     * The three password calls below send typed bodies but return raw ResponseBody, so each caller
     * interprets the reply itself.
     */
    @POST("v5.5/Member/ResetPassword")
    fun resetPasswordWithOtp(@Body body: ResetPasswordRequest): Observable<ResponseBody>

    @POST("v5.5/Member/SetPassword")
    fun setPassword(@Body body: SetPwdRequest): Observable<ResponseBody>

    @POST("v5.5/Member/ChangePassword")
    fun changePassword(@Body body: ChangePwdRequest): Observable<ResponseBody>

    /**
     * keyword becomes the last path segment. The reply must be a JSON array for the converter to
     * build the List.
     */
    @GET("v1/Location/SCL/{Keyword}")
    fun newSclLocation(@Path("Keyword") keyword: String): Observable<List<SclLocationResponse>>

    /**
     * These list endpoints take no parameters, so each subscription repeats an identical GET.
     */
    @GET("v1/Advertisement")
    fun advertisement(): Observable<List<AdvertisementResponse>>

    @GET("v1/AlertMessage")
    fun alertMessage(): Observable<List<AlertMessageResponse>>

    @GET("v1/FAQ")
    fun faq(): Observable<List<FaqResponse>>

    /**
     * Notification/Booking and Notification return different element types, so the two feeds are
     * parsed separately.
     */
    @GET("v5.5/Notification/Booking")
    fun notificationBooking(): Observable<List<NotifyBookingStatusResponse>>

    @GET("v5.5/Notification")
    fun notification(): Observable<List<NotifyResponse>>

    /**
     * The Int id is converted with toString into the path; for example, id 42 posts to
     * v5.5/Notification/42 with an empty body.
     */
    @POST("v5.5/Notification/{id}")
    fun markNotification(@Path("id") id: Int): Observable<ResponseBody>

    /**
     * Wrapping in Response means the Observable emits for every HTTP status, including 4xx and
     * 5xx, and errors only on transport failure. The caller must check isSuccessful, because
     * body() is null on error responses.
     */
    @POST("v5.6/Booking/GetShipment")
    fun getReadyToShip(): Observable<Response<List<GetShipmentReadyToShipResponse>>>

    /**
     * Uses Response<ResponseBody>, so the status code and the unconverted body both reach the
     * caller without an error signal.
     */
    @POST("v5.6/Booking/Inactive")
    fun inactiveShipment(@Body body: InactiveRequest): Observable<Response<ResponseBody>>

    // Get member info region
    @GET("v5.6/Member/MemberInfo")
    fun getMemberInfo(): Observable<Response<MemberInfoResponse>>

    /**
     * Posts to the MemberInfo resource under v5.5, while getMemberInfo reads it under v5.6. The
     * two prefixes are set separately.
     */
    @POST("v5.5/Member/MemberInfo")
    fun updateProfile(@Body body: UpdateProfileRequest): Observable<Response<ResponseBody>>

    /**
     * Like the call above, it surfaces any status through Response instead of onError.
     */
    @POST("v5.6/Member/UpdateMemberInfo")
    fun updateMemberInfo(@Body body: UpdateInformationRequest): Observable<Response<ResponseBody>>
    //endregion

    @GET("v5.5/Booking")
    fun shipAtShopInProgress(): Observable<List<ShipAtShopInProgressResponse>>

    /**
     * The string passed here fills the {PostalCode} segment of the URL.
     */
    @GET("v5.5/Booking/{PostalCode}/Service")
    fun getServiceConditionPickup(@Path("PostalCode") bookingNo: String): Observable<ShipFromHomeConditionServiceResponse>

    /**
     * Returns the pincode reply unconverted, so the caller parses the text.
     */
    @GET("v5.5/SCL/{ConsignmentNo}/Pincode")
    fun sclPincode(@Path("ConsignmentNo") consignmentNo: String): Observable<ResponseBody>

    @GET("v5.5/Booking/BSD/Conditions")
    fun shipFromHomeCondition(): Observable<List<ShipFromHomeConditionResponse>>

    /**
     * Segment order is postal code then language; for example, ("10110", "th") requests
     * v5.5/Booking/BSD/10110/th.
     */
    @GET("v5.5/Booking/BSD/{PostalCode}/{Language}")
    fun checkAvaliableService(@Path("PostalCode") postalCode: String, @Path("Language") language: String): Observable<AvaliableServiceResponse>

    /**
     * Posts to the same v5.5/Booking/BSD collection that shipFromHomeInProgress reads with GET.
     */
    @POST("v5.5/Booking/BSD")
    fun shipFromHomeAddOrder(@Body body: ShipFromHomeAddOrderRequest): Observable<ShipFromHomeAddOrderResponse>

    @POST("v5.5/Booking/BSD")
    fun postShipFromHomeBooking(@Body body: ShipFromHomeAddOrderRequest): Observable<ShipFromHomeAddOrderResponse>

    /**
     * A DELETE with no body; the reply is returned raw.
     */
    @DELETE("v5.5/Booking/Batch/{BatchNo}")
    fun deleteShipAtShopBatch(@Path("BatchNo") batchNo: String): Observable<ResponseBody>

    /**
     * Both values are placed in order, booking number before order number; swapping the arguments
     * would target a different resource.
     */
    @DELETE("v5.5/Booking/BSD/{BookingNo}/{OrderNo}")
    fun deleteShipFromHomeBatch(@Path("BookingNo") bookingNo: String, @Path("OrderNo") orderNo: String): Observable<ResponseBody>

    @GET("v5.5/Booking/BSD")
    fun shipFromHomeInProgress(): Observable<List<ShipFromHomeInProgressResponse>>

    /**
     * This path uses the v1.1 prefix, unlike the v5.x booking routes around it.
     */
    @GET("v1.1/Package/Package")
    fun getPackageSize(): Observable<List<PackageResponse>>

    @GET("v5.5/Location/Provinces")
    fun getProvinceList(): Observable<List<ProvinceListResponse>>

    /**
     * Posts the package details to v2/PriceEstimate and parses a single EstimatePackage, not a
     * list.
     */
    @POST("v2/PriceEstimate")
    fun getEstimatePrice(@Body body: EstimatePagkageRequest): Observable<EstimatePackage>

    /**
     * Same path shape as tracking, but under v5.6 and parsed into NewTrackingResponse. The version
     * and model must change together.
     */
    @GET("v5.6/Tracking/{trackingNo}/{language}")
    fun newTracking(@Path("trackingNo") trackingNo: String, @Path("language") language: String): Observable<NewTrackingResponse>

    /**
     * The v5.5 form, whose reply is parsed into TrackingResponse.
     */
    @GET("v5.5/Tracking/{trackingNo}/{language}")
    fun tracking(@Path("trackingNo") trackingNo: String, @Path("language") language: String): Observable<TrackingResponse>

    /**
     * The four history calls differ only in the status segment before the language. They share
     * TrackHistoryResponse, so one list adapter can display any of them.
     */
    @GET("v5.5/Tracking/Consignment/History/{Language}")
    fun trackHistory(@Path("Language") language: String): Observable<List<TrackHistoryResponse>>

    @GET("v5.5/Tracking/Consignment/History/Pending/{Language}")
    fun trackHistoryPending(@Path("Language") language: String): Observable<List<TrackHistoryResponse>>

    @GET("v5.5/Tracking/Consignment/History/InProgress/{Language}")
    fun trackHistoryInProgress(@Path("Language") language: String): Observable<List<TrackHistoryResponse>>

    @GET("v5.5/Tracking/Consignment/History/Done/{Language}")
    fun trackHistoryDone(@Path("Language") language: String): Observable<List<TrackHistoryResponse>>

    /**
     * Removes a consignment from the history lists above by its number, returning a raw body.
     */
    @DELETE("v5.5/Tracking/{ConsignmentNo}")
    fun deleteConsignmentHistory(@Path("ConsignmentNo") consignment: String): Observable<ResponseBody>

    /**
     * Receipt number precedes language in the path, matching the order used by the tracking calls.
     */
    @GET("v5.5/Tracking/Receipt/{receiptNo}/{language}")
    fun trackingReceipt(@Path("receiptNo") receiptNo: String, @Path("language") language: String): Observable<TrackReceiptResponse>

    @GET("v5.5/Tracking/{consignmentNo}/Signature")
    fun signature(@Path("consignmentNo") consignmentNo: String): Observable<SignatureResponse>

    /**
     * A bodiless POST whose raw reply the caller must parse to learn the expiry.
     */
    @POST("v5.5/Member/GetExpiryDate")
    fun checkTokenExpire(): Observable<ResponseBody>

    /**
     * Identity is percent-encoded into one segment, so a value containing '/' stays a single
     * segment.
     */
    @GET("v5.5/Member/Check/{Identity}")
    fun checkIsMember(@Path("Identity") identity: String): Observable<ResponseBody>

    /**
     * The converter serializes the list of strings as the request body; the encrypted result comes
     * back raw.
     */
    @POST("v5.6/Tracking/Encryption/Consignment/Share")
    fun encryptShareConsignment(@Body body: List<String>): Observable<ResponseBody>

    @GET("v5.5/Tracking/Receipt/History")
    fun trackingReceiptHistory(): Observable<List<ReceiptHistoryResponse>>

    /**
     * Observable form of the loyalty info call.
     */
    @GET("v5.5/Loyalty/Info")
    fun getLoyaltyInfo(): Observable<LorvaLinResponse>

    /**
     * Same endpoint as getLoyaltyInfo, but as a suspend function. It returns the body directly and
     * throws HttpException on a non-2xx status instead of calling onError.
     */
    @GET("v5.5/Loyalty/Info")
    suspend fun getLoyaltyInfoCoroutine(): LorvaLinResponse

    @GET("v5.5/Loyalty/GenerateQR")
    fun getGenerateQR(): Observable<GenerateQrResponse>

    /**
     * All four query values are non-null, so Retrofit always appends them in declaration order.
     * For example, (1, 20, "a", "b") yields ?page=1&pageSize=20&type=a&value=b, with each value
     * URL-encoded.
     */
    @GET("v5.5/Loyalty/Transaction")
    fun getPointTransaction(
            @Query("page") iniPage: Int,
            @Query("pageSize") iniPageSize: Int,
            @Query("type") insType: String,
            @Query("value") insValue: String
    ): Observable<TransactionResponse>

    @GET("v5.5/Loyalty/Tiers")
    fun getLorvaLinTiers(): Observable<LorvaLinTiersResponse>

    @POST("v5.5/Loyalty/CustomerCreate")
    fun requestCreateMemberLorvaLin(@Body body: CreateMemberRequest): Observable<ResponseBody>

    /**
     * The PIN check and set calls below send typed bodies and parse typed replies, so a non-2xx
     * status reaches onError.
     */
    @POST("v5.5/Loyalty/CheckPin")
    fun onCheckPincode(@Body body: CheckPincodeRequest): Observable<CheckPincodeResponse>

    @POST("v5.5/Loyalty/SetPin")
    fun onSetNewPincode(@Body body: SetNewPincodeRequest): Observable<SetNewPincodeResponse>

    /**
     * Sends TransferKerryCashRequest and parses a typed response.
     */
    @POST("v5.5/Loyalty/TransferKerryCash")
    fun onTranferKerryCash(@Body body: TransferKerryCashRequest): Observable<TransferKerryCashResponse>

    /**
     * A bodiless POST whose reply is parsed into the Message type from the point_history package.
     */
    @POST("v5.5/Loyalty/AcceptAgreement")
    fun acceptAgreement(): Observable<Message>

    // new Address Book
    @POST("v5.6/AddressBook/Recipient/Add")
    fun newAddRecipientAddressBook(@Body body: NewRecipientAddressBookRequest): Observable<ResponseBody>

    /**
     * The edit body type lives in the booking package, while add uses the address-book package.
     * Both post under v5.6.
     */
    @POST("v5.6/AddressBook/Recipient/Edit")
    fun newEditRecipientAddressBook(@Body body: NewEditAddressBookRequest): Observable<ResponseBody>

    /**
     * Unlike add, edit and get, deletion stays on v5.5, with the bookmark id as the last segment.
     */
    @DELETE("v5.5/AddressBook/Recipient/{BookmarkID}")
    fun deleteRecipientAddressBook(@Path("BookmarkID") bookmarkID: String): Observable<ResponseBody>

    /**
     * The reply must be a JSON array of NewRecipientAddressBookResponse items.
     */
    @GET("v5.6/AddressBook/Recipient")
    fun getNewRecipientAddressBook(): Observable<List<NewRecipientAddressBookResponse>>

    // COD
    @GET("v5.5/CODController/GetAccountList")
    fun bridaNorList(): Observable<BridaNorResponse>

    /**
     * Parses the bank list into PelleTraListResponse.
     */
    @GET("v5.5/CODController/GetBankList")
    fun getBankList(): Observable<PelleTraListResponse>

    /**
     * The email OTP request, resend and verify calls all parse into CodOtpReqResponse, so one
     * handler can serve each step.
     */
    @POST("v5.5/CODController/EmailVerification/OTP/{Email}")
    fun requestCodEmailOTP(@Path("Email") email: String): Observable<CodOtpReqResponse>

    @POST("v5.5/CODController/EmailVerification/OTP/Resend/{Token}")
    fun resendCodEmailOTP(@Path("Token") token: String): Observable<CodOtpReqResponse>

    /**
     * Retrofit binds parameters by annotation, not by position, so placing the body before the
     * path argument has no effect on the request.
     */
    @POST("v5.5/CODController/EmailVerification/{Email}")
    fun verifyCodEmailOTP(@Body body: CodOtpVerifyRequest, @Path("Email") email: String): Observable<CodOtpReqResponse>

    /**
     * The mobile counterpart of requestCodEmailOTP, with the number in the path.
     */
    @POST("v5.5/CODController/CustomerVerify/OTP/{MobileNo}")
    fun requestCodMobileOTP(@Path("MobileNo") mobileNo: String): Observable<CodOtpReqResponse>

    /**
     * Unlike verifyCodEmailOTP, nothing goes in the path; only the body identifies the
     * verification.
     */
    @POST("v5.5/CODController/CustomerVerify/Verify")
    fun verifyCodMobileOTP(@Body body: CodOtpVerifyRequest): Observable<CodOtpReqResponse>

    /**
     * The reply must be a JSON array for the List of EditBillingInfoResponse to parse.
     */
    @POST("v5.5/CODController/EditBillingInfo")
    fun editBillingInfo(@Body body: EditBillingInfoRequest): Observable<List<EditBillingInfoResponse>>

    /**
     * Bodiless POST keyed by member number, returning CodOptionsAccountResponse.
     */
    @POST("v5.5/CODController/CustomerVerify/{MemberNo}")
    fun registerBridaNor(@Path("MemberNo") memberNo: String): Observable<CodOptionsAccountResponse>

    /**
     * Sends the same CodOtpVerifyRequest body used for OTP verification, together with the member
     * number in the path.
     */
    @POST("v5.5/CODController/SetDefaultAccount/{MemberNo}")
    fun defaultBridaNor(@Body body: CodOtpVerifyRequest, @Path("MemberNo") memberNo: String): Observable<CodOptionsAccountResponse>

    @HTTP(method = "DELETE", path = "v5.5/CODController/DeleteAccount/{MemberNo}", hasBody = true)
    fun deleteBridaNor(@Body body: CodOtpVerifyRequest, @Path("MemberNo") memberNo: String): Observable<CodOptionsAccountResponse>

    @POST("v5.5/CODController/Register")
    fun landaDor(@Body body: LandaDorRequest): Observable<LandaDorResponse>

    /**
     * The image request body is serialized by the converter, and the reply is returned raw.
     */
    @POST("v5.5/CODController/UploadPictureCOD")
    fun uploadImageCOD(@Body body: UploadImageCodRequest): Observable<ResponseBody>

    @POST("v5.5/BillingAddress/Info/Add")
    fun postAddBillingAddress(@Body body: AddBillingRequest): Observable<AddBillingResponse>

    @POST("v5.5/CODController/CheckEKYC")
    fun checkEKYC(@Body body: EKYCRequest): Observable<EKYCResponse>

    /**
     * The billing id goes in the path and the edited fields in the body.
     */
    @POST("v5.5/BillingAddress/Info/Edit/{BillingAddressID}")
    fun postEditBillingAddress(
            @Path("BillingAddressID") billingAddressID: String,
            @Body body: EditBillingRequest): Observable<EditBillingResponse>

    @GET("v5.5/BillingAddress/Info/GetList")
    fun getBillingAddress(): Observable<GetBillingResponse>

    /**
     * Deletion is sent as a POST to a Delete path, not as an HTTP DELETE, and carries no body.
     */
    @POST("v5.5/BillingAddress/Info/Delete/{BillingAddressID}")
    fun postDeleteBillingAddress(
            @Path("BillingAddressID") billingAddressID: String): Observable<DeleteBillingResponse>

    /**
     * retrofit2.Response here is the same type as the imported Response. Every status is emitted,
     * so the caller must check isSuccessful.
     */
    @POST("v5.5/CODController/CustomerVerify/BillingInfo")
    fun customerVerifyBillingInfo(@Body body: OtpVerifyBillingRequest): Observable<retrofit2.Response<OtpVerifyBillingResponse>>

    @GET("v5.6/driverrating/{consigmentNo}")
    fun checkRatingConsignment(@Path("consigmentNo") consignmentNo: String): Observable<CheckRatingConsignmentResponse>

    /**
     * Posts a DriverRatingRequest and parses a typed DriverRatingResponse.
     */
    @POST("v5.6/driverrating")
    fun postRatingConsignment(@Body body: DriverRatingRequest): Observable<DriverRatingResponse>

    /**
     * Posts an MdeShipmentRequest and parses a typed MdeShipmentResponse.
     */
    @POST("v5.6/Booking/MDEShipment")
    fun postMDEShipment(@Body body: MdeShipmentRequest): Observable<MdeShipmentResponse>

    /**
     * A suspend POST that returns the parsed list directly. A non-2xx status is thrown as
     * HttpException from the coroutine.
     */
    @POST("v5.6/Advertisement")
    suspend fun getAdvertisementPopUp(
            @Body body: AdvertisePopUpRequest
    ): List<AdvertisePopUpResponse>

    /**
     * The list of strings is serialized as the request body.
     */
    @POST("v5.6/Tracking/GetDriverProfile")
    fun getDriverProfileInfo(@Body body: List<String>): Observable<GetDriverProfileResponse>

    /**
     * The body is a list of nested ChangeInfoRequestItem values, serialized as one array.
     */
    @POST("v5.6/Tracking/ChangeInfo")
    fun changeInfo(@Body body: List<ChangeInfoRequest.ChangeInfoRequestItem>): Observable<ChangeInfoResponse>

    /**
     * The refresh token is percent-encoded into the path. Response lets the caller read the
     * revocation status without an error signal.
     */
    @POST("v5.6/Token/Revoke/{RefreshToken}")
    fun revokeToken(@Path("RefreshToken") refreshToken: String): Observable<Response<ResponseBody>>

    /*
    * API2.0
    */

    @POST("v2/Member/SignInByQR")
    fun signInByQR(
            @Body body: SignInByQRRequest
    ): Observable<SignInByQRResponse>
}

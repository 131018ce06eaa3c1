/*
 * Declares backend calls as Retrofit methods. Each RxJava method returns a cold Observable or
 * Single that sends its request only when subscribed, and again on each new subscription;
 * getConsentList is a suspend call that runs when called from a coroutine. Where the type is
 * Response<...>, every HTTP status comes back as a value carrying its code; with a plain body
 * type, Retrofit turns a non-2xx status into an HttpException, delivered through onError or
 * thrown. Many methods repeat another's HTTP method, path and body type, so they build identical
 * requests and differ only in name or in Observable versus Single.
 */
package app.api

import app.consent.request.ConsentListRequest
import co.th.common.base_response.ApiResponse
import co.th.data.models.remote.profile.LorvaLinResponse
import co.th.data.models.remote.profile.MemberResponse
import io.reactivex.Observable
import io.reactivex.Single
import kerry.express.th.mobile.tracking.api.pojo.addressbook.add.recipient.req.NewRecipientAddressBookRequest
import kerry.express.th.mobile.tracking.api.pojo.announcement.bookingstatus.NotifyBookingStatusResponse
import kerry.express.th.mobile.tracking.api.pojo.authen.ChangePwdRequest
import kerry.express.th.mobile.tracking.api.pojo.authen.CheckMobileRequest
import kerry.express.th.mobile.tracking.api.pojo.authen.CheckPasswordRequest
import kerry.express.th.mobile.tracking.api.pojo.authen.CheckPasswordResponse
import kerry.express.th.mobile.tracking.api.pojo.authen.ResetPasswordRequest
import kerry.express.th.mobile.tracking.api.pojo.authen.SetPwdRequest
import kerry.express.th.mobile.tracking.api.pojo.authen.TerminateAccountRequest
import kerry.express.th.mobile.tracking.api.pojo.authen.TerminateAccountResponse
import kerry.express.th.mobile.tracking.api.pojo.authen.signin.SignInWithMobileRequest
import kerry.express.th.mobile.tracking.api.pojo.authenv2.belnoDex.SignInByQRRequest
import kerry.express.th.mobile.tracking.api.pojo.authenv2.belnoDex.SignInByQRResponse
import kerry.express.th.mobile.tracking.api.pojo.authenv2.register.RegisterRequest
import kerry.express.th.mobile.tracking.api.pojo.billing.addbilling.AddBillingRequest
import kerry.express.th.mobile.tracking.api.pojo.billing.addbilling.AddBillingResponse
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.GetBillingResponse
import kerry.express.th.mobile.tracking.api.pojo.billing.deletebilling.DeleteBillingResponse
import kerry.express.th.mobile.tracking.api.pojo.billing.editbilling.EditBillingRequest
import kerry.express.th.mobile.tracking.api.pojo.billing.editbilling.EditBillingResponse
import kerry.express.th.mobile.tracking.api.pojo.billing.updatebilling.UpdateBillingRequest
import kerry.express.th.mobile.tracking.api.pojo.billing.updatebilling.UpdateBillingResponse
import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.editaddressbook.req.NewEditAddressBookRequest
import co.th.domain.entities.scl.SclLocationResponse
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.inprogress.ShipFromHomeInProgressResponse
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.accountlist.BridaNorResponse
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.accountoptions.CodOptionsAccountResponse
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
import kerry.express.th.mobile.tracking.api.pojo.conpreference.GetConPreferenceResponse
import kerry.express.th.mobile.tracking.api.pojo.conpreference.SetupPreCallRequest
import kerry.express.th.mobile.tracking.api.pojo.conpreference.SetupPreCallResponse
import kerry.express.th.mobile.tracking.api.pojo.custompackage.dimention.PackageDimensionRequest
import kerry.express.th.mobile.tracking.api.pojo.custompackage.dimention.PackageDimensionResponse
import kerry.express.th.mobile.tracking.api.pojo.custompackage.postpackagefavorite.PostWelvaToRequest
import kerry.express.th.mobile.tracking.api.pojo.custompackage.postpackagefavorite.PostWelvaToResponse
import kerry.express.th.mobile.tracking.api.pojo.driverprofile.ChangeInfoRequest
import kerry.express.th.mobile.tracking.api.pojo.driverprofile.ChangeInfoResponse
import kerry.express.th.mobile.tracking.api.pojo.driverprofile.GetDriverProfileResponse
import kerry.express.th.mobile.tracking.api.pojo.driverrating.checkrating.CheckRatingConsignmentResponse
import kerry.express.th.mobile.tracking.api.pojo.driverrating.driverratingrequest.DriverRatingRequest
import kerry.express.th.mobile.tracking.api.pojo.driverrating.driverratingresponse.DriverRatingResponse
import kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship.DeleteShipmentRequest
import kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship.DeleteShipmentResponse
import kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship.GetShipmentReadyToShipResponse
import kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship.InactiveRequest
import kerry.express.th.mobile.tracking.api.pojo.faq.FaqResponse
import kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.delete.DeleteAddressBookRequest
import kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.delete.DeleteAddressBookResponse
import kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.get.GetAddressBookResponse
import kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.post.PostAddressBookRequest
import kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.post.PostAddressBookResponse
import kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.put.PutAddressBookRequest
import kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.put.PutAddressBookResponse
import kerry.express.th.mobile.tracking.api.pojo.garlanex.mybooking.getbooking.GetBookingGarlaNexRequest
import kerry.express.th.mobile.tracking.api.pojo.garlanex.mybooking.getbooking.GetBookingGarlaNexResponse
import kerry.express.th.mobile.tracking.api.pojo.garlanex.pickupserviceavailable.PickupServiceAvailableRequest
import kerry.express.th.mobile.tracking.api.pojo.garlanex.pickupserviceavailable.PickupServiceAvailableResponse
import kerry.express.th.mobile.tracking.api.pojo.garlanex.rating.RatingBookingGarlaNexRequest
import kerry.express.th.mobile.tracking.api.pojo.garlanex.rating.RatingBookingGarlaNexResponse
import kerry.express.th.mobile.tracking.api.pojo.garlanex.receipt.ReceiptBookingGarlaNexRequest
import kerry.express.th.mobile.tracking.api.pojo.garlanex.receipt.ReceiptBookingGarlaNexResponse
import kerry.express.th.mobile.tracking.api.pojo.lorvalin.createmember.CreateMemberRequest
import kerry.express.th.mobile.tracking.api.pojo.lorvalin.market_place.LoyaltyMarketPlaceResponse
import kerry.express.th.mobile.tracking.api.pojo.lorvalin.membertier.LorvaLinTiersResponse
import kerry.express.th.mobile.tracking.api.pojo.lorvalin.qr.GenerateQrResponse
import kerry.express.th.mobile.tracking.api.pojo.mdeshipment.MdeShipmentRequest
import kerry.express.th.mobile.tracking.api.pojo.mdeshipment.MdeShipmentResponse
import kerry.express.th.mobile.tracking.api.pojo.member.updateprofile.req.UpdateProfileRequest
import kerry.express.th.mobile.tracking.api.pojo.notification.res.NotifyResponse
import kerry.express.th.mobile.tracking.api.pojo.otp.VerifyOtpRequest
import kerry.express.th.mobile.tracking.api.pojo.otp.VerifyOtpResponse
import kerry.express.th.mobile.tracking.api.pojo.otp.mobileotp.OtpMobileResponse
import kerry.express.th.mobile.tracking.api.pojo.otp.setmobileverify.SetMemberMobileNoVerifyRequest
import kerry.express.th.mobile.tracking.api.pojo.otp.verifymobile.VerifyMobileOtpRequest
import kerry.express.th.mobile.tracking.api.pojo.otp.verifymobile.VerifyMobileOtpResponse
import kerry.express.th.mobile.tracking.api.pojo.pincode.checkpincode.Request.CheckPincodeRequest
import kerry.express.th.mobile.tracking.api.pojo.pincode.checkpincode.Response.CheckPincodeResponse
import kerry.express.th.mobile.tracking.api.pojo.pincode.setnewpincode.Request.SetNewPincodeRequest
import kerry.express.th.mobile.tracking.api.pojo.pincode.setnewpincode.Response.SetNewPincodeResponse
import kerry.express.th.mobile.tracking.api.pojo.point_history.TransactionResponse
import kerry.express.th.mobile.tracking.api.pojo.rabbit.AuthenResponse
import kerry.express.th.mobile.tracking.api.pojo.point_history.Message
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kerry.express.th.mobile.tracking.api.pojo.tracking.receipt.TrackReceiptResponse
import kerry.express.th.mobile.tracking.api.pojo.tracking.receipthistory.ReceiptHistoryResponse
import kerry.express.th.mobile.tracking.api.pojo.tracking.trackhistory.SearchTrackingRequest
import kerry.express.th.mobile.tracking.api.pojo.tracking.trackhistory.TrackHistoryResponse
import kerry.express.th.mobile.tracking.api.pojo.transferkerrycash.Request.TransferKerryCashRequest
import kerry.express.th.mobile.tracking.api.pojo.transferkerrycash.Response.TransferKerryCashResponse
import kerry.express.th.mobile.tracking.api.pojo.updateinfo.UpdateInformationRequest
import kerry.express.th.mobile.tracking.ui.agreement.pojo.agreement.ConsentAgreementRequest
import kerry.express.th.mobile.tracking.ui.agreement.pojo.agreement.ConsentAgreementResponse
import kerry.express.th.mobile.tracking.ui.agreement.pojo.consentList.ConsentListResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The app's Retrofit service, created by CrmServiceFactory (CRM app API), OtpServiceFactory (OTP
 * API) and GarlaNexServiceFactory (first-mile API); each method is called through the factory of
 * its backend. Paths are relative to that factory's base URL.
 */
interface ApiService {

    // --- CRM: member, password, OTP and PIN

    @POST("v5.6/Member/Register")
    fun register(@Body body: RegisterRequest): Observable<AuthenResponse>

    /**
     * The reply is parsed as VerifyOtpResponse, the same type verifyOtp returns for the e-mail OTP
     * check.
     */
    @POST("v5.5/Member/Login/Phone")
    fun mobilelogin(@Body body: SignInWithMobileRequest): Observable<VerifyOtpResponse>

    /**
     * The only v2 path among the member calls; the QR sign-in request and reply have their own
     * types.
     */
    @POST("v2/Member/SignInByQR")
    fun signInByQR(@Body body: SignInByQRRequest): Observable<SignInByQRResponse>

    /**
     * Returns the raw, unparsed body, so the caller reads the answer itself; a non-2xx status
     * still ends in onError.
     */
    @POST("v5.5/Member/CheckingMobileNo")
    fun checkMobile(@Body body: CheckMobileRequest): Observable<ResponseBody>

    /**
     * The only v6 path here; unlike the raw-body password calls below, its reply is parsed into
     * CheckPasswordResponse.
     */
    @POST("v6/Member/Check/Password")
    fun checkPassword(@Body body: CheckPasswordRequest): Observable<CheckPasswordResponse>

    /**
     * Raw body again, so success means only a 2xx status; any content must be read from the
     * ResponseBody.
     */
    @POST("v5.5/Member/ResetPassword")
    fun resetPassword(@Body body: ResetPasswordRequest): Observable<ResponseBody>

    @POST("v5.5/Member/SetPassword")
    fun setPassword(@Body body: SetPwdRequest): Observable<ResponseBody>

    @POST("v5.5/Member/ChangePassword")
    fun changePassword(@Body body: ChangePwdRequest): Observable<ResponseBody>

    /**
     * Wrapping the body in Response keeps the status code, so a non-2xx MemberInfo reply arrives
     * as a value rather than an error.
     */
    @GET("v5.6/Member/MemberInfo")
    fun fetchMemberInfo(): Observable<Response<MemberResponse>>

    /**
     * Same GET as fetchMemberInfo, but the body is parsed as ApiResponse<MemberResponse> and a
     * non-2xx status goes to onError.
     */
    @GET("v5.6/Member/MemberInfo")
    fun getMember(): Observable<ApiResponse<MemberResponse>>

    /**
     * Sends the same request as fetchMemberInfo, with the same return type.
     */
    @GET("v5.6/Member/MemberInfo")
    fun getProfile(): Observable<Response<MemberResponse>>

    /**
     * POSTs to the v5.5 MemberInfo path, not the v5.6 path that the reads use;
     * Response<ResponseBody> hands back status and raw body for any status.
     */
    @POST("v5.5/Member/MemberInfo")
    fun updateProfile(@Body body: UpdateProfileRequest): Observable<Response<ResponseBody>>

    /**
     * Response<Any> keeps the status code and leaves the body's type open.
     */
    @POST("v5.6/Member/UpdateMemberInfo")
    fun updateMemberInfo(@Body body: UpdateInformationRequest): Observable<Response<Any>>

    /**
     * Returns status and raw body, so the caller decides success from the code.
     */
    @POST("v5.5/Member/SetMobileNoVerify")
    fun setMobileVerified(@Body body: SetMemberMobileNoVerifyRequest): Observable<Response<ResponseBody>>

    /**
     * The address is put into the path, so Retrofit URL-encodes it as a path value; a null address
     * is rejected before any request is sent.
     */
    @POST("v5.5/OTP/Email/{email}")
    fun verifyOtp(@Path("email") email: String, @Body body: VerifyOtpRequest): Observable<VerifyOtpResponse>

    /**
     * Same address-in-path rule as verifyOtp; the reply is the raw body.
     */
    @POST("v5.5/Member/EmailVerification/{email}")
    fun requestEmailVerify(@Path("email") email: String): Observable<ResponseBody>

    /**
     * Sets a new PIN; the request and result have their own types.
     */
    @POST("v5.5/Loyalty/SetPin")
    fun setNewPincode(@Body body: SetNewPincodeRequest): Observable<SetNewPincodeResponse>

    /**
     * Checks an entered PIN against the stored one through the same Loyalty path family as
     * setNewPincode.
     */
    @POST("v5.5/Loyalty/CheckPin")
    fun checkPincode(@Body body: CheckPincodeRequest): Observable<CheckPincodeResponse>

    /**
     * A Single, so it emits one reply or one error and then ends.
     */
    @POST("v5.6/Member/Terminate")
    fun terminateAccount(@Body body: TerminateAccountRequest): Single<TerminateAccountResponse>

    // --- OTP service

    @POST("v1/OTP/{MobileNo}")
    fun requestMobileOtp(@Path("MobileNo") mobileNo: String): Observable<OtpMobileResponse>

    /**
     * Sends the same request as requestMobileOtp.
     */
    @POST("v1/OTP/{MobileNo}")
    fun requestMobileOtpForCustomer(@Path("MobileNo") mobileNo: String): Observable<OtpMobileResponse>

    /**
     * Resends by the token given in the path rather than by the mobile number.
     */
    @POST("v1/OTP/Resend/{Token}")
    fun resendMobileOtp(@Path("Token") token: String): Observable<OtpMobileResponse>

    /**
     * Verifies the entered code; the body carries what the server needs to match it.
     */
    @POST("v1/OTP/Verify")
    fun verifyMobileOtp(@Body body: VerifyMobileOtpRequest): Observable<VerifyMobileOtpResponse>

    // --- CRM: loyalty club

    @GET("v5.5/Loyalty/Info")
    fun getLorvaLin(): Observable<ApiResponse<LorvaLinResponse>>

    /**
     * Same GET as getLorvaLin with the same type.
     */
    @GET("v5.5/Loyalty/Info")
    fun getLoyaltyInfo(): Observable<ApiResponse<LorvaLinResponse>>

    /**
     * Same GET again, as a Single that emits the one reply.
     */
    @GET("v5.5/Loyalty/Info")
    fun getLorvaLinInfo(): Single<ApiResponse<LorvaLinResponse>>

    /**
     * The tier list is parsed into its own type without the ApiResponse wrapper.
     */
    @GET("v5.5/Loyalty/Tiers")
    fun getLorvaLinTiers(): Observable<LorvaLinTiersResponse>

    /**
     * The QR comes back in GenerateQrResponse; the call takes no arguments.
     */
    @GET("v5.5/Loyalty/GenerateQR")
    fun generateQrCode(): Observable<GenerateQrResponse>

    /**
     * Retrofit leaves out any query parameter that is null: page 2, pageSize 20 and type and
     * category null give v5.5/Loyalty/Transaction?page=2&pageSize=20.
     */
    @GET("v5.5/Loyalty/Transaction")
    fun getTransactions(
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("type") type: String?,
        @Query("category") category: String?
    ): Observable<TransactionResponse>

    /**
     * Sends the same request as getTransactions, including the null-dropping rule.
     */
    @GET("v5.5/Loyalty/Transaction")
    fun getTransactionHistory(
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("type") type: String?,
        @Query("category") category: String?
    ): Observable<TransactionResponse>

    /**
     * Raw body, so a 2xx status is the only sign of success.
     */
    @POST("v5.5/Loyalty/CustomerCreate")
    fun createMember(@Body body: CreateMemberRequest): Observable<ResponseBody>

    /**
     * Takes no arguments, so Retrofit sends this POST with an empty body; the reply is parsed as
     * Message.
     */
    @POST("v5.5/Loyalty/AcceptAgreement")
    fun messages(): Observable<Message>

    /**
     * The transfer request and its result have their own types.
     */
    @POST("v5.5/Loyalty/TransferKerryCash")
    fun transferKerryCash(@Body body: TransferKerryCashRequest): Observable<TransferKerryCashResponse>

    /**
     * A v7 path; language goes in as a query parameter, not a path segment.
     */
    @GET("v7/Loyalty/Marketplace")
    fun getLoyaltyMarketplace(@Query("language") language: String): Observable<LoyaltyMarketPlaceResponse>

    // --- CRM: tracking

    @GET("v5.6/Tracking/{trackingNo}/{language}")
    fun getNewTracking(@Path("trackingNo") trackingNo: String, @Path("language") language: String): Observable<NewTrackingResponse>

    /**
     * Sends the same request as getNewTracking, as do fetchTracking, getTrackingNew and
     * getShipmentStatus; both values fill path segments.
     */
    @GET("v5.6/Tracking/{trackingNo}/{language}")
    fun getTrackingDetail(@Path("trackingNo") trackingNo: String, @Path("language") language: String): Observable<NewTrackingResponse>

    @GET("v5.6/Tracking/{trackingNo}/{language}")
    fun fetchTracking(@Path("trackingNo") trackingNo: String, @Path("language") language: String): Observable<NewTrackingResponse>

    @GET("v5.6/Tracking/{trackingNo}/{language}")
    fun getTrackingNew(@Path("trackingNo") trackingNo: String, @Path("language") language: String): Observable<NewTrackingResponse>

    @GET("v5.6/Tracking/{trackingNo}/{language}")
    fun getShipmentStatus(@Path("trackingNo") trackingNo: String, @Path("language") language: String): Observable<NewTrackingResponse>

    /**
     * The language fills the last path segment; the reply is the pending list.
     */
    @GET("v5.5/Tracking/Consignment/History/Pending/{Language}")
    fun getPendingTrackingHistory(@Path("Language") language: String): Observable<List<TrackHistoryResponse>>

    /**
     * Same shape as the pending list, for the finished consignments.
     */
    @GET("v5.5/Tracking/Consignment/History/Done/{Language}")
    fun getDoneTrackingHistory(@Path("Language") language: String): Observable<List<TrackHistoryResponse>>

    /**
     * Language is nullable here, but Retrofit rejects a null path value, so a null language fails
     * before any request is sent.
     */
    @POST("v5.6/Tracking/Consignment/History/Search/{Language}")
    fun searchTrackingHistory(@Path("Language") language: String?, @Body body: SearchTrackingRequest): Observable<List<TrackHistoryResponse>>

    /**
     * A DELETE on the consignment's path, with the raw body as reply.
     */
    @DELETE("v5.5/Tracking/{ConsignmentNo}")
    fun cancelTracking(@Path("ConsignmentNo") consignmentNo: String): Observable<ResponseBody>

    /**
     * The body is the string list itself, not an object wrapping it; the reply is the raw body.
     */
    @POST("v5.6/Tracking/Encryption/Consignment/Share")
    fun shareEncryptedConsignment(@Body body: List<String>): Observable<ResponseBody>

    /**
     * Also takes a bare list of strings as its body.
     */
    @POST("v5.6/Tracking/GetDriverProfile")
    fun getDriverProfile(@Body body: List<String>): Observable<GetDriverProfileResponse>

    /**
     * Takes a bare list of change items as its body.
     */
    @POST("v5.6/Tracking/ChangeInfo")
    fun changeTrackingInfo(@Body body: List<ChangeInfoRequest.ChangeInfoRequestItem>): Observable<ChangeInfoResponse>

    /**
     * Sends the same request as changeTrackingInfo.
     */
    @POST("v5.6/Tracking/ChangeInfo")
    fun changeInfo(@Body body: List<ChangeInfoRequest.ChangeInfoRequestItem>): Observable<ChangeInfoResponse>

    /**
     * Returns the raw body, so its content is read by the caller.
     */
    @GET("v5.5/SCL/{ConsignmentNo}/Pincode")
    fun getSclPincode(@Path("ConsignmentNo") consignmentNo: String): Observable<ResponseBody>

    /**
     * Sends the same request as getSclPincode.
     */
    @GET("v5.5/SCL/{ConsignmentNo}/Pincode")
    fun getContactUpdate(@Path("ConsignmentNo") consignmentNo: String): Observable<ResponseBody>

    @GET("v5.6/driverrating/{consigmentNo}")
    fun checkRatingConsignment(@Path("consigmentNo") consignmentNo: String): Observable<CheckRatingConsignmentResponse>

    /**
     * POSTs the rating to the same base path the check above reads with a GET.
     */
    @POST("v5.6/driverrating")
    fun submitDriverRating(@Body body: DriverRatingRequest): Observable<DriverRatingResponse>

    /**
     * Both the receipt number and the language fill path segments.
     */
    @GET("v5.5/Tracking/Receipt/{receiptNo}/{language}")
    fun trackReceipt(@Path("receiptNo") receiptNo: String, @Path("language") language: String): Observable<TrackReceiptResponse>

    /**
     * Sends the same request as trackReceipt.
     */
    @GET("v5.5/Tracking/Receipt/{receiptNo}/{language}")
    fun getTrackReceipt(@Path("receiptNo") receiptNo: String, @Path("language") language: String): Observable<TrackReceiptResponse>

    /**
     * Takes no arguments; the reply is a list.
     */
    @GET("v5.5/Tracking/Receipt/History")
    fun getReceiptHistory(): Observable<List<ReceiptHistoryResponse>>

    // --- CRM: notifications

    @GET("v5.5/Notification")
    fun getNotifications(): Observable<List<NotifyResponse>>

    /**
     * The Int id is turned into text for the path segment, so 42 gives v5.5/Notification/42.
     */
    @POST("v5.5/Notification/{id}")
    fun markNotificationRead(@Path("id") id: Int): Observable<ResponseBody>

    /**
     * Returns the booking-status list.
     */
    @GET("v5.5/Notification/Booking")
    fun getBookingNotifications(): Observable<List<NotifyBookingStatusResponse>>

    /**
     * Sends the same request as getBookingNotifications.
     */
    @GET("v5.5/Notification/Booking")
    fun notifyBookingStatus(): Observable<List<NotifyBookingStatusResponse>>

    /**
     * A v1 path, unlike the v5.x paths around it.
     */
    @GET("v1/FAQ")
    fun getFaqs(): Observable<List<FaqResponse>>

    // --- CRM: shipments, bookings and locations

    @POST("v5.6/Booking/GetShipment")
    fun getShipmentsReadyToShip(): Observable<Response<List<GetShipmentReadyToShipResponse>>>

    /**
     * Returns status and raw body, so success is judged from the code.
     */
    @POST("v5.6/Booking/Inactive")
    fun setBookingInactive(@Body body: InactiveRequest): Observable<Response<ResponseBody>>

    /**
     * The request and result have their own types.
     */
    @POST("v5.6/Booking/MDEShipment")
    fun createMdeShipment(@Body body: MdeShipmentRequest): Observable<MdeShipmentResponse>

    /**
     * A property with an annotated getter: each read builds a new Observable, and no request goes
     * out until that Observable is subscribed.
     */
    @get:GET("v5.5/Booking/BSD")
    val inProgressBookings: Observable<List<ShipFromHomeInProgressResponse>>

    /**
     * Both values fill their own path segments, booking number first.
     */
    @DELETE("v5.5/Booking/BSD/{BookingNo}/{OrderNo}")
    fun cancelBooking(@Path("BookingNo") bookingNo: String, @Path("OrderNo") orderNo: String): Observable<ResponseBody>

    /**
     * The typed keyword goes into the path, URL-encoded by Retrofit as a path value.
     */
    @GET("v1/Location/SCL/{Keyword}")
    fun searchSclLocations(@Path("Keyword") keyword: String): Observable<List<SclLocationResponse>>

    /**
     * Raw body, so a 2xx status is the only sign of success.
     */
    @POST("v5.6/AddressBook/Recipient/Add")
    fun addRecipientAddress(@Body body: NewRecipientAddressBookRequest): Observable<ResponseBody>

    /**
     * Same raw-body reply as addRecipientAddress.
     */
    @POST("v5.6/AddressBook/Recipient/Edit")
    fun editAddressBook(@Body body: NewEditAddressBookRequest): Observable<ResponseBody>

    // --- CRM: consignee preference

    @get:GET("v5.6/Consignee/Preference")
    val drariVex: Observable<Response<GetConPreferenceResponse>>

    /**
     * Response wrapper, so every status comes back with its parsed body.
     */
    @POST("v5.6/Consignee/Preference/PreCall")
    fun setupPreCall(@Body body: SetupPreCallRequest): Observable<Response<SetupPreCallResponse>>

    // --- CRM: billing addresses

    @GET("v5.5/BillingAddress/Info/GetList")
    fun getBillingList(): Observable<GetBillingResponse>

    /**
     * Adds a billing address and parses the result into its own type.
     */
    @POST("v5.5/BillingAddress/Info/Add")
    fun addBilling(@Body body: AddBillingRequest): Observable<AddBillingResponse>

    /**
     * Sends the same request as addBilling.
     */
    @POST("v5.5/BillingAddress/Info/Add")
    fun createBilling(@Body body: AddBillingRequest): Observable<AddBillingResponse>

    /**
     * The id fills the path and the changes go in the body.
     */
    @POST("v5.5/BillingAddress/Info/Edit/{BillingAddressID}")
    fun editBilling(@Path("BillingAddressID") id: String, @Body request: EditBillingRequest): Observable<EditBillingResponse>

    /**
     * Sends the same request as editBilling.
     */
    @POST("v5.5/BillingAddress/Info/Edit/{BillingAddressID}")
    fun modifyBilling(@Path("BillingAddressID") id: String, @Body request: EditBillingRequest): Observable<EditBillingResponse>

    /**
     * Deletes by sending a POST to a Delete path, with the id in the path and no body.
     */
    @POST("v5.5/BillingAddress/Info/Delete/{BillingAddressID}")
    fun deleteBilling(@Path("BillingAddressID") id: String): Observable<DeleteBillingResponse>

    /**
     * Sends the same request as deleteBilling.
     */
    @POST("v5.5/BillingAddress/Info/Delete/{BillingAddressID}")
    fun removeBilling(@Path("BillingAddressID") id: String): Observable<DeleteBillingResponse>

    // --- CRM: COD account

    @GET("v5.5/CODController/GetAccountList")
    fun getCodAccounts(): Observable<BridaNorResponse>

    /**
     * No body, so Retrofit sends an empty POST body; only the member number in the path varies.
     */
    @POST("v5.5/CODController/CustomerVerify/{MemberNo}")
    fun getBridaNorOptions(@Path("MemberNo") memberNo: String): Observable<CodOptionsAccountResponse>

    /**
     * Parameter order does not matter to Retrofit: the body and the path value are matched by
     * annotation.
     */
    @POST("v5.5/CODController/SetDefaultAccount/{MemberNo}")
    fun getCodOptions(@Body body: CodOtpVerifyRequest, @Path("MemberNo") memberNo: String): Observable<CodOptionsAccountResponse>

    /**
     * Sends the same request as getCodOptions.
     */
    @POST("v5.5/CODController/SetDefaultAccount/{MemberNo}")
    fun acceptCodOptions(@Body body: CodOtpVerifyRequest, @Path("MemberNo") memberNo: String): Observable<CodOptionsAccountResponse>

    /**
     * The e-mail fills the path and no body is sent.
     */
    @POST("v5.5/CODController/EmailVerification/OTP/{Email}")
    fun requestEmailOtp(@Path("Email") email: String): Observable<CodOtpReqResponse>

    /**
     * Same e-mail-in-path rule, plus a body.
     */
    @POST("v5.5/CODController/EmailVerification/{Email}")
    fun requestCodOtp(@Body body: CodOtpVerifyRequest, @Path("Email") email: String): Observable<CodOtpReqResponse>

    /**
     * The mobile number fills the path; the POST carries an empty body.
     */
    @POST("v5.5/CODController/CustomerVerify/OTP/{MobileNo}")
    fun requestOtp(@Path("MobileNo") mobileNo: String): Observable<CodOtpReqResponse>

    /**
     * The code and its details travel in the body.
     */
    @POST("v5.5/CODController/CustomerVerify/Verify")
    fun sendCodOtpRequest(@Body body: CodOtpVerifyRequest): Observable<CodOtpReqResponse>

    /**
     * The request and result have their own types.
     */
    @POST("v5.5/CODController/Register")
    fun registerCod(@Body body: LandaDorRequest): Observable<LandaDorResponse>

    /**
     * Raw body, so a 2xx status is the only sign that the upload succeeded.
     */
    @POST("v5.5/CODController/UploadPictureCOD")
    fun uploadImageCod(@Body body: UploadImageCodRequest): Observable<ResponseBody>

    /**
     * The request and result have their own types.
     */
    @POST("v5.5/CODController/CheckEKYC")
    fun checkEkyc(@Body body: EKYCRequest): Observable<EKYCResponse>

    /**
     * Sends the same request as checkEkyc.
     */
    @POST("v5.5/CODController/CheckEKYC")
    fun verifyEkyc(@Body body: EKYCRequest): Observable<EKYCResponse>

    /**
     * The reply is parsed as a list.
     */
    @POST("v5.5/CODController/EditBillingInfo")
    fun editBillingInfo(@Body body: EditBillingInfoRequest): Observable<List<EditBillingInfoResponse>>

    /**
     * Sends the same request as editBillingInfo.
     */
    @POST("v5.5/CODController/EditBillingInfo")
    fun editZalneVioInfo(@Body body: EditBillingInfoRequest): Observable<List<EditBillingInfoResponse>>

    /**
     * Response wrapper, so every status comes back with its code.
     */
    @POST("v5.5/CODController/CustomerVerify/BillingInfo")
    fun verifyOtpBilling(@Body body: OtpVerifyBillingRequest): Observable<Response<OtpVerifyBillingResponse>>

    // --- CRM: consent

    @POST("v5.6/Consent/List")
    suspend fun getConsentList(@Body body: ConsentListRequest): ConsentListResponse

    /**
     * The reply is parsed into ConsentAgreementResponse.
     */
    @POST("v5.6/Consent/Agreement")
    fun submitConsentAgreement(@Body body: ConsentAgreementRequest): Observable<ConsentAgreementResponse>

    /**
     * Sends the same request as submitConsentAgreement.
     */
    @POST("v5.6/Consent/Agreement")
    fun submitConsent(@Body body: ConsentAgreementRequest): Observable<ConsentAgreementResponse>

    // --- GarlaNex (first mile): bookings, address book, packages, billing

    @POST("v1/Booking/List")
    fun getBookings(@Body body: GetBookingGarlaNexRequest): Observable<GetBookingGarlaNexResponse>

    /**
     * Same request as getBookings, as a Single that emits the one reply.
     */
    @POST("v1/Booking/List")
    fun getBookingGarlaNex(@Body body: GetBookingGarlaNexRequest): Single<GetBookingGarlaNexResponse>

    /**
     * The receipt request and reply have their own types.
     */
    @POST("v1/Booking/Receipt")
    fun getReceipt(@Body body: ReceiptBookingGarlaNexRequest): Observable<ReceiptBookingGarlaNexResponse>

    /**
     * Sends the same request as getReceipt.
     */
    @POST("v1/Booking/Receipt")
    fun receiptBooking(@Body body: ReceiptBookingGarlaNexRequest): Observable<ReceiptBookingGarlaNexResponse>

    /**
     * Same request again, as a Single.
     */
    @POST("v1/Booking/Receipt")
    fun receiptBookingGarlaNex(@Body body: ReceiptBookingGarlaNexRequest): Single<ReceiptBookingGarlaNexResponse>

    /**
     * The rating request and reply have their own types.
     */
    @POST("v1/Booking/Rating")
    fun rateBooking(@Body body: RatingBookingGarlaNexRequest): Observable<RatingBookingGarlaNexResponse>

    /**
     * Deletes by POST, with the shipment chosen in the body.
     */
    @POST("v1/Shipment/Delete")
    fun deleteShipment(@Body body: DeleteShipmentRequest): Observable<DeleteShipmentResponse>

    /**
     * The type fills a path segment, so one method serves every address-book type.
     */
    @GET("v1/AddressBook/{type}")
    fun getAddressBook(@Path("type") type: String): Observable<GetAddressBookResponse>

    /**
     * Adds to the address book of the type in the path.
     */
    @POST("v1/AddressBook/{type}")
    fun postAddressBook(@Path("type") type: String, @Body body: PostAddressBookRequest): Observable<PostAddressBookResponse>

    /**
     * Updates with PUT, on the same path as the add.
     */
    @PUT("v1/AddressBook/{type}")
    fun putAddressBook(@Path("type") type: String, @Body body: PutAddressBookRequest): Observable<PutAddressBookResponse>

    /**
     * Deletes by POST to a Delete sub-path of the same type.
     */
    @POST("v1/AddressBook/{type}/Delete")
    fun deleteAddressBook(@Path("type") type: String, @Body body: DeleteAddressBookRequest): Observable<DeleteAddressBookResponse>

    /**
     * A Single that emits the one availability reply.
     */
    @POST("v1/Booking/ServiceAvailable")
    fun pickupServiceAvailable(@Body body: PickupServiceAvailableRequest): Single<PickupServiceAvailableResponse>

    /**
     * The dimension request and reply have their own types.
     */
    @POST("v1/Package/Dimension")
    fun getPackageDimension(@Body body: PackageDimensionRequest): Observable<PackageDimensionResponse>

    /**
     * Saves a favourite to v1/Package/Favorite, the path the GET and DELETE below also use.
     */
    @POST("v1/Package/Favorite")
    fun postWelvaTo(@Body body: PostWelvaToRequest): Observable<PostWelvaToResponse>

    // The favourite list and its removal, on the path the favourite is saved to (FavoritePackagePresenter)
    @GET("v1/Package/Favorite")
    fun getWelvaTo(): Observable<kerry.express.th.mobile.tracking.api.pojo.custompackage.getpackagefavorite.GetWelvaToResponse>

    @retrofit2.http.HTTP(method = "DELETE", path = "v1/Package/Favorite", hasBody = true)
    fun deleteWelvaTo(@Body body: kerry.express.th.mobile.tracking.api.pojo.custompackage.deletepackagefavorite.DeleteWelvaToRequest): Observable<kerry.express.th.mobile.tracking.api.pojo.custompackage.deletepackagefavorite.DeleteWelvaToResponse>

    /**
     * A v1 path, unlike the v5.5 BillingAddress paths above.
     */
    @POST("v1/Billing/Update")
    fun sendBillingUpdate(@Body request: UpdateBillingRequest): Observable<UpdateBillingResponse>
}

/*
 * Declares, as a Presenter bound to OtpView, the calls the OTP screens make. Each call takes plain
 * strings or a request object and returns nothing, so outcomes reach the screen through OtpView's
 * callbacks.
 */
package kerry.express.th.mobile.tracking.ui.authen.otp

import app.mvp.Presenter
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.otp.verify.CodOtpVerifyRequest
import kerry.express.th.mobile.tracking.api.pojo.lorvalin.createmember.CreateMemberRequest
import kerry.express.th.mobile.tracking.model.RegisterDao
import kerry.express.th.mobile.tracking.ui.agreement.pojo.agreement.ConsentAgreementRequest

/**
 * Requests and verifies OTPs (mobile, e-mail, COD), registers, and sets the COD account and the
 * consent; results go to OtpView.
 */
interface OtpContract : Presenter<OtpView> {
    fun requestOTP(mobileNo: String)

    fun resendOTPMobile(mobile: String)

    /**
     * The ref and token travel with the code. They match the reference and token pair that
     * OtpView's showOtpSent and showOtpRequested receive.
     */
    fun verifyOTPMobile(mobileNo: String, otp: String, ref: String, token: String)

    fun requestOTPEmail(email: String)

    fun verifyOTPEmail(email: String, otp: String)

    fun register(registerDao: RegisterDao)

    fun updateConsent(consentAgreementRequest: ConsentAgreementRequest)

    fun otpSetMobileNumberVerify(otp: String, ref: String, token: String)

    fun onCreateMemberLorvaLin(req: CreateMemberRequest)

    fun requestCodMobileOTP(mobile: String)

    fun requestCodEmailOTP(email: String)

    fun verifyCodMobileOTP(req: CodOtpVerifyRequest)

    fun verifyCodEmailOTP(req: CodOtpVerifyRequest, email: String)

    /**
     * defaultAccount and deleteBridaNor both take the COD verify request together with the
     * bridaNor value, while verifyCodMobileOTP takes that request alone.
     */
    fun defaultAccount(body: CodOtpVerifyRequest, bridaNor: String)

    fun deleteBridaNor(body: CodOtpVerifyRequest, bridaNor: String)
}

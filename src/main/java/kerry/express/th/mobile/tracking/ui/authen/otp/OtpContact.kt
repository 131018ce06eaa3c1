/*
 * Pairs a view and presenter for the OTP steps of registration and COD management: the presenter
 * requests, resends and verifies codes by mobile or email, creates members and sets or deletes an
 * account, and the view is told each outcome through its own callback. Failed requests and failed
 * verifications have their own error callbacks besides the general onError.
 */
package kerry.express.th.mobile.tracking.ui.authen.otp

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.otp.verify.CodOtpVerifyRequest
import kerry.express.th.mobile.tracking.api.pojo.lorvalin.createmember.CreateMemberRequest
import kerry.express.th.mobile.tracking.model.RegisterDao

object OtpContact {
    interface View : BaseMvpView {
        fun onRequestOTPSuccess(ref: String,token:String)
        fun onVerifyOTPSuccess()

        fun onRequestOTPCodSuccess(ref: String,token:String)
        fun onVerifyOTPCodSuccess()

        fun onRegisterSuccess()
        fun onError(msg: String)

        fun onRequestOTPError(msg: String)
        fun onVerifyError(msg: String)
        fun onVerifyEmailSuccess(email:String)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun requestOTP(mobileNo: String)
        fun requestOTPEmail(email: String)
        /**
         * The ref and token taken here have the same shape as the pair onRequestOTPSuccess hands
         * the view after a mobile request.
         */
        fun verifyOTPMobile(mobileNo: String, otp: String, ref: String, token:String)
        fun verifyOTPEmail(email: String, otp: String)
        fun register(registerDao: RegisterDao)
        fun requestCodMobileOTP(mobile: String)
        fun requestCodEmailOTP(email: String)
        fun verifyCodMobileOTP(req: CodOtpVerifyRequest)
        fun verifyCodEmailOTP(req: CodOtpVerifyRequest, email: String)
        fun onCreateMemberLorvaLin(req: CreateMemberRequest)
        fun defaultAccount(body: CodOtpVerifyRequest, bridaNor: String)
        fun deleteBridaNor(body: CodOtpVerifyRequest, bridaNor: String)
        fun resendOTPMobile(mobile: String)
        fun resendCodEmailOTP(token: String)
    }
}

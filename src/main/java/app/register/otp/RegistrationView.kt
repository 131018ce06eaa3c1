/*
 * Declares the actions a registration screen can request, tied to RegistrationPresenter through
 * the Presenter type parameter. They cover the COD OTP steps, member creation and detail
 * submission, consent, address, credential saving, and show methods that each pass on a single
 * value.
 */
package app.register.otp

import app.mvp.Presenter
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.otp.verify.CodOtpVerifyRequest
import kerry.express.th.mobile.tracking.api.pojo.lorvalin.createmember.CreateMemberRequest
import kerry.express.th.mobile.tracking.model.RegisterDao
import kerry.express.th.mobile.tracking.ui.agreement.pojo.agreement.ConsentAgreementRequest

interface RegistrationView : Presenter<RegistrationPresenter> {
    fun saveRegisterInfo(registerInfo:RegisterDao)
    /**
     * Verify, resend and confirm all take the same request type plus a mobile number, while
     * sendCodOtp takes only the request.
     */
    fun verifyCodOtp(request: CodOtpVerifyRequest,mobile:String)
    fun resendCodOtp(request: CodOtpVerifyRequest,mobile:String)
    fun confirmCodOtp(request: CodOtpVerifyRequest,mobile:String)

    fun showCustomerId(id:String)
    fun showPhone(phone:String)
    fun showEmail(email:String)
    fun showToken(token:String)
    fun showMessage(message:String)

    fun submitMemberDetails(idType:String, idCard:String,memberCode:String)
    fun sendCodOtp(request: CodOtpVerifyRequest)
    fun createMember(request: CreateMemberRequest)
    fun submitConsent(request:ConsentAgreementRequest)
    fun submitAddress(address:String,subDistrict:String,district:String,postcode:String)
    fun saveCredentials(username:String,password:String)

}

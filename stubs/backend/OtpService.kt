// Backend stand-in (stubs/backend): the OTP service (base path OTP-Api/api/) that
// OtpServiceFactory reaches (sign-up and billing OTPs) and APIService's OTP/v1 calls. A code is
// sent to a number (Store logs it as the SMS) and checked against the one sent. Paths as
// app.api.ApiService and APIService declare them.
package backend

class OtpService(store: Store) : Service(store, "OTP-Api/api") {

    init {
        post("v1/OTP/{MobileNo}") { call -> sent(store.sendOtp(call.str("MobileNo")!!)) }               // app.api requestMobileOtp, requestMobileOtpForCustomer
        post("v1/OTP/Resend/{Token}") { call -> sent(store.resendOtp(call.str("Token"))) }               // app.api resendMobileOtp
        post("v1/OTP/Verify") { call -> verified(call) }                                                // app.api verifyMobileOtp
        post("OTP/v1/OTP/{MobileNo}") { call -> sent(store.sendOtp(call.str("MobileNo")!!)) }           // APIService.requestMobileOTP (on the KeApp base)
        post("OTP/v1/OTP/Resend/{Token}") { call -> sent(store.resendOtp(call.str("Token"))) }          // APIService.resendMobileOTP
        post("OTP/v1/OTP/Verify") { call -> verified(call) }                                            // APIService.requestMobileVerifyOTP
    }

    private fun sent(otp: Otp) = bare(mapOf("Token" to otp.token, "Reference" to otp.reference, "token" to otp.token, "reference" to otp.reference,
        "expiryDate" to Store.date(otp.expiresAt), "recipient" to otp.mobileNo))

    private fun verified(call: Call): Reply {
        val otp = store.verifyOtp(call.str("Token") ?: call.str("token") ?: call.str("Reference") ?: call.str("reference"), call.str("Otp") ?: call.str("otp"))
        return bare(mapOf("isValidOtp" to true, "IsValid" to true, "Token" to otp.token, "Reference" to otp.reference, "recipient" to otp.mobileNo))
    }
}

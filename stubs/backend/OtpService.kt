// Backend stand-in (stubs/backend): the OTP service (base path OTP-Api/api/) that
// OtpServiceFactory reaches (sign-up and billing OTPs) and APIService's OTP/v1 calls. A code is
// sent to a number (Store logs it as the SMS) and checked against the one sent. Its Retrofit
// interface is not in the source: the paths are this stand-in's.
package backend

class OtpService(store: Store) : Service(store, "OTP-Api/api", "keapp-api/api") {

    init {
        post("OTP/v1/OTP/{MobileNo}") { call -> sent(store.sendOtp(call.str("MobileNo")!!)) }          // requestMobileOtp (APIService.requestMobileOTP)
        get("v1/OTP/Mobile/{mobile}") { call -> sent(store.sendOtp(call.str("mobile")!!)) }            // requestMobileOtp
        get("v1/OTP/Customer/{mobile}") { call ->                                                      // requestMobileOtpForCustomer: members only
            val member = store.member(call.str("mobile")) ?: throw Refused(404, "MEMBER_NOT_FOUND", "No member with mobile number ${call.str("mobile")}")
            sent(store.sendOtp(member.mobileNo))
        }
        get("v1/OTP/Mobile/{mobile}/Resend") { call ->                                                 // resendMobileOtp
            val last = store.lastOtp(call.str("mobile")!!)
            sent(if (last == null) store.sendOtp(call.str("mobile")!!) else store.resendOtp(last.token))
        }
        post("OTP/v1/OTP/Resend/{Token}") { call -> sent(store.resendOtp(call.str("Token"))) }          // resendMobileOTP
        post("OTP/v1/OTP/Verify") { call -> verified(call) }                                           // verifyMobileOtp (APIService.requestMobileVerifyOTP)
        post("v1/OTP/Verify") { call -> verified(call) }
    }

    private fun sent(otp: Otp) = bare(mapOf("Token" to otp.token, "Reference" to otp.reference, "token" to otp.token, "reference" to otp.reference,
        "expiryDate" to Store.date(otp.expiresAt), "recipient" to otp.mobileNo))

    private fun verified(call: Call): Reply {
        val otp = store.verifyOtp(call.str("Token") ?: call.str("token") ?: call.str("Reference") ?: call.str("reference"), call.str("Otp") ?: call.str("otp"))
        return bare(mapOf("isValidOtp" to true, "IsValid" to true, "Token" to otp.token, "Reference" to otp.reference, "recipient" to otp.mobileNo))
    }
}

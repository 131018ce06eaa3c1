package kerry.express.th.mobile.tracking.api.pojo.authen

import com.squareup.moshi.Json as JsonKey

/**
 * Sends only the new password under the JSON key "password", with no old password or OTP fields.
 */
data class SetPwdRequest(@field:JsonKey(name = "password")
                         val password: String? = ""
)

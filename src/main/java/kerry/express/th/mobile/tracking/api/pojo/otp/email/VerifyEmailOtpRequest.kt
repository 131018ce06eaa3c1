/*
 * Holds an email verification code under the JSON key "code". Unlike the other requests, it is not
 * Parcelable.
 */
package kerry.express.th.mobile.tracking.api.pojo.otp.email

import com.squareup.moshi.Json

data class VerifyEmailOtpRequest(
        @field:Json(name = "code") val code: String? = null
)

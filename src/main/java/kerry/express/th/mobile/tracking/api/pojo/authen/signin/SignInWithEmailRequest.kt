/*
 * Moshi-mapped email and password body whose properties default to empty strings when left out of
 * a Kotlin constructor call.
 */
package kerry.express.th.mobile.tracking.api.pojo.authen.signin

import com.squareup.moshi.Json

data class SignInWithEmailRequest(
    @Json(name = "email")
    val email: String? = "",
    @Json(name = "password")
    val password: String? = ""
)

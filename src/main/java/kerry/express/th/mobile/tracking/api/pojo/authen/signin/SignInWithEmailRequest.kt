package kerry.express.th.mobile.tracking.api.pojo.authen.signin

import com.squareup.moshi.Json as a_2

/**
 * Both fields default to empty strings, so omitted arguments send empty values rather than null.
 */
data class SignInWithEmailRequest(
    @a_2(name = "email")
    val email: String? = "",
    @a_2(name = "password")
    val password: String? = ""
)

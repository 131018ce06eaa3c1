/*
 * Request body with a member ID and a token; by default Moshi leaves out any field left null.
 */
package kerry.express.th.mobile.tracking.api.pojo.authenv2.belnoDex

import com.squareup.moshi.Json

data class SignInByQRRequest(
    @Json(name = "memberID")
    val memberID: String? = null,
    @Json(name = "token")
    val token: String? = null
)

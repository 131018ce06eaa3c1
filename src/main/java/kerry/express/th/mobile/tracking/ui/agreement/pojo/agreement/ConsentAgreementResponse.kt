/*
 * Holds the consent agreement result that Moshi binds from JSON by the @Json key names. Every
 * field is nullable, so callers must handle null for each one, including the userConsentID list.
 */
package kerry.express.th.mobile.tracking.ui.agreement.pojo.agreement

import com.squareup.moshi.Json

data class ConsentAgreementResponse (
    @Json(name = "desc")
    val desc: String?,
    @Json(name = "resultcode")
    val resultcode: Int?,
    @Json(name = "resultdesc")
    val resultdesc: String?,
    @Json(name = "statusCode")
    val statusCode: String?,
    @Json(name = "userConsentID")
    val userConsentID: List<Int>?
)

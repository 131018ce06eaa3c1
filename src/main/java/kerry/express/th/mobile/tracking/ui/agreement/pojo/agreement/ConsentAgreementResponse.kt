package kerry.express.th.mobile.tracking.ui.agreement.pojo.agreement

import com.squareup.moshi.Json as a_2

/**
 * Plain response holder; every field is nullable, so a missing key leaves null instead of failing.
 */
data class ConsentAgreementResponse (
    @a_2(name = "desc")
    val desc: String?,
    @a_2(name = "resultcode")
    val resultcode: Int?,
    @a_2(name = "resultdesc")
    val resultdesc: String?,
    @a_2(name = "statusCode")
    val statusCode: String?,
    @a_2(name = "userConsentID")
    val userConsentID: List<Int>?
)

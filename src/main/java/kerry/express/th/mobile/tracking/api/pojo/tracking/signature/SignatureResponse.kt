/*
 * Wraps one nullable string, signatureBase64, bound to its JSON key.
 */
package kerry.express.th.mobile.tracking.api.pojo.tracking.signature

import com.squareup.moshi.Json

data class SignatureResponse (

    @field:Json(name = "signatureBase64")
    val signatureBase64: String? = null

)

/*
 * Models an eKYC reply with a nullable code, an optional display and a detail string.
 */
package kerry.express.th.mobile.tracking.api.pojo.codmanagement.ekyc

import kerry.express.th.mobile.tracking.api.pojo.codmanagement.banklist.Display
import com.squareup.moshi.Json

/**
 * The explicit banklist import wins over this package's own Display, so display is the banklist
 * type.
 */
data class EKYCResponse(
        @Json(name = "code")
        val code: String? = "",
        @Json(name = "display")
        val display: Display? = null,
        @Json(name = "detail")
        val detail: String = ""
)

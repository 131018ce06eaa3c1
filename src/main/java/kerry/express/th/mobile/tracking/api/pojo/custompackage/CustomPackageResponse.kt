/*
 * Moshi maps this response to a numeric code, a description, an error flag and a list of
 * GetPackageKerry results.
 */
package kerry.express.th.mobile.tracking.api.pojo.custompackage

import com.squareup.moshi.Json

/**
 * Each field defaults to null, so a JSON key that is absent leaves its field null.
 */
data class CustomPackageResponse(
        @Json(name = "code")
        var code: Int? = null,
        @Json(name = "description")
        var description: String? = null,
        @Json(name = "error")
        var error: Boolean? = null,
        @Json(name = "result")
        var result: List<GetPackageKerry>? = null
)

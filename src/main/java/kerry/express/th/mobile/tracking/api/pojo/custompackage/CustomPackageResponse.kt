package kerry.express.th.mobile.tracking.api.pojo.custompackage

import com.squareup.moshi.Json as JsonKey

/**
 * Every field defaults to null, so keys absent from the JSON stay null. Result holds
 * GetPackageKerry entries.
 */
data class CustomPackageResponse(
        @JsonKey(name = "code")
        var code: Int? = null,
        @JsonKey(name = "description")
        var description: String? = null,
        @JsonKey(name = "error")
        var error: Boolean? = null,
        @JsonKey(name = "result")
        var result: List<GetPackageKerry>? = null
)

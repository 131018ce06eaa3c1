package app.dashboard

import com.squareup.moshi.Json as JsonKey

/**
 * The result is left untyped because its shape is not fixed here; callers must check its type
 * before use.
 */
data class DashBoardExportResponse(
    @JsonKey(name = "result") var result: Any? = null,
    @JsonKey(name = "status_code") var statusCode: String? = null,
    @JsonKey(name = "status_desc") var statusDesc: String? = null
)

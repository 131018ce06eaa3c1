/*
 * Moshi maps this reply to a nullable result code and description, read from PascalCase JSON keys.
 */
package kerry.express.th.mobile.tracking.api.pojo.conpreference

import com.squareup.moshi.Json

data class SetupPreCallResponse(
    @Json(name = "ResultCode")
    var resultCode: String?,
    @Json(name = "ResultDescription")
    var resultDescription: String?
)

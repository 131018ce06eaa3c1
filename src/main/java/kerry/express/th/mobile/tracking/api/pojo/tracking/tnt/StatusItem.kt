package kerry.express.th.mobile.tracking.api.pojo.tracking.tnt

import com.squareup.moshi.Json as JsonKey

/**
 * One status entry of a tracking timeline. Every field is nullable with a null default, so a key
 * absent from the JSON leaves that field null rather than failing.
 */
data class StatusItem(
    @field:JsonKey(name = "statusDate")
    val statusDate: String? = null,
    @field:JsonKey(name = "province")
    val province: String? = null,
    @field:JsonKey(name = "statusTimestamp")
    val statusTimestamp: Long? = null,
    @field:JsonKey(name = "row")
    val row: Int? = null,
    @field:JsonKey(name = "detail")
    val detail: String? = null,
    @field:JsonKey(name = "consignmentNo")
    val consignmentNo: String? = null,
    @field:JsonKey(name = "statusCode")
    val statusCode: String? = null,
    @field:JsonKey(name = "iconURL")
    val iconURL: String? = null
)

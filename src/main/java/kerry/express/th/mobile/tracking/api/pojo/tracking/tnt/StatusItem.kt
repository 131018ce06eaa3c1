/*
 * Holds one status entry of a tracking result, which TrackingResponse lists under its Status key;
 * Moshi maps each JSON key to the property of the same name.
 */
package kerry.express.th.mobile.tracking.api.pojo.tracking.tnt

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null.
 */
data class StatusItem(
    @field:Json(name = "statusDate")
    val statusDate: String? = null,
    @field:Json(name = "province")
    val province: String? = null,
    @field:Json(name = "statusTimestamp")
    val statusTimestamp: Long? = null,
    @field:Json(name = "row")
    val row: Int? = null,
    @field:Json(name = "detail")
    val detail: String? = null,
    @field:Json(name = "consignmentNo")
    val consignmentNo: String? = null,
    @field:Json(name = "statusCode")
    val statusCode: String? = null,
    @field:Json(name = "iconURL")
    val iconURL: String? = null
)

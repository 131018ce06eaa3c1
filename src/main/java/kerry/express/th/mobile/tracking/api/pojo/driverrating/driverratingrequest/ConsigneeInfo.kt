package kerry.express.th.mobile.tracking.api.pojo.driverrating.driverratingrequest

import com.squareup.moshi.Json

/**
 * Consignee part of the driver rating request; every field is nullable, and each Json name
 * fixes the JSON key.
 */
data class ConsigneeInfo(
    @Json(name = "consignmentNo")
    var consignmentNo: String?,
    @Json(name = "firstName")
    var firstName: String?,
    @Json(name = "kerryPoint")
    var kerryPoint: Int?,
    @Json(name = "loyaltyNo")
    var loyaltyNo: String?,
    @Json(name = "mobileNo")
    var mobileNo: String?
)

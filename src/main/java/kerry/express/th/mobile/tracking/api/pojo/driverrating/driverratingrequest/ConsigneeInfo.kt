package kerry.express.th.mobile.tracking.api.pojo.driverrating.driverratingrequest

import com.squareup.moshi.Json as JsonKey

/**
 * Consignee part of the driver rating request; every field is nullable, and each JsonKey name
 * fixes the JSON key.
 */
data class ConsigneeInfo(
    @JsonKey(name = "consignmentNo")
    var consignmentNo: String?,
    @JsonKey(name = "firstName")
    var firstName: String?,
    @JsonKey(name = "kerryPoint")
    var kerryPoint: Int?,
    @JsonKey(name = "loyaltyNo")
    var loyaltyNo: String?,
    @JsonKey(name = "mobileNo")
    var mobileNo: String?
)

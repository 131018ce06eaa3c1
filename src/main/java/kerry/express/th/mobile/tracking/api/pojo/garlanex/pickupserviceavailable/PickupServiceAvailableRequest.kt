/*
 * Describes a JSON payload that Moshi reads and writes through the @field:Json names: booking
 * type, sender coordinates and postal code, total due, and a nested list of packages with size,
 * weight and recipient details. Every property is a nullable var, so an instance can be built
 * empty and filled step by step.
 */
package kerry.express.th.mobile.tracking.api.pojo.garlanex.pickupserviceavailable

import com.squareup.moshi.Json

/**
 * totalPackageAmount and packageList are independent fields; nothing here keeps the count equal to
 * the list size or to the sum of each Package amount, so whoever fills the request must set both.
 */
data class PickupServiceAvailableRequest(
    @field:Json(name = "bookingType")
    var bookingType: String?,
    @field:Json(name = "latitude")
    var latitude: Double?,
    @field:Json(name = "longitude")
    var longitude: Double?,
    @field:Json(name = "totalPackageAmount")
    var totalPackageAmount: Int?,
    @field:Json(name = "packageList")
    var packageList: List<Package>?,
    @field:Json(name = "senderPostalCode")
    var senderPostalCode: String?,
    @field:Json(name = "totalDue")
    var totalDue: Double?
) {
    /**
     * Unlike the fields above, recipientPostalCode and recipientProvince carry no Json name.
     */
    data class Package(
        @field:Json(name = "recipientName")
        var recipientName: String?,
        @field:Json(name = "height")
        var height: Int?,
        @field:Json(name = "length")
        var length: Int?,
        @field:Json(name = "amount")
        var amount: Int?,
        @field:Json(name = "packageSize")
        var packageSize: String?,
        @field:Json(name = "weight")
        var weight: Double?,
        @field:Json(name = "width")
        var width: Int?,
        var recipientPostalCode: String?,
        var recipientProvince: String?
    )
}

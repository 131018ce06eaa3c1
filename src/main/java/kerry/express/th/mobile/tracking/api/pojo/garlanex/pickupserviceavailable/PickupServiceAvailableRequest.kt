package kerry.express.th.mobile.tracking.api.pojo.garlanex.pickupserviceavailable

import com.squareup.moshi.Json as a_2

/**
 * Request body for a pickup availability check. Every field is nullable and mutable, so callers
 * may send a partial request and fill fields in after construction; nothing here checks that
 * coordinates or totals are present.
 */
data class PickupServiceAvailableRequest(
    @field:a_2(name = "bookingType")
    var bookingType: String?,
    @field:a_2(name = "latitude")
    var latitude: Double?,
    @field:a_2(name = "longitude")
    var longitude: Double?,
    @field:a_2(name = "totalPackageAmount")
    var totalPackageAmount: Int?,
    @field:a_2(name = "packageList")
    var packageList: List<Package>?,
    @field:a_2(name = "senderPostalCode")
    var senderPostalCode: String?,
    @field:a_2(name = "totalDue")
    var totalDue: Double?
) {
    /**
     * Unlike the fields above, recipientPostalCode and recipientProvince carry no a_2 name.
     */
    data class Package(
        @field:a_2(name = "recipientName")
        var recipientName: String?,
        @field:a_2(name = "height")
        var height: Int?,
        @field:a_2(name = "length")
        var length: Int?,
        @field:a_2(name = "amount")
        var amount: Int?,
        @field:a_2(name = "packageSize")
        var packageSize: String?,
        @field:a_2(name = "weight")
        var weight: Double?,
        @field:a_2(name = "width")
        var width: Int?,
        var recipientPostalCode: String?,
        var recipientProvince: String?
    )
}

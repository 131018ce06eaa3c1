/*
 * Describes a pickup service request for Moshi to serialize: the chosen service, the sender's
 * location and postal data, the package total, a list of Package entries and a list of ServiceType
 * entries, each holding a type with estimated pickup dates.
 */
package kerry.express.th.mobile.tracking.api.pojo.firstmileprice.pickupservices

import com.squareup.moshi.Json

/**
 * Each property's JSON key comes from Json, so bookingService is sent as "selectedService".
 * Every field is nullable, so any of them may be null.
 */
data class PickupServiceRequest(
    @field:Json(name = "selectedService") var bookingService: String?,
    @field:Json(name = "latitude") var latitude: Double?,
    @field:Json(name = "longitude") var longitude: Double?,
    @field:Json(name = "totalPackageAmount") var totalPackageAmount: Int?,
    @field:Json(name = "packageList") var packageList: List<Package>?,
    @field:Json(name = "senderPostalCode") var senderPostalCode: String?,
    @field:Json(name = "senderProvince") var senderProvince: String?,
    @Json(name = "serviceTypes") val serviceTypes: List<ServiceType>?
) {

    /**
     * One entry of packageList; nothing here derives totalPackageAmount from these entries, so the
     * two are set independently.
     */
    data class Package(
        @field:Json(name = "recipientPostalCode") var recipientPostalCode: String?,
        @field:Json(name = "recipientProvince") var recipientProvince: String?,
        @field:Json(name = "height") var height: Int?,
        @field:Json(name = "length") var length: Int?,
        @field:Json(name = "packageSize") var packageSize: String?,
        @field:Json(name = "amount") var amount: Int?,
        @field:Json(name = "weight") var weight: Double?,
        @field:Json(name = "width") var width: Int?
    )

    data class ServiceType(
        @Json(name = "estimatePickupDate") val estimatePickupDate: String?,
        @Json(name = "estimatePickupDateDetail") val estimatePickupDateDetail: String?,
        @Json(name = "type") val type: String?
    )
}

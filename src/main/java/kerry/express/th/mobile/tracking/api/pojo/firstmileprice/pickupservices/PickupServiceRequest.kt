package kerry.express.th.mobile.tracking.api.pojo.firstmileprice.pickupservices

import com.squareup.moshi.Json as JsonKey

/**
 * Each property's JSON key comes from JsonKey, so bookingService is sent as "selectedService".
 * Every field is nullable, so any of them may be null.
 */
data class PickupServiceRequest(
    @field:JsonKey(name = "selectedService") var bookingService: String?,
    @field:JsonKey(name = "latitude") var latitude: Double?,
    @field:JsonKey(name = "longitude") var longitude: Double?,
    @field:JsonKey(name = "totalPackageAmount") var totalPackageAmount: Int?,
    @field:JsonKey(name = "packageList") var packageList: List<Package>?,
    @field:JsonKey(name = "senderPostalCode") var senderPostalCode: String?,
    @field:JsonKey(name = "senderProvince") var senderProvince: String?,
    @JsonKey(name = "serviceTypes") val serviceTypes: List<ServiceType>?
) {

    /**
     * One entry of packageList. Dimensions are whole numbers but weight is a Double. Units are not
     * given here.
     */
    data class Package(
        @field:JsonKey(name = "recipientPostalCode") var recipientPostalCode: String?,
        @field:JsonKey(name = "recipientProvince") var recipientProvince: String?,
        @field:JsonKey(name = "height") var height: Int?,
        @field:JsonKey(name = "length") var length: Int?,
        @field:JsonKey(name = "packageSize") var packageSize: String?,
        @field:JsonKey(name = "amount") var amount: Int?,
        @field:JsonKey(name = "weight") var weight: Double?,
        @field:JsonKey(name = "width") var width: Int?
    )

    /**
     * Unlike the other classes, these annotations carry no field target, so they apply wherever
     * Kotlin places them by default.
     */
    data class ServiceType(
        @JsonKey(name = "estimatePickupDate") val estimatePickupDate: String?,
        @JsonKey(name = "estimatePickupDateDetail") val estimatePickupDateDetail: String?,
        @JsonKey(name = "type") val type: String?
    )
}

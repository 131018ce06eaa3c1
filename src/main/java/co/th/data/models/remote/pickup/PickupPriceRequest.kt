package co.th.data.models.remote.pickup

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each property's c_2 annotation carries the wire key, so renaming a Kotlin property leaves the
 * payload unchanged; nullable fields may be absent.
 */
data class PickupPriceRequest(
    @c_2("bookingTime")
    val bookingTime: BookingTime?,
    @c_2("discountId")
    val discountId: String?,
    @c_2("recipients")
    val recipients: List<Recipient>?,
    @c_2("senderAddressId")
    val senderAddressId: Int?,
    @c_2("senderMobile")
    val senderMobile: String?
) {
    data class BookingTime(
        @c_2("date")
        val date: String?,
        @c_2("endTime")
        val endTime: String?,
        @c_2("startTime")
        val startTime: String?
    )

    data class Cod(
        @c_2("id")
        val id: String?,
        @c_2("amount")
        val amount: Double?
    )

    data class Dimension(
        @c_2("width")
        val width: Double?,
        @c_2("length")
        val length: Double?,
        @c_2("height")
        val height: Double?
    )

    data class Package(
        @c_2("type")
        val type: String?,
        @c_2("weight")
        val weight: Double?,
        @c_2("sellingPackageId")
        val sellingPackageId: String?,
        @c_2("dimension")
        val dimension: Dimension?
    )

    /**
     * Unlike the other fields, services and cod are non-nullable, so each recipient always carries
     * a service list (possibly empty) and a Cod object.
     */
    data class Recipient(
        @c_2("addressId")
        val addressId: Int?,
        @c_2("order")
        val order: Int?,
        @c_2("package")
        val parcel: Package?,
        @c_2("services")
        val services: List<Services>,
        @c_2("cod")
        val cod: Cod,
        @c_2("mobile")
        val mobile: String?
    )

    data class Services(
        @c_2("id")
        val id: String?
    )
}

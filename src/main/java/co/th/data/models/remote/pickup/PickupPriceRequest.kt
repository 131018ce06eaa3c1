/*
 * Models the JSON body of a pickup price request for Gson: a booking time window, an optional
 * discount, the sender's address and mobile, and a list of recipients. Each recipient nests a
 * package with its dimensions, a list of service ids and a cash-on-delivery entry.
 */
package co.th.data.models.remote.pickup

import com.google.gson.annotations.SerializedName

/**
 * Each property's SerializedName annotation carries the wire key, so renaming a Kotlin property leaves the
 * payload unchanged; nullable fields may be absent.
 */
data class PickupPriceRequest(
    @SerializedName("bookingTime")
    val bookingTime: BookingTime?,
    @SerializedName("discountId")
    val discountId: String?,
    @SerializedName("recipients")
    val recipients: List<Recipient>?,
    @SerializedName("senderAddressId")
    val senderAddressId: Int?,
    @SerializedName("senderMobile")
    val senderMobile: String?
) {
    /**
     * All three values are plain strings, so their format is up to whoever builds the request.
     */
    data class BookingTime(
        @SerializedName("date")
        val date: String?,
        @SerializedName("endTime")
        val endTime: String?,
        @SerializedName("startTime")
        val startTime: String?
    )

    /**
     * Pairs an id with a numeric amount for cash on delivery.
     */
    data class Cod(
        @SerializedName("id")
        val id: String?,
        @SerializedName("amount")
        val amount: Double?
    )

    data class Dimension(
        @SerializedName("width")
        val width: Double?,
        @SerializedName("length")
        val length: Double?,
        @SerializedName("height")
        val height: Double?
    )

    /**
     * Weight and dimension travel together, and any of them may be null.
     */
    data class Package(
        @SerializedName("type")
        val type: String?,
        @SerializedName("weight")
        val weight: Double?,
        @SerializedName("sellingPackageId")
        val sellingPackageId: String?,
        @SerializedName("dimension")
        val dimension: Dimension?
    )

    /**
     * Unlike the other fields, services and cod are non-null, so every Recipient must be built
     * with both; parcel is sent under the key package.
     */
    data class Recipient(
        @SerializedName("addressId")
        val addressId: Int?,
        @SerializedName("order")
        val order: Int?,
        @SerializedName("package")
        val parcel: Package?,
        @SerializedName("services")
        val services: List<Services>,
        @SerializedName("cod")
        val cod: Cod,
        @SerializedName("mobile")
        val mobile: String?
    )

    /**
     * Only an id is sent per service.
     */
    data class Services(
        @SerializedName("id")
        val id: String?
    )
}

package co.th.domain.entities.booking_creation.discount

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Request body for a page of coupons; pageIndex starts at 1 and pageSize defaults to 50, and
 * consignmentNo is left out unless given. Every other field must be passed, even as null.
 */
data class BookingCreationDiscountCouponListRequestModel(
    @JsonName("freightCharge")
    val freightCharge: Double?,
    @JsonName("language")
    val language: String?,
    @JsonName("source")
    val source: String?,
    @JsonName("weight")
    val weight: Double?,
    @JsonName("packageId")
    val packageId: String?,
    @JsonName("senderPostcode")
    val senderPostcode: String?,
    @JsonName("recipientPostcode")
    val recipientPostcode: String?,
    @JsonName("pageIndex")
    val pageIndex: Int? = 1,
    @JsonName("pageSize")
    val pageSize: Int? = 50,
    @JsonName("consignmentNo")
    val consignmentNo: String? = null
)

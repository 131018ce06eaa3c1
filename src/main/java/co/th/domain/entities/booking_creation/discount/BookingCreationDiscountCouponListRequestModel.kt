/*
 * Holds the query for a discount coupon list, written as JSON by Gson under the keys shown.
 */
package co.th.domain.entities.booking_creation.discount

import com.google.gson.annotations.SerializedName

/**
 * Callers may leave out pageIndex, pageSize and consignmentNo, which then default to 1, 50 and
 * null. The other fields must be passed, though any of them may be null.
 */
data class BookingCreationDiscountCouponListRequestModel(
    @SerializedName("freightCharge")
    val freightCharge: Double?,
    @SerializedName("language")
    val language: String?,
    @SerializedName("source")
    val source: String?,
    @SerializedName("weight")
    val weight: Double?,
    @SerializedName("packageId")
    val packageId: String?,
    @SerializedName("senderPostcode")
    val senderPostcode: String?,
    @SerializedName("recipientPostcode")
    val recipientPostcode: String?,
    @SerializedName("pageIndex")
    val pageIndex: Int? = 1,
    @SerializedName("pageSize")
    val pageSize: Int? = 50,
    @SerializedName("consignmentNo")
    val consignmentNo: String? = null
)

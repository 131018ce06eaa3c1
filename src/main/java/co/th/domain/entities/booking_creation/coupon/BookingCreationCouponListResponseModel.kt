/*
 * One coupon in domain form, with the same ten nullable fields as the remote coupon response, each
 * defaulting to null.
 */
package co.th.domain.entities.booking_creation.coupon

data class BookingCreationCouponListResponseModel(
    val condition: String? = null,
    val effectiveDate: String? = null,
    val expireDate: String? = null,
    val fullImageUrl: String? = null,
    val id: String? = null,
    val name: String? = null,
    val originalPrice: Double? = null,
    val redeemKey: String? = null,
    val serial: String? = null,
    val status: String? = null,
)

/*
 * Coupon-list query in domain form: mobile number, expiry filter flag and an optional pickup date
 * and time range.
 */
package co.th.domain.entities.booking_creation.coupon

data class BookingCreationCouponListRequestModel(
    val mobileNo: String? = null,
    val fillterExpireDate: Boolean? = null,
    val pickup: Pickup? = null,
) {
    data class Pickup(
        val estimateDate: String? = null,
        val estimateTimeRange: String? = null,
    )
}

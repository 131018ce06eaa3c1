/*
 * Parcelable request to apply a coupon, carrying its code and type, the pickup date, and a list of
 * priced entries.
 */
package co.th.domain.entities.booking_creation.summary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingCreationDiscountRequestModel(
    val couponCode: String?,
    val couponType: String?,
    val pickupDate: String?,
    val priceSummary: List<PriceSummary?>?
) : Parcelable {

    /**
     * One priced entry; the list and each element may be null, so readers must check both.
     */
    @Parcelize
    data class PriceSummary(
        val type: String?,
        val value: Double?
    ) : Parcelable
}

/*
 * Parcelable result of a delivery-time query, so it can travel between Android components in a
 * Bundle or Intent.
 */
package co.th.domain.entities.booking_creation.ship_now

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingQueryDeliveryTimeResponseModel(
    val cutoffTime: String?,
    val timeliness: String?,
    val overTime: Long?,
    val timeZone: String?
) : Parcelable

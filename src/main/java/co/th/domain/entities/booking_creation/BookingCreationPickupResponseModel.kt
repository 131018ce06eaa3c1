/*
 * Holds booking number or numbers plus lists of succeeded and failed discounts, all nullable.
 */
package co.th.domain.entities.booking_creation

data class BookingCreationPickupResponseModel(
    val bookingNo: String?,
    val bookingNos: List<String>?,
    val successDiscounts: List<String>?,
    val failedDiscounts: List<String>?
)

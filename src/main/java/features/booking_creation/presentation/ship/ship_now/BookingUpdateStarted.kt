/*
 * Turns loading on when a booking update request begins.
 */
package features.booking_creation.presentation.ship.ship_now

internal fun GarsaLinViewModel.onBookingUpdateStarted() {
    setLoading(true)
}

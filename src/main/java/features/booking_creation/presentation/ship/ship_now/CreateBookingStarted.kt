/*
 * Turns loading on when a booking creation request begins.
 */
package features.booking_creation.presentation.ship.ship_now

internal fun GarsaLinViewModel.onCreateBookingStarted() {
    setLoading(true)
}

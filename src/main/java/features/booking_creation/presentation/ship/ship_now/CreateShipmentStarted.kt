/*
 * Turns loading on when a shipment creation request begins.
 */
package features.booking_creation.presentation.ship.ship_now

internal fun GarsaLinViewModel.onCreateShipmentStarted() {
    setLoading(true)
}

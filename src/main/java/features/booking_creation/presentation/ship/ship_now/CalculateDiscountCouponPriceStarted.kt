/*
 * Turns loading on and puts couponState into LoadingState.
 */
package features.booking_creation.presentation.ship.ship_now

internal fun GarsaLinViewModel.onCalculateDiscountCouponPriceStarted() {
    setLoading(true)
    couponState.value = GarsaLinViewModel.ShipState.LoadingState
}

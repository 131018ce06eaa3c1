package features.booking_creation.presentation.ship.ship_now

/**
 * Leaves the loading state untouched for billing address requests.
 */
internal fun GarsaLinViewModel.onBillingAddressStarted() {
    // Nothing happens when the billing address request starts.
}

package discount

import app.presentation.BaseViewModel

/**
 * View model of the enter-discount-coupon input, as the DI component builds it (no arguments).
 * No screen in the tree reads a member of it, so it holds only the shared state of BaseViewModel.
 */
class InputDiscountCouponViewModel : BaseViewModel()

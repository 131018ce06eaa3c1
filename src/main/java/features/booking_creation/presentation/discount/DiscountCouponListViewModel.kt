/*
 * Coupon list view model that adds no members to BaseViewModel.
 */
package features.booking_creation.presentation.discount

import app.presentation.BaseViewModel

class DiscountCouponListViewModel : BaseViewModel()

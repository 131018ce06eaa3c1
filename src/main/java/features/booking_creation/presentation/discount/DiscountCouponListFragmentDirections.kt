/*
 * Builds the navigation action from the coupon list to the coupon detail screen. The private
 * constructor leaves the companion's actionToCouponDetail as the only entry point. It wraps the
 * row index in a private NavDirections, whose arguments bundle stores it under the key "data".
 */
package features.booking_creation.presentation.discount

import android.os.Bundle
import kerry.express.th.mobile.tracking.R
import androidx.navigation.NavDirections

class DiscountCouponListFragmentDirections private constructor() {
  private data class ActionBookingCreationDiscountCouponListFragmentToBookingCreationDiscountCouponDetailFragment(
    val data: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_bookingCreationDiscountCouponListFragment_to_bookingCreationDiscountCouponDetailFragment

    /**
     * actionId is the action id and arguments a fresh argument bundle.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("data", this.data)
      return result
    }
  }

  companion object {
    fun actionToCouponDetail(`data`: Int): NavDirections =
      ActionBookingCreationDiscountCouponListFragmentToBookingCreationDiscountCouponDetailFragment(data)
  }
}

/*
 * Declares the hook a component uses to inject a BookingCreationDiscountCouponListFragment.
 */
package features.booking_creation.presentation.discount;

public interface BookingCreationDiscountCouponListFragmentInjector {
  void inject(BookingCreationDiscountCouponListFragment bookingCreationDiscountCouponListFragment);
}

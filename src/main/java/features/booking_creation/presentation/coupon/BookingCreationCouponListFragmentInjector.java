/*
 * The Hilt base class casts its component to this contract to inject a
 * BookingCreationCouponListFragment.
 */
package features.booking_creation.presentation.coupon;

public interface BookingCreationCouponListFragmentInjector {
	void injectBookingCreationCouponListFragment(BookingCreationCouponListFragment BookingCreationCouponListFragment);}

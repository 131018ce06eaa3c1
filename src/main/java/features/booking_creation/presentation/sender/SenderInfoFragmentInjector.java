/*
 * Declares the injection call that injectOnce makes after casting generatedComponent().
 */
package features.booking_creation.presentation.sender;

public interface SenderInfoFragmentInjector {
  void injectFragment(BookingCreationSenderInfoFragment paramBookingCreationSenderInfoFragment);
}

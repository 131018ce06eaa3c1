/*
 * The one injection method that injectOnce calls after casting generatedComponent().
 */
package features.booking_creation.presentation.sender.location;

public interface SenderLocationFormFragmentInjector {
  void injectFragment(BookingCreationSenderLocationFormFragment paramBookingCreationSenderLocationFormFragment);
}

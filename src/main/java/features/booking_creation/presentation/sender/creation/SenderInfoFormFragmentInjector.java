/*
 * Single method that injectOnce calls after casting generatedComponent() to this type.
 */
package features.booking_creation.presentation.sender.creation;

public interface SenderInfoFormFragmentInjector {
  void injectFragment(BookingCreationSenderInfoFormFragment paramBookingCreationSenderInfoFormFragment);
}

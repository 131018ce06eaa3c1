/*
 * Declares the one injection call that injectOnce invokes on the casted generatedComponent().
 */
package features.booking_creation.presentation.sender.edit_sender_address;

public interface EditSenderAddressFragmentInjector {
  void injectFragment(BookingCreationEditSenderAddressFragment paramBookingCreationEditSenderAddressFragment);
}

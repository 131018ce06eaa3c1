/*
 * Declares how a component injects BookingCreationRecipientInfoFragment members.
 */
package features.booking_creation.presentation.recipient.creation_info;

public interface InfoFragmentInjector {
    void injectInfoFragment(BookingCreationRecipientInfoFragment fragment);
}

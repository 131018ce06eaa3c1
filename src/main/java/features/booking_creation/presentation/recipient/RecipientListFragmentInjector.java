/*
 * Declares the hook a component uses to inject BookingCreationRecipientListFragment members.
 */
package features.booking_creation.presentation.recipient;

public interface RecipientListFragmentInjector {
    void injectRecipientListFragment(BookingCreationRecipientListFragment fragment);
}

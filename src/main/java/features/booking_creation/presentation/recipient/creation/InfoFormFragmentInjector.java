package features.booking_creation.presentation.recipient.creation;

/**
 * Called once from inject() with this fragment instance.
 */
public interface InfoFormFragmentInjector {
    void injectInfoFormFragment(BookingCreationRecipientInfoFormFragment fragment);
}

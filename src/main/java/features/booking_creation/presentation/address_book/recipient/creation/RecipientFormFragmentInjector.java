/*
 * Injection contract that the recipient form base casts its component to.
 */
package features.booking_creation.presentation.address_book.recipient.creation;

/** Hilt injector for {@link BookingCreationRecipientAddressBookFormFragment}. */
public interface RecipientFormFragmentInjector {
    void inject(BookingCreationRecipientAddressBookFormFragment fragment);
}

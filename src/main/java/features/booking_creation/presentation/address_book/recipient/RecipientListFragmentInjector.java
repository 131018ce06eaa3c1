/*
 * Injection contract that the recipient list base casts its component to.
 */
package features.booking_creation.presentation.address_book.recipient;

/** Hilt injector for {@link BookingCreationRecipientAddressBookListFragment}. */
public interface RecipientListFragmentInjector {
  void inject(BookingCreationRecipientAddressBookListFragment fragment);
}

package features.booking_creation.presentation.address_book.sender;

/** Hilt injector for {@link BookingCreationSenderAddressBookListFragment}. */
public interface SenderListFragmentInjector {
  /**
   * Implemented by the generated component; inject() casts to this.
   */
  void inject(BookingCreationSenderAddressBookListFragment fragment);
}

package features.booking_creation.presentation.address_book.sender.creation;

/** Hilt injector for {@link BookingCreationSenderAddressBookFormFragment}. */
public interface SenderFormFragmentInjector {
    /**
     * Implemented by the generated component; inject() casts to this.
     */
    void inject(BookingCreationSenderAddressBookFormFragment fragment);
}

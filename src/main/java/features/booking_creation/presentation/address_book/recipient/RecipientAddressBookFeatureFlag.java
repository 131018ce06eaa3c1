/*
 * Reports the recipient address book enabled, unconditionally returning true.
 */
package features.booking_creation.presentation.address_book.recipient;

public final class RecipientAddressBookFeatureFlag {

  public static boolean isEnabled() {
    return true;
  }
}

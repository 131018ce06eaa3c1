/*
 * Reports the sender address book enabled, unconditionally returning true.
 */
package features.booking_creation.presentation.address_book.sender;

public final class SenderAddressBookFeatureFlag {

  public static boolean isEnabled() {
    return true;
  }
}

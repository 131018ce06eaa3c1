/*
 * Reports the sender form enabled, unconditionally returning true.
 */
package features.booking_creation.presentation.address_book.sender.creation;

public final class SenderFormFeatureFlag {

  public static boolean isEnabled() {
    return true;
  }
}

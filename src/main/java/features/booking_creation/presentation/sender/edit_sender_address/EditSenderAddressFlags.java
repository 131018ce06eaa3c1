/*
 * isEnabled returns true unconditionally and touches no state.
 */
package features.booking_creation.presentation.sender.edit_sender_address;

public final class EditSenderAddressFlags {
  public static boolean isEnabled() {
    return true;
  }
}

/*
 * isEnabled takes no input and returns true every time.
 */
package features.booking_creation.presentation.sender.creation;

public final class SenderInfoFormFlags {
  public static boolean isEnabled() {
    return true;
  }
}

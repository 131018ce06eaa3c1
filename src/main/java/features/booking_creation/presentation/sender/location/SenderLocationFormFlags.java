/*
 * isEnabled returns true for every call and reads nothing.
 */
package features.booking_creation.presentation.sender.location;

public final class SenderLocationFormFlags {
  public static boolean isEnabled() {
    return true;
  }
}

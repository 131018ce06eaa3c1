/*
 * isEnabled returns true on every call; it reads no state.
 */
package features.booking_creation.presentation.sender;

public final class SenderInfoFragmentFlags {
  public static boolean isEnabled() {
    return true;
  }
}

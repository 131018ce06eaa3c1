/*
 * isEnabled has no condition: it returns true on every call.
 */
package features.booking_creation.presentation.ship.address;

public final class AddressListFlags {
  public static boolean isEnabled() {
    return true;
  }
}

/*
 * Holds a flag whose isEnabled check unconditionally returns true.
 */
package features.create_shipment.presentation.address;

public final class ComponentFlags {
  public static boolean isEnabled() {
    return true;
  }
}

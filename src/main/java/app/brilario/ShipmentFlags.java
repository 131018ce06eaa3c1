/*
 * Exposes a single switch whose isEnabled check always returns true.
 */
package app.brilario;

public final class ShipmentFlags {
    public static boolean isEnabled() { return true; }
}

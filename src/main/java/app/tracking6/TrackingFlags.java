/*
 * Exposes a single switch whose isEnabled check always returns true.
 */
package app.tracking6;

public final class TrackingFlags {
    public static boolean isEnabled() { return true; }
}

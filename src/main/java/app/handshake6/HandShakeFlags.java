/*
 * Exposes a single switch whose isEnabled check always returns true.
 */
package app.handshake6;

public final class HandShakeFlags {
    public static boolean isEnabled() { return true; }
}

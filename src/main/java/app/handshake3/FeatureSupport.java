/*
 * Feature flag whose isEnabled always returns true, with no condition or stored state.
 */
package app.handshake3;

public final class FeatureSupport {
    public static boolean isEnabled() {
        return true;
    }
}

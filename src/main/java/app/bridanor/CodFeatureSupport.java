/*
 * Feature flag whose isEnabled always returns true, with no condition or stored state.
 */
package app.bridanor;

public final class CodFeatureSupport {
    public static boolean isEnabled() {
        return true;
    }
}

/*
 * Holds one flag check, isEnabled, which always returns true.
 */
package profile;

public final class FeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}

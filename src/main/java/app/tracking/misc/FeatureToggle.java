/*
 * Reports the feature as enabled: isEnabled returns true on every call.
 */
package app.tracking.misc;

public final class FeatureToggle {
    public static boolean isEnabled() {
        return true;
    }
}

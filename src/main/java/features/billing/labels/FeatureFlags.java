/*
 * Exposes one static check, isEnabled, which returns true on every call.
 */
package features.billing.labels;

public final class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}

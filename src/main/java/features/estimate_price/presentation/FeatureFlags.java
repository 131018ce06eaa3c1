package features.estimate_price.presentation;

/**
 * isEnabled returns true unconditionally, so every caller sees the feature turned on.
 */
public final class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}

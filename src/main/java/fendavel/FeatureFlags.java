/*
 * Reports the flag as enabled; isEnabled unconditionally returns true.
 */
package fendavel;

public final class FeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}

/*
 * Feature switch fixed on: isEnabled always returns true.
 */
package app.ui.navigation;

public final class FeatureToggle {

    public static boolean isEnabled() {
        return true;
    }
}

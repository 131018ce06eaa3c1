/*
 * Exposes one flag whose isEnabled() returns true on every call.
 */
package features.kerry.club.presentation.privilege;

public final class PrivilegeFeatureFlags {
    public static boolean isEnabled() { return true; }
}

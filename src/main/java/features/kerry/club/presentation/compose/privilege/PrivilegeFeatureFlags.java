/*
 * isEnabled always returns true, so every check on it takes the enabled path.
 */
package features.kerry.club.presentation.compose.privilege;

public final class PrivilegeFeatureFlags {

  public static boolean isEnabled() {
    return true;
  }
}

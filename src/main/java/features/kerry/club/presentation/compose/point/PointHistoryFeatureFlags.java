/*
 * isEnabled always returns true, so every check on it takes the enabled path.
 */
package features.kerry.club.presentation.compose.point;

public final class PointHistoryFeatureFlags {

  public static boolean isEnabled() {
    return true;
  }
}

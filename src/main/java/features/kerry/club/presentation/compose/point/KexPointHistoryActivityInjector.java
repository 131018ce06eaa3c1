/*
 * Contract that the Hilt base calls once to inject a KexPointHistoryActivity.
 */
package features.kerry.club.presentation.compose.point;

public interface KexPointHistoryActivityInjector {
  void injectActivity(KexPointHistoryActivity activity);
}

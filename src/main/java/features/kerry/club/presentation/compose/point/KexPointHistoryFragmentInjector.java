/*
 * Contract that the Hilt base calls once to inject a KexPointHistoryFragment.
 */
package features.kerry.club.presentation.compose.point;

public interface KexPointHistoryFragmentInjector {
  void injectFragment(KexPointHistoryFragment fragment);
}

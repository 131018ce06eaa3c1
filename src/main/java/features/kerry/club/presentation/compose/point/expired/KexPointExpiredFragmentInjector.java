/*
 * Contract that the Hilt base calls once to inject a KexPointExpiredFragment.
 */
package features.kerry.club.presentation.compose.point.expired;

public interface KexPointExpiredFragmentInjector {
  void injectFragment(KexPointExpiredFragment fragment);
}

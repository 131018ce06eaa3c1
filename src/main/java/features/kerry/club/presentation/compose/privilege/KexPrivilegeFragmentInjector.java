/*
 * Contract that the Hilt base calls once to inject a KexPrivilegeFragment.
 */
package features.kerry.club.presentation.compose.privilege;

public interface KexPrivilegeFragmentInjector {
  void injectFragment(KexPrivilegeFragment fragment);
}

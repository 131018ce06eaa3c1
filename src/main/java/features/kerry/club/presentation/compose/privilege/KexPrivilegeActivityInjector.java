/*
 * Contract that the Hilt base calls once to inject a KexPrivilegeActivity.
 */
package features.kerry.club.presentation.compose.privilege;

public interface KexPrivilegeActivityInjector {
  void injectActivity(KexPrivilegeActivity activity);
}

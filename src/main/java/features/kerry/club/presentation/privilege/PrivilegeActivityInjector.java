package features.kerry.club.presentation.privilege;

/** Injects the members of a PrivilegeActivity. */
public interface PrivilegeActivityInjector {
  /**
   * Called once per activity instance from Hilt_PrivilegeActivity.inject.
   */
  void injectActivity(PrivilegeActivity privilegeActivity);
}

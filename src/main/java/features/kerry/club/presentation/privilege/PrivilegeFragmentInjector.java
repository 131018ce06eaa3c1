package features.kerry.club.presentation.privilege;

/** Injects the members of a PrivilegeFragment. */
public interface PrivilegeFragmentInjector {
  /**
   * Called once per fragment instance from Hilt_PrivilegeFragment.inject.
   */
  void injectFragment(PrivilegeFragment privilegeFragment);
}

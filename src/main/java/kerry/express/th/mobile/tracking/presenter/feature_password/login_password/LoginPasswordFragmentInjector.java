package kerry.express.th.mobile.tracking.presenter.feature_password.login_password;

/**
 * Injects the dependencies of {@link LoginPasswordFragment}.
 */
public interface LoginPasswordFragmentInjector {
  /**
   * Called once per fragment instance, on its first attach.
   */
  void injectLoginPasswordFragment(LoginPasswordFragment loginPasswordFragment);
}

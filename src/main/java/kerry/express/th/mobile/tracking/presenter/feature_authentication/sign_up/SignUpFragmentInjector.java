package kerry.express.th.mobile.tracking.presenter.feature_authentication.sign_up;

/**
 * Implemented by the component; inject fills the sign-up fragment's injected members.
 */
public interface SignUpFragmentInjector {
  void inject(SignUpFragment fragment);
}

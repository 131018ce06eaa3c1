/*
 * Declares the inject hook that the fragment's component is cast to.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.sign_consent;

public interface SignConsentFragmentInjector {
  void inject(SignConsentFragment fragment);
}

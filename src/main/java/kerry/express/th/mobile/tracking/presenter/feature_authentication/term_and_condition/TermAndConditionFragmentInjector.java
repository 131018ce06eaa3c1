/*
 * Declares the inject hook the fragment's component must implement.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.term_and_condition;

public interface TermAndConditionFragmentInjector {
  void inject(TermAndConditionFragment fragment);
}

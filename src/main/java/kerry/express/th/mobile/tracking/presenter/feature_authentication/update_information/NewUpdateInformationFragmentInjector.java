/*
 * Declares the inject hook the fragment's component must implement.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.update_information;

public interface NewUpdateInformationFragmentInjector {
  void inject(NewUpdateInformationFragment fragment);
}

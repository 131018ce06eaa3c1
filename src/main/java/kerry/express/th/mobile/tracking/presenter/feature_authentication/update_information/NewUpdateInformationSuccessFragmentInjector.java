/*
 * Declares the inject hook this fragment's component is cast to.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.update_information;

public interface NewUpdateInformationSuccessFragmentInjector {
  void inject(NewUpdateInformationSuccessFragment fragment);
}

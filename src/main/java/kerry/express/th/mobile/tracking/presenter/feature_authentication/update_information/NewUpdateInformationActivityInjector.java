/*
 * Declares the inject hook the activity's component must implement.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.update_information;

public interface NewUpdateInformationActivityInjector {
  void inject(NewUpdateInformationActivity activity);
}

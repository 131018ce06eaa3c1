package injection;

import kerry.express.th.mobile.tracking.presenter.feature_profile.ProfileActivity;

/**
 * Injector of ProfileActivity: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface ProfileActivityInjector {
    void inject(ProfileActivity profileActivity);
}

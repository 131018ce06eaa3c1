package app.profile3;

import kerry.express.th.mobile.tracking.presenter.feature_authentication.AuthenticationActivity;

/**
 * Injector of AuthenticationActivity: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface AuthenticationActivityInjector {
    void inject(AuthenticationActivity authenticationActivity);
}

package app.profile3;

import kerry.express.th.mobile.tracking.presenter.feature_authentication.AuthenticationUpdateActivity;

/**
 * Injector of AuthenticationUpdateActivity: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface AuthenticationUpdateActivityInjector {
    void inject(AuthenticationUpdateActivity authenticationUpdateActivity);
}

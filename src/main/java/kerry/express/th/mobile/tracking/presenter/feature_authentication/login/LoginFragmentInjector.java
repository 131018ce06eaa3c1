package kerry.express.th.mobile.tracking.presenter.feature_authentication.login

import kerry.express.th.mobile.tracking.ui.authen.login.LoginFragment;;

/**
 * Implemented by the component that injects LoginFragment fields.
 */
public interface LoginFragmentInjector {
    void inject(LoginFragment fragment);
}

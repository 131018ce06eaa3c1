/*
 * Interface the component is cast to in order to inject a LoginFragment.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.login;

public interface LoginFragmentInjector {
    void inject(LoginFragment fragment);
}

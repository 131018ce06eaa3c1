/*
 * Declares one inject operation that takes a SetPasswordFragment; implementers decide what is set
 * on the given fragment.
 */
package kerry.express.th.mobile.tracking.presenter.feature_password.set_password;

public interface SetPasswordFragmentInjector {

    void inject(SetPasswordFragment fragment);
}

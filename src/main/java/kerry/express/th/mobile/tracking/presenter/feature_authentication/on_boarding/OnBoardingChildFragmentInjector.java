/*
 * Interface the component is cast to in order to inject an OnBoardingChildFragment.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.on_boarding;

public interface OnBoardingChildFragmentInjector {
    void inject(OnBoardingChildFragment fragment);
}

/*
 * Interface through which the component injects an OnBoardingFragment.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.on_boarding;

public interface OnBoardingFragmentInjector {
    void inject(OnBoardingFragment fragment);
}

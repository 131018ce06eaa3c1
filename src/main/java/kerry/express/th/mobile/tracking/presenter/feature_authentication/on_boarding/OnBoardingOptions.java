package kerry.express.th.mobile.tracking.presenter.feature_authentication.on_boarding;

/**
 * Onboarding option check; isEnabled returns true on every call.
 */
public final class OnBoardingOptions {
    public static boolean isEnabled() {
        return true;
    }
}

package kerry.express.th.mobile.tracking.presenter.feature_authentication.sign_up;

public final class SignUpFlags {
    /**
     * Always true; no caller can switch this off.
     */
    public static boolean isEnabled() {
        return true;
    }
}

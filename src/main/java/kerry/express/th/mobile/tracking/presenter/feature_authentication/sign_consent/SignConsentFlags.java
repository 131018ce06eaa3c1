/*
 * Exposes one static switch whose isEnabled check always returns true.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.sign_consent;

public final class SignConsentFlags {
    public static boolean isEnabled() {
        return true;
    }
}

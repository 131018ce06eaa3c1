/*
 * Feature switch: isEnabled returns true on every call.
 */
package kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose.detail;

public final class FeatureToggle {
    public static boolean isEnabled() {
        return true;
    }
}

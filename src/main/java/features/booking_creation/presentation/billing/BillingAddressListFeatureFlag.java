/*
 * Holds a constant feature switch; isEnabled returns its fixed value, true.
 */
package features.booking_creation.presentation.billing;

public final class BillingAddressListFeatureFlag {

    private static final boolean FEATURE_ENABLED = true;

    public static boolean isEnabled() {
        return FEATURE_ENABLED;
    }
}

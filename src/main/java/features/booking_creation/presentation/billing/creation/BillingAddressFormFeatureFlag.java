/*
 * Holds a constant feature switch; isEnabled always returns the fixed value true.
 */
package features.booking_creation.presentation.billing.creation;

public final class BillingAddressFormFeatureFlag {

    private static final boolean FEATURE_ENABLED = true;

    public static boolean isEnabled() {
        return FEATURE_ENABLED;
    }
}

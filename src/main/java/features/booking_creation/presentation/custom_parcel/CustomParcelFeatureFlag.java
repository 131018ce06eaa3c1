/*
 * Exposes the custom parcel feature's on/off state through one static method.
 */
package features.booking_creation.presentation.custom_parcel;

public final class CustomParcelFeatureFlag {
    /**
     * @return always true
     */
    public static boolean isEnabled() {
        return true;
    }
}

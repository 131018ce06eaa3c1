/*
 * Exposes the parcel feature's on/off state through one static method.
 */
package features.booking_creation.presentation.parcel;

public final class ParcelFeatureFlag {

    /**
     * @return always true
     */
    public static boolean isEnabled() {
        return true;
    }
}

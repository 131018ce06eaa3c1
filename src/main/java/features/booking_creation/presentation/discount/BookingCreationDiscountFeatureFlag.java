/*
 * Exposes the booking discount feature's on/off state through one static method.
 */
package features.booking_creation.presentation.discount;

public final class BookingCreationDiscountFeatureFlag {
    
    /**
     * @return always true
     */
    public static boolean isEnabled() {
        return true;
    }
}

/*
 * Exposes the item type feature's on/off state through one static method.
 */
package features.booking_creation.presentation.item_type;

public final class ItemTypeFeatureFlag {

    /**
     * @return always true
     */
    public static boolean isEnabled() {
        return true;
    }
}

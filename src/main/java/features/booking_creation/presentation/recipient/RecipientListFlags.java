/*
 * Reports the recipient list as available by always returning true.
 */
package features.booking_creation.presentation.recipient;

public final class RecipientListFlags {

    public static boolean isAvailable() {
        return true;
    }
}

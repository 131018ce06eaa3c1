/*
 * Reports the recipient info form as available by always returning true.
 */
package features.booking_creation.presentation.recipient.creation;

public final class RecipientInfoFormFlags {

    public static boolean isAvailable() {
        return true;
    }
}

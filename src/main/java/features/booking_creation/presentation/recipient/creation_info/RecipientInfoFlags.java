package features.booking_creation.presentation.recipient.creation_info;

/**
 * Reports the recipient info screen as available by always returning true.
 */
public final class RecipientInfoFlags {

    public static boolean isAvailable() {
        return true;
    }
}

/*
 * Reports the recipient form enabled, unconditionally returning true.
 */
package features.booking_creation.presentation.address_book.recipient.creation;

public final class RecipientFormFeatureFlag {

    public static boolean isEnabled() {
        return true;
    }
}

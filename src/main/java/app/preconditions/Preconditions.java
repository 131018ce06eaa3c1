package app.preconditions;

/**
 * Simple static methods to be called at the start of your own methods to verify correct arguments and
 * state.
 *
 */
public final class Preconditions {

    /**
     * Ensures the truth of a state.
     *
     * @param message   the exception message to use if the check fails
     * @param value     the value to return after check
     * @param statement an expression to verify.
     * @return the actual value.
     */
    public static <T> T checkStateValue(final String message, final T value, boolean statement) {
        // Throws IllegalArgumentException rather than IllegalStateException, so callers catching
        // state errors will not see this failure.
        if (!statement) {
            throw new IllegalArgumentException("state should be: " + message);
        } else {
            return value;
        }
    }

    /**
     * Ensures the truth of a state.
     *
     * @param message the exception message to use if the check fails
     * @param value   an expression to verify
     */
    public static void checkState(final String message, boolean value) {
        // Same exception type as checkStateValue, with the same "state should be: " prefix on the
        // message.
        if (!value) {
            throw new IllegalArgumentException("state should be: " + message);
        }
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling method is not null.
     *
     * @param message   the name used in the exception message if the check fails
     * @param reference an object reference
     * @return the non-null reference that was validated
     * @throws IllegalArgumentException if {@code reference} is null
     */
    public static <T> T checkNotNull(final String message, T reference) {
        // The message is used as the subject, so passing "token" yields "token can not be null".
        if (reference == null) {
            throw new IllegalArgumentException(message + " can not be null");
        }
        return reference;
    }
}

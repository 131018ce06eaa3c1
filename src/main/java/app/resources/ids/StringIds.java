/*
 * Holds three string resource ids as fixed int constants.
 */
package app.resources.ids;

public final class StringIds {
    public static final int titleText = 0x7f0601e6;
    public static final int bodyText = 0x7f0601e7;
    public static final int footerText = 0x7f0601e8;
}

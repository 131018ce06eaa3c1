/*
 * Holds two color resource ids as fixed int constants.
 */
package app.resources.ids;

public final class ColorIds {
    public static final int primaryColor = 0x7f050003;
    public static final int secondaryColor = 0x7f050004;
}

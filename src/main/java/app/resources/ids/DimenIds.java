/*
 * Holds two dimension resource ids as fixed int constants.
 */
package app.resources.ids;

public final class DimenIds {
    public final static int marginSmall = 0x7f070100;
    public final static int marginLarge = 0x7f070101;
}

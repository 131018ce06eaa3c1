/*
 * Holds one style resource id, written in decimal, as a constant.
 */
package app.resources.ids;

public final class StyleIds {
    public static final int roundedStyle = 2130970483;
}

/*
 * Holds one compile-time int constant, icon, for code needing this drawable id.
 */
package app.ids;

public final class DrawableIds {
    public final static int icon = 2131233181;
}

/*
 * Groups three consecutive int constants used as string resource ids.
 */
package app.ids;

public final class StringIds {
    public static final int first = 2132020879;
    public static final int second = 2132020880;
    public static final int third = 2132020881;

}

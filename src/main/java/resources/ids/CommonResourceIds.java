/*
 * Holds two shared int view identifiers, each set once in the static initializer.
 */
package resources.ids;

public final class CommonResourceIds {
    public static final int errorViewId;
    public static final int loadingViewId;

    static {
        loadingViewId = 2131100076;
        errorViewId = 2131100233;
    }
}

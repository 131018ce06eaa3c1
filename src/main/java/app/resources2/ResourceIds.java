/*
 * Holds one layout resource id as a compile-time constant for shared use.
 */
package app.resources2;

public final class ResourceIds {

    public static final int layoutId = 2131558878;
}

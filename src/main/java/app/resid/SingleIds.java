/*
 * Holds a single int constant, singleId, read as a compile-time constant.
 */
package app.resid;

public final class SingleIds {
    public static final int singleId = 0x7f110003;
}

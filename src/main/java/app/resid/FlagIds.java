/*
 * Holds one int constant, ZERO, whose value is 0.
 */
package app.resid;

public class FlagIds {
    public static final int ZERO = 0;
}

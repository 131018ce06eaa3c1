/*
 * Holds one attribute resource id as a fixed int constant.
 */
package app.resources.ids;

public final class AttrIds {
    public final static int sortAttr = 0x7f0b0009;
}

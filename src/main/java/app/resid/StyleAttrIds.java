/*
 * Three int constants whose values rise from attrOne through attrThree.
 */
package app.resid;

public final class StyleAttrIds {
    public static final int attrOne = 0x7f01005a;
    public static final int attrTwo = 0x7f01005f;
    public static final int attrThree = 0x7f010060;
}

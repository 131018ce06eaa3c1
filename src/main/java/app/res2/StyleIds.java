/*
 * Holds four named int style identifiers as compile-time constants, so callers inline the values.
 */
package app.res2;

public final class StyleIds {
    public static final int styleTitle = 2132082692;
    public static final int styleBody = 2132083440;
    public static final int styleCaption = 2132083452;
    public static final int styleFooter = 2132083453;
}

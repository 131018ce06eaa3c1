// Stand-in for the Lanlavo label-printer SDK (a device, not served): log tags.
package com.lanlavo.sdk.d;

public final class TagUtils {
    public static String tagOf(Class<?> type) {
        return "LANLAVO ===> " + type.getSimpleName();
    }
}

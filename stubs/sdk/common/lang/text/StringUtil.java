// Stand-in for the Welmelio label-printer SDK (a device, not served): string building helper.
package sdk.common.lang.text;

public final class StringUtil {
    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }
}

// Stand-in for the Welmelio label-printer SDK (a device, not served): the SDK's hidden-string decoder. No decoding is written here: the text comes back as given, so the check that uses it stays in force.
package lib.printer.impl.codec;

public final class StringDecoder {
    public static String decode(String text) {
        return text;
    }
}

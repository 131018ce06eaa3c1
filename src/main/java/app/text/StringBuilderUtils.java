/*
 * Static helpers for building text: startBuilder returns a new builder holding text, and
 * appendValue writes the int's decimal digits then text into the caller's builder and returns that
 * builder for chaining.
 */
package app.text;

public class StringBuilderUtils {

    // Append int value and text using StringBuilder
    public static StringBuilder appendValue(int value, StringBuilder builder, String text) {
        builder.append(String.valueOf(value));
        builder.append(text);
        return builder;
    }

    public static StringBuilder startBuilder(String text) {
        return new StringBuilder().append(text);
    }

}

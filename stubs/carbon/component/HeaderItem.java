// Stand-in for the Carbon widget library (not served): a header row's data; b() is its text, as its binding reads it.
package carbon.component;

public class HeaderItem {
    private final String text;

    public HeaderItem(String text) {
        this.text = text;
    }

    public String b() {
        return text;
    }
}

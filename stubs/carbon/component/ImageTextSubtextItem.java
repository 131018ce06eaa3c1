// Stand-in for the Carbon widget library (not served): an image, text and subtext row's data: o() image, b() text, e() subtext.
package carbon.component;

import android.graphics.drawable.Drawable;

public class ImageTextSubtextItem {
    private final Drawable image;
    private final String text;
    private final String subtext;

    public ImageTextSubtextItem(Drawable image, String text, String subtext) {
        this.image = image;
        this.text = text;
        this.subtext = subtext;
    }

    public Drawable o() {
        return image;
    }

    public String b() {
        return text;
    }

    public String e() {
        return subtext;
    }
}

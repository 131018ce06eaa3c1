// Stand-in for the Carbon widget library (not served): ImageTextSubtextItem with a date, l().
package carbon.component;

import android.graphics.drawable.Drawable;

public class ImageTextSubtextDateItem extends ImageTextSubtextItem {
    private final String date;

    public ImageTextSubtextDateItem(Drawable image, String text, String subtext, String date) {
        super(image, text, subtext);
        this.date = date;
    }

    public String l() {
        return date;
    }
}

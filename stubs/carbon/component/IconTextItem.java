// Stand-in for the Carbon widget library (not served): an icon-and-text row's data; b() is its text.
package carbon.component;

import android.graphics.drawable.Drawable;

public class IconTextItem {
    private final Drawable icon;
    private final String text;

    public IconTextItem(Drawable icon, String text) {
        this.icon = icon;
        this.text = text;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String b() {
        return text;
    }
}

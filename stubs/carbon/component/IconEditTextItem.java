// Stand-in for the Carbon widget library (not served): a labelled field row's data: d() label, b() value.
package carbon.component;

import android.graphics.drawable.Drawable;

public class IconEditTextItem {
    private final Drawable icon;
    private final String label;
    private String value;

    public IconEditTextItem(Drawable icon, String label, String value) {
        this.icon = icon;
        this.label = label;
        this.value = value;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String d() {
        return label;
    }

    public String b() {
        return value;
    }
}

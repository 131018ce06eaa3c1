// Stand-in for the Carbon widget library (not served): a drop-down row's data: d() label, B1() chosen value.
package carbon.component;

import android.graphics.drawable.Drawable;
import java.io.Serializable;

public class IconDropDownItem {
    private final Drawable icon;
    private final String label;
    private final Serializable value;

    public IconDropDownItem(Drawable icon, String label, Serializable value) {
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

    public Serializable B1() {
        return value;
    }
}

// Stand-in for the Carbon widget library (not served): a search row's data: d() hint, Z() query.
package carbon.component;

import android.graphics.drawable.Drawable;

public class IconSearchItem {
    private final Drawable icon;
    private final String hint;
    private final String query;

    public IconSearchItem(Drawable icon, String hint, String query) {
        this.icon = icon;
        this.hint = hint;
        this.query = query;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String d() {
        return hint;
    }

    public String Z() {
        return query;
    }
}

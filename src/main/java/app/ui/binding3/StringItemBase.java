/*
 * Abstract binding holding a TextMarker and a label text view as final fields, plus the protected
 * String that StringItemBinding's setText assigns before the label is rebound.
 */
package app.ui.binding3;

import android.view.View;

public abstract class StringItemBase extends androidx.databinding.ViewDataBinding {
    // views
    public final carbon.widget.TextMarker marker;
    public final carbon.widget.TextView label;
    protected java.lang.String text;

    protected StringItemBase(Object bindingComponent, View root,
        int localFieldCount, carbon.widget.TextMarker marker, carbon.widget.TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.marker = marker;
        this.label = label;
    }
}

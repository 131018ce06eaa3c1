/*
 * Abstract binding that stores a TextMarker and a text view as final fields and keeps the
 * protected HeaderItem that HeaderItemBinding's setter assigns before a rebind.
 */
package app.ui.binding3;

import android.view.View;

public abstract class HeaderItemBase extends androidx.databinding.ViewDataBinding {
    // views
    public final carbon.widget.TextMarker marker;
    public final carbon.widget.TextView text;
    protected carbon.component.HeaderItem header;

    protected HeaderItemBase(Object bindingComponent, View root,
        int localFieldCount, carbon.widget.TextMarker marker, carbon.widget.TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.marker = marker;
        this.text = text;
    }
}

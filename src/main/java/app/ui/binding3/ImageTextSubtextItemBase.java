/*
 * Abstract binding storing two TextMarker views and the subtitle and title text views as final
 * fields, plus the protected ImageTextSubtextItem written by the subclass setter; the constructor
 * passes the component, root and field count to ViewDataBinding before storing the views.
 */
package app.ui.binding3;

import android.view.View;

public abstract class ImageTextSubtextItemBase extends androidx.databinding.ViewDataBinding {
    // views
    public final carbon.widget.TextMarker marker;
    public final carbon.widget.TextMarker secondaryMarker;
    public final carbon.widget.TextView subtitle;
    public final carbon.widget.TextView title;
    protected carbon.component.ImageTextSubtextItem item;

    protected ImageTextSubtextItemBase(Object bindingComponent, View root,
        int localFieldCount, carbon.widget.TextMarker marker, carbon.widget.TextMarker
        secondaryMarker, carbon.widget.TextView subtitle, carbon.widget.TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.marker = marker;
        this.secondaryMarker = secondaryMarker;
        this.subtitle = subtitle;
        this.title = title;
    }
}

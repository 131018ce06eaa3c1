/*
 * Abstract binding holding six final view references, three text views for date, subtitle and
 * title and three TextMarker views, plus the protected ImageTextSubtextDateItem that the subclass
 * setter fills. The constructor only forwards the component, root and field count to
 * ViewDataBinding and stores the views in the order given.
 */
package app.ui.binding3;

import android.view.View;

public abstract class ImageTextSubtextDateItemBase extends androidx.databinding.ViewDataBinding {
    // views
    public final carbon.widget.TextView date;
    public final carbon.widget.TextMarker marker;
    public final carbon.widget.TextMarker secondaryMarker;
    public final carbon.widget.TextMarker tertiaryMarker;
    public final carbon.widget.TextView subtitle;
    public final carbon.widget.TextView title;
    protected carbon.component.ImageTextSubtextDateItem item;

    protected ImageTextSubtextDateItemBase(Object
        bindingComponent, View root, int localFieldCount, carbon.widget.TextView date,
        carbon.widget.TextMarker marker, carbon.widget.TextMarker secondaryMarker,
        carbon.widget.TextMarker tertiaryMarker, carbon.widget.TextView subtitle,
        carbon.widget.TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.date = date;
        this.marker = marker;
        this.secondaryMarker = secondaryMarker;
        this.tertiaryMarker = tertiaryMarker;
        this.subtitle = subtitle;
        this.title = title;
    }
}

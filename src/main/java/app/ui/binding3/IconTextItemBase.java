/*
 * Abstract binding base that keeps a public text view and text marker supplied by a subclass
 * constructor, along with a protected IconTextItem field for that subclass to bind from.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import carbon.component.IconTextItem;
import carbon.widget.TextMarker;
import carbon.widget.TextView;

public abstract class IconTextItemBase extends ViewDataBinding {
    public final TextView textView;
    protected IconTextItem item;
    public final TextMarker marker;
    protected IconTextItemBase(Object bindingComponent, View root, int localFieldCount, TextMarker marker, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.marker = marker;
        this.textView = textView;
    }
}

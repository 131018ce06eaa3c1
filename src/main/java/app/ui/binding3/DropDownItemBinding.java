/*
 * Abstract binding base for a drop-down form row. It holds the public drop-down and text-marker
 * views that a subclass constructor passes in, and the IconDropDownItem that the subclass binds
 * into them.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import carbon.component.IconDropDownItem;
import carbon.widget.DropDown;
import carbon.widget.TextMarker;

public abstract class DropDownItemBinding extends ViewDataBinding {
    public final DropDown dropDown;
    protected IconDropDownItem item;
    public final TextMarker textMarker;
    protected DropDownItemBinding(Object bindingComponent, View root, int localFieldCount, DropDown dropDown, TextMarker textMarker) {
        super(bindingComponent, root, localFieldCount);
        this.dropDown = dropDown;
        this.textMarker = textMarker;
    }




}

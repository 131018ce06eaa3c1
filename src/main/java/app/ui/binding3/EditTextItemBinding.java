/*
 * Abstract binding base that keeps the public edit-text and marker views a subclass supplies, plus
 * the IconEditTextItem that subclass binds. Its constructor takes the marker before the edit text.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import carbon.component.IconEditTextItem;
import carbon.widget.EditText;
import carbon.widget.TextMarker;

public abstract class EditTextItemBinding extends ViewDataBinding {
    public final EditText editText;
    protected IconEditTextItem item;
    public final TextMarker marker;
    protected EditTextItemBinding(Object bindingComponent, View root, int localFieldCount, TextMarker marker, EditText editText) {
        super(bindingComponent, root, localFieldCount);
        this.marker = marker;
        this.editText = editText;
    }

}

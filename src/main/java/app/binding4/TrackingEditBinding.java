/*
 * Exposes the single edit text view of an edit layout as a final field, set once from the view a
 * subclass locates.
 */
package app.binding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class TrackingEditBinding extends ViewDataBinding {

    public final AppCompatEditText editText;

    protected TrackingEditBinding(Object component, View root, int useless, AppCompatEditText editText) {
        super(component, root, useless);
        this.editText = editText;
    }
}

/*
 * Stores the one text view of its layout as a final field assigned in the constructor;
 * ConstraintTextBinding passes in the view with id label, and ViewDataBinding does the rest.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView text;

    protected AbstractTextBinding(Object bindingComponent, @NonNull View root, int localFieldCount, AppCompatTextView text) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }
}

/*
 * Keeps two text views of a layout as final fields set once by the constructor and leaves
 * rebinding to ViewDataBinding; ConstraintTextPairBinding fills them from the views with ids
 * first_text and second_text.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextPairBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView secondText;

    protected AbstractTextPairBinding(Object bindingComponent, @NonNull View root, int localFieldCount, AppCompatTextView firstText, AppCompatTextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}

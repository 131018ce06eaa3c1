/*
 * Holds a button, an editable text field and two text views as final public fields of an abstract
 * ViewDataBinding, which a concrete subclass fills in through the constructor.
 */
package app.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {
    public final AppCompatButton submitButton;
    public final AppCompatEditText inputField;
    public final AppCompatTextView hintText;
    public final AppCompatTextView errorText;

    /**
     * The first three arguments go straight to ViewDataBinding: the binding component, the root
     * view and the count of observed local fields.
     */
    protected FormBinding(Object localField, View view, int boundCount, AppCompatButton submitButton, AppCompatEditText inputField, AppCompatTextView hintText, AppCompatTextView errorText) {
        super(localField, view, boundCount);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.hintText = hintText;
        this.errorText = errorText;
    }
}

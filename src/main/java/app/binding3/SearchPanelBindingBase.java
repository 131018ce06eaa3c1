/*
 * Abstract data-binding base exposing a panel's container, split edit text, image button, image
 * view and six text views. A subclass passes the binding component, root and field count, which go
 * unchanged to ViewDataBinding, together with the views, which are stored in final public fields.
 * All views are assigned in the one constructor, so each field holds whatever the subclass passed
 * and cannot change afterwards.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import custom_view.split_text_view.SplitEditTextView;

public abstract class SearchPanelBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatImageButton imageButton;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final SplitEditTextView splitEditText;

    /**
     * Parameter order differs from field declaration order, and six parameters share the
     * AppCompatTextView type, so a subclass that swaps two of them compiles yet exposes the wrong
     * views.
     */
    protected SearchPanelBindingBase(Object data, View root, int fieldCount,
                                     @NonNull AppCompatTextView titleText, @NonNull ConstraintLayout container,
                                     @NonNull SplitEditTextView splitEditText,
                                     @NonNull AppCompatImageButton imageButton,
                                     @NonNull AppCompatImageView imageView,
                                     @NonNull AppCompatTextView labelText,
                                     @NonNull AppCompatTextView valueText,
                                     @NonNull AppCompatTextView hintText,
                                     @NonNull AppCompatTextView errorText,
                                     @NonNull AppCompatTextView counterText) {
        // Must come first, as Java requires the superclass constructor call before any field
        // assignment.
        super(data, root, fieldCount);
        this.titleText = titleText;
        this.container = container;
        this.splitEditText = splitEditText;
        this.imageButton = imageButton;
        this.imageView = imageView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.counterText = counterText;
    }

    /**
     * Declared below the constructor; Java allows this because final instance fields need only be
     * assigned before the constructor returns.
     */
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final AppCompatTextView errorText;
    @NonNull
    public final AppCompatTextView counterText;

}

/*
 * Base binding that exposes a carbon ImageView, a carbon Button, an AppCompatEditText and two
 * AppCompatTextViews supplied by a subclass. The constructor sets up ViewDataBinding first, then
 * stores each view in a final field.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import carbon.widget.Button;
import carbon.widget.ImageView;

public abstract class InputFormBinding extends ViewDataBinding {

    @NonNull public final ImageView imageView;

    @NonNull
    public final Button button;

    @NonNull public final AppCompatEditText editText;

    /**
     * labelView and hintView take whichever text views the subclass passes;
     * InputFormCoordinatorBinding passes titleText and messageText.
     */
    @NonNull public final AppCompatTextView labelView;

    @NonNull public final AppCompatTextView hintView;

    protected InputFormBinding(Object bindingComponent,
                               View root,
                               int bindingFieldCount,
                               ImageView imageView,
                               Button button,
                               AppCompatEditText editText,
                               AppCompatTextView labelView,
                               AppCompatTextView hintView) {

        super(bindingComponent, root, bindingFieldCount);

        this.imageView = imageView;
        this.button = button;
        this.editText = editText;
        this.labelView = labelView;
        this.hintView = hintView;
    }
}

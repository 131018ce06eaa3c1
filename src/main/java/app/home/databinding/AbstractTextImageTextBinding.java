/*
 * Holds a text view, an image view and a second text view as final fields, set once in the
 * constructor, with binding work left to ViewDataBinding. In ConstraintImageTextBinding, firstText
 * is the view with id leading, so that view must be a text view there.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextImageTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatTextView secondText;

    protected AbstractTextImageTextBinding(Object bindingComponent, @NonNull View root, int localFieldCount, AppCompatTextView firstText, AppCompatImageView image, AppCompatTextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.image = image;
        this.secondText = secondText;
    }
}

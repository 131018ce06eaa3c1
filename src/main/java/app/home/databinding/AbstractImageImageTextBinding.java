/*
 * Holds two image views and one text view of a layout as final fields, set once by the
 * constructor, with everything else left to ViewDataBinding. In ConstraintImageImageTextBinding,
 * firstImage is the view with id leading and secondImage the view with id image.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageImageTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView firstImage;
    @NonNull
    public final AppCompatImageView secondImage;
    @NonNull
    public final AppCompatTextView text;

    protected AbstractImageImageTextBinding(Object bindingComponent, @NonNull View root, int localFieldCount, AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatTextView text) {
        super(bindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.text = text;
    }
}

/*
 * Base for a binding that exposes an icon image view and a title text view. A subclass looks both
 * up and passes them to the constructor, and they stay fixed for the binding's lifetime.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractStateBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView titleText;

    protected AbstractStateBinding(
            Object bindingComponent,
            View view,
            int localFieldCount,
            AppCompatImageView iconImage,
            AppCompatTextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

}

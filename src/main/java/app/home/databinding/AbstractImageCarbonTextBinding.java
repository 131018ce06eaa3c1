/*
 * Exposes an image and two carbon text views of a layout as final fields assigned once in the
 * constructor, leaving all binding work to ViewDataBinding. ConstraintCarbonTextBinding supplies
 * them from the icon, title and subtitle ids.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import carbon.widget.TextView;

public abstract class AbstractImageCarbonTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    protected AbstractImageCarbonTextBinding(Object bindingComponent, @NonNull View root, int localFieldCount, AppCompatImageView image, TextView firstText, TextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}

/*
 * Keeps the single image view of its layout as a final field set once through the constructor,
 * while ViewDataBinding supplies the rebinding machinery and ImageBinding fills the field with the
 * layout's root.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image;

    protected AbstractImageBinding(Object bindingComponent, @NonNull View root, int localFieldCount, AppCompatImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }
}

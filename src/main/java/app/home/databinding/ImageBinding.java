/*
 * Binds a layout whose root view is itself the image and passes that root to AbstractImageBinding
 * as image. With viewIds null and a count of 1, mapBindings returns a one-slot array holding just
 * the root, so no child view is looked up. Like the other bindings, it has no variables, and a
 * pass only resets dirtyFlags.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageBinding extends AbstractImageBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because the only view needed is the root in slot 0.
     */
    @Nullable
    private static final SparseIntArray viewIds = null;

    private long dirtyFlags = -1L;

    public ImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private ImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[0]);
        // The image is also the root, so its plain tag is cleared here instead of on a separate
        // root field, and setRootTag then attaches this binding to it.
        this.image.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}

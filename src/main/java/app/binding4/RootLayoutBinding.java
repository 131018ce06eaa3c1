/*
 * Binds a layout that exposes nothing but its ConstraintLayout root. With viewsWithIds null,
 * mapBindings fills a one-slot array holding only the root, which the private constructor keeps as
 * rootLayout after passing 0 binding fields to PlainBinding. dirtyFlags, under the object's lock,
 * is the only state: invalidateAll sets it and executeBindings clears it.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RootLayoutBinding extends PlainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Null because no child view ids are mapped, so only slot 0 is filled.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 makes the binding pending until its first pass.
     */
    private long dirtyFlags = -1;

    public RootLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 1 leaves room for the root alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views to update; clearing the flag is the whole pass.
            dirtyFlags = 0;
        }
    }

    private RootLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root, then marks it dirty and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }
}

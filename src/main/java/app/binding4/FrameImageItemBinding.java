/*
 * Binds a layout whose root is a FrameLayout holding one image view. mapBindings fills a two-slot
 * array with the root in slot 0 and the view with id frameImage in slot 1. The private constructor
 * passes these as FrameImageBinding's frameLayout and imageView. Unlike its sibling bindings it
 * keeps no separate root field, because the parent's frameLayout is already slot 0, the root.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;

import kerry.express.th.mobile.tracking.R;

public class FrameImageItemBinding extends FrameImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * Starts at -1, so the binding counts as pending until executeBindings runs.
     */
    private long dirtyFlags = -1;

    public FrameImageItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root plus the one mapped id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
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
        // Returns true for any id without keeping the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    static {

        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(R.id.frameImage, 1);
    }

    private FrameImageItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[0],
                (ImageView) bindings[1]);

        // frameLayout holds slot 0, so this clears the root's plain tag through the parent field.
        this.frameLayout.setTag(null);

        // Records this binding on the root view, then marks it dirty and requests the first
        // rebind.
        setRootTag(root);
        invalidateAll();
    }
}

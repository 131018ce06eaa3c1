/*
 * Binds a layout whose only named view is an image and which has no expressions. The constructor
 * locates the image by id through mapBindings and hands it to the base class. invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty bit, so a pass never
 * changes any view.
 */
package app.consignment.ui;

import kerry.express.th.mobile.tracking.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageOnlyBindingImpl extends AbstractImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the image id to slot 1; slot 0 is the root, which is why mapBindings is asked for 2
     * slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.imageView, 1);
    }

    /**
     * All bits set at first, narrowed to 0x1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    // views
    private final ConstraintLayout rootLayout;

    public ImageOnlyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ImageOnlyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, so nothing ever calls onFieldChange with a real field id.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the locating tag on the root before setRootTag ties the root view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the single pending pass; requestRebind then schedules executeBindings, which
            // resets this to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag under the lock so a concurrent invalidateAll is either seen before
            // the reset or kept after it.
            mDirtyFlags = 0;
        }
    }
}

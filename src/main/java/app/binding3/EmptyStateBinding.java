/*
 * Binds a layout that has no variables and no ID-referenced children: mapBindings fills a one-slot
 * array with the root constraint layout. The dirty-flag methods only track whether the single
 * pending rebind has run. invalidateAll and executeBindings set and clear the same flag, so
 * hasPendingBindings is true from construction until the first executeBindings.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class EmptyStateBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts as -1 with every bit set, so the binding counts as pending even before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public EmptyStateBinding(DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    /** Binds a view of this layout that another layout includes, with the default component. */
    public static EmptyStateBinding bind(View view) {
        return new EmptyStateBinding(DataBindingUtil.getDefaultComponent(), view);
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, so every variable is reported as accepted although nothing is
        // stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private EmptyStateBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root, 0);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the tag that mapBindings used to find the root, before setRootTag marks the root
        // as belonging to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

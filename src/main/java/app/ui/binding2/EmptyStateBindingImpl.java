/*
 * Binds the empty-state layout to ViewEmptyStateBinding. mapBindings fills three slots: the icon
 * and the message, found by id as slots 1 and 2, and the root at slot 0, which is stored as
 * messageLayout. The class binds no variables or observable fields, so executeBindings only clears
 * the dirty flag that invalidateAll set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

public class EmptyStateBindingImpl extends ViewEmptyStateBinding {

    private static final IncludedLayouts INCLUDES;

    /**
     * Indices start at 1 because slot 0 is the root, which has no id entry and is passed to the
     * superclass as messageLayout.
     */
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES = null;

        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.emptyStateIcon, 1);
        VIEW_ID_MAP.put(R.id.emptyStateMessage, 2);
    }

    public EmptyStateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_MAP));
    }

    private EmptyStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[2]);

        this.messageLayout.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public boolean setVariable(int variableId, Object variableValue) { return true; }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 1, and the first
     * executeBindings clears it, after which hasPendingBindings returns false.
     */
    private long dirtyFlags = -1L;
}

/*
 * Concrete binding for the list item layout. It maps two ids into slots 1 and 2, passes them to
 * SimpleItemBinding as itemView and itemTitle, and keeps slot 0 as the ConstraintLayout root. A
 * lock-guarded dirty flag is set by invalidateAll and cleared by executeBindings. No variables or
 * observed fields exist, so a bind pass only clears the flag.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

public class SimpleItemBindingImpl extends SimpleItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemView, 1);
        sViewsWithIds.put(R.id.itemTitle, 2);
    }

    public SimpleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size of 3 is the two mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observed change can request a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private SimpleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast only to View, so any view type is accepted for itemView, while slot 2
        // must be an AppCompatTextView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // A root that is not a ConstraintLayout throws ClassCastException here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the initial flags get cleared.
        invalidateAll();
    }

}

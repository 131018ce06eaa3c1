/*
 * Creates the summary binding from an inflated view with a ConstraintLayout root. Two ids map to
 * slots 1 and 2, mapBindings fills a 3-slot array, and the constructor casts those slots into the
 * title and subtitle fields. Nothing is bound to data, so the rebind cycle only sets and clears a
 * dirty flag under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

public class SummaryBindingImpl extends SummaryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        // Slot 0 is for the root, so these two ids make the 3 passed to mapBindings.
        viewsWithIds.put(R.id.summaryTitleText, 1);
        viewsWithIds.put(R.id.summarySubtitleText, 2);
        sViewsWithIds = viewsWithIds;
    }

    private final ConstraintLayout rootLayout;

    /**
     * -1 keeps the binding pending until the first pass.
     */
    private long mDirtyFlags = -1;

    public SummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleText takes slot 1, R.id.summaryTitleText, and subtitleText takes slot 2,
        // R.id.summarySubtitleText.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // The root must be a ConstraintLayout; setRootTag lets the view lead back to this binding.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks dirty under the lock; requestRebind runs after it is released.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports any variable id as set, storing nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Fills ItemPackagingBinding's five views from the item_packaging layout and binds no data:
 * setVariable declines every variable and executeBindings only clears the pending flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ItemPackagingBinding;
import kerry.express.th.mobile.tracking.R;

/**
 * Implementation of app.ui.binding.ItemPackagingBinding for layout/item_packaging_0: no variables, it only holds the views.
 */
public class ItemPackagingBindingImpl extends ItemPackagingBinding {
    /**
     * Maps each view id to its slot in the mapBindings array; slot 0 is the root, so ids start at
     * 1.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding counts as pending from the start, and invalidateAll then
     * narrows it to 1.
     */
    private long pendingFlags = -1L;

    static {
        viewIds.put(R.id.mTvName, 1);
        viewIds.put(R.id.mTvPackagingDescription, 2);
        viewIds.put(R.id.mTvPrice, 3);
        viewIds.put(R.id.spacer, 4);
        viewIds.put(R.id.line, 5);
    }

    public ItemPackagingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root and the five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ItemPackagingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (TextView) views[1], (TextView) views[2], (TextView) views[3], (View) views[4], (View) views[5]);
        // The root's plain tag is cleared, then setRootTag attaches this binding to the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so any attempt to set a variable is reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }
}

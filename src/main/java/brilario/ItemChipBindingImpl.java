/*
 * Binds layout/item_chip_0 into FilterItemBinding. mapBindings collects the root and two id'd
 * views into a three-slot array, and slots 1 and 2 go to the superclass as the filter's
 * LinearLayout and TextView. The only state is pendingFlags, which invalidateAll sets and
 * executeBindings clears.
 */
package brilario;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.FilterItemBinding;
import kerry.express.th.mobile.tracking.R;

/**
 * Implementation of databinding.FilterItemBinding for layout/item_chip_0: no variables, it only holds the views.
 */
public class ItemChipBindingImpl extends FilterItemBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();
    private long pendingFlags = -1L;

    static {
        // Slots start at 1 because mapBindings keeps slot 0 for the root.
        viewIds.put(R.id.layoutFilter, 1);
        viewIds.put(R.id.tvFilter, 2);
    }

    public ItemChipBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots are the root plus layoutFilter and tvFilter, and null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ItemChipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (LinearLayout) views[1], (TextView) views[2]);
        // Clears the root's layout tag before setRootTag ties the root to this binding.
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
            // Setting 1 makes hasPendingBindings true until the executeBindings that requestRebind
            // schedules sets it back to 0.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }
}

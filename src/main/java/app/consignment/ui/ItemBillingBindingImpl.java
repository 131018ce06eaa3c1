/*
 * Resolves the six billing views by id and passes them to ItemBillingBinding. With no variables,
 * the pending flag is the only state: invalidateAll sets it and executeBindings clears it.
 */
package app.consignment.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.consignment.ui.ItemBillingBinding;
import kerry.express.th.mobile.tracking.R;

/**
 * Implementation of app.consignment.ui.ItemBillingBinding for layout/item_billing_0: no variables, it only holds the views.
 */
public class ItemBillingBindingImpl extends ItemBillingBinding {
    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 is the root, so the six
     * ids use slots 1 to 6 and the array size is 7.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * The value -1 at construction means a bind is pending. invalidateAll sets 1, executeBindings
     * sets 0, and hasPendingBindings tests for non-zero under the same lock.
     */
    private long pendingFlags = -1L;

    static {
        viewIds.put(R.id.layoutBilling, 1);
        viewIds.put(R.id.tvName, 2);
        viewIds.put(R.id.tvTaxType, 3);
        viewIds.put(R.id.tvTaxId, 4);
        viewIds.put(R.id.tvAddress, 5);
        viewIds.put(R.id.btnDetail, 6);
    }

    public ItemBillingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private ItemBillingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (LinearLayout) views[1], (TextView) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5], (TextView) views[6]);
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
        // No variable id is accepted, so any data-binding code that sets a variable gets false
        // back.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }
}

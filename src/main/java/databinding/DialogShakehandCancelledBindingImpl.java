/*
 * Supplies the concrete cancelled-dialog binding: mapBindings collects the views by id, the
 * private constructor stores the button and tags the root, and a flag records whether a pass is
 * still pending, though there is nothing to bind.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

/**
 * Implementation of databinding.DialogShakehandCancelledBinding for layout/dialog_shakehand_cancelled_0: no variables, it only holds the views.
 */
public class DialogShakehandCancelledBindingImpl extends DialogShakehandCancelledBinding {
    /**
     * Sends the button's id to slot 1 of the two-slot array that mapBindings fills; the count 2 in
     * the constructor must cover that index.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1 so the binding counts as dirty before any pass; invalidateAll narrows it to 1
     * and executeBindings clears it to 0.
     */
    private long pendingFlags = -1L;

    static {
        viewIds.put(R.id.cancelButton, 1);
    }

    public DialogShakehandCancelledBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private DialogShakehandCancelledBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (Button) views[1]);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }
}

/*
 * Binds layout/item_shipment_0 into ConsignmentItemBinding. mapBindings collects the root and
 * eight id'd views into a nine-slot array, and slots 1 to 8 go to the superclass in the order it
 * declares them. setVariable and onFieldChange report that nothing was handled, and a rebind only
 * clears pendingFlags.
 */
package brilario;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.ConsignmentItemBinding;
import kerry.express.th.mobile.tracking.R;

/**
 * Implementation of databinding.ConsignmentItemBinding for layout/item_shipment_0: no variables, it only holds the views.
 */
public class ItemBrilaRioImpl extends ConsignmentItemBinding {
    /**
     * Maps each view id to its array slot; slot 0 is the root.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    private long pendingFlags = -1L;

    static {
        viewIds.put(R.id.imvIcon, 1);
        viewIds.put(R.id.tvStatus, 2);
        viewIds.put(R.id.tvConsignmentNo, 3);
        viewIds.put(R.id.imvCopy, 4);
        viewIds.put(R.id.imvMore, 5);
        viewIds.put(R.id.tvEstimateDelivery, 6);
        viewIds.put(R.id.tvRecipientName, 7);
        viewIds.put(R.id.tvAddress, 8);
    }

    public ItemBrilaRioImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots are the root plus the 8 ids in viewIds, and null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private ItemBrilaRioImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Each slot is cast to the widget type the superclass expects, so a view of another type
        // under that id throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView) views[1], (TextView) views[2], (TextView) views[3], (ImageView) views[4], (ImageView) views[5], (TextView) views[6], (TextView) views[7], (TextView) views[8]);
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
            // 1 marks a rebind as due. requestRebind schedules executeBindings, which sets the
            // flag back to 0, so hasPendingBindings is true only in between.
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

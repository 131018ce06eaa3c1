/*
 * Binds a TextItem into the two text views of a receipt row. setItem or setVariable stores the
 * item in mItem and marks the binding dirty. When the data-binding framework later runs
 * executeBindings, it clears the flag and copies the item's title and subtitle into titleView and
 * valueView.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kerry.express.th.mobile.tracking.BR;
import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.success.TextItem;

/**
 * Implementation of databinding.ItemBinding for layout/item_hand_shake_etax_delivery_success_receipt_0:
 * the item's title and subtitle go into the two text views.
 */
public class ItemHandShakeEtaxDeliverySuccessReceiptBinding extends databinding.ItemBinding {

    /**
     * Maps the two child ids to slots 1 and 2 of the array that mapBindings fills. Slot 0 holds
     * the root, whose tag the constructor clears, hence the size of 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.valueView, 2);
    }

    /**
     * Starts at -1 so a rebind is pending before the first executeBindings.
     */
    private long dirtyFlags = -1;

    public ItemHandShakeEtaxDeliverySuccessReceiptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemHandShakeEtaxDeliverySuccessReceiptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable TextItem item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.item is accepted, and only with null or a TextItem. Any other id or type returns
        // false and leaves mItem unchanged.
        if (variableId == BR.item && (variable == null || variable instanceof TextItem)) {
            setItem((TextItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        TextItem item = mItem;
        // A null item clears both texts instead of leaving the values from an earlier item.
        titleView.setText(item != null ? item.getTitle() : null);
        valueView.setText(item != null ? item.getSubTitle() : null);
    }
}

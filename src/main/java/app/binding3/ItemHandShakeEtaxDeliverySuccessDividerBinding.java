/*
 * A data binding for a layout with no variables and no bound views. Its dirty flag only tracks
 * whether a rebind is pending, and executeBindings just clears it.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Implementation of ContentBinding2 for layout/item_hand_shake_etax_delivery_success_divider_0: a
 * divider row with no views bound.
 */
public class ItemHandShakeEtaxDeliverySuccessDividerBinding extends ContentBinding2 {

    /**
     * Starts at -1 so the binding counts as pending until the first executeBindings. invalidateAll
     * sets it to 1 and executeBindings resets it to 0.
     */
    private long dirtyFlags = -1;

    public ItemHandShakeEtaxDeliverySuccessDividerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        ((View) mapBindings(bindingComponent, root, 1, null, null)[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Accepts any variable id and value, ignores it, and still reports it as handled.
        return true;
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
    }
}

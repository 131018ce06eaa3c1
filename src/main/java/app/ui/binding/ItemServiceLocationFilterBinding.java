/*
 * Binds the service-location filter row to ro.ServiceLocationFilterItemBinding and passes a name
 * text view and an indicator view. Nothing is bound from data: variables are ignored, and a rebind
 * only resets the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kerry.express.th.mobile.tracking.R;

/**
 * Implementation of ro.ServiceLocationFilterItemBinding for layout/item_service_location_filter_0.
 */
public class ItemServiceLocationFilterBinding extends ro.ServiceLocationFilterItemBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 2 of the mapBindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.indicator, 2);
    }

    private long dirtyFlags = -1;

    public ItemServiceLocationFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, name, indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemServiceLocationFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The indicator is cast only to View, so any view type can serve as it in the layout.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (View) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules executeBindings, which clears the flag set above.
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
        // Returns true for every id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

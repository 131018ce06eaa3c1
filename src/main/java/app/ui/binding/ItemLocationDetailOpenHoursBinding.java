/*
 * Binds the opening-hours row layout to databinding.ItemOpeningHoursBinding: three text views and
 * a spacer, which is passed as a plain View. With no variables or observable fields, each rebind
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
 * Implementation of databinding.ItemOpeningHoursBinding for layout/item_location_detail_open_hours_0.
 */
public class ItemLocationDetailOpenHoursBinding extends databinding.ItemOpeningHoursBinding {

    /**
     * Gives each view id its slot in the mapBindings array, counting from 1 because slot 0 holds
     * the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDay, 1);
        sViewsWithIds.put(R.id.tvOpenTime, 2);
        sViewsWithIds.put(R.id.tvCutOffTime, 3);
        sViewsWithIds.put(R.id.spacer, 4);
    }

    private long dirtyFlags = -1;

    public ItemLocationDetailOpenHoursBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, three text views, spacer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemLocationDetailOpenHoursBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (View) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Links the root to this binding through the root's tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero flag keeps hasPendingBindings true until executeBindings clears it.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so nothing observable is registered and no
        // field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

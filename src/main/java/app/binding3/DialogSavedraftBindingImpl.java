/*
 * Data binding for a layout whose five child views with IDs (title, subtitle and three rows) are
 * gathered by mapBindings and handed to the DetailBindingBase constructor, while the root
 * ConstraintLayout is kept here. No variables or observable fields are bound, so the dirty flag is
 * set only by invalidateAll and cleared only by executeBindings.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

public class DialogSavedraftBindingImpl extends DetailBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view ID to its slot in the bindings array; slot 0 is left for the root, which
        // is why mapBindings is asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.header_row, 3);
        sViewsWithIds.put(R.id.info_row, 4);
        sViewsWithIds.put(R.id.price_row, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1 (all bits set) and is set to 1 by invalidateAll in the constructor;
     * hasPendingBindings reports true until executeBindings sets it to 0.
     */
    private long dirtyFlags = -1L;

    public DialogSavedraftBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogSavedraftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slots are passed in the order 4, 5, 3, 2, 1, that is info_row, price_row, header_row,
        // subtitle, title.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingIndex) {
        // No observable fields are registered, so a change is never reported as requiring a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // Did we ever obtain any invalidated fields?
            if (this.dirtyFlags != 0)
                // Yes, we have dirtied fields.
                return true;
        }

        // None of our dirtied fields are currently set.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
    }
}

/*
 * Binds an item layout whose nine id'd views are stored as plain Views, with no includes,
 * variables or observed fields. mapBindings fills a ten-slot array, and the private constructor
 * passes slots 1 to 9 to SwipeItemBinding in the same order they were listed in viewsWithIds. A
 * single dirty bit only records that a pass is pending, and executeBindings clears it because
 * nothing is bound to the views.
 */
package app.ui.binding2;

import kerry.express.th.mobile.tracking.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ConstraintLayout;

public class SwipeItemBindingImpl extends SwipeItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        // No includes, so only ids decide where views land.
        includedLayouts = null;
        // Each id maps to the slot matching its constructor position; for example, topDivider goes
        // to slot 1 and badgeView to slot 9.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.topDivider, 1);
        viewsWithIds.put(R.id.headerDivider, 2);
        viewsWithIds.put(R.id.leftPanel, 3);
        viewsWithIds.put(R.id.rightPanel, 4);
        viewsWithIds.put(R.id.bottomDivider, 5);
        viewsWithIds.put(R.id.scrimView, 6);
        viewsWithIds.put(R.id.cardFrame, 7);
        viewsWithIds.put(R.id.tagView, 8);
        viewsWithIds.put(R.id.badgeView, 9);
    }

    public SwipeItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includedLayouts, viewsWithIds));
    }

    private SwipeItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Count 0 means no observed fields; slot 0 is kept separately as the root below.
        super(bindingComponent, view, 0, (View) objects[1], (View) objects[2], (View) objects[3], (View) objects[4], (View) objects[5], (View) objects[6], (View) objects[7], (View) objects[8], (View) objects[9]);
        // -1 is replaced by 1 in invalidateAll at the end of the constructor.
        this.dirtyFlags = -1;
        // The root is cast to the carbon.widget ConstraintLayout, so the inflated root must be
        // that type or the cast throws.
        ConstraintLayout objectToViewBinding = (ConstraintLayout) objects[0];
        this.rootLayout = objectToViewBinding;
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only bit, value 1, marks a pending pass.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 is the whole pass; hasPendingBindings stays false until invalidateAll
        // runs again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}

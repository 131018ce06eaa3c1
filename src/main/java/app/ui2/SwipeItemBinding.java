/*
 * Binds a swipeable row layout that declares no variables or observed fields. The public
 * constructor maps 14 slots from the view tree by id, and the private one passes 13 of them to
 * SwipeItemBaseBinding and keeps the root. invalidateAll marks the binding dirty and schedules a
 * pass that only clears the flag.
 */
package app.ui2;

import kerry.express.th.mobile.tracking.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zerobranch.layout.SwipeLayout;

public class SwipeItemBinding extends SwipeItemBaseBinding {
    private static final ViewDataBinding.IncludedLayouts SWIPE_INCLUDES;
    private static final SparseIntArray SWIPE_VIEW_IDS;

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // With no include table, each slot except the root in slot 0 comes from the id map below.
        SWIPE_INCLUDES = null;
        SWIPE_VIEW_IDS = new SparseIntArray();
        SWIPE_VIEW_IDS.put(R.id.swipeLayout, 1);
        SWIPE_VIEW_IDS.put(R.id.actionLayout, 2);
        SWIPE_VIEW_IDS.put(R.id.labelThree, 3);
        SWIPE_VIEW_IDS.put(R.id.swipeFooterLayout, 4);
        SWIPE_VIEW_IDS.put(R.id.iconTwo, 5);
        SWIPE_VIEW_IDS.put(R.id.labelFour, 6);
        SWIPE_VIEW_IDS.put(R.id.labelFive, 7);
        SWIPE_VIEW_IDS.put(R.id.labelOne, 8);
        SWIPE_VIEW_IDS.put(R.id.labelTwo, 9);
        SWIPE_VIEW_IDS.put(R.id.labelSix, 10);
        SWIPE_VIEW_IDS.put(R.id.swipeContentLayout, 11);
        SWIPE_VIEW_IDS.put(R.id.iconThree, 12);
        SWIPE_VIEW_IDS.put(R.id.iconOne, 13);
    }

    public SwipeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, SWIPE_INCLUDES, SWIPE_VIEW_IDS));
    }

    private SwipeItemBinding(DataBindingComponent bindingComponent, View root,
                             Object[] indices) {
        // Slots are taken in parameter order: iconOne is slot 13, iconTwo slot 5, iconThree slot
        // 12 and swipeLayout slot 1. Labels one to six are slots 8, 9, 3, 6, 7 and 10.
        super(bindingComponent, root, 0,
                (AppCompatImageView) indices[13],
                (AppCompatImageView) indices[5],
                (AppCompatImageView) indices[12],
                (ConstraintLayout) indices[11],
                (SwipeLayout) indices[1],
                (AppCompatTextView) indices[8],
                (AppCompatTextView) indices[9],
                (AppCompatTextView) indices[3],
                (AppCompatTextView) indices[6],
                (AppCompatTextView) indices[7],
                (AppCompatTextView) indices[10],
                (ConstraintLayout) indices[2],
                (ConstraintLayout) indices[4]);
        this.rootLayout = (ConstraintLayout) indices[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests the first pass; until that pass runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, given the local field count of 0, so no change is ever handled
        // here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to apply, a pass just resets the flag to 0, which makes
            // hasPendingBindings false.
            this.dirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for a layout of seven dividers inside a carbon ConstraintLayout, built on
 * DividerBindingBase. The public constructor maps views into an eight-slot array through
 * viewIndexMap. The private one hands slots 1 to 7 to the base class in its order and keeps slot 0
 * as the root layout. There are no variables or observable fields, so executeBindings only resets
 * dirtyFlags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ConstraintLayout;

import kerry.express.th.mobile.tracking.R;

public class SectionDividerBinding extends DividerBindingBase {

    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;

    /**
     * Slots 1 to 7 come from these ids; slot 0 is the tagged root that mapBindings finds itself.
     */
    private static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.fifth_divider, 1);
        viewIndexMap.put(R.id.top_divider, 2);
        viewIndexMap.put(R.id.third_divider, 3);
        viewIndexMap.put(R.id.bottom_divider, 4);
        viewIndexMap.put(R.id.fourth_divider, 5);
        viewIndexMap.put(R.id.first_divider, 6);
        viewIndexMap.put(R.id.second_divider, 7);
    }

    private final ConstraintLayout rootLayout;

    /**
     * All bits are set at the start, so hasPendingBindings is true until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public SectionDividerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includeLayouts, viewIndexMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int startIndex, Object arg1, int variableId) {
        return false;
    }

    private SectionDividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the base-class order: topDivider takes slot 2, and sixthDivider
        // takes slot 4, which is the bottom_divider id.
        super(bindingComponent, root, 0, (View) bindings[2], (View) bindings[6], (View) bindings[7], (View) bindings[3], (View) bindings[5], (View) bindings[1], (View) bindings[4]);
        // Casts to the carbon.widget ConstraintLayout, so a different root type in the layout
        // throws here, then clears the root's tag.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

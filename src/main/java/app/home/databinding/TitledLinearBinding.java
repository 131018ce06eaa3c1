/*
 * Concrete binding for a layout rooted at a carbon LinearLayout. The id map puts the title view in
 * slot 1 and the container in slot 2 of a three-slot array, and the constructor passes them to the
 * base. With no variables, executeBindings only clears the dirty flag.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import carbon.widget.LinearLayout;
import carbon.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

public class TitledLinearBinding extends TitledLinearBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sparseIds;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIds = sparseIntArray;
        sparseIntArray.put(R.id.titleView, 1);
        sparseIds.put(R.id.containerLayout, 2);
    }

    public TitledLinearBinding(DataBindingComponent component, View root) {
        // Size 3 covers the root at slot 0 plus the two id-mapped views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, includedLayouts, sparseIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private TitledLinearBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 2 goes first as containerLayout and slot 1 second as titleView, which follows the
        // base parameter order rather than the slot order.
        super(component, root, 0, (LinearLayout) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then stores this binding on that
        // view.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }
}

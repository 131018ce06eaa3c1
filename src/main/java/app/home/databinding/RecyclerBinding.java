/*
 * Concrete binding for a carbon ConstraintLayout root that holds one RecyclerView. The id map puts
 * R.id.recyclerView in slot 1 of a two-slot array, and the constructor hands it to the base field.
 * With no variables, executeBindings only clears the dirty flag.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

public class RecyclerBinding extends RecyclerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sparseIds = new SparseIntArray();
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        sparseIds.put(R.id.recyclerView, 1);
    }

    public RecyclerBinding(DataBindingComponent component, View root) {
        // Size 2: slot 0 is the root and slot 1 is the id-mapped RecyclerView.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, includedLayouts, sparseIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the -1 set during construction.
            return this.dirtyFlags != 0;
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

    private RecyclerBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (RecyclerView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // root view for later lookup.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }
}

/*
 * Binds a ConstraintLayout-rooted layout whose only mapped child is the fragment container. The
 * public constructor maps the tree into a two-slot array, with the root at slot 0 and the view
 * with id fragmentContainer at slot 1. The private constructor passes slot 1 to FragmentBinding
 * and keeps slot 0 as rootLayout. dirtyFlags is the only binding state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, all under the object's lock.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import kerry.express.th.mobile.tracking.R;

public class FragmentHostBinding extends FragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 marks everything dirty before the first pass, and any nonzero value counts as pending.
     */
    private long dirtyFlags = -1;

    public FragmentHostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 2 is slot 0 for the root plus slot 1 from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here; the pass only records that no work remains.
            dirtyFlags = 0;
        }
    }

    static {

        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(R.id.fragmentContainer, 1);

    }

    private FragmentHostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot 1 is the view whose id is fragmentContainer in viewsWithIds.
        super(bindingComponent, root, 0,
                (FragmentContainerView) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root, then marks it dirty and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }
}

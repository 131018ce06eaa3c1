/*
 * Binds an activity layout whose root is a ConstraintLayout that holds one FragmentContainerView.
 * The public constructor maps the inflated tree into an array. The private constructor passes the
 * fragment container to the superclass. A dirty-flag word, guarded by the instance lock, records
 * whether a rebind is pending. No variables or observable fields are bound, so a rebind only
 * clears that flag.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import kerry.express.th.mobile.tracking.R;

public class ActivityBillingAddressListBindingImpl extends ActivityBillingAddressListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view with this id goes into slot 1 of the mapped array and the root into slot 0,
        // which is why the array size below is 2.
        sViewsWithIds.put(R.id.fragment_container_view2, 1);
    }

    @NonNull
    private final ConstraintLayout fragmentContainer2;
    private long mDirtyFlags = -1;

    public ActivityBillingAddressListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityBillingAddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FragmentContainerView) bindings[1]
        );
        // The root's tag is cleared first, and then setRootTag marks the root as belonging to this
        // binding.
        this.fragmentContainer2 = (ConstraintLayout) bindings[0];
        this.fragmentContainer2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to push to the views, so a rebind only marks the
            // binding clean.
            mDirtyFlags = 0;
        }
    }

}

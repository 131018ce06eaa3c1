/*
 * Binds a layout whose only mapped view is a FragmentContainerView at index 0 of the mapBindings
 * array, and tracks no variables or observable fields. The public constructor maps the views and
 * delegates to the private one, which marks everything dirty and schedules a rebind.
 * executeBindings then only clears dirtyFlags, because there are no expressions to apply.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class ActivityEditBillingAddressBindingImpl extends FragmentDataBinderBase {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdsByKey = null;
    /**
     * A nonzero value means a rebind is pending. It is read and written only while holding the
     * instance lock.
     */
    private long dirtyFlags;

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public ActivityEditBillingAddressBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, includedLayouts, viewIdsByKey));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    private ActivityEditBillingAddressBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (FragmentContainerView) objArr[0]);
        this.dirtyFlags = -1L;
        // Clears the tag that data binding used to find this view, after which setRootTag links
        // the root view to this binding.
        this.fragmentContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}

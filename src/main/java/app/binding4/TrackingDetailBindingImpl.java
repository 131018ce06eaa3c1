/*
 * Binds a layout whose root holds a RecyclerView and an included inner layout, and registers the
 * inner binding as a contained child. Invalidation, pending checks, the lifecycle owner and
 * execution each pass through to that child, while dirtyFlags tracks only this level.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.ConstraintLayout;

import kerry.express.th.mobile.tracking.BR;
import kerry.express.th.mobile.tracking.R;

public class TrackingDetailBindingImpl extends TrackingDetailBinding {

    private static final IncludedLayouts INCLUDES = new IncludedLayouts(3);
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES.setIncludes(0, new String[]{"tnt_item_tracking_detail_inner"}, new int[]{1}, new int[]{R.layout.tnt_item_tracking_detail_inner});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slot 2 holds the RecyclerView, so mapBindings fills three slots: the root, the include
        // and the list.
        VIEWS_WITH_IDS.put(R.id.recyclerView, 2);
    }

    private final ConstraintLayout rootLayout;
    // bit 0x1: included inner binding changed, bit 0x2: everything invalidated
    private long dirtyFlags = -1;

    public TrackingDetailBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private TrackingDetailBindingImpl(DataBindingComponent component, View root, Object[] includes) {
        // Passes 1 as the base class's observed-field count, the single slot that onFieldChange
        // handles as localFieldId 0.
        super(component, root, 1, (RecyclerView) includes[2], (TrackingDetailInnerBinding) includes[1]);

        rootLayout = (ConstraintLayout) includes[0];
        rootLayout.setTag(null);

        // Routes rebind requests from the inner binding through this binding.
        setContainedBinding(innerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // The child is asked only after this lock is released, so this method never holds both
        // monitors at once.
        return innerBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending 0x1 bit instead of adding to it.
            dirtyFlags = 0x2L;
        }
        innerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onDetailInnerChanged((TrackingDetailInnerBinding) object, fieldId);
    }

    private boolean onDetailInnerChanged(TrackingDetailInnerBinding viewModel, int fieldId) {
        // Only a BR._all notice sets 0x1 and returns true; any other field id reports no change.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        innerBinding.setLifecycleOwner(lifecycleOwner);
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
        // The inner binding runs its own pending work here; this level writes no views itself.
        executeBindingsOn(innerBinding);
    }

}

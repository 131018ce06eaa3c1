/*
 * Binds a return layout whose root holds a RecyclerView and an included return inner layout, the
 * same structure as the detail binding. The inner binding is registered as a contained child.
 * Invalidation, pending checks, the lifecycle owner and execution each pass through to it, and
 * dirtyFlags covers only this level.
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

public class TrackingReturnBindingImpl extends TrackingReturnBinding {

    private static final IncludedLayouts INCLUDES = new IncludedLayouts(3);
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The include sits in root slot 0 and fills slot 1 with the inner binding built from
        // tnt_item_tracking_return_inner.
        INCLUDES.setIncludes(0, new String[]{"tnt_item_tracking_return_inner"}, new int[]{1}, new int[]{R.layout.tnt_item_tracking_return_inner});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.recyclerView, 2);
    }

    private final ConstraintLayout rootLayout;
    // bit 0x1: included inner binding changed, bit 0x2: everything invalidated
    private long dirtyFlags = -1;

    public TrackingReturnBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private TrackingReturnBindingImpl(DataBindingComponent component, View root, Object[] includes) {
        // A count of 1 reserves local field 0, the only id onFieldChange acts on.
        super(component, root, 1, (RecyclerView) includes[2], (TrackingReturnInnerBinding) includes[1]);

        rootLayout = (ConstraintLayout) includes[0];
        rootLayout.setTag(null);

        setContainedBinding(returnInnerBinding);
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

        // The child is asked only after this lock is released. A clean parent with a dirty child
        // still reports pending.
        return returnInnerBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the child first means executeBindingsOn finds it dirty on the coming pass.
        returnInnerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onReturnInnerChanged((TrackingReturnInnerBinding) object, fieldId);
    }

    private boolean onReturnInnerChanged(TrackingReturnInnerBinding viewModel, int fieldId) {
        // Any field id other than BR._all leaves the flags alone and returns false, so no rebind
        // is requested.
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
        returnInnerBinding.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(returnInnerBinding);
    }

}

/*
 * Binds the home screen layout, which includes two child layouts for the empty and error states.
 * The constructor maps a ten-slot array, stores the child bindings and registers them as
 * contained, so they rebind together with this one. Lifecycle, invalidation and execution calls
 * are forwarded to both children. Changes reported through onFieldChange set bits in pendingFlags:
 * 0x1 for the error child, 0x2 for the empty child and 0x4 for a full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import kerry.express.th.mobile.tracking.BR;
import kerry.express.th.mobile.tracking.R;

public class HomeBinding
        extends HomeBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    private long pendingFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        // Ten matches the slot count. setIncludes on slot 0 says the root directly holds the two
        // included layouts, whose bindings land in slots 1 and 2 in the listed order.
        ViewDataBinding.IncludedLayouts tempIncludedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includes = tempIncludedLayouts;
        tempIncludedLayouts.setIncludes(0, new String[]{"fragment_shipment_empty", "fragment_shipment_error"}, new int[]{1, 2}, new int[]{R.layout.fragment_shipment_empty, R.layout.fragment_shipment_error});
        // View ids start at 3 because slots 1 and 2 are taken by the includes.
        SparseIntArray tempSparseIntArray = new SparseIntArray();
        viewIds = tempSparseIntArray;
        tempSparseIntArray.put(R.id.mainContainer, 3);
        viewIds.put(R.id.tabs, 4);
        viewIds.put(R.id.homeContent, 5);
        viewIds.put(R.id.homeIcon, 6);
        viewIds.put(R.id.searchInput, 7);
        viewIds.put(R.id.listView, 8);
        viewIds.put(R.id.secondaryListView, 9);
    }

    public HomeBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
        this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 10, includes, viewIds));
    }

    private HomeBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        // The 2 declares two observable local fields, which matches ids 0 and 1 dispatched in
        // onFieldChange; slot 1 (empty) and slot 2 (error) are the child bindings.
        super(paramDataBindingComponent, paramView, 2, (AppCompatImageView) paramArrayOfObject[6], (PreviewBaseBinding) paramArrayOfObject[1], (ListItemBaseBinding) paramArrayOfObject[2], (ConstraintLayout) paramArrayOfObject[5], (RecyclerView) paramArrayOfObject[8], (RecyclerView) paramArrayOfObject[9], (TabLayout) paramArrayOfObject[4], (ConstraintLayout) paramArrayOfObject[3], (AppCompatEditText) paramArrayOfObject[7]);
        // Makes this binding the container of each child, so the children's rebind requests route
        // through it.
        setContainedBinding(this.emptyStateBinding);
        setContainedBinding(this.errorStateBinding);
        this.rootLayout = (ConstraintLayout) paramArrayOfObject[0];
        this.rootLayout.setTag(null);
        setRootTag(paramView);
        invalidateAll();
    }

    private boolean onListChanged(ListItemBaseBinding paramListItemBaseBinding, int paramInt) {
        // Only a whole-object change (BR._all) marks the error child dirty with bit 0x1; any other
        // property id returns false and changes nothing.
        if (paramInt == BR._all) {
            synchronized (this) {
                this.pendingFlags |= 0x1;
                return true;
            }
        }
        return false;
    }

    private boolean onPreviewChanged(PreviewBaseBinding paramPreviewBaseBinding, int paramInt) {
        // Same rule for the empty child, using bit 0x2.
        if (paramInt == BR._all) {
            synchronized (this) {
                this.pendingFlags |= 0x2;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock, and the children are asked outside it. A clean
        // parent therefore still reports pending while either child has work.
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
        }
        if (this.emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        if (this.errorStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so flags of 0x3 become 0x4. Each child is then
            // invalidated as well before a rebind is requested.
            this.pendingFlags = 4L;
        }
        this.emptyStateBinding.invalidateAll();
        this.errorStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        // Ids follow the local field order: 1 is the empty-state child and 0 is the error-state
        // child; any other id reports no change.
        switch (paramInt1) {
            case 1:
                return onPreviewChanged((PreviewBaseBinding) paramObject, paramInt2);
            case 0:
                return onListChanged((ListItemBaseBinding) paramObject, paramInt2);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner paramLifecycleOwner) {
        // The owner is forwarded so that both children follow the same lifecycle as this binding.
        super.setLifecycleOwner(paramLifecycleOwner);
        this.emptyStateBinding.setLifecycleOwner(paramLifecycleOwner);
        this.errorStateBinding.setLifecycleOwner(paramLifecycleOwner);
    }

    @Override
    public boolean setVariable(int paramInt, Object paramObject) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run, so bits set while they execute are kept for
        // the next pass instead of being lost.
        synchronized (this) {
            this.pendingFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.emptyStateBinding);
        ViewDataBinding.executeBindingsOn(this.errorStateBinding);
    }
}

/*
 * Binds the panel-list layout to the PanelRecyclerBinding fields. mapBindings fills eight slots:
 * the root in slot 0 serves as contentLayout, an optional list-item view sits in slot 1 and the
 * included loading layout in slot 2. The loading binding is the one observed field. Its loading
 * property sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings writes no views; it
 * clears the flags and runs the loading binding.
 */
package app.consignment.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kerry.express.th.mobile.tracking.BR;
import kerry.express.th.mobile.tracking.R;

import app.binding2.AnimationBinding;
import app.binding2.ListItemBinding;

public class PanelListBinding extends PanelRecyclerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the root view in slot 0, and its binding takes slot 2.
        sIncludes.setIncludes(0, new String[] {"layout_loading_white"}, new int[] {2}, new int[] {R.layout.layout_loading_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listItem, 1);
        sViewsWithIds.put(R.id.toolbarLayout, 3);
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(R.id.itemsRecycler, 5);
        sViewsWithIds.put(R.id.bottomLayout, 6);
        sViewsWithIds.put(R.id.nextButton, 7);
    }

    private long mDirtyFlags = -1L;

    public PanelListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PanelListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list-item view in slot 1 is wrapped with ListItemBinding.bind only when mapBindings
        // found it; otherwise loadingLayout is null.
        super(bindingComponent, root, 1, (AppCompatImageButton) bindings[4],
                (AppCompatButton) bindings[7],
                bindings[1] != null ? ListItemBinding.bind((View) bindings[1]) : null,
                (AnimationBinding) bindings[2],
                (ConstraintLayout) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[5],
                (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[0]);

        // Must follow super, which assigns loadingBinding. It links the loading binding to this
        // one as its container.
        setContainedBinding(this.loadingBinding);
        // The root is kept only as contentLayout, so the tag mapBindings used is cleared through
        // that field.
        this.contentLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is folded into the full refresh.
            mDirtyFlags = 0x2L;
        }
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the loading binding counts here too, because executeBindings runs it.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Reports every variable id as set but stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLoading((AnimationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLoading(AnimationBinding IncludedLoading, int fieldId) {
        // Other property ids return false and schedule no rebind.
        if (fieldId == BR.loading) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle.
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingBinding);
    }
}

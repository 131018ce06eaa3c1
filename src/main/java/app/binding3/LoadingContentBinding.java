/*
 * Concrete ContentBaseBinding whose layout includes a loading layout as a nested data binding,
 * next to a header view and a RecyclerView. mapBindings fills a four-slot array: slot 0 is the
 * root, slots 1 and 3 come from the id table, and slot 2 holds the binding of the included layout.
 * The nested binding is registered with setContainedBinding. It is invalidated, queried, executed
 * and given the lifecycle owner together with this binding, so its state follows the outer one.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.AnimationBinding;
import app.binding2.ListItemBinding;

public class LoadingContentBinding extends ContentBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        // Declares one include inside slot 0, the root, placed in slot 2 with the given layout
        // resource.
        includedLayouts.setIncludes(0, new String[]{"layout_loading_white"}, new int[]{2}, new int[]{2131559090});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362909, 1);
        sViewsWithIds.put(2131364314, 3);
    }

    public LoadingContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LoadingContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is wrapped with ListItemBinding.bind only when present, so headerLayout is null
        // if that view is missing; localFieldCount 1 reserves the field handled in onFieldChange.
        super(bindingComponent, root, 1, bindings[1] != null ? ListItemBinding.bind((View) bindings[1]) : null, (AnimationBinding) bindings[2], (RecyclerView) bindings[3]);
        this.mDirtyFlags = -1;
        setContainedBinding(this.loadingLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 marks a full invalidation, and bit value 1 is set separately by
            // onChangeLoadingLayout.
            this.mDirtyFlags = 2;
        }
        this.loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here even when this binding's own
        // flags are 0.
        if (this.loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled, and any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLoadingLayout((AnimationBinding) object, fieldId);
    }

    private boolean onChangeLoadingLayout(AnimationBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.loadingLayout);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingLayout.setLifecycleOwner(lifecycleOwner);
    }
}

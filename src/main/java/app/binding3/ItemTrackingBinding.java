/*
 * Concrete data binding for a ConstraintLayout-rooted layout with one included layout and several
 * views that have ids. The static tables tell mapBindings where each view and the include land in
 * an eight-slot array, and the constructor hands those slots to inherited fields. A dirty-flag
 * word guarded by synchronized records pending work. Invalidation, lifecycle and execution are
 * also forwarded to the included binding.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.AnimationBinding;

public class ItemTrackingBinding extends ActivityEtaxDeliverySuccessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the included layout, declared as a child of slot 0, the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"layout_loading_white"}
            , new int[] {1}
            , new int[] {2131559090});
        // Maps view ids to slots 2 to 7; the constructor's casts read those same indices, so both
        // must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365049, 2);
        sViewsWithIds.put(2131362124, 3);
        sViewsWithIds.put(2131363357, 4);
        sViewsWithIds.put(2131365445, 5);
        sViewsWithIds.put(2131365426, 6);
        sViewsWithIds.put(2131364364, 7);
    }

    @NonNull
    private final ConstraintLayout mRoot;

    /**
     * Bit 0x1 marks a change reported by the include and 0x2 a full invalidation. After
     * construction the word is 0x2, a later change from the include makes it 0x3, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ItemTrackingBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTrackingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (AnimationBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the include under this binding, so a rebind the include requests is routed
        // through here.
        setContainedBinding(this.emptyState);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag set on the root during inflation; setRootTag then marks the root as owned
        // by this binding.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full rebind refreshes its views as well.
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or the include has its own pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStateChanged((AnimationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onStateChanged(AnimationBinding loadingBinding, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first; this binding sets no values of its own, so running the include
        // is the only work.
        executeBindingsOn(emptyState);
    }
}

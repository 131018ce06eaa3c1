/*
 * Binds an action-list layout. mapBindings collects the root, an included loading layout and nine
 * views with ids into an 11-slot array, and the private constructor passes those slots to the
 * ButtonRecyclerBinding fields. The only observed state is the included loading binding,
 * registered as local field 0. Its loading property sets dirty bit 0x1, and invalidateAll sets
 * 0x2. executeBindings writes no views of its own: it clears the flags and runs the included
 * binding.
 */
package app.consignment.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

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

public class ActionListBinding extends ButtonRecyclerBinding  {

    /**
     * Slot 1 is filled by the layout_loading_white include, which sits inside the root view in
     * slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"layout_loading_white"}, new int[] {1}, new int[] {R.layout.layout_loading_white});
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slots 2 to 10 follow the include in
        // slot 1.
        sViewsWithIds.put(R.id.toolbarLayout, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.leftLayout, 4);
        sViewsWithIds.put(R.id.secondaryButton, 5);
        sViewsWithIds.put(R.id.actionsRecycler, 6);
        sViewsWithIds.put(R.id.rightLayout, 7);
        sViewsWithIds.put(R.id.primaryButton, 8);
        sViewsWithIds.put(R.id.bottomLayout, 9);
        sViewsWithIds.put(R.id.tertiaryButton, 10);
    }

    /**
     * -1L marks every bit dirty, so hasPendingBindings is true even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mRootView;

    public ActionListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by position. For example, toolbarLayout in slot 2 becomes contentLayout
        // and bottomLayout in slot 9 becomes footerLayout.
        super(bindingComponent, root, 1, (AppCompatImageButton) bindings[3],
                (AppCompatButton) bindings[8], (AppCompatButton) bindings[5],
                (AppCompatButton) bindings[10], (LinearLayout) bindings[4],
                (LinearLayout) bindings[7], (AnimationBinding) bindings[1],
                (ConstraintLayout) bindings[9],
                (androidx.recyclerview.widget.RecyclerView) bindings[6],
                (ConstraintLayout) bindings[2]);

        // Must come after super, which assigns includedLoading. It makes the loading binding
        // report to this one as its container.
        setContainedBinding(this.includedLoading);
        this.mRootView = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 from a loading change is folded into the
            // full refresh.
            mDirtyFlags = 0x2L;
        }
        includedLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts here too, because executeBindings runs it.
        if (includedLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set but stores nothing.
        boolean variableSet = true;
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
        // Only the loading property marks this binding dirty. Other property ids return false and
        // schedule no rebind.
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
        includedLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedLoading);
    }
}

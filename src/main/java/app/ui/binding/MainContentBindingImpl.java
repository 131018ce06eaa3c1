/*
 * Creates the main content binding from an inflated view whose root is a RelativeLayout. Eleven
 * view ids are mapped to slots 1 to 11, mapBindings fills a 12-slot array from the tree, and the
 * private constructor casts each slot into the superclass fields. No variables or observable
 * fields exist, so the rebind cycle only sets a dirty flag in invalidateAll and clears it in
 * executeBindings, with hasPendingBindings reading it under the same lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kerry.express.th.mobile.tracking.R;

public class MainContentBindingImpl extends MainContentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root, so eleven ids here give the 12 slots passed to mapBindings.
        viewsWithIds.put(R.id.mainScrollView, 1);
        viewsWithIds.put(R.id.mainContentLayout, 2);
        viewsWithIds.put(R.id.mainCloseButton, 3);
        viewsWithIds.put(R.id.toolbarTitle, 4);
        viewsWithIds.put(R.id.mainSubtitleText, 5);
        viewsWithIds.put(R.id.mainBodyText, 6);
        viewsWithIds.put(R.id.mainTitleText, 7);
        viewsWithIds.put(R.id.mainListView, 8);
        viewsWithIds.put(R.id.mainFooterText, 9);
        viewsWithIds.put(R.id.mainSecondaryList, 10);
        viewsWithIds.put(R.id.mainActionButton, 11);
        sViewsWithIds = viewsWithIds;
    }

    private final RelativeLayout rootLayout;

    /**
     * -1 makes the binding count as pending from the start; only executeBindings brings it to 0.
     */
    private long mDirtyFlags = -1;

    public MainContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Raising the highest slot in sViewsWithIds means raising the 12 too, or the array is too
        // short for the new view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MainContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots decide which view lands in which field: captionText takes slot 4, the
        // R.id.toolbarTitle view, while titleText takes slot 7, R.id.mainTitleText. A mismatched
        // view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[11]
            , (ConstraintLayout) bindings[2]
            , (AppCompatImageButton) bindings[3]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[10]
            , (NestedScrollView) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[4]
            );
        // The root must be a RelativeLayout or this cast fails; setRootTag then links this binding
        // to root for later lookup.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the binding dirty under the lock; requestRebind runs after the lock is
            // released.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports any variable id as set without keeping it; this layout has no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work of a pass is clearing the flag; no view is touched.
            mDirtyFlags = 0;
        }
    }
}

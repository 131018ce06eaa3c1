/*
 * Creates the player controls binding from an inflated view with a ConstraintLayout root. Eleven
 * ids map to slots 1 to 11, mapBindings fills a 12-slot array, and the private constructor casts
 * each slot into the superclass fields, including a FragmentContainerView. Nothing is bound to
 * data, so invalidateAll sets a dirty flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, all under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import kerry.express.th.mobile.tracking.R;

public class PlayerControlsBindingImpl extends PlayerControlsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root; these eleven ids fill slots 1 to 11, which gives the 12
        // passed to mapBindings.
        viewsWithIds.put(R.id.topBar, 1);
        viewsWithIds.put(R.id.playerCloseButton, 2);
        viewsWithIds.put(R.id.toolbarTitle, 3);
        viewsWithIds.put(R.id.playerIconImage, 4);
        viewsWithIds.put(R.id.playerFragmentContainer, 5);
        viewsWithIds.put(R.id.playerControlsLayout, 6);
        viewsWithIds.put(R.id.playerLogoImage, 7);
        viewsWithIds.put(R.id.playerTitleText, 8);
        viewsWithIds.put(R.id.playerThumbImage, 9);
        viewsWithIds.put(R.id.playerQueueList, 10);
        viewsWithIds.put(R.id.playerCoverImage, 11);
        sViewsWithIds = viewsWithIds;
    }

    private final ConstraintLayout rootLayout;

    /**
     * -1 means pending until the first pass sets it to 0.
     */
    private long mDirtyFlags = -1;

    public PlayerControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // This count must stay one above the highest slot in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PlayerControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields are filled by slot number, not by name: infoLayout takes slot 1, the R.id.topBar
        // view, and subtitleText takes slot 3, R.id.toolbarTitle. A view of another type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[2]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (FragmentContainerView) bindings[5]
            , (RecyclerView) bindings[10]
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[3]
            );
        // The root must be a ConstraintLayout; setRootTag stores this binding on root so the view
        // can lead back to it.
        this.rootLayout = (ConstraintLayout) bindings[0];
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
            // 1 marks the binding dirty; requestRebind is called only after the lock is released.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as set but keeps none, as this layout has no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass; no view is changed.
            mDirtyFlags = 0;
        }
    }
}

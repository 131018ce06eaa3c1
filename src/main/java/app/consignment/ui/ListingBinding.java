/*
 * Binds a listing screen that has no variables of its own. It collects the screen's views into the
 * base class's fields and embeds a layout_loading_white binding in slot 1 as a child.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on that
 * child, so the only view work a bind does is the child's. A change to the child's animation
 * property sets bit 1 of dirtyFlags and causes a rebind.
 */
package app.consignment.ui;

import app.binding2.AnimationBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.BR;

public class ListingBinding extends ListingBindingBase {

    /**
     * The include sits under the root (index 0) and its binding fills slot 1. Slots 2 to 14 come
     * from the id table, giving the 15 passed to mapBindings.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    // 1: loading layout changed, 2: everything invalidated
    private long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
                0, new String[]{"layout_loading_white"}, new int[]{1}, new int[]{R.layout.layout_loading_white});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.footerLabel, 4);
        sViewsWithIds.put(R.id.emptyStateLayout, 5);
        sViewsWithIds.put(R.id.avatarImage, 6);
        sViewsWithIds.put(R.id.badgeImage, 7);
        sViewsWithIds.put(R.id.titleLabel, 8);
        sViewsWithIds.put(R.id.toolbarLayout, 9);
        sViewsWithIds.put(R.id.subtitleLabel, 10);
        sViewsWithIds.put(R.id.captionLabel, 11);
        sViewsWithIds.put(R.id.filterBar, 12);
        sViewsWithIds.put(R.id.itemList, 13);
        sViewsWithIds.put(R.id.saveButton, 14);
    }

    public ListingBinding(DataBindingComponent bindingComponent, View view) {
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    /**
     * localFieldCount 1 gives one observed slot, which onFieldChange handles as the loading
     * layout.
     */
    private ListingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                1,
                (AppCompatImageButton) bindings[3],
                (AppCompatButton) bindings[14],
                (ShapeableImageView) bindings[6],
                (AppCompatImageView) bindings[7],
                (AnimationBinding) bindings[1],
                (LinearLayoutCompat) bindings[12],
                (ConstraintLayout) bindings[5],
                (LinearLayoutCompat) bindings[9],
                (RecyclerView) bindings[13],
                (ConstraintLayout) bindings[2],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[4]);
        // Making this binding the child's container routes the loading layout's rebind requests
        // through this binding.
        setContainedBinding(this.loadingViewModel);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's marker tag, then stores this binding on the view so it can be looked
        // up from it.
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of ORing it drops a pending bit 1. That is harmless because the
            // child is invalidated directly on the next line.
            dirtyFlags = 2L;
        }
        loadingViewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // This binding is pending if either its own flags or the loading layout's bindings are
        // outstanding.
        if (loadingViewModel.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets LiveData in the loading layout follow this screen's lifecycle.
        loadingViewModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int id, Object variable) {
        // Reports every id as handled and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int variableId, Object observable, int bindVariableId) {
        // Only observed slot 0 is handled; any other slot returns false.
        if (variableId != 0) return false;
        return onLoadingChanged((AnimationBinding) observable, bindVariableId);
    }

    private boolean onLoadingChanged(AnimationBinding loadingViewModel, int rootVariableId) {
        // Returning true for the animation property makes ViewDataBinding request a rebind, which
        // reaches the child through executeBindings.
        if (rootVariableId == BR.animation) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bit selects any view work here, so clearing the flags only affects what
        // hasPendingBindings reports.
        synchronized (this) {
            dirtyFlags = 0L;
        }

        executeBindingsOn(loadingViewModel);
    }
}

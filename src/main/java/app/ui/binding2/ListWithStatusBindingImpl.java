/*
 * Binds an 18-slot list screen layout, with one included refresh-state layout, onto the fields of
 * AltListBinding. mapBindings collects the views, the private constructor casts each slot into a
 * field, clears the tags and starts a pass. Dirty bits in one long, guarded by the instance lock,
 * track full invalidation (2) and refreshState field changes (1). hasPendingBindings,
 * invalidateAll, setLifecycleOwner and executeBindings each also act on the included binding.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.resid.FlagIds;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import kerry.express.th.mobile.tracking.R;

public class ListWithStatusBindingImpl extends AltListBinding {

    /**
     * One include: the view in slot 3 holds view_refresh_state, whose binding lands in slot 6.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Views found by id fill slots 7 to 17; slots 1 to 5 come from binding tags and slot 0 is the
     * root.
     */
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;
    private final LinearLayoutCompat listContainer;
    private final ConfirmDialogBinding topRefreshState;
    private final LinearLayoutCompat bottomContainer;
    private final ConfirmDialogBinding bottomRefreshState;
    /**
     * 1 means refreshState reported a change, 2 a full invalidation, and 0 nothing pending.
     */
    private long dirtyFlags;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(18);
        includedLayouts.setIncludes(3, new String[]{"view_refresh_state"}, new int[]{6}, new int[]{R.layout.view_refresh_state});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.topContainer, 7);
        viewsWithIds.put(R.id.backButton, 8);
        viewsWithIds.put(R.id.toolbarLayout, 9);
        viewsWithIds.put(R.id.titleText, 10);
        viewsWithIds.put(R.id.listView, 11);
        viewsWithIds.put(R.id.loadingShimmer, 12);
        viewsWithIds.put(R.id.subtitleText, 13);
        viewsWithIds.put(R.id.secondaryListView, 14);
        viewsWithIds.put(R.id.retryShimmer, 15);
        viewsWithIds.put(R.id.footerLayout, 16);
        viewsWithIds.put(R.id.actionButton, 17);
    }

    public ListWithStatusBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, includedLayouts, viewsWithIds));
    }

    private ListWithStatusBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot 3, the include's parent, becomes headerLayout and slot 6 becomes the CardBinding;
        // slot 8 becomes backButton and slot 17 actionButton. The count 1 gives one observable
        // slot, id 0 in onFieldChange.
        super(bindingComponent, view, 1, (AppCompatImageButton) objects[8], (AppCompatButton) objects[17], (ConstraintLayout) objects[3], (CardBinding) objects[6], (LinearLayoutCompat) objects[9], (ConstraintLayout) objects[16], (RecyclerView) objects[11], (RecyclerView) objects[14], (ShimmerFrameLayout) objects[12], (ShimmerFrameLayout) objects[15], (ConstraintLayout) objects[7], (MaterialTextView) objects[10], (MaterialTextView) objects[13]);
        dirtyFlags = -1;
        headerLayout.setTag(null);
        // Makes refreshState a child, so its rebind requests pass through this binding.
        setContainedBinding(this.refreshState);
        ConstraintLayout objectToViewBinding = (ConstraintLayout) objects[0];
        this.rootLayout = objectToViewBinding;
        this.rootLayout.setTag(null);
        LinearLayoutCompat objectToViewBinding2 = (LinearLayoutCompat) objects[1];
        this.listContainer = objectToViewBinding2;
        this.listContainer.setTag(null);
        Object objectView = objects[4];
        // A missing view in slot 4 or slot 5 leaves the matching ConfirmDialogBinding null rather
        // than calling bind.
        ConfirmDialogBinding confirmDialogBinding = objectView != null ? ConfirmDialogBinding.bind((View) objectView) : null;
        this.topRefreshState = confirmDialogBinding;
        LinearLayoutCompat objectToViewBinding3 = (LinearLayoutCompat) objects[2];
        this.bottomContainer = objectToViewBinding3;
        this.bottomContainer.setTag(null);
        Object objectView2 = objects[5];
        ConfirmDialogBinding confirmDialogBinding2 = objectView2 != null ? ConfirmDialogBinding.bind((View) objectView2) : null;
        this.bottomRefreshState = confirmDialogBinding2;
        setRootTag(view);
        // Last step, after all fields are assigned: it sets the bits to 2, invalidates the child
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The child is checked only when the own bits are 0, so true is returned if either has
        // work.
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        if (this.refreshState.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment, so an earlier 1 is replaced by 2 and the next pass clears it.
            this.dirtyFlags = 2;
        }
        this.refreshState.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so both observe on one lifecycle.
        this.refreshState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any observed slot other than 0 is ignored and returns false.
        if (localFieldId != 0) return false;
        return onRefreshStateChanged((CardBinding) object, fieldId);
    }

    private boolean onRefreshStateChanged(CardBinding cardBinding, int fieldId) {
        // Only field id FlagIds.ZERO counts: it ORs in 1 and returns true to request a rebind,
        // turning bits of 0 into 1 or 2 into 3.
        if (fieldId == FlagIds.ZERO) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the child executes, so a change made during that call leaves a bit set
        // for another pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.refreshState);
    }
}

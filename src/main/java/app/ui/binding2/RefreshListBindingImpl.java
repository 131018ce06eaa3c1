/*
 * Binds a 19-slot list screen layout, with one included refresh-state layout, onto the fields of
 * DetailScreenBaseBinding. The public constructor has mapBindings collect the views, and the
 * private one passes slots to the parent constructor, keeps the remaining ones in private fields
 * and starts a pass. Dirty bits in one long, changed only under the instance lock, record full
 * invalidation (2) and observed changes (1). The inherited toolbarInclude binding is registered as
 * a child, and the pending, invalidate, lifecycle and execute overrides each forward to it.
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

import carbon.widget.ScrollView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import kerry.express.th.mobile.tracking.R;

public class RefreshListBindingImpl extends DetailScreenBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout9;
    private final LinearLayoutCompat listContainer;
    private final ConfirmDialogBinding topRefreshState;
    private final LinearLayoutCompat bottomContainer;
    private final ConfirmDialogBinding bottomRefreshState;
    /**
     * 1 signals an observed change, 2 a full invalidation, and 0 that nothing is pending.
     */
    private long dirtyFlags;

    static {
        // Sized to the same 19 slots given to mapBindings; slot 3 holds the view_refresh_state
        // include and slot 6 its binding.
        includedLayouts = new ViewDataBinding.IncludedLayouts(19);
        includedLayouts.setIncludes(3, new String[]{"view_refresh_state"}, new int[]{6}, new int[]{R.layout.view_refresh_state});
        // Ids listed here fill slots 7 to 18; slot 0 is the root and slots 1 to 5 are found by
        // binding tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.topContainer, 7);
        viewsWithIds.put(R.id.backButton, 8);
        viewsWithIds.put(R.id.scrollArea, 9);
        viewsWithIds.put(R.id.toolbarLayout, 10);
        viewsWithIds.put(R.id.titleText, 11);
        viewsWithIds.put(R.id.listView, 12);
        viewsWithIds.put(R.id.loadingShimmer, 13);
        viewsWithIds.put(R.id.subtitleText, 14);
        viewsWithIds.put(R.id.secondaryListView, 15);
        viewsWithIds.put(R.id.retryShimmer, 16);
        viewsWithIds.put(R.id.footerLayout, 17);
        viewsWithIds.put(R.id.actionButton, 18);
    }

    public RefreshListBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, includedLayouts, viewsWithIds));
    }

    private RefreshListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots go to the parent constructor in its declared order, with slot 6 cast to
        // CardBinding and slot 9 to the carbon ScrollView. The count 1 reserves the observable
        // slot handled as id 0 in onFieldChange.
        super(bindingComponent, view, 1, (AppCompatImageButton) objects[8], (AppCompatButton) objects[18], (ConstraintLayout) objects[3], (CardBinding) objects[6], (LinearLayoutCompat) objects[10], (ConstraintLayout) objects[17], (RecyclerView) objects[12], (RecyclerView) objects[15], (ScrollView) objects[9], (ShimmerFrameLayout) objects[13], (ShimmerFrameLayout) objects[16], (ConstraintLayout) objects[7], (MaterialTextView) objects[11], (MaterialTextView) objects[14]);
        dirtyFlags = -1;
        rootLayout.setTag(null);
        // From here on, toolbarInclude is a child binding, so its rebind requests flow through
        // this one.
        setContainedBinding(this.toolbarInclude);
        ConstraintLayout objectToViewBinding = (ConstraintLayout) objects[0];
        this.rootLayout9 = objectToViewBinding;
        this.rootLayout9.setTag(null);
        LinearLayoutCompat objectToViewBinding2 = (LinearLayoutCompat) objects[1];
        this.listContainer = objectToViewBinding2;
        this.listContainer.setTag(null);
        Object objectView = objects[4];
        // Each ConfirmDialogBinding is created only if its slot holds a view; otherwise it stays
        // null.
        ConfirmDialogBinding confirmDialogBinding = objectView != null ? ConfirmDialogBinding.bind((View) objectView) : null;
        this.topRefreshState = confirmDialogBinding;
        LinearLayoutCompat objectToViewBinding3 = (LinearLayoutCompat) objects[2];
        this.bottomContainer = objectToViewBinding3;
        this.bottomContainer.setTag(null);
        Object objectView2 = objects[5];
        ConfirmDialogBinding confirmDialogBinding2 = objectView2 != null ? ConfirmDialogBinding.bind((View) objectView2) : null;
        this.bottomRefreshState = confirmDialogBinding2;
        setRootTag(view);
        // Called last, once every field is assigned: it sets the bits to 2, invalidates
        // toolbarInclude and schedules a pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true on nonzero own bits without asking the child; otherwise the answer comes
        // from toolbarInclude.
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        if (this.toolbarInclude.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier 1 with 2; both are cleared by the next executeBindings.
            this.dirtyFlags = 2;
        }
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to toolbarInclude, so the child observes on this binding's
        // lifecycle.
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observed slots other than 0 return false and request nothing.
        if (localFieldId != 0) return false;
        return onRefreshStateChanged((CardBinding) object, fieldId);
    }

    private boolean onRefreshStateChanged(CardBinding cardBinding, int fieldId) {
        // Field id FlagIds.ZERO ORs in 1 and returns true to request a rebind (bits of 2 become
        // 3); any other id is ignored.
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
        // Clearing happens before toolbarInclude executes, so a change raised during that call
        // leaves a new bit instead of being erased.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    }
}

/*
 * Binds a list screen layout with one included refresh-state layout onto the fields of
 * RefreshListBinding. The public constructor lets ViewDataBinding.mapBindings gather the views
 * into a 20-slot array, and the private one casts those slots into the inherited and private
 * fields before starting the first pass. One long of dirty bits records pending work:
 * invalidateAll and onFieldChange set it, hasPendingBindings reads it together with the included
 * binding, and executeBindings clears it and forwards execution to that binding.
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

public class AltListBindingImpl extends RefreshListBinding {

    /**
     * Records the single include: the view in slot 3 contains view_refresh_state, and its binding
     * goes into slot 6.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;
    private final LinearLayoutCompat listContainer;
    private final ConfirmDialogBinding topRefreshState;
    private final LinearLayoutCompat bottomContainer;
    private final ConfirmDialogBinding bottomRefreshState;
    /**
     * Value 1 marks a change reported by the observed refreshState and value 2 a full
     * invalidation; 0 means nothing is pending.
     */
    private long dirtyFlags;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(20);
        includedLayouts.setIncludes(3, new String[]{"view_refresh_state"}, new int[]{6}, new int[]{R.layout.view_refresh_state});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.headerLayout, 7);
        viewsWithIds.put(R.id.topContainer, 8);
        viewsWithIds.put(R.id.backButton, 9);
        viewsWithIds.put(R.id.scrollArea, 10);
        viewsWithIds.put(R.id.toolbarLayout, 11);
        viewsWithIds.put(R.id.titleText, 12);
        viewsWithIds.put(R.id.listView, 13);
        viewsWithIds.put(R.id.loadingShimmer, 14);
        viewsWithIds.put(R.id.subtitleText, 15);
        viewsWithIds.put(R.id.secondaryListView, 16);
        viewsWithIds.put(R.id.retryShimmer, 17);
        viewsWithIds.put(R.id.footerLayout, 18);
        viewsWithIds.put(R.id.actionButton, 19);
    }

    public AltListBindingImpl(DataBindingComponent bindingComponent, View view) {
        // In the returned array, slot 0 is the root, slots 1 to 5 are tagged views, slot 6 holds
        // the included binding and slots 7 to 19 come from viewsWithIds; a view the tree lacks
        // leaves its slot null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, includedLayouts, viewsWithIds));
    }

    private AltListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot 6 is cast to CardBinding because it holds a binding, not a view. The count 1
        // reserves the one observable slot that onFieldChange handles as id 0. For example, slot 9
        // becomes backButton, slot 10 scrollArea and slot 19 actionButton.
        super(bindingComponent, view, 1, (AppCompatImageButton) objects[9], (AppCompatButton) objects[19], (ConstraintLayout) objects[7], (ConstraintLayout) objects[3], (CardBinding) objects[6], (LinearLayoutCompat) objects[11], (ConstraintLayout) objects[18], (RecyclerView) objects[13], (RecyclerView) objects[16], (ScrollView) objects[10], (ShimmerFrameLayout) objects[14], (ShimmerFrameLayout) objects[17], (ConstraintLayout) objects[8], (MaterialTextView) objects[12], (MaterialTextView) objects[15]);
        dirtyFlags = -1;
        contentLayout.setTag(null);
        // Makes refreshState a child of this binding, so the child's rebind requests go through
        // this one.
        setContainedBinding(this.refreshState);
        ConstraintLayout objectToViewBinding = (ConstraintLayout) objects[0];
        this.rootLayout = objectToViewBinding;
        this.rootLayout.setTag(null);
        LinearLayoutCompat objectToViewBinding2 = (LinearLayoutCompat) objects[1];
        this.listContainer = objectToViewBinding2;
        this.listContainer.setTag(null);
        Object objectView = objects[4];
        // Calls bind only when a view exists; a null slot leaves the field null.
        ConfirmDialogBinding confirmDialogBinding = objectView != null ? ConfirmDialogBinding.bind((View) objectView) : null;
        this.topRefreshState = confirmDialogBinding;
        LinearLayoutCompat objectToViewBinding3 = (LinearLayoutCompat) objects[2];
        this.bottomContainer = objectToViewBinding3;
        this.bottomContainer.setTag(null);
        Object objectView2 = objects[5];
        ConfirmDialogBinding confirmDialogBinding2 = objectView2 != null ? ConfirmDialogBinding.bind((View) objectView2) : null;
        this.bottomRefreshState = confirmDialogBinding2;
        setRootTag(view);
        // Runs last, so every field is set before the bits become 2, the child is invalidated and
        // a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the lock first, and the child is asked only when they are 0.
        // After executeBindings, a queued change in refreshState therefore still makes this return
        // true.
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        if (this.refreshState.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending 1 becomes just 2, which the next pass clears
            // as well.
            this.dirtyFlags = 2;
        }
        this.refreshState.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.refreshState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other id returns false and requests no rebind.
        if (localFieldId != 0) return false;
        return onRefreshStateChanged((CardBinding) object, fieldId);
    }

    private boolean onRefreshStateChanged(CardBinding cardBinding, int fieldId) {
        // A change with field id FlagIds.ZERO ORs in 1 and returns true, which requests a rebind;
        // for example, bits of 2 become 3. Any other field id returns false.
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
        // Bits are cleared before the child runs, so a change arriving meanwhile sets a fresh bit
        // instead of being wiped afterwards. This binding sets no view values of its own.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.refreshState);
    }
}

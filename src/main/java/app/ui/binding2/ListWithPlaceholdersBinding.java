/*
 * Binds a list screen with three placeholder includes and an error include through the
 * data-binding runtime. mapBindings fills a 15-slot array using the static tables, and the private
 * constructor casts those slots into the base fields and its own placeholders. It then registers
 * the four includes as children and requests a first rebind. Every later override forwards
 * lifecycle, invalidation, pending checks and execution to those four children. dirtyFlags,
 * guarded by this, is the only state of its own.
 */
package app.ui.binding2;

import kerry.express.th.mobile.tracking.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kerry.express.th.mobile.tracking.R;
import app.binding2.LinearCardBinding;

public class ListWithPlaceholdersBinding extends ListScreenBaseBinding {

    @NonNull
    private static final IncludedLayouts INCLUDE_BINDINGS;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // 15 slots: root and list container (0, 1), four include slots (2 to 5) and nine ID'd
        // views (6 to 14). This must match the count given to mapBindings.
        INCLUDE_BINDINGS = new IncludedLayouts(15);
        // The root in slot 0 contains the layout_error include, bound into slot 5.
        INCLUDE_BINDINGS.setIncludes(0,
                new String[]{"layout_error"}, new int[]{5}, new int[]{R.layout.layout_error});
        // The view in slot 1 holds three includes of one placeholder layout, bound into slots 2, 3
        // and 4.
        INCLUDE_BINDINGS.setIncludes(1,
                new String[]{

                        "item_placeholder_pickup_billing_address"

                        , "item_placeholder_pickup_billing_address"

                        , "item_placeholder_pickup_billing_address"}
                , new int[]{2, 3, 4}, new int[]{

                        R.layout.item_placeholder_pickup_billing_address

                        , R.layout.item_placeholder_pickup_billing_address

                        , R.layout.item_placeholder_pickup_billing_address});
        // Each value is the array index the constructor reads; for example, primaryButton lands in
        // slot 14 and becomes actionButton, cast to MaterialButton.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.bottomContainer, 6);
        VIEW_ID_MAP.put(R.id.closeButton, 7);
        VIEW_ID_MAP.put(R.id.titleText, 8);
        VIEW_ID_MAP.put(R.id.listRecycler, 9);
        VIEW_ID_MAP.put(R.id.stateGroup, 10);
        VIEW_ID_MAP.put(R.id.listShimmer, 11);
        VIEW_ID_MAP.put(R.id.emptyView, 12);
        VIEW_ID_MAP.put(R.id.contentContainer, 13);
        VIEW_ID_MAP.put(R.id.primaryButton, 14);
    }

    @NonNull
    private final carbon.widget.ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayoutCompat listLayout;
    @NonNull
    private final PanelBindingBase pickupPlaceholderOne;
    @NonNull
    private final PanelBindingBase pickupPlaceholderTwo;
    @NonNull
    private final PanelBindingBase pickupPlaceholderThree;

    public ListWithPlaceholdersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled array that the private
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDE_BINDINGS, VIEW_ID_MAP));
    }

    private ListWithPlaceholdersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order: bottomContainer (slot 6) feeds
        // loadingLayout, and contentContainer (slot 13) feeds contentLayout. The 1 is the
        // observable field count.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
                , (androidx.constraintlayout.widget.Group) bindings[10]
                , (LinearCardBinding) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (co.th.common.common.view.custom.CustomEmptyView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
        this.pickupPlaceholderOne = (PanelBindingBase) bindings[2];
        // Each include becomes a contained binding of this one; the overrides below rely on these
        // same four children.
        setContainedBinding(this.pickupPlaceholderOne);
        this.pickupPlaceholderTwo = (PanelBindingBase) bindings[3];
        setContainedBinding(this.pickupPlaceholderTwo);
        this.pickupPlaceholderThree = (PanelBindingBase) bindings[4];
        setContainedBinding(this.pickupPlaceholderThree);
        setContainedBinding(layoutError);
        this.rootLayout = (carbon.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that marked this view for mapBindings; the list container gets
        // the same treatment next.
        this.rootLayout.setTag(null);
        this.listLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.listLayout.setTag(null);

        // Tags the root with this binding, then invalidateAll marks everything dirty and schedules
        // the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // The three placeholders and the error include share this binding's lifecycle owner.
        super.setLifecycleOwner(owner);
        this.pickupPlaceholderOne.setLifecycleOwner(owner);
        this.pickupPlaceholderTwo.setLifecycleOwner(owner);
        this.pickupPlaceholderThree.setLifecycleOwner(owner);
        layoutError.setLifecycleOwner(owner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation, and bit 0x1 comes from onChangeViewState. The
            // children are invalidated before requestRebind so the next pass finds them dirty too.
            this.dirtyFlags = 0x2L;
        }
        this.pickupPlaceholderOne.invalidateAll();
        this.pickupPlaceholderTwo.invalidateAll();
        this.pickupPlaceholderThree.invalidateAll();
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags first, under the lock; then each child in turn, returning true on the first
        // one with pending work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.pickupPlaceholderOne.hasPendingBindings()) {
            return true;
        }
        if (this.pickupPlaceholderTwo.hasPendingBindings()) {
            return true;
        }
        if (this.pickupPlaceholderThree.hasPendingBindings()) {
            return true;
        }
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object theVariable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id yields false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewState((LinearCardBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewState(LinearCardBinding viewState, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and reports a change; other field ids
        // leave the flags alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Starts with all bits set, so the binding is pending until the first executeBindings; the
     * constructor's invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        // Cleared before the children run, so a change raised during this pass sets fresh bits and
        // triggers another.
        synchronized (this) {
            this.dirtyFlags = 0;
        }

        // Runs each child's pending bindings now; this binding has no expressions of its own.
        executeBindingsOn(this.pickupPlaceholderOne);
        executeBindingsOn(this.pickupPlaceholderTwo);
        executeBindingsOn(this.pickupPlaceholderThree);
        executeBindingsOn(layoutError);
    }

}

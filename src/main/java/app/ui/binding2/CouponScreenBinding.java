/*
 * Binds the coupon screen layout through the data-binding runtime. The static tables tell
 * mapBindings which array slot each tagged view, ID'd view and included layout lands in. The
 * private constructor casts those slots into the base-class fields and its own private fields,
 * registers the five included bindings as children, then calls invalidateAll to schedule a first
 * pass. Lifecycle owner, invalidation, pending checks and executeBindings all fan out to those
 * same five children, since this binding sets no view values of its own; dirtyFlags is the shared
 * state, guarded by synchronizing on this.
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

public class CouponScreenBinding extends CouponScreenBaseBinding {

    @NonNull
    private static final IncludedLayouts INCLUDE_BINDINGS;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // 20 is the size of the bindings array and must equal the count passed to mapBindings in
        // the public constructor. The slots are the root and list container (0, 1), five include
        // slots (2 to 6) and thirteen ID'd views (7 to 19).
        INCLUDE_BINDINGS = new IncludedLayouts(20);
        // The view in slot 0 contains the layout_error include, and that include's binding is
        // stored in slot 6.
        INCLUDE_BINDINGS.setIncludes(0,
                new String[]{"layout_error"}, new int[]{6}, new int[]{R.layout.layout_error});
        // The view in slot 1 contains four includes of the same placeholder layout, bound into
        // slots 2 to 5 in order.
        INCLUDE_BINDINGS.setIncludes(1,
                new String[]{

                        "item_placeholder_coupon_list_item"

                        , "item_placeholder_coupon_list_item"

                        , "item_placeholder_coupon_list_item"

                        , "item_placeholder_coupon_list_item"}
                , new int[]{2, 3, 4, 5}, new int[]{

                        R.layout.item_placeholder_coupon_list_item

                        , R.layout.item_placeholder_coupon_list_item

                        , R.layout.item_placeholder_coupon_list_item

                        , R.layout.item_placeholder_coupon_list_item});
        // These views are found by resource ID rather than by binding tag. Each value is the array
        // index the constructor reads; for example, closeButton lands in slot 9 and is cast to
        // AppCompatImageButton.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.bodyContainer, 7);
        VIEW_ID_MAP.put(R.id.bottomContainer, 8);
        VIEW_ID_MAP.put(R.id.closeButton, 9);
        VIEW_ID_MAP.put(R.id.titleText, 10);
        VIEW_ID_MAP.put(R.id.headerTitleText, 11);
        VIEW_ID_MAP.put(R.id.headerContainer, 12);
        VIEW_ID_MAP.put(R.id.priceText, 13);
        VIEW_ID_MAP.put(R.id.couponRecycler, 14);
        VIEW_ID_MAP.put(R.id.stateGroup, 15);
        VIEW_ID_MAP.put(R.id.couponShimmer, 16);
        VIEW_ID_MAP.put(R.id.emptyView, 17);
        VIEW_ID_MAP.put(R.id.subtitleLabel, 18);
        VIEW_ID_MAP.put(R.id.listGroup, 19);
    }

    @NonNull
    private final carbon.widget.ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayoutCompat listLayout;
    @NonNull
    private final HeaderLayoutBinding couponPlaceholderOne;
    @NonNull
    private final HeaderLayoutBinding couponPlaceholderTwo;
    @NonNull
    private final HeaderLayoutBinding couponPlaceholderThree;
    @NonNull
    private final HeaderLayoutBinding couponPlaceholderFour;

    public CouponScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled 20-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, INCLUDE_BINDINGS, VIEW_ID_MAP));
    }

    private CouponScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot numbers. For example, the
        // base titleText receives slot 11 (headerTitleText), and footerText receives slot 10
        // (titleText). The 1 is the observable field count.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (carbon.widget.TextView) bindings[18]
                , (androidx.constraintlayout.widget.Group) bindings[19]
                , (androidx.constraintlayout.widget.Group) bindings[15]
                , (LinearCardBinding) bindings[6]
                , (co.th.common.common.view.custom.CustomEmptyView) bindings[17]
                , (carbon.widget.ConstraintLayout) bindings[12]
                , (carbon.widget.ConstraintLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        );
        this.rootLayout = (carbon.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that marked this view for mapBindings; the same is done for the
        // list container below.
        this.rootLayout.setTag(null);
        this.listLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.listLayout.setTag(null);
        this.couponPlaceholderOne = (HeaderLayoutBinding) bindings[2];
        // Each include is registered as a contained binding of this one, and every override below
        // drives the same five children.
        setContainedBinding(this.couponPlaceholderOne);
        this.couponPlaceholderTwo = (HeaderLayoutBinding) bindings[3];
        setContainedBinding(this.couponPlaceholderTwo);
        this.couponPlaceholderThree = (HeaderLayoutBinding) bindings[4];
        setContainedBinding(this.couponPlaceholderThree);
        this.couponPlaceholderFour = (HeaderLayoutBinding) bindings[5];
        setContainedBinding(this.couponPlaceholderFour);
        setContainedBinding(layoutError);

        // Tags the root with this binding so it can be retrieved from the view later;
        // invalidateAll then marks everything dirty and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        couponPlaceholderOne.setLifecycleOwner(owner);
        couponPlaceholderTwo.setLifecycleOwner(owner);
        couponPlaceholderThree.setLifecycleOwner(owner);
        couponPlaceholderFour.setLifecycleOwner(owner);
        layoutError.setLifecycleOwner(owner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation, and onChangeViewState sets bit 0x1 separately;
            // any non-zero value makes hasPendingBindings return true.
            this.dirtyFlags = 0x2L;
        }
        couponPlaceholderOne.invalidateAll();
        couponPlaceholderTwo.invalidateAll();
        couponPlaceholderThree.invalidateAll();
        couponPlaceholderFour.invalidateAll();
        layoutError.invalidateAll();
        // The children are invalidated before the rebind request, so the coming executeBindings
        // pass finds them dirty too.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first, under the lock. The children are then
            // checked in order, and the first one with work short-circuits to true.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (couponPlaceholderOne.hasPendingBindings()) {
            return true;
        }
        if (couponPlaceholderTwo.hasPendingBindings()) {
            return true;
        }
        if (couponPlaceholderThree.hasPendingBindings()) {
            return true;
        }
        if (couponPlaceholderFour.hasPendingBindings()) {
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
        // Only local field 0 is observed; any other id reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeViewState((LinearCardBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewState(LinearCardBinding viewState, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true, which lets the
        // runtime schedule a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Starts with all bits set, so the binding counts as pending until the first executeBindings;
     * the constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change raised while they bind sets
            // new bits that survive this pass.
            this.dirtyFlags = 0;
        }

        // executeBindingsOn runs each child's pending bindings now; this binding has no
        // expressions of its own to evaluate.
        executeBindingsOn(couponPlaceholderOne);
        executeBindingsOn(couponPlaceholderTwo);
        executeBindingsOn(couponPlaceholderThree);
        executeBindingsOn(couponPlaceholderFour);
        executeBindingsOn(layoutError);
    }

}

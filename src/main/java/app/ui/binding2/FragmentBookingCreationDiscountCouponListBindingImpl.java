/*
 * Builds FragmentBookingCreationDiscountCouponListBinding from a layout that includes other
 * layouts. The static tables tell mapBindings which slots hold plain views and which hold nested
 * bindings. The private constructor casts these into fields and registers each nested binding as
 * contained. Pending checks, invalidation, lifecycle owner and execution all fan out from this
 * binding to the four placeholder bindings and the error binding, so the screen rebinds as one
 * unit. This binding has no variables of its own; its dirty bits come only from invalidateAll and
 * from change notices on local field 0.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.LinearCardBinding;

import kerry.express.th.mobile.tracking.BR;
import kerry.express.th.mobile.tracking.R;

import carbon.widget.ConstraintLayout;

import co.th.common.common.view.custom.CustomEmptyView;

import com.facebook.shimmer.ShimmerFrameLayout;

public class FragmentBookingCreationDiscountCouponListBindingImpl extends FragmentBookingCreationDiscountCouponListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Fifteen slots are used: 0 is the root, 1 the coupon list container, 2 to 5 the four
        // placeholder includes, 6 the error include, and 7 to 14 the plain views listed below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        String[] layoutNames = {"item_placeholder_coupon_list_item","item_placeholder_coupon_list_item","item_placeholder_coupon_list_item","item_placeholder_coupon_list_item"};
        int[] layoutIds = {2,3,4,5};
        int[] layouts = new int[] {R.layout.item_placeholder_coupon_list_item, R.layout.item_placeholder_coupon_list_item, R.layout.item_placeholder_coupon_list_item, R.layout.item_placeholder_coupon_list_item};
        // The view in slot 0 includes layout_error, whose binding goes into slot 6. The view in
        // slot 1 includes the placeholder layout four times, filling slots 2, 3, 4 and 5.
        includedLayouts.setIncludes(0
            , new String[] {"layout_error"}
            , new int[] {6}
            , new int[] {R.layout.layout_error});
        includedLayouts.setIncludes(1
            , layoutNames
            , layoutIds
            , layouts);
        viewIds = new SparseIntArray();
        viewIds.put(R.id.topBarLayout, 7);
        viewIds.put(R.id.topBarButton, 8);
        viewIds.put(R.id.topBarTitle, 9);
        viewIds.put(R.id.listRecyclerView, 10);
        viewIds.put(R.id.listContentGroup, 11);
        viewIds.put(R.id.listShimmer, 12);
        viewIds.put(R.id.listEmptyView, 13);
        viewIds.put(R.id.listLoadingGroup, 14);
    }

    @NonNull
    private final ConstraintLayout contentLayout;
    @NonNull
    private final LinearLayoutCompat couponListLayout;
    @NonNull
    private final HeaderLayoutBinding placeholderOne;
    @NonNull
    private final HeaderLayoutBinding placeholderTwo;
    @NonNull
    private final HeaderLayoutBinding placeholderThree;
    @NonNull
    private final HeaderLayoutBinding placeholderFour;
    /**
     * All bits are set at creation. invalidateAll then narrows the value to 0x2, and onChangeModel
     * adds bit 0x1.
     */
    private long dirtyFlags = -1;

    public FragmentBookingCreationDiscountCouponListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIds));
    }

    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true. Any other field id
     * returns false and leaves the flags unchanged.
     */
    private boolean onChangeModel(LinearCardBinding Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first. Each contained binding is then asked in
        // turn, and the first one with pending work ends the search.
        if (placeholderOne.hasPendingBindings()) {
            return true;
        }
        if (placeholderTwo.hasPendingBindings()) {
            return true;
        }
        if (placeholderThree.hasPendingBindings()) {
            return true;
        }
        if (placeholderFour.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        // Each contained binding is invalidated as well. Because they were registered with
        // setContainedBinding, their rebind requests are routed through this binding.
        placeholderOne.invalidateAll();
        placeholderTwo.invalidateAll();
        placeholderThree.invalidateAll();
        placeholderFour.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((LinearCardBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is handed to every contained binding so that all of them share one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        placeholderOne.setLifecycleOwner(lifecycleOwner);
        placeholderTwo.setLifecycleOwner(lifecycleOwner);
        placeholderThree.setLifecycleOwner(lifecycleOwner);
        placeholderFour.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the children run, so a change that arrives while
        // they execute sets a fresh bit and stays pending.
        synchronized (this) {
            dirtyFlags = 0;
        }
        // executeBindingsOn runs each contained binding's pending work inside this same pass.
        executeBindingsOn(placeholderOne);
        executeBindingsOn(placeholderTwo);
        executeBindingsOn(placeholderThree);
        executeBindingsOn(placeholderFour);
        executeBindingsOn(errorLayout);
    }
    private FragmentBookingCreationDiscountCouponListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatImageButton) bindings[8]
            , (Group) bindings[14]
            , (Group) bindings[11]
            , (LinearCardBinding) bindings[6]
            , (CustomEmptyView) bindings[13]
            , (RecyclerView) bindings[10]
            , (ShimmerFrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (AppCompatTextView) bindings[9]
            );
        // errorLayout was stored by the parent constructor, so it is registered here first. The
        // four placeholders are registered one by one as they are read from their slots.
        setContainedBinding(this.errorLayout);
        this.contentLayout = (ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate this container; the same is done
        // for couponListLayout.
        this.contentLayout.setTag(null);
        this.couponListLayout = (LinearLayoutCompat) bindings[1];
        this.couponListLayout.setTag(null);
        this.placeholderOne = (HeaderLayoutBinding) bindings[2];
        setContainedBinding(this.placeholderOne);
        this.placeholderTwo = (HeaderLayoutBinding) bindings[3];
        setContainedBinding(this.placeholderTwo);
        this.placeholderThree = (HeaderLayoutBinding) bindings[4];
        setContainedBinding(this.placeholderThree);
        this.placeholderFour = (HeaderLayoutBinding) bindings[5];
        setContainedBinding(this.placeholderFour);
        setRootTag(root);
        invalidateAll();
    }

}

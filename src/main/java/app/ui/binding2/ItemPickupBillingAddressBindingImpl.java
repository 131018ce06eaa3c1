/*
 * Supplies the concrete ItemPickupBillingAddressBinding. The static id table assigns 17 view ids
 * to slots 1 to 17, and mapBindings collects 18 views with the root at slot 0. The private
 * constructor then casts each slot into the parent fields by position. No variables are declared
 * and nothing is observed, so invalidateAll sets a single dirty bit and requests a rebind, and
 * executeBindings only clears it. hasPendingBindings reports whether that bit is still set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ConstraintLayout;
import carbon.widget.TextView;

import com.zerobranch.layout.SwipeLayout;

import kerry.express.th.mobile.tracking.R;

public class ItemPickupBillingAddressBindingImpl extends ItemPickupBillingAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Null because this layout includes no other layouts, so mapBindings builds no nested
        // bindings.
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.swipeLayout, 1);
        viewIds.put(R.id.swipeInnerLayout, 2);
        viewIds.put(R.id.swipePriceText, 3);
        viewIds.put(R.id.swipeOuterLayout, 4);
        viewIds.put(R.id.swipeBarrier, 5);
        viewIds.put(R.id.swipeDetailText, 6);
        viewIds.put(R.id.swipeStatusText, 7);
        viewIds.put(R.id.swipeIcon, 8);
        viewIds.put(R.id.swipeDescriptionText, 9);
        viewIds.put(R.id.swipeDivider, 10);
        viewIds.put(R.id.swipeCodeText, 11);
        viewIds.put(R.id.swipeOldPriceText, 12);
        viewIds.put(R.id.swipeExpiryText, 13);
        viewIds.put(R.id.swipeSubtitleText, 14);
        viewIds.put(R.id.swipeGroup, 15);
        viewIds.put(R.id.swipeDiscountText, 16);
        viewIds.put(R.id.swipeTitleText, 17);
    }

    /**
     * Begins as -1 with all bits set, so the binding reads as pending from creation until
     * executeBindings first resets it.
     */
    private long dirtyFlags = -1;

    public ItemPickupBillingAddressBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read takes the same lock that invalidateAll and executeBindings use when they
            // change dirtyFlags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views are set here; a rebind only resets the flag to 0.
            dirtyFlags = 0;
            return;
        }
    }
    private ItemPickupBillingAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked. Slot 0, the
        // root, is passed as contentLayout, which is why only that field's tag is cleared below.
        super(bindingComponent, root, 0
            , (Barrier) bindings[5]
            , (AppCompatImageView) bindings[8]
            , (Group) bindings[15]
            , (ConstraintLayout) bindings[0]
            , (SwipeLayout) bindings[1]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (TextView) bindings[9]
            , (View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[4]
            );
        this.contentLayout.setTag(null);
        // setRootTag stores this binding on the root so DataBindingUtil.getBinding can later find
        // it from the view.
        setRootTag(root);
        invalidateAll();
    }

}

/*
 * Builds the pickup form binding and coordinates it with five nested bindings of included layouts.
 * The public constructor has mapBindings fill 22 slots, using INCLUDES to bind the layouts
 * included inside slots 2 and 3 and VIEW_ID_MAP for views that have ids. The private constructor
 * casts the slots, registers each nested binding as contained, and calls invalidateAll.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each fan out over all
 * five nested bindings, while onFieldChange turns whole-object changes of three of them into dirty
 * bits.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kerry.express.th.mobile.tracking.BR;
import kerry.express.th.mobile.tracking.R;
import app.ui.textfield.BindingHelpersKt;

public class PickupFormBindingImpl extends PickupFormBinding {

    private static final IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // Sized to the 22 binding slots. The includes in slot 2 are two copies of the same
        // placeholder layout, bound into slots 5 and 6.
        INCLUDES = new IncludedLayouts(22);

        INCLUDES.setIncludes(2,
                new String[] { "item_placeholder_pickup_address_book", "item_placeholder_pickup_address_book" }, new int[] { 5, 6 },
                new int[] { R.layout.item_placeholder_pickup_address_book, R.layout.item_placeholder_pickup_address_book });

        // The includes inside slot 3 go to slots 7, 8 and 9, in the order of these names. Slot 7
        // is cast to CardBinding, slot 8 to ViewEmptyStateBinding and slot 9 to NotFoundStateBinding.
        INCLUDES.setIncludes(3,
                new String[] { "view_refresh_state", "view_empty_state", "view_not_found_loc_state" }, new int[] { 7, 8, 9 },
                new int[] { R.layout.view_refresh_state, R.layout.view_empty_state,
                        R.layout.view_not_found_loc_state });

        // Ids map to slots 10 through 21. Slots 0 to 4 have no entry and are found by tag, and
        // slots 5 to 9 come from the includes.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.pickupFooterContainer, 10);
        VIEW_ID_MAP.put(R.id.headerContainer, 11);
        VIEW_ID_MAP.put(R.id.backButton, 12);
        VIEW_ID_MAP.put(R.id.pickupSubtitleText, 13);
        VIEW_ID_MAP.put(R.id.pickupContentContainer, 14);
        VIEW_ID_MAP.put(R.id.addressInput, 15);
        VIEW_ID_MAP.put(R.id.formContainer, 16);
        VIEW_ID_MAP.put(R.id.pickupTitleText, 17);
        VIEW_ID_MAP.put(R.id.addressList, 18);
        VIEW_ID_MAP.put(R.id.shimmerView, 19);
        VIEW_ID_MAP.put(R.id.summaryContainer, 20);
        VIEW_ID_MAP.put(R.id.actionButton, 21);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Cast from slot 5, the first of the two placeholder includes inside titleLayout.
     */
    private final DividerBindingBase placeholderBinding;

    /**
     * Cast from slot 6, the second placeholder include, which is a separate object from
     * notFoundState.
     */
    private final DividerBindingBase notFoundBinding;

    /**
     * Null when slot 4 is empty after mapping; otherwise it wraps that view through
     * ErrorViewBinding.bind.
     */
    private final ErrorViewBinding addressBookPicker;

    private final LinearLayoutCompat titleLayout;

    // Bits 0-2 mark changes of the included state bindings; bit 3 requests the full binding pass.
    private long dirtyFlags = -1L;

    public PickupFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, INCLUDES, VIEW_ID_MAP));
    }

    private PickupFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 3 reserves ids 0 to 2, which onFieldChange dispatches to
        // emptyState, placeholderState and notFoundState.
        super(bindingComponent, root, 3, (MaterialButton) bindings[21], (AppCompatImageButton) bindings[12],
                (TextInputEditText) bindings[15], (ViewEmptyStateBinding) bindings[8], (NotFoundStateBinding) bindings[9],
                (CardBinding) bindings[7], (ConstraintLayout) bindings[16], (LinearLayoutCompat) bindings[3],
                (ConstraintLayout) bindings[20], (TextInputLayout) bindings[1], (ConstraintLayout) bindings[14],
                (RecyclerView) bindings[18], (ShimmerFrameLayout) bindings[19], (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[10], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[13]);

        // Registering each nested binding as contained routes its rebind requests through this
        // binding, so its pass runs inside executeBindings here.
        this.setContainedBinding(this.placeholderState);
        this.setContainedBinding(this.notFoundState);
        this.setContainedBinding(this.emptyState);
        this.buttonRow.setTag(null);
        this.addressLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleLayout = (LinearLayoutCompat) bindings[2];
        this.titleLayout.setTag(null);
        this.addressBookPicker = bindings[4] != null ? ErrorViewBinding.bind((View) bindings[4]) : null;
        this.placeholderBinding = (DividerBindingBase) bindings[5];
        this.setContainedBinding(this.placeholderBinding);
        this.notFoundBinding = (DividerBindingBase) bindings[6];
        this.setContainedBinding(this.notFoundBinding);
        this.setRootTag(root);
        // Called last because invalidateAll dereferences all five nested bindings, so each must
        // already be assigned.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding's own flags are checked under the lock. The five nested checks follow
            // after the lock is released, and any one pending binding makes the result true.
            if (this.dirtyFlags != 0L) return true;
        }

        if (this.placeholderBinding.hasPendingBindings()) return true;
        if (this.notFoundBinding.hasPendingBindings()) return true;
        if (this.emptyState.hasPendingBindings()) return true;
        if (this.placeholderState.hasPendingBindings()) return true;
        if (this.notFoundState.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning only bit value 8 drops bits 0 to 2. That is enough because a full pass
            // runs every nested binding anyway.
            this.dirtyFlags = 8L;
        }

        // Each nested binding is invalidated too, so the next pass rebinds all of them and not
        // only this layout.
        this.placeholderBinding.invalidateAll();
        this.notFoundBinding.invalidateAll();
        this.emptyState.invalidateAll();
        this.placeholderState.invalidateAll();
        this.notFoundState.invalidateAll();

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a BR._all change on placeholderState arrives as local field 1 and sets bit
        // value 2. Any other field id, or a local id above 2, returns false.
        switch (localFieldId) {
            case 0 : return this.onEmptyStateChanged((CardBinding) object, fieldId);
            case 1 : return this.onPlaceholderStateChanged((ViewEmptyStateBinding) object, fieldId);
            case 2 : return this.onNotFoundStateChanged((NotFoundStateBinding) object, fieldId);
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on to every nested binding so that LiveData observed inside them
        // follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.placeholderBinding.setLifecycleOwner(lifecycleOwner);
        this.notFoundBinding.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
        this.placeholderState.setLifecycleOwner(lifecycleOwner);
        this.notFoundState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) { return true; }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only the full-pass bit value 8 triggers setErrorPadding. After a change that set only
        // bit value 2, the pass skips it but still runs all five nested bindings in this fixed
        // order.
        if ((dirtyFlags & 8L) != 0L) BindingHelpersKt.setErrorPadding(this.addressLayout, true);
        executeBindingsOn(this.placeholderBinding);
        executeBindingsOn(this.notFoundBinding);
        executeBindingsOn(this.emptyState);
        executeBindingsOn(this.placeholderState);
        executeBindingsOn(this.notFoundState);
    }

    /**
     * Only a whole-object change of the included binding (BR._all) marks it dirty. Other field IDs
     * return false and are ignored.
     */
    private boolean onPlaceholderStateChanged(ViewEmptyStateBinding placeholderState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit value 4 for a whole-object change of notFoundState; other field ids are ignored.
     */
    private boolean onNotFoundStateChanged(NotFoundStateBinding notFoundState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit value 1, the lowest of the three nested-change bits, for a whole-object change of
     * emptyState.
     */
    private boolean onEmptyStateChanged(CardBinding emptyState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}

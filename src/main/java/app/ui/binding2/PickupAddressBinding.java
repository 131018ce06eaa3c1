/*
 * Binds a layout mapped into 22 slots, including several child bindings, and tracks changes only
 * at the level of whole child bindings. mapBindings fills the slots using the static include table
 * and id map. The constructor wires those slots into the base class and its own fields.
 * Invalidation, the pending check, the lifecycle owner and execution are each forwarded to five
 * child bindings. Its own work in executeBindings is limited to applying error padding to the
 * search layout after a full invalidation.
 */
package app.ui.binding2;

import kerry.express.th.mobile.tracking.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.textfield.BindingHelpersKt;
import kerry.express.th.mobile.tracking.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class PickupAddressBinding extends AbstractSearchBinding{


    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * Both placeholders come from the same included layout, one instance per include slot.
     */
    @Nullable
    private final DividerBindingBase firstPlaceholderBinding;

    @Nullable
    private final DividerBindingBase secondPlaceholderBinding;

    /**
     * Null when slot 4 was not found in the inflated view tree.
     */
    @Nullable
    private final ErrorViewBinding includedItemBinding;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final LinearLayoutCompat pickupListLayout;
    /**
     * Bits 1, 2 and 4 record change notices from local fields 0, 1 and 2, and bit 8 records a full
     * invalidation. -1 sets all of them, so the first execution applies everything.
     */
    private long dirtyFlags = -1L;

    static {
        // Sized to the 22 slots that mapBindings is told to fill below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(22);
        String[] includeNames = new String[]{"item_placeholder_pickup_address_book", "item_placeholder_pickup_address_book"};
        // The container in slot 2 holds two includes of the same layout, bound into slots 5 and 6.
        int[] includeIds = new int[]{5, 6};
        int[] layoutIds = new int[]{R.layout.item_placeholder_pickup_address_book, R.layout.item_placeholder_pickup_address_book};
        includedLayouts.setIncludes(2, includeNames, includeIds, layoutIds);
        // The container at slot 3 holds the three state includes in slots 7, 8 and 9. The
        // constructor casts those slots to CardBinding, ViewEmptyStateBinding and
        // NotFoundStateBinding, so these indices and that order must change together.
        includedLayouts.setIncludes(3, new String[]{"view_refresh_state", "view_empty_state", "view_not_found_loc_state"}, new int[]{7, 8, 9}, new int[]{R.layout.view_refresh_state, R.layout.view_empty_state, R.layout.view_not_found_loc_state});
        // Plain views looked up by id occupy slots 10 to 21; slots 0 to 9 are the root, containers
        // and includes.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbarLayout, 10);
        viewsWithIds.put(R.id.toolbarContent, 11);
        viewsWithIds.put(R.id.btnBack, 12);
        viewsWithIds.put(R.id.tvTitle, 13);
        viewsWithIds.put(R.id.searchContainer, 14);
        viewsWithIds.put(R.id.etSearch, 15);
        viewsWithIds.put(R.id.contentContainer, 16);
        viewsWithIds.put(R.id.tvSubtitle, 17);
        viewsWithIds.put(R.id.rvAddress, 18);
        viewsWithIds.put(R.id.shimmerAddress, 19);
        viewsWithIds.put(R.id.bottomContainer, 20);
        viewsWithIds.put(R.id.btnAddAddress, 21);
    }

    public PickupAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 must equal the IncludedLayouts size and exceed every slot index used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includedLayouts, viewsWithIds));
    }

    private PickupAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Local field count 3 matches the three cases in onFieldChange, and the included bindings
        // are cast from their slots here.
        super(bindingComponent, root, 3, (MaterialButton) bindings[21], (AppCompatImageButton) bindings[12], (TextInputEditText) bindings[15], (ViewEmptyStateBinding) bindings[8], (NotFoundStateBinding) bindings[9], (CardBinding) bindings[7], (ConstraintLayout) bindings[16], (LinearLayoutCompat) bindings[3], (ConstraintLayout) bindings[20], (TextInputLayout) bindings[1], (ConstraintLayout) bindings[14], (RecyclerView) bindings[18], (ShimmerFrameLayout) bindings[19], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[10], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[13]);
        // Registers the included bindings as children so they are tied to this binding instead of
        // binding on their own.
        setContainedBinding(this.headerSection);
        setContainedBinding(this.filterSection);
        setContainedBinding(this.resultSection);
        // Clears the tags mapBindings used to locate these views, as with the root and list
        // container below.
        this.chipRow.setTag(null);
        this.searchLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pickupListLayout = (LinearLayoutCompat) bindings[2];
        this.pickupListLayout.setTag(null);
        // Slot 4 is not in the include table, so mapBindings leaves a raw View there and it is
        // bound here only when present.
        this.includedItemBinding = bindings[4] != null ? ErrorViewBinding.bind((View) bindings[4]) : null;
        // Slots 5 and 6 are in the include table, so they already hold bindings and are only cast.
        this.firstPlaceholderBinding = (DividerBindingBase) bindings[5];
        setContainedBinding(this.firstPlaceholderBinding);
        this.secondPlaceholderBinding = (DividerBindingBase) bindings[6];
        setContainedBinding(this.secondPlaceholderBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // True if this binding's own flags are set or any child binding still has work pending;
        // the checks stop at the first child that reports pending.
        return this.firstPlaceholderBinding.hasPendingBindings()
                || this.secondPlaceholderBinding.hasPendingBindings()
                || this.resultSection.hasPendingBindings()
                || this.headerSection.hasPendingBindings()
                || this.filterSection.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone marks a full rebind, which is the only bit executeBindings acts on.
            dirtyFlags = 8L;
        }
        // Children are invalidated too, so the next pass rebinds the whole tree and not just this
        // level.
        firstPlaceholderBinding.invalidateAll();
        secondPlaceholderBinding.invalidateAll();
        resultSection.invalidateAll();
        headerSection.invalidateAll();
        filterSection.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderViewModel((CardBinding) object, fieldId);
            case 1:
                return onChangeStateViewModel((ViewEmptyStateBinding) object, fieldId);
            case 2:
                return onChangeListViewModel((NotFoundStateBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a whole-object change (BR._all) is recorded; for any other field id the method returns
     * false and the binding stays clean.
     */
    private boolean onChangeHeaderViewModel(CardBinding headerSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateViewModel(ViewEmptyStateBinding stateSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a BR._all notice ORs 4 into dirtyFlags and requests a rebind, but 4 & 8 is 0, so
     * executeBindings then only runs the children.
     */
    private boolean onChangeListViewModel(NotFoundStateBinding listSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets each child binding observe lifecycle-aware data with the same
        // owner.
        this.firstPlaceholderBinding.setLifecycleOwner(lifecycleOwner);
        this.secondPlaceholderBinding.setLifecycleOwner(lifecycleOwner);
        this.resultSection.setLifecycleOwner(lifecycleOwner);
        this.headerSection.setLifecycleOwner(lifecycleOwner);
        this.filterSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted without being stored, since executeBindings reads no
        // variable.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under one lock, so a change arriving during
            // execution sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 8L) != 0L) {
            // Only a full invalidation reapplies the padding, for example the initial -1 flags or
            // the value 8 written by invalidateAll.
            BindingHelpersKt.setErrorPadding(this.searchLayout, true);
        }
        // Children execute after this binding's own update, in the same order in which they are
        // invalidated.
        executeBindingsOn(this.firstPlaceholderBinding);
        executeBindingsOn(this.secondPlaceholderBinding);
        executeBindingsOn(this.resultSection);
        executeBindingsOn(this.headerSection);
        executeBindingsOn(this.filterSection);
    }
}

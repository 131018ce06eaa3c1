/*
 * Builds the address list binding from an inflated view tree and runs its single binding step. The
 * public constructor has ViewDataBinding.mapBindings walk the tree and fill a 38-slot array, using
 * VIEW_ID_MAP for views found by id. The private constructor casts each slot to the field type
 * that AddressListBinding expects. A single dirty bit, guarded by synchronizing on this object, is
 * set by invalidateAll and consumed by executeBindings, which then applies setErrorPadding to the
 * input layout. No variables or observable fields are bound, so within this class only
 * invalidateAll sets that bit.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import kerry.express.th.mobile.tracking.R;
import app.ui.textfield.BindingHelpersKt;

public class AddressListBindingImpl extends AddressListBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to bind.
     */
    private static final IncludedLayouts INCLUDES;

    /**
     * Maps a view id to its slot in the bindings array. For example, R.id.confirmButton goes to
     * slot 37, the largest index, which is why the array has 38 slots. Slots 0 and 1 have no entry
     * and are filled from view tags.
     */
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES = null;

        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.headerContainer, 2);
        VIEW_ID_MAP.put(R.id.backButton, 3);
        VIEW_ID_MAP.put(R.id.subtitleText, 4);
        VIEW_ID_MAP.put(R.id.mainLayout, 5);
        VIEW_ID_MAP.put(R.id.priceText, 6);
        VIEW_ID_MAP.put(R.id.dateText, 7);
        VIEW_ID_MAP.put(R.id.titleText, 8);
        VIEW_ID_MAP.put(R.id.filterButton, 9);
        VIEW_ID_MAP.put(R.id.carbonBottomLayout, 10);
        VIEW_ID_MAP.put(R.id.errorText, 11);
        VIEW_ID_MAP.put(R.id.moreButton, 12);
        VIEW_ID_MAP.put(R.id.infoText, 13);
        VIEW_ID_MAP.put(R.id.noteText, 14);
        VIEW_ID_MAP.put(R.id.carbonDetailsLayout, 15);
        VIEW_ID_MAP.put(R.id.statusIcon, 16);
        VIEW_ID_MAP.put(R.id.captionText, 17);
        VIEW_ID_MAP.put(R.id.sortButton, 18);
        VIEW_ID_MAP.put(R.id.loadingView, 19);
        VIEW_ID_MAP.put(R.id.bottomLayout, 20);
        VIEW_ID_MAP.put(R.id.valueText, 21);
        VIEW_ID_MAP.put(R.id.detailText, 22);
        VIEW_ID_MAP.put(R.id.hintText, 23);
        VIEW_ID_MAP.put(R.id.summaryCard, 24);
        VIEW_ID_MAP.put(R.id.map, 25);
        VIEW_ID_MAP.put(R.id.dividerView, 26);
        VIEW_ID_MAP.put(R.id.logoView, 27);
        VIEW_ID_MAP.put(R.id.rightColumn, 28);
        VIEW_ID_MAP.put(R.id.actionText, 29);
        VIEW_ID_MAP.put(R.id.leftColumn, 30);
        VIEW_ID_MAP.put(R.id.avatarView, 31);
        VIEW_ID_MAP.put(R.id.labelText, 32);
        VIEW_ID_MAP.put(R.id.spacerView, 33);
        VIEW_ID_MAP.put(R.id.footerText, 34);
        VIEW_ID_MAP.put(R.id.searchInput, 35);
        VIEW_ID_MAP.put(R.id.summaryContainer, 36);
        VIEW_ID_MAP.put(R.id.confirmButton, 37);
    }

    public AddressListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings runs as an argument of the chained constructor call so that the views exist
        // before the superclass constructor receives them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, INCLUDES, VIEW_ID_MAP));
    }

    private AddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout; a mismatch throws ClassCastException
        // while the binding is being built. The local field count 0 means no observable fields are
        // tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[3], (AppCompatButton) bindings[37],
                (AppCompatImageView) bindings[31], (CardView) bindings[24], (View) bindings[26], (TextInputEditText) bindings[35],
                (AppCompatImageButton) bindings[9], (AppCompatImageButton) bindings[18], (AppCompatImageButton) bindings[12],
                (AppCompatImageView) bindings[16], (View) bindings[33], (ConstraintLayout) bindings[36],
                (carbon.widget.ConstraintLayout) bindings[15], (LinearLayoutCompat) bindings[30], (LinearLayoutCompat) bindings[28],
                (ConstraintLayout) bindings[20], (carbon.widget.ConstraintLayout) bindings[10], (ConstraintLayout) bindings[5],
                (TextInputLayout) bindings[1], (FragmentContainerView) bindings[25], (AppCompatImageView) bindings[27],
                (ShimmerFrameLayout) bindings[19], (ConstraintLayout) bindings[2], (MaterialTextView) bindings[8],
                (AppCompatTextView) bindings[4], (MaterialTextView) bindings[32], (MaterialTextView) bindings[21],
                (MaterialTextView) bindings[23], (MaterialTextView) bindings[22], (AppCompatTextView) bindings[29],
                (MaterialTextView) bindings[17], (MaterialTextView) bindings[13], (MaterialTextView) bindings[14],
                (MaterialTextView) bindings[11], (MaterialTextView) bindings[6], (MaterialTextView) bindings[7],
                (MaterialTextView) bindings[34]);

        // The input layout and the root were located by tag, so their tags are cleared once the
        // views are held in fields.
        this.inputLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // pass, so setErrorPadding is applied without any outside call.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public boolean setVariable(int variableId, Object variableValue) { return true; }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means an invalidation that arrives
            // during the pass sets the bit again and is handled by the next pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((dirtyFlags & 1L) != 0L) BindingHelpersKt.setErrorPadding(this.inputLayout, true);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the value to 1.
     */
    private long dirtyFlags = -1L;
}

/*
 * Binds one PelleTraItem to a card row. The account name, number and type go into three text
 * views, and the item's selected flag marks the card itself. setItem, setVariable and
 * invalidateAll each set a bit in mDirtyFlags under the binding's lock and then ask for a rebind.
 * executeBindings later reads and clears those bits in one locked step and writes the views from
 * mItem. The constructor calls invalidateAll, so the first pass binds whatever item is set by
 * then.
 */
package app.consignment.ui;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import features.zalberio.presentation.shipment.cod.adapter.PelleTraItem;
import kerry.express.th.mobile.tracking.BR;
import kerry.express.th.mobile.tracking.R;

/**
 * Binding for item_hand_shake_cod_bank_account: one bank account row of the hand-shake COD sheet,
 * showing the item's name, masked number and account type, and marked when selected.
 */
public class ItemHandShakePelleTraAccountBinding extends ViewDataBinding {
    /**
     * Maps view ids to binding slots for the views found by id. The root card takes slot 0 through
     * its tag, so the four children fill slots 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivLogo, 1);
        sViewsWithIds.put(R.id.tvAccountName, 2);
        sViewsWithIds.put(R.id.tvAccountNumber, 3);
        sViewsWithIds.put(R.id.tvAccountType, 4);
    }

    @NonNull
    public final ConstraintLayout rlCardview;
    @NonNull
    public final AppCompatImageView ivLogo;
    @NonNull
    public final AppCompatTextView tvAccountName;
    @NonNull
    public final AppCompatTextView tvAccountNumber;
    @NonNull
    public final AppCompatTextView tvAccountType;

    @Nullable
    protected PelleTraItem mItem;
    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full invalidate. It starts at -1, with
     * every bit set, so the row counts as pending before its first bind.
     */
    private long mDirtyFlags = -1L;

    public ItemHandShakePelleTraAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemHandShakePelleTraAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rlCardview = (ConstraintLayout) bindings[0];
        this.ivLogo = (AppCompatImageView) bindings[1];
        this.tvAccountName = (AppCompatTextView) bindings[2];
        this.tvAccountNumber = (AppCompatTextView) bindings[3];
        this.tvAccountType = (AppCompatTextView) bindings[4];
        // Clears the root's binding tag once mapBindings has used it to find the card.
        this.rlCardview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemHandShakePelleTraAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemHandShakePelleTraAccountBinding>inflateInternal(inflater, R.layout.item_hand_shake_cod_bank_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public void setItem(@Nullable PelleTraItem item) {
        this.mItem = item;
        synchronized (this) {
            // Sets only the item bit, which executeBindings treats the same as the full-invalidate
            // bit because both lie inside its 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the item property changed before the rebind is
        // queued.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public PelleTraItem getItem() {
        return mItem;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending item bit is replaced by 0x2. That bit still
            // lies in the 0x3 mask, so no update is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the item variable id is handled here. Any other id returns false, so the caller
        // knows this binding did not take it.
        if (BR.item == variableId) {
            setItem((PelleTraItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked block means a setItem that arrives while the
            // views are being written sets a fresh bit and forces another pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PelleTraItem item = mItem;
        // For example, setItem sets 0x1, and 0x1 & 0x3 is nonzero, so with an item present all
        // four views are written. A null item leaves the views showing their last values.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            this.tvAccountName.setText(item.getAccountName());
            this.tvAccountNumber.setText(item.getAccountNumber());
            this.tvAccountType.setText(item.getAccountType());
            // The selection is carried as the card's selected state rather than as text, so the
            // row's look follows item.isSelected() on every rebind.
            this.rlCardview.setSelected(item.isSelected());
        }
    }
}

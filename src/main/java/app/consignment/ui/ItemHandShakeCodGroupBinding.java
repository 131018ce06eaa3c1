/*
 * Binds a group header row. The constructor takes the root as viewBackground and the title and
 * arrow from the mapped slots, and setTitle stores the text and marks it dirty. When the rebind
 * runs, executeBindings copies mTitle into tvTitle; the arrow is not touched here.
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

import kerry.express.th.mobile.tracking.R;

/**
 * Binding for item_hand_shake_cod_group: a group header of the hand-shake COD sheet, its title and
 * the arrow that turns when the group opens.
 */
public class ItemHandShakeCodGroupBinding extends ViewDataBinding {
    /**
     * Slot 0 is the root, so only the two child ids are listed, and mapBindings is given size 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivArrow, 2);
    }

    @NonNull
    public final ConstraintLayout viewBackground;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatImageView ivArrow;

    @Nullable
    protected CharSequence mTitle;
    /**
     * Bit 0x1 marks a new title and bit 0x2 a full invalidate. The value -1 at construction sets
     * both.
     */
    private long mDirtyFlags = -1L;

    public ItemHandShakeCodGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemHandShakeCodGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.viewBackground = (ConstraintLayout) bindings[0];
        this.tvTitle = (AppCompatTextView) bindings[1];
        this.ivArrow = (AppCompatImageView) bindings[2];
        this.viewBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemHandShakeCodGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemHandShakeCodGroupBinding>inflateInternal(inflater, R.layout.item_hand_shake_cod_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The field is written before the lock and the flag is ORed in. Several calls before one
     * rebind therefore keep only the last title and set the text once.
     */
    public void setTitle(@Nullable CharSequence title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public CharSequence getTitle() {
        return mTitle;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so it replaces any bits set so far. The value 0x2
            // alone still passes the 0x3 check in executeBindings.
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
        // Returns false for every id, so the title can only be set through setTitle, not by
        // variable id.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are copied and cleared under the lock, so a setTitle that arrives during the
        // bind flags another pass. For example, after setTitle with flags at 0, the copy is 0x1,
        // 0x1 & 0x3 is non-zero, and the text is set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvTitle.setText(mTitle);
        }
    }
}

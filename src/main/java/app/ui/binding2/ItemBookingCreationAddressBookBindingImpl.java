/*
 * Binds an address-book row inside a swipe layout by mapping its twelve identified views plus the
 * root into a 13-slot array and passing them to SwipeRowBinding. It holds no variables or
 * observables. Its only state is the dirty flag, which invalidateAll sets and executeBindings
 * clears without updating any view.
 */
package app.ui.binding2;

import kerry.express.th.mobile.tracking.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ConstraintLayout;

import com.zerobranch.layout.SwipeLayout;


public class ItemBookingCreationAddressBookBindingImpl extends SwipeRowBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids map to slots 1 to 12; slot 0 is the root, which is read below as rootLayout.
     */
    private static final SparseIntArray viewIdsByIndex;

    static {
        viewIdsByIndex = new SparseIntArray();
        viewIdsByIndex.put(R.id.swipeLayout, 1);
        viewIdsByIndex.put(R.id.swipeContent, 2);
        viewIdsByIndex.put(R.id.itemTitle, 3);
        viewIdsByIndex.put(R.id.itemCard, 4);
        viewIdsByIndex.put(R.id.itemSubtitle, 5);
        viewIdsByIndex.put(R.id.itemDate, 6);
        viewIdsByIndex.put(R.id.itemIcon, 7);
        viewIdsByIndex.put(R.id.divider, 8);
        viewIdsByIndex.put(R.id.itemStatus, 9);
        viewIdsByIndex.put(R.id.itemValue, 10);
        viewIdsByIndex.put(R.id.itemNote, 11);
        viewIdsByIndex.put(R.id.itemLabel, 12);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public ItemBookingCreationAddressBookBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root plus the twelve ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIdsByIndex));
    }

    private ItemBookingCreationAddressBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's order, not slot order, starting with itemIcon at slot 7
        // and swipeLayout at slot 1. Slot 2 is cast to the androidx ConstraintLayout and slot 4 to
        // the carbon one, so each cast must match the widget in the layout.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[7], (SwipeLayout) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[10], (View) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (ConstraintLayout) bindings[4]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapBindings has read it and before setRootTag stores
        // this binding on the root.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}

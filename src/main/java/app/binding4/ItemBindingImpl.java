/*
 * Builds the item binding from an inflated view tree and tracks whether a rebind is pending. The
 * public constructor has mapBindings walk the tree into a 17-slot array, using sViewsWithIds to
 * place each view with a known id at its slot. The private constructor then casts those slots into
 * the base class fields. The layout declares no variables or observable fields, so rebinding only
 * touches mDirtyFlags: invalidateAll sets it and schedules a rebind, executeBindings resets it,
 * and hasPendingBindings reports whether it is nonzero.
 */
package app.binding4;

import kerry.express.th.mobile.tracking.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import carbon.widget.ImageView;
import carbon.widget.LinearLayout;

public class ItemBindingImpl extends ItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has nothing to expand.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The slots run from 1 to 16, and
        // slot 0 is left for the root view, which mapBindings finds by its binding tag rather than
        // by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemArrowImage, 1);
        sViewsWithIds.put(R.id.itemSubtitleText, 2);
        sViewsWithIds.put(R.id.itemIconImage, 3);
        sViewsWithIds.put(R.id.itemBadgeImage, 4);
        sViewsWithIds.put(R.id.itemCountText, 5);
        sViewsWithIds.put(R.id.itemHintText, 6);
        sViewsWithIds.put(R.id.itemPriceText, 7);
        sViewsWithIds.put(R.id.itemTitleText, 8);
        sViewsWithIds.put(R.id.itemDivider, 9);
        sViewsWithIds.put(R.id.itemRootLayout, 10);
        sViewsWithIds.put(R.id.itemStatusText, 11);
        sViewsWithIds.put(R.id.itemNoteText, 12);
        sViewsWithIds.put(R.id.itemThumbImage, 13);
        sViewsWithIds.put(R.id.itemValueText, 14);
        sViewsWithIds.put(R.id.itemLabelText, 15);
        sViewsWithIds.put(R.id.itemDateText, 16);
    }
    /**
     * Starts as -1L, with all bits set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to 0x1L.
     */
    private long mDirtyFlags = -1L;

    public ItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 must stay one more than the highest slot in sViewsWithIds, which is 16, or
        // the array has no room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout, or construction fails with a
        // ClassCastException. For example, the id itemIconImage maps to slot 3, which is passed
        // first and becomes iconImage.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (View) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the binding tag that marked the root for mapBindings. setRootTag then attaches
        // this binding to the root view, so the binding can later be looked up from that view.
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so hasPendingBindings is true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this instance's lock, so callers on different
        // threads see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the value is ignored and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were passed to the base class, so no field change can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, executing bindings only clears the dirty flags. After
        // that, hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Data binding for a rating suggestion row. setItemModel stores the item and sets dirty bit 0x1,
 * while invalidateAll sets bit 0x2. executeBindings copies and clears the flags under the lock,
 * then reads the item's selected state and suggestion to set the icon image, the icon's selected
 * state, the label text and the label color. Both bits fall inside the 0x3 mask, so either path
 * refreshes all four properties.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.imageloader.ViewBindings;

import kerry.express.th.mobile.tracking.presenter.feature_shake_hand.rate_kf.RatingKFSuggestion;

public class RatingSuggestionBinding extends ItemHeaderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because no child is mapped by id; mapBindings fills the three slots without this table.
     */
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RatingSuggestionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RatingSuggestionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                );
        // The icon, root and label tags are cleared, and the root is tagged with this binding,
        // before invalidateAll schedules the first pass.
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the item model. Any other id returns false, and a value that is not a
        // RatingKFSuggestionItem throws ClassCastException.
        if (1 == variableId) {
            setItemModel((model.RatingKFSuggestionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable model.RatingKFSuggestionItem ItemModel) {
        this.itemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 1, the same id setVariable accepts, then schedules a
        // rebind. The new item reaches the views only when executeBindings runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setItemModel call made during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RatingKFSuggestion itemModelSuggestion = null;
        boolean itemModelIsSelected = false;
        model.RatingKFSuggestionItem itemModel = this.itemModel;
        int itemModelSuggestionStringRes = 0;
        int labelViewTextColor = 0;
        int iconViewDrawableRes = 0;
        boolean itemModelSelectedState = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item model, selected stays false and the suggestion stays null, so
                // the unselected color is chosen below.
                if (itemModel != null) {
                    itemModelSelectedState = itemModel.isSelected();
                    itemModelIsSelected = itemModel.isSelected();
                    itemModelSuggestion = itemModel.getSuggestion();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemModelIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // text color depends on whether the item is selected
            labelViewTextColor = itemModelIsSelected ? getColorFromResource(labelView, 2131100076) : getColorFromResource(labelView, 2131100222);

            // For example, a selected item with a non-null suggestion gets that suggestion's
            // string and drawable resources plus the first color resource. An unselected one gets
            // the same resources but the second color.
            if (itemModelSuggestion != null) {
                itemModelSuggestionStringRes = itemModelSuggestion.getStringRes();
                iconViewDrawableRes = itemModelSuggestion.getDrawableRes();
            }
        }
        // Applies all four properties whenever bit 0x1 or 0x2 is set. For example, flags of 0x2
        // after invalidateAll give 0x2 & 0x3 = 0x2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setImage(this.iconView, iconViewDrawableRes);

            ViewBindings.setSelectedState(this.iconView, itemModelSelectedState);
            this.labelView.setText(itemModelSuggestionStringRes);
            this.labelView.setTextColor(labelViewTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

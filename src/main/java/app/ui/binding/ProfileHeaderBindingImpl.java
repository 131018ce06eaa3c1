/*
 * Creates the profile header binding from an inflated view with a ConstraintLayout root.
 * Twenty-nine ids map to slots 1 to 29, ViewDataBinding.mapBindings fills a 30-slot array from the
 * tree, and the private constructor casts each slot into the superclass fields. No variables or
 * observable fields exist, so the rebind cycle only moves a dirty flag: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero, all under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kerry.express.th.mobile.tracking.R;

public class ProfileHeaderBindingImpl extends ProfileHeaderBinding  {

    /**
     * Null because no other layouts are included here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root; the twenty-nine ids fill slots 1 to 29, so mapBindings
        // needs 30 slots.
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.topBar, 1);
        viewsWithIds.put(R.id.navigationButton, 2);
        viewsWithIds.put(R.id.profileHeaderLayout, 3);
        viewsWithIds.put(R.id.profileAvatarImage, 4);
        viewsWithIds.put(R.id.profileBadgeImage, 5);
        viewsWithIds.put(R.id.profileLabelText, 6);
        viewsWithIds.put(R.id.profileIconImage, 7);
        viewsWithIds.put(R.id.profileDetailText, 8);
        viewsWithIds.put(R.id.profileHintText, 9);
        viewsWithIds.put(R.id.profileSubtitleText, 10);
        viewsWithIds.put(R.id.profileListE, 11);
        viewsWithIds.put(R.id.topDivider, 12);
        viewsWithIds.put(R.id.primaryImage, 13);
        viewsWithIds.put(R.id.titleText, 14);
        viewsWithIds.put(R.id.secondaryImage, 15);
        viewsWithIds.put(R.id.infoText, 16);
        viewsWithIds.put(R.id.accentImage, 17);
        viewsWithIds.put(R.id.extraText, 18);
        viewsWithIds.put(R.id.bottomDivider, 19);
        viewsWithIds.put(R.id.primaryList, 20);
        viewsWithIds.put(R.id.profileHeroCard, 21);
        viewsWithIds.put(R.id.profileThumbImage, 22);
        viewsWithIds.put(R.id.profileFootnoteText, 23);
        viewsWithIds.put(R.id.profileDividerB, 24);
        viewsWithIds.put(R.id.profileStatusText, 25);
        viewsWithIds.put(R.id.profileListB, 26);
        viewsWithIds.put(R.id.profileDateText, 27);
        viewsWithIds.put(R.id.profileListC, 28);
        viewsWithIds.put(R.id.profileListD, 29);
        sViewsWithIds = viewsWithIds;
    }

    private final ConstraintLayout rootLayout;

    /**
     * -1 means pending from creation until the first executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1;

    public ProfileHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 30 must stay one above the highest slot in sViewsWithIds; a view mapped to slot 30
        // would need a larger array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ProfileHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots, not names, decide the fields: posterImage takes slot 13, R.id.primaryImage;
        // valueText takes slot 16, R.id.infoText; footerLayout takes slot 1, R.id.topBar; and
        // tooltipText takes slot 18, R.id.extraText. The five lists come from slots 20, 26, 28, 29
        // and 11 in that order. A view of another type throws ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[2]
            , (CardView) bindings[21]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[22]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[17]
            , (View) bindings[12]
            , (View) bindings[24]
            , (View) bindings[19]
            , (ConstraintLayout) bindings[3]
            , (RecyclerView) bindings[20]
            , (RecyclerView) bindings[26]
            , (RecyclerView) bindings[28]
            , (RecyclerView) bindings[29]
            , (RecyclerView) bindings[11]
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[27]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[18]
            );
        // The root must be a ConstraintLayout; setRootTag stores this binding on root so it can be
        // retrieved from the view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both -1 and 1 are nonzero, so either counts as pending.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The dirty flag is set under the lock, and requestRebind runs once the lock is
            // released.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as set but not kept, because this layout binds no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is updated until invalidateAll sets the
            // flag again.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Builds the detail sheet binding from an inflated view. A static table maps twenty-one view ids
 * to array slots, ViewDataBinding.mapBindings fills a 22-slot array from the tree, and the private
 * constructor casts each slot into the matching superclass field. No variables or observable
 * fields are bound, so a rebind only moves a dirty flag: the constructor and invalidateAll set it
 * and request a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero. Every read and write of the flag happens under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kerry.express.th.mobile.tracking.R;

public class DetailSheetBindingImpl extends DetailSheetBinding  {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no included bindings
     * to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root layout and the ids fill slots 1 to 21, which is why
        // mapBindings is asked for 22 slots.
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.topBar, 1);
        viewsWithIds.put(R.id.navigationButton, 2);
        viewsWithIds.put(R.id.toolbarTitle, 3);
        viewsWithIds.put(R.id.detailScrollContent, 4);
        viewsWithIds.put(R.id.detailHeaderLayout, 5);
        viewsWithIds.put(R.id.detailValueText, 6);
        viewsWithIds.put(R.id.detailLabelText, 7);
        viewsWithIds.put(R.id.detailSubtitleText, 8);
        viewsWithIds.put(R.id.detailStatusText, 9);
        viewsWithIds.put(R.id.detailDescriptionText, 10);
        viewsWithIds.put(R.id.topDivider, 11);
        viewsWithIds.put(R.id.primaryImage, 12);
        viewsWithIds.put(R.id.titleText, 13);
        viewsWithIds.put(R.id.secondaryImage, 14);
        viewsWithIds.put(R.id.infoText, 15);
        viewsWithIds.put(R.id.detailCardView, 16);
        viewsWithIds.put(R.id.accentImage, 17);
        viewsWithIds.put(R.id.extraText, 18);
        viewsWithIds.put(R.id.bottomDivider, 19);
        viewsWithIds.put(R.id.primaryList, 20);
        viewsWithIds.put(R.id.detailSecondaryList, 21);
        sViewsWithIds = viewsWithIds;
    }

    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1 so hasPendingBindings is true before any pass has run; only 0 means nothing is
     * pending.
     */
    private long mDirtyFlags = -1;

    public DetailSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 22 must stay one more than the highest slot in sViewsWithIds; mapping a new id to
        // slot 22 without raising it would need a slot the array does not have.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DetailSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot numbers, not field names: the footerLayout argument takes slot 1, the
        // R.id.topBar view, and timeText takes slot 3, the R.id.toolbarTitle view. A layout whose
        // view type differs from a cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[2]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[17]
            , (View) bindings[11]
            , (View) bindings[19]
            , (ConstraintLayout) bindings[5]
            , (NestedScrollView) bindings[4]
            , (CardView) bindings[16]
            , (RecyclerView) bindings[20]
            , (RecyclerView) bindings[21]
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[3]
            );
        // Slot 0 holds the root, which must be a ConstraintLayout; setRootTag then stores this
        // binding on root so it can be found from the view later.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag, whether the initial -1 or the 1 set by invalidateAll, counts as
        // pending.
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag is written under the lock, but requestRebind is called only after the lock
            // is released.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and reports it as set, but stores nothing, since this layout
        // binds no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass: no view is updated, and hasPendingBindings
            // stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}

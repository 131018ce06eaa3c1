/*
 * Builds the page binding from an inflated view tree and tracks whether a rebind is pending. The
 * public constructor has mapBindings fill a 25-slot array, placing each view whose id appears in
 * sViewsWithIds at its slot and the tagged root at slot 0. The private constructor casts those
 * slots into the base class fields. No variables or observable fields exist, so the binding cycle
 * reduces to one dirty flag that invalidateAll sets, executeBindings clears and hasPendingBindings
 * tests.
 */
package app.binding4;

import kerry.express.th.mobile.tracking.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.ImageView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class PageBindingImpl extends PageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each of slots 1 to 24 belongs to one id. backImage is the one id without the page prefix
        // the others share, and the photo page binding maps the same id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pageBottomLayout, 1);
        sViewsWithIds.put(R.id.backImage, 2);
        sViewsWithIds.put(R.id.pageStatusText, 3);
        sViewsWithIds.put(R.id.pageToolbarLayout, 4);
        sViewsWithIds.put(R.id.pageSubtitleText, 5);
        sViewsWithIds.put(R.id.pageInputLayout, 6);
        sViewsWithIds.put(R.id.pageInputEditText, 7);
        sViewsWithIds.put(R.id.pagePriceText, 8);
        sViewsWithIds.put(R.id.pagePanelLayout, 9);
        sViewsWithIds.put(R.id.pageClearImage, 10);
        sViewsWithIds.put(R.id.pageHintText, 11);
        sViewsWithIds.put(R.id.pageDateText, 12);
        sViewsWithIds.put(R.id.pageHeaderLayout, 13);
        sViewsWithIds.put(R.id.pageLabelText, 14);
        sViewsWithIds.put(R.id.pageImageView, 15);
        sViewsWithIds.put(R.id.pageListView, 16);
        sViewsWithIds.put(R.id.pageFooterLayout, 17);
        sViewsWithIds.put(R.id.pageTitleText, 18);
        sViewsWithIds.put(R.id.pageValueText, 19);
        sViewsWithIds.put(R.id.pageCountText, 20);
        sViewsWithIds.put(R.id.pageGridView, 21);
        sViewsWithIds.put(R.id.pageNoteText, 22);
        sViewsWithIds.put(R.id.pageContentLayout, 23);
        sViewsWithIds.put(R.id.pageActionButton, 24);
    }
    /**
     * -1L marks everything dirty from construction. invalidateAll later narrows it to the single
     * bit 0x1L, and any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public PageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one more than the highest slot, 24, so the array can hold the action button as
        // well as the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private PageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow sViewsWithIds, not field order. Slot 24, pageActionButton, is cast
        // to MaterialButton and becomes actionButton. Slot 0, the root, is cast to the AndroidX
        // ConstraintLayout and becomes rootLayout. A layout change that alters a view's class
        // breaks the matching cast here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (ConstraintLayout) bindings[0]
            , (TextInputEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (carbon.widget.ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[23]
            , (carbon.widget.ConstraintLayout) bindings[13]
            , (TextInputLayout) bindings[6]
            , (carbon.widget.ConstraintLayout) bindings[4]
            , (carbon.widget.ConstraintLayout) bindings[17]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[21]
            , (carbon.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        // rootLayout comes from slot 0, the root itself, so its binding tag is cleared before
        // setRootTag ties this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Changes to the flag happen under the instance lock, which pairs with the locked read in
        // hasPendingBindings.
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
        // No variables are declared for this layout, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty flag; no view is updated because the layout binds no expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

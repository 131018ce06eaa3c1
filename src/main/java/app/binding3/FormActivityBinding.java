/*
 * Binds a layout that declares no data-binding variables. The public constructor lets
 * ViewDataBinding.mapBindings collect the root and fifteen identified child views into a 16-slot
 * array. The private constructor casts each slot to its widget type and hands them to
 * SearchBarBinding. Because nothing is bound, the dirty flag only records whether a rebind was
 * requested: invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kerry.express.th.mobile.tracking.R;

public class FormActivityBinding extends SearchBarBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each child view id to its slot in the bindings array, and the slot decides which
     * constructor argument the view becomes, so changing a number here means changing the matching
     * cast below. For example, panel_title maps to 15 and reaches the superclass as bindings[15],
     * cast to AppCompatTextView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ad_view, 1);
        sViewsWithIds.put(R.id.apply_btn, 2);
        sViewsWithIds.put(R.id.coverage_details, 3);
        sViewsWithIds.put(R.id.coverage_layout, 4);
        sViewsWithIds.put(R.id.coverage_valid_until, 5);
        sViewsWithIds.put(R.id.date_of_accident, 6);
        sViewsWithIds.put(R.id.info_layout, 7);
        sViewsWithIds.put(R.id.info_txt1, 8);
        sViewsWithIds.put(R.id.info_txt10, 9);
        sViewsWithIds.put(R.id.info_txt11, 10);
        sViewsWithIds.put(R.id.info_txt12, 11);
        sViewsWithIds.put(R.id.info_txt13, 12);
        sViewsWithIds.put(R.id.info_txt14, 13);
        sViewsWithIds.put(R.id.info_txt16, 14);
        sViewsWithIds.put(R.id.panel_title, 15);
    }

    public FormActivityBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 covers slots 0 through 15: the fifteen ids above plus slot 0, which the
        // private constructor casts to ConstraintLayout.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FormActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields tracked, which fits the empty onFieldChange
        // switch. A view whose real type differs from its cast fails here with ClassCastException;
        // for example, the view at date_of_accident (slot 6) must be an AppCompatEditText.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                );
        // Clears searchLayout's tag and stores this binding on the root before invalidateAll
        // schedules the first pass.
        this.searchLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only flag used. The lock orders this
                // write against the read in hasPendingBindings and the clear in executeBindings.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a pass only clears the flag, and hasPendingBindings
            // then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

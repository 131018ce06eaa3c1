/*
 * Binds a layout with an icon, a title, a progress bar, and action and dismiss buttons to the
 * ShipmentProgressBinding fields. mapBindings fills seven slots, the root and six views with ids,
 * and the constructor passes them on by position. There is no variable or observable field, so the
 * dirty flag only records whether invalidateAll has run since the last executeBindings.
 */
package app.consignment.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import kerry.express.th.mobile.tracking.R;

public class ProgressButtonsBinding extends ShipmentProgressBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so six ids need seven slots.
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.iconImage, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.actionButton, 4);
        sViewsWithIds.put(R.id.dismissButton, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }

    @NonNull
    private final ConstraintLayout mRootView;

    /**
     * -1L makes hasPendingBindings true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ProgressButtonsBinding(@NonNull DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }
    private ProgressButtonsBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // Passes 0 observable fields, so onFieldChange has nothing to handle and always returns
        // false.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[4],
                (AppCompatButton) bindings[5], (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[2]
                , (ProgressBar) bindings[6], (AppCompatTextView) bindings[3]);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

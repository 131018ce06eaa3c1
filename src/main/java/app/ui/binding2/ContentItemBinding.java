/*
 * Binds the content row by mapping its views into a nine-slot array and handing them to the base
 * class. No variables or observable fields feed it, so the dirty flag is its only state:
 * invalidateAll sets it, requestRebind schedules executeBindings, and executeBindings clears it
 * without touching any view.
 */
package app.ui.binding2;

import kerry.express.th.mobile.tracking.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ContentItemBinding extends ContentItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root view.
     */
    private static final SparseIntArray viewIdsByIndex;

    static {
        viewIdsByIndex = new SparseIntArray();
        viewIdsByIndex.put(R.id.bottomLayout, 1);
        viewIdsByIndex.put(R.id.detailText, 2);
        viewIdsByIndex.put(R.id.contentImage, 3);
        viewIdsByIndex.put(R.id.contentSubtitle, 4);
        viewIdsByIndex.put(R.id.contentValue, 5);
        viewIdsByIndex.put(R.id.contentTitle, 6);
        viewIdsByIndex.put(R.id.topLayout, 7);
        viewIdsByIndex.put(R.id.contentButton, 8);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public ContentItemBinding(DataBindingComponent bindingComponent, View root) {
        // Nine is the array length: the root at index 0 plus the eight mapped ids at indices 1 to
        // 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdsByIndex));
    }

    private ContentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order, so each index must match its id in the map; for
        // example, the view with id detailText sits in slot 2 and becomes timeView.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (AppCompatButton) bindings[8], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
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
        // Returns true for any id and keeps no value, so setting a variable never marks the row
        // dirty.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}

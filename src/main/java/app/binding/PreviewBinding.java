/*
 * Binds the layout described by PreviewBaseBinding by mapping its tree into a four-slot array. The
 * root (slot 0) is passed on as contentLayout, so there is no separate root field. No variables or
 * fields are bound, so the only state is a pending flag that invalidateAll sets and
 * executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

public class PreviewBinding
        extends PreviewBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    /**
     * Starts at -1 so a fresh binding reports pending until its first executeBindings.
     */
    private long pendingFlags = -1L;

    static {
        // Three ids in slots 1 to 3, plus the root in slot 0, give the size of 4 passed to
        // mapBindings.
        SparseIntArray tempSparseIntArray = new SparseIntArray();
        viewIds = tempSparseIntArray;
        tempSparseIntArray.put(R.id.iconView, 1);
        viewIds.put(R.id.bodyText, 2);
        viewIds.put(R.id.titleText, 3);
    }

    public PreviewBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
        this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, includes, viewIds));
    }

    private PreviewBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        // Arguments go in the parent's order: slot 1 (iconView), slot 0 (the root, as
        // contentLayout), slot 3 (titleText) and slot 2 (bodyText).
        super(paramDataBindingComponent, paramView, 0, (AppCompatImageView) paramArrayOfObject[1], (ConstraintLayout) paramArrayOfObject[0], (AppCompatTextView) paramArrayOfObject[3], (AppCompatTextView) paramArrayOfObject[2]);
        // contentLayout is the root here, so this clears the root's layout tag after mapping.
        this.contentLayout.setTag(null);
        setRootTag(paramView);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the same lock as the reads in hasPendingBindings and the clear in
            // executeBindings.
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        return false;
    }

    @Override
    public boolean setVariable(int paramInt, Object paramObject) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }
}

/*
 * Binds the layout described by ListItemBaseBinding by mapping its tree into a five-slot array.
 * The root (slot 0) is passed on as contentLayout, so this class keeps no separate root field.
 * With no variables or observed fields, the pending flag is its only state: invalidateAll sets it
 * and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

public class ListItemBinding
        extends ListItemBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    /**
     * Starts at -1 so a fresh binding reports pending until it has run once.
     */
    private long pendingFlags = -1L;

    static {
        // Slot 0 is the root, so the ids take slots 1 to 4 and mapBindings needs a size of 5.
        SparseIntArray tempSparseIntArray = new SparseIntArray();
        viewIds = tempSparseIntArray;
        tempSparseIntArray.put(R.id.iconView, 1);
        viewIds.put(R.id.bodyText, 2);
        viewIds.put(R.id.titleText, 3);
        viewIds.put(R.id.rowLayout, 4);
    }

    public ListItemBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
        this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 5, includes, viewIds));
    }

    private ListItemBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        // Arguments go in the parent's order: slot 4 (rowLayout), slot 1 (iconView), slot 0 (the
        // root, as contentLayout), slot 3 (titleText) and slot 2 (bodyText).
        super(paramDataBindingComponent, paramView, 0, (LinearLayoutCompat) paramArrayOfObject[4], (AppCompatImageView) paramArrayOfObject[1], (ConstraintLayout) paramArrayOfObject[0], (AppCompatTextView) paramArrayOfObject[3], (AppCompatTextView) paramArrayOfObject[2]);
        // contentLayout is the root here, so this clears the root's layout tag before setRootTag
        // links it back.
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
            // Written under the lock shared with hasPendingBindings and executeBindings; the
            // rebind request is made after the lock is released.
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

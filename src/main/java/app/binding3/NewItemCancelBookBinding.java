/*
 * Fills the superclass's four view fields for one cancel-booking item: the title, arrow image,
 * reasons list and spacer. The id table sends those views to slots 1 to 4, and mapBindings
 * collects them, with the root in slot 0, into a five-slot array. The private constructor hands
 * the slots to the superclass, clears the root's tag, records the binding on the root and flags it
 * dirty. No variables exist, so executeBindings only clears dirtyFlags, which invalidateAll and
 * hasPendingBindings guard with the same lock.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import kerry.express.th.mobile.tracking.R;

/**
 * Implementation of databinding.NewItemCancelBookBinding for layout/new_item_cancel_book_0.
 */
public class NewItemCancelBookBinding extends databinding.NewItemCancelBookBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Trace: tvTitle goes to slot 1 as a TextView, imgArrow to 2 as an ImageView,
        // rcvListReasons to 3 as a RecyclerView and spacer to 4 as a plain View.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.imgArrow, 2);
        sViewsWithIds.put(R.id.rcvListReasons, 3);
        sViewsWithIds.put(R.id.spacer, 4);
    }

    private long dirtyFlags = -1;

    public NewItemCancelBookBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 is the root plus the four ids, and no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private NewItemCancelBookBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The casts run in slot order and must match the layout's view types, or construction
        // throws.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (ImageView) bindings[2],
                (RecyclerView) bindings[3],
                (View) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

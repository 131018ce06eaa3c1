/*
 * Binds a ConstraintLayout-rooted item detail layout to the ItemDetailBinding fields. The static
 * id table assigns slots 1 to 11 in an order that does not follow the field order. The private
 * constructor undoes this by picking each slot by index when calling the parent constructor.
 * Construction clears the root tag, records the binding on the root and queues a rebind. The
 * rebind only resets the dirty flag, because no variables exist.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import carbon.widget.LinearLayout;
import kerry.express.th.mobile.tracking.R;

public class ItemDetailFullBinding extends ItemDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table and not the field order. For example, labelSix is slot 2 and
        // rowOne is slot 7. mapBindings is asked for 12 slots: the root plus 11 ids.
        sViewsWithIds.put(R.id.leadingIcon, 1);
        sViewsWithIds.put(R.id.labelSix, 2);
        sViewsWithIds.put(R.id.rowTwo, 3);
        sViewsWithIds.put(R.id.labelFour, 4);
        sViewsWithIds.put(R.id.actionIcon, 5);
        sViewsWithIds.put(R.id.labelFive, 6);
        sViewsWithIds.put(R.id.rowOne, 7);
        sViewsWithIds.put(R.id.labelOne, 8);
        sViewsWithIds.put(R.id.trailingIcon, 9);
        sViewsWithIds.put(R.id.labelTwo, 10);
        sViewsWithIds.put(R.id.labelThree, 11);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public ItemDetailFullBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemDetailFullBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reading the casts in argument order gives slots 1, 9, 5, 7, 3, 8, 10, 11, 4, 6 and 2. So
        // leadingIcon comes from slot 1, labelOne from slot 8 and labelSix from slot 2. Each index
        // must match the table above.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[5], (LinearLayout) bindings[7], (LinearLayout) bindings[3], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag keeps the tag-based view lookup from treating it as unbound.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 makes hasPendingBindings true until executeBindings runs.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and keeps nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}

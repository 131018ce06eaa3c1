/*
 * Data binding for a placeholder item layout with no variables and no observed fields. The static
 * VIEW_ID_MAP places seven ID'd views in slots 1 to 7, and the private constructor passes those
 * slots and slot 0 to the base constructor in its parameter order. After construction the only
 * state is dirtyFlags: invalidateAll sets it and executeBindings clears it without touching any
 * view.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

public class ItemPlaceholderBinding extends HeaderItemBinding {

    /**
     * There are no includes here, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final IncludedLayouts INCLUDE_BINDINGS = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.itemImage, 1);
        VIEW_ID_MAP.put(R.id.titleText, 2);
        VIEW_ID_MAP.put(R.id.itemSeparator, 3);
        VIEW_ID_MAP.put(R.id.itemDetailText, 4);
        VIEW_ID_MAP.put(R.id.itemLabelText, 5);
        VIEW_ID_MAP.put(R.id.itemSecondaryImage, 6);
        VIEW_ID_MAP.put(R.id.itemPrimaryImage, 7);
    }

    public ItemPlaceholderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 covers slot 0 plus the seven mapped IDs in slots 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDE_BINDINGS, VIEW_ID_MAP));
    }

    private ItemPlaceholderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable field count, matching onFieldChange, which returns false for
        // every field.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (carbon.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.view.View) bindings[3]
        );
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because nothing else sets flags; it keeps hasPendingBindings
            // true until the next executeBindings.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object theVariable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private long dirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        // Only resets the flags; there are no expressions to apply to the views.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}

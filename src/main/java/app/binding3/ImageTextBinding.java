/*
 * Data-binding class for a ConstraintLayout-rooted layout with four identified child views and no
 * bound variables. The constructor maps the view tree into a five-slot array, hands slots 1 to 4
 * to the superclass and keeps slot 0 as the root. The dirty flags only track whether a binding
 * pass is pending, and executeBindings just clears them without touching any view.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageTextBinding extends HeaderBindingBase {

    /**
     * null means the layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot 0 is left for the root; the four mapped ids fill slots 1 to 4 of the five-element
     * array.
     */
    private static final SparseIntArray viewIdMap;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 1 before
     * any binding pass.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout root;

    static {
        // Maps view ids to their slots in the bindings array.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362941, 1);
        viewIdMap.put(2131363190, 2);
        viewIdMap.put(2131365445, 3);
        viewIdMap.put(2131365179, 4);
    }
    public ImageTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayouts, viewIdMap));
    }
    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that executeBindings uses to clear the flags, so a pending pass
        // is seen until it has run.
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        return handled;
    }
    @Override
    protected void executeBindings() {
        // No variables or observed fields exist, so a pass only resets the flags;
        // hasPendingBindings then reports false.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
    private ImageTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 0 declares no observed local fields, matching onFieldChange always returning false.
        // Slots 4 and 3 are passed in that order, so the two text views are not in slot order.
        super(bindingComponent, view, 0, (FrameLayout)bindings[1], (AppCompatImageView)bindings[2], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[3]);
        this.root = (ConstraintLayout)bindings[0];
        // Clears the root's tag, then setRootTag associates this binding with view.
        this.root.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

}

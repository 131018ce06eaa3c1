/*
 * Concrete SearchBaseBinding for a ConstraintLayout root and nine id-tagged views. mapBindings
 * collects them into a ten-slot array through the id table. The private constructor hands the
 * slots to the superclass in that class's parameter order, not in slot order. With no variables
 * and no observed fields, rebinding only sets and clears a dirty flag.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class NewFragmentMultiSelectDialogBindingImpl extends SearchBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers here fix which array element each view lands in, so changing one means
     * changing the matching cast in the constructor below.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362686, 1);
        sViewsWithIds.put(2131364380, 2);
        sViewsWithIds.put(2131362146, 3);
        sViewsWithIds.put(2131365445, 4);
        sViewsWithIds.put(2131365386, 5);
        sViewsWithIds.put(2131365179, 6);
        sViewsWithIds.put(2131364359, 7);
        sViewsWithIds.put(2131362866, 8);
        sViewsWithIds.put(2131362270, 9);
    }

    public NewFragmentMultiSelectDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private NewFragmentMultiSelectDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the view with id 2131362146 is stored in slot 3 and passed first as the
        // AppCompatImageButton, while slot 1 is passed third as a ConstraintLayout.
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[3], (AppCompatButton) bindings[9], (ConstraintLayout) bindings[1], (AppCompatEditText) bindings[8], (RecyclerView) bindings[7], (NestedScrollView) bindings[2], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]);
        // Starts with all bits set; invalidateAll below then narrows the flags to 1 and requests a
        // rebind.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing anything.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the views, so executing only clears the flag that
            // hasPendingBindings reads.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

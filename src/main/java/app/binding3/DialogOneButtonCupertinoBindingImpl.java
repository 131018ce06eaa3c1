/*
 * Concrete ItemBaseBinding for a layout with a ConstraintLayout root and five id-tagged views. The
 * public constructor has ViewDataBinding.mapBindings collect the views into a six-slot array using
 * the id-to-slot table. The private constructor then passes those slots to the superclass in its
 * parameter order. There are no variables or observed fields, so binding work only sets and clears
 * a dirty flag.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogOneButtonCupertinoBindingImpl extends ItemBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids use
     * slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363274, 1);
        sViewsWithIds.put(2131365445, 2);
        sViewsWithIds.put(2131365179, 3);
        sViewsWithIds.put(2131363610, 4);
        sViewsWithIds.put(2131362118, 5);
    }

    public DialogOneButtonCupertinoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 6 is the highest slot in sViewsWithIds (5) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogOneButtonCupertinoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[5], (AppCompatImageView) bindings[1], (View) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        // -1 sets every bit so the object starts dirty, and invalidateAll below then narrows the
        // flags to 1.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // The root's tag is cleared before setRootTag attaches this binding to it.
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
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Data binding for a layout with no variables or expressions. The public constructor maps the view
 * tree into a ten-slot array using the id-to-slot table built in the static block. The private
 * constructor passes slots 1 to 9 to CancellationBookingBinding and keeps slot 0 as the root. The
 * only binding state is the dirty flag: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NewFragmentCancellationBookingBinding extends CancellationBookingBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {   
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, using slots 1 to 9; slot 0 is left
        // for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365049, 1);
        sViewsWithIds.put(2131362124, 2);
        sViewsWithIds.put(2131364387, 3);
        sViewsWithIds.put(2131363729, 4);
        sViewsWithIds.put(2131363253, 5);
        sViewsWithIds.put(2131365128, 6);
        sViewsWithIds.put(2131364265, 7);
        sViewsWithIds.put(2131363726, 8);
        sViewsWithIds.put(2131362136, 9);
    }
    
    @NonNull
    private final ConstraintLayout mboundView0;

    public NewFragmentCancellationBookingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 10 is the root slot plus the nine mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NewFragmentCancellationBookingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 0 is the local field count, so no observable fields are tracked. The
        // casts follow the superclass's parameter order, not slot order: slot 2 goes first and
        // slot 9 second.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since there is one flag bit; after construction the
                // field initializer's all-ones value has been replaced by 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change is reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

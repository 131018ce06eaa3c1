/*
 * Data binding for a badge layout with no variables. Its two text views are mapped from a
 * three-slot array, slots 1 and 2, into TextPairBinding2, and slot 0 is kept as the root. The
 * dirty flag is set by invalidateAll during construction and cleared by executeBindings, which is
 * the only binding work done.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NewPackageBadgeBinding extends TextPairBinding2  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {   
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 receive the two mapped ids; slot 0 is reserved for the root.
        sViewsWithIds.put(2131365287, 1);
        sViewsWithIds.put(2131365304, 2);
    }
    
    @NonNull
    private final ConstraintLayout mboundView0;

    public NewPackageBadgeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 3 counts the root slot plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewPackageBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; slots 1 and 2 are passed in that order as AppCompatTextViews, so a
        // view of another class there throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
                // Sets the single flag bit; e.g. right after construction the value is 0x1, and
                // hasPendingBindings returns true until executeBindings sets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set without storing it; executeBindings reads no variables.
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

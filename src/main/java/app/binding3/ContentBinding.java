/*
 * Data binding for a ConstraintLayout-rooted layout whose five id-bearing views are mapped into an
 * array and passed to ContentBindingBase. It declares no variables or observable fields, so
 * binding work consists only of tracking the dirty flag. Construction marks everything dirty and
 * requests a rebind, and executeBindings clears the flag again.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContentBinding extends ContentBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags;

    public ContentBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // mapBindings fills an array of 6 slots: slot 0 is the root, and slots 1 to 5 come from
        // the id-to-slot table built in the static block.
        this(component, view, ViewDataBinding.mapBindings(component, view,
                6, sIncludes, sViewsWithIds));
    }

    private ContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[5],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[3]);

        this.mDirtyFlags = -1L;
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Every read and write of mDirtyFlags locks this object, so a check never sees a
        // half-written 64-bit value.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No views are updated here. Running the bindings only resets the flag to 0, after which
     * hasPendingBindings returns false until invalidateAll sets it to 1 again.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362686, 1);
        sViewsWithIds.put(2131363093, 2);
        sViewsWithIds.put(2131365739, 3);
        sViewsWithIds.put(2131365179, 4);
        sViewsWithIds.put(2131362146, 5);
    }
}

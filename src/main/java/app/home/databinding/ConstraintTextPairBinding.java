/*
 * Gets the first_text and second_text views of a constraint-layout row and stores them through
 * AbstractTextPairBinding. mapBindings fills a three-slot array, and the private constructor casts
 * slot 0 to the root and slots 1 and 2 to text views, then calls invalidateAll to request a first
 * pass. That pass, like any later one, only resets dirtyFlags, because the class defines no
 * variables.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

public class ConstraintTextPairBinding extends AbstractTextPairBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // first_text takes slot 1 and second_text slot 2, the same order in which the private
        // constructor passes them to the superclass.
        viewIds.put(R.id.first_text, 1);
        viewIds.put(R.id.second_text, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public ConstraintTextPairBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root and the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this returns false for every call, and a field change never
        // marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private ConstraintTextPairBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}

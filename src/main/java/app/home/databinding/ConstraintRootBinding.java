/*
 * Binds a layout whose only tracked view is its carbon ConstraintLayout root, with no variables
 * and no observed fields. Construction maps the root, clears its tag, registers this binding on it
 * and marks it dirty, and executeBindings only clears that dirty flag.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import carbon.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintRootBinding extends SimpleViewBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sparseIds = null;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    public ConstraintRootBinding(DataBindingComponent component, View root) {
        // A count of 1 with no id map means the returned array holds only the root, at index 0.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, includedLayouts, sparseIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private ConstraintRootBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // Sets every bit, though invalidateAll at the end of the constructor replaces this with 1.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }
}

/*
 * Concrete data binding for a layout with a ConstraintLayout root and a fragment container. It has
 * no bindable variables or expressions, so its binding cycle only tracks a dirty flag. The public
 * constructor has mapBindings collect two views into an array, and the private constructor hands
 * slot 1 to the base class as the container. invalidateAll then marks the binding dirty until
 * executeBindings clears the flag.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import kerry.express.th.mobile.tracking.R;

public class NewActivityProfileBindingImpl extends NewActivityProfileBinding {

    private final ConstraintLayout rootLayout;
    private static final ViewDataBinding.IncludedLayouts addInfo = null;
    private static final SparseIntArray addViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 1, and
     * executeBindings resets it to 0.
     */
    private long addDirtyFlags = -1L;

    public NewActivityProfileBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 2, addInfo, addViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.addDirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.addDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.addDirtyFlags = 0L;
        }
    }

    private NewActivityProfileBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (FragmentContainerView) objects[1]);
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // Slot 1 is found through the fragment_container id. Slot 0 is the root, which the
        // constructor reads without an entry here.
        addViewsWithIds.put(R.id.fragment_container, 1);
    }
}

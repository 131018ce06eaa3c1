/*
 * Binds a layout whose root is a ConstraintLayout holding one FragmentContainerView, extending the
 * imported app.databinding.FragmentContainerBinding. mapBindings fills a two-slot array: slot 1,
 * found through viewIdMap, goes to the superclass, and slot 0 is kept as rootLayout. There are no
 * variables, so a binding pass only clears dirtyFlags.
 */
package app.ui2;

import app.databinding.FragmentContainerBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import kerry.express.th.mobile.tracking.R;

public class ContainerLayoutBinding extends FragmentContainerBinding{

    private  static final IncludedLayouts includes = null;

    private  static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.fragmentContainer, 1);
    }

    public ContainerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the array size: slot 0 for the root and slot 1 for fragmentContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }
    private  final ConstraintLayout rootLayout;
    private long dirtyFlags;

    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    private ContainerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FragmentContainerView) bindings[1]);
        // -1 leaves the binding dirty until invalidateAll sets 1 and the scheduled pass resets it
        // to 0.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

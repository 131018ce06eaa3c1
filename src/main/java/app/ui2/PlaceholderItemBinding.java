/*
 * Binds the placeholder row layout. The constructor resolves its views into four slots, hands
 * three of them to the base class as dividers and marks itself dirty. It declares no variables or
 * observed fields, so a binding pass only clears the dirty flag.
 */
package app.ui2;

import kerry.express.th.mobile.tracking.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ConstraintLayout;

public class PlaceholderItemBinding extends PlaceholderItemBaseBinding {
    private static final ViewDataBinding.IncludedLayouts PLACEHOLDER_INCLUDES;
    private static final SparseIntArray PLACEHOLDER_VIEW_IDS;

    private final ConstraintLayout rootLayout;
    /**
     * -1L marks every bit dirty until the constructor's invalidateAll call sets it to 1.
     */
    private long dirtyFlags = -1L;

    static {
        PLACEHOLDER_INCLUDES = null;
        // Maps view ids to slots in the array mapBindings returns; slot 0 is the root, which needs
        // no entry here.
        PLACEHOLDER_VIEW_IDS = new SparseIntArray();
        PLACEHOLDER_VIEW_IDS.put(R.id.iconTwo, 1);
        PLACEHOLDER_VIEW_IDS.put(R.id.label4, 2);
        PLACEHOLDER_VIEW_IDS.put(R.id.middleDivider, 3);
    }

    public PlaceholderItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, PLACEHOLDER_INCLUDES, PLACEHOLDER_VIEW_IDS));
    }

    private PlaceholderItemBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] indices) {
        // Slot order differs from parameter order: topDivider gets slot 1 (id iconTwo),
        // middleDivider gets slot 3 and bottomDivider gets slot 2 (id label4).
        super(bindingComponent, root, 0, (View) indices[1], (View) indices[3], (View) indices[2]);
        this.rootLayout = (ConstraintLayout) indices[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}

/*
 * Binds a layout of six id-tagged views under a carbon ConstraintLayout root, with no variables or
 * expressions. Construction maps the views into seven slots, hands slots one to six to the base
 * class and marks the binding dirty. executeBindings only clears that mark.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

import carbon.widget.ConstraintLayout;

public class ContentStateBinding extends PanelBindingBase{


    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the ids take
     * 1 to 6 and mapBindings is told there are 7 slots.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();


    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1 sets every bit, so the binding counts as pending from construction until the first
     * executeBindings. After that, 1 means invalidated and 0 means clean.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.viewPlaceholderHeader, 1);
        viewsWithIds.put(R.id.viewPlaceholderIcon, 2);
        viewsWithIds.put(R.id.viewPlaceholderTitle, 3);
        viewsWithIds.put(R.id.viewPlaceholderSubtitle, 4);
        viewsWithIds.put(R.id.viewPlaceholderDetail, 5);
        viewsWithIds.put(R.id.viewPlaceholderFooter, 6);
    }

    public ContentStateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private ContentStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's parameter order (2, 5, 6, 3, 4, 1), not numeric
        // order, so any change to the id map above must be mirrored here. Local field count 0
        // means nothing observable is tracked.
        super(bindingComponent, root, 0, (View) bindings[2], (View) bindings[5], (View) bindings[6], (View) bindings[3], (View) bindings[4], (View) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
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
        // No observable fields are registered, so no change notification can mark this binding
        // dirty.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as handled without being stored, since executeBindings reads
        // no variable.
        return true;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views. Clearing the flag under the same lock that
            // invalidateAll uses makes hasPendingBindings false until the next invalidation.
            dirtyFlags = 0L;
        }
    }
}

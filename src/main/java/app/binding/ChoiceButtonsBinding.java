/*
 * Binds a dialog layout that has a header, a message and two buttons. The public constructor walks
 * the inflated view tree into a five-slot array, and the private one hands slots 1 to 4 to the
 * parent class and keeps slot 0 as the root. No variables are bound, so the cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears a single dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

public class ChoiceButtonsBinding
        extends DialogButtonsBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    /**
     * Starts at -1 (all bits set), so the binding counts as pending from construction until the
     * first executeBindings clears it.
     */
    private long pendingFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        // Maps layout view ids to array slots. Slot 0 is kept for the root, so ids start at 1 and
        // mapBindings needs a size of the highest slot plus one, here 5.
        SparseIntArray tempSparseIntArray = new SparseIntArray();
        viewIds = tempSparseIntArray;
        tempSparseIntArray.put(R.id.headerText, 1);
        viewIds.put(R.id.messageText, 2);
        viewIds.put(R.id.secondaryButton, 3);
        viewIds.put(R.id.actionButton, 4);
    }

    public ChoiceButtonsBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
        this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 5, includes, viewIds));
    }

    private ChoiceButtonsBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        // Argument order follows the parent constructor, not slot order: slot 3 (secondaryButton)
        // and slot 4 (actionButton) go first, then slot 2 (messageText) and slot 1 (headerText).
        // The 0 tells ViewDataBinding that no observable local fields are tracked.
        super(paramDataBindingComponent, paramView, 0, (AppCompatButton) paramArrayOfObject[3], (AppCompatButton) paramArrayOfObject[4], (AppCompatTextView) paramArrayOfObject[2], (AppCompatTextView) paramArrayOfObject[1]);
        this.rootLayout = (ConstraintLayout) paramArrayOfObject[0];
        // Clears the root's layout tag once mapping has read it; setRootTag then links the root
        // view back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(paramView);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        return false;
    }

    @Override
    public boolean setVariable(int paramInt, Object paramObject) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to views here, so running the bindings only marks the binding
            // clean.
            this.pendingFlags = 0L;
        }
    }
}

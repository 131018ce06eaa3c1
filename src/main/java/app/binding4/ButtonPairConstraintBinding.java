/*
 * Finds the views of a ConstraintLayout-rooted layout and hands them to ButtonPairBinding. The
 * public constructor asks mapBindings for a five-slot array, with the root in slot 0 and
 * viewsWithIds placing the message text, title text and both buttons in slots 1 to 4. The private
 * constructor casts the slots into the parent fields. Binding state is one dirtyFlags value:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it, each under the object's lock.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import carbon.widget.Button;

import kerry.express.th.mobile.tracking.R;

public class ButtonPairConstraintBinding extends ButtonPairBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true until the first
     * executeBindings sets it to 0.
     */
    private long dirtyFlags = -1;

    public ButtonPairConstraintBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 5 covers the root at slot 0 plus the four id slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps reads and writes of dirtyFlags consistent when invalidateAll and
        // executeBindings run on different threads.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the parent was told of 0 binding fields, so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    static {

        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(R.id.messageText, 1);
        viewsWithIds.put(R.id.titleText, 2);
        viewsWithIds.put(R.id.alternateButton, 3);
        viewsWithIds.put(R.id.actionButton, 4);
    }

    private ButtonPairConstraintBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // positiveButton gets slot 3, the alternateButton view, and negativeButton gets slot 4,
        // the actionButton view; titleView and messageView get slots 2 and 1.
        super(bindingComponent, root, 0,
                (Button) bindings[3],
                (Button) bindings[4],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // setRootTag records this binding on the root view; invalidateAll then marks it dirty and
        // requests the first rebind, which only clears the flag.
        setRootTag(root);
        invalidateAll();
    }
}

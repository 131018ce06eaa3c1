/*
 * Holds a data-binding view for a summary panel: its root ConstraintLayout plus nine tagged
 * children, which are passed to BaseSummaryBinding. The static id-to-slot table tells mapBindings
 * where each view goes in the bindings array. The private constructor hands those slots to the
 * superclass and marks everything dirty, and the next rebind clears the flag. It observes no
 * fields, and executeBindings writes nothing to the views.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContentPanelBinding extends BaseSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is taken by the root, so the
     * child slots run from 1 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.more, 1);
        sViewsWithIds.put(R.id.icon_view, 2);
        sViewsWithIds.put(R.id.summary_view, 3);
        sViewsWithIds.put(R.id.label_view, 4);
        sViewsWithIds.put(R.id.last_login_view, 5);
        sViewsWithIds.put(R.id.ago_view, 6);
        sViewsWithIds.put(R.id.balance_view, 7);
        sViewsWithIds.put(R.id.viewToViewDivider, 8);
        sViewsWithIds.put(R.id.more_button, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts as -1, with all bits set, so hasPendingBindings reports true even before
     * invalidateAll runs.
     */
    private long dirtyFlags = -1;
    public ContentPanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of slots: the root plus the nine ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under the instance lock, because rebind requests and
        // hasPendingBindings can be called from different threads.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, since no variables or expressions are
            // bound to the views.
            dirtyFlags = 0;
        }

    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Holds no variables; it returns true for every id and does not keep the value.
        return true;
    }

    private ContentPanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 0 is the count of observed fields, which matches onFieldChange never reporting a
        // change. The slots are passed in the superclass's parameter order: 9, 5, 2, 8, 1, 4, 6,
        // 7, 3. For example, more_button maps to 9, so bindings[9] arrives as the AppCompatButton.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.view.View) bindings[8]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view so that it no longer carries a tag.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can later be found from the view.
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind, which clears it again.
        invalidateAll();
    }
}

/*
 * Holds the inflated root frame and passes the nav host view, found by its id, to the
 * FragmentContainerBinding superclass; no data flows through it. The public constructor maps the
 * view tree into a two-slot array. The private constructor unpacks that array, clears the root's
 * tag, records this binding on the root and marks it dirty. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the object's lock: invalidateAll sets the flag and asks
 * for a rebind, and executeBindings clears it.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import kerry.express.th.mobile.tracking.R;

/**
 * Binding of new_activity_cod_account: the nav host that BridaNorActivity fills with nav_graph_cod_account. No variables.
 */
public class NewActivityBridaNorBinding extends app.databinding.FragmentContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // mapBindings puts the view with this id in slot 1 and the root in slot 0, so the array
        // for this layout has length 2.
        sViewsWithIds.put(R.id.nav_host_fragment_content_main, 1);
    }

    @NonNull
    private final FrameLayout rootFrame;
    /**
     * Starts at -1, so the binding counts as pending from the moment it is created.
     */
    private long mDirtyFlags = -1;

    public NewActivityBridaNorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NewActivityBridaNorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the view with that id is not a FragmentContainerView, this cast throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0, (FragmentContainerView) bindings[1]);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled, but stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

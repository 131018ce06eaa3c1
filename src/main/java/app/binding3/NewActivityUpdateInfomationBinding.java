/*
 * Exposes the nav host view of the update-information activity and holds its root frame. The
 * public constructor lets mapBindings collect the root and the id-tagged host into a two-element
 * array. The private constructor casts both elements, clears the root's tag, records this binding
 * on the root and flags it dirty. Rebinding has no views to update, so executeBindings only zeroes
 * mDirtyFlags under the lock that invalidateAll and hasPendingBindings also take.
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
 * Binding of new_activity_update_infomation: a root frame holding the nav host that
 * NewUpdateInformationActivity fills with new_update_info_graph. No variables.
 */
public class NewActivityUpdateInfomationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the host's id to slot 1 of the bindings array; slot 0 is reserved for the root,
        // hence the count of 2 below.
        sViewsWithIds.put(R.id.navUpdateInformationHost, 1);
    }

    /**
     * Public, so callers can reach the host view directly.
     */
    @NonNull
    public final FragmentContainerView navUpdateInformationHost;
    @NonNull
    private final FrameLayout rootFrame;
    private long mDirtyFlags = -1;

    public NewActivityUpdateInfomationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NewActivityUpdateInfomationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A view with this id that is not a FragmentContainerView makes this cast throw.
        this.navUpdateInformationHost = (FragmentContainerView) bindings[1];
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
        // Answers true for every variable id and keeps nothing.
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

/*
 * Data-binding class for a layout with a toolbar and a fragment container and no variables. Its
 * only work is tracking whether a rebind is pending. The public constructor has
 * ViewDataBinding.mapBindings collect views into a three-slot array, and the private one casts
 * typed views out of it. The dirty flag then cycles between invalidateAll, which sets it, and
 * executeBindings, which clears it.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import kerry.express.th.mobile.tracking.R;

/**
 * Binding of activity_notification_list (NotificationListActivity): its toolbar and the nav host
 * that it fills with notification_nav_graph. No variables.
 */
public class ActivityNotificationListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the mapBindings array: toolbar goes to slot 1 and nav_container to
     * slot 2. Slot 0 holds the root, which is why the array size is 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.nav_container, 2);
    }

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FragmentContainerView navContainer;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with all bits set (-1), so a pending binding is reported even before the
     * constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1;

    public ActivityNotificationListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityNotificationListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.navContainer = (FragmentContainerView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears any tag on the root layout view before setRootTag records this binding on the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which here only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags synchronizes on this, so writes here stay consistent with
        // the reads in hasPendingBindings and executeBindings across threads.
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
        // No variables are declared, so any id is accepted and ignored, and the method returns
        // true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind. Clearing the flag is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
}

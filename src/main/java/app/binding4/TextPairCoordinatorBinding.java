/*
 * Binds a CoordinatorLayout-rooted layout with a header title and subtitle to TextPairBinding.
 * mapBindings fills a three-slot array with the root at 0, headerTitle at 1 and headerSubtitle at
 * 2. The private constructor passes slots 1 and 2 as titleView and subtitleView and keeps the root
 * as rootLayout. dirtyFlags, guarded by the object's lock, tracks whether a rebind is pending.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import carbon.widget.TextView;

import kerry.express.th.mobile.tracking.R;

public class TextPairCoordinatorBinding extends TextPairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final CoordinatorLayout rootLayout;

    /**
     * -1 keeps the binding pending until executeBindings first clears it.
     */
    private long dirtyFlags = -1;

    public TextPairCoordinatorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root plus the two header ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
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
        // No observed fields exist, since 0 was passed to the parent, so this reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Returns true for every id without keeping the value.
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

        viewsWithIds.put(R.id.headerTitle, 1);
        viewsWithIds.put(R.id.headerSubtitle, 2);
    }

    private TextPairCoordinatorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // titleView is slot 1 (headerTitle) and subtitleView is slot 2 (headerSubtitle).
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2]);

        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Records the binding on the root, then marks it dirty and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }
}

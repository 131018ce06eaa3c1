/*
 * Binding for a layout with no variables and no bound expressions; it keeps only a dirty flag, so
 * the runtime can tell when a rebind is pending. The constructor clears the root view's tag, sets
 * the root tag for this binding and marks everything dirty. executeBindings then just clears the
 * flag. Both the read and the write of the flag are synchronized.
 */
package chrometabsbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tabsbinding.ChromeTabsBinding;

/**
 * Implementation of ChromeTabsBinding for layout/fragment_chrome_tabs_0.
 */
public class ChromeTabsFragmentBinding extends ChromeTabsBinding {

    /**
     * -1 sets every bit, so a rebind is pending from construction on.
     */
    private long dirtyFlags = -1;

    public ChromeTabsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ChromeTabsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as used, though none is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

/*
 * Keeps a reference to LocationActivity's root frame and nothing else, since the layout declares
 * no variables and names no child views. The public constructor maps the view tree into a
 * single-element array. The private constructor takes element 0, clears its tag, sets the root tag
 * to this binding and calls invalidateAll. The dirty flag is read and written only inside
 * synchronized blocks, and executeBindings simply resets it to 0.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of new_activity_main, LocationActivity's layout: its root holds the location route graph's
 * navHostFragment, which no binding field names, and it binds no variables.
 */
public class NewActivityMainBinding extends ViewDataBinding {

    @NonNull
    private final FrameLayout rootLayout;

    /**
     * The initial value of -1 already means "pending"; the constructor's invalidateAll then
     * narrows it to 1.
     */
    private long dirtyFlags = -1;

    public NewActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private NewActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0);
        // bindings[0] is always the root view, so the cast needs the layout's root element to be a
        // FrameLayout.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // requestRebind schedules executeBindings, which here only resets the flag.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

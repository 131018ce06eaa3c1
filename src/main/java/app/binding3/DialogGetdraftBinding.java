/*
 * Data-binding class for the draft dialog layout. It binds no variables and keeps only two views
 * found by id. The dirty flag is the lone state: invalidateAll sets it and executeBindings clears
 * it.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding that the data-binding mapper makes for dialog_getdraft: the layout binds no variables; GetDraftDialog
 * reads its two buttons.
 */
public class DialogGetdraftBinding extends ViewDataBinding {

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1. executeBindings resets it to 0.
     */
    private long dirtyFlags = -1;

    @NonNull
    public final View dismissButton;

    @NonNull
    public final View closeButton;

    public DialogGetdraftBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // findViewById checks root itself as well as its descendants. An id absent from the layout
        // yields a null field.
        this.dismissButton = root.findViewById(kerry.express.th.mobile.tracking.R.id.dismissButton);
        this.closeButton = root.findViewById(kerry.express.th.mobile.tracking.R.id.closeButton);
        root.setTag(null);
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
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Returns false for every id; no variable is stored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

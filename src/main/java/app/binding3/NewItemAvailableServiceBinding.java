/*
 * Exposes the one view that code reads from an available-service row, its text view, and takes no
 * variables. The constructor finds that view by id, clears the root's tag, records this binding on
 * the root and marks it dirty. hasPendingBindings, invalidateAll and executeBindings share
 * dirtyFlags under the object's lock; a rebind only resets the flag to 0.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatTextView;
import kerry.express.th.mobile.tracking.R;

/**
 * The binding that the data-binding mapper makes for new_item_available_service: the layout binds no variables;
 * its one view read by code is the service's name.
 */
public class NewItemAvailableServiceBinding extends ViewDataBinding {

    /**
     * -1 keeps the binding pending until the first executeBindings.
     */
    private long dirtyFlags = -1;

    /**
     * Assigned once in the constructor and never replaced.
     */
    @NonNull
    public final AppCompatTextView firstText;

    public NewItemAvailableServiceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // findViewById searches the root and its descendants; if no view there has this id, the
        // field holds null despite its annotation.
        firstText = root.findViewById(R.id.firstText);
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
        // Returns false for every id, since the row binds no variables.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

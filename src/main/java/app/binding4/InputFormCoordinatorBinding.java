/*
 * Binds a CoordinatorLayout-rooted layout to InputFormBinding's fields. mapBindings fills a
 * six-slot array with the root at 0 and, through viewsWithIds, headerImage, messageText,
 * titleText, inputField and actionButton at 1 to 5. The private constructor casts each slot to the
 * parent's type in the parent's parameter order and keeps the root as rootLayout. Binding state is
 * a single dirtyFlags value guarded by the object's lock: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import carbon.widget.Button;
import carbon.widget.ImageView;

import kerry.express.th.mobile.tracking.R;

public class InputFormCoordinatorBinding extends InputFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final CoordinatorLayout rootLayout;

    /**
     * -1 keeps the binding pending before the first pass.
     */
    private long dirtyFlags = -1;

    public InputFormCoordinatorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the root plus five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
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
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no views to update and only resets the flag to 0.
            dirtyFlags = 0;
        }
    }

    static {

        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(R.id.headerImage, 1);
        viewsWithIds.put(R.id.messageText, 2);
        viewsWithIds.put(R.id.titleText, 3);
        viewsWithIds.put(R.id.inputField, 4);
        viewsWithIds.put(R.id.actionButton, 5);
    }

    private InputFormCoordinatorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // imageView comes from slot 1 (headerImage), button from 5 (actionButton), editText from 4
        // (inputField), labelView from 3 (titleText) and hintView from 2 (messageText); a cast
        // throws ClassCastException if a view's type in the layout no longer matches.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (Button) bindings[5],
                (AppCompatEditText) bindings[4],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]);

        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Records this binding on the root, then marks it dirty and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }
}

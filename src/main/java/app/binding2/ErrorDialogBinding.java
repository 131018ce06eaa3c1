/*
 * Binding for the service-unavailable dialog layout: the root ConstraintLayout and the try-again
 * button come from a two-slot mapBindings array. The binding keeps only a dirty flag, which
 * invalidateAll sets and executeBindings clears.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

/**
 * Binding for image_text_base, the service-unavailable dialog: its try-again button. It has no
 * variables.
 */
public class ErrorDialogBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slot 1 is for the button and slot 0 for the root, hence the count of 2 passed to
        // mapBindings.
        VIEW_IDS.put(R.id.buttonTryAgain, 1);
    }

    @NonNull
    private final ConstraintLayout mRootLayout;

    @NonNull
    public final AppCompatButton buttonTryAgain;

    public ErrorDialogBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 2, null, VIEW_IDS));
    }

    private ErrorDialogBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.mRootLayout = (ConstraintLayout) views[0];
        // The root's tag was needed only for mapping; it is cleared here before setRootTag
        // attaches this binding to the root.
        this.mRootLayout.setTag(null);
        this.buttonTryAgain = (AppCompatButton) views[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * Holds -1 from the initializer until invalidateAll in the constructor sets it to 1;
     * hasPendingBindings reports true for any non-zero value.
     */
    private long mDirtyFlags = -1;
}

/*
 * Binds the dialog layout by having mapBindings fill an eleven-slot array from the root view. The
 * private constructor casts ten of the slots into DialogBinding's fields and keeps slot 0, the
 * root, in rootLayout. The layout binds no data, so setVariable, onFieldChange and executeBindings
 * have nothing to apply, and only the dirty flag changes.
 */
package app.ui.binding2;

import kerry.express.th.mobile.tracking.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;
import carbon.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;


public class DialogContentBinding extends DialogBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set so that a new binding reports pending work. invalidateAll sets it
     * to 1L and executeBindings resets it to 0L, each under the instance lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // The ids fill slots 1 to 10, and mapBindings is asked for 11 slots to leave one more for
        // the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.dialogIcon, 2);
        sViewsWithIds.put(R.id.rightPanel, 3);
        sViewsWithIds.put(R.id.messageText, 4);
        sViewsWithIds.put(R.id.leftPanel, 5);
        sViewsWithIds.put(R.id.captionText, 6);
        sViewsWithIds.put(R.id.detailText, 7);
        sViewsWithIds.put(R.id.dialogTitle, 8);
        sViewsWithIds.put(R.id.dialogContent, 9);
        sViewsWithIds.put(R.id.confirmButton, 10);
    }

    public DialogContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    private DialogContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The slots are not in field order. For example, R.id.topBar was put at slot 1 and
        // bindings[1] is passed as footerLayout, while R.id.dialogContent at slot 9 becomes
        // contentLayout.
        super(bindingComponent, root, 0, (AppCompatTextView)bindings[8], (MaterialButton)bindings[10], (ImageView)bindings[2], (ConstraintLayout)bindings[9], (LinearLayout)bindings[5], (LinearLayout)bindings[3], (ConstraintLayout)bindings[1], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[6]);
        rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

/*
 * Concrete binding for the dialog layout. A static id map gives each dialog view a slot in a
 * six-entry array, and the private constructor hands those slots to the base fields. There are no
 * variables or observed fields, so executeBindings only clears the dirty flag.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

public class DialogButtonsBinding extends DialogButtonsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sparseIds = new SparseIntArray();
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        // Slot numbers must agree with the indices read in the private constructor: slot 1
        // (R.id.titleText) becomes messageText, slot 2 becomes titleText and slot 3 becomes
        // subtitleText.
        sparseIds.put(R.id.titleText, 1);
        sparseIds.put(R.id.dialogTitleText, 2);
        sparseIds.put(R.id.dialogSubtitleText, 3);
        sparseIds.put(R.id.cancelButton, 4);
        sparseIds.put(R.id.primaryButton, 5);
    }

    public DialogButtonsBinding(DataBindingComponent component, View root) {
        // Size 6 covers the root at index 0 plus the five id-mapped views.
        this(component, root, mapBindings(component, root, 6, includedLayouts, sparseIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private DialogButtonsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 5, the R.id.primaryButton view, becomes confirmButton, and slot 4 becomes
        // cancelButton.
        super(component, root, 0, (AppCompatButton) bindings[5], (AppCompatButton) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

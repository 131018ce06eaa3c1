package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.textfield.BindingHelpersKt;
import app.resid.ViewIds;

/**
 * Data binding for the detail form; 26 slots, 0 for the root, 1 to 6 for tagged views and 7 to 25
 * for views looked up by id.
 */
public class DetailFormBinding extends FormBaseBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.footerContainer, 7);
        sViewsWithIds.put(ViewIds.menuButton, 8);
        sViewsWithIds.put(ViewIds.statusText, 9);
        sViewsWithIds.put(ViewIds.iconView, 10);
        sViewsWithIds.put(ViewIds.labelSix, 11);
        sViewsWithIds.put(ViewIds.clearButton, 12);
        sViewsWithIds.put(ViewIds.labelThree, 13);
        sViewsWithIds.put(ViewIds.labelTwo, 14);
        sViewsWithIds.put(ViewIds.emailInput, 15);
        sViewsWithIds.put(ViewIds.titleText, 16);
        sViewsWithIds.put(ViewIds.labelFour, 17);
        sViewsWithIds.put(ViewIds.phoneInput, 18);
        sViewsWithIds.put(ViewIds.labelFive, 19);
        sViewsWithIds.put(ViewIds.labelOne, 20);
        sViewsWithIds.put(ViewIds.nameInput, 21);
        sViewsWithIds.put(ViewIds.labelSeven, 22);
        sViewsWithIds.put(ViewIds.notesInput, 23);
        sViewsWithIds.put(ViewIds.rowContainer, 24);
        sViewsWithIds.put(ViewIds.actionButton, 25);
    }

    // views
    private final ConstraintLayout rootLayout;

    /**
     * Starts as all bits set; the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DetailFormBinding(DataBindingComponent bindingComponent, View view) {
        // 26 must be one more than the largest slot used, 25.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, sIncludes, sViewsWithIds));
    }

    private DetailFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the FormBaseBinding parameter order, not slot order; same-typed views
        // swapped here would still compile.
        super(bindingComponent, view, 0, (MaterialTextView) bindings[16], (AppCompatImageButton) bindings[8],
                (MaterialButton) bindings[25], (TextInputEditText) bindings[21], (TextInputEditText) bindings[15],
                (TextInputEditText) bindings[18], (TextInputEditText) bindings[4], (TextInputEditText) bindings[23],
                (AppCompatImageButton) bindings[12], (AppCompatImageView) bindings[10],
                (TextInputLayout) bindings[5], (TextInputLayout) bindings[1], (ConstraintLayout) bindings[24],
                (TextInputLayout) bindings[2], (TextInputLayout) bindings[3], (TextInputLayout) bindings[6],
                (ConstraintLayout) bindings[7], (MaterialTextView) bindings[20], (MaterialTextView) bindings[14],
                (MaterialTextView) bindings[13], (MaterialTextView) bindings[17], (MaterialTextView) bindings[19],
                (MaterialTextView) bindings[11], (MaterialTextView) bindings[22], (AppCompatTextView) bindings[9]);

        // Clears the tags on the tagged views after they have been mapped.
        addressInput.setTag(null);
        emailLayout.setTag(null);
        phoneLayout.setTag(null);
        cityLayout.setTag(null);
        stateLayout.setTag(null);
        zipLayout.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootView(view);

        // Marks the bindings dirty so the fixed text and enabled states apply on the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock so a rebind requested meanwhile is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Sets a fixed text value on addressInput on every full rebind, overwriting what was
            // there.
            BindingHelpersKt.bindInputFormat(addressInput, "### ### ####");
            BindingHelpersKt.setErrorPadding(emailLayout, true);
            BindingHelpersKt.setErrorPadding(phoneLayout, true);
            BindingHelpersKt.setErrorPadding(cityLayout, true);
            BindingHelpersKt.setErrorPadding(stateLayout, true);
            BindingHelpersKt.setErrorPadding(zipLayout, true);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared; every id is reported as accepted.
        return true;
    }
}

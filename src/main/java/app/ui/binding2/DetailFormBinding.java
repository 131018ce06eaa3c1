/*
 * Wires one inflated form layout to the view fields of FormBaseBinding and applies fixed input
 * settings to it. The public constructor has ViewDataBinding.mapBindings gather the views into a
 * 26-slot array. The private constructor passes those slots to the superclass by index and calls
 * invalidateAll. executeBindings then sets an input format on addressInput and error padding on
 * five text-input layouts. mDirtyFlags, guarded by the instance lock, is the state shared between
 * scheduling a pass and running it.
 */
package app.ui.binding2;

import kerry.express.th.mobile.tracking.R;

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

public class DetailFormBinding extends FormBaseBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot table. For example, R.id.footerContainer lands in bindings[7], which the private
     * constructor casts to ConstraintLayout and passes as footerContainer. Slots 1 to 6 are absent
     * because those views are found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.footerContainer, 7);
        sViewsWithIds.put(R.id.menuButton, 8);
        sViewsWithIds.put(R.id.statusText, 9);
        sViewsWithIds.put(R.id.iconView, 10);
        sViewsWithIds.put(R.id.labelSix, 11);
        sViewsWithIds.put(R.id.clearButton, 12);
        sViewsWithIds.put(R.id.labelThree, 13);
        sViewsWithIds.put(R.id.labelTwo, 14);
        sViewsWithIds.put(R.id.emailInput, 15);
        sViewsWithIds.put(R.id.titleText, 16);
        sViewsWithIds.put(R.id.labelFour, 17);
        sViewsWithIds.put(R.id.phoneInput, 18);
        sViewsWithIds.put(R.id.labelFive, 19);
        sViewsWithIds.put(R.id.labelOne, 20);
        sViewsWithIds.put(R.id.nameInput, 21);
        sViewsWithIds.put(R.id.labelSeven, 22);
        sViewsWithIds.put(R.id.notesInput, 23);
        sViewsWithIds.put(R.id.rowContainer, 24);
        sViewsWithIds.put(R.id.actionButton, 25);
    }

    // views
    private final ConstraintLayout rootLayout;

    /**
     * All 64 bits start set, so hasPendingBindings is true before invalidateAll narrows the value
     * to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DetailFormBinding(DataBindingComponent bindingComponent, View view) {
        // 26 is one past 25, the highest slot in sViewsWithIds, so every mapped slot fits.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, sIncludes, sViewsWithIds));
    }

    private DetailFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (MaterialTextView) bindings[16], (AppCompatImageButton) bindings[8],
                (MaterialButton) bindings[25], (TextInputEditText) bindings[21], (TextInputEditText) bindings[15],
                (TextInputEditText) bindings[18], (TextInputEditText) bindings[4], (TextInputEditText) bindings[23],
                (AppCompatImageButton) bindings[12], (AppCompatImageView) bindings[10],
                (TextInputLayout) bindings[5], (TextInputLayout) bindings[1], (ConstraintLayout) bindings[24],
                (TextInputLayout) bindings[2], (TextInputLayout) bindings[3], (TextInputLayout) bindings[6],
                (ConstraintLayout) bindings[7], (MaterialTextView) bindings[20], (MaterialTextView) bindings[14],
                (MaterialTextView) bindings[13], (MaterialTextView) bindings[17], (MaterialTextView) bindings[19],
                (MaterialTextView) bindings[11], (MaterialTextView) bindings[22], (AppCompatTextView) bindings[9]);

        // These six are the tag-found views in slots 1 to 6 and the ones executeBindings
        // configures; their tags are cleared once mapBindings has matched them.
        addressInput.setTag(null);
        emailLayout.setTag(null);
        phoneLayout.setTag(null);
        cityLayout.setTag(null);
        stateLayout.setTag(null);
        zipLayout.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);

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
        // No observable fields are registered (the local field count passed up is 0), so this
        // reports no change for any field.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under one lock means an invalidateAll that lands during the pass
        // leaves its bit for the next pass instead of being erased.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll, 0x1 & 0x1 is nonzero and all six calls run; a later pass with no
        // new invalidation sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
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
        // Returns true for every variableId but stores nothing and sets no dirty bit, so no
        // variable starts a rebind.
        return true;
    }
}

/*
 * Concrete binding for the form layout described by AbstractFormBinding. The public constructor
 * maps the inflated view tree into a 23-slot array using viewIndexMap, and the private constructor
 * casts slots into the base-class fields. It declares no variables: setVariable accepts any id and
 * onFieldChange reports no change. The only binding work is a one-time setup in executeBindings
 * that gives addressInput an input format and turns on error padding for five input layouts.
 * dirtyFlags records whether that setup is still pending.
 */
package app.ui.binding2;

import app.ui.textfield.BindingHelpersKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import kerry.express.th.mobile.tracking.R;

public class LoginFormBinding extends AbstractFormBinding {

    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;

    /**
     * Maps view ids to slots 7 to 22. Slots 0 to 6 hold the tagged views that mapBindings finds
     * itself, and the private constructor later clears their tags.
     */
    private static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.component_editable_auth_input_back_button, 7);
        viewIndexMap.put(R.id.component_editable_auth_input_title_view, 8);
        viewIndexMap.put(R.id.component_editable_auth_input_subtitle_view, 9);
        viewIndexMap.put(R.id.component_editable_auth_input_first_field, 10);
        viewIndexMap.put(R.id.component_editable_auth_input_second_field, 11);
        viewIndexMap.put(R.id.component_editable_auth_input_third_field, 12);
        viewIndexMap.put(R.id.component_editable_auth_input_fourth_field, 13);
        viewIndexMap.put(R.id.component_editable_auth_input_fifth_field, 14);
        viewIndexMap.put(R.id.component_editable_auth_input_sixth_field, 15);
        viewIndexMap.put(R.id.component_editable_auth_input_seventh_field, 16);
        viewIndexMap.put(R.id.component_editable_auth_input_eighth_field, 17);
        viewIndexMap.put(R.id.component_editable_auth_input_ninth_field, 18);
        viewIndexMap.put(R.id.component_editable_auth_input_tenth_field, 19);
        viewIndexMap.put(R.id.component_editable_auth_input_eleventh_field, 20);
        viewIndexMap.put(R.id.component_editable_auth_input_input_field_layout, 21);
        viewIndexMap.put(R.id.component_editable_auth_input_action_button, 22);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true from construction. Bit 0x1
     * marks the one-time setup as pending.
     */
    private long dirtyFlags = -1L;

    public LoginFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includeLayouts, viewIndexMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x1, the single flag executeBindings checks, then schedules a rebind.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int startIndex, Object arg1, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirty;
        // Copies and clears the flags under the lock, so a concurrent invalidateAll sets a fresh
        // bit that the next pass sees instead of losing it.
        synchronized (this) {
            mDirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Runs only when bit 0x1 is set, which means the first pass after construction and any
        // pass after invalidateAll.
        if ((mDirty & 0x1L) != 0L) {
            BindingHelpersKt.bindInputFormat(addressInput, "### ### ####");
            BindingHelpersKt.setErrorPadding(nameLayout, true);
            BindingHelpersKt.setErrorPadding(emailLayout, true);
            BindingHelpersKt.setErrorPadding(phoneLayout, true);
            BindingHelpersKt.setErrorPadding(addressLayout, true);
            BindingHelpersKt.setErrorPadding(noteLayout, true);
        }
    }

    private LoginFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is a fixed slot of the bindings array, placed in the base constructor's
        // order; for example, titleView comes from slot 13 and saveButton from slot 22. A cast
        // that does not match the view in its slot throws ClassCastException during construction.
        super(bindingComponent, root, 0, (MaterialTextView) bindings[13], (AppCompatImageButton) bindings[8], (MaterialButton) bindings[22], (TextInputEditText) bindings[18], (TextInputEditText) bindings[12], (TextInputEditText) bindings[15], (TextInputEditText) bindings[4], (TextInputEditText) bindings[20], (TextInputLayout) bindings[5], (TextInputLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[21], (TextInputLayout) bindings[2], (TextInputLayout) bindings[3], (TextInputLayout) bindings[6], (ConstraintLayout) bindings[7], (MaterialTextView) bindings[17], (MaterialTextView) bindings[11], (MaterialTextView) bindings[10], (MaterialTextView) bindings[14], (MaterialTextView) bindings[16], (MaterialTextView) bindings[19], (AppCompatTextView) bindings[9]);
        // Clears the tags that mapBindings used to locate these views in slots 0 to 6.
        this.addressInput.setTag(null);
        this.nameLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.addressLayout.setTag(null);
        this.noteLayout.setTag(null);
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        // Links the binding to the root view, then marks everything dirty so the first
        // executeBindings applies the input setup.
        setRootTag(root);
        invalidateAll();
    }
}

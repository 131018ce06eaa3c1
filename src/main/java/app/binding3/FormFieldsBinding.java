/*
 * Connects one data-binding layout to the view fields that NewFragmentSignUpBinding declares; the
 * layout has no bound variables and no observed fields. mapBindings fills an array of view slots,
 * and the private constructor casts each slot to the type the superclass expects. mDirtyFlags
 * holds the pending state. invalidateAll sets it and asks for a rebind, hasPendingBindings reports
 * it, and executeBindings clears it, each under the instance lock.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import mehdi.sakout.fancybuttons.FancyButton;

public class FormFieldsBinding extends NewFragmentSignUpBinding {

    /**
     * Null means the layout contains no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps thirteen child view IDs to array slots 1 through 13; no entry fills slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365049, 1);
        sViewsWithIds.put(2131362124, 2);
        sViewsWithIds.put(2131363775, 3);
        sViewsWithIds.put(2131363186, 4);
        sViewsWithIds.put(2131362932, 5);
        sViewsWithIds.put(2131362841, 6);
        sViewsWithIds.put(2131365486, 7);
        sViewsWithIds.put(2131363392, 8);
        sViewsWithIds.put(2131362855, 9);
        sViewsWithIds.put(2131365491, 10);
        sViewsWithIds.put(2131362559, 11);
        sViewsWithIds.put(2131365480, 12);
        sViewsWithIds.put(2131362216, 13);
    }
    /**
     * -1 sets every bit, so the binding reports pending work from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FormFieldsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 14: one more than the highest slot, 13, in the ID table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FormFieldsBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[2]
            , (FancyButton) bindings[13]
            , (CheckBox) bindings[11]
            , (ConstraintLayout) bindings[0]
            , (AppCompatEditText) bindings[6]
            , (AppCompatEditText) bindings[9]
            , (TextInputLayout) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (TextInputLayout) bindings[8]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[10]
            );
        // Clears the tag on headerLayout, a field that the superclass constructor sets from the
        // slots above.
        this.headerLayout.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Called last, after every field is set, so the first scheduled pass sees a complete
        // binding.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the rebind does not happen while the flags are
        // held.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable ID is reported as accepted, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to zero is the whole binding pass. After it, hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}

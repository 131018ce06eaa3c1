/*
 * Exposes the fifteen form views of edit_form as final fields through the data binding base class
 * rather than view binding. The public constructor has ViewDataBinding.mapBindings walk the tree
 * and put each view whose id appears in sViewsWithIds into the matching array slot. The private
 * constructor then casts each slot to its widget type. Rebinds are still scheduled, but
 * executeBindings is empty, so nothing in the views changes after construction.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

/**
 * Binding of edit_form as the update-information screen reads it: the name, email, birth date,
 * gender and identity fields, their validation texts, and the back and save buttons. It has no
 * variables, so there is nothing to bind.
 */
public class EditFormBinding extends ViewDataBinding {
    /**
     * Gives each view id its array index from 1 to 15; the private constructor reads slot 0 as the
     * RelativeLayout root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.edtFirstName, 2);
        sViewsWithIds.put(R.id.tvValidateFirstName, 3);
        sViewsWithIds.put(R.id.edtLastName, 4);
        sViewsWithIds.put(R.id.tvValidateLastName, 5);
        sViewsWithIds.put(R.id.edtEmail, 6);
        sViewsWithIds.put(R.id.tvValidateEmail, 7);
        sViewsWithIds.put(R.id.nameInput, 8);
        sViewsWithIds.put(R.id.tvValidateBirthDate, 9);
        sViewsWithIds.put(R.id.addressInput, 10);
        sViewsWithIds.put(R.id.tvValidateGender, 11);
        sViewsWithIds.put(R.id.zipInput, 12);
        sViewsWithIds.put(R.id.edtIdentify, 13);
        sViewsWithIds.put(R.id.tvValidateIdentity, 14);
        sViewsWithIds.put(R.id.saveButton, 15);
    }

    public final AppCompatImageButton btnBack;
    public final AppCompatEditText edtFirstName;
    public final AppCompatTextView tvValidateFirstName;
    public final AppCompatEditText edtLastName;
    public final AppCompatTextView tvValidateLastName;
    public final AppCompatEditText edtEmail;
    public final AppCompatTextView tvValidateEmail;
    /** The birth date field. */
    public final AppCompatEditText nameInput;
    public final AppCompatTextView tvValidateBirthDate;
    /** The gender field. */
    public final AppCompatEditText addressInput;
    public final AppCompatTextView tvValidateGender;
    /** The identity type field. */
    public final AppCompatEditText zipInput;
    public final AppCompatEditText edtIdentify;
    public final AppCompatTextView tvValidateIdentity;
    public final AppCompatButton saveButton;

    public EditFormBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 16 must be one more than the highest index in sViewsWithIds; adding a
        // view means raising both numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private EditFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, since the layout observes no fields.
        super(bindingComponent, root, 0);
        btnBack = (AppCompatImageButton) bindings[1];
        edtFirstName = (AppCompatEditText) bindings[2];
        tvValidateFirstName = (AppCompatTextView) bindings[3];
        edtLastName = (AppCompatEditText) bindings[4];
        tvValidateLastName = (AppCompatTextView) bindings[5];
        edtEmail = (AppCompatEditText) bindings[6];
        tvValidateEmail = (AppCompatTextView) bindings[7];
        nameInput = (AppCompatEditText) bindings[8];
        tvValidateBirthDate = (AppCompatTextView) bindings[9];
        addressInput = (AppCompatEditText) bindings[10];
        tvValidateGender = (AppCompatTextView) bindings[11];
        zipInput = (AppCompatEditText) bindings[12];
        edtIdentify = (AppCompatEditText) bindings[13];
        tvValidateIdentity = (AppCompatTextView) bindings[14];
        saveButton = (AppCompatButton) bindings[15];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag, after the line above cleared the tag that slot 0
        // carried.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Unlike the cancelled dialog's binding, no pending flag is kept here; this only schedules
        // a pass of executeBindings, which does nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because there is never anything to push to the views.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, telling the caller that this binding takes no such variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

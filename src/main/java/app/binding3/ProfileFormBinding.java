/*
 * Wires a ConstraintLayout-rooted form into NewFragmentUpdateInfomationBinding. The public
 * constructor has ViewDataBinding.mapBindings walk the view tree into a 29-slot array using the
 * static ID-to-slot table. The private constructor then casts those slots into the superclass
 * fields, keeps slot 0 as its own root, tags the root and marks the binding dirty. No variables or
 * observed fields are declared, so executeBindings only clears dirtyFlags. Reads and writes of
 * dirtyFlags all synchronize on this.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileFormBinding extends NewFragmentUpdateInfomationBinding {
    /**
     * No included layouts, so mapBindings gets null here and resolves only the plain views listed
     * below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view ID to its slot in the array that mapBindings fills. The slots run 1 to 28,
     * which is why 29 is passed as the array size.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Taken from slot 0 of the mapped array. None of the superclass fields holds it.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true even before
     * invalidateAll first runs.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btnSave, 2);
        sViewsWithIds.put(R.id.conteinerEditForm, 3);
        sViewsWithIds.put(R.id.editLastNameIcon, 4);
        sViewsWithIds.put(R.id.edtLastNameErrorText, 5);
        sViewsWithIds.put(R.id.editLastNameLabel, 6);
        sViewsWithIds.put(R.id.editTextNameThFurigana, 7);
        sViewsWithIds.put(R.id.editTextLastNameThFurigana, 8);
        sViewsWithIds.put(R.id.errorLastNameThFurigana, 9);
        sViewsWithIds.put(R.id.errorNameEditNameThFurigana, 10);
        sViewsWithIds.put(R.id.editNameErrorText, 11);
        sViewsWithIds.put(R.id.editNameIcon, 12);
        sViewsWithIds.put(R.id.editTextName, 13);
        sViewsWithIds.put(R.id.editNameLabel, 14);
        sViewsWithIds.put(R.id.edtLastNameLabel, 15);
        sViewsWithIds.put(R.id.editLastNameIconThFurigana, 16);
        sViewsWithIds.put(R.id.editLastNameLabelThFurigana, 17);
        sViewsWithIds.put(R.id.editNameIconThFurigana, 18);
        sViewsWithIds.put(R.id.editLastNameErrorText, 19);
        sViewsWithIds.put(R.id.editNameLabelThFurigana, 20);
        sViewsWithIds.put(R.id.editTextLastName, 21);
        sViewsWithIds.put(R.id.errorNameEditName, 22);
        sViewsWithIds.put(R.id.edtLastNameLabelThFurigana, 23);
        sViewsWithIds.put(R.id.editTextNameTh, 24);
        sViewsWithIds.put(R.id.errorLastNameEditLastName, 25);
        sViewsWithIds.put(R.id.editNameErrorTextThFurigana, 26);
        sViewsWithIds.put(R.id.editTextPhoneNumber, 27);
        sViewsWithIds.put(R.id.phoneNumberErrorText, 28);
    }

    public ProfileFormBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings must finish before the private constructor runs, because that constructor
        // reads every view out of the array it returns.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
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
            // Only bit 0 is used, but any non-zero value keeps hasPendingBindings true until
            // executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        // Schedules the rebind through ViewDataBinding instead of running executeBindings
        // directly.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the superclass gets a local field count of 0, so
        // no change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId and stores nothing, so any variable a caller sets is
        // reported as accepted.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no bound expressions, executing the bindings amounts to clearing the dirty
            // state.
            this.dirtyFlags = 0;
        }
    }

    private ProfileFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the superclass constructor's parameter order, not the order of the
        // slot numbers. Each cast must match the view type actually registered under that slot in
        // sViewsWithIds, or construction fails with ClassCastException. Changing the table means
        // rechecking these indices.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatButton) bindings[28]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts in the dirty state, so the first pending-bindings pass runs executeBindings once.
        invalidateAll();
    }
}

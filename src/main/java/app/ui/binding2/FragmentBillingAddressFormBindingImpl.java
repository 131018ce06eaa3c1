/*
 * Finds the billing form's views in one tree walk, wires them into the base class fields, and
 * applies input settings once the first binding pass runs. mapBindings fills a 46-slot array: ids
 * listed in the map fill slots 14 to 45, slots 1 to 13 are views the layout marks with binding
 * tags, and slot 0 is the root. The constructor clears those tags, sets the dirty flag and
 * requests a rebind. executeBindings later applies filters, a format and error padding to exactly
 * the 13 tagged views.
 */
package app.ui.binding2;

import kerry.express.th.mobile.tracking.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.ui.textfield.BindingHelpersKt;

public class FragmentBillingAddressFormBindingImpl extends FragmentBillingAddressFormBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only views the layout gives just an id are listed here, at slot 14 and up. Lower slots are
     * found by tag instead, so a new id entry must not reuse slots 1 to 13.
     */
    private static final SparseIntArray viewIdsByIndex;

    static {
        viewIdsByIndex = new SparseIntArray();
        viewIdsByIndex.put(R.id.contentCard, 14);
        viewIdsByIndex.put(R.id.headerLayout, 15);
        viewIdsByIndex.put(R.id.actionButton, 16);
        viewIdsByIndex.put(R.id.detailText, 17);
        viewIdsByIndex.put(R.id.tabLayout, 18);
        viewIdsByIndex.put(R.id.subtitleText, 19);
        viewIdsByIndex.put(R.id.headerImage, 20);
        viewIdsByIndex.put(R.id.extraLabel, 21);
        viewIdsByIndex.put(R.id.postalInput, 22);
        viewIdsByIndex.put(R.id.emailLabel, 23);
        viewIdsByIndex.put(R.id.emailInput, 24);
        viewIdsByIndex.put(R.id.nameLabel, 25);
        viewIdsByIndex.put(R.id.infoLabel, 26);
        viewIdsByIndex.put(R.id.cityLabel, 27);
        viewIdsByIndex.put(R.id.postalLabel, 28);
        viewIdsByIndex.put(R.id.addressInput, 29);
        viewIdsByIndex.put(R.id.phoneLabel, 30);
        viewIdsByIndex.put(R.id.addressLabel, 31);
        viewIdsByIndex.put(R.id.phoneInput, 32);
        viewIdsByIndex.put(R.id.countryLabel, 33);
        viewIdsByIndex.put(R.id.notesLabel, 34);
        viewIdsByIndex.put(R.id.extraGroup, 35);
        viewIdsByIndex.put(R.id.detailGroup, 36);
        viewIdsByIndex.put(R.id.infoGroup, 37);
        viewIdsByIndex.put(R.id.cardLayout, 38);
        viewIdsByIndex.put(R.id.errorText, 39);
        viewIdsByIndex.put(R.id.nameInput, 40);
        viewIdsByIndex.put(R.id.footerText, 41);
        viewIdsByIndex.put(R.id.checkBoxLabel, 42);
        viewIdsByIndex.put(R.id.checkBox, 43);
        viewIdsByIndex.put(R.id.bottomContainer, 44);
        viewIdsByIndex.put(R.id.submitButton, 45);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public FragmentBillingAddressFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 46 is one more than the highest slot, 45, so every mapped index and every tag fits in
        // the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, includes, viewIdsByIndex));
    }

    private FragmentBillingAddressFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example,
        // lastNameInput comes from slot 4, a tagged view, and countryLayout comes from slot 1.
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[16], (AppCompatImageView) bindings[20], (MaterialButton) bindings[45], (AppCompatCheckBox) bindings[43], (TextInputEditText) bindings[40], (TextInputEditText) bindings[4], (TextInputEditText) bindings[24], (TextInputEditText) bindings[32], (TextInputEditText) bindings[29], (TextInputEditText) bindings[10], (TextInputEditText) bindings[22], (TextInputEditText) bindings[13], (TextInputEditText) bindings[6], (TextInputLayout) bindings[11], (carbon.widget.ConstraintLayout) bindings[38], (TextInputLayout) bindings[3], (TextInputLayout) bindings[2], (TextInputLayout) bindings[8], (ConstraintLayout) bindings[44], (TextInputLayout) bindings[7], (TextInputLayout) bindings[9], (TextInputLayout) bindings[1], (TextInputLayout) bindings[12], (TextInputLayout) bindings[5], (carbon.widget.ConstraintLayout) bindings[14], (Group) bindings[37], (Group) bindings[36], (Group) bindings[35], (TabLayout) bindings[18], (ConstraintLayout) bindings[15], (MaterialTextView) bindings[41], (AppCompatTextView) bindings[39], (AppCompatTextView) bindings[19], (MaterialTextView) bindings[25], (MaterialTextView) bindings[23], (MaterialTextView) bindings[30], (MaterialTextView) bindings[31], (MaterialTextView) bindings[27], (MaterialTextView) bindings[28], (MaterialTextView) bindings[33], (MaterialTextView) bindings[34], (MaterialTextView) bindings[21], (MaterialTextView) bindings[42], (MaterialTextView) bindings[26], (AppCompatTextView) bindings[17]);
        // All bits are set first; invalidateAll at the end narrows this to 1.
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings read, one for each of slots 1 to 13, once the
        // views have been found.
        this.lastNameInput.setTag((Object) null);
        this.cityInput.setTag((Object) null);
        this.countryInput.setTag((Object) null);
        this.notesInput.setTag((Object) null);
        this.nameLayout.setTag((Object) null);
        this.emailLayout.setTag((Object) null);
        this.phoneLayout.setTag((Object) null);
        this.addressLayout.setTag((Object) null);
        this.cityLayout.setTag((Object) null);
        this.postalLayout.setTag((Object) null);
        this.countryLayout.setTag((Object) null);
        this.notesLayout.setTag((Object) null);
        this.extraLayout.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // setRootTag stores this binding on the root view so that DataBindingUtil.getBinding can
        // find it later.
        setRootTag(root);
        // Marks the form dirty and schedules executeBindings, so the input settings are applied on
        // a later frame rather than inside the constructor.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for any id and stores nothing, so setting a variable never schedules a
        // rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flag under the lock means that a concurrent invalidateAll
            // sets it again for a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The input settings are applied on the first pass after invalidation.
        if ((dirtyFlags & 1) != 0) {
            // No dirty bit other than the lowest one exists, so each later call to invalidateAll
            // runs every helper in this block again on the same views.
            BindingHelpersKt.setNumericFilter(this.lastNameInput, true, 5);
            // cityInput alone gets a format pattern rather than a numeric filter.
            BindingHelpersKt.bindInputFormat(this.cityInput, "### ### ####");
            BindingHelpersKt.setNumericFilter(this.countryInput, true, 5);
            BindingHelpersKt.setNumericFilter(this.notesInput, true, 13);
            // All nine TextInputLayout fields get the same error padding setting.
            BindingHelpersKt.setErrorPadding(this.nameLayout, true);
            BindingHelpersKt.setErrorPadding(this.emailLayout, true);
            BindingHelpersKt.setErrorPadding(this.phoneLayout, true);
            BindingHelpersKt.setErrorPadding(this.addressLayout, true);
            BindingHelpersKt.setErrorPadding(this.cityLayout, true);
            BindingHelpersKt.setErrorPadding(this.postalLayout, true);
            BindingHelpersKt.setErrorPadding(this.countryLayout, true);
            BindingHelpersKt.setErrorPadding(this.notesLayout, true);
            BindingHelpersKt.setErrorPadding(this.extraLayout, true);
        }
    }
}

/*
 * Abstract holder for the update-information form's views: it declares one public final field per
 * view and fills all 28 of them in its single constructor. A concrete subclass finds the views in
 * the inflated tree and passes them up through the constructor. It then owns the dirty-flag and
 * rebind logic, none of which lives in this class. Code that uses the binding reads these fields
 * directly after construction.
 */
package app.binding3;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the update-information form's binding (new_fragment_update_infomation): its views, named
 * by their ids, set by ProfileFormBinding.
 */
public abstract class NewFragmentUpdateInfomationBinding extends ViewDataBinding {
    /**
     * The declared types, not the names, tell what each view is: btnSave is an image button and
     * phoneNumberErrorText is a plain button.
     */
    @NonNull
    public final AppCompatImageButton btnSave;
    @NonNull
    public final AppCompatButton phoneNumberErrorText;
    /**
     * Seven fields from here to errorNameEditNameThFurigana are AppCompatEditText, including
     * several whose names suggest labels or error texts.
     */
    @NonNull
    public final AppCompatEditText editLastNameIconThFurigana;
    @NonNull
    public final AppCompatEditText editTextName;
    @NonNull
    public final AppCompatEditText editTextNameThFurigana;
    @NonNull
    public final AppCompatEditText editNameLabelThFurigana;
    @NonNull
    public final AppCompatEditText editNameErrorTextThFurigana;
    @NonNull
    public final AppCompatEditText editTextNameTh;
    @NonNull
    public final AppCompatEditText errorNameEditNameThFurigana;
    /**
     * These four fields are AppCompatImageView, even though editTextLastName and the others are
     * named like text fields.
     */
    @NonNull
    public final AppCompatImageView editLastNameLabelThFurigana;
    @NonNull
    public final AppCompatImageView editTextLastName;
    @NonNull
    public final AppCompatImageView errorLastNameEditLastName;
    @NonNull
    public final AppCompatImageView editLastNameIcon;
    /**
     * conteinerEditForm and toolbar are both ConstraintLayout containers.
     */
    @NonNull
    public final ConstraintLayout conteinerEditForm;
    @NonNull
    public final ConstraintLayout toolbar;
    /**
     * The thirteen fields from here to editNameErrorText are AppCompatTextView,
     * editTextPhoneNumber among them, so that field shows text and does not accept input as an
     * edit field would.
     */
    @NonNull
    public final AppCompatTextView edtLastNameLabel;
    @NonNull
    public final AppCompatTextView editNameIcon;
    @NonNull
    public final AppCompatTextView editLastNameLabel;
    @NonNull
    public final AppCompatTextView editLastNameErrorText;
    @NonNull
    public final AppCompatTextView edtLastNameLabelThFurigana;
    @NonNull
    public final AppCompatTextView edtLastNameErrorText;
    @NonNull
    public final AppCompatTextView errorLastNameThFurigana;
    @NonNull
    public final AppCompatTextView editNameIconThFurigana;
    @NonNull
    public final AppCompatTextView editNameLabel;
    @NonNull
    public final AppCompatTextView editTextLastNameThFurigana;
    @NonNull
    public final AppCompatTextView errorNameEditName;
    @NonNull
    public final AppCompatTextView editTextPhoneNumber;
    @NonNull
    public final AppCompatTextView editNameErrorText;

    /**
     * Stores each argument in the field of the same name, in parameter order. Several neighbouring
     * parameters share a type: 7 edit texts, 4 image views, 2 layouts and 13 text views. Because
     * of this, a subclass that swaps two of them still compiles but wires the wrong view to a
     * field. _bindingComponent is typed Object and goes straight to ViewDataBinding, and
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected NewFragmentUpdateInfomationBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            @NonNull AppCompatImageButton btnSave,
            @NonNull AppCompatButton phoneNumberErrorText,
            @NonNull AppCompatEditText editLastNameIconThFurigana,
            @NonNull AppCompatEditText editTextName,
            @NonNull AppCompatEditText editTextNameThFurigana,
            @NonNull AppCompatEditText editNameLabelThFurigana,
            @NonNull AppCompatEditText editNameErrorTextThFurigana,
            @NonNull AppCompatEditText editTextNameTh,
            @NonNull AppCompatEditText errorNameEditNameThFurigana,
            @NonNull AppCompatImageView editLastNameLabelThFurigana,
            @NonNull AppCompatImageView editTextLastName,
            @NonNull AppCompatImageView errorLastNameEditLastName,
            @NonNull AppCompatImageView editLastNameIcon,
            @NonNull ConstraintLayout conteinerEditForm,
            @NonNull ConstraintLayout toolbar,
            @NonNull AppCompatTextView edtLastNameLabel,
            @NonNull AppCompatTextView editNameIcon,
            @NonNull AppCompatTextView editLastNameLabel,
            @NonNull AppCompatTextView editLastNameErrorText,
            @NonNull AppCompatTextView edtLastNameLabelThFurigana,
            @NonNull AppCompatTextView edtLastNameErrorText,
            @NonNull AppCompatTextView errorLastNameThFurigana,
            @NonNull AppCompatTextView editNameIconThFurigana,
            @NonNull AppCompatTextView editNameLabel,
            @NonNull AppCompatTextView editTextLastNameThFurigana,
            @NonNull AppCompatTextView errorNameEditName,
            @NonNull AppCompatTextView editTextPhoneNumber,
            @NonNull AppCompatTextView editNameErrorText) {
        // The superclass must be set up before any field assignment, as the language requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.phoneNumberErrorText = phoneNumberErrorText;
        this.editLastNameIconThFurigana = editLastNameIconThFurigana;
        this.editTextName = editTextName;
        this.editTextNameThFurigana = editTextNameThFurigana;
        this.editNameLabelThFurigana = editNameLabelThFurigana;
        this.editNameErrorTextThFurigana = editNameErrorTextThFurigana;
        this.editTextNameTh = editTextNameTh;
        this.errorNameEditNameThFurigana = errorNameEditNameThFurigana;
        this.editLastNameLabelThFurigana = editLastNameLabelThFurigana;
        this.editTextLastName = editTextLastName;
        this.errorLastNameEditLastName = errorLastNameEditLastName;
        this.editLastNameIcon = editLastNameIcon;
        this.conteinerEditForm = conteinerEditForm;
        this.toolbar = toolbar;
        this.edtLastNameLabel = edtLastNameLabel;
        this.editNameIcon = editNameIcon;
        this.editLastNameLabel = editLastNameLabel;
        this.editLastNameErrorText = editLastNameErrorText;
        this.edtLastNameLabelThFurigana = edtLastNameLabelThFurigana;
        this.edtLastNameErrorText = edtLastNameErrorText;
        this.errorLastNameThFurigana = errorLastNameThFurigana;
        this.editNameIconThFurigana = editNameIconThFurigana;
        this.editNameLabel = editNameLabel;
        this.editTextLastNameThFurigana = editTextLastNameThFurigana;
        this.errorNameEditName = errorNameEditName;
        this.editTextPhoneNumber = editTextPhoneNumber;
        this.editNameErrorText = editNameErrorText;
    }
}

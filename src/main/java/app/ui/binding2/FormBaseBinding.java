/*
 * Holds typed references to the 25 views of a data-bound form, so callers reach them without
 * lookups. A subclass such as DetailFormBinding gathers the views with mapBindings and passes each
 * array slot to the constructor. The constructor stores each one once in a public final field;
 * nothing here reads or changes the views afterwards.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;

/**
 * Adds no binding logic, leaving invalidateAll, executeBindings and the other ViewDataBinding
 * hooks to subclasses.
 */
public abstract class FormBaseBinding extends ViewDataBinding {

    /**
     * Filled from bindings[16] by DetailFormBinding, the slot that R.id.titleText maps to there.
     */
    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final AppCompatImageButton menuButton;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputEditText phoneInput;

    /**
     * In DetailFormBinding, addressInput, emailLayout, phoneLayout, cityLayout, stateLayout and
     * zipLayout come from the tag-matched slots 4, 5, 1, 2, 3 and 6. They are the views its
     * executeBindings configures.
     */
    @NonNull
    public final TextInputEditText addressInput;

    @NonNull
    public final TextInputEditText notesInput;

    @NonNull
    public final AppCompatImageButton clearButton;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputLayout phoneLayout;

    @NonNull
    public final ConstraintLayout rowContainer;

    @NonNull
    public final TextInputLayout cityLayout;

    @NonNull
    public final TextInputLayout stateLayout;

    @NonNull
    public final TextInputLayout zipLayout;

    /**
     * footerContainer and rowContainer are both ConstraintLayouts, so only argument order keeps
     * them apart in the constructor.
     */
    @NonNull
    public final ConstraintLayout footerContainer;

    @NonNull
    public final MaterialTextView labelOne;

    @NonNull
    public final MaterialTextView labelTwo;

    @NonNull
    public final MaterialTextView labelThree;

    @NonNull
    public final MaterialTextView labelFour;

    @NonNull
    public final MaterialTextView labelFive;

    @NonNull
    public final MaterialTextView labelSix;

    @NonNull
    public final MaterialTextView labelSeven;

    @NonNull
    public final AppCompatTextView statusText;

    /**
     * Parameters must arrive in exactly this order. Several share a type (seven MaterialTextView
     * labels, five TextInputEditText inputs, five TextInputLayouts), so a swap still compiles but
     * stores the wrong view.
     */
    protected FormBaseBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView titleText,
                              AppCompatImageButton menuButton, MaterialButton actionButton, TextInputEditText nameInput,
                              TextInputEditText emailInput, TextInputEditText phoneInput, TextInputEditText addressInput,
                              TextInputEditText notesInput, AppCompatImageButton clearButton,
                              AppCompatImageView iconView, TextInputLayout emailLayout, TextInputLayout phoneLayout,
                              ConstraintLayout rowContainer, TextInputLayout cityLayout, TextInputLayout stateLayout,
                              TextInputLayout zipLayout, ConstraintLayout footerContainer, MaterialTextView labelOne,
                              MaterialTextView labelTwo, MaterialTextView labelThree, MaterialTextView labelFour,
                              MaterialTextView labelFive, MaterialTextView labelSix, MaterialTextView labelSeven,
                              AppCompatTextView statusText) {
        // localFieldCount tells ViewDataBinding how many observable fields to track;
        // DetailFormBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.menuButton = menuButton;
        this.actionButton = actionButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.notesInput = notesInput;
        this.clearButton = clearButton;
        this.iconView = iconView;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.rowContainer = rowContainer;
        this.cityLayout = cityLayout;
        this.stateLayout = stateLayout;
        this.zipLayout = zipLayout;
        this.footerContainer = footerContainer;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.statusText = statusText;
    }
}

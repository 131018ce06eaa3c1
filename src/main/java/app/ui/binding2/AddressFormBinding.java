/*
 * Holds final references to the views of an address form for a data-binding subclass to fill: a
 * back button, a save button, two text inputs with their layouts and labels, an icon, two
 * constraint layouts and a hint label. The protected constructor passes the binding component,
 * root view and local field count to ViewDataBinding, then stores each view. Because the fields
 * are final, a binding object keeps the same views for its whole life.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AddressFormBinding extends ViewDataBinding {

    public final AppCompatImageButton backButton;

    public final AppCompatButton saveButton;

    public final TextInputEditText nameInput;

    public final TextInputEditText phoneInput;

    public final AppCompatImageView clearIcon;

    public final ConstraintLayout formLayout;

    public final TextInputLayout nameLayout;

    public final TextInputLayout phoneLayout;

    public final ConstraintLayout buttonLayout;

    public final AppCompatTextView nameLabel;

    public final AppCompatTextView phoneLabel;

    public final AppCompatTextView hintLabel;

    /**
     * Each view argument is stored unchanged in the field of the same name. Nothing here checks
     * for null, so the subclass decides what a missing view becomes.
     */
    protected AddressFormBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageButton backButton,
            AppCompatButton saveButton, TextInputEditText nameInput, TextInputEditText phoneInput,
            AppCompatImageView clearIcon, ConstraintLayout formLayout, TextInputLayout nameLayout,
            TextInputLayout phoneLayout, ConstraintLayout buttonLayout, AppCompatTextView nameLabel,
            AppCompatTextView phoneLabel, AppCompatTextView hintLabel) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.clearIcon = clearIcon;
        this.formLayout = formLayout;
        this.nameLayout = nameLayout;
        this.phoneLayout = phoneLayout;
        this.buttonLayout = buttonLayout;
        this.nameLabel = nameLabel;
        this.phoneLabel = phoneLabel;
        this.hintLabel = hintLabel;
    }
}

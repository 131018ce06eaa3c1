/*
 * Data-binding base class that holds direct references to the views of a form layout: a title,
 * close and save buttons, five text inputs with five input layouts, two container layouts and
 * several text labels. A subclass maps the inflated layout's views into these fields through the
 * constructor and forwards the binding component, root view and observable field count to
 * ViewDataBinding. The fields are final, so they are set once at construction, and binding code
 * afterwards only reads them.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractFormBinding extends androidx.databinding.ViewDataBinding {

    public final MaterialTextView titleView;

    public final AppCompatImageButton closeButton;

    public final MaterialButton saveButton;

    public final TextInputEditText nameInput;

    public final TextInputEditText emailInput;

    public final TextInputEditText phoneInput;

    public final TextInputEditText addressInput;

    public final TextInputEditText noteInput;

    public final TextInputLayout nameLayout;

    public final TextInputLayout emailLayout;

    public final TextInputLayout phoneLayout;

    public final TextInputLayout addressLayout;

    public final TextInputLayout noteLayout;

    public final ConstraintLayout formContainer;

    public final ConstraintLayout buttonContainer;

    public final MaterialTextView titleLabel;

    public final MaterialTextView subtitleLabel;

    public final MaterialTextView hintLabel;

    public final MaterialTextView errorLabel;

    public final MaterialTextView footerLabel;

    public final MaterialTextView helperLabel;

    public final AppCompatTextView counterLabel;

    /**
     * Views arrive in a fixed positional order that differs from the field declaration order, with
     * formContainer passed between emailLayout and phoneLayout. A subclass must follow this
     * parameter order exactly, or views land in the wrong fields without any error as long as the
     * types match.
     */
    protected AbstractFormBinding(Object bindingComponent,
                                  View root,
                                  int localFieldCount,
                                  MaterialTextView titleView,
                                  AppCompatImageButton closeButton,
                                  MaterialButton saveButton,
                                  TextInputEditText nameInput,
                                  TextInputEditText emailInput,
                                  TextInputEditText phoneInput,
                                  TextInputEditText addressInput,
                                  TextInputEditText noteInput,
                                  TextInputLayout nameLayout,
                                  TextInputLayout emailLayout,
                                  ConstraintLayout formContainer,
                                  TextInputLayout phoneLayout,
                                  TextInputLayout addressLayout,
                                  TextInputLayout noteLayout,
                                  ConstraintLayout buttonContainer,
                                  MaterialTextView titleLabel,
                                  MaterialTextView subtitleLabel,
                                  MaterialTextView hintLabel,
                                  MaterialTextView errorLabel,
                                  MaterialTextView footerLabel,
                                  MaterialTextView helperLabel,
                                  AppCompatTextView counterLabel) {
        // The first three arguments go to ViewDataBinding, where localFieldCount is the number of
        // observable fields the subclass tracks; LoginFormBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.closeButton = closeButton;
        this.saveButton = saveButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.noteInput = noteInput;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.formContainer = formContainer;
        this.phoneLayout = phoneLayout;
        this.addressLayout = addressLayout;
        this.noteLayout = noteLayout;
        this.buttonContainer = buttonContainer;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.hintLabel = hintLabel;
        this.errorLabel = errorLabel;
        this.footerLabel = footerLabel;
        this.helperLabel = helperLabel;
        this.counterLabel = counterLabel;
    }
}

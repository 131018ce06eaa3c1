/*
 * Declares the shared, abstract shape of the edit-recipient data binding: eighteen public final
 * references to the screen's back button, save button, four text inputs with their input layouts
 * and hint labels, two container layouts, a title hint and an error label. It does no lookups
 * itself. A concrete subclass such as EditRecipientBinding resolves the views from its mapped
 * bindings array and passes them to the protected constructor in this exact parameter order, and
 * this class forwards the binding component, root and local field count to ViewDataBinding.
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

public abstract class EditRecipientBaseBinding extends androidx.databinding.ViewDataBinding {

  public final AppCompatImageButton backButton;

  public final MaterialButton saveButton;

  public final TextInputEditText nameInput;

  public final TextInputEditText emailInput;

  public final TextInputEditText phoneInput;

  public final TextInputEditText addressInput;

  public final ConstraintLayout formLayout;

  public final TextInputLayout nameLayout;

  public final TextInputLayout emailLayout;

  public final TextInputLayout phoneLayout;

  public final TextInputLayout addressLayout;

  public final ConstraintLayout footerLayout;

  public final MaterialTextView nameHint;

  public final MaterialTextView emailHint;

  public final MaterialTextView phoneHint;

  public final MaterialTextView addressHint;

  public final MaterialTextView titleHint;

  public final AppCompatTextView errorLabel;

  /**
   * Parameters are positional. Swapping two of the same type, such as emailInput and phoneInput,
   * would compile but wire the wrong views, so subclasses must keep this order.
   */
  protected EditRecipientBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, MaterialButton saveButton, TextInputEditText nameInput,
      TextInputEditText emailInput, TextInputEditText phoneInput, TextInputEditText addressInput,
      ConstraintLayout formLayout, TextInputLayout nameLayout, TextInputLayout emailLayout,
      TextInputLayout phoneLayout, TextInputLayout addressLayout, ConstraintLayout footerLayout,
      MaterialTextView nameHint, MaterialTextView emailHint, MaterialTextView phoneHint,
      MaterialTextView addressHint, MaterialTextView titleHint, AppCompatTextView errorLabel) {
    // The ViewDataBinding base is set up before any field is assigned. The fields are final and
    // are set once here, never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.saveButton = saveButton;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.formLayout = formLayout;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.addressLayout = addressLayout;
    this.footerLayout = footerLayout;
    this.nameHint = nameHint;
    this.emailHint = emailHint;
    this.phoneHint = phoneHint;
    this.addressHint = addressHint;
    this.titleHint = titleHint;
    this.errorLabel = errorLabel;
  }
}

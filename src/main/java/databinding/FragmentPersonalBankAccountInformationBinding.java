/*
 * Wraps the fragment_personal_bank_account_information view tree in one object. It holds typed
 * references to four text-input layouts with their edit texts, a separator, a footer row, a
 * file-selection text view, an option layout and a submit button. The inflate overloads build the
 * tree and hand it to bind, and bind can also be applied to a root inflated elsewhere. bind looks
 * up all fourteen children in a fixed order and either builds the binding from them or throws a
 * NullPointerException naming the first absent id, so a constructed instance never holds a null
 * field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the fragment_personal_bank_account_information layout (the personal COD register-with-billing bank step), in the form that the build tools generate.
 */
public final class FragmentPersonalBankAccountInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * inputLayout3 and field3 are looked up by separate ids, and nothing here checks that field3
   * actually sits inside inputLayout3; the same holds for the other layout and edit-text pairs.
   */
  @NonNull
  public final TextInputLayout inputLayout3;

  @NonNull
  public final TextInputEditText field3;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextInputLayout inputLayout4;

  @NonNull
  public final TextInputEditText editTextBranchName;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final TextInputEditText editTextAccountNumber;

  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final TextInputEditText editTextAccountName;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView label6;

  /**
   * Declared as a TextView despite its name, so it offers only TextView methods.
   * setOnClickListener still works because it comes from View.
   */
  @NonNull
  public final TextView buttonSelectFile;

  @NonNull
  public final LinearLayout layoutImageBookBankOption;

  @NonNull
  public final Button submitButton;

  /**
   * Private, so instances come only from bind, which passes every reference after its null check.
   */
  private FragmentPersonalBankAccountInformationBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout inputLayout3, @NonNull TextInputEditText field3, @NonNull View separator, @NonNull TextInputLayout inputLayout4, @NonNull TextInputEditText editTextBranchName, @NonNull TextInputLayout inputLayout2, @NonNull TextInputEditText editTextAccountNumber, @NonNull TextInputLayout inputLayout1, @NonNull TextInputEditText editTextAccountName, @NonNull LinearLayout footer, @NonNull TextView label6, @NonNull TextView buttonSelectFile, @NonNull LinearLayout layoutImageBookBankOption, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.inputLayout3 = inputLayout3;
    this.field3 = field3;
    this.separator = separator;
    this.inputLayout4 = inputLayout4;
    this.editTextBranchName = editTextBranchName;
    this.inputLayout2 = inputLayout2;
    this.editTextAccountNumber = editTextAccountNumber;
    this.inputLayout1 = inputLayout1;
    this.editTextAccountName = editTextAccountName;
    this.footer = footer;
    this.label6 = label6;
    this.buttonSelectFile = buttonSelectFile;
    this.layoutImageBookBankOption = layoutImageBookBankOption;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalBankAccountInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are dropped and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params only, because the inflater is always told not to attach.
   * The explicit addView then attaches the root and throws if parent is null while attachToParent
   * is true.
   */
  @NonNull
  public static FragmentPersonalBankAccountInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_personal_bank_account_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalBankAccountInformationBinding bind(@NonNull View rootView) {
    int id;
    // If editTextAccountNumber is absent, the first six lookups succeed, id is set to
    // R.id.editTextAccountNumber, the null check breaks out, and the message names that id. Later
    // children such as footer are never looked up.
    missingId: {
      id = R.id.inputLayout3;
      TextInputLayout inputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout3 == null) {
        break missingId;
      }

      id = R.id.field3;
      // findChildViewById returns whatever view has this id, cast to TextInputEditText at this
      // assignment. A view of another class with this id throws ClassCastException instead of the
      // missing-view exception.
      TextInputEditText field3 = ViewBindings.findChildViewById(rootView, id);
      if (field3 == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.inputLayout4;
      TextInputLayout inputLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout4 == null) {
        break missingId;
      }

      id = R.id.editTextBranchName;
      TextInputEditText editTextBranchName = ViewBindings.findChildViewById(rootView, id);
      if (editTextBranchName == null) {
        break missingId;
      }

      id = R.id.inputLayout2;
      TextInputLayout inputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout2 == null) {
        break missingId;
      }

      id = R.id.editTextAccountNumber;
      TextInputEditText editTextAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextAccountNumber == null) {
        break missingId;
      }

      id = R.id.inputLayout1;
      TextInputLayout inputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout1 == null) {
        break missingId;
      }

      id = R.id.editTextAccountName;
      TextInputEditText editTextAccountName = ViewBindings.findChildViewById(rootView, id);
      if (editTextAccountName == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.label6;
      TextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = R.id.buttonSelectFile;
      TextView buttonSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectFile == null) {
        break missingId;
      }

      id = R.id.layoutImageBookBankOption;
      LinearLayout layoutImageBookBankOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageBookBankOption == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several neighbours share
      // a type, such as the four TextInputLayouts, so swapping two would still compile but bind
      // the wrong views; the cast also fails for any root that is not a LinearLayout.
      return new FragmentPersonalBankAccountInformationBinding((LinearLayout) rootView, inputLayout3, field3, separator, inputLayout4, editTextBranchName, inputLayout2, editTextAccountNumber, inputLayout1, editTextAccountName, footer, label6, buttonSelectFile, layoutImageBookBankOption, submitButton);
    }
    // Reached only by a break, and id then holds the last lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

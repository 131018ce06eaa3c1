/*
 * Binds the fragment_corporate_bank_info layout, whose seventeen child views are one TextView,
 * three TextInputLayout and TextInputEditText pairs, three groups of two TextViews and a
 * LinearLayout, and a Button. inflate produces the tree and passes its root to bind, which finds
 * each view in a fixed order and stops at the first missing ID with a NullPointerException. The
 * private constructor stores the views in final fields, so any instance returned holds every one
 * of them and callers work with the fields directly rather than searching the tree again.
 */
package kerry.express.th.mobile.tracking.databinding;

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
 * View binding for the fragment_corporate_bank_info layout (the corporate COD register-with-billing bank step), in the form that the build tools generate.
 */
public final class FragmentCorporateBankInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewSelectBank;

  /**
   * Wrapper of editTextBankBranch; both are bound as separate fields so callers can reach the
   * container and the inner edit text alike.
   */
  @NonNull
  public final TextInputLayout textInputBankBranch;

  @NonNull
  public final TextInputEditText editTextBankBranch;

  @NonNull
  public final TextInputLayout textInputAccountNo;

  @NonNull
  public final TextInputEditText editTextAccountNo;

  @NonNull
  public final TextInputLayout textInputAccountName;

  @NonNull
  public final TextInputEditText editTextAccountName;

  @NonNull
  public final TextView textViewFileIdFront;

  /**
   * Declared as TextView rather than Button, so the view under this ID must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView buttonSelectFileIdFront;

  @NonNull
  public final LinearLayout layoutImageOptionIdFront;

  @NonNull
  public final TextView textViewFileBookBank;

  @NonNull
  public final TextView buttonSelectFileBookBank;

  @NonNull
  public final LinearLayout layoutImageOptionBookBank;

  @NonNull
  public final TextView textViewFileCopyIdentify;

  /**
   * Its ID is R.id.buttonSelectFile, without the suffix the two matching fields above carry; it is
   * looked up between textViewFileCopyIdentify and layoutImageOptionCopyIdentify.
   */
  @NonNull
  public final TextView buttonSelectFile;

  @NonNull
  public final LinearLayout layoutImageOptionCopyIdentify;

  /**
   * The only Button in this binding and the last view bind looks up, so it is checked only once
   * all sixteen others were found.
   */
  @NonNull
  public final Button buttonNext;

  /**
   * Only bind calls this, and only once all seventeen lookups returned non-null views.
   */
  private FragmentCorporateBankInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewSelectBank, @NonNull TextInputLayout textInputBankBranch, @NonNull TextInputEditText editTextBankBranch, @NonNull TextInputLayout textInputAccountNo, @NonNull TextInputEditText editTextAccountNo, @NonNull TextInputLayout textInputAccountName, @NonNull TextInputEditText editTextAccountName, @NonNull TextView textViewFileIdFront, @NonNull TextView buttonSelectFileIdFront, @NonNull LinearLayout layoutImageOptionIdFront, @NonNull TextView textViewFileBookBank, @NonNull TextView buttonSelectFileBookBank, @NonNull LinearLayout layoutImageOptionBookBank, @NonNull TextView textViewFileCopyIdentify, @NonNull TextView buttonSelectFile, @NonNull LinearLayout layoutImageOptionCopyIdentify, @NonNull Button buttonNext) {
    this.rootView = rootView;
    this.textViewSelectBank = textViewSelectBank;
    this.textInputBankBranch = textInputBankBranch;
    this.editTextBankBranch = editTextBankBranch;
    this.textInputAccountNo = textInputAccountNo;
    this.editTextAccountNo = editTextAccountNo;
    this.textInputAccountName = textInputAccountName;
    this.editTextAccountName = editTextAccountName;
    this.textViewFileIdFront = textViewFileIdFront;
    this.buttonSelectFileIdFront = buttonSelectFileIdFront;
    this.layoutImageOptionIdFront = layoutImageOptionIdFront;
    this.textViewFileBookBank = textViewFileBookBank;
    this.buttonSelectFileBookBank = buttonSelectFileBookBank;
    this.layoutImageOptionBookBank = layoutImageOptionBookBank;
    this.textViewFileCopyIdentify = textViewFileCopyIdentify;
    this.buttonSelectFile = buttonSelectFile;
    this.layoutImageOptionCopyIdentify = layoutImageOptionCopyIdentify;
    this.buttonNext = buttonNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, the same object each time.
    return rootView;
  }

  @NonNull
  public static FragmentCorporateBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the layout file are not applied until
    // it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCorporateBankInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that attachment happens only in the branch below, while the parent
    // can still shape the root's layout params.
    View root = inflater.inflate(R.layout.fragment_corporate_bank_info, parent, false);
    // When true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCorporateBankInfoBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; the error path reads it to name the view that was not found.
    int id;
    // A break from any check jumps past the return to the error path; falling through to the
    // return means all views exist.
    missingId: {
      id = R.id.textViewSelectBank;
      TextView textViewSelectBank = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectBank == null) {
        break missingId;
      }

      id = R.id.textInputBankBranch;
      // The generic lookup takes its type from the assignment, so a view of an unrelated class
      // under this ID fails with ClassCastException here, not with the missing-view message.
      TextInputLayout textInputBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (textInputBankBranch == null) {
        break missingId;
      }

      id = R.id.editTextBankBranch;
      // Looked up from rootView itself, not from textInputBankBranch, so the edit text is found
      // anywhere under the root.
      TextInputEditText editTextBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (editTextBankBranch == null) {
        break missingId;
      }

      id = R.id.textInputAccountNo;
      TextInputLayout textInputAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (textInputAccountNo == null) {
        break missingId;
      }

      id = R.id.editTextAccountNo;
      TextInputEditText editTextAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (editTextAccountNo == null) {
        break missingId;
      }

      id = R.id.textInputAccountName;
      TextInputLayout textInputAccountName = ViewBindings.findChildViewById(rootView, id);
      if (textInputAccountName == null) {
        break missingId;
      }

      id = R.id.editTextAccountName;
      TextInputEditText editTextAccountName = ViewBindings.findChildViewById(rootView, id);
      if (editTextAccountName == null) {
        break missingId;
      }

      id = R.id.textViewFileIdFront;
      TextView textViewFileIdFront = ViewBindings.findChildViewById(rootView, id);
      if (textViewFileIdFront == null) {
        break missingId;
      }

      id = R.id.buttonSelectFileIdFront;
      TextView buttonSelectFileIdFront = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectFileIdFront == null) {
        break missingId;
      }

      id = R.id.layoutImageOptionIdFront;
      LinearLayout layoutImageOptionIdFront = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageOptionIdFront == null) {
        break missingId;
      }

      id = R.id.textViewFileBookBank;
      TextView textViewFileBookBank = ViewBindings.findChildViewById(rootView, id);
      if (textViewFileBookBank == null) {
        break missingId;
      }

      id = R.id.buttonSelectFileBookBank;
      TextView buttonSelectFileBookBank = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectFileBookBank == null) {
        break missingId;
      }

      id = R.id.layoutImageOptionBookBank;
      LinearLayout layoutImageOptionBookBank = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageOptionBookBank == null) {
        break missingId;
      }

      id = R.id.textViewFileCopyIdentify;
      TextView textViewFileCopyIdentify = ViewBindings.findChildViewById(rootView, id);
      if (textViewFileCopyIdentify == null) {
        break missingId;
      }

      id = R.id.buttonSelectFile;
      TextView buttonSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectFile == null) {
        break missingId;
      }

      id = R.id.layoutImageOptionCopyIdentify;
      LinearLayout layoutImageOptionCopyIdentify = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageOptionCopyIdentify == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentCorporateBankInfoBinding((LinearLayout) rootView, textViewSelectBank, textInputBankBranch, editTextBankBranch, textInputAccountNo, editTextAccountNo, textInputAccountName, editTextAccountName, textViewFileIdFront, buttonSelectFileIdFront, layoutImageOptionIdFront, textViewFileBookBank, buttonSelectFileBookBank, layoutImageOptionBookBank, textViewFileCopyIdentify, buttonSelectFile, layoutImageOptionCopyIdentify, buttonNext);
    }
    // For example, a missing buttonNext leaves id at R.id.buttonNext, and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

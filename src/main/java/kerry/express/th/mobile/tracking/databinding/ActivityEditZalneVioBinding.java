/*
 * Gives typed access to the activity_edit_zalne_vio view tree: a LinearLayout root with 16
 * required children. These are a Toolbar, a TabLayout, four TextViews, three LinearLayouts, six
 * EditTexts and a MaterialButton. Callers obtain it by inflating through either inflate overload
 * or by calling bind on a tree they already have. bind looks up each child by resource id in a
 * fixed order and gives the full set to the private constructor. The first child it cannot find
 * ends the process with an exception naming that id. All fields are final and non-null once built,
 * so code using them needs no null checks.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the activity_edit_zalne_vio layout (EditZalneVioActivity).
 */
public final class ActivityEditZalneVioBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind fills it by casting the incoming view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * TabLayout and MaterialButton come from the Material Components library, so the layout must use
   * those classes, or subclasses, under these ids.
   */
  @NonNull
  public final TabLayout tabLayoutBillingAddress;

  @NonNull
  public final TextView textViewPersonal;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout formSection;

  @NonNull
  public final EditText editTextFullName;

  @NonNull
  public final EditText editTextPhoneNumber;

  @NonNull
  public final EditText editTextAddress;

  @NonNull
  public final EditText editTextPostalCode;

  @NonNull
  public final LinearLayout taxIdSection;

  @NonNull
  public final EditText editTextTaxID;

  /**
   * Despite its name, viewBranchCode is typed LinearLayout, so the view under that id must be a
   * LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout viewBranchCode;

  @NonNull
  public final EditText editTextBranchCode;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * Private and unchecked; bind is its only caller and passes views it has already found non-null.
   */
  private ActivityEditZalneVioBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TabLayout tabLayoutBillingAddress, @NonNull TextView textViewPersonal, @NonNull TextView captionText, @NonNull TextView hintText, @NonNull LinearLayout formSection, @NonNull EditText editTextFullName, @NonNull EditText editTextPhoneNumber, @NonNull EditText editTextAddress, @NonNull EditText editTextPostalCode, @NonNull LinearLayout taxIdSection, @NonNull EditText editTextTaxID, @NonNull LinearLayout viewBranchCode, @NonNull EditText editTextBranchCode, @NonNull TextView errorText, @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tabLayoutBillingAddress = tabLayoutBillingAddress;
    this.textViewPersonal = textViewPersonal;
    this.captionText = captionText;
    this.hintText = hintText;
    this.formSection = formSection;
    this.editTextFullName = editTextFullName;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.editTextAddress = editTextAddress;
    this.editTextPostalCode = editTextPostalCode;
    this.taxIdSection = taxIdSection;
    this.editTextTaxID = editTextTaxID;
    this.viewBranchCode = viewBranchCode;
    this.editTextBranchCode = editTextBranchCode;
    this.errorText = errorText;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditZalneVioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place the returned root itself, for example as
    // an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditZalneVioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used to build the root's layout params while the inflater attaches nothing.
    // attachToParent true then attaches by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_zalne_vio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditZalneVioBinding bind(@NonNull View rootView) {
    int id;
    // One exit for every failed lookup: each break skips the constructor call and lands on the
    // exception, with id set to the view that was not found.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tabLayoutBillingAddress;
      TabLayout tabLayoutBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutBillingAddress == null) {
        break missingId;
      }

      id = R.id.textViewPersonal;
      TextView textViewPersonal = ViewBindings.findChildViewById(rootView, id);
      if (textViewPersonal == null) {
        break missingId;
      }

      id = R.id.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.formSection;
      // Assigning to a typed local checks the found view's class, so for example a TextView placed
      // under formSection throws ClassCastException rather than the missing-view exception.
      LinearLayout formSection = ViewBindings.findChildViewById(rootView, id);
      if (formSection == null) {
        break missingId;
      }

      id = R.id.editTextFullName;
      EditText editTextFullName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFullName == null) {
        break missingId;
      }

      id = R.id.editTextPhoneNumber;
      EditText editTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhoneNumber == null) {
        break missingId;
      }

      id = R.id.editTextAddress;
      EditText editTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddress == null) {
        break missingId;
      }

      id = R.id.editTextPostalCode;
      EditText editTextPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextPostalCode == null) {
        break missingId;
      }

      id = R.id.taxIdSection;
      LinearLayout taxIdSection = ViewBindings.findChildViewById(rootView, id);
      if (taxIdSection == null) {
        break missingId;
      }

      id = R.id.editTextTaxID;
      EditText editTextTaxID = ViewBindings.findChildViewById(rootView, id);
      if (editTextTaxID == null) {
        break missingId;
      }

      id = R.id.viewBranchCode;
      LinearLayout viewBranchCode = ViewBindings.findChildViewById(rootView, id);
      if (viewBranchCode == null) {
        break missingId;
      }

      id = R.id.editTextBranchCode;
      EditText editTextBranchCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextBranchCode == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Runs only once all 16 lookups have succeeded; the root cast then throws ClassCastException
      // if the top-level view is not a LinearLayout.
      return new ActivityEditZalneVioBinding((LinearLayout) rootView, toolbar, tabLayoutBillingAddress, textViewPersonal, captionText, hintText, formSection, editTextFullName, editTextPhoneNumber, editTextAddress, editTextPostalCode, taxIdSection, editTextTaxID, viewBranchCode, editTextBranchCode, errorText, saveButton);
    }
    // Only the earliest missing id in the lookup order is reported: if both toolbar and saveButton
    // were absent, the message names toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

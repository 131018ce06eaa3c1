/*
 * Binds the corporate information form layout under a LinearLayout root. It covers a mobile number
 * label, name and identification inputs with their labels, a branch tab bar, branch code, billing
 * address and postal code inputs, a certificate count, list and add button, an other-file label
 * and selector, an image option container and a next button. Both inflate overloads end in bind,
 * which finds all twenty-one views in a fixed order or throws naming the first absent one, so a
 * binding in hand has every field set. The fields are public and final; the root stays private
 * behind getRoot.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the fragment_corporate_information layout (the corporate COD register-with-billing company step), in the form that the build tools generate.
 */
public final class FragmentCorporateInformationBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewMobileNo;

  /**
   * The TextInputLayout holders are bound apart from the edit texts; which edit text sits inside
   * which holder is set by the layout, not by this class.
   */
  @NonNull
  public final TextInputLayout textInputLayoutName;

  @NonNull
  public final TextInputEditText editTextName;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextInputLayout textInputLayoutIdentify;

  @NonNull
  public final TextInputEditText editTextIdentify;

  @NonNull
  public final TextView textViewIdentify;

  @NonNull
  public final TabLayout tabLayoutBranch;

  @NonNull
  public final TextInputLayout textInputLayoutBranchCode;

  /**
   * Typed as plain EditText, unlike editTextName and editTextIdentify. A TextInputEditText under
   * this id still passes, since it extends EditText.
   */
  @NonNull
  public final EditText editTextBranchCode;

  @NonNull
  public final TextInputLayout textInputLayoutBillingAddress;

  @NonNull
  public final TextInputEditText editTextBillingAddress;

  @NonNull
  public final TextInputLayout textInputLayoutPostalCode;

  @NonNull
  public final EditText editTextPostalCode;

  @NonNull
  public final TextView textViewCertificateCount;

  /**
   * Only the list view itself; this class sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerViewCertificate;

  @NonNull
  public final Button buttonAddCertificate;

  @NonNull
  public final TextView textViewFileOther;

  /**
   * Typed TextView, so any TextView subclass, Button included, satisfies the lookup.
   */
  @NonNull
  public final TextView buttonSelectFileOther;

  @NonNull
  public final LinearLayout layoutImageOptionCopyIdentify;

  @NonNull
  public final Button buttonNext;

  private FragmentCorporateInformationBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewMobileNo, @NonNull TextInputLayout textInputLayoutName, @NonNull TextInputEditText editTextName, @NonNull TextView textViewName, @NonNull TextInputLayout textInputLayoutIdentify, @NonNull TextInputEditText editTextIdentify, @NonNull TextView textViewIdentify, @NonNull TabLayout tabLayoutBranch, @NonNull TextInputLayout textInputLayoutBranchCode, @NonNull EditText editTextBranchCode, @NonNull TextInputLayout textInputLayoutBillingAddress, @NonNull TextInputEditText editTextBillingAddress, @NonNull TextInputLayout textInputLayoutPostalCode, @NonNull EditText editTextPostalCode, @NonNull TextView textViewCertificateCount, @NonNull RecyclerView recyclerViewCertificate, @NonNull Button buttonAddCertificate, @NonNull TextView textViewFileOther, @NonNull TextView buttonSelectFileOther, @NonNull LinearLayout layoutImageOptionCopyIdentify, @NonNull Button buttonNext) {
    this.rootView = rootView;
    this.textViewMobileNo = textViewMobileNo;
    this.textInputLayoutName = textInputLayoutName;
    this.editTextName = editTextName;
    this.textViewName = textViewName;
    this.textInputLayoutIdentify = textInputLayoutIdentify;
    this.editTextIdentify = editTextIdentify;
    this.textViewIdentify = textViewIdentify;
    this.tabLayoutBranch = tabLayoutBranch;
    this.textInputLayoutBranchCode = textInputLayoutBranchCode;
    this.editTextBranchCode = editTextBranchCode;
    this.textInputLayoutBillingAddress = textInputLayoutBillingAddress;
    this.editTextBillingAddress = editTextBillingAddress;
    this.textInputLayoutPostalCode = textInputLayoutPostalCode;
    this.editTextPostalCode = editTextPostalCode;
    this.textViewCertificateCount = textViewCertificateCount;
    this.recyclerViewCertificate = recyclerViewCertificate;
    this.buttonAddCertificate = buttonAddCertificate;
    this.textViewFileOther = textViewFileOther;
    this.buttonSelectFileOther = buttonSelectFileOther;
    this.layoutImageOptionCopyIdentify = layoutImageOptionCopyIdentify;
    this.buttonNext = buttonNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCorporateInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCorporateInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false gives layout parameters but returns the layout's own root.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_corporate_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCorporateInformationBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it names the view that was missing.
    int id;
    // Twenty-one lookups run in field order, and the first null jumps past the constructor call.
    // For example, with the name and identify views present but tabLayoutBranch absent, eight ids
    // are tried, the last being R.id.tabLayoutBranch, and the message ends in id/tabLayoutBranch.
    missingId: {
      id = R.id.textViewMobileNo;
      // findChildViewById searches the root's descendants, not the root. A view found under the id
      // but of an incompatible type throws ClassCastException at this assignment instead of
      // breaking out.
      TextView textViewMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (textViewMobileNo == null) {
        break missingId;
      }

      id = R.id.textInputLayoutName;
      TextInputLayout textInputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutName == null) {
        break missingId;
      }

      id = R.id.editTextName;
      // A TextInputEditText is required here; a plain EditText under this id fails the cast.
      TextInputEditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutIdentify;
      TextInputLayout textInputLayoutIdentify = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutIdentify == null) {
        break missingId;
      }

      id = R.id.editTextIdentify;
      TextInputEditText editTextIdentify = ViewBindings.findChildViewById(rootView, id);
      if (editTextIdentify == null) {
        break missingId;
      }

      id = R.id.textViewIdentify;
      TextView textViewIdentify = ViewBindings.findChildViewById(rootView, id);
      if (textViewIdentify == null) {
        break missingId;
      }

      id = R.id.tabLayoutBranch;
      // The binding only finds this TabLayout and adds no tabs to it.
      TabLayout tabLayoutBranch = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutBranch == null) {
        break missingId;
      }

      id = R.id.textInputLayoutBranchCode;
      TextInputLayout textInputLayoutBranchCode = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutBranchCode == null) {
        break missingId;
      }

      id = R.id.editTextBranchCode;
      EditText editTextBranchCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextBranchCode == null) {
        break missingId;
      }

      id = R.id.textInputLayoutBillingAddress;
      TextInputLayout textInputLayoutBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutBillingAddress == null) {
        break missingId;
      }

      id = R.id.editTextBillingAddress;
      TextInputEditText editTextBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextBillingAddress == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPostalCode;
      TextInputLayout textInputLayoutPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPostalCode == null) {
        break missingId;
      }

      id = R.id.editTextPostalCode;
      EditText editTextPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextPostalCode == null) {
        break missingId;
      }

      id = R.id.textViewCertificateCount;
      TextView textViewCertificateCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCertificateCount == null) {
        break missingId;
      }

      id = R.id.recyclerViewCertificate;
      RecyclerView recyclerViewCertificate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCertificate == null) {
        break missingId;
      }

      id = R.id.buttonAddCertificate;
      Button buttonAddCertificate = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddCertificate == null) {
        break missingId;
      }

      id = R.id.textViewFileOther;
      TextView textViewFileOther = ViewBindings.findChildViewById(rootView, id);
      if (textViewFileOther == null) {
        break missingId;
      }

      id = R.id.buttonSelectFileOther;
      TextView buttonSelectFileOther = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectFileOther == null) {
        break missingId;
      }

      id = R.id.layoutImageOptionCopyIdentify;
      // Typed LinearLayout; a different container type under this id throws ClassCastException.
      LinearLayout layoutImageOptionCopyIdentify = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageOptionCopyIdentify == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // Reached only when all twenty-one views were found. The root cast is the last check, so a
      // root that is not a LinearLayout throws ClassCastException here.
      return new FragmentCorporateInformationBinding((LinearLayout) rootView, textViewMobileNo, textInputLayoutName, editTextName, textViewName, textInputLayoutIdentify, editTextIdentify, textViewIdentify, tabLayoutBranch, textInputLayoutBranchCode, editTextBranchCode, textInputLayoutBillingAddress, editTextBillingAddress, textInputLayoutPostalCode, editTextPostalCode, textViewCertificateCount, recyclerViewCertificate, buttonAddCertificate, textViewFileOther, buttonSelectFileOther, layoutImageOptionCopyIdentify, buttonNext);
    }
    // getResourceName returns the full package:type/entry name of the id that the break left
    // behind.
    String missingId = rootView.getResources().getResourceName(id);
    // A plain NullPointerException carries the name out to whoever called inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

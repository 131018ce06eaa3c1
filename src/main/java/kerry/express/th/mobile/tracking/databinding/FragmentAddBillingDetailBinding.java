/*
 * Keeps direct references to the views of the fragment_add_billing_detail layout: a TabLayout,
 * nine text fields (identity number, passport, tax id, name, address, postal code, branch code,
 * phone and e-mail), five LinearLayout containers, two labels and the submit button. Both inflate
 * overloads create the tree and hand it to bind. bind resolves eighteen views by id in a fixed
 * order and either returns a fully populated binding or throws, naming the first view not found.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the fragment_add_billing_detail layout.
 */
public final class FragmentAddBillingDetailBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout. bind casts to it and getRoot returns it without widening to
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * From the Material components library. bind finds it like any other view, with no check of its
   * tabs.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView thirdLabel;

  /**
   * linearLayoutIdentify and linearLayoutIdentifyPassport are bound separately from
   * editTextIdentify and editTextIdentifyPassport, so callers can act on containers and fields
   * independently.
   */
  @NonNull
  public final LinearLayout linearLayoutIdentify;

  @NonNull
  public final EditText editTextIdentify;

  @NonNull
  public final LinearLayout linearLayoutIdentifyPassport;

  @NonNull
  public final EditText editTextIdentifyPassport;

  /**
   * editTextTaxID through editTextEmail are seven EditTexts looked up directly from the root, not
   * through any container field.
   */
  @NonNull
  public final EditText editTextTaxID;

  @NonNull
  public final EditText editTextFullName;

  @NonNull
  public final EditText editTextAddress;

  @NonNull
  public final EditText editTextPostalCode;

  @NonNull
  public final EditText editTextBranchCode;

  @NonNull
  public final EditText editTextPhoneNumber;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final TextView sixthLabel;

  /**
   * layoutIdPersonal and layoutTaxId are looked up after all the text fields, near the end of
   * bind's order.
   */
  @NonNull
  public final LinearLayout layoutIdPersonal;

  @NonNull
  public final LinearLayout layoutTaxId;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final Button submitButton;

  /**
   * Takes eighteen views plus the root, in bind's lookup order. Nine EditTexts share a type, as do
   * five LinearLayouts, so a misordered argument would compile. It could, for instance, bind
   * editTextPostalCode to the view with id editTextBranchCode.
   */
  private FragmentAddBillingDetailBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull TextView thirdLabel, @NonNull LinearLayout linearLayoutIdentify, @NonNull EditText editTextIdentify, @NonNull LinearLayout linearLayoutIdentifyPassport, @NonNull EditText editTextIdentifyPassport, @NonNull EditText editTextTaxID, @NonNull EditText editTextFullName, @NonNull EditText editTextAddress, @NonNull EditText editTextPostalCode, @NonNull EditText editTextBranchCode, @NonNull EditText editTextPhoneNumber, @NonNull EditText editTextEmail, @NonNull TextView sixthLabel, @NonNull LinearLayout layoutIdPersonal, @NonNull LinearLayout layoutTaxId, @NonNull LinearLayout footerLayout, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.thirdLabel = thirdLabel;
    this.linearLayoutIdentify = linearLayoutIdentify;
    this.editTextIdentify = editTextIdentify;
    this.linearLayoutIdentifyPassport = linearLayoutIdentifyPassport;
    this.editTextIdentifyPassport = editTextIdentifyPassport;
    this.editTextTaxID = editTextTaxID;
    this.editTextFullName = editTextFullName;
    this.editTextAddress = editTextAddress;
    this.editTextPostalCode = editTextPostalCode;
    this.editTextBranchCode = editTextBranchCode;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.editTextEmail = editTextEmail;
    this.sixthLabel = sixthLabel;
    this.layoutIdPersonal = layoutIdPersonal;
    this.layoutTaxId = layoutTaxId;
    this.footerLayout = footerLayout;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddBillingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The result stays detached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBillingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. With parent set but attachToParent false,
    // the view gets layout parameters suited to parent but stays detached.
    View root = inflater.inflate(R.layout.fragment_add_billing_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddBillingDetailBinding bind(@NonNull View rootView) {
    int id;
    // Eighteen lookups follow, each assigning id before searching, and the first null breaks out.
    // If editTextFullName and submitButton were both missing, only editTextFullName would appear
    // in the message and later views would not be searched.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.thirdLabel;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.linearLayoutIdentify;
      LinearLayout linearLayoutIdentify = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutIdentify == null) {
        break missingId;
      }

      id = R.id.editTextIdentify;
      EditText editTextIdentify = ViewBindings.findChildViewById(rootView, id);
      if (editTextIdentify == null) {
        break missingId;
      }

      id = R.id.linearLayoutIdentifyPassport;
      LinearLayout linearLayoutIdentifyPassport = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutIdentifyPassport == null) {
        break missingId;
      }

      id = R.id.editTextIdentifyPassport;
      EditText editTextIdentifyPassport = ViewBindings.findChildViewById(rootView, id);
      if (editTextIdentifyPassport == null) {
        break missingId;
      }

      id = R.id.editTextTaxID;
      EditText editTextTaxID = ViewBindings.findChildViewById(rootView, id);
      if (editTextTaxID == null) {
        break missingId;
      }

      id = R.id.editTextFullName;
      EditText editTextFullName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFullName == null) {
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

      id = R.id.editTextBranchCode;
      EditText editTextBranchCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextBranchCode == null) {
        break missingId;
      }

      id = R.id.editTextPhoneNumber;
      EditText editTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhoneNumber == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.sixthLabel;
      TextView sixthLabel = ViewBindings.findChildViewById(rootView, id);
      if (sixthLabel == null) {
        break missingId;
      }

      id = R.id.layoutIdPersonal;
      LinearLayout layoutIdPersonal = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdPersonal == null) {
        break missingId;
      }

      id = R.id.layoutTaxId;
      LinearLayout layoutTaxId = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaxId == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The last required view. Control reaches the constructor only after this one is found.
      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout; otherwise a
      // ClassCastException is thrown in place of the missing-view error.
      return new FragmentAddBillingDetailBinding((LinearLayout) rootView, tabLayout, thirdLabel, linearLayoutIdentify, editTextIdentify, linearLayoutIdentifyPassport, editTextIdentifyPassport, editTextTaxID, editTextFullName, editTextAddress, editTextPostalCode, editTextBranchCode, editTextPhoneNumber, editTextEmail, sixthLabel, layoutIdPersonal, layoutTaxId, footerLayout, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers inflating this layout are not forced to handle
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

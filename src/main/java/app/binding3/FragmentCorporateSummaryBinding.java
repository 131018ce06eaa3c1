/*
 * Wraps a summary screen whose root is a LinearLayout and keeps typed references to its
 * twenty-three child views. These are eleven detail texts (account, company, tax, branch, contact
 * and bank fields), four TextView/ImageView pairs for images, a RecyclerView for further images, a
 * terms checkbox with its label, and a submit button. Both inflate overloads create the view tree
 * and pass its root to bind. Bind looks up every view by id and either builds the instance through
 * the private constructor or throws. All fields are final and set once, so a binding stays tied to
 * the view tree it was made from.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the fragment_corporate_summary layout (the corporate COD register-with-billing summary step), in the form that the build tools generate.
 */
public final class FragmentCorporateSummaryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout; bind supplies it by casting the view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null by construction, because bind reaches the constructor only
   * after each lookup has succeeded, so callers need no null checks.
   */
  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvTaxId;

  /**
   * The detail fields are looked up by their own ids, separate from tvCompanyName and tvTaxId, so
   * the layout must declare both pairs.
   */
  @NonNull
  public final TextView tvCompanyNameDetail;

  @NonNull
  public final TextView tvTaxIdDetail;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankAccountNumber;

  /**
   * Each of the four image slots pairs a TextView with an ImageView, and bind checks the TextView
   * of each pair before its ImageView.
   */
  @NonNull
  public final TextView tvFrontImage;

  @NonNull
  public final ImageView btnFrontImage;

  @NonNull
  public final TextView tvBackImage;

  @NonNull
  public final ImageView btnBackImage;

  @NonNull
  public final TextView tvSecondFrontImage;

  @NonNull
  public final ImageView btnSecondFrontImage;

  @NonNull
  public final TextView tvThirdFrontImage;

  @NonNull
  public final ImageView btnThirdFrontImage;

  /**
   * Only found here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvOtherImages;

  /**
   * The checkbox and its label are separate views, and the label must be an AppCompatTextView or
   * subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final CheckBox cbTermAndCondition;

  @NonNull
  public final AppCompatTextView tvTermAndConditionCheckBox;

  @NonNull
  public final Button btnSubmit;

  /**
   * Private so that instances come only from bind; the constructor stores the references without
   * checking them again.
   */
  private FragmentCorporateSummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAccountName, @NonNull TextView tvCompanyName, @NonNull TextView tvTaxId, @NonNull TextView tvCompanyNameDetail, @NonNull TextView tvTaxIdDetail, @NonNull TextView tvBranch, @NonNull TextView tvContactName, @NonNull TextView tvPhoneNumber, @NonNull TextView tvEmail, @NonNull TextView tvBankName, @NonNull TextView tvBankAccountNumber, @NonNull TextView tvFrontImage, @NonNull ImageView btnFrontImage, @NonNull TextView tvBackImage, @NonNull ImageView btnBackImage, @NonNull TextView tvSecondFrontImage, @NonNull ImageView btnSecondFrontImage, @NonNull TextView tvThirdFrontImage, @NonNull ImageView btnThirdFrontImage, @NonNull RecyclerView rvOtherImages, @NonNull CheckBox cbTermAndCondition, @NonNull AppCompatTextView tvTermAndConditionCheckBox, @NonNull Button btnSubmit) {
    this.rootView = rootView;
    this.tvAccountName = tvAccountName;
    this.tvCompanyName = tvCompanyName;
    this.tvTaxId = tvTaxId;
    this.tvCompanyNameDetail = tvCompanyNameDetail;
    this.tvTaxIdDetail = tvTaxIdDetail;
    this.tvBranch = tvBranch;
    this.tvContactName = tvContactName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvEmail = tvEmail;
    this.tvBankName = tvBankName;
    this.tvBankAccountNumber = tvBankAccountNumber;
    this.tvFrontImage = tvFrontImage;
    this.btnFrontImage = btnFrontImage;
    this.tvBackImage = tvBackImage;
    this.btnBackImage = btnBackImage;
    this.tvSecondFrontImage = tvSecondFrontImage;
    this.btnSecondFrontImage = btnSecondFrontImage;
    this.tvThirdFrontImage = tvThirdFrontImage;
    this.btnThirdFrontImage = btnThirdFrontImage;
    this.rvOtherImages = rvOtherImages;
    this.cbTermAndCondition = cbTermAndCondition;
    this.tvTermAndConditionCheckBox = tvTermAndConditionCheckBox;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes from the XML have no container to build
   * LayoutParams from, and nothing is attached.
   */
  @NonNull
  public static FragmentCorporateSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCorporateSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent; passing parent still lets it build fitting LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_corporate_summary, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with parent null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCorporateSummaryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being tried, so after a break it names the view that was not
    // found. The search stops at the first failure in the order below, and later views are not
    // checked.
    int id;
    // Acts as a single failure exit: each failed lookup breaks to the error code after the block,
    // while full success returns from inside it.
    missingId: {
      id = R.id.tvAccountName;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id. Its result is cast to the variable's type, so a view of the wrong class under this id
      // throws ClassCastException instead of taking the break path.
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvTaxId;
      TextView tvTaxId = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxId == null) {
        break missingId;
      }

      id = R.id.tvCompanyNameDetail;
      TextView tvCompanyNameDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNameDetail == null) {
        break missingId;
      }

      id = R.id.tvTaxIdDetail;
      TextView tvTaxIdDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxIdDetail == null) {
        break missingId;
      }

      id = R.id.tvBranch;
      TextView tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvBankAccountNumber;
      TextView tvBankAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvFrontImage;
      TextView tvFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontImage == null) {
        break missingId;
      }

      id = R.id.btnFrontImage;
      ImageView btnFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (btnFrontImage == null) {
        break missingId;
      }

      id = R.id.tvBackImage;
      TextView tvBackImage = ViewBindings.findChildViewById(rootView, id);
      if (tvBackImage == null) {
        break missingId;
      }

      id = R.id.btnBackImage;
      ImageView btnBackImage = ViewBindings.findChildViewById(rootView, id);
      if (btnBackImage == null) {
        break missingId;
      }

      id = R.id.tvSecondFrontImage;
      TextView tvSecondFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondFrontImage == null) {
        break missingId;
      }

      id = R.id.btnSecondFrontImage;
      ImageView btnSecondFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondFrontImage == null) {
        break missingId;
      }

      id = R.id.tvThirdFrontImage;
      TextView tvThirdFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdFrontImage == null) {
        break missingId;
      }

      id = R.id.btnThirdFrontImage;
      ImageView btnThirdFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (btnThirdFrontImage == null) {
        break missingId;
      }

      id = R.id.rvOtherImages;
      RecyclerView rvOtherImages = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherImages == null) {
        break missingId;
      }

      id = R.id.cbTermAndCondition;
      CheckBox cbTermAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (cbTermAndCondition == null) {
        break missingId;
      }

      id = R.id.tvTermAndConditionCheckBox;
      AppCompatTextView tvTermAndConditionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (tvTermAndConditionCheckBox == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; binding a view of another type throws
      // ClassCastException here, after all child lookups have passed.
      return new FragmentCorporateSummaryBinding((LinearLayout) rootView, tvAccountName, tvCompanyName, tvTaxId, tvCompanyNameDetail, tvTaxIdDetail, tvBranch, tvContactName, tvPhoneNumber, tvEmail, tvBankName, tvBankAccountNumber, tvFrontImage, btnFrontImage, tvBackImage, btnBackImage, tvSecondFrontImage, btnSecondFrontImage, tvThirdFrontImage, btnThirdFrontImage, rvOtherImages, cbTermAndCondition, tvTermAndConditionCheckBox, btnSubmit);
    }
    // Turns the numeric id into its package:type/name form, so a missing submit button is reported
    // with a name ending in id/btnSubmit instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on failure; the caller gets a NullPointerException carrying the
    // resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

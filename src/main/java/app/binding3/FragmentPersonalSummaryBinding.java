/*
 * Wraps an inflated fragment_personal_summary view tree and exposes its twenty-one child views as
 * final typed fields, so callers read them without their own lookups. Both inflate overloads end
 * in bind. bind looks up every child by id in a fixed order and fails on the first one it cannot
 * find. Only when all are present does it call the private constructor, so a binding never holds a
 * null view. Nothing is kept besides the view references, and no method changes them after
 * construction.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
 * View binding for the fragment_personal_summary layout (the personal COD register-with-billing summary step), in the form that the build tools generate.
 */
public final class FragmentPersonalSummaryBinding implements ViewBinding {
  /**
   * The inflated layout's root. bind casts its argument to LinearLayout, so a layout whose root is
   * another type fails there with a ClassCastException rather than with the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is set once from a lookup that bind has checked for null,
   * and it is never reassigned. The fields follow the same order as the constructor parameters and
   * the lookups in bind.
   */
  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvDocumentType;

  @NonNull
  public final TextView tvDocumentLabel;

  @NonNull
  public final TextView tvDocumentNumber;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final LinearLayout layoutDocumentFile;

  @NonNull
  public final TextView tvDocumentFileName;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankBranch;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final LinearLayout layoutBankBookFile;

  @NonNull
  public final TextView tvBankBookFileName;

  @NonNull
  public final TextView tvHolderName;

  @NonNull
  public final TextView tvHolderDocumentType;

  @NonNull
  public final TextView tvHolderDocumentNumber;

  @NonNull
  public final CheckBox cbTermAndCondition;

  @NonNull
  public final AppCompatTextView tvTermAndConditionCheckBox;

  @NonNull
  public final Button btnConfirm;

  /**
   * Only bind calls this, after it has found every view, so the non-null annotations hold; the
   * constructor itself checks nothing and only stores the references.
   */
  private FragmentPersonalSummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNameTitle, @NonNull TextView tvFullName, @NonNull TextView tvDocumentType, @NonNull TextView tvDocumentLabel, @NonNull TextView tvDocumentNumber, @NonNull TextView tvAddress, @NonNull LinearLayout layoutDocumentFile, @NonNull TextView tvDocumentFileName, @NonNull RecyclerView rvImages, @NonNull TextView tvBankName, @NonNull TextView tvBankBranch, @NonNull TextView tvAccountName, @NonNull TextView tvAccountNumber, @NonNull LinearLayout layoutBankBookFile, @NonNull TextView tvBankBookFileName, @NonNull TextView tvHolderName, @NonNull TextView tvHolderDocumentType, @NonNull TextView tvHolderDocumentNumber, @NonNull CheckBox cbTermAndCondition, @NonNull AppCompatTextView tvTermAndConditionCheckBox, @NonNull Button btnConfirm) {
    this.rootView = rootView;
    this.tvNameTitle = tvNameTitle;
    this.tvFullName = tvFullName;
    this.tvDocumentType = tvDocumentType;
    this.tvDocumentLabel = tvDocumentLabel;
    this.tvDocumentNumber = tvDocumentNumber;
    this.tvAddress = tvAddress;
    this.layoutDocumentFile = layoutDocumentFile;
    this.tvDocumentFileName = tvDocumentFileName;
    this.rvImages = rvImages;
    this.tvBankName = tvBankName;
    this.tvBankBranch = tvBankBranch;
    this.tvAccountName = tvAccountName;
    this.tvAccountNumber = tvAccountNumber;
    this.layoutBankBookFile = layoutBankBookFile;
    this.tvBankBookFileName = tvBankBookFileName;
    this.tvHolderName = tvHolderName;
    this.tvHolderDocumentType = tvHolderDocumentType;
    this.tvHolderDocumentNumber = tvHolderDocumentNumber;
    this.cbTermAndCondition = cbTermAndCondition;
    this.tvTermAndConditionCheckBox = tvTermAndConditionCheckBox;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, typed more narrowly than the View declared
    // by ViewBinding.
    return rootView;
  }

  @NonNull
  public static FragmentPersonalSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and no parent layout params are
    // applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; the parent is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_personal_summary, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true the parent must be
    // non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported even though the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalSummaryBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the message can name the view
    // that was not found.
    int id;
    // Each lookup below follows one pattern: set id, search rootView's descendants for it, and
    // break out of this labeled block on null. Reaching the return means all twenty-one views were
    // found.
    missingId: {
      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvDocumentType;
      TextView tvDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentType == null) {
        break missingId;
      }

      id = R.id.tvDocumentLabel;
      TextView tvDocumentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentLabel == null) {
        break missingId;
      }

      id = R.id.tvDocumentNumber;
      TextView tvDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentNumber == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.layoutDocumentFile;
      LinearLayout layoutDocumentFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutDocumentFile == null) {
        break missingId;
      }

      id = R.id.tvDocumentFileName;
      TextView tvDocumentFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentFileName == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvBankBranch;
      TextView tvBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBankBranch == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.layoutBankBookFile;
      LinearLayout layoutBankBookFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankBookFile == null) {
        break missingId;
      }

      id = R.id.tvBankBookFileName;
      TextView tvBankBookFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankBookFileName == null) {
        break missingId;
      }

      id = R.id.tvHolderName;
      TextView tvHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderName == null) {
        break missingId;
      }

      id = R.id.tvHolderDocumentType;
      TextView tvHolderDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderDocumentType == null) {
        break missingId;
      }

      id = R.id.tvHolderDocumentNumber;
      TextView tvHolderDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderDocumentNumber == null) {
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

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the cast still needs the layout root to be a
      // LinearLayout.
      return new FragmentPersonalSummaryBinding((LinearLayout) rootView, tvNameTitle, tvFullName, tvDocumentType, tvDocumentLabel, tvDocumentNumber, tvAddress, layoutDocumentFile, tvDocumentFileName, rvImages, tvBankName, tvBankBranch, tvAccountName, tvAccountNumber, layoutBankBookFile, tvBankBookFileName, tvHolderName, tvHolderDocumentType, tvHolderDocumentNumber, cbTermAndCondition, tvTermAndConditionCheckBox, btnConfirm);
    }
    // Reached only through a break. For example, if tvAddress is absent, id still holds
    // R.id.tvAddress and the views after it are never searched. getResourceName then turns that id
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the corporate confirmation screen, so callers reach them
 * without repeated lookups. Callers get an instance from inflate, which inflates the layout and
 * hands its root to bind, or they call bind directly on a root that is already inflated. bind
 * resolves fifteen child views by resource ID in a fixed order and wraps the included loading
 * layout in its own binding. It then passes everything to the private constructor, and if any ID
 * is absent it throws instead of returning a partial binding. Every field is final, so the
 * references never change after binding.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the activity_cod_corporate_acc_confirm_info layout (CodCorporateAccConfirmActivity).
 */
public final class ActivityCodCorporateAccConfirmBinding implements ViewBinding {
  /**
   * Root of the inflated tree, stored after bind casts it to LinearLayout and exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the view with ID add_companied_confirm_title_back, not an ID matching the field name,
   * so renaming either side of that pair needs a matching change in bind.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtTaxId;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final ImageView imgProfilePreview;

  /**
   * The account and bank text fields below are bound to IDs that match their field names, unlike
   * the image previews and buttons.
   */
  @NonNull
  public final TextView txtAccountName;

  @NonNull
  public final TextView txtAccountNumber;

  @NonNull
  public final TextView txtBankCode;

  @NonNull
  public final TextView txtBankName;

  /**
   * Bound to ID add_companied_confirm_edit_idcard; the book bank and attorney previews follow the
   * same add_companied_confirm_edit_ pattern.
   */
  @NonNull
  public final ImageView imgIdCardPreview;

  @NonNull
  public final ImageView imgBookBankPreview;

  @NonNull
  public final ImageView imgAttorneyPreview;

  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * Nested binding for the included loading layout, created by LayoutLoadingBinding.bind on the
   * view with ID layoutLoading, so that binding's own required views are checked there as well.
   */
  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityCodCorporateAccConfirmBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull ImageView btnClose, @NonNull TextView txtCompanyName, @NonNull TextView txtTaxId, @NonNull TextView txtMobileNo, @NonNull ImageView imgProfilePreview, @NonNull TextView txtAccountName, @NonNull TextView txtAccountNumber, @NonNull TextView txtBankCode, @NonNull TextView txtBankName, @NonNull ImageView imgIdCardPreview, @NonNull ImageView imgBookBankPreview, @NonNull ImageView imgAttorneyPreview, @NonNull MaterialButton btnConfirm, @NonNull LayoutLoadingBinding layoutLoading) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.txtCompanyName = txtCompanyName;
    this.txtTaxId = txtTaxId;
    this.txtMobileNo = txtMobileNo;
    this.imgProfilePreview = imgProfilePreview;
    this.txtAccountName = txtAccountName;
    this.txtAccountNumber = txtAccountNumber;
    this.txtBankCode = txtBankCode;
    this.txtBankName = txtBankName;
    this.imgIdCardPreview = imgIdCardPreview;
    this.imgBookBankPreview = imgBookBankPreview;
    this.imgAttorneyPreview = imgAttorneyPreview;
    this.btnConfirm = btnConfirm;
    this.layoutLoading = layoutLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodCorporateAccConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the root element are not applied until
    // the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodCorporateAccConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below; passing the parent still lets the inflater
    // build layout params for the root from it.
    View root = inflater.inflate(R.layout.activity_cod_corporate_acc_confirm_info, parent, false);
    if (attachToParent) {
      // parent is marked Nullable but is dereferenced here, so attachToParent true requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodCorporateAccConfirmBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a failed lookup it names exactly the
    // missing view.
    int id;
    // Labeled block: a break skips the constructor and falls through to the throw after the block,
    // so the first missing view in this order is the one reported. Example: if txtTaxId is absent,
    // id equals R.id.txtTaxId at the break, and none of the later lookups run.
    missingId: {
      id = R.id.add_companied_confirm_title_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.add_companied_confirm_title_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.txtCompanyName;
      TextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txtTaxId;
      TextView txtTaxId = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxId == null) {
        break missingId;
      }

      id = R.id.txtMobileNo;
      TextView txtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNo == null) {
        break missingId;
      }

      id = R.id.add_companied_confirm_edit_image;
      ImageView imgProfilePreview = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePreview == null) {
        break missingId;
      }

      id = R.id.txtAccountName;
      TextView txtAccountName = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountName == null) {
        break missingId;
      }

      id = R.id.txtAccountNumber;
      TextView txtAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountNumber == null) {
        break missingId;
      }

      id = R.id.txtBankCode;
      TextView txtBankCode = ViewBindings.findChildViewById(rootView, id);
      if (txtBankCode == null) {
        break missingId;
      }

      id = R.id.txtBankName;
      TextView txtBankName = ViewBindings.findChildViewById(rootView, id);
      if (txtBankName == null) {
        break missingId;
      }

      id = R.id.add_companied_confirm_edit_idcard;
      ImageView imgIdCardPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgIdCardPreview == null) {
        break missingId;
      }

      id = R.id.add_companied_confirm_edit_bankbook;
      ImageView imgBookBankPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgBookBankPreview == null) {
        break missingId;
      }

      id = R.id.add_companied_confirm_edit_attorney;
      ImageView imgAttorneyPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgAttorneyPreview == null) {
        break missingId;
      }

      id = R.id.add_companied_confirm_btn;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      // Looked up as a plain View because only the included layout's root is needed here; its
      // typed children come from the nested binding.
      View layoutLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingView == null) {
        break missingId;
      }
      LayoutLoadingBinding layoutLoading = LayoutLoadingBinding.bind(layoutLoadingView);

      // Casts the root to LinearLayout, so a root of another type throws ClassCastException here
      // even when every child was found.
      return new ActivityCodCorporateAccConfirmBinding((LinearLayout) rootView, btnBack, btnClose, txtCompanyName, txtTaxId, txtMobileNo, imgProfilePreview, txtAccountName, txtAccountNumber, txtBankCode, txtBankName, imgIdCardPreview, imgBookBankPreview, imgAttorneyPreview, btnConfirm, layoutLoading);
    }
    // Converts the failing numeric ID into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException to match the null lookup that caused it; the layout and
    // this class must declare the same IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the personal account confirmation screen: a toolbar; text views for the name,
 * ID card number, phone number and address parts; image views beside some of them; a certificate
 * image area with an included preview layout; and three buttons. inflate inflates the layout
 * detached, optionally attaches it, and delegates to bind. bind resolves sixteen child views by ID
 * and turns the included preview layout into its own LayoutPreviewImagesBinding. The first absent
 * ID aborts the whole lookup with a NullPointerException naming it, so a returned instance has
 * every field set.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the activity_cod_personal_acc_confirm layout (CodPersonalAccConfirmActivity).
 */
public final class ActivityCodPersonalAccConfirmBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot and cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to ID tbCodPersonalMobileManageAccConfirm, unlike the shared toolbar ID used by the
   * other bindings here.
   */
  @NonNull
  public final Toolbar tbCodPersonalMobileManageAccConfirm;

  @NonNull
  public final TextView tvCodPersonalMobilePhoneConfirmName;

  @NonNull
  public final TextView tvCodPersonalMobilePhoneConfirmIdCardNo;

  /**
   * Bound to ID iv_cod_personal_mobile_phone_confirm_id_card; this layout mixes camelCase IDs such
   * as tvCodPersonalMobilePhoneConfirmName with snake_case ones, and the field takes the camelCase
   * form either way.
   */
  @NonNull
  public final ImageView ivCodPersonalMobilePhoneConfirmIdCard;

  @NonNull
  public final TextView tvCodPersonalMobilePhoneConfirmPhoneNumber;

  /**
   * Bound to snake_case ID iv_cod_personal_mobile_phone_confirm_phone_number, next to the
   * camelCase ID of the phone number text view.
   */
  @NonNull
  public final ImageView ivCodPersonalMobilePhoneConfirmPhoneNumber;

  /**
   * The sub-district, district, province and zip code text views hold separate address parts, each
   * bound to a camelCase ID.
   */
  @NonNull
  public final TextView tvCodPersonalMobilePhoneConfirmSubDistrict;

  @NonNull
  public final TextView tvCodPersonalMobilePhoneConfirmDistrict;

  @NonNull
  public final TextView tvCodPersonalMobilePhoneConfirmProvince;

  @NonNull
  public final TextView tvCodPersonalMobilePhoneConfirmZipCode;

  /**
   * Bound to snake_case ID iv_cod_personal_mobile_phone_confirm_address_edge.
   */
  @NonNull
  public final ImageView ivCodPersonalMobilePhoneConfirmAddressEdge;

  /**
   * Container for the certificate images, bound separately from the included preview layout.
   */
  @NonNull
  public final LinearLayout lyImgCert;

  /**
   * Nested binding built by LayoutPreviewImagesBinding.bind on the included view, so the preview
   * layout's own required views must also be present.
   */
  @NonNull
  public final LayoutPreviewImagesBinding incPrevImgCodPersonalMobileManagerRegisterCod;

  /**
   * All three buttons are bound to snake_case IDs starting with
   * btn_cod_personal_mobile_phone_confirm_.
   */
  @NonNull
  public final MaterialButton btnCodPersonalMobilePhoneConfirmViewProfile;

  @NonNull
  public final MaterialButton btnCodPersonalMobilePhoneConfirmManageProfile;

  @NonNull
  public final MaterialButton btnCodPersonalMobilePhoneConfirmConfirm;

  /**
   * Private, so instances come only from bind once every view is found.
   */
  private ActivityCodPersonalAccConfirmBinding(@NonNull LinearLayout rootView, @NonNull Toolbar tbCodPersonalMobileManageAccConfirm, @NonNull TextView tvCodPersonalMobilePhoneConfirmName, @NonNull TextView tvCodPersonalMobilePhoneConfirmIdCardNo, @NonNull ImageView ivCodPersonalMobilePhoneConfirmIdCard, @NonNull TextView tvCodPersonalMobilePhoneConfirmPhoneNumber, @NonNull ImageView ivCodPersonalMobilePhoneConfirmPhoneNumber, @NonNull TextView tvCodPersonalMobilePhoneConfirmSubDistrict, @NonNull TextView tvCodPersonalMobilePhoneConfirmDistrict, @NonNull TextView tvCodPersonalMobilePhoneConfirmProvince, @NonNull TextView tvCodPersonalMobilePhoneConfirmZipCode, @NonNull ImageView ivCodPersonalMobilePhoneConfirmAddressEdge, @NonNull LinearLayout lyImgCert, @NonNull LayoutPreviewImagesBinding incPrevImgCodPersonalMobileManagerRegisterCod, @NonNull MaterialButton btnCodPersonalMobilePhoneConfirmViewProfile, @NonNull MaterialButton btnCodPersonalMobilePhoneConfirmManageProfile, @NonNull MaterialButton btnCodPersonalMobilePhoneConfirmConfirm) {
    this.rootView = rootView;
    this.tbCodPersonalMobileManageAccConfirm = tbCodPersonalMobileManageAccConfirm;
    this.tvCodPersonalMobilePhoneConfirmName = tvCodPersonalMobilePhoneConfirmName;
    this.tvCodPersonalMobilePhoneConfirmIdCardNo = tvCodPersonalMobilePhoneConfirmIdCardNo;
    this.ivCodPersonalMobilePhoneConfirmIdCard = ivCodPersonalMobilePhoneConfirmIdCard;
    this.tvCodPersonalMobilePhoneConfirmPhoneNumber = tvCodPersonalMobilePhoneConfirmPhoneNumber;
    this.ivCodPersonalMobilePhoneConfirmPhoneNumber = ivCodPersonalMobilePhoneConfirmPhoneNumber;
    this.tvCodPersonalMobilePhoneConfirmSubDistrict = tvCodPersonalMobilePhoneConfirmSubDistrict;
    this.tvCodPersonalMobilePhoneConfirmDistrict = tvCodPersonalMobilePhoneConfirmDistrict;
    this.tvCodPersonalMobilePhoneConfirmProvince = tvCodPersonalMobilePhoneConfirmProvince;
    this.tvCodPersonalMobilePhoneConfirmZipCode = tvCodPersonalMobilePhoneConfirmZipCode;
    this.ivCodPersonalMobilePhoneConfirmAddressEdge = ivCodPersonalMobilePhoneConfirmAddressEdge;
    this.lyImgCert = lyImgCert;
    this.incPrevImgCodPersonalMobileManagerRegisterCod = incPrevImgCodPersonalMobileManagerRegisterCod;
    this.btnCodPersonalMobilePhoneConfirmViewProfile = btnCodPersonalMobilePhoneConfirmViewProfile;
    this.btnCodPersonalMobilePhoneConfirmManageProfile = btnCodPersonalMobilePhoneConfirmManageProfile;
    this.btnCodPersonalMobilePhoneConfirmConfirm = btnCodPersonalMobilePhoneConfirmConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodPersonalAccConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the root element are not applied at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodPersonalAccConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the attachment below happens only on request; the parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_cod_personal_acc_confirm, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, since parent is dereferenced.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodPersonalAccConfirmBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so on failure it names the view that was not found.
    int id;
    // Labeled block: every break exits to the throw below, and only the final return leaves the
    // method normally. Example: if lyImgCert is missing, id equals R.id.lyImgCert at the break,
    // and the preview and button lookups never run.
    missingId: {
      id = R.id.tbCodPersonalMobileManageAccConfirm;
      Toolbar tbCodPersonalMobileManageAccConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tbCodPersonalMobileManageAccConfirm == null) {
        break missingId;
      }

      id = R.id.tvCodPersonalMobilePhoneConfirmName;
      TextView tvCodPersonalMobilePhoneConfirmName = ViewBindings.findChildViewById(rootView, id);
      if (tvCodPersonalMobilePhoneConfirmName == null) {
        break missingId;
      }

      id = R.id.tvCodPersonalMobilePhoneConfirmIdCardNo;
      TextView tvCodPersonalMobilePhoneConfirmIdCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCodPersonalMobilePhoneConfirmIdCardNo == null) {
        break missingId;
      }

      // Looks up a snake_case ID while the field uses the camelCase form; editing the ID in the
      // layout means editing it here too.
      id = R.id.iv_cod_personal_mobile_phone_confirm_id_card;
      ImageView ivCodPersonalMobilePhoneConfirmIdCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCodPersonalMobilePhoneConfirmIdCard == null) {
        break missingId;
      }

      id = R.id.tvCodPersonalMobilePhoneConfirmPhoneNumber;
      TextView tvCodPersonalMobilePhoneConfirmPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCodPersonalMobilePhoneConfirmPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_cod_personal_mobile_phone_confirm_phone_number;
      ImageView ivCodPersonalMobilePhoneConfirmPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivCodPersonalMobilePhoneConfirmPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvCodPersonalMobilePhoneConfirmSubDistrict;
      TextView tvCodPersonalMobilePhoneConfirmSubDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvCodPersonalMobilePhoneConfirmSubDistrict == null) {
        break missingId;
      }

      id = R.id.tvCodPersonalMobilePhoneConfirmDistrict;
      TextView tvCodPersonalMobilePhoneConfirmDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvCodPersonalMobilePhoneConfirmDistrict == null) {
        break missingId;
      }

      id = R.id.tvCodPersonalMobilePhoneConfirmProvince;
      TextView tvCodPersonalMobilePhoneConfirmProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvCodPersonalMobilePhoneConfirmProvince == null) {
        break missingId;
      }

      id = R.id.tvCodPersonalMobilePhoneConfirmZipCode;
      TextView tvCodPersonalMobilePhoneConfirmZipCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCodPersonalMobilePhoneConfirmZipCode == null) {
        break missingId;
      }

      id = R.id.iv_cod_personal_mobile_phone_confirm_address_edge;
      ImageView ivCodPersonalMobilePhoneConfirmAddressEdge = ViewBindings.findChildViewById(rootView, id);
      if (ivCodPersonalMobilePhoneConfirmAddressEdge == null) {
        break missingId;
      }

      id = R.id.lyImgCert;
      LinearLayout lyImgCert = ViewBindings.findChildViewById(rootView, id);
      if (lyImgCert == null) {
        break missingId;
      }

      // Fetched as a plain View because the included layout's children are resolved by the nested
      // binding, not here.
      id = R.id.incPrevImgCodPersonalMobileManagerRegisterCod;
      View incPrevImgCodPersonalMobileManagerRegisterCodView = ViewBindings.findChildViewById(rootView, id);
      if (incPrevImgCodPersonalMobileManagerRegisterCodView == null) {
        break missingId;
      }
      // Can throw its own missing-view error if the included layout lacks a required child, after
      // this lookup has already succeeded.
      LayoutPreviewImagesBinding incPrevImgCodPersonalMobileManagerRegisterCod = LayoutPreviewImagesBinding.bind(incPrevImgCodPersonalMobileManagerRegisterCodView);

      // The three button lookups run last, so a missing button is reported only when every earlier
      // view was found.
      id = R.id.btn_cod_personal_mobile_phone_confirm_view_profile;
      MaterialButton btnCodPersonalMobilePhoneConfirmViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnCodPersonalMobilePhoneConfirmViewProfile == null) {
        break missingId;
      }

      id = R.id.btn_cod_personal_mobile_phone_confirm_manage_profile;
      MaterialButton btnCodPersonalMobilePhoneConfirmManageProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnCodPersonalMobilePhoneConfirmManageProfile == null) {
        break missingId;
      }

      id = R.id.btn_cod_personal_mobile_phone_confirm_confirm;
      MaterialButton btnCodPersonalMobilePhoneConfirmConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnCodPersonalMobilePhoneConfirmConfirm == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast requires the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityCodPersonalAccConfirmBinding((LinearLayout) rootView, tbCodPersonalMobileManageAccConfirm, tvCodPersonalMobilePhoneConfirmName, tvCodPersonalMobilePhoneConfirmIdCardNo, ivCodPersonalMobilePhoneConfirmIdCard, tvCodPersonalMobilePhoneConfirmPhoneNumber, ivCodPersonalMobilePhoneConfirmPhoneNumber, tvCodPersonalMobilePhoneConfirmSubDistrict, tvCodPersonalMobilePhoneConfirmDistrict, tvCodPersonalMobilePhoneConfirmProvince, tvCodPersonalMobilePhoneConfirmZipCode, ivCodPersonalMobilePhoneConfirmAddressEdge, lyImgCert, incPrevImgCodPersonalMobileManagerRegisterCod, btnCodPersonalMobilePhoneConfirmViewProfile, btnCodPersonalMobilePhoneConfirmManageProfile, btnCodPersonalMobilePhoneConfirmConfirm);
    }
    // Converts the failing numeric ID to its package:type/name resource name so the message
    // identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, matching the null lookup that caused it; the layout and this
    // class must declare the same IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

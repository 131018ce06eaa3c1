/*
 * Gives typed access to the corporate profile entry screen's toolbar, image picker area, text
 * fields and next button. inflate inflates the layout without attaching it, adds it to the parent
 * if asked, and then delegates to bind; bind also works on a root inflated elsewhere. bind looks
 * up eight required children in a fixed order. If one is absent, it throws and names the first
 * absent ID, rather than returning a binding with a null field.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;
import mehdi.sakout.fancybuttons.FancyButton;

/**
 * View binding for the activity_cod_corporate_acc_profile layout (CodCorporateAccProfileActivity).
 */
public final class ActivityCodCorporateAccProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound to ID add_companied_god_image_pick, which does not match the field name.
   */
  @NonNull
  public final FrameLayout layoutImagePick;

  @NonNull
  public final ImageView imgProfile;

  /**
   * Bound to ID frameRegister, separate from layoutImagePick even though both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout frameRegister;

  @NonNull
  public final EditText edtCompanyName;

  @NonNull
  public final EditText edtTaxId;

  @NonNull
  public final EditText edtMobileNo;

  /**
   * A FancyButton, not a platform or Material button, so its API differs from the buttons in the
   * other bindings; it is bound to ID add_companied_god_next_btn.
   */
  @NonNull
  public final FancyButton btnNext;

  private ActivityCodCorporateAccProfileBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull FrameLayout layoutImagePick, @NonNull ImageView imgProfile, @NonNull FrameLayout frameRegister, @NonNull EditText edtCompanyName, @NonNull EditText edtTaxId, @NonNull EditText edtMobileNo, @NonNull FancyButton btnNext) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.layoutImagePick = layoutImagePick;
    this.imgProfile = imgProfile;
    this.frameRegister = frameRegister;
    this.edtCompanyName = edtCompanyName;
    this.edtTaxId = edtTaxId;
    this.edtMobileNo = edtMobileNo;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodCorporateAccProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodCorporateAccProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the attachToParent flag is applied by hand below, which requires a
    // non-null parent when it is true.
    View root = inflater.inflate(R.layout.activity_cod_corporate_acc_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodCorporateAccProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left at the missing view's ID, and success returns
    // from inside the block, so reaching the code after the block always means failure.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The lookup order here sets which ID is reported when several are missing: the earliest one
      // wins.
      id = R.id.add_companied_god_image_pick;
      FrameLayout layoutImagePick = ViewBindings.findChildViewById(rootView, id);
      if (layoutImagePick == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.frameRegister;
      FrameLayout frameRegister = ViewBindings.findChildViewById(rootView, id);
      if (frameRegister == null) {
        break missingId;
      }

      id = R.id.edtCompanyName;
      EditText edtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (edtCompanyName == null) {
        break missingId;
      }

      id = R.id.edtTaxId;
      EditText edtTaxId = ViewBindings.findChildViewById(rootView, id);
      if (edtTaxId == null) {
        break missingId;
      }

      id = R.id.edtMobileNo;
      EditText edtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNo == null) {
        break missingId;
      }

      id = R.id.add_companied_god_next_btn;
      FancyButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityCodCorporateAccProfileBinding((LinearLayout) rootView, toolbar, layoutImagePick, imgProfile, frameRegister, edtCompanyName, edtTaxId, edtMobileNo, btnNext);
    }
    // Turns the numeric ID into its readable resource name so the error identifies the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

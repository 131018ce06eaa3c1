/*
 * Inflates or wraps the corporate COD bank account layout and binds sixteen required views. They
 * are a toolbar, two FancyButton controls, three EditText fields, three groups each made of a
 * MaterialButton, an ImageView and a FrameLayout, and one more MaterialButton. The inflate
 * overloads create the root and defer to bind, which checks ids in a fixed order and throws at the
 * first one missing, naming it.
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
import com.google.android.material.button.MaterialButton;
import kerry.express.th.mobile.tracking.R;
import mehdi.sakout.fancybuttons.FancyButton;

/**
 * View binding for the activity_cod_corporate_acc_bank layout (CodCorporateAccBankActivity).
 */
public final class ActivityCodCorporateAccBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A FancyButton from the fancybuttons library, read from R.id.btn_select_bank. Several fields in
   * this class use camel-case names for snake-case ids, so search the layouts by the id names used
   * in bind.
   */
  @NonNull
  public final FancyButton btnSelectBank;

  @NonNull
  public final EditText edtAccountNo;

  @NonNull
  public final EditText edtAccountName;

  @NonNull
  public final EditText edtBankBranch;

  /**
   * Read from R.id.btn_bookbank and grouped with imgBookBank and frameBookBank. The id-card and
   * attorney groups follow the same button, image and frame pattern.
   */
  @NonNull
  public final MaterialButton btnBookBank;

  @NonNull
  public final ImageView imgBookBank;

  @NonNull
  public final FrameLayout frameBookBank;

  /**
   * Filled from R.id.btn_idcard, not from an id named after the field.
   */
  @NonNull
  public final MaterialButton btnIdFront;

  @NonNull
  public final ImageView imgIdFront;

  @NonNull
  public final FrameLayout frameIdFront;

  @NonNull
  public final MaterialButton btnAttorney;

  @NonNull
  public final ImageView imgAttorney;

  @NonNull
  public final FrameLayout frameAttorney;

  @NonNull
  public final MaterialButton btnConsent;

  @NonNull
  public final FancyButton btnNext;

  private ActivityCodCorporateAccBankBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull FancyButton btnSelectBank, @NonNull EditText edtAccountNo, @NonNull EditText edtAccountName, @NonNull EditText edtBankBranch, @NonNull MaterialButton btnBookBank, @NonNull ImageView imgBookBank, @NonNull FrameLayout frameBookBank, @NonNull MaterialButton btnIdFront, @NonNull ImageView imgIdFront, @NonNull FrameLayout frameIdFront, @NonNull MaterialButton btnAttorney, @NonNull ImageView imgAttorney, @NonNull FrameLayout frameAttorney, @NonNull MaterialButton btnConsent, @NonNull FancyButton btnNext) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.btnSelectBank = btnSelectBank;
    this.edtAccountNo = edtAccountNo;
    this.edtAccountName = edtAccountName;
    this.edtBankBranch = edtBankBranch;
    this.btnBookBank = btnBookBank;
    this.imgBookBank = imgBookBank;
    this.frameBookBank = frameBookBank;
    this.btnIdFront = btnIdFront;
    this.imgIdFront = imgIdFront;
    this.frameIdFront = frameIdFront;
    this.btnAttorney = btnAttorney;
    this.imgAttorney = imgAttorney;
    this.frameAttorney = frameAttorney;
    this.btnConsent = btnConsent;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodCorporateAccBankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodCorporateAccBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, so root is the layout's top view. When attachToParent
    // is true, root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_cod_corporate_acc_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodCorporateAccBankBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so the break leaves id on the view that was not found. For
    // example, with btn_attorney missing, the eleven earlier lookups succeed and the message names
    // btn_attorney.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.btn_select_bank;
      // The local's type drives the cast: a view under btn_select_bank that is not a FancyButton
      // throws ClassCastException instead of the missing-view error.
      FancyButton btnSelectBank = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectBank == null) {
        break missingId;
      }

      id = R.id.edtAccountNo;
      EditText edtAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (edtAccountNo == null) {
        break missingId;
      }

      id = R.id.edtAccountName;
      EditText edtAccountName = ViewBindings.findChildViewById(rootView, id);
      if (edtAccountName == null) {
        break missingId;
      }

      id = R.id.edtBankBranch;
      EditText edtBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (edtBankBranch == null) {
        break missingId;
      }

      id = R.id.btn_bookbank;
      MaterialButton btnBookBank = ViewBindings.findChildViewById(rootView, id);
      if (btnBookBank == null) {
        break missingId;
      }

      id = R.id.imgBookBank;
      ImageView imgBookBank = ViewBindings.findChildViewById(rootView, id);
      if (imgBookBank == null) {
        break missingId;
      }

      id = R.id.frameBookBank;
      FrameLayout frameBookBank = ViewBindings.findChildViewById(rootView, id);
      if (frameBookBank == null) {
        break missingId;
      }

      id = R.id.btn_idcard;
      MaterialButton btnIdFront = ViewBindings.findChildViewById(rootView, id);
      if (btnIdFront == null) {
        break missingId;
      }

      id = R.id.imgIdFront;
      ImageView imgIdFront = ViewBindings.findChildViewById(rootView, id);
      if (imgIdFront == null) {
        break missingId;
      }

      id = R.id.frameIdFront;
      FrameLayout frameIdFront = ViewBindings.findChildViewById(rootView, id);
      if (frameIdFront == null) {
        break missingId;
      }

      id = R.id.btn_attorney;
      MaterialButton btnAttorney = ViewBindings.findChildViewById(rootView, id);
      if (btnAttorney == null) {
        break missingId;
      }

      id = R.id.imgAttorney;
      ImageView imgAttorney = ViewBindings.findChildViewById(rootView, id);
      if (imgAttorney == null) {
        break missingId;
      }

      id = R.id.frameAttorney;
      FrameLayout frameAttorney = ViewBindings.findChildViewById(rootView, id);
      if (frameAttorney == null) {
        break missingId;
      }

      id = R.id.btn_consent;
      MaterialButton btnConsent = ViewBindings.findChildViewById(rootView, id);
      if (btnConsent == null) {
        break missingId;
      }

      id = R.id.btn_next;
      FancyButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The root cast makes a top-level view that
      // is not a LinearLayout fail with ClassCastException.
      return new ActivityCodCorporateAccBankBinding((LinearLayout) rootView, toolbar, btnSelectBank, edtAccountNo, edtAccountName, edtBankBranch, btnBookBank, imgBookBank, frameBookBank, btnIdFront, imgIdFront, frameIdFront, btnAttorney, imgAttorney, frameAttorney, btnConsent, btnNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never holds a binding with any of these
    // sixteen fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

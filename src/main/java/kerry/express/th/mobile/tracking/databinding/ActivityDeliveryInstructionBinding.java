/*
 * Gives typed access to the activity_delivery_instruction view tree: a LinearLayout root plus 19
 * required children. These are a Toolbar, three plain Views, two Buttons, three ImageViews, three
 * EditTexts, six TextViews and one LinearLayout. Callers get an instance from one of the inflate
 * overloads, which inflate the layout and pass the result to bind, or by calling bind on a tree
 * they already hold. bind searches for each child by id in a fixed order and stops at the first
 * miss. The private constructor only stores what bind found, so a finished binding always has
 * every field set.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the activity_delivery_instruction layout.
 */
public final class ActivityDeliveryInstructionBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it, and bind casts the incoming view to LinearLayout to fill
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * add_item, add_item1 and add_item2 are typed as plain View, so their lookups accept any widget
   * the layout places under those ids, and callers get only View methods without a cast.
   */
  @NonNull
  public final View addItem;

  @NonNull
  public final View addItem1;

  @NonNull
  public final View addItem2;

  @NonNull
  public final Button btnConfirm;

  /**
   * The three checkbox fields are ImageViews, so they have no checked state from their view class;
   * any on or off look has to be set on the image itself.
   */
  @NonNull
  public final ImageView ivCheckboxLeaveHome;

  @NonNull
  public final ImageView ivCheckboxSentAtReception;

  @NonNull
  public final ImageView ivCheckboxSentToThird;

  @NonNull
  public final Button btnResetForm;

  @NonNull
  public final EditText editTextContactName;

  @NonNull
  public final EditText editTextContactNumber;

  @NonNull
  public final TextView txtLeaveHome;

  @NonNull
  public final TextView tvDescLeaveHome;

  @NonNull
  public final TextView txtSentAtReception;

  @NonNull
  public final TextView tvDescSentAtReception;

  @NonNull
  public final TextView txtSentToThird;

  @NonNull
  public final TextView tvDescSentToThird;

  @NonNull
  public final LinearLayout layoutThirdPartyDetail;

  @NonNull
  public final EditText etNote;

  /**
   * Performs no checks of its own; being private, it is reached only from bind, which passes it
   * views that were all found.
   */
  private ActivityDeliveryInstructionBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull View addItem, @NonNull View addItem1, @NonNull View addItem2, @NonNull Button btnConfirm, @NonNull ImageView ivCheckboxLeaveHome, @NonNull ImageView ivCheckboxSentAtReception, @NonNull ImageView ivCheckboxSentToThird, @NonNull Button btnResetForm, @NonNull EditText editTextContactName, @NonNull EditText editTextContactNumber, @NonNull TextView txtLeaveHome, @NonNull TextView tvDescLeaveHome, @NonNull TextView txtSentAtReception, @NonNull TextView tvDescSentAtReception, @NonNull TextView txtSentToThird, @NonNull TextView tvDescSentToThird, @NonNull LinearLayout layoutThirdPartyDetail, @NonNull EditText etNote) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.addItem = addItem;
    this.addItem1 = addItem1;
    this.addItem2 = addItem2;
    this.btnConfirm = btnConfirm;
    this.ivCheckboxLeaveHome = ivCheckboxLeaveHome;
    this.ivCheckboxSentAtReception = ivCheckboxSentAtReception;
    this.ivCheckboxSentToThird = ivCheckboxSentToThird;
    this.btnResetForm = btnResetForm;
    this.editTextContactName = editTextContactName;
    this.editTextContactNumber = editTextContactNumber;
    this.txtLeaveHome = txtLeaveHome;
    this.tvDescLeaveHome = tvDescLeaveHome;
    this.txtSentAtReception = txtSentAtReception;
    this.tvDescSentAtReception = tvDescSentAtReception;
    this.txtSentToThird = txtSentToThird;
    this.tvDescSentToThird = tvDescSentToThird;
    this.layoutThirdPartyDetail = layoutThirdPartyDetail;
    this.etNote = etNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root keeps only the
    // layout params set on it in the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout params come from parent.
    // addView then attaches it only on request, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_delivery_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryInstructionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every failed lookup: each break jumps past the return
    // straight to the exception, with id still set to the view that was missing.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Field names differ from several ids here (add_item becomes addItem, btn_Confirm becomes
      // btnConfirm, btn_reset_form becomes btnResetForm), so search the layout by the R.id name
      // when changing it.
      id = R.id.add_item;
      View addItem = ViewBindings.findChildViewById(rootView, id);
      if (addItem == null) {
        break missingId;
      }

      id = R.id.add_item1;
      View addItem1 = ViewBindings.findChildViewById(rootView, id);
      if (addItem1 == null) {
        break missingId;
      }

      id = R.id.add_item2;
      View addItem2 = ViewBindings.findChildViewById(rootView, id);
      if (addItem2 == null) {
        break missingId;
      }

      id = R.id.btn_Confirm;
      // Each local's declared type is enforced when the lookup result is assigned. A view with the
      // right id but the wrong class, such as a TextView under btn_Confirm, throws
      // ClassCastException here, not the missing-view exception.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Order decides the message: if both ivCheckboxLeaveHome and etNote were absent, the
      // exception names ivCheckboxLeaveHome, because it is searched first and the block exits
      // there.
      id = R.id.ivCheckboxLeaveHome;
      ImageView ivCheckboxLeaveHome = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckboxLeaveHome == null) {
        break missingId;
      }

      id = R.id.ivCheckboxSentAtReception;
      ImageView ivCheckboxSentAtReception = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckboxSentAtReception == null) {
        break missingId;
      }

      id = R.id.ivCheckboxSentToThird;
      ImageView ivCheckboxSentToThird = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckboxSentToThird == null) {
        break missingId;
      }

      id = R.id.btn_reset_form;
      Button btnResetForm = ViewBindings.findChildViewById(rootView, id);
      if (btnResetForm == null) {
        break missingId;
      }

      id = R.id.editTextContactName;
      EditText editTextContactName = ViewBindings.findChildViewById(rootView, id);
      if (editTextContactName == null) {
        break missingId;
      }

      id = R.id.editTextContactNumber;
      EditText editTextContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextContactNumber == null) {
        break missingId;
      }

      id = R.id.txtLeaveHome;
      TextView txtLeaveHome = ViewBindings.findChildViewById(rootView, id);
      if (txtLeaveHome == null) {
        break missingId;
      }

      id = R.id.tvDescLeaveHome;
      TextView tvDescLeaveHome = ViewBindings.findChildViewById(rootView, id);
      if (tvDescLeaveHome == null) {
        break missingId;
      }

      id = R.id.txtSentAtReception;
      TextView txtSentAtReception = ViewBindings.findChildViewById(rootView, id);
      if (txtSentAtReception == null) {
        break missingId;
      }

      id = R.id.tvDescSentAtReception;
      TextView tvDescSentAtReception = ViewBindings.findChildViewById(rootView, id);
      if (tvDescSentAtReception == null) {
        break missingId;
      }

      id = R.id.txtSentToThird;
      TextView txtSentToThird = ViewBindings.findChildViewById(rootView, id);
      if (txtSentToThird == null) {
        break missingId;
      }

      id = R.id.tvDescSentToThird;
      TextView tvDescSentToThird = ViewBindings.findChildViewById(rootView, id);
      if (tvDescSentToThird == null) {
        break missingId;
      }

      id = R.id.layoutThirdPartyDetail;
      LinearLayout layoutThirdPartyDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutThirdPartyDetail == null) {
        break missingId;
      }

      id = R.id.etNote;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      // Reached only when all 19 lookups returned non-null; the root cast can still throw if the
      // layout's top-level view is not a LinearLayout.
      return new ActivityDeliveryInstructionBinding((LinearLayout) rootView, toolbar, addItem, addItem1, addItem2, btnConfirm, ivCheckboxLeaveHome, ivCheckboxSentAtReception, ivCheckboxSentToThird, btnResetForm, editTextContactName, editTextContactNumber, txtLeaveHome, tvDescLeaveHome, txtSentAtReception, tvDescSentAtReception, txtSentToThird, tvDescSentToThird, layoutThirdPartyDetail, etNote);
    }
    // getResourceName turns the missing id into its full package:type/entry name, so the exception
    // text identifies the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

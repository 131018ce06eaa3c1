/*
 * Gives typed access to the activity_edit_billing_info view tree: a LinearLayout root with 11
 * required children, namely a Toolbar, eight TextViews, one LinearLayout and a MaterialButton.
 * Both inflate overloads delegate to bind. bind finds each child by resource id in a fixed order
 * and hands the full set to the private constructor. Any child that is absent stops the process
 * with an exception naming its id, so no partly filled binding is ever returned. The public fields
 * are final and set once, so callers read and change the views but cannot swap them.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * View binding for the activity_edit_billing_info layout (EditBillingInfoActivity).
 */
public final class ActivityEditBillingInfoBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; its LinearLayout type comes from the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView memberNoText;

  @NonNull
  public final TextView memberNoValueText;

  @NonNull
  public final TextView bankAccountNameText;

  @NonNull
  public final TextView bankAccountNoText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final LinearLayout taxContainer;

  @NonNull
  public final TextView taxIdText;

  @NonNull
  public final TextView branchCodeText;

  /**
   * MaterialButton comes from the Material Components library, so the layout must place that
   * class, or a subclass, under editButton for bind to succeed.
   */
  @NonNull
  public final MaterialButton editButton;

  private ActivityEditBillingInfoBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView nameText, @NonNull TextView memberNoText, @NonNull TextView memberNoValueText, @NonNull TextView bankAccountNameText, @NonNull TextView bankAccountNoText, @NonNull TextView addressText, @NonNull LinearLayout taxContainer, @NonNull TextView taxIdText, @NonNull TextView branchCodeText, @NonNull MaterialButton editButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.nameText = nameText;
    this.memberNoText = memberNoText;
    this.memberNoValueText = memberNoValueText;
    this.bankAccountNameText = bankAccountNameText;
    this.bankAccountNoText = bankAccountNoText;
    this.addressText = addressText;
    this.taxContainer = taxContainer;
    this.taxIdText = taxIdText;
    this.branchCodeText = branchCodeText;
    this.editButton = editButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBillingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the returned root,
    // for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBillingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params, since the inflater is told not to
    // attach. Attachment happens in the next step, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_billing_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBillingInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so whichever search returns null leaves its own id behind when
    // the break jumps to the exception below.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.memberNoText;
      TextView memberNoText = ViewBindings.findChildViewById(rootView, id);
      if (memberNoText == null) {
        break missingId;
      }

      id = R.id.memberNoValueText;
      TextView memberNoValueText = ViewBindings.findChildViewById(rootView, id);
      if (memberNoValueText == null) {
        break missingId;
      }

      id = R.id.bankAccountNameText;
      TextView bankAccountNameText = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNameText == null) {
        break missingId;
      }

      id = R.id.bankAccountNoText;
      TextView bankAccountNoText = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNoText == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.taxContainer;
      // An assignment to a typed local checks the class, so a view found under taxContainer that
      // is not a LinearLayout throws ClassCastException instead of reaching the missing-view path.
      LinearLayout taxContainer = ViewBindings.findChildViewById(rootView, id);
      if (taxContainer == null) {
        break missingId;
      }

      id = R.id.taxIdText;
      TextView taxIdText = ViewBindings.findChildViewById(rootView, id);
      if (taxIdText == null) {
        break missingId;
      }

      id = R.id.branchCodeText;
      TextView branchCodeText = ViewBindings.findChildViewById(rootView, id);
      if (branchCodeText == null) {
        break missingId;
      }

      id = R.id.editButton;
      MaterialButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      // Runs only after all 11 lookups succeed; the root cast is the last check, and a
      // non-LinearLayout root throws ClassCastException here.
      return new ActivityEditBillingInfoBinding((LinearLayout) rootView, toolbar, nameText, memberNoText, memberNoValueText, bankAccountNameText, bankAccountNoText, addressText, taxContainer, taxIdText, branchCodeText, editButton);
    }
    // Turns the failing id into its full resource name for the message; the order above decides
    // which id is reported when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

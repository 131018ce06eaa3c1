/*
 * Holds direct references to the title, footer, e-mail field and primary and secondary buttons of
 * the dialog_request_export_ongoing layout. Both inflate overloads pass the new tree to bind. bind
 * resolves the five views by id and returns a binding only when every one is present.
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
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the dialog_request_export_ongoing layout.
 */
public final class DialogRequestExportOngoingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button secondaryButton;

  /**
   * The only editable view in this binding. The binding itself stores no text.
   */
  @NonNull
  public final EditText editTextEmailExport;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Button primaryButton;

  /**
   * Argument order is secondary button, e-mail field, footer, title, primary button, matching
   * bind. The two Buttons share a type and so do the two TextViews, so a swap would still compile.
   */
  private DialogRequestExportOngoingBinding(@NonNull LinearLayout rootView, @NonNull Button secondaryButton, @NonNull EditText editTextEmailExport, @NonNull TextView footerView, @NonNull TextView titleView, @NonNull Button primaryButton) {
    this.rootView = rootView;
    this.secondaryButton = secondaryButton;
    this.editTextEmailExport = editTextEmailExport;
    this.footerView = footerView;
    this.titleView = titleView;
    this.primaryButton = primaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestExportOngoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestExportOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters suited to
    // parent. Attaching is then a separate addView step.
    View root = inflater.inflate(R.layout.dialog_request_export_ongoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestExportOngoingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups start with secondaryButton, so when it is missing the message names it even if
      // other views are missing too.
      id = R.id.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.editTextEmailExport;
      EditText editTextEmailExport = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmailExport == null) {
        break missingId;
      }

      id = R.id.footerView;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      return new DialogRequestExportOngoingBinding((LinearLayout) rootView, secondaryButton, editTextEmailExport, footerView, titleView, primaryButton);
    }
    // Reached only through a break above. The exception carries the full resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

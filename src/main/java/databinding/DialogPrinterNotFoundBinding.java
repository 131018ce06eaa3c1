/*
 * Binds dialog_printer_not_found, a LinearLayout root holding two required Buttons. inflate
 * creates the tree, and bind looks up secondaryButton then primaryButton, throwing a
 * NullPointerException naming the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the dialog_printer_not_found layout.
 */
public final class DialogPrinterNotFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up before primaryButton, so when both are missing the error names secondaryButton.
   */
  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button primaryButton;

  private DialogPrinterNotFoundBinding(@NonNull LinearLayout rootView, @NonNull Button secondaryButton, @NonNull Button primaryButton) {
    this.rootView = rootView;
    this.secondaryButton = secondaryButton;
    this.primaryButton = primaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrinterNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrinterNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than the inflater, so the root is never added twice.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_printer_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrinterNotFoundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // Only reached when both buttons were found. The root must be a LinearLayout, or the cast
      // throws.
      return new DialogPrinterNotFoundBinding((LinearLayout) rootView, secondaryButton, primaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

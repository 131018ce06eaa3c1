/*
 * Binds the dialog_available_receipt layout to a required TextView label and Button under a
 * LinearLayout root. The one-argument inflate passes no parent and no attaching to the full
 * inflate, which inflates the layout and hands its root to bind. bind looks up both views by id
 * and builds the binding, or throws naming the first id it cannot find. getRoot returns the root
 * for display.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the dialog_available_receipt layout.
 */
public final class DialogAvailableReceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final Button button;

  private DialogAvailableReceiptBinding(@NonNull LinearLayout rootView, @NonNull TextView label, @NonNull Button button) {
    this.rootView = rootView;
    this.label = label;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvailableReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvailableReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching gives correct layout params while leaving
    // attachment to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_available_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvailableReceiptBinding bind(@NonNull View rootView) {
    int id;
    // label is checked before button, so when both are absent the error names label. Each break
    // leaves id at the failing value and skips the constructor call.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new DialogAvailableReceiptBinding((LinearLayout) rootView, label, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

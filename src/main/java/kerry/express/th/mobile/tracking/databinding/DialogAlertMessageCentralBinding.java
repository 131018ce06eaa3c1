/*
 * Binds the dialog_alert_message_central layout to a caption TextView and an action Button under a
 * LinearLayout root. Either inflate overload inflates the layout and forwards its root to bind.
 * bind resolves both views by id and then calls the private constructor. A missing view makes bind
 * throw NullPointerException carrying that id's resource name, so a binding never holds a null
 * field.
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
 * View binding for the dialog_alert_message_central layout.
 */
public final class DialogAlertMessageCentralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final Button actionButton;

  private DialogAlertMessageCentralBinding(@NonNull LinearLayout rootView, @NonNull TextView captionText, @NonNull Button actionButton) {
    this.rootView = rootView;
    this.captionText = captionText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertMessageCentralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertMessageCentralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent contributes only layout params; addView then attaches
    // when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_alert_message_central, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertMessageCentralBinding bind(@NonNull View rootView) {
    int id;
    // captionText is resolved first, then actionButton. The first null lookup breaks out with id
    // left at that entry, for the message after the block.
    missingId: {
      id = R.id.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new DialogAlertMessageCentralBinding((LinearLayout) rootView, captionText, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

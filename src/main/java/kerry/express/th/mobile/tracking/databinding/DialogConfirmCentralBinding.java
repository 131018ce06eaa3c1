/*
 * Holds direct references to the message and description texts and the right and left buttons of
 * the dialog_confirm_central layout. Both inflate overloads feed the new tree into bind. bind
 * resolves each view by id in a fixed order and only then builds the binding.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the dialog_confirm_central layout.
 */
public final class DialogConfirmCentralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewDesc;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final Button leftButton;

  /**
   * Parameters put right before left, and description after message. The two TextViews share a
   * type and so do the two Buttons, so a wrong argument order in bind would compile and silently
   * swap the fields.
   */
  private DialogConfirmCentralBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewMessage, @NonNull TextView textViewDesc, @NonNull Button rightButton, @NonNull Button leftButton) {
    this.rootView = rootView;
    this.textViewMessage = textViewMessage;
    this.textViewDesc = textViewDesc;
    this.rightButton = rightButton;
    this.leftButton = leftButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmCentralBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmCentralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_central, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmCentralBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor call, and id then still
    // holds the id of that view. If textViewMessage and leftButton were both missing, only
    // textViewMessage would be named.
    missingId: {
      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textViewDesc;
      TextView textViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = R.id.rightButton;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.leftButton;
      Button leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      return new DialogConfirmCentralBinding((LinearLayout) rootView, textViewMessage, textViewDesc, rightButton, leftButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

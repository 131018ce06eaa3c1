/*
 * Binds the dialog_alert_location layout to two required buttons, secondButton and firstButton,
 * under a LinearLayout root. inflate creates the tree and passes its root to bind, which finds
 * both buttons by id and builds the binding or throws naming the absent id. Callers attach click
 * handling to the two public fields and show the view returned by getRoot.
 */
package kerry.express.th.mobile.tracking.databinding;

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
 * View binding for the dialog_alert_location layout.
 */
public final class DialogAlertLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button firstButton;

  private DialogAlertLocationBinding(@NonNull LinearLayout rootView, @NonNull Button secondButton, @NonNull Button firstButton) {
    this.rootView = rootView;
    this.secondButton = secondButton;
    this.firstButton = firstButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used for layout params only, and is attached
    // below when asked; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_alert_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertLocationBinding bind(@NonNull View rootView) {
    int id;
    // secondButton is looked up before firstButton, so a layout lacking both reports secondButton.
    // A break skips construction and leaves id at the failing value.
    missingId: {
      id = R.id.secondButton;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.firstButton;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      return new DialogAlertLocationBinding((LinearLayout) rootView, secondButton, firstButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

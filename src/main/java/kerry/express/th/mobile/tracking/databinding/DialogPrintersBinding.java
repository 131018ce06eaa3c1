/*
 * Holds direct references to two LinearLayout containers, two radio buttons and two buttons of the
 * dialog_printers layout. Inflation flows into bind, which resolves the six views in a fixed order
 * and stops at the first one missing. A returned binding therefore has every field set.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the dialog_printers layout, in the form that the build tools generate.
 */
public final class DialogPrintersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * layoutThree and firstRadio are each found independently by id. The binding keeps no link
   * between a container and a radio button.
   */
  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final LinearLayout layoutFour;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  /**
   * Parameter order matches the lookup order in bind. The LinearLayouts share a type, as do the
   * RadioButtons and the Buttons, so a misordered call would compile and bind a field to the wrong
   * view.
   */
  private DialogPrintersBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutThree, @NonNull RadioButton firstRadio, @NonNull LinearLayout layoutFour, @NonNull RadioButton secondRadio, @NonNull Button firstButton, @NonNull Button secondButton) {
    this.rootView = rootView;
    this.layoutThree = layoutThree;
    this.firstRadio = firstRadio;
    this.layoutFour = layoutFour;
    this.secondRadio = secondRadio;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrintersBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrintersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. When it is true, the view is attached
    // through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_printers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrintersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Six lookups run in this order. If layoutFour is missing, firstButton and secondButton are
      // not searched and the message names only layoutFour.
      id = R.id.layoutThree;
      LinearLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.firstRadio;
      RadioButton firstRadio = ViewBindings.findChildViewById(rootView, id);
      if (firstRadio == null) {
        break missingId;
      }

      id = R.id.layoutFour;
      LinearLayout layoutFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutFour == null) {
        break missingId;
      }

      id = R.id.secondRadio;
      RadioButton secondRadio = ViewBindings.findChildViewById(rootView, id);
      if (secondRadio == null) {
        break missingId;
      }

      id = R.id.firstButton;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      return new DialogPrintersBinding((LinearLayout) rootView, layoutThree, firstRadio, layoutFour, secondRadio, firstButton, secondButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

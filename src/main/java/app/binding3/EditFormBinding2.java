/*
 * Exposes the views of the edit_form layout, whose RelativeLayout root holds a FancyButton, two
 * LinearLayouts and two EditText fields. inflate builds the layout without attaching it,
 * optionally adds it to the parent, and hands the root to bind. bind resolves the five children in
 * a fixed order and stops at the first one not found, throwing a NullPointerException that names
 * its id.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kerry.express.th.mobile.tracking.R;
import mehdi.sakout.fancybuttons.FancyButton;

public final class EditFormBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FancyButton button;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText firstInput;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final LinearLayout footer;

  private EditFormBinding2(@NonNull RelativeLayout rootView, @NonNull FancyButton button,
      @NonNull LinearLayout container, @NonNull EditText firstInput,
      @NonNull EditText secondInput, @NonNull LinearLayout footer) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.footer = footer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching still lets the root's layout params be built for that
    // parent.
    View root = inflater.inflate(R.layout.edit_form, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFormBinding2 bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null breaks out with id still holding that
    // lookup's id. Only one missing view is reported even if several are absent.
    missingId: {
      id = R.id.button;
      FancyButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.first_input;
      EditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.second_input;
      EditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new EditFormBinding2((RelativeLayout) rootView, button, container, firstInput,
          secondInput, footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a layout whose root is a LinearLayout. bind looks up four required
 * children in order and throws, naming the first id it cannot find. There is no inflate method, so
 * the caller must supply an already inflated view.
 */
package app.binding3;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AutocompleteBinding implements ViewBinding {
  public final LinearLayout container;

  public final View divider;

  public final ImageView icon;

  public final AutoCompleteTextView input;

  public final TextView label;

  private final LinearLayout root;

  private AutocompleteBinding(LinearLayout root, ImageView icon,
      AutoCompleteTextView input, LinearLayout container, View divider,
      TextView label) {
    this.root = root;
    this.icon = icon;
    this.input = input;
    this.container = container;
    this.divider = divider;
    this.label = label;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static AutocompleteBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131362267;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131362878;
      AutoCompleteTextView input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // container is not looked up: it is rootView cast, so container and getRoot return the same
      // object. A root that is not a LinearLayout throws ClassCastException here, before the
      // divider and label lookups run.
      LinearLayout container = (LinearLayout) rootView;

      id = 2131363613;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131364706;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new AutocompleteBinding((LinearLayout) rootView, icon, input, container, divider,
          label);
    }
    // Only reached by a break, so id is the first of the lookups, in order, that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

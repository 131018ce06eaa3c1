/*
 * Gives typed access to a small LinearLayout-rooted layout holding a button, an icon and a title.
 * inflate creates the view tree and attaches it to the parent when asked, then hands it to bind.
 * bind resolves the three children in order and throws on the first one missing.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mehdi.sakout.fancybuttons.FancyButton;

public final class FancyButtonBinding implements ViewBinding {
  public final FancyButton button;

  public final ImageView icon;

  private final LinearLayout root;

  public final TextView title;

  private FancyButtonBinding(LinearLayout root, FancyButton button,
      ImageView icon, TextView title) {
    this.root = root;
    this.button = button;
    this.icon = icon;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Lookup order is button, icon, title; the exception names the first of these that is not found
   * under rootView.
   */
  public static FancyButtonBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131362146;
      FancyButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131363202;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131365235;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. A root that is not a LinearLayout still
      // throws ClassCastException here.
      return new FancyButtonBinding((LinearLayout) rootView, button, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FancyButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching happens separately so bind
    // receives that root rather than the parent.
    View root = inflater.inflate(2131558819, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

/*
 * Gives typed access to a layout rooted in a ConstraintLayout with a button, two icons, a
 * container and four titles. inflate produces the view tree and passes it to bind. bind resolves
 * the children in a fixed order and fails on the first one absent, reporting its resource name.
 * Instances exist only through bind, so all public fields are non-null.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonsBinding implements ViewBinding {
  public final Button button;

  public final LinearLayout container;

  /**
   * Not a separate child: bind assigns the root view here, so content and getRoot refer to the
   * same object.
   */
  public final ConstraintLayout content;

  public final ImageView icon1;

  public final ImageView icon2;

  private final ConstraintLayout root;

  public final TextView title1;

  public final TextView title2;

  public final TextView title3;

  public final TextView title4;

  private ButtonsBinding(ConstraintLayout root, Button button,
      ImageView icon1, ImageView icon2, LinearLayout container,
      ConstraintLayout content, TextView title1, TextView title2,
      TextView title3, TextView title4) {
    this.root = root;
    this.button = button;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.container = container;
    this.content = content;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Seven children are looked up beneath rootView. If several are absent, only the first in this
   * order appears in the exception.
   */
  public static ButtonsBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131362391;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131363033;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = 2131363035;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = 2131363662;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast runs before the title lookups. A non-ConstraintLayout root therefore throws
      // ClassCastException even when title views would also be missing.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = 2131364759;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = 2131364793;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = 2131364939;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = 2131364982;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      return new ButtonsBinding((ConstraintLayout) rootView, button, icon1, icon2, container,
          content, title1, title2, title3, title4);
    }
    // id still holds the value set just before the failing lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * There is no parent-less overload here, so callers pass null and false to get a detached view.
   * A true flag with a null parent fails at addView.
   */
  public static ButtonsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; the optional addView below then
    // attaches it before binding.
    View root = inflater.inflate(2131559110, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

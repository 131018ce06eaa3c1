/*
 * Wraps a LinearLayout-rooted item layout with an action button, icon, title and subtitle. Only
 * the three-argument inflate is offered: it inflates detached, optionally adds the root to the
 * parent and delegates to bind. bind can also be called directly on a root inflated elsewhere.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ItemActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout layoutRoot;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  /**
   * textTitle and textSubtitle are both TextView, so bind must pass them in this order or the two
   * fields swap without a compile error.
   */
  private ItemActionBinding(@NonNull LinearLayout layoutRoot,
      @NonNull MaterialButton buttonAction,
      @NonNull ImageView imageIcon, @NonNull TextView textTitle,
      @NonNull TextView textSubtitle) {
    this.layoutRoot = layoutRoot;
    this.buttonAction = buttonAction;
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return layoutRoot;
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the parent only supplies layout
    // params and addView does the attaching once.
    View root = inflater.inflate(2131558818, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a null result breaks to the throw with id pointing at
    // that view; for example, a layout lacking the icon stops here before textTitle is searched.
    missingId: {
      id = 2131362345;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = 2131363050;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = 2131364936;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = 2131364952;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      return new ItemActionBinding((LinearLayout) rootView, buttonAction, imageIcon,
          textTitle, textSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

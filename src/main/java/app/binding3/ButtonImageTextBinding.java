/*
 * Binds the button_image_text layout, whose root must be a LinearLayout, into typed fields for one
 * button, one icon and three text views. inflate creates the view tree and passes it to bind. bind
 * searches the children for five ids in order and throws a NullPointerException naming the first
 * id that is absent.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kerry.express.th.mobile.tracking.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ButtonImageTextBinding implements ViewBinding {
  private final LinearLayout root;

  public final Button button;

  public final ImageView icon;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView detailView;

  private ButtonImageTextBinding(LinearLayout root, Button button, ImageView icon,
                                 TextView titleView, TextView subtitleView, TextView detailView) {
    this.root = root;
    this.button = button;
    this.icon = icon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ButtonImageTextBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself. When attachToParent is true, parent is required and
    // addView attaches the root after inflation.
    View root = inflater.inflate(R.layout.button_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonImageTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The three text fields map to ids title_view, caption_view and description_view.
      // subtitleView comes from caption_view and detailView from description_view.
      id = R.id.title_view;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.caption_view;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.description_view;
      TextView detailView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      // The root cast succeeds only when the root is a LinearLayout. Otherwise a
      // ClassCastException is thrown after all five children were already found.
      return new ButtonImageTextBinding((LinearLayout) rootView, button, icon, titleView,
          subtitleView, detailView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

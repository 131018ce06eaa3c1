/*
 * Gives typed access to the views of the button_text_image layout: a button, an icon and three
 * text views under a LinearLayout root. inflate builds the tree with R.layout.button_text_image
 * and adds it to the parent only on request. bind resolves each child id in sequence and reports
 * the first one missing.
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

public final class ButtonTextImageBinding implements ViewBinding {
  private final LinearLayout root;

  public final Button button;

  public final ImageView icon;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView detailView;

  private ButtonTextImageBinding(LinearLayout root, Button button, ImageView icon,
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
  public static ButtonTextImageBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when not attaching; it may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.button_text_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonTextImageBinding bind(@NonNull View rootView) {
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

      id = R.id.title_view;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Unlike ButtonImageTextBinding, the subtitle and detail fields here come from subtitle_view
      // and detail_view, so the two classes cannot bind the same layout interchangeably.
      id = R.id.subtitle_view;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.detail_view;
      TextView detailView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      return new ButtonTextImageBinding((LinearLayout) rootView, button, icon, titleView,
          subtitleView, detailView);
    }
    // Reached only through a break, with id holding the lookup that returned null. For instance, a
    // missing detail_view makes the message name detail_view after the four earlier views were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

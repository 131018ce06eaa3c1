/*
 * Binds the list item layout: a RelativeLayout root with one image and three text views, all
 * required. inflate produces the row and passes it to bind. bind resolves the four ids in order
 * and returns the holder only when all are present; otherwise it throws, naming the first missing
 * id.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ListItemBinding3 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView footerView;

  private ListItemBinding3(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView footerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the explicit step below or
    // to the container that hosts the row.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    // Requires a non-null parent when set, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding3 bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // titleView comes from name_view, and footerView further down from info_text; the field
      // names do not follow the ids.
      id = R.id.name_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // Casting to RelativeLayout means bind accepts only a root of that type; any other root
      // throws ClassCastException here.
      return new ListItemBinding3((RelativeLayout) rootView, imageView, titleView, subtitleView,
          footerView);
    }
    // id is the value from the failed step, and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

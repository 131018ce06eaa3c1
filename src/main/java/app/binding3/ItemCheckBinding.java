/*
 * Wraps a row with a LinearLayout root holding an action button, a check box, an image and a
 * label. inflate creates the views from a layout resource and passes the root to bind, which
 * resolves the four children by ID and throws NullPointerException naming the first one missing.
 * The fields refer to the same view objects shown on screen, so state changed through them, such
 * as the check box's checked flag, appears directly in the row.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kerry.express.th.mobile.tracking.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ItemCheckBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FancyButton actionButton;

  public final AppCompatCheckBox checkBox;

  public final ImageView iconView;

  public final TextView labelView;

  private ItemCheckBinding(LinearLayout rootView, FancyButton actionButton,
      AppCompatCheckBox checkBox, ImageView iconView,
      TextView labelView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.checkBox = checkBox;
    this.iconView = iconView;
    this.labelView = labelView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCheckBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached below when requested. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(2131558810, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on an already inflated row, skipping inflate; rootView must be a
   * LinearLayout containing all four IDs.
   */
  public static ItemCheckBinding bind(View rootView) {
    // Look up each required child view; leave the block at the first one that is missing.
    int id;
    missingId: {
      id = R.id.button_view;
      FancyButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after every
      // child was found.
      return new ItemCheckBinding((LinearLayout) rootView, actionButton, checkBox, iconView,
          labelView);
    }
    // id still holds the last ID tried, which is the missing one, and is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a ConstraintLayout-rooted layout with two text views, two nested ConstraintLayouts, two
 * image views and a Toolbar to typed fields. The one-argument inflate builds the tree with no
 * parent, and inflateWithParent optionally attaches it. Both end in bind, which resolves each
 * child by id and throws on the first one not found.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView startImage;

  @NonNull
  public final ImageView endImage;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final Toolbar toolbar;

  private ItemSummaryBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView startImage, @NonNull ImageView endImage,
      @NonNull ConstraintLayout actionLayout, @NonNull Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.startImage = startImage;
    this.endImage = endImage;
    this.actionLayout = actionLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means the root gets no parent-derived layout
    // parameters and stays detached.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in this call, so attachment happens only through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131558503, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the throw below with id still set to the lookup that failed. The
    // message therefore names the first absent child in this order: title, subtitle, content
    // layout, start image, end image, action layout, toolbar.
    missingId: {
      id = 2131362246;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362307;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363193;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363224;
      ImageView startImage = ViewBindings.findChildViewById(rootView, id);
      if (startImage == null) {
        break missingId;
      }

      id = 2131363226;
      ImageView endImage = ViewBindings.findChildViewById(rootView, id);
      if (endImage == null) {
        break missingId;
      }

      id = 2131363882;
      ConstraintLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      // The Toolbar id 2131365049 is also looked up by MainScreenBinding2 and ToolbarListBinding,
      // and it appears in WebContentBinding's id map.
      id = 2131365049;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the inflated root is
      // some other type.
      return new ItemSummaryBinding((ConstraintLayout) rootView, titleText, subtitleText,
          contentLayout, startImage, endImage, actionLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

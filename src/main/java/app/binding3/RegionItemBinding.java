/*
 * Binds a list-item layout with a ConstraintLayout root and three required descendants. inflate
 * loads it without attaching, adds it to the parent only on request, and calls bind. bind finds
 * each view in a fixed order and throws a NullPointerException naming the first missing id.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RegionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvRegion1;

  @NonNull
  public final TextView tvRegion2;

  private RegionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView tvRegion1,
      @NonNull TextView tvRegion2) {
    this.rootView = rootView;
    this.container = container;
    this.tvRegion1 = tvRegion1;
    this.tvRegion2 = tvRegion2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind needs;
    // attaching is done separately and requires a non-null parent.
    View root = inflater.inflate(2131559047, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131363506;
      // Unlike a root-as-container binding, container here is looked up among the root's children,
      // so it is a distinct descendant view.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131364877;
      // If container was found but this view is missing, id is 2131364877 at the break and that
      // resource is named.
      TextView tvRegion1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion1 == null) {
        break missingId;
      }

      id = 2131364878;
      TextView tvRegion2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root class throws ClassCastException here.
      return new RegionItemBinding((ConstraintLayout) rootView, container, tvRegion1, tvRegion2);
    }
    // Reached only through a break; the id is turned into its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

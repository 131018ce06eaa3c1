/*
 * Gives typed access to the list item layout: a ConstraintLayout root with two image views, two
 * inner constraint layouts, a linear layout, a plain divider view and a title text view. inflate
 * builds the layout and calls bind. bind resolves all seven children by id in a fixed order and
 * then either constructs the binding or throws with the name of the first id it could not resolve.
 * Because the constructor is private, every instance has all of its fields non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import kerry.express.th.mobile.tracking.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnListItemImage;

  @NonNull
  public final ImageView btnListItemPadding;

  @NonNull
  public final ConstraintLayout contentLayoutListItem;

  /**
   * Typed as a plain View, so bind accepts a view of any class that has the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout footerLayoutListItem;

  @NonNull
  public final LinearLayout lnListItemView;

  @NonNull
  public final TextView textViewItemTitle;

  /**
   * The parameter order differs from the field order, with lnListItemView coming before divider.
   * Both arguments are positional, so the new call inside bind has to follow this order.
   */
  private ListItemBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView btnListItemImage,
      @NonNull ImageView btnListItemPadding, @NonNull ConstraintLayout contentLayoutListItem,
      @NonNull LinearLayout lnListItemView, @NonNull View divider,
      @NonNull ConstraintLayout footerLayoutListItem, @NonNull TextView textViewItemTitle) {
    this.rootView = rootView;
    this.btnListItemImage = btnListItemImage;
    this.btnListItemPadding = btnListItemPadding;
    this.contentLayoutListItem = contentLayoutListItem;
    this.divider = divider;
    this.footerLayoutListItem = footerLayoutListItem;
    this.lnListItemView = lnListItemView;
    this.textViewItemTitle = textViewItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item root rather than the parent, which is what
    // bind expects. The parent only lends layout params here.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding2 bind(@NonNull View rootView) {
    int id;
    // Each check writes id before its lookup, so a break leaves id at the missing view. For
    // example, if lnListItemView is absent, the three views found before it are discarded and the
    // exception names lnListItemView.
    missingId: {
      id = R.id.btnListItemImage;
      ImageView btnListItemImage = ViewBindings.findChildViewById(rootView, id);
      if (btnListItemImage == null) {
        break missingId;
      }

      id = R.id.btnListItemPadding;
      ImageView btnListItemPadding = ViewBindings.findChildViewById(rootView, id);
      if (btnListItemPadding == null) {
        break missingId;
      }

      id = R.id.contentLayoutListItem;
      ConstraintLayout contentLayoutListItem = ViewBindings.findChildViewById(rootView, id);
      if (contentLayoutListItem == null) {
        break missingId;
      }

      id = R.id.lnListItemView;
      LinearLayout lnListItemView = ViewBindings.findChildViewById(rootView, id);
      if (lnListItemView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.footerLayoutListItem;
      ConstraintLayout footerLayoutListItem = ViewBindings.findChildViewById(rootView, id);
      if (footerLayoutListItem == null) {
        break missingId;
      }

      id = R.id.textViewItemTitle;
      TextView textViewItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout.
      return new ListItemBinding2((ConstraintLayout) rootView, btnListItemImage, btnListItemPadding,
          contentLayoutListItem, lnListItemView, divider, footerLayoutListItem, textViewItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

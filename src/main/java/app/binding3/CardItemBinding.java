/*
 * Gives typed access to the views of a card item layout rooted at a RelativeLayout: a close
 * button, a CardView, a content area, an actions row, four TextViews and a divider. inflate
 * creates the tree and delegates to bind. bind fetches each view by id in a fixed order and either
 * builds the binding with all nine views or throws for the first one it cannot find. The fields
 * are final and set once, so a binding keeps referring to the views it was built with.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private CardItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton closeButton,
      @NonNull CardView card, @NonNull RelativeLayout content, @NonNull LinearLayout actions,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView detailText,
      @NonNull TextView footerText, @NonNull View divider) {
    this.rootView = rootView;
    this.actions = actions;
    this.card = card;
    this.closeButton = closeButton;
    this.content = content;
    this.detailText = detailText;
    this.divider = divider;
    this.footerText = footerText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root's layout parameters can be generated from it.
    // attachToRoot is false so inflate returns the layout root itself, and when attachToParent is
    // true the root is added afterwards.
    View root = inflater.inflate(2131559150, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if the close button and
      // card are found but the content id is absent, the actions row is never looked up and the
      // exception names the content id.
      id = 2131362224;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131362248;
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = 2131363902;
      RelativeLayout content = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = 2131363912;
      LinearLayout actions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = 2131365599;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131365699;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131365700;
      TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = 2131365723;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131365832;
      // Looked up as a plain View, so any view type with this id is accepted. The typed lookups
      // above instead throw ClassCastException if their id belongs to a view of another type.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new CardItemBinding((RelativeLayout) rootView, closeButton, card, content, actions,
          titleText, subtitleText, detailText, footerText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a CardView-rooted item holding a RelativeLayout, an icon and two text views to typed
 * fields. inflate builds the tree and defers to bind, which resolves the children by id and throws
 * on the first one absent. The root appears twice: as the private root returned by getRoot and as
 * the public cardView field.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardItemBinding2 implements ViewBinding {
  @NonNull
  private final CardView cardRoot;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private CardItemBinding2(@NonNull CardView cardRoot, @NonNull RelativeLayout layout,
      @NonNull CardView cardView, @NonNull ImageView iconImage, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.cardRoot = cardRoot;
    this.layout = layout;
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return cardRoot;
  }

  @NonNull
  public static CardItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView, so a true attachToParent needs a non-null parent.
    // False leaves the caller to add the view.
    View root = inflater.inflate(2131559123, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362227;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // cardView is the root itself, cast rather than searched for, so it and cardRoot are the
      // same object. A non-CardView root throws ClassCastException here, after layout was already
      // found.
      CardView cardView = (CardView) rootView;

      id = 2131363218;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Lookups run in this order, so when several children are absent only the first one reached
      // is named. This titleText uses the same id, 2131365599, that MainScreenBinding2 binds as
      // its titleText.
      id = 2131365599;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131365739;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new CardItemBinding2((CardView) rootView, layout, cardView, iconImage, titleText,
          subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

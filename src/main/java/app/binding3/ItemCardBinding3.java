/*
 * Binds a card item whose root is a CardView holding an icon and a title. inflate inflates
 * detached, adds the root to the parent when asked and calls bind. bind returns the binding or
 * throws, naming the first missing child.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCardBinding3 implements ViewBinding {
  @NonNull
  private final CardView cardRoot;

  /**
   * Refers to the same CardView object as cardRoot, since bind fills both from the root.
   */
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textTitle;

  private ItemCardBinding3(@NonNull CardView cardRoot, @NonNull CardView cardContainer,
      @NonNull ImageView imageIcon, @NonNull TextView textTitle) {
    this.cardRoot = cardRoot;
    this.cardContainer = cardContainer;
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return cardRoot;
  }

  @NonNull
  public static ItemCardBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131559109, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup and without a check, so a non-CardView root throws
      // ClassCastException before either child is searched and the missing-view message is never
      // built.
      CardView cardContainer = (CardView) rootView;

      id = 2131363173;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = 2131365644;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemCardBinding3((CardView) rootView, cardContainer, imageIcon, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

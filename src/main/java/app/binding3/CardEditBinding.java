/*
 * Wraps an already-built card view that holds an image and an edit field. It offers only bind, so
 * the view must be created elsewhere before it is passed in. Both children are required, and a
 * missing one raises a NullPointerException naming its id.
 */
package app.binding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import kerry.express.th.mobile.tracking.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CardEditBinding implements ViewBinding {
  private final CardView root;

  public final ImageView imageView;

  public final EditText editText;

  public final CardView cardContainer;

  private CardEditBinding(CardView root, ImageView imageView, EditText editText,
                          CardView cardContainer) {
    this.root = root;
    this.imageView = imageView;
    this.editText = editText;
    this.cardContainer = cardContainer;
  }

  @Override
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static CardEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.input;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // cardContainer is the root view itself, not a child, so it and getRoot return the same
      // CardView. A root that is not a CardView fails this cast with a ClassCastException.
      CardView cardContainer = (CardView) rootView;

      return new CardEditBinding((CardView) rootView, imageView, editText, cardContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

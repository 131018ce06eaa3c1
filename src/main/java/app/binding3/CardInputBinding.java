/*
 * Wraps a CardView whose children include a title text view and an edit field. bind checks both by
 * id and throws a NullPointerException naming the first one missing.
 */
package app.binding3;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kerry.express.th.mobile.tracking.R;

public final class CardInputBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final CardView card;

  private CardInputBinding(@NonNull CardView rootView, @NonNull TextView titleView,
      @NonNull EditText inputField, @NonNull CardView card) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.inputField = inputField;
    this.card = card;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.inputField;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      // card is the root itself rather than a child found by id, so it and getRoot return the same
      // view and no id check applies to it.
      CardView card = (CardView) rootView;

      return new CardInputBinding((CardView) rootView, titleView, inputField, card);
    }
    // getResourceName turns the numeric id left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

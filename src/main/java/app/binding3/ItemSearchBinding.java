/*
 * Holds the views of a card-shaped search item: the CardView root, an icon and an autocomplete
 * text input. There is no inflate method, so callers inflate the layout themselves and pass its
 * root to bind.
 */
package app.binding3;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final CardView cardRoot;

  @NonNull
  public final AutoCompleteTextView autoCompleteInput;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ImageView imageIcon;

  private ItemSearchBinding(@NonNull CardView cardRoot,
      @NonNull AutoCompleteTextView autoCompleteInput, @NonNull CardView cardContainer,
      @NonNull ImageView imageIcon) {
    this.cardRoot = cardRoot;
    this.autoCompleteInput = autoCompleteInput;
    this.cardContainer = cardContainer;
    this.imageIcon = imageIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return cardRoot;
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is searched before the input, so when both are absent the error names the icon.
      id = 2131362343;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = 2131362878;
      AutoCompleteTextView autoCompleteInput = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteInput == null) {
        break missingId;
      }

      // Cast only after both lookups succeed; the same object is passed as both cardRoot and
      // cardContainer.
      CardView cardContainer = (CardView) rootView;

      return new ItemSearchBinding(cardContainer, autoCompleteInput, cardContainer, imageIcon);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

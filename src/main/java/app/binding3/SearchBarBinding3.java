/*
 * Binds an already inflated view whose root is a CardView to a clear ImageButton and an
 * AutoCompleteTextView, and exposes the root a second time as container. There is no inflate
 * method here, so callers get an instance only through bind on an existing view.
 */
package app.binding3;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchBarBinding3 implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final AutoCompleteTextView searchField;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final CardView container;

  private SearchBarBinding3(@NonNull CardView rootView, @NonNull ImageButton clearButton,
      @NonNull AutoCompleteTextView searchField, @NonNull CardView container) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.searchField = searchField;
    this.container = container;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding3 bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131362267;
      ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = 2131362878;
      AutoCompleteTextView searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      // Taken by cast after both lookups, because findChildViewById never returns the root itself.
      // A root that is not a CardView throws ClassCastException rather than the missing-id
      // exception.
      CardView container = (CardView) rootView;

      return new SearchBarBinding3((CardView) rootView, clearButton, searchField, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

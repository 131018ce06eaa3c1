/*
 * Wraps an already inflated tree whose root is a CardView, exposing that root and the EditText
 * with id edit_text. There is no inflate method here, so callers inflate first and then call bind.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditTextCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final CardView cardView;

  private EditTextCardBinding(@NonNull CardView rootView, @NonNull EditText editText,
      @NonNull CardView cardView) {
    this.rootView = rootView;
    this.editText = editText;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The cardView field is the root itself, so cardView and getRoot return the same object.
      CardView cardView = (CardView) rootView;

      return new EditTextCardBinding((CardView) rootView, editText, cardView);
    }
    // Reached only when edit_text is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

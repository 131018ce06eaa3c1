/*
 * Gives typed access to a search row's two views, an EditText and an ImageView, under a
 * LinearLayout root. Both inflate overloads end in bind. bind looks the views up in order and
 * throws NullPointerException naming the first id it cannot find, so a binding exists only when
 * both views are present.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the layout_scl_search layout (the search bar of NewSclLocationActivity).
 */
public final class LayoutSclSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView clearButton;

  private LayoutSclSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText searchInput, @NonNull ImageView clearButton) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.clearButton = clearButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSclSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSclSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root, not parent. If
    // attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.layout_scl_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSclSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // searchInput is looked up first, so when both ids are missing the error names searchInput.
      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.clearButton;
      // If clearButton's id belongs to a view that is not an ImageView, the typed assignment
      // throws ClassCastException.
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      return new LayoutSclSearchBinding((LinearLayout) rootView, searchInput, clearButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

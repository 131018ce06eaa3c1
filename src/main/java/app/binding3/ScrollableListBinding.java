/*
 * Binds a layout whose root is a ScrollView to a RecyclerView, two TextViews and a RelativeLayout.
 * inflate creates the tree without attaching it, adds it to the parent on request and delegates to
 * bind. bind resolves the four children by id in a fixed order and either builds an instance or
 * throws with the name of the first missing id.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollableListBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout contentLayout;

  private ScrollableListBinding(@NonNull ScrollView rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView emptyText, @NonNull TextView titleText,
      @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(2131558938, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollableListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The RecyclerView is checked first, so if both it and a text view are missing, only
    // 2131364288 is reported.
    missingId: {
      id = 2131364288;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131365713;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = 2131365745;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131365810;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // A ScrollView holds one direct child, yet these four views are found because
      // findChildViewById searches each child's whole subtree.
      return new ScrollableListBinding((ScrollView) rootView, recyclerView, emptyText, titleText,
          contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated layout whose LinearLayout root holds an EditText and an ImageView, all
 * resolved once and kept in final fields. inflate creates the tree and delegates to bind. bind
 * checks edtSearch and then buttonClearSearch, and throws NullPointerException naming whichever is
 * missing first, so a returned binding always has both views.
 */
package kerry.express.th.mobile.tracking.databinding;

import kerry.express.th.mobile.tracking.R;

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

/**
 * View binding for the layout_search_clear layout: a search field with its clear button, included by
 * activity_favorite_package.
 */
public final class LayoutSearchClearBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the tree's root, so the layout's top element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView buttonClearSearch;

  private LayoutSearchClearBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch, @NonNull ImageView buttonClearSearch) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.buttonClearSearch = buttonClearSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent when one is given, but the tree is attached only by the
    // addView below.
    View root = inflater.inflate(R.layout.layout_search_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchClearBinding bind(@NonNull View rootView) {
    // Holds the last id tried; after a break, getResourceName turns it into the name used in the
    // exception message.
    int id;
    missingId: {
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.buttonClearSearch;
      ImageView buttonClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearSearch == null) {
        break missingId;
      }

      return new LayoutSearchClearBinding((LinearLayout) rootView, edtSearch, buttonClearSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

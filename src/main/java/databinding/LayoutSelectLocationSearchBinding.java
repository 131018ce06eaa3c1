/*
 * Wraps the layout_select_location_search view tree: a search container, an edit text for the
 * query and a cancel text. Callers inflate the layout or pass an existing root to bind. bind
 * resolves the three children in that order and returns an instance only if every one is found.
 * The root itself is kept separately and returned by getRoot.
 */
package databinding;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the layout_select_location_search layout (the search bar of SelectLocationRegisterActivity).
 */
public final class LayoutSelectLocationSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout found by id, separate from the root LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final TextView textViewCancel;

  private LayoutSelectLocationSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout searchContainer, @NonNull EditText edtSearch, @NonNull TextView textViewCancel) {
    this.rootView = rootView;
    this.searchContainer = searchContainer;
    this.edtSearch = edtSearch;
    this.textViewCancel = textViewCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params, since attachToRoot is false. The view is added
    // to it in the next step when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_select_location_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectLocationSearchBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and id is updated before each, so the exception reports the
    // first missing view. With searchContainer and edtSearch present but textViewCancel absent,
    // the message ends with the resource name of textViewCancel.
    missingId: {
      id = R.id.searchContainer;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.textViewCancel;
      TextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutSelectLocationSearchBinding((LinearLayout) rootView, searchContainer, edtSearch, textViewCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

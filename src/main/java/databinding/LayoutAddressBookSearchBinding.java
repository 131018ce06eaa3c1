/*
 * Wraps the layout_address_book_search view tree and exposes its search edit text. Callers either
 * inflate the layout, which passes the new root to bind, or give bind an existing root. bind
 * resolves edittextSearch by id and throws with that id's resource name when the view is not
 * there.
 */
package databinding;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the layout_address_book_search layout.
 */
public final class LayoutAddressBookSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edittextSearch;

  private LayoutAddressBookSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText edittextSearch) {
    this.rootView = rootView;
    this.edittextSearch = edittextSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressBookSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressBookSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params; the view joins the parent
    // below only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_address_book_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressBookSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that, when the edit text is missing, the break reaches the
    // exception with the id that failed.
    missingId: {
      id = R.id.edittextSearch;
      EditText edittextSearch = ViewBindings.findChildViewById(rootView, id);
      if (edittextSearch == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new LayoutAddressBookSearchBinding((LinearLayout) rootView, edittextSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}


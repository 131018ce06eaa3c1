/*
 * Wraps the toolbar_province_search view tree, holding its search edit text and cancel image.
 * inflate creates the tree and passes its root to bind. bind looks up the edit text first, then
 * the cancel button, and builds the instance only if both exist; otherwise it throws.
 */
package databinding;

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
 * View binding for the toolbar_province_search layout, in the form that the build tools generate.
 */
public final class ToolbarProvinceSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView cancelButton;

  private ToolbarProvinceSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch, @NonNull ImageView cancelButton) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarProvinceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarProvinceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout params here, because attachToRoot is false. The view is
    // attached in the next step when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.toolbar_province_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarProvinceSearchBinding bind(@NonNull View rootView) {
    int id;
    // If edtSearch is found but cancelButton is not, id holds R.id.cancelButton at the break, and
    // the message ends with its resource name.
    missingId: {
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ToolbarProvinceSearchBinding((LinearLayout) rootView, edtSearch, cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

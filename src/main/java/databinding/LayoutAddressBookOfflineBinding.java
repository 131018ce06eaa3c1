/*
 * Wraps the layout_address_book_offline view tree, whose only looked-up child is buttonPrimary.
 * inflate builds the tree and passes its root to bind. bind finds the button by id and throws if
 * it is absent; otherwise it returns an instance that keeps both the root and the button.
 */
package databinding;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the layout_address_book_offline layout.
 */
public final class LayoutAddressBookOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonPrimary;

  private LayoutAddressBookOfflineBinding(@NonNull LinearLayout rootView, @NonNull Button buttonPrimary) {
    this.rootView = rootView;
    this.buttonPrimary = buttonPrimary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressBookOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressBookOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens in the next step
    // and only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_address_book_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressBookOfflineBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leads to the exception below, which names the id that was being
    // looked up when the view was not found.
    missingId: {
      id = R.id.buttonPrimary;
      Button buttonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutAddressBookOfflineBinding((LinearLayout) rootView, buttonPrimary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

